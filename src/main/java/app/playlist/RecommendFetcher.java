/*
 * Coroutine body that records a timing event named shown for a report id, using the given context.
 * create copies both captured values into a new instance. invoke runs that instance's body at once
 * and returns Unit whatever the body returns.
 */
package app.playlist;

import kotlinx.coroutines.CoroutineScope;

import app.ui.privacy.PrivacyScreens;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;

public final class RecommendFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long reportId;
    public final Context context;

    public RecommendFetcher(long reportId, Context context, Continuation completion) {
        super(2, completion);
        this.reportId = reportId;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RecommendFetcher(this.reportId, this.context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope taskScope = (CoroutineScope) obj;
        // The scope argument is only passed through to create and is otherwise unused.
        RecommendFetcher fetcher = (RecommendFetcher) create(taskScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(obj);
        long j = this.reportId;
        // Only positive ids are recorded; an id of zero or below makes the block a no-op that
        // still returns Unit.
        if (j > 0) {
            app.music.Telemetry.recordTiming(j, this.context, "shown");
        }
        return Unit.INSTANCE;
    }
}
