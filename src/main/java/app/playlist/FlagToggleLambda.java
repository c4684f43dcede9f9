/*
 * A no-argument callback whose behaviour is chosen by caseIndex at construction; each branch
 * combines one Boolean MutableState with a follow-up Function0. Case 0 sets the flag to false and
 * then runs the follow-up. Case 1 runs the follow-up only while the flag is false. Case 2 runs
 * AppTaskRunner.run and then flips the flag. Every other index just flips the flag. Cases 0 and 2
 * and the default all write the flag before calling the follow-up.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagToggleLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Function0 nextAction;
    public final MutableState flagState;

    public FlagToggleLambda(
            int caseIndex,
            MutableState flagState,
            Function0 nextAction
    ) {
        super(0);

        this.caseIndex = caseIndex;
        this.nextAction = nextAction;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // The flag is written before nextAction runs, so the follow-up already sees false.
                this.flagState.setValue(Boolean.FALSE);

                this.nextAction.invoke();
                return ApiResult.Unit.INSTANCE;
            }
            case 1: {
                // The cast requires the state to hold a Boolean. When the flag is true this case
                // does nothing and writes nothing.
                boolean flagValue = (boolean)this.flagState.getValue();
                if (!flagValue) {
                    this.nextAction.invoke();
                }
                return ApiResult.Unit.INSTANCE;
            }
            case 2: {
                app.background.AppTaskRunner.run();
                // The flag is read only after AppTaskRunner.run returns, so the flip is based on
                // its value at that point.
                boolean currentValue = (boolean)this.flagState.getValue();
                boolean boolNot = !currentValue;
                this.flagState.setValue(boolNot);
                this.nextAction.invoke();

                return ApiResult.Unit.INSTANCE;
            }
            // Any caseIndex other than 0, 1 or 2, negatives included, lands here. For example,
            // with the flag true, index 3 sets it to false and then calls nextAction.
            default: {
                MutableState state = this.flagState;
                boolean current = (boolean)state.getValue();
                boolean bNot = !current;
                state.setValue(bNot);
                this.nextAction.invoke();
                return ApiResult.Unit.INSTANCE;
            }
        }
    }
}
