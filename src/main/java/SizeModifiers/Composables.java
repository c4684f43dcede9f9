/*
 * Builds packed IntOffset values for Java, with x in the upper 32 bits of a long and y in the
 * lower 32.
 */
package SizeModifiers;

import androidx.compose.ui.unit.IntOffsetKt;

/**
 * Home of the name SizeModifiers.Composables, which the decompiled code uses for the IntOffset
 * factory of androidx.compose.ui.unit.IntOffsetKt. Only the members that a caller needs stand here.
 */
public final class Composables {
    private Composables() {
    }

    /** IntOffsetKt.IntOffset(x, y): the packed IntOffset (OffsetCalculator). */
    public static long pack(int x, int y) {
        // Example: pack(1, 2) is (1L << 32) | 2.
        return IntOffsetKt.IntOffset(x, y);
    }

    /** IntOffset(x, y), boxed (what a Density.offset block returns; GraphicsLayerLambda). */
    public static Object packXY(int x, int y) {
        // This is the same packing as pack, then handed to Geometry.OffsetValue.boxIntOffset for
        // an Object result.
        return Geometry.OffsetValue.boxIntOffset(IntOffsetKt.IntOffset(x, y));
    }
}
