package app.playlist;

import app.background.AppTaskRunner;

/**
 * Case-dispatched toggle action; caseIndex picks the branch, and any value outside 0 to 5 falls to
 * the default branch.
 */
public final class ToggleLambda extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A2A3_2 {

    public final boolean                 flag;
    public final D5g1KqZeU.A3XLSYs_2     callback;
    public final int                     caseIndex;

    public ToggleLambda(D5g1KqZeU.A3XLSYs_2 callback, boolean flag, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.callback  = callback;
        this.flag      = flag;
    }

    // Every case passes the inverted flag to the callback; only the default case notifies the runner first.
    @Override
    public final Object A3XLSYs() {
        // Cases 0 to 5 are identical, so only the default branch behaves differently: it calls
        // AppTaskRunner.onToggle before the callback. Adding a case above default drops that call
        // for the new index.
        switch (caseIndex) {
            case 0: {
                // The flag is captured at construction, so a flag of true always reports false and
                // the reverse, whatever the current state is at call time.
                Boolean next = !flag;
                callback.A3BVP3ueHlRw(next);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 1: {
                Boolean next = !flag;
                callback.A3BVP3ueHlRw(next);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 2: {
                Boolean next = !flag;
                callback.A3BVP3ueHlRw(next);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 3: {
                Boolean next = !flag;
                callback.A3BVP3ueHlRw(next);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 4: {
                Boolean next = !flag;
                callback.A3BVP3ueHlRw(next);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 5: {
                Boolean next = !flag;
                callback.A3BVP3ueHlRw(next);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            default: {
                AppTaskRunner.onToggle();
                Boolean next = !flag;
                callback.A3BVP3ueHlRw(next);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
        }
    }
}
