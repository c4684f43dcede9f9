/*
 * Builds the Row weight modifier outside a RowScope lambda, for Java callers.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Home of the name app.ui.layout.WeightModifiers, which the decompiled code uses for
 * RowScope.weight inside a Row. Only the members that a caller needs stand here.
 */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    /** Modifier.weight(weight) in a Row (fill = true). */
    public static Modifier weighted(float weight) {
        // RowScopeInstance stands in for the scope, starting from an empty Modifier. A fill of
        // true makes the child take its whole share of the width.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
