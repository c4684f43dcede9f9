/*
 * Builds a Column's measure policy and returns it typed as foundation's ColumnMeasurePolicy.
 */
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Home of the name layouts.ColumnPolicies, which the decompiled report sheet uses for
 * ColumnKt.columnMeasurePolicy. Only the members that a caller needs stand here.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** The Column measure policy (the default one is a ColumnMeasurePolicy too). */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, Composer composer, int changed) {
        // A policy of any other class fails the cast here with ClassCastException, not later at a
        // caller that relies on the concrete type; all four arguments go through unchanged.
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
