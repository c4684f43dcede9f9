/*
 * Drives a session from lifecycle events: ON_START calls DisposableLaunchEffect.startSession and
 * ON_STOP calls DisposableLaunchEffect.stopSession, while every other event is ignored. All values
 * are captured at construction and passed on unchanged. So the runner, job holder, context and
 * both session-state delegates are the same objects that DisposeBlock passes to stopSession when
 * it removes this observer.
 */
package app.playlist;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverEffect implements LifecycleEventObserver {
    public final ChangeCheck.RetryState syncRunner;

    public final ComposerHolder.MutableState pendingUpdate$delegate;

    public final Context appContext;

    public final ComposerHolder.MutableState appSessionStart$delegate;

    /**
     * Only startSession receives this scope, along with the two sync functions and the
     * pending-update state; stopSession needs none of them.
     */
    public final ScopeData.CoroutineScope updateScope;

    public final ChangeCheck.JobHolder sessionHolder;

    public final ComposeFunctions.Function1 syncNotices;

    public final ComposerHolder.MutableState appSessionId$delegate;

    public final ComposeFunctions.Function1 syncRemoteConfig;

    public ObserverEffect(ChangeCheck.RetryState syncRunner, Context appContext, ChangeCheck.JobHolder sessionHolder, ScopeData.CoroutineScope updateScope, ComposerHolder.MutableState appSessionId$delegate, ComposerHolder.MutableState appSessionStart$delegate, ComposeFunctions.Function1 syncRemoteConfig, ComposeFunctions.Function1 syncNotices, ComposerHolder.MutableState pendingUpdate$delegate) {
        this.syncRunner = syncRunner;
        this.appContext = appContext;
        this.sessionHolder = sessionHolder;
        this.updateScope = updateScope;
        this.appSessionId$delegate = appSessionId$delegate;
        this.appSessionStart$delegate = appSessionStart$delegate;
        this.syncRemoteConfig = syncRemoteConfig;
        this.syncNotices = syncNotices;
        this.pendingUpdate$delegate = pendingUpdate$delegate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ChangeCheck.RetryState retryState = syncRunner;
        Context context = appContext;
        ChangeCheck.JobHolder jobHolder = sessionHolder;
        ScopeData.CoroutineScope coroutineScope = updateScope;
        ComposerHolder.MutableState mutableState = appSessionId$delegate;
        ComposerHolder.MutableState mutableState_2 = appSessionStart$delegate;
        ComposeFunctions.Function1 function1 = syncRemoteConfig;
        ComposeFunctions.Function1 function1_2 = syncNotices;
        ComposerHolder.MutableState mutableState_3 = pendingUpdate$delegate;
        // These checks run on every event, before the switch, so they also cover events the switch
        // then ignores; retryState and jobHolder are not checked here.
        ChangeCheck.Intrinsics.checkNotNull(context, "$appContext");
        ChangeCheck.Intrinsics.checkNotNull(coroutineScope, "$updateScope");
        ChangeCheck.Intrinsics.checkNotNull(mutableState, "$appSessionId$delegate");
        ChangeCheck.Intrinsics.checkNotNull(mutableState_2, "$appSessionStart$delegate");
        ChangeCheck.Intrinsics.checkNotNull(function1, "$syncRemoteConfig");
        ChangeCheck.Intrinsics.checkNotNull(function1_2, "$syncNotices");
        ChangeCheck.Intrinsics.checkNotNull(mutableState_3, "$pendingUpdate$delegate");


        // Switching on an enum throws NullPointerException if event is null; ON_CREATE, ON_RESUME,
        // ON_PAUSE, ON_DESTROY and ON_ANY fall to the empty default.
        switch (event) {
            case ON_STOP:
                // The start delegate comes before the id delegate here, matching DisposeBlock's
                // call, while startSession takes them in the opposite order.
                DisposableLaunchEffect.stopSession(retryState, jobHolder, context, mutableState_2, mutableState);
                break;
            case ON_START:
                DisposableLaunchEffect.startSession(retryState, context, jobHolder, coroutineScope, mutableState, mutableState_2, function1, function1_2, mutableState_3);
                break;
            default:
        }
    }
}
