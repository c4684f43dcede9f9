/*
 * Packs two floats into an Offset's long through OffsetKt.Offset. offset and create are identical,
 * so either name gives the same bits for the same x and y.
 */
package ImagePainter;

import androidx.compose.ui.geometry.OffsetKt;

/**
 * Home of the name ImagePainter.OffsetFactory, which the decompiled code uses for
 * androidx.compose.ui.geometry.OffsetKt.Offset(x, y) (the packed long of an Offset); it hands on to
 * app.offset.OffsetFactory's form. Only the members that a caller needs stand here.
 */
public final class OffsetFactory {
    private OffsetFactory() {
    }

    /** OffsetKt.Offset(x, y). */
    public static long offset(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** OffsetKt.Offset(x, y), under the name create (ProgressRingDrawer2). */
    public static long create(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
