package Units;

import units.UiKit;

/**
 * Home of the name Units.Dp, which the decompiled report items use in Text's font-size slot: a size in
 * sp (units.UiKit.sp). Only the members that a caller needs stand here.
 */
public final class Dp {
    private Dp() {
    }

    public static long dp(int size) {
        return UiKit.sp(size);
    }
}
