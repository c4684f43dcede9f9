/*
 * Sets SpectrumAnalyzer's 36 log-spaced band edges and feeds it a 1 kHz tone. It then checks the
 * frame count, which bands light up and the reported RMS.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpectrumAnalyzerTest {
    @Test
    public void aToneLightsItsOwnBandAndLeavesFarBandsDark() {
        // 36 log bands from 40 Hz to 16 kHz over the bins of a 1024-point FFT at 44.1 kHz, as the
        // audio tap sets them up.
        double binHz = 44100 / 1024.0;
        for (int b = 0; b < 36; b++) {
            // Band edges run from 40 Hz up to 40 × 400 = 16 kHz. Band 19 spans bins 21 to 26,
            // which hold 1 kHz at bin 23.2.
            double lo = 40 * Math.pow(400, b / 36.0);
            double hi = 40 * Math.pow(400, (b + 1) / 36.0);
            SpectrumAnalyzer.bandStartBins[b] = (int) Math.floor(lo / binHz);
            // A band narrower than one bin still gets one bin.
            SpectrumAnalyzer.bandEndBins[b] = Math.max(SpectrumAnalyzer.bandStartBins[b] + 1, (int) Math.ceil(hi / binHz));
        }
        SpectrumAnalyzer.enabled = true;
        long frames = SpectrumAnalyzer.frameCount;
        for (int i = 0; i < 2048; i++) {
            SpectrumAnalyzer.pushSample((float) (0.5 * Math.sin(2 * Math.PI * 1000 * i / 44100.0)));
        }
        SpectrumAnalyzer.enabled = false;

        // The 2048 samples must give exactly three analysis frames.
        assertEquals(frames + 3, SpectrumAnalyzer.frameCount);
        float[] bands = SpectrumAnalyzer.bandLevels;
        // 1 kHz is in band 19 (942..1116 Hz).
        assertTrue("band 19 " + bands[19], bands[19] > 0.8f);
        assertEquals(0f, bands[0], 0.05f);
        assertEquals(0f, bands[35], 0.05f);
        // The tone's RMS is 0.5 / √2 ≈ 0.354, and times √0.375 ≈ 0.612 that gives about 0.217;
        // √0.375 is the RMS of a Hann window.
        assertEquals(0.5 / Math.sqrt(2) * Math.sqrt(0.375), SpectrumAnalyzer.rms, 0.02);
    }
}
