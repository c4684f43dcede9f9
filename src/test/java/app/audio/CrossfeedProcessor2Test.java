/*
 * Tests the surround processor through Pcm. A mono input must come out as stereo whose two
 * channels differ, and input bytes before a buffer's position must be skipped.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrossfeedProcessor2Test {
    @Test
    public void virtualSurroundTurnsMonoIntoStereoWithADifferentRightChannel() throws Exception {
        // The processor's settings and INSTANCE are statics shared by all tests, so each test sets
        // them first and turns enabled off after its run.
        CrossfeedProcessor2.enabled = true;
        CrossfeedProcessor2.amount = 100;
        CrossfeedProcessor2 surround = CrossfeedProcessor2.INSTANCE;
        AudioProcessor.AudioFormat out = Pcm.start(surround, 44100, 1);
        assertEquals(2, out.channelCount);

        // One second of a 3 kHz tone at 0.3 of full scale.
        short[] mono = Pcm.sine(44100, 1, 3000, 0.3, 44100);
        short[] stereo = Pcm.run(surround, mono);
        CrossfeedProcessor2.enabled = false;

        assertEquals(2 * mono.length, stereo.length);
        // After the mono detector has settled, the side signal (L - R) carries real energy.
        double side = 0;
        for (int i = 22050; i < 44100; i++) {
            double d = stereo[2 * i] - stereo[2 * i + 1];
            side += d * d;
        }
        // RMS of L − R over the last 22050 frames. The limit is a tenth of the mono tone's RMS:
        // 0.3 × 32767 / √2 ≈ 6951, so about 695.
        double sideRms = Math.sqrt(side / 22050);
        assertTrue("side rms " + sideRms, sideRms > 0.1 * Pcm.rms(mono, 1, 0, 22050, 44100));
    }

    @Test
    public void aBufferIsReadFromItsPosition() throws Exception {
        CrossfeedProcessor2.enabled = true;
        CrossfeedProcessor2.amount = 100;
        CrossfeedProcessor2 surround = CrossfeedProcessor2.INSTANCE;
        short[] mono = Pcm.sine(44100, 1, 3000, 0.3, 4410);
        // Starting again clears the processor's state, so both runs begin alike.
        Pcm.start(surround, 44100, 1);
        short[] fromStart = Pcm.run(surround, mono);

        // The same samples behind 100 that were already read, as a decoder's buffer may hold them.
        Pcm.start(surround, 44100, 1);
        ByteBuffer in = ByteBuffer.allocateDirect((100 + mono.length) * 2).order(ByteOrder.nativeOrder());
        // 200 bytes, that is 100 shorts, of filler come before the samples. The short view starts
        // at this position, so the tone lands right after the filler while in keeps position 200.
        in.position(200);
        in.asShortBuffer().put(mono);
        surround.queueInput(in);
        ByteBuffer out = surround.getOutput();
        short[] fromPosition = new short[out.remaining() / 2];
        out.asShortBuffer().get(fromPosition);
        CrossfeedProcessor2.enabled = false;

        // Identical output shows that queueInput reads from the buffer's position, not from index
        // 0.
        assertArrayEquals(fromStart, fromPosition);
    }
}
