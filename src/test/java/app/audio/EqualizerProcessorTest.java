/*
 * Measures the equalizer's gain at single tones after setting band gains. A boost must be offset
 * by the automatic preamp, and a cut must not be.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EqualizerProcessorTest {
    /**
     * Returns the ratio of output to input RMS on channel 0 over frames 4096..8192, the second
     * half, after the filters have settled. Each call restarts the processor.
     */
    private static double gainAt(double freq) throws Exception {
        EqualizerProcessor eq = EqualizerProcessor.INSTANCE;
        Pcm.start(eq, 44100, 2);
        short[] in = Pcm.sine(44100, 2, freq, 0.4, 8192);
        short[] out = Pcm.run(eq, in);
        return Pcm.rms(out, 2, 0, 4096, 8192) / Pcm.rms(in, 2, 0, 4096, 8192);
    }

    @Test
    public void boostedBandRaisesItsToneOverTheOthersBehindTheAutoPreamp() throws Exception {
        // +6 dB at the 1 kHz band: the preamp takes 6 dB off everything, the band gives it back.
        EqualizerProcessor.setBandGains(Arrays.asList(0, 0, 0, 0, 0, 600, 0, 0, 0, 0));
        assertEquals(1.0, gainAt(1000), 0.05);
        // The 8 kHz tone only gets the preamp's −6 dB, and 10^(−6/20) ≈ 0.50.
        assertEquals(0.5, gainAt(8000), 0.05);

        // A cut needs no preamp: the cut band drops by its gain, a far band stays as it was.
        EqualizerProcessor.setBandGains(Arrays.asList(0, 0, 0, 0, 0, -1200, 0, 0, 0, 0));
        // −12 dB is 10^(−12/20) ≈ 0.25.
        assertEquals(0.25, gainAt(1000), 0.03);
        assertEquals(1.0, gainAt(8000), 0.05);

        // An empty list puts the processor back to flat for other tests.
        EqualizerProcessor.setBandGains(Arrays.asList());
    }
}
