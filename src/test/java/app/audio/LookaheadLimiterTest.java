/*
 * Runs tones through the lookahead limiter. A near-full-scale tone must end up at the ceiling, and
 * a quiet one must pass unchanged after a fixed 88-frame delay.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookaheadLimiterTest {
    @Test
    public void peaksStayUnderTheCeilingOfTheAmountSetting() throws Exception {
        LookaheadLimiter.enabled = true;
        LookaheadLimiter.amountPercent = 100; // ceiling -3 dB
        // The ceiling is 10^(−3/20) × 32767 ≈ 23197, while the 0.98 input peaks near 32112, well
        // above it.
        double ceiling = Math.pow(10, -3 / 20.0) * 32767;
        LookaheadLimiter limiter = LookaheadLimiter.INSTANCE;
        Pcm.start(limiter, 44100, 2);
        // 8820 frames, 0.2 s of stereo.
        short[] out = Pcm.run(limiter, Pcm.sine(44100, 2, 440, 0.98, 8820));
        LookaheadLimiter.enabled = false;

        int peak = 0;
        // The first 10 ms cover the delay line filling and the 1 ms attack.
        for (int i = 441 * 2; i < out.length; i++) peak = Math.max(peak, Math.abs(out[i]));
        // Together with the next check, peaks must lie between about 22037 and 23313.
        assertTrue("peak " + peak, peak <= ceiling * 1.005);
        assertTrue("peak " + peak, peak >= ceiling * 0.95);
    }

    @Test
    public void quietSoundComesOutOnceAfterTheTwoMillisecondDelay() throws Exception {
        LookaheadLimiter.enabled = true;
        LookaheadLimiter limiter = LookaheadLimiter.INSTANCE;
        Pcm.start(limiter, 44100, 1);
        short[] in = Pcm.sine(44100, 1, 440, 0.3, 4410);
        short[] out = Pcm.run(limiter, in);
        LookaheadLimiter.enabled = false;

        // While the delay line fills (88 frames) silence comes out, then the input from its start.
        for (int i = 0; i < 88; i++) assertEquals("frame " + i, 0, out[i]);
        // A tolerance of 2 allows for rounding on the way through the delay.
        for (int i = 88; i < out.length; i++) assertEquals("frame " + i, in[i - 88], out[i], 2);
    }
}
