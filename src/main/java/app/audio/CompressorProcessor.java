/*
 * Applies one level-dependent gain per frame to 16-bit or float PCM, with all filter state held in
 * static fields shared by every caller. queueInput copies each buffer to the output, then, when
 * enabled, takes each interleaved frame's mean channel power, passes it to computeGain and writes
 * every sample back scaled and passed through softClip. The smoothing coefficients depend on the
 * sample rate and are rebuilt in queueInput only when that rate changes, so computeGain relies on
 * queueInput having set them. onFlush resets the level trackers but keeps the coefficients.
 */
package app.audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import dsp.Smoothing;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Level-dependent gain stage with exponential soft clipping, part of the
 * audio processor chain.  The frame power (averaged over channels) is
 * smoothed and compared against a slowly tracked noise floor.  Levels above
 * the floor raise the gain (up to maxGainDb), levels below lower it (down to
 * minGainDb), on top of a makeup gain scaled by the amount setting.  The gain
 * moves towards its target with separate attack and release coefficients.
 * Frames quieter than -65 dB keep the current gain.
 * @see AudioProcessor.BaseAudioProcessor
 * @see LookaheadLimiter
 */
public final class CompressorProcessor extends BaseAudioProcessor {
    public static final CompressorProcessor INSTANCE = new CompressorProcessor();
    public static volatile boolean enabled = false;
    public static volatile int amountPercent = 70;

    public static final float slopeFactor = 0.3f;
    public static final float minGainDb = -0.5f;
    public static final float maxGainDb = 1.2f;
    public static final float makeupGain = 1.2f;

    public static int sampleRate = 44100;
    public static float attackCoeff, releaseCoeff;
    public static float currentGain = 1f;
    public static float powerSmoothCoeff, floorSmoothCoeff;
    public static float smoothedPower = 0f;
    public static float noiseFloor = 1e-4f;
    public static int cachedSampleRate = 0;

    /**
     * Returns 1 - 10^(-1/(timeSec·sampleRate)) using the static sampleRate, which must be set
     * first. At 44100 Hz, 0.01 s spans 441 samples and gives about 0.0052, 0.25 s about 0.00021
     * and 3 s about 0.000017.
     */
    public static float computeSmoothingCoeff(float timeSec) {
        return 1f - (float) Math.pow(10.0, -1f / (timeSec * sampleRate));
    }

    public static float computeGain(float currentPower, float amountFactor) {
        smoothedPower = Smoothing.follow(currentPower, smoothedPower, powerSmoothCoeff, smoothedPower);
        noiseFloor = Smoothing.follow(currentPower, noiseFloor, floorSmoothCoeff, noiseFloor);

        float dbPower = 20f * (float) Math.log(AntiFRpGw_2.AXGlh7U(smoothedPower, 1e-10f)) / (float) Math.log(10.0);
        // Both trackers were already updated above, so quiet frames still move smoothedPower and
        // noiseFloor while the gain stays frozen.
        if (dbPower < -65f) return currentGain;

        float noiseFloorDb = 20f * (float) Math.log(AntiFRpGw_2.AXGlh7U(noiseFloor, 1e-10f)) / (float) Math.log(10.0);
        dbPower -= noiseFloorDb;

        float desiredGainDb;
        if (dbPower >= 0f) {
            // With amount 0.7, 10 dB above the floor gives 10·0.3·0.7 = 2.1 dB, capped to 1.2 dB.
            desiredGainDb = (dbPower * slopeFactor) * amountFactor;
            desiredGainDb = Math.min(maxGainDb, desiredGainDb);
        } else {
            // With amount 0.7, 5 dB below the floor gives -1.05 dB, raised to the -0.5 dB limit.
            desiredGainDb = dbPower * slopeFactor * amountFactor;
            desiredGainDb = Math.max(minGainDb, desiredGainDb);
        }

        // The makeup gain is added in dB before the linear conversion: the capped case gives
        // 1.2·0.7 + 1.2 = 2.04 dB, about 1.265, and the floored case 0.34 dB, about 1.040.
        float desiredGain = (float) Math.pow(10.0, ((makeupGain * amountFactor) + desiredGainDb) / 20f);
        // The 10 ms attack is used when the gain must fall and the 250 ms release when it rises,
        // so reductions react faster than recoveries.
        float alpha = desiredGain < currentGain ? attackCoeff : releaseCoeff;
        currentGain = Smoothing.follow(desiredGain, currentGain, alpha, currentGain);
        return currentGain;
    }

