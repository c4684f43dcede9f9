/*
 * Coroutine body that sets a shared flag and keeps at most one launched reset job in jobState.
 * Both branches first cancel whatever Job jobState holds. When expandedToOpen is true, flagState
 * is then set to true at once. Otherwise a DelayResetJob holding flagState is launched on the
 * captured scope, and the new Job is stored so the next run can cancel it. It never suspends, so
 * invoke finishes all the work before returning.
 */
package app.playlist;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class EdgeResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean expandedToOpen;
    public final CoroutineScope scope;
    public final MutableState jobState;
    public final MutableState flagState;

    public EdgeResetAction(boolean expanded, CoroutineScope coroutineScope, MutableState jobHolder, MutableState flagHolder, Continuation continuation) {
        super(2, continuation);
        this.expandedToOpen = expanded;
        this.scope = coroutineScope;
        this.jobState = jobHolder;
        this.flagState = flagHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState jobHolder = this.jobState;
        MutableState flagHolder = this.flagState;
        return new EdgeResetAction(this.expandedToOpen, this.scope, jobHolder, flagHolder, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // Each call builds a fresh copy through create, so the copies share the captured states
        // but not the coroutine state. The return of invokeSuspend is not used, because it is
        // always Unit.
        EdgeResetAction action = (EdgeResetAction) this.create(coroutineScope, (Continuation) continuationArg);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in by the result before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        boolean expanded = this.expandedToOpen;
        MutableState flagHolder = this.flagState;
        MutableState jobHolder = this.jobState;
        if (expanded) {
            Easing spec = ClockHolder.PanelDefaults;
            Job running = (Job) jobHolder.getValue();
            // Cancelling first means a job launched by an earlier run cannot keep running
            // alongside the state set here.
            if (running != null) {
                running.cancel(null);
            }
            flagHolder.setValue(Boolean.TRUE);
        } else {
            Easing spec = ClockHolder.PanelDefaults;
            Job running = (Job) jobHolder.getValue();
            if (running != null) {
                running.cancel(null);
            }
            DelayResetJob delayResetJob = new DelayResetJob(flagHolder, null);
            // The Job returned by launch replaces the holder's value, and that is the Job the next
            // call cancels.
            jobHolder.setValue(ScopeData.Builders.launch(this.scope, null, 0, delayResetJob, 3));
        }
        return Unit.INSTANCE;
    }
}
