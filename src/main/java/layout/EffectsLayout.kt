/*
 * Adapts Row, Column and weight helpers to the effects sheet's types. Before each call, app-side
 * arrangement and alignment wrappers are unwrapped through value. The policies that come back are
 * wrapped in RowPolicy or ColumnPolicy, which delegate every measure call, and the composer and
 * changed flags pass unchanged.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.layout.HorizontalArrangement
import ui.VerticalAlignment

// Homes of the names layout.RowPolicy, ColumnPolicy, SheetColumnScope, Rows, Columns, Weights and
// Arrangements, which the decompiled effects sheet (app/playlist/AudioEffectsPanel) uses for Row and
// Column measure policies, RowScope.weight and the sheet's ColumnScope. Only the members that a caller
// needs stand here.

/** A Row's measure policy (RowKt.rowMeasurePolicy). */
class RowPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** A Column's measure policy (ColumnKt.columnMeasurePolicy). */
class ColumnPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** The ColumnScope that the effects sheet's content runs in. */
class SheetColumnScope(private val scope: ColumnScope) {
    /**
     * weight is a member of ColumnScope, so with(scope) brings it into reach; with fill true a
     * child takes its whole share, e.g. weights 1 and 2 over 300 px of free height give 100 and
     * 200.
     */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(scope) { modifier.weight(weight, fill) }
}

/**
 * RowPolicies here is this package's layout.RowPolicies, not layouts.RowPolicies.
 */
object Rows {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: HorizontalArrangement, alignment: VerticalAlignment, composer: Composer, changed: Int) =
        RowPolicy(RowPolicies.measure(arrangement.value, alignment.value, composer, changed))
}

object Columns {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnPolicy(layouts.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed))
}

object Weights {
    /** Modifier.weight(weight) in a Row. */
    @JvmStatic
    fun weight(weight: Float): Modifier = layouts.RowScopeKit.weight(weight)
}

object Arrangements {
    @JvmField
    val start = HorizontalArrangement(Arrangement.Start)

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /**
     * The space goes unchanged to layouts.Arrangements.spacedBy, and the result is wrapped for use
     * in a Row.
     */
    @JvmStatic
    fun spacedBy(space: Float) = HorizontalArrangement(layouts.Arrangements.spacedBy(space))
}
