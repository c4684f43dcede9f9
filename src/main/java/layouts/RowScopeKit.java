/*
 * Gives the Row weight modifier by delegating to app.ui.layout.WeightModifiers.weighted with the
 * weight unchanged; no RowScope is needed to call it.
 */
package layouts;

import androidx.compose.ui.Modifier;

import app.ui.layout.WeightModifiers;

/**
 * Home of the name layouts.RowScopeKit, which the decompiled report sheet uses for RowScope.weight.
 * Only the members that a caller needs stand here.
 */
public final class RowScopeKit {
    private RowScopeKit() {
    }

    /** Modifier.weight(weight) in a Row (WeightModifiers.weighted). */
    public static Modifier weight(float weight) {
        return WeightModifiers.weighted(weight);
    }
}
