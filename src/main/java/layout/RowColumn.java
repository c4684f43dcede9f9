/*
 * Exposes foundation's Arrangement.Start as a constant, read once when the class is first
 * initialised.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Home of the name layout.RowColumn, which the decompiled report sheet uses for foundation's
 * Arrangement. Only the members that a caller needs stand here.
 */
public final class RowColumn {
    private RowColumn() {
    }

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
}
