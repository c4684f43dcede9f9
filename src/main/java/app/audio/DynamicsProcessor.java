/*
 * Adds a derived low-frequency signal to every channel by first averaging each frame's channels
 * and low-passing the result at 120 Hz. A peak envelope tracks that low band and gates the effect
 * with hysteresis, after which the band is signed-squared, high-passed at 60 Hz, normalized by the
 * peak and saturated. queueInput first copies the input to the output buffer and then edits it in
 * place, so frames left alone stay as copied. Each computeBoost call advances static filter and
 * envelope state by one sample, and onFlush zeroes that state.
 */
package app.audio;

import androidx.media3.common.audio.BaseAudioProcessor;
import kotlin.ranges.RangesKt;
import dsp.Smoothing;

import java.nio.ByteBuffer;

/**
 * Akıllı Dinamik Arttırma (Bass Boost tarzı) - Seviye ve dinamiğe göre ses güçlendirici.
 * Sadece ses dalga formuna (transient/enerji) bakarak DSP mantığıyla çalışır.
 */
public final class DynamicsProcessor extends BaseAudioProcessor {
    public static final DynamicsProcessor INSTANCE = new DynamicsProcessor();

    public static volatile boolean enabled = false;
    /**
     * Mapped to gain 0.08 + 0.44·strength/100, so 0 gives 0.08 and 100 gives 0.52; the value is
     * not clamped.
     */
    public static volatile int strength = 50; // 0-100

    // ── DSP Filter State ──
    public static int sampleRate;

    // 120 Hz low-pass on the mono mix
    public static float lowPassB0, lowPassB1, lowPassB2;
    public static float lowPassA1, lowPassA2;
    public static float inputHistory1, inputHistory2;
    public static float outputHistory1, outputHistory2;
    public static float lastOutput;

    // 60 Hz high-pass on the signed square
    public static float highPassB0, highPassB1, highPassB2;
    public static float highPassA1, highPassA2;
    public static float squaredInput1, squaredInput2;
    public static float squaredOutput1, squaredOutput2;

    /**
     * peakLevel rises instantly with |low-pass| and otherwise moves toward it at releaseCoef;
     * overThreshold is the gate and activeAmount its smoothed form that scales the output.
     */
    public static float peakLevel;
    public static boolean overThreshold;
    public static float activeAmount;
    public static float releaseCoef = 0.00011f;
    private static final float THRESHOLD = 0.01f;
    private static final float HYSTERESIS = 0.006f;
    private static final float SMOOTH_A = 0.001f;
    private static final float SOFT_CLIP_THRESHOLD = 0.95f;

    public static float computeBoost(float value) {
        float dB0 = lowPassB0;
        float resultInput = value;
        // Apply low-pass filter
        float h = dB0 * resultInput + lowPassB1 * inputHistory1 + lowPassB2 * inputHistory2
                - lowPassA1 * outputHistory1 - lowPassA2 * outputHistory2;
        inputHistory2 = inputHistory1;
        inputHistory1 = resultInput;
        outputHistory2 = outputHistory1;
        outputHistory1 = h;
        lastOutput = h;
        float absH = Math.abs(h);
        if (absH > peakLevel) {
            peakLevel = absH;
        } else {
            peakLevel = Smoothing.approach(absH, peakLevel, releaseCoef, peakLevel);
        }
        // The gate opens at a peak of 0.01 or more and closes only below 0.006, so a peak hovering
        // at 0.008 keeps whatever state it had.
        boolean above = overThreshold ? peakLevel >= HYSTERESIS : peakLevel >= THRESHOLD;
        overThreshold = above;
        float target = above ? 1f : 0f;
        activeAmount = Smoothing.approach(target, activeAmount, SMOOTH_A, activeAmount);
        // Returns before the high-pass runs, so its history keeps the values from the last active
        // sample.
        if (activeAmount < 0.01f) return 0f;

        // Signed squaring and high-pass filtering
        float sq = Math.abs(h) * h;
        float prevSq1 = squaredInput1;
        float prevSq2 = squaredInput2;
        float sqIn = highPassB0 * sq + highPassB1 * prevSq1 + highPassB2 * prevSq2
                - highPassA1 * squaredOutput1 - highPassA2 * squaredOutput2;
        squaredOutput2 = squaredOutput1;
        squaredOutput1 = sqIn;
        squaredInput2 = prevSq1;
        squaredInput1 = sq;

        // Normalized by the peak level, then Padé tanh approximation, hard-limited for |x| >= 3
        float reference = RangesKt.coerceAtLeast(peakLevel * 0.6f, 0.02f);
        float x = sqIn / reference;
        float sat;
        float x2 = x * x;
        // At |x| = 3 the fraction is exactly ±1 (3·36/108), so the clamp beyond joins it without a
        // jump.
        if (x2 < 9f) {
            sat = x * (x2 + 27f) / (9f * x * x + 27f);
        } else {
            sat = RangesKt.coerceIn(x, -1f, 1f);
        }
        float result = sat * activeAmount;
        return (Float.isInfinite(result) || Float.isNaN(result)) ? 0f : result;
    }

    /**
     * Identity within ±0.95, then an exponential knee toward ±1 with matching value and slope; 1.0
     * maps to about 0.982.
     */
    public static float softClip(float sample) {
        if (sample > SOFT_CLIP_THRESHOLD) {
            return 1f - (1f - SOFT_CLIP_THRESHOLD) * (float) Math.exp(-((sample - SOFT_CLIP_THRESHOLD) / (1f - SOFT_CLIP_THRESHOLD)));
        } else if (sample < -SOFT_CLIP_THRESHOLD) {
            return -(1f - (1f - SOFT_CLIP_THRESHOLD) * (float) Math.exp(-(((-sample) - SOFT_CLIP_THRESHOLD) / (1f - SOFT_CLIP_THRESHOLD))));
        }
        return sample;
    }

