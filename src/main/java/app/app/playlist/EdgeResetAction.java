package app.playlist;

/**
 * Coroutine body for opening or closing the panel; it keeps at most one reset job in jobState.
 */
public final class EdgeResetAction extends coroutinebase.ContinuationImpl implements functions.Function2 {
    public final boolean expandedToOpen;
    public final coroutines.CoroutineScope scope;
    public final runtime.MutableState jobState;
    public final runtime.MutableState flagState;

    public EdgeResetAction(boolean expanded, coroutines.CoroutineScope coroutineScope, runtime.MutableState jobHolder, runtime.MutableState flagHolder, continuations.Continuation continuation) {
        super(2, continuation);
        this.expandedToOpen = expanded;
        this.scope = coroutineScope;
        this.jobState = jobHolder;
        this.flagState = flagHolder;
    }

    @Override
    public final continuations.Continuation create(continuations.Continuation completion, Object value) {
        runtime.MutableState jobHolder = this.jobState;
        runtime.MutableState flagHolder = this.flagState;
        return new EdgeResetAction(this.expandedToOpen, this.scope, jobHolder, flagHolder, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        coroutines.CoroutineScope coroutineScope = (coroutines.CoroutineScope) scopeArg;
        // Each call builds a new instance bound to the given continuation and runs it at once; its
        // result is discarded and Unit is returned.
        EdgeResetAction action = (EdgeResetAction) this.create((continuations.Continuation) continuationArg, coroutineScope);
        lang.Unit result = lang.Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        support.KotlinSupport.throwOnFailure(result);
        boolean expanded = this.expandedToOpen;
        runtime.MutableState flagHolder = this.flagState;
        runtime.MutableState jobHolder = this.jobState;
        // Opening cancels any pending delayed reset before the flag is set, so an older job cannot
        // clear the flag afterwards.
        if (expanded) {
            anim.PanelSpec spec = PanelSpecs.PanelDefaults;
            coroutines.Job running = (coroutines.Job) jobHolder.getValue();
            if (running != null) {
                running.cancel(null);
            }
            flagHolder.setValue(Boolean.TRUE);
        } else {
            anim.PanelSpec spec = PanelSpecs.PanelDefaults;
            coroutines.Job running = (coroutines.Job) jobHolder.getValue();
            if (running != null) {
                running.cancel(null);
            }
            // Closing replaces the running job with a new delayed reset, and stores it so a later
            // open can cancel it.
            DelayResetJob delayResetJob = new DelayResetJob(flagHolder, null);
            jobHolder.setValue(coroutines.BuildersKt.launch(this.scope, null, 0, delayResetJob, 3));
        }
        return lang.Unit.INSTANCE;
    }
}
