/*
 * Listens to PCM audio passing through the player and passes every byte on unchanged. onConfigure
 * accepts only 16-bit and float PCM, and writes the format and a per-band FFT bin table into
 * SpectrumAnalyzer's static fields. queueInput then averages each frame to one mono sample for
 * SpectrumAnalyzer.pushSample while analysis is on. Until the first configure, channels is 0 and
 * nothing is analysed.
 */
package app.session;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import app.audio.SpectrumAnalyzer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The spectrum tap at the end of the playback chain: passes the audio on unchanged and feeds its mono
 * mix to {@link SpectrumAnalyzer}, whose format fields and band bin tables it sets on configure.
 */
public final class ComposeLocalKeys extends BaseAudioProcessor {
    private static final int FFT_SIZE = 1024;
    private static final int BANDS = 36;

    private int encoding;
    private int channels;

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) {
        // Returning NOT_SET marks the processor inactive, so other encodings bypass it and
        // SpectrumAnalyzer keeps its earlier values.
        if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT && inputAudioFormat.encoding != C.ENCODING_PCM_FLOAT) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        encoding = inputAudioFormat.encoding;
        channels = inputAudioFormat.channelCount;
        SpectrumAnalyzer.sampleRate = inputAudioFormat.sampleRate;
        SpectrumAnalyzer.channelCount = inputAudioFormat.channelCount;
        SpectrumAnalyzer.outputChannels = inputAudioFormat.channelCount;
        // 36 log-spaced bands from 40 Hz to 16 kHz, each at least one FFT bin wide.
        int half = FFT_SIZE / 2;
        for (int b = 0; b < BANDS; b++) {
            // Band b runs from 40·400^(b/36) to 40·400^((b+1)/36) Hz. At 44100 Hz, band 0 (40 to
            // about 47 Hz) gives bins 1 to 2. At 8000 Hz, the 16 kHz top end would be bin 2048, so
            // it is clamped to 512.
            double lo = 40.0 * Math.pow(400.0, (double) b / BANDS);
            double hi = 40.0 * Math.pow(400.0, (double) (b + 1) / BANDS);
            int start = Math.max(1, (int) Math.floor(lo * FFT_SIZE / inputAudioFormat.sampleRate));
            int end = Math.max(start + 1, (int) Math.ceil(hi * FFT_SIZE / inputAudioFormat.sampleRate));
            SpectrumAnalyzer.bandStartBins[b] = Math.min(start, half);
            SpectrumAnalyzer.bandEndBins[b] = Math.min(end, half);
        }
        SpectrumAnalyzer.bandCount = BANDS;
        // The output is the input: this processor only listens.
        return inputAudioFormat;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining == 0) return;
        boolean listen = SpectrumAnalyzer.enabled || SpectrumAnalyzer.fftEnabled;
        if (listen && channels > 0) {
            // The duplicate reads without moving inputBuffer's position, so the copy below still
            // takes every byte. PCM samples here are in native byte order.
            ByteBuffer in = inputBuffer.duplicate().order(ByteOrder.nativeOrder());
            int bytesPerSample = encoding == C.ENCODING_PCM_FLOAT ? 4 : 2;
            // For stereo 16-bit audio, 4096 bytes make 1024 frames; the bytes of a trailing
            // partial frame are not analysed.
            int frames = remaining / (bytesPerSample * channels);
            for (int f = 0; f < frames; f++) {
                float sum = 0f;
                for (int c = 0; c < channels; c++) {
                    sum += encoding == C.ENCODING_PCM_FLOAT ? in.getFloat() : in.getShort() / 32768f;
                }
                SpectrumAnalyzer.pushSample(sum / channels);
            }
        }
        ByteBuffer out = replaceOutputBuffer(remaining);
        out.put(inputBuffer);
        out.flip();
    }

    @Override
    protected void onReset() {
        SpectrumAnalyzer.inputPos = 0;
    }
}
