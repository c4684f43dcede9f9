/*
 * Builds a packed Offset from x and y through drawing.DrawingScope.offset, so callers get one long
 * to pass on to drawing calls.
 */
package CPvj3dL2jG;

import drawing.DrawingScope;

/**
 * Home of the name CPvj3dL2jG.A2A3_2, which the decompiled code uses for Offset(x, y) (packed).
 * Only the members that a caller needs stand here.
 */
public final class A2A3_2 {
    private A2A3_2() {
    }

    /** Offset(x, y). */
    public static long A6PeYX2wozEm(float x, float y) {
        return DrawingScope.offset(x, y);
    }
}
