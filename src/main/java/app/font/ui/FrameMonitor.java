/*
 * Runs a per-frame timing loop on the calling thread's Choreographer and shares its flags with
 * FrameTickCallback through these static fields. install must be called on a thread that has a
 * Choreographer; if getInstance throws, the failure is swallowed and nothing is posted. The
 * callback reads enabled on each frame and sets janky.
 */
package app.font.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Result;
import kotlin.jvm.internal.Ref;

import android.view.Choreographer;

public abstract class FrameMonitor {
    /**
     * While false, frames are still timed but not counted toward the slow-frame window.
     */
    public static volatile boolean enabled = false;
    /**
     * Set to true by the callback; nothing here resets it.
     */
    public static volatile boolean janky = false;
    public static volatile boolean fpsLow = false;

    public static final MutableIntState zeroState =
            SnapshotIntStateKt.mutableIntStateOf(0);

    public static void install() {
        Choreographer choreographer;
        Object getInstanceRes;
        try {
            getInstanceRes = Choreographer.getInstance();
        } catch (Throwable t) {
            getInstanceRes = ResultHandler.PrivacyScreens.failureOf(t);
        }
        // A failed lookup is mapped to null so the method returns without posting.
        Choreographer result = (Choreographer) (getInstanceRes instanceof Result.Failure ? null : getInstanceRes);

        if (result == null) return;
        choreographer = result;

        Ref.LongRef timer = new Ref.LongRef();
        // Starting at the current time makes the first frame's interval measure from install.
        timer.element = System.nanoTime();

        Ref.IntRef frameCounter = new Ref.IntRef();
        Ref.IntRef slowCounter = new Ref.IntRef();

        // The Ref holders are shared by reference, so the callback's updates persist from one
        // frame to the next.
        FrameTickCallback callback = new FrameTickCallback(timer, frameCounter, slowCounter, choreographer);

        choreographer.postFrameCallback(callback);
    }
}
