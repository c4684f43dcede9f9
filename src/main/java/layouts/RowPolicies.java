/*
 * Builds a Row's measure policy and returns it typed as foundation's RowMeasurePolicy.
 */
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Home of the name layouts.RowPolicies, which the decompiled report sheet uses for
 * RowKt.rowMeasurePolicy. Only the members that a caller needs stand here.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** The Row measure policy (the default one is a RowMeasurePolicy too). */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, Composer composer, int changed) {
        // A policy of any other class fails the cast here with ClassCastException; the Rows object
        // of the sleep-timer layouts wraps the result in a RowPolicy.
        return (RowMeasurePolicy) RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
