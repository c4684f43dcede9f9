/*
 * Three static steps that pass their arguments, unchanged and in order, to helpers.ComposeHelpers,
 * so the composer handling lives in that class and this one holds no state.
 */
package ComposeExtras;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import helpers.ComposeHelpers;

/**
 * Home of the name ComposeExtras.ComposeRuntime, which the decompiled NetEase list sheet uses for the
 * steps that helpers.ComposeHelpers holds for the effects sheet. Only the members that a caller needs
 * stand here.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** A spacer of height dp, then the font size sp. */
    public static long spacerAndSp(Modifier modifier, int height, Composer composer, int size) {
        return ComposeHelpers.spaceThenFontSize(modifier, height, composer, size);
    }

    /** A spacer of height dp, then a replace group with the key. */
    public static void drawDivider(Modifier modifier, int height, Composer spacerComposer, Composer composer, int key) {
        ComposeHelpers.spaceThenGroup(modifier, height, spacerComposer, composer, key);
    }

    /** Ends a node for each true and a replace group for each false, in order. */
    public static void endRestart(Composer composer, boolean... nodes) {
        // Java packs the varargs into one boolean[] in the order written at the call site, so the
        // flags are handled in that order; a call with no flags passes an empty array.
        ComposeHelpers.endNodes(composer, nodes);
    }
}
