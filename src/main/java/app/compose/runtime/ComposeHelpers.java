/*
 * Forwards a restart lambda's changed-flag bits to the Compose runtime's updateChangedFlags and
 * returns its result unchanged; the class keeps no state.
 */
package app.compose.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Home of the name app.compose.runtime.ComposeHelpers, which the decompiled restart lambda ActionLambda3
 * uses for a function of the Compose runtime.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
