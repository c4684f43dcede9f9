/*
 * Tears down the lifecycle-driven session when run. It first detaches the observer from the
 * owner's lifecycle, then stops the session through DisposableLaunchEffect.stopSession. It hands
 * over the same runner, job holder, context and two state delegates that the observer itself uses.
 */
package app.playlist;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

public final class DisposeBlock implements ComposerHolder.DisposeResult {
    public final ComposerHolder.MutableState appSessionId$delegate;

    public final Context appContext;

    public final ChangeCheck.JobHolder sessionHolder;

    public final ComposerHolder.MutableState appSessionStart$delegate;

    public final ChangeCheck.RetryState syncRunner;

    public final ObserverEffect observer;

    public final LifecycleOwner lifecycleOwner;

    public DisposeBlock(LifecycleOwner lifecycleOwner, ObserverEffect observer, ChangeCheck.RetryState syncRunner, ChangeCheck.JobHolder sessionHolder, Context appContext, ComposerHolder.MutableState appSessionStart$delegate, ComposerHolder.MutableState appSessionId$delegate) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.syncRunner = syncRunner;
        this.sessionHolder = sessionHolder;
        this.appContext = appContext;
        this.appSessionId$delegate = appSessionId$delegate;
        this.appSessionStart$delegate = appSessionStart$delegate;
    }

    @Override
    public final void run() {
        // Removing the observer before stopping means a later ON_START can no longer reach
        // startSession and reopen the session just closed.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        DisposableLaunchEffect.stopSession(this.syncRunner, this.sessionHolder, this.appContext, this.appSessionStart$delegate, this.appSessionId$delegate);
    }
}
