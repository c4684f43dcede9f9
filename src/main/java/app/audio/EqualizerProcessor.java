/*
 * Applies a ten-band peaking equalizer to interleaved PCM as a Media3 audio processor.
 * setBandGains only stores new gains in shared static fields and raises pendingReset. queueInput
 * copies each input buffer into the output buffer, then calls updateFilters when that flag is set
 * or the stream format changed. It then filters every whole frame in place. Each channel runs
 * through all bands in series, keeping per-band history in filterState, and a flush clears that
 * history but keeps the coefficients.
 */
package app.audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Ten-band graphic equalizer built from peaking biquad filters at fixed ISO
 * band frequencies. Processes 16-bit and float PCM in place.
 */
public final class EqualizerProcessor extends BaseAudioProcessor {

    public static final EqualizerProcessor INSTANCE = new EqualizerProcessor();

    public static final int[] bandFrequencies = {31, 63, 125, 250, 500, 1000, 2000, 4000, 8000, 16000};

    // Per-band gains in millibels (1 dB = 100); volatile so a swapped-in array
    // is seen by the processing thread.
    public static volatile int[] bandGains = new int[bandFrequencies.length];
    /**
     * Starts true so the first queueInput computes coefficients for the real stream rate.
     */
    public static volatile boolean pendingReset = true;

    public static int sampleRate = 44100;
    public static int channelCount = 2;

    // Per band B0,B1,B2,A1',A2' (RBJ biquad, normalized by a0).
    public static final float[] coefficients = new float[bandFrequencies.length * 5];
    // Per channel, per band: x1,x2,y1,y2.
    public static float[][] filterState = new float[2][bandFrequencies.length * 4];
    /**
     * When true, queueInput returns right after the copy, so audio passes through unfiltered.
     */
    public static boolean flat = true;

    // Headroom applied before filtering so boosted bands don't clip.
    public static float preampGain = 1f;

    public static void setBandGains(List<Integer> gainsMb) {
        int[] newGains = new int[bandFrequencies.length];
        for (int i = 0; i < newGains.length; i++) {
            Integer g = (Integer) CollectionsKt.getOrNull(gainsMb, i);
            // A position past the end of the list, or a null element, gives 0, which is a flat
            // band.
            newGains[i] = g != null ? AntiFRpGw_2.AaA0kA4B_bYqmW8T(g.intValue(), -1500, 1500) : 0;
        }
        // A fresh array is published instead of editing the old one, so a reader of bandGains sees
        // one whole set.
        bandGains = newGains;
        // Coefficients are recomputed on the next queueInput(), which knows the live sample rate.
        pendingReset = true;
    }

    /**
     * Rebuilds the preamp, the flat flag and five coefficients per band from one snapshot of
     * bandGains, records the rate and clears pendingReset.
     */
    public static void updateFilters(int newSampleRate) {
        int[] gains = bandGains;
        sampleRate = newSampleRate;
        // Anti-clipping headroom: peaking boosts can push summed output past 0dBFS.
        float preamp = 1f;
        int maxBoost = 0;
        for (int g : gains) maxBoost = Math.max(maxBoost, g);
        // Fully compensates the largest boost: 600 mB is 6 dB, giving 10^(-0.3), about 0.50. Cuts
        // never raise the preamp.
        if (maxBoost > 0) preamp *= (float) Math.pow(10f, -maxBoost / 2000f);
        preampGain = preamp;
        boolean allZero = maxBoost == 0;
        // A cut-only setting has maxBoost 0 but must still be filtered, so any nonzero band clears
        // the flag.
        for (int g : gains) if (g != 0) allZero = false;
        flat = allZero;
        pendingReset = false;

        float nyquist = newSampleRate / 2f;
        for (int i = 0; i < bandFrequencies.length; i++) {
            // Normalized centre frequency; at 44100 Hz the 1000 Hz band gives about 0.0227.
            float f0 = AntiFRpGw_2.A_Lv_E1B(bandFrequencies[i], nyquist * 0.9f) / (float) newSampleRate;
            float gainDb = gains[i] / 100f;
            int c = i * 5;
            // A zero-gain band gets identity coefficients, so its output equals its input.
            if (gainDb == 0f) {
                coefficients[c] = 1f; coefficients[c + 1] = 0f; coefficients[c + 2] = 0f;
                coefficients[c + 3] = 0f; coefficients[c + 4] = 0f;
                continue;
            }
            float w0 = (float) (2.0 * Math.PI * f0);
            float cosw0 = (float) Math.cos(w0);
            // RBJ alpha is sin(w0)/(2Q), so dividing by 2.2 fixes the bandwidth at Q 1.1.
            float alpha = (float) Math.sin(w0) / 2.2f;
            // Amplitude factor from dB over 40; 600 mB gives 10^0.15, about 1.41.
            float a = (float) Math.pow(10f, gainDb / 40f);
            float a0 = 1f + alpha / a;
            coefficients[c] = (1f + alpha * a) / a0;
            coefficients[c + 1] = (-2f * cosw0) / a0;
            coefficients[c + 2] = (1f - alpha * a) / a0;
            coefficients[c + 3] = (-2f * cosw0) / a0;
            coefficients[c + 4] = (1f - alpha / a) / a0;
        }
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) {
        // Only 16-bit (2) and float (4) PCM encodings are handled.
        if (audioFormat.encoding != 2 && audioFormat.encoding != 4) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        // Zero or negative channel counts are reported as unsupported.
        if (audioFormat.channelCount < 1) return AudioProcessor.AudioFormat.NOT_SET;
        return audioFormat;
    }

