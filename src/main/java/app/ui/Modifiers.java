/*
 * Gives Java a static call that replaces composed() elements in a modifier chain with the
 * modifiers they build in the given composer. It matches ComposedModifier.materialize call for
 * call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Home of the name app.ui.Modifiers, which the decompiled report sheet uses for ComposedModifierKt.
 * Only the members that a caller needs stand here.
 */
public final class Modifiers {
    private Modifiers() {
    }

    /** composer.materializeModifier(modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
