/*
 * A single forwarding call that lets Java build an Offset, packed into a long, from two floats.
 */
package app.geometry;

import androidx.compose.ui.geometry.OffsetKt;

/**
 * Home of the name app.geometry.Offsets, which the decompiled code uses for
 * androidx.compose.ui.geometry.OffsetKt.Offset(x, y) (the packed long of an Offset). Only the members
 * that a caller needs stand here.
 */
public final class Offsets {
    private Offsets() {
    }

    /** OffsetKt.Offset(x, y). */
    public static long Offset(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
