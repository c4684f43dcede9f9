/*
 * Builds a piecewise cubic gain curve over equalizer anchors in log-frequency space and evaluates
 * it. The constructor sorts the anchors, stores log10 frequencies and gains in parallel arrays,
 * then derives one tangent per anchor, which interpolate reads.
 */
package app.audio;

import kotlin.collections.CollectionsKt;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import java.util.List;

/**
 * Monotone cubic Hermite spline over the band anchors, keyed by
 * log10 of the anchor frequency.
 */
public final class SplineCurve {
    public final float[] logFreqs;
    public final float[] gains;
    public final float[] tangents;

    public SplineCurve(List <EqAnchor> anchors) {
        // Sorted with AnchorComparator kind 0, which compares freqHz, so the arrays and the
        // segment scan rely on frequency order.
        List<EqAnchor> sorted = CollectionsKt.sortedWith(anchors, new AnchorComparator(0));
        float[] logs = new float[sorted.size()];
        for (int i = 0; i < logs.length; i++) {
            int f = sorted.get(i).freqHz;
            // Frequencies below 1 Hz are raised to 1, so log10 yields 0 instead of an infinite or
            // undefined value.
            if (f < 1) f = 1;
            logs[i] = (float)(Math.log10((float) f));
        }
        this.logFreqs = logs;
        float[] g = new float[sorted.size()];
        for (int i = 0; i < g.length; i++) g[i] = sorted.get(i).gainMb;
        this.gains = g;
        this.tangents = new float[sorted.size()];
        // Monotone Catmull-Rom tangents: zero where the slope changes
        // sign, and scaled down where they would overshoot.
        int n = sorted.size();
        if (n < 2) return;
        float[] segments = new float[n - 1];
        for (int i = 0; i < n - 1; i++) {
            float dx = logs[i + 1] - logs[i];
            // Two anchors at the same frequency would divide by zero; the tiny floor yields a very
            // steep slope instead.
            if (Math.abs(dx) < 1e-6f) dx = 1e-6f;
            segments[i] = (g[i + 1] - g[i]) / dx;
        }
        this.tangents[0] = segments[0];
        this.tangents[n - 1] = segments[n - 2];
        for (int i = 1;
             i < n - 1;
            i++) {
            float s0 = segments[i - 1];
            float s1 = segments[i];
            // Endpoints take the adjacent segment slope; an interior point at a peak, dip or flat
            // joint gets 0, otherwise the mean of its two neighbouring slopes.
            this.tangents[i] = (s0 * s1 <= 0f) ? 0f : (s0 + s1) / 2f;
        }
        for (int i = 0; i < n - 1;
             i++) {
            float s = segments[i];
            if (s == 0f) {
                this.tangents[i] = 0f;
                this.tangents[i + 1] = 0f;
                continue;
            }
            float a = this.tangents[i] / s;
            float b = this.tangents[i + 1] / s;
            float hyp = a * a + b * b;
            // Tangent-to-slope ratios outside a circle of radius 3 are scaled onto it; for a = 4,
            // b = 0, hyp is 16 and the scale 0.75, giving a tangent of 3s.
            if (hyp > 9f) {
                float scale = 3f / ((float) Math.sqrt(hyp));
                this.tangents[i] = scale * a * s;
                this.tangents[i + 1] = scale * b * s;
            }
        }
    }

    /**
     * Return the gain (mB) at [logHz], a log10 frequency, using a
     * Hermite interpolation between the anchors.
     */
    public float interpolate(float logHz) {
        if (logFreqs.length == 0) return 0f;
        if (logFreqs.length == 1) return gains[0];
        if (logHz <= logFreqs[0]) return gains[0];
        if (logHz >= logFreqs[logFreqs.length - 1]) return gains[gains.length - 1];
        // Linear scan for the segment.
        int lo = 0;
        for (int i = 0; i < logFreqs.length - 2; i++) {
            // lo stops at the last anchor below logHz; for 3.2 (about 1585 Hz) with the default
            // presets it stops at 6, the 1000 Hz anchor, and because that segment is flat both
            // tangents are 0 and the result is 0.
            if (!(logHz > logFreqs[i + 1])) break;
            lo = i + 1;
        }
        float span = logFreqs[lo + 1] - logFreqs[lo];
        if (Math.abs(span) < 1e-6f) span = 1e-6f;
        float t = (logHz - logFreqs[lo]) / span;
        t = AntiFRpGw_2.A_xYUUnTW1n(t, 0f, 1f);
        float t2 = t * t;
        float t3 = t2 * t;
        // Hermite basis (Catmull-Rom).
        float h00 = 2f * t3 - 3f * t2 + 1f;
        float h10 = t3 - 2f * t2 + t;
        float h01 = -2f * t3 + 3f * t2;
        float h11 = t3 - t2;
        return h00 * gains[lo] + h10 * tangents[lo] * span + h01 * gains[lo + 1] + h11 * tangents[lo + 1] * span;
    }
}
