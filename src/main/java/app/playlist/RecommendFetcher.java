package app.playlist;

import android.content.Context;

/**
 * Suspend block that records a "shown" timing for a report; arity 2 matches the scope and
 * completion passed to invoke.
 */
public final class RecommendFetcher extends coroutinebase.SuspendBlock implements composefunctions.BinaryCallback {
    public final long reportId;
    public final Context context;

    public RecommendFetcher(long reportId, Context context, callbacks.Completion completion) {
        super(2, completion);
        this.reportId = reportId;
        this.context = context;
    }

    @Override
    public final callbacks.Completion create(callbacks.Completion completion, Object obj) {
        return new RecommendFetcher(this.reportId, this.context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given completion and runs it at once, always
        // returning the unit result.
        scopes.TaskScope taskScope = (scopes.TaskScope) obj;
        RecommendFetcher fetcher = (RecommendFetcher) create((callbacks.Completion) obj2, taskScope);
        apiresult.VoidResult unit = apiresult.VoidResult.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.SuspendState suspendState = intrinsics.SuspendState.COROUTINE_SUSPENDED;
        resulthandler.ResultChecks.throwOnFailure(obj);
        long j = this.reportId;
        // Zero or negative ids are treated as absent, so nothing is recorded for them.
        if (j > 0) {
            String tag = app.music.Telemetry.TAG;
            app.music.Telemetry.recordTiming(j, this.context, "shown");
        }
        return apiresult.VoidResult.INSTANCE;
    }
}
