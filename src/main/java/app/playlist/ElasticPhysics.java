/*
 * Holds mutable drag and velocity state, three animated float values that start at 0, and tuning
 * constants; its two helpers turn a position into a restoring pull and a value into a shrink
 * amount.
 */
package app.playlist;

public final class ElasticPhysics {
    public float velocity;
    public float totalDrag;
    public float lastY;
    public float lastX;
    public float dampedVelocity;
    public float dragScale;
    public final androidx.compose.animation.core.Animatable animX = ComposerHolder.ComposeSlotWriter.mutableFloatOf(0.0f);
    public final androidx.compose.animation.core.Animatable animY = ComposerHolder.ComposeSlotWriter.mutableFloatOf(0.0f);
    public final androidx.compose.animation.core.Animatable animZ = ComposerHolder.ComposeSlotWriter.mutableFloatOf(0.0f);
    public final float softTolerance = 0.03f;
    public final float dragFactor = 0.22f;
    public final float minStep = 0.032f;
    public final float maxRatio = 0.24f;
    public final float curveCoefficient = 0.55f;
    public final float shrinkRate = 0.1f;
    public final float minScale = 5.0f;
    public final float maxWidth = 50.0f;
    public final float maxHeight = 50.0f;
    public final float flingScale = 6.5f;
    public final float baseWidth = 64.0f;
    public final float baseHeight = 64.0f;

    // Linear pull toward base; beyond max the pull grows quadratically with the overshoot.
    public final float applyResistance(float f, float base, float max, float scale) {
        // Example with base 64, max 50 and scale 0.22: f 40 gives offset -24 and returns 5.28,
        // with no overflow since 40 is under 50.
        float offset = f - base;
        float resisted = (-scale) * offset;
        // Overflow compares the absolute position with max, not the offset; f 60 gives overflow
        // 10, t 0.2, curved 0.022, and returns 0.88 minus 0.022, which is 0.858.
        float overflow = Math.abs(f) - max;
        if (overflow <= 0.0f) {
            return resisted;
        }
        float t = overflow / max;
        float curved = curveCoefficient * t * t;
        return resisted - (curved * Math.signum(f));
    }

    // Zero up to the threshold, then rises linearly and caps at shrinkRate.
    public final float softThreshold(float value, float threshold) {
        float abs = Math.abs(value);
        // Example: value 0.045 with threshold 0.03 leaves an excess of 0.015 and a ratio of 0.5; a
        // threshold of 0 makes the ratio infinite for any nonzero value.
        float excess = abs - threshold;
        if (excess <= 0.0f) {
            return 0.0f;
        }
        float overflow = excess / threshold;
        float capped = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_Lv_E1B(overflow, 1.0f);
        return shrinkRate * capped;
    }
}
