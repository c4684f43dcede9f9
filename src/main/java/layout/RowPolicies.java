/*
 * Gives the Row measure policy for an arrangement and a vertical alignment.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Home of the name layout.RowPolicies, which the decompiled report sheet uses for
 * RowKt.rowMeasurePolicy. Only the members that a caller needs stand here.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** RowKt.rowMeasurePolicy(arrangement, alignment). */
    public static MeasurePolicy measure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // Unlike layouts.RowPolicies, this returns the policy with no cast, typed as a plain
        // MeasurePolicy; composer and changed go through unchanged.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
