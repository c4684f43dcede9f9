/*
 * Measures frame pacing through Choreographer callbacks. Each callback takes the wall-clock gap
 * since the previous one and counts the frame, and it counts a frame as janky when the gap exceeds
 * 32 ms; the counters live in shared Ref holders. At frame 240 it checks the jank ratio once.
 * Until that check it also adds janky frames to the app's running total and reposts itself, so
 * monitoring stops once the check runs.
 */
package app.diagnostics;

import app.font.ui.FrameMonitor;
import app.font.ui.ThemeFlags;

import app.ui.privacy.PrivacyScreens;

import kotlin.jvm.internal.Ref;

import android.util.Log;
import android.view.Choreographer;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import com.bellazo.musiccloud.JunApp;

public final class FrameDropMonitor implements Choreographer.FrameCallback {
    public final Ref.LongRef timer;
    public final Ref.IntRef frameCounter;
    public final Ref.IntRef jankCounter;
    public final Ref.BooleanRef reported;
    public final JunApp app;
    public final Choreographer choreographer;

    public FrameDropMonitor(Ref.LongRef timer, Ref.IntRef frameCounter,
                            Ref.IntRef jankCounter, Ref.BooleanRef reported,
                            JunApp app, Choreographer choreographer) {
        this.timer = timer;
        this.frameCounter = frameCounter;
        this.jankCounter = jankCounter;
        this.reported = reported;
        this.app = app;
        this.choreographer = choreographer;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        long now = System.nanoTime();
        // The gap uses System.nanoTime rather than frameTimeNanos, so timer.element must hold a
        // nanoTime reading before the first callback. Otherwise the first delta is measured from a
        // stale value.
        double deltaMs = (now - timer.element) / 1_000_000.0;
        timer.element = now;
        int totalCount = ++frameCounter.element;

        // A 40 ms gap counts as janky, while a 16.7 ms gap does not.
        boolean isJanky = deltaMs > 32.0;
        if (isJanky) {
            ++jankCounter.element;
        }

        // The reported flag makes this ratio check run once, at frame 240. With 80 janky frames
        // the ratio is 80/240 ≈ 0.333 > 0.3, so the frame is flagged. With 72 janky frames the
        // ratio is exactly 0.3, which is not flagged.
        if (!reported.element && totalCount >= 240) {
            reported.element = true;
            int denominator = totalCount < 1 ? 1 : totalCount;
            float jankRatio = jankCounter.element / (float) denominator;
            if (jankRatio > 0.3f) {
                // 掉帧比例超过 30%：记录卡顿并打开主题开关
                FrameMonitor.janky = true;
                // The theme state is written only when it is currently false, so an already-true
                // state is left untouched.
                if (!((Boolean) ThemeFlags.themeState.getValue()).booleanValue()) {
                    ThemeFlags.themeState.setValue(Boolean.TRUE);
                    try { AntiFRpGw_2.A3XLSYs = true; } catch (Throwable t) { PrivacyScreens.failureOf(t); }
                }
            }
        }

        // The check above may have just set reported, and this runs on that same frame too.
        // Returning here skips the repost, which ends the callback chain.
        if (reported.element) return;
        if (isJanky) {
            app.jankFrames++;
            // app.jankFrames is a long on the app object, so it accumulates beyond this monitor.
            // The warning fires on every 50th janky frame, for example the 50th and the 100th.
            if (app.jankFrames % 50L == 0L) {
                Log.w("JunPerf", "掉帧累计 " + app.jankFrames + " 次（最近一帧 " + (int)deltaMs + "ms），检查主线程耗时操作");
            }
        }
        // A posted Choreographer callback runs only once, so the monitor must re-register itself
        // on every frame to keep measuring.
        choreographer.postFrameCallback(this);
    }
}
