/*
 * Applies a column weight with fill set to true, so the child takes its whole share of the
 * column's leftover height. For example, a child with weight 1f beside one with 2f gets one third.
 */
package LayoutKt;

import androidx.compose.ui.Modifier;

/**
 * Home of the name LayoutKt.ColumnScope, under which the decompiled NetEase list sheet calls
 * ColumnScope.weight (filling its share). Only the members that a caller needs stand here.
 */
public final class ColumnScope {
    private ColumnScope() {
    }

    public static Modifier weight(androidx.compose.foundation.layout.ColumnScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
