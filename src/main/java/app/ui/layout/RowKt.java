/*
 * Exposes foundation's row measure policy in this package, so Java code can build a Row's layout
 * node with it. The one method forwards every argument unchanged.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Home of the name app.ui.layout.RowKt, which the decompiled report sheet uses for foundation's
 * RowKt. Only the members that a caller needs stand here.
 */
public final class RowKt {
    private RowKt() {
    }

    /** RowKt.rowMeasurePolicy(arrangement, alignment). */
    public static MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, Composer composer, int changed) {
        // The composer and changed flags must be the caller's current ones, because the library
        // function is composable.
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
