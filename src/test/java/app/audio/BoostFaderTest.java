/*
 * Checks that BoostFader.play with fade-in on starts the player silent and raises it to full
 * volume over the set fade time. Robolectric's main-looper clock is advanced by hand to drive the
 * ramp.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// The plain Application: JunApp's frame monitor re-posts a frame callback every frame, which
// Robolectric's unpaused vsync runs without end while the main looper idles.
@Config(application = android.app.Application.class)
public class BoostFaderTest {
    @Test
    public void playWithFadeInStartsSilentAndRampsToFullVolume() {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        BoostFader.player = player;
        BoostFader.fadeInEnabled = true;
        BoostFader.fadeDurationMs = 1000L;

        // The volume is 0 right after the call, so the fade starts from silence and not from the
        // last volume.
        BoostFader.play();
        assertEquals(0f, player.getVolume(), 0f);
        // This is half of the 1000 ms fade; the 0.35 to 0.65 window around 0.5 allows for the
        // ramp's step size and shape.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        float halfway = player.getVolume();
        assertTrue("volume " + halfway, halfway > 0.35f && halfway < 0.65f);
        // The clock now stands at 1100 ms in total, past the fade's end, so the volume must sit
        // exactly at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1f, player.getVolume(), 0f);

        // The player is a shared static, so it is cleared to keep later tests from driving a
        // released player.
        BoostFader.player = null;
        player.release();
    }
}
