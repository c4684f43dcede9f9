/*
 * Adapts Box, Row, Column, Spacer and Row-weight helpers to the sleep-timer sheet's types. Measure
 * policies are built through this package's BoxKit, RowPolicies and ColumnPolicies. They come back
 * wrapped in LayoutPolicy, RowPolicy or ColumnPolicy, each of which delegates every measure call
 * to the policy inside. The uicore alignment wrappers are unwrapped through value first;
 * arrangements, Column alignments, the composer and the changed flags pass unchanged.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import measure.LayoutPolicy
import uicore.BoxAlignment
import uicore.VerticalAlignment

// Homes of the names layouts.Boxes, ColumnContentScope, ColumnPolicy, Columns, RowPolicy, Rows, Spacers
// and Weights, which the decompiled sleep-timer sheet (sheets/SleepTimerSheetContent) uses for Box, Row
// and Column measure policies, Spacer, RowScope.weight and the sheet's ColumnScope. Only the members
// that a caller needs stand here.

/** The ColumnScope that the sleep-timer sheet's content runs in. */
class ColumnContentScope(@JvmField val scope: ColumnScope)

/** A Row's measure policy. */
class RowPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** A Column's measure policy. */
class ColumnPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/**
 * measurePolicy wraps in measure.LayoutPolicy, the same type that layout.Boxes returns, so both
 * sheets share one Box policy wrapper.
 */
object Boxes {
    @JvmStatic
    fun measurePolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean) =
        LayoutPolicy(BoxKit.boxMeasurePolicy(alignment.value, propagateMinConstraints))

    /** An empty Box(modifier). */
    @JvmStatic
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = BoxKit.box(modifier, composer, changed)
}

object Rows {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: VerticalAlignment, composer: Composer, changed: Int) =
        RowPolicy(RowPolicies.rowMeasurePolicy(arrangement, alignment.value, composer, changed))
}

object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnPolicy(ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed))
}

object Spacers {
    /**
     * Keeps LayoutKit.spacer's composer-then-modifier order; LayoutKit swaps them back for Spacer.
     */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = LayoutKit.spacer(composer, modifier)
}

/**
 * weighted needs no RowScope; it forwards the weight unchanged through RowScopeKit.
 */
object Weights {
    /** Modifier.weight(weight) in a Row. */
    @JvmStatic
    fun weighted(weight: Float): Modifier = RowScopeKit.weight(weight)
}
