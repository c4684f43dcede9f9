/*
 * Plays a quiet tone through LoudnessNormalizer for 20 seconds with normalization on. It checks
 * that the tone passes unchanged while being measured, that the result is cached and saved under
 * the song's key, and that replays come out at the capped gain.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoudnessNormalizerTest {
    @Test
    public void quietSongIsMeasuredStoredAndThenRaisedTowardTheTarget() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ln_test", Context.MODE_PRIVATE);
        LoudnessNormalizer.preferences = prefs;
        // A fresh cache, so no earlier measurement of this key is found.
        LoudnessNormalizer.loudnessCache = new LinkedHashMap<>();
        LoudnessNormalizer.normalizationEnabled = true;
        LoudnessNormalizer.targetLufs = 100; // full correction
        String key = "/music/quiet.flac";
        // A new key with keyChanged set makes the processor take pendingKey as the current song.
        LoudnessNormalizer.pendingKey = key;
        LoudnessNormalizer.keyChanged = true;

        LoudnessNormalizer ln = LoudnessNormalizer.INSTANCE;
        Pcm.start(ln, 44100, 1);
        // One second of 1 kHz at 0.05 of full scale.
        short[] second = Pcm.sine(44100, 1, 1000, 0.05, 44100);
        // Two 10 s windows that agree make the measurement stable, and it is stored at 20 s.
        for (int s = 0; s < 20; s++) {
            short[] out = Pcm.run(ln, second);
            // Output RMS matches input within 1 during the measurement, so no gain is applied
            // before a value is stored.
            assertEquals(Pcm.rms(second, 1, 0, 0, 44100), Pcm.rms(out, 1, 0, 0, 44100), 1.0);
        }
        float[] stored = LoudnessNormalizer.loudnessCache.get(key);
        // The tone's RMS is 0.05 / √2 ≈ 0.035, about −29 dB, which this range brackets.
        assertTrue("LUFS " + stored[0], stored[0] > -31f && stored[0] < -28f);
        // The second stored value is the peak, the tone's 0.05.
        assertEquals(0.05f, stored[1], 0.002f);
        String saved = prefs.getString("loudnorm_lufs_store_v2", "");
        // (Other songs that the shared processor measured in this JVM may stand beside it.)
        assertTrue(saved, saved.contains(key + ":" + stored[0] + "," + stored[1]));

        // The stored value gives -14 - LUFS, capped at +6 dB (the peak leaves room): the song is raised from
        // then on, and the same song again starts at that gain.
        for (int play = 0; play < 2; play++) {
            short[] out = Pcm.run(ln, second);
            // Frames 30000..44100 skip the start of the second, where the gain may still be
            // moving.
            double ratio = Pcm.rms(out, 1, 0, 30000, 44100) / Pcm.rms(second, 1, 0, 30000, 44100);
            // −14 − (−29) ≈ +15 dB, capped at +6 dB, gives a ratio of 10^(6/20) ≈ 2.0 and takes
            // the 0.05 peak to about 0.1.
            assertEquals(Math.pow(10, 6 / 20.0), ratio, 0.03);
            // Setting the key again replays the same song, so the second pass checks that the
            // cached gain applies from the start.
            LoudnessNormalizer.pendingKey = key;
            LoudnessNormalizer.keyChanged = true;
        }
        LoudnessNormalizer.normalizationEnabled = false;
    }
}
