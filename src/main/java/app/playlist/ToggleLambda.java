/*
 * A no-argument kotlin Function0 that negates a captured boolean, hands the result to a Function1
 * and returns Unit. caseIndex, fixed at construction, picks the branch. Apart from the extra
 * runner call in the default branch, every branch behaves the same.
 */
package app.playlist;

import app.background.AppTaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleLambda extends Lambda implements Function0 {

    /**
     * Captured once and never updated, so every invoke sends the same value: a flag of true sends
     * false each time, even when invoked twice.
     */
    public final boolean                 flag;
    public final Function1     callback;
    public final int                     caseIndex;

    public ToggleLambda(Function1 callback, boolean flag, int caseIndex) {
        // The 0 matches Function0's empty parameter list.
        super(0);
        this.caseIndex = caseIndex;
        this.callback  = callback;
        this.flag      = flag;
    }

    // Every case passes the inverted flag to the callback; only the default case notifies the runner first.
    @Override
    public final Object invoke() {
        // Branches 0 through 5 are identical, so those indexes differ in nothing observable here.
        switch (caseIndex) {
            case 0: {
                Boolean next = !flag;
                callback.invoke(next);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean next = !flag;
                callback.invoke(next);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean next = !flag;
                callback.invoke(next);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean next = !flag;
                callback.invoke(next);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean next = !flag;
                callback.invoke(next);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean next = !flag;
                callback.invoke(next);
                return Unit.INSTANCE;
            }
            default: {
                // onToggle runs before the callback, so its effects come before the new value is
                // delivered.
                AppTaskRunner.onToggle();
                Boolean next = !flag;
                callback.invoke(next);
                return Unit.INSTANCE;
            }
        }
    }
}
