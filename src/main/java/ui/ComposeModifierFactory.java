/*
 * Forwards to Modifiers.materialize, so both names resolve composed modifiers the same way. The
 * composer comes first, the modifier second.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Home of the name ui.ComposeModifierFactory, which the decompiled report sheet uses for
 * ComposedModifierKt. Only the members that a caller needs stand here.
 */
public final class ComposeModifierFactory {
    private ComposeModifierFactory() {
    }

    /** composer.materializeModifier(modifier). */
    public static Modifier composed(Composer composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
