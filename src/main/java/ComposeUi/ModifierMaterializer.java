/*
 * Turns a modifier chain into its final form for the node being composed.
 */
package ComposeUi;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Home of the name ComposeUi.ModifierMaterializer, which the decompiled code uses for
 * androidx.compose.ui.ComposedModifierKt.materializeModifier. Only the members that a caller needs
 * stand here.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Composed modifiers in the chain are built with this composer, so it must be the one
        // composing the node that will use the result.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
