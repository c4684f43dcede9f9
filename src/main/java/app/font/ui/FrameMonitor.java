package app.font.ui;

import ComposerHolder.ComposeDensity;

import android.view.Choreographer;

public abstract class FrameMonitor {
    public static volatile boolean enabled = false;
    public static volatile boolean janky = false;
    public static volatile boolean fpsLow = false;

    public static final ComposeDensity zeroState =
            ComposerHolder.ComposeSlotWriter.densityOf(0);

    /**
     * Starts the frame callback loop; calling it more than once posts independent loops with
     * separate counters.
     */
    public static void install() {
        Choreographer choreographer;
        Object getInstanceRes;
        try {
            getInstanceRes = Choreographer.getInstance();
        } catch (Throwable t) {
            getInstanceRes = ResultHandler.PrivacyScreens.failureOf(t);
        }
        // A failed getInstance, such as on a thread without a Looper, yields null and install does
        // nothing.
        Choreographer result = (Choreographer) (getInstanceRes instanceof ApiResult.Failure ? null : getInstanceRes);

        if (result == null) return;
        choreographer = result;

        ChangeCheck.FrameTimer timer = new ChangeCheck.FrameTimer();
        // Seeding the timer here keeps the first frame's interval short instead of measured from
        // zero.
        timer.lastNanos = System.nanoTime();

        ChangeCheck.CountRef frameCounter = new ChangeCheck.CountRef();
        ChangeCheck.CountRef slowCounter = new ChangeCheck.CountRef();

        FrameTickCallback callback = new FrameTickCallback(timer, frameCounter, slowCounter, choreographer);

        choreographer.postFrameCallback(callback);
    }
}
