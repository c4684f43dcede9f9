/*
 * Gives three names that all pack an x and y float pair into the single long that Compose uses for
 * an Offset. Each forwards to OffsetKt.Offset and holds no state.
 */
package app.offset;

import androidx.compose.ui.geometry.OffsetKt;

/**
 * Home of the name app.offset.OffsetFactory, which the decompiled code uses for
 * androidx.compose.ui.geometry.OffsetKt.Offset(x, y) (the packed long of an Offset). Only the members
 * that a caller needs stand here.
 */
public final class OffsetFactory {
    /**
     * Private: only the static forwarders are meant to be used.
     */
    private OffsetFactory() {
    }

    /** OffsetKt.Offset(x, y). */
    public static long pack(float x, float y) {
        // Compose packs both floats into the one long, so the result must be read back as an
        // Offset, not used as a number.
        return OffsetKt.Offset(x, y);
    }

    /** OffsetKt.Offset(x, y), under a third name (ChartRenderer). */
    public static long of(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** OffsetKt.Offset(x, y), under the other name the code uses. */
    public static long offset(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
