/*
 * Gives Java callers the weight modifier for a child of a Row. It forwards to
 * WeightModifiers.weighted, so both names yield the same modifier.
 */
package app.ui.layout;

import androidx.compose.ui.Modifier;

/**
 * Home of the name app.ui.layout.FillModifier, which the decompiled report sheet uses for
 * RowScope.weight inside a Row. Only the members that a caller needs stand here.
 */
public final class FillModifier {
    private FillModifier() {
    }

    /** Modifier.weight(weight) in a Row (fill = true). */
    public static Modifier weight(float weight) {
        return WeightModifiers.weighted(weight);
    }
}