    /**
     * Values within ±0.95 pass unchanged; larger magnitudes follow an exponential that meets the
     * straight part with equal value and slope and approaches ±1 without reaching it. For example,
     * 1.0 becomes 1 - 0.05·e^-1 ≈ 0.982.
     */
    public static float softClip(float x) {
        float L = 0.95f;
        float k = 1f - L;
        if (x > L) {
            float y = x - L;
            return 1f - k * (float) Math.exp(-y / k);
        } else if (x < -L) {
            float y = -x - L;
            return -(1f - k * (float) Math.exp(-y / k));
        }
        return x;
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat input) {
        // encoding 2: 16-bit PCM, 4: float PCM
        if (input.encoding != 2 && input.encoding != 4) {
            // BaseAudioProcessor treats a NOT_SET output format as inactive, so unsupported input
            // bypasses this stage.
            AudioProcessor.AudioFormat notSet = AudioProcessor.AudioFormat.NOT_SET;
            Intrinsics.checkNotNull(notSet, "NOT_SET");
            return notSet;
        }
        if (input.channelCount < 1) {
            AudioProcessor.AudioFormat notSet = AudioProcessor.AudioFormat.NOT_SET;
            Intrinsics.checkNotNull(notSet, "NOT_SET");
            return notSet;
        }
        return input;
    }

    @Override
    public final void onFlush() {
        // Coefficients and cachedSampleRate survive a flush, so the next buffer reuses them if the
        // rate is unchanged.
        currentGain = 1f;
        smoothedPower = 0f;
        noiseFloor = 1e-4f;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int numInputBytes = inputBuffer.remaining();
        if (numInputBytes == 0) return;
        AudioProcessor.AudioFormat inFmt = inputAudioFormat;
        Intrinsics.checkNotNull(inFmt, "inputAudioFormat");
        int channels = inFmt.channelCount;
        boolean is16Bit = inFmt.encoding == 2;
        int frameSize = is16Bit ? channels * 2 : channels * 4;
        ByteBuffer out = replaceOutputBuffer(numInputBytes);
        Intrinsics.checkNotNull(out, "replaceOutputBuffer(...)");
        // Copying consumes the whole input and leaves an unmodified copy, so the early return
        // below is a pass-through; later edits use absolute indices, which keep position and limit
        // intact.
        out.put(inputBuffer);
        out.flip();
        if (!enabled || channels < 1) return;

        // cachedSampleRate starts at 0, so the first enabled buffer with a positive rate builds
        // the coefficients.
        if (cachedSampleRate != inFmt.sampleRate) {
            cachedSampleRate = inFmt.sampleRate;
            sampleRate = inFmt.sampleRate > 0 ? inFmt.sampleRate : 44100;
            attackCoeff = computeSmoothingCoeff(0.01f);
            releaseCoeff = computeSmoothingCoeff(0.25f);
            powerSmoothCoeff = computeSmoothingCoeff(0.01f);
            floorSmoothCoeff = computeSmoothingCoeff(3.0f);
        }
        // Read once per buffer, so the default 70 gives 0.7 for every frame in it.
        float amountFactor = amountPercent / 100f;
        int idx = 0;
        while (idx + frameSize <= numInputBytes) {
            try {
                float sumSq = 0f;
                if (is16Bit) {
                    int off = idx;
                    for (int ch = 0; ch < channels; ch++) {
                        float sample = (float) out.getShort(off + ch * 2) / 32768f;
                        sumSq += sample * sample;
                    }
                } else {
                    int off = idx;
                    for (int ch = 0; ch < channels; ch++) {
                        float sample = out.getFloat(off + ch * 4);
                        sumSq += sample * sample;
                    }
                }
                // One gain computed from the channel average is applied to every channel, which
                // keeps the balance between channels.
                float avgPower = sumSq / channels;
                float gain = computeGain(avgPower, amountFactor);
                if (!Float.isInfinite(gain) && !Float.isNaN(gain) && gain != 1f) {
                    if (is16Bit) {
                        for (int ch = 0; ch < channels; ch++) {
                            int pos = idx + ch * 2;
                            float sample = out.getShort(pos) / 32768f * gain;
                            sample = softClip(sample);
                            sample = AntiFRpGw_2.A_xYUUnTW1n(sample, -1f, 1f);
                            // Scaling by 32767 keeps +1.0 inside the short range.
                            out.putShort(pos, (short) (int) (sample * 32767f));
                        }
                    } else {
                        for (int ch = 0; ch < channels; ch++) {
                            int pos = idx + ch * 4;
                            float sample = out.getFloat(pos) * gain;
                            sample = softClip(sample);
                            out.putFloat(pos, sample);
                        }
                    }
                }
            } catch (Exception e) {
                // ignore
            }
            // The step is outside the try, so a frame that throws keeps its copied samples and the
            // loop still advances.
            idx += frameSize;
        }
    }
}
