package LayoutKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import layouts.BoxKit;

/**
 * Home of the name LayoutKt.Color, under which the decompiled NetEase list sheet calls an empty Box
 * (layouts.BoxKit.box). Only the members that a caller needs stand here.
 */
public final class Color {
    private Color() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKit.box(modifier, composer, changed);
    }
}
