/*
 * Builds a FrameDropMonitor over fresh Ref holders and feeds it 240 frames. Before each frame it
 * sets the shared start time, so the monitor sees a chosen number of 40 ms frames. The test then
 * checks the reported flag and the static jank and reduced-effects state, which it resets first
 * because the monitor writes it and it lives on between tests.
 */
package app.diagnostics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Choreographer;

import app.font.ui.FrameMonitor;
import app.font.ui.ThemeFlags;

import com.bellazo.musiccloud.JunApp;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The jank rule: reduced effects once more than 30 % of the first 240 frames took over 32 ms. */
@RunWith(RobolectricTestRunner.class)
// JunApp is the manifest's application; named here too because the test class path may not carry the manifest.
@Config(application = JunApp.class)
public class FrameDropMonitorTest {

    @Test
    public void reducedEffectsOnlyWhenMoreThanThirtyPercentOfTheFramesDrop() {
        ThemeFlags.themeState.setValue(Boolean.FALSE);
        // Both flags are static and are read below, so they must start false.
        FrameMonitor.janky = false;

        // 72 of 240 is exactly 30 %: not more, so nothing changes.
        assertTrue(runFrames(72).element);
        // reported is true even at exactly 30 %, so it marks that the 240-frame window was judged,
        // not that it was slow.
        assertFalse((Boolean) ThemeFlags.themeState.getValue());
        assertFalse(FrameMonitor.janky);

        // 80 of 240 (33 %) turns reduced effects on.
        assertTrue(runFrames(80).element);
        assertTrue((Boolean) ThemeFlags.themeState.getValue());
        assertTrue(FrameMonitor.janky);
    }

    /** Feeds 240 frames to a new monitor, the first {@code slow} of them 40 ms apart; gives its "reported" flag. */
    private static Ref.BooleanRef runFrames(int slow) {
        Ref.LongRef timer = new Ref.LongRef();
        Ref.BooleanRef reported = new Ref.BooleanRef();
        // The timer, the two counters and the reported flag are passed in as Ref holders, so the
        // test can set the timer and read the flag from outside.
        FrameDropMonitor monitor = new FrameDropMonitor(timer, new Ref.IntRef(), new Ref.IntRef(), reported,
                (JunApp) RuntimeEnvironment.getApplication(), Choreographer.getInstance());
        for (int i = 0; i < 240; i++) {
            // The monitor measures from timer.element to now: 40 ms back is a dropped frame, a time
            // ahead of now a smooth one.
            timer.element = System.nanoTime() + (i < slow ? -40_000_000L : 1_000_000_000L);
            monitor.doFrame(0L);
        }
        return reported;
    }
}
