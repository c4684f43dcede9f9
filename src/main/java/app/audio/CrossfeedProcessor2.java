/*
 * Widens stereo audio by reading each frame as 16-bit or float samples and passing the right
 * channel through a first-order all-pass. When enabled, a slowly tracked mono measure blends that
 * all-pass output into the right channel, and the side signal above a 200 Hz low-pass is then
 * boosted. Mono input is always emitted as two channels, and stereo passes through unchanged while
 * disabled. Coefficients, histories and the mono ratio are static fields, so every instance shares
 * one state, and onFlush clears the histories between streams.
 */
package app.audio;

import androidx.media3.common.audio.BaseAudioProcessor;
import kotlin.ranges.RangesKt;
import dsp.Smoothing;

import java.nio.ByteBuffer;

/**
 * Mid-Side stereo genişletici - yan kanalın yüksek frekanslarını vurgular,
 * mono bölümlerde sağ kanala all-pass karıştırarak sahte stereo üretir.
 */
public final class CrossfeedProcessor2 extends BaseAudioProcessor {
    public static final CrossfeedProcessor2 INSTANCE = new CrossfeedProcessor2();

    public static volatile boolean enabled = false;
    public static volatile int amount = 40; // 0-100

    // ── Mono algılama durumu ──
    public static float monoRiseCoef;
    public static float monoFallCoef;
    /**
     * Smoothed mono estimate: its target is 1 while the two channels differ by less than 0.0001
     * and 0 otherwise, and it scales how much all-pass signal replaces the right channel.
     */
    public static float directRatio;

    // ── Yan kanal (S) 200 Hz alçak geçiren filtre durumu ──
    public static int sampleRate;

    /**
     * Biquad coefficients already divided by a0, so a0 is implicitly 1. They stay zero until a
     * positive rate is seen while enabled, and until then the low-pass output is 0.
     */
    public static float lowPassB0, lowPassB1, lowPassB2;
    public static float lowPassA1, lowPassA2;
    public static float sideInputHistory1, sideInputHistory2;
    public static float sideOutputHistory1, sideOutputHistory2;

    // ── Sağ kanal all-pass durumu ──
    public static float allpassInput;
    public static float allpassOutput;
    public static final float ALLPASS_COEF = 0.75f;
    private static final float CLIP_THRESHOLD = 0.95f;

    /**
     * Identity within ±0.95; beyond that the curve bends exponentially toward ±1 with matching
     * value and slope at the knee, so it never reaches 1. For example, 1.0 maps to 1 − 0.05·e^(−1)
     * ≈ 0.982.
     */
    public static float softClip(float sample) {
        if (sample > CLIP_THRESHOLD) {
            return 1f - (1f - CLIP_THRESHOLD) * (float) Math.exp(-((sample - CLIP_THRESHOLD) / (1f - CLIP_THRESHOLD)));
        } else if (sample < -CLIP_THRESHOLD) {
            return -(1f - (1f - CLIP_THRESHOLD) * (float) Math.exp(-(((-sample) - CLIP_THRESHOLD) / (1f - CLIP_THRESHOLD))));
        }
        return sample;
    }

    @Override
    public final AudioBase.AudioFormat onConfigure(AudioBase.AudioFormat audioFormat) {
        if (audioFormat.encoding != 2 && audioFormat.encoding != 4) {
            return AudioBase.AudioFormat.NOT_SET;
        }
        if (audioFormat.channelCount < 1) {
            return AudioBase.AudioFormat.NOT_SET;
        }
        // Mono ise stereo'ya yükselt
        if (audioFormat.channelCount == 1) {
            return new AudioBase.AudioFormat(audioFormat.sampleRate, 2, audioFormat.encoding);
        }
        return audioFormat; // Stereo veya daha fazla
    }

