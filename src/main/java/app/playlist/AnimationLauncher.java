/*
 * Restarts an animation when called with no arguments. It reads the handle kept in startState and,
 * if there is one, calls A3BVP3ueHlRw(null) on it. It then sets runningState to true and launches
 * a new AnimationRunner in the captured scope through AIt. The handle AIt returns goes back into
 * startState, which ties each call to the one before it.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Cancels the previously launched job and launches a new AnimationRunner. */
public final class AnimationLauncher extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final MutableState startState;
    public final MutableState runningState;
    public final MutableState finishState;
    public final float duration;
    public final AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2 easing;
    public final MutableState job;

    public AnimationLauncher(CoroutineScope scope, MutableState startState,
                      MutableState runningState, MutableState finishState,
                      float duration, AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2 easing,
                      MutableState job) {
        super(0);
        this.scope = scope;
        this.startState = startState;
        this.runningState = runningState;
        this.finishState = finishState;
        this.duration = duration;
        this.easing = easing;
        this.job = job;
    }

    @Override public Object invoke() {
        DCeeMq4.AfIBngXeLzb_2 prev = (DCeeMq4.AfIBngXeLzb_2) startState.getValue();
        // On the first call startState holds null, so this step is skipped.
        if (prev != null) prev.A3BVP3ueHlRw(null);
        runningState.setValue(Boolean.TRUE);
        DCeeMq4.AfIBngXeLzb_2 started = DCeeMq4.ASAEbueAloqxekT_2.AIt(
                scope, null, 0,
                new AnimationRunner(finishState, duration, easing, job, runningState, null), 3);
        // Storing the new handle is what lets the next call reach it at the null check above;
        // without this write, that check would keep seeing a stale handle.
        startState.setValue(started);
        return Unit.INSTANCE;
    }
}
