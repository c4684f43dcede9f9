/*
 * Exposes two Compose geometry factories to Java. Both pack two floats into one long, so callers
 * store and pass sizes and corner radii as primitives rather than objects.
 */
package app.dimension;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.SizeKt;

/**
 * Home of the name app.dimension.Dimensions, which the decompiled code uses for the Size and
 * CornerRadius factories of androidx.compose.ui.geometry (packed longs). Only the members that a
 * caller needs stand here.
 */
public final class Dimensions {
    private Dimensions() {
    }

    /** SizeKt.Size(width, height). */
    public static long Size(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** CornerRadiusKt.CornerRadius(x, y). */
    public static long CornerRadius(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }
}