    @Override
    public final void onFlush() {
        // Only signal memory is cleared; coefficients, sampleRate and the two smoothing rates are
        // kept.
        sideInputHistory1 = 0f;
        sideInputHistory2 = 0f;
        sideOutputHistory1 = 0f;
        sideOutputHistory2 = 0f;
        directRatio = 0f;
        allpassInput = 0f;
        allpassOutput = 0f;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining == 0) return;
        AudioBase.AudioFormat audioFormat = inputAudioFormat;
        int channelCount = audioFormat.channelCount;
        boolean isPcm16 = audioFormat.encoding == 2;
        int bytesPerSample = isPcm16 ? 2 : 4;
        int frameBytes = channelCount * bytesPerSample;
        // Whole frames only: 10 bytes of stereo 16-bit (4-byte frames) gives 2 frames, and the
        // last 2 bytes produce no output.
        int frameCount = remaining / frameBytes;
        if (frameCount <= 0) return;
        int outStride = channelCount == 1 ? 2 : channelCount; // mono -> stereo 2-kanal
        int outFrameBytes = outStride * bytesPerSample;
        ByteBuffer outputBuffer = replaceOutputBuffer(frameCount * outFrameBytes);
        // Disabled mono still goes through the loop, so it is duplicated into two channels.
        if (!enabled && channelCount >= 2) {
            outputBuffer.put(inputBuffer);
            outputBuffer.flip();
            return;
        }
        // Recalculate side-channel low-pass coefficients if the sample rate changed
        if (enabled) {
            int currentSampleRate = sampleRate;
            int newSampleRate = audioFormat.sampleRate;
            // A non-positive rate is recorded but keeps the previous coefficients.
            if (currentSampleRate != newSampleRate) {
                sampleRate = newSampleRate;
                if (newSampleRate > 0) {
                    // 200 Hz low-pass (Q = 1/√2)
                    double omega = 1256.6371f / newSampleRate;
                    float cosOmega = (float) Math.cos(omega);
                    float alpha = (float) Math.sin(omega) / 1.4142135f;
                    float norm = 1f + alpha;
                    float oneMinusCos = 1f - cosOmega;
                    lowPassB0 = oneMinusCos / 2f / norm;
                    lowPassB1 = oneMinusCos / norm;
                    lowPassB2 = lowPassB0;
                    lowPassA1 = -2f * cosOmega / norm;
                    lowPassA2 = (1f - alpha) / norm;
                }
            }
        }
        float scale = RangesKt.coerceIn((float) amount / 100f, 0f, 1f);
        // One-pole smoothing rates: 20 dB per 0.5 s toward mono, per 0.03 s away from it
        if (monoRiseCoef == 0f) {
            monoRiseCoef = 1f - (float) Math.pow(10.0, -1f / (audioFormat.sampleRate * 0.5f));
            monoFallCoef = 1f - (float) Math.pow(10.0, -1f / (audioFormat.sampleRate * 0.03f));
        }
        int inputPos = inputBuffer.position();
        int outputPos = 0;
        while (inputPos + frameBytes <= inputBuffer.limit()) {
            float left, right;
            if (isPcm16) {
                left = inputBuffer.getShort(inputPos) / 32768f;
                right = channelCount != 1 ? inputBuffer.getShort(inputPos + bytesPerSample) / 32768f : left;
            } else {
                left = inputBuffer.getFloat(inputPos);
                right = channelCount != 1 ? inputBuffer.getFloat(inputPos + bytesPerSample) : left;
            }
            // 1. Sağ kanal için birinci dereceden all-pass
            float allpassed = ALLPASS_COEF * right + allpassInput - ALLPASS_COEF * allpassOutput;
            allpassInput = right;
            allpassOutput = allpassed;
            // 2. İsteğe bağlı mono genişletme + yan kanal vurgusu
            if (enabled) {
                float diff = left - right;
                if (diff < 0f) diff = right - left;
                // A near-zero difference counts as mono and pulls the ratio up slowly. Any real
                // difference pulls it down about 17 times faster (0.5 s versus 0.03 s).
                float speed = diff < 0.0001f ? monoRiseCoef : monoFallCoef;
                float target = diff < 0.0001f ? 1f : 0f;
                float ratio = Smoothing.approach(target, directRatio, speed, directRatio);
                directRatio = ratio;
                float directProbability = ratio * scale;
                // With ratio 1 and amount 40, right becomes 0.4·allpassed + 0.6·right.
                if (directProbability > 0.001f) {
                    right = allpassed * directProbability + (1f - directProbability) * right;
                }
                // Side signal minus its low-passed part
                float side = (left - right) * 0.5f;
                float lp = lowPassB0 * side + lowPassB1 * sideInputHistory1 + lowPassB2 * sideInputHistory2
                        - lowPassA1 * sideOutputHistory1 - lowPassA2 * sideOutputHistory2;
                sideInputHistory2 = sideInputHistory1;
                sideInputHistory1 = side;
                sideOutputHistory2 = sideOutputHistory1;
                sideOutputHistory1 = lp;
                // Adding add to left and subtracting it from right raises the side by add while
                // (left+right)/2 stays the same. For example, side 0.1, low-pass 0.02 and scale
                // 0.4 give add 0.032.
                float add = (side - lp) * scale;
                if (!Float.isInfinite(add) && !Float.isNaN(add) && add != 0f) {
                    left = softClip(left + add);
                    right = softClip(right - add);
                }
            }
            // Write stereo output
            if (isPcm16) {
                outputBuffer.putShort(outputPos, (short) (RangesKt.coerceIn(left, -1f, 1f) * (float) Short.MAX_VALUE));
                outputBuffer.putShort(outputPos + bytesPerSample, (short) (RangesKt.coerceIn(right, -1f, 1f) * (float) Short.MAX_VALUE));
            } else {
                // Float samples are written without clamping, so they can exceed ±1 when softClip
                // was skipped.
                outputBuffer.putFloat(outputPos, left);
                outputBuffer.putFloat(outputPos + bytesPerSample, right);
            }
            // Kalan kanalları olduğu gibi kopyala
            for (int ch = 2; ch < channelCount; ch++) {
                int inputOffset = ch * bytesPerSample;
                if (isPcm16) {
                    outputBuffer.putShort(outputPos + inputOffset, inputBuffer.getShort(inputPos + inputOffset));
                } else {
                    outputBuffer.putFloat(outputPos + inputOffset, inputBuffer.getFloat(inputPos + inputOffset));
                }
            }
            inputPos += frameBytes;
            outputPos += outFrameBytes;
        }
        inputBuffer.position(inputBuffer.limit());
        outputBuffer.position(outputPos);
        outputBuffer.flip();
    }
}
