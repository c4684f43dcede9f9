/*
 * Helpers for the processor tests. They build interleaved 16-bit test tones, push them through a
 * media3 AudioProcessor with configure, flush, queueInput and getOutput, and measure one channel's
 * RMS.
 */
package app.audio;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** 16-bit PCM blocks for the processor tests, pushed through the media3 AudioProcessor calls. */
final class Pcm {
    private Pcm() {
    }

    /** Interleaved sine, the same tone on every channel. */
    static short[] sine(int rate, int channels, double freq, double amplitude, int frames) {
        short[] out = new short[frames * channels];
        for (int i = 0; i < frames; i++) {
            // The amplitude is a fraction of 32767; with 0.5, peaks reach about 16384.
            short v = (short) Math.round(amplitude * 32767 * Math.sin(2 * Math.PI * freq * i / rate));
            for (int ch = 0; ch < channels; ch++) out[i * channels + ch] = v;
        }
        return out;
    }

    /** configure + flush, as the sink does before the first buffer; returns the output format. */
    static AudioProcessor.AudioFormat start(AudioProcessor p, int rate, int channels) throws Exception {
        AudioProcessor.AudioFormat out = p.configure(new AudioProcessor.AudioFormat(rate, channels, C.ENCODING_PCM_16BIT));
        // Flushing after configure makes the new format take effect before any input arrives.
        p.flush();
        return out;
    }

    /** queueInput + getOutput for one block. */
    static short[] run(AudioProcessor p, short[] samples) {
        // Native byte order, so the shorts written through the view are the samples the processor
        // reads.
        ByteBuffer in = ByteBuffer.allocateDirect(samples.length * 2).order(ByteOrder.nativeOrder());
        in.asShortBuffer().put(samples);
        p.queueInput(in);
        // One getOutput call is taken as all of the block's output, so a processor that holds
        // samples back returns fewer.
        ByteBuffer out = p.getOutput();
        // Two bytes per sample; a stereo result has two samples per input frame, as
        // CrossfeedProcessor2Test checks.
        short[] result = new short[out.remaining() / 2];
        out.asShortBuffer().get(result);
        return result;
    }

    /** RMS of one channel over frames [from, to). */
    static double rms(short[] s, int channels, int channel, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            double v = s[i * channels + channel];
            sum += v * v;
        }
        // If from equals to, this is 0/0 and gives NaN.
        return Math.sqrt(sum / (to - from));
    }
}
