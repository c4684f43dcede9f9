/*
 * Feeds Haptics two analyzer frames, one quiet and one with a strong low band. Only the loud frame
 * may start the vibrator, for durationMs.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class HapticsTest {
    @Test
    public void bassOnsetGivesOnePulseOfTheSetLengthAndAQuietFrameNone() {
        Vibrator vib = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        shadowOf(vib).setHasAmplitudeControl(true);
        Haptics.vibrator = vib;
        Haptics.enabled = true;
        Haptics.repeatCount = 5;
        Haptics.durationMs = 20;
        // The last tap is set a second back, so it cannot hold off the pulse.
        Haptics.lastTapTime = SystemClock.uptimeMillis() - 1000;

        SpectrumAnalyzer.lowBandLevel = 0.01f;
        // Each run follows a new frame count, as a fresh analyzer frame would give it.
        SpectrumAnalyzer.frameCount++;
        Haptics.lock.run();
        assertFalse(shadowOf(vib).isVibrating());

        SpectrumAnalyzer.lowBandLevel = 0.4f;
        SpectrumAnalyzer.frameCount++;
        Haptics.lock.run();
        // The statics are reset before the asserts, so a failing assert does not leave haptics on
        // for other tests.
        Haptics.enabled = false;
        SpectrumAnalyzer.lowBandLevel = 0f;
        assertTrue(shadowOf(vib).isVibrating());
        // One pulse of 20 ms, the set length, even though repeatCount is 5.
        assertEquals(20, shadowOf(vib).getMilliseconds());
        // Clears the shadow's shared vibration record.
        ShadowVibrator.reset();
    }
}
