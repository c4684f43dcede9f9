/*
 * Wraps a no-argument action and, when invoked, may run a pending-task step first, chosen by an
 * integer index fixed at construction. It then always calls the wrapped action and returns Unit.
 * Indices 1–3, 5, 7–11 and 14 call runPending first, index 4 calls runPendingOnce first, and every
 * other value, including negative or out-of-range ones, only forwards to the delegate.
 */
package app.playlist;

import ApiResult.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 按 index 分派的合并 lambda：部分分支先执行待处理任务，再转发给内层 action。
 */
public final class IndexedAction extends Lambda implements functions.Action {

    /**
     * Selects the branch in invoke; any value above 28, or a negative one, takes the default
     * branch.
     */
    public final int index;

    /**
     * Called exactly once per invoke, after any pending step.
     */
    public final Function0 delegate;

    public IndexedAction(Function0 action, int i) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.index = i;
        this.delegate = action;
    }

    @Override
    public final Object invoke() {
        // Each branch ends with the same delegate call and Unit result; the branches differ only
        // in the step before it.
        switch (this.index) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                // runPending runs before the delegate, so whatever it does has already happened
                // when the delegate runs.
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                // Index 4 alone uses runPendingOnce instead of runPending.
                MeasureHolder.AppTaskRunner.runPendingOnce();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                // From this index on, only index 14 still runs pending work first.
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                MeasureHolder.AppTaskRunner.runPending();
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                // Unknown indices fall back to a plain forward, the same as index 0.
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
