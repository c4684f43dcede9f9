/*
 * Measures the wall-clock time between successive doFrame calls, counts slow frames in windows of
 * 90 counted frames, and flags jank when too many are slow. It reposts itself at the end of every
 * frame, so once FrameMonitor.install posts it, it runs on each frame with no end shown here.
 * Timer and counters live in Ref holders created by install.
 */
package app.font.ui;

import androidx.compose.runtime.MutableState;

import android.view.Choreographer;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import kotlin.jvm.internal.Ref;

public final class FrameTickCallback implements Choreographer.FrameCallback {
    public final Ref.LongRef timer;
    public final Ref.IntRef frameCounter;
    public final Ref.IntRef slowCounter;
    public final Choreographer choreographer;

    public FrameTickCallback(
            Ref.LongRef timer,
            Ref.IntRef frameCounter,
            Ref.IntRef slowCounter,
            Choreographer choreographer
    ) {
        this.timer = timer;
        this.frameCounter = frameCounter;
        this.slowCounter = slowCounter;
        this.choreographer = choreographer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        long now = System.nanoTime();
        // The interval comes from System.nanoTime rather than frameTimeNanos; for example,
        // 33,000,000 ns since the last call gives 33.0 ms, which counts as slow.
        double ms = (double) (now - timer.element) / 1e6;
        // The timer advances even while disabled, so turning monitoring on does not produce one
        // huge first interval.
        timer.element = now;

        if (FrameMonitor.enabled) {
            frameCounter.element++;
            // frames taking longer than 24 ms count as slow
            if (ms > 24.0) {
                slowCounter.element++;
            }

            // evaluate the slow-frame ratio every 90 frames
            if (frameCounter.element >= 90) {
                // frameCounter is at least 90 here, so the max guard never changes the result.
                // With 40 slow of 90 the rate is about 0.444, which takes the first branch; with
                // 30 of 90 it is about 0.333, which only sets janky.
                float jankRate = (float) slowCounter.element / (float) Math.max(frameCounter.element, 1);

                if (jankRate > 0.4f) {
                    FrameMonitor.janky = true;
                    MutableState historyEnabledState = ThemeFlags.themeState;
                    // themeState is only written on its false-to-true change, so later bad windows
                    // leave it alone.
                    if (!(Boolean) historyEnabledState.getValue()) {
                        historyEnabledState.setValue(true);
                        try {
                            AntiFRpGw_2.A3XLSYs = true;
                        } catch (Throwable t) {
                            // Any failure is wrapped and discarded, so the frame loop keeps
                            // running.
                            ResultHandler.PrivacyScreens.failureOf(t);
                        }
                    }
                } else if (jankRate > 0.25f) {
                    FrameMonitor.janky = true;
                }

                // Resetting both counters starts a fresh window; slow frames are not carried over.
                frameCounter.element = 0;
                slowCounter.element = 0;
            }
        }

        // A posted Choreographer callback runs once, so without this repost monitoring would stop
        // after one frame.
        choreographer.postFrameCallback(this);
    }
}