    @Override
    public final void onFlush() {
        // Only filter history is zeroed; gains and coefficients survive a flush.
        for (float[] state : filterState) Arrays.fill(state, 0f);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining == 0) return;

        AudioProcessor.AudioFormat format = this.inputAudioFormat;
        int channels = format.channelCount;
        boolean isPcm16 = format.encoding == 2;

        // The whole input is copied first, so the flat path returns with the data unchanged, and
        // filtering then rewrites samples at absolute indexes from position 0.
        ByteBuffer outputBuffer = replaceOutputBuffer(remaining);
        outputBuffer.put(inputBuffer);
        ((Buffer) outputBuffer).flip();

        if (pendingReset) updateFilters(format.sampleRate > 0 ? format.sampleRate : 44100);
        // A rate or channel change reallocates zeroed history sized to the new channel count and
        // recomputes coefficients for the new rate.
        if (format.sampleRate != sampleRate || channels != channelCount) {
            sampleRate = format.sampleRate > 0 ? format.sampleRate : 44100;
            channelCount = channels;
            filterState = new float[Math.max(1, channels)][bandFrequencies.length * 4];
            updateFilters(sampleRate);
        }
        if (flat || channels < 1) return;

        // Bytes per interleaved frame: stereo 16-bit is 4, stereo float is 8.
        int step = isPcm16 ? channels * 2 : channels * 4;
        float[] frame = new float[channels];

        // A trailing partial frame is left as copied.
        for (int i = 0; i + step <= remaining; i += step) {
            // Read all channels first so the final write below is safe in-place.
            if (isPcm16) {
                for (int ch = 0; ch < channels; ch++) frame[ch] = outputBuffer.getShort(i + ch * 2) / 32768f;
            } else {
                for (int ch = 0; ch < channels; ch++) frame[ch] = outputBuffer.getFloat(i + ch * 4);
            }
            for (int ch = 0; ch < channels; ch++) {
                float sample = frame[ch] * preampGain;
                float[] state = filterState[ch];
                for (int band = 0; band < bandFrequencies.length; band++) {
                    int c = band * 5, s = band * 4;
                    float x1 = state[s], x2 = state[s + 1], y1 = state[s + 2], y2 = state[s + 3];
                    float output = coefficients[c] * sample + coefficients[c + 1] * x1 + coefficients[c + 2] * x2
                            - coefficients[c + 3] * y1 - coefficients[c + 4] * y2;
                    // Shifts the history: the current input becomes x1, the old x1 becomes x2, and
                    // the outputs shift the same way.
                    state[s] = sample; state[s + 1] = x1; state[s + 2] = output; state[s + 3] = y1;
                    sample = output;
                }
                frame[ch] = AntiFRpGw_2.A_xYUUnTW1n(sample, -1f, 1f);
            }
            if (isPcm16) {
                // Scaling by 32767.5 makes 1.0 become 32767 after the int cast truncates, and -1.0
                // become -32767.
                for (int ch = 0; ch < channels; ch++)
                    outputBuffer.putShort(i + ch * 2, (short) AntiFRpGw_2.AaA0kA4B_bYqmW8T((int) (frame[ch] * 32767.5f), -32768, 32767));
            } else {
                for (int ch = 0; ch < channels; ch++) outputBuffer.putFloat(i + ch * 4, frame[ch]);
            }
        }
    }
}
