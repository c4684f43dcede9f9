/*
 * Delays 16-bit or float PCM through a short ring buffer and writes each delayed frame back scaled
 * by a smoothed gain that keeps peaks under a ceiling set by amountPercent. For each frame
 * queueInput reads the samples, swaps the oldest frame in the ring for the new one, keeps peakHold
 * equal to the largest magnitude now stored, derives a target gain from peakHold and the ceiling,
 * and moves the gain toward it. All state is static; the ring, coefficients and counters are
 * rebuilt when the rate or channel count changes and reset by onFlush.
 */
package app.audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import dsp.Smoothing;

import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Peak limiter with a 2 ms lookahead delay line.  Output is taken from the
 * delay line while the gain follows the peak held over the whole window, so
 * the gain is already reduced when a peak leaves the delay line.  The amount
 * setting maps to a peak ceiling between -0.1 dB and -3 dB.  A tanh-based
 * soft clip is applied after gain reduction.
 * @see AudioProcessor.BaseAudioProcessor
 * @see CompressorProcessor
 */
public final class LookaheadLimiter extends BaseAudioProcessor {
    public static final LookaheadLimiter INSTANCE = new LookaheadLimiter();
    public static volatile boolean enabled = false;
    public static volatile int amountPercent = 30;

    public static int sampleRate = 44100;
    public static int cachedSampleRate;
    public static float attackCoeff, releaseCoeff;

    /**
     * Values within ±0.995 pass unchanged; beyond that tanh bends them so output stays under 0.995
     * + k, about 1, with slope 1 at the knee so the curve has no kink.
     */
    public static float softClip(float x) {
        float L = 0.995f;   // ceiling
        float k = 0.004999995f;   // soft knee width
        if (x > L) return L + k * (float) Math.tanh((x - L) / k);
        if (x < -L) return -L - k * (float) Math.tanh((-x - L) / k);
        return x;
    }

