/*
 * Turns the composed() elements of a modifier into ordinary ones inside the current composition,
 * the same call that Modifiers.materialize makes.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Home of the name app.ui.ComposedModifier: ComposedModifierKt.materializeModifier. */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
