/*
 * The action runs last in every branch and its result is discarded.
 */
package app.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Runs the wrapped action, preceded by a tracking call that depends on the step.
 */
public final class StepRunner extends Lambda implements Function0 {
    public final int step;
    public final Function0 action;

    public StepRunner(Function0 action, int i) {
        super(0);
        this.step = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 11:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            // The steps listed above and any unlisted value, e.g. 29 or -1, get trackStep.
            default:
                MeasureHolder.AppTaskRunner.trackStep();
                this.action.invoke();
                return ApiResult.Unit.INSTANCE;
            case 4:
            case 12:
            case 15:
            case 16:
            case 28:
                MeasureHolder.AppTaskRunner.trackEvent();
                this.action.invoke();
                return ApiResult.Unit.INSTANCE;
            // These steps skip tracking entirely.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                this.action.invoke();
                return ApiResult.Unit.INSTANCE;
        }
    }
}