    @Override
    public final AudioBase.AudioFormat onConfigure(AudioBase.AudioFormat audioFormat) {
        // Only encodings 2 and 4 are accepted, and queueInput reads 2 as 16-bit PCM and anything
        // else as float.
        if (audioFormat.encoding != 2 && audioFormat.encoding != 4) {
            return AudioBase.AudioFormat.NOT_SET;
        }
        return audioFormat.channelCount >= 1 ? audioFormat : AudioBase.AudioFormat.NOT_SET;
    }

    @Override
    public final void onFlush() {
        // Coefficients, sampleRate and releaseCoef are kept; only signal history, envelope and
        // gate are cleared.
        inputHistory1 = 0f;
        inputHistory2 = 0f;
        outputHistory1 = 0f;
        outputHistory2 = 0f;
        squaredInput1 = 0f;
        squaredInput2 = 0f;
        squaredOutput1 = 0f;
        squaredOutput2 = 0f;
        peakLevel = 0f;
        overThreshold = false;
        activeAmount = 0f;
        lastOutput = 0f;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining == 0) return;
        AudioBase.AudioFormat audioFormat = inputAudioFormat;
        int channelCount = audioFormat.channelCount;
        boolean isPcm16 = audioFormat.encoding == 2;
        int frameBytes = isPcm16 ? channelCount * 2 : channelCount * 4;
        // The output holds a full copy of the input, including any trailing partial frame, so
        // returning below passes audio through unchanged.
        ByteBuffer outputBuffer = replaceOutputBuffer(remaining);
        outputBuffer.put(inputBuffer);
        outputBuffer.flip();
        if (!enabled || channelCount < 1) return;
        int currentSampleRate = sampleRate;
        int newSampleRate = audioFormat.sampleRate;
        // Recomputed only when the rate changes; at 48000 Hz releaseCoef becomes about 1.04e-4.
        if (currentSampleRate != newSampleRate) {
            sampleRate = newSampleRate;
            if (newSampleRate > 0) {
                float rate = newSampleRate;
                // Peak level decays over about 0.2 s
                releaseCoef = 1f / (0.2f * rate);
                // 120 Hz low-pass coefficients (Q = 1/√2)
                double lpOmega = 753.98224f / rate;
                float lpCos = (float) Math.cos(lpOmega);
                float lpAlpha = (float) Math.sin(lpOmega) / 1.4142135f;
                float lpA0 = 1f + lpAlpha;
                float oneMinusCos = 1f - lpCos;
                lowPassB0 = oneMinusCos / 2f / lpA0;
                lowPassB1 = oneMinusCos / lpA0;
                lowPassB2 = lowPassB0;
                lowPassA1 = -2f * lpCos / lpA0;
                lowPassA2 = (1f - lpAlpha) / lpA0;
                // 60 Hz high-pass coefficients (Q = 1/√2)
                double hpOmega = 376.99112f / rate;
                float hpCos = (float) Math.cos(hpOmega);
                float hpAlpha = (float) Math.sin(hpOmega) / 1.4142135f;
                float hpA0 = 1f + hpAlpha;
                float onePlusCos = 1f + hpCos;
                highPassB0 = onePlusCos / 2f / hpA0;
                highPassB1 = -onePlusCos / hpA0;
                highPassB2 = highPassB0;
                highPassA1 = -2f * hpCos / hpA0;
                highPassA2 = (1f - hpAlpha) / hpA0;
            }
        }
        // Effective gain: strength=50 -> 0.30
        float gain = (float) strength / 100f * 0.44f + 0.08f;
        // Process in frames
        for (int frameOffset = 0; frameOffset + frameBytes <= remaining; frameOffset += frameBytes) {
            try {
                float value;
                if (isPcm16) {
                    float sum = 0f;
                    for (int ch = 0; ch < channelCount; ch++) {
                        sum += outputBuffer.getShort(ch * 2 + frameOffset) / 32768f;
                    }
                    // One mono-derived value is added to every channel, so the boost carries no
                    // stereo difference.
                    value = computeBoost(sum / (float) channelCount);
                    float effective = value * gain - gain * 0f * lastOutput;
                    // A zero, infinite or NaN value skips the frame, leaving the copied samples
                    // untouched.
                    if (Float.isInfinite(effective) || Float.isNaN(effective) || effective == 0f) continue;
                    for (int ch = 0; ch < channelCount; ch++) {
                        int pos = ch * 2 + frameOffset;
                        float sample = outputBuffer.getShort(pos) / 32768f;
                        float result = softClip(sample + effective);
                        outputBuffer.putShort(pos, (short) (RangesKt.coerceIn(result, -1f, 1f) * (float) Short.MAX_VALUE));
                    }
                } else {
                    float sum = 0f;
                    for (int ch = 0; ch < channelCount; ch++) {
                        sum += outputBuffer.getFloat(ch * 4 + frameOffset);
                    }
                    value = computeBoost(sum / (float) channelCount);
                    float effective = value * gain - gain * 0f * lastOutput;
                    if (Float.isInfinite(effective) || Float.isNaN(effective) || effective == 0f) continue;
                    for (int ch = 0; ch < channelCount; ch++) {
                        int pos = ch * 4 + frameOffset;
                        float sample = outputBuffer.getFloat(pos);
                        // softClip alone keeps float results inside ±1.
                        outputBuffer.putFloat(pos, softClip(sample + effective));
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