    public static int lookaheadFrames;
    /**
     * Interleaved ring of lookaheadFrames frames; the slot at writeIndex always holds the oldest
     * frame and takes the next write.
     */
    public static float[] delayBuffer = new float[0];
    public static int writeIndex = 0;
    public static int filledCount = 0;
    public static float peakHold = 0f;
    public static float currentGain = 1f;
    public static int cachedChannels;

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat input) {
        // encoding 2: 16-bit PCM, 4: float PCM
        if (input.encoding != 2 && input.encoding != 4) {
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
        currentGain = 1f;
        writeIndex = 0;
        filledCount = 0;
        peakHold = 0f;
        // Together with filledCount reset to 0, the next lookaheadFrames frames come out as
        // silence while the line refills, and later peak scans see no stale samples.
        if (delayBuffer.length != 0) {
            Arrays.fill(delayBuffer, 0f);
        }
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
        out.put(inputBuffer);
        out.flip();
        // Disabled audio leaves undelayed as copied, and the gain returns to 1 so re-enabling
        // starts from unity.
        if (!enabled || channels < 1) {
            currentGain = 1f;
            return;
        }
        // The ring layout depends on both rate and channel count, so either change reallocates it
        // and restarts filling.
        if (cachedSampleRate != inFmt.sampleRate || cachedChannels != channels) {
            cachedSampleRate = inFmt.sampleRate;
            sampleRate = inFmt.sampleRate > 0 ? inFmt.sampleRate : 44100;
            // Attack spans 1 ms and release 60 ms; at 44100 Hz these give about 0.051 and 0.00087.
            attackCoeff = 1f - (float) Math.pow(10.0, -1f / (0.001f * sampleRate));
            releaseCoeff = 1f - (float) Math.pow(10.0, -1f / (0.06f * sampleRate));
            int lookaheadMs = 2;  // lookahead window in ms
            // At 44100 Hz, 2 ms is 88.2 frames, truncated to 88; at 48000 Hz it is 96. The minimum
            // of 1 keeps the modulo on writeIndex from dividing by zero.
            lookaheadFrames = (int) (sampleRate * (lookaheadMs / 1000f));
            if (lookaheadFrames < 1) lookaheadFrames = 1;
            cachedChannels = channels;
            delayBuffer = new float[lookaheadFrames * channels];
            writeIndex = 0;
            filledCount = 0;
            peakHold = 0f;
        }
        // Map amount slider (0–100) to a ceiling on instantaneous peak amplitude,
        // linear in dB between the two ends.
        float quietDb = -0.1f;   // ceiling at amount 0 (dB)
        float neutralDb = -3f;    // ceiling at amount 100 (dB)
        float normalized = amountPercent / 100f;
        // The default amount 30 gives -0.1 - 0.3·2.9 = -0.97 dB, a linear ceiling of about 0.894;
        // amount 0 gives about 0.989 and 100 about 0.708.
        float maxPeakDb = quietDb - normalized * (quietDb - neutralDb);
        float maxPeak = (float) Math.pow(10.0, maxPeakDb / 20f);
        float[] frameData = new float[channels];
        int idx = 0;
        while (idx + frameSize <= numInputBytes) {
            try {
                float peakInFrame = 0f;
                if (is16Bit) {
                    int off = idx;
                    for (int ch = 0; ch < channels; ch++) {
                        float sample = (float) out.getShort(off + ch * 2) / 32768f;
                        frameData[ch] = sample;
                        float abs = Math.abs(sample);
                        if (abs > peakInFrame) peakInFrame = abs;
                    }
                } else {
                    int off = idx;
                    for (int ch = 0; ch < channels; ch++) {
                        float sample = out.getFloat(off + ch * 4);
                        frameData[ch] = sample;
                        float abs = Math.abs(sample);
                        if (abs > peakInFrame) peakInFrame = abs;
                    }
                }
                // Capture output frame before overwriting the delay buffer
                float[] outputFrame = new float[channels];
                // This slot is read before being overwritten, so the read always lags the write by
                // lookaheadFrames frames.
                int delayOffset = writeIndex * channels;
                if (filledCount >= lookaheadFrames) {
                    for (int ch = 0; ch < channels; ch++) {
                        outputFrame[ch] = delayBuffer[delayOffset + ch];
                    }
                }

                if (filledCount >= lookaheadFrames) {
                    float oldestPeak = 0f;
                    for (int ch = 0; ch < channels; ch++) {
                        float abs = Math.abs(delayBuffer[delayOffset + ch]);
                        if (abs > oldestPeak) oldestPeak = abs;
                    }
                    for (int ch = 0; ch < channels; ch++) {
                        delayBuffer[delayOffset + ch] = frameData[ch];
                    }
                    // When the departing frame held a magnitude at or above peakHold minus 1e-6,
                    // the maximum may have left, so the whole ring is rescanned after the
                    // overwrite; otherwise the old maximum is still stored and only the new frame
                    // can raise it.
                    if (oldestPeak >= peakHold - 1e-6f) {
                        float realPeak = 0f;
                        int total = lookaheadFrames * channels;
                        for (int i = 0; i < total; i++) {
                            float abs = Math.abs(delayBuffer[i]);
                            if (abs > realPeak) realPeak = abs;
                        }
                        peakHold = realPeak;
                    } else if (peakInFrame > peakHold) {
                        peakHold = peakInFrame;
                    }
                } else {
                    for (int ch = 0; ch < channels; ch++) {
                        delayBuffer[delayOffset + ch] = frameData[ch];
                    }
                    // Nothing leaves the ring while it fills, so peakHold only grows.
                    if (peakInFrame > peakHold) peakHold = peakInFrame;
                    filledCount++;
                }

                writeIndex = (writeIndex + 1) % lookaheadFrames;

                float targetGain;
                // The 1e-9 guard avoids dividing by a near-zero peak. For example, peakHold 1.2
                // against a 0.894 ceiling gives a target of about 0.745.
                if (peakHold > maxPeak && peakHold > 1e-9f) {
                    targetGain = maxPeak / peakHold;
                } else {
                    targetGain = 1f;
                }

                float smoothCoeff = targetGain < currentGain ? attackCoeff : releaseCoeff;
                currentGain = Smoothing.follow(targetGain, currentGain, smoothCoeff, currentGain);
                // While the delay line is still filling, the captured output frame is all zeros,
                // so silence is emitted until delayed frames become available.
                float[] delaySource = outputFrame;
                if (is16Bit) {
                    for (int ch = 0; ch < channels; ch++) {
                        float sample = delaySource[ch] * currentGain;
                        // Soft clip first, then hard clamp to [-1, 1]
                        sample = softClip(sample);
                        sample = AntiFRpGw_2.A_xYUUnTW1n(sample, -1f, 1f);
                        // Scaling by 32767 keeps a clamped +1.0 inside the short range.
                        out.putShort(idx + ch * 2, (short) (int) (sample * 32767f));
                    }
                } else {
                    for (int ch = 0; ch < channels; ch++) {
                        float sample = delaySource[ch] * currentGain;
                        // Soft clip only; float output is not clamped
                        sample = softClip(sample);
                        out.putFloat(idx + ch * 4, sample);
                    }
                }
            } catch (Exception e) {
                // ignore
            }
            // The step is outside the try, so a frame that throws keeps its copied samples and the
            // loop continues.
            idx += frameSize;
        }
    }
}
