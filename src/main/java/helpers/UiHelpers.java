/*
 * Forwards Canvas, sp and clip to units.UiKit so Java code reaches all three through one class.
 */
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import units.UiKit;

/**
 * Home of the name helpers.UiHelpers, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for Canvas, sp and Modifier.clip (units.UiKit).
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // onDraw runs with the draw scope whenever the canvas draws; changed carries the caller's
        // recomposition flags.
        UiKit.canvas(modifier, onDraw, composer, changed);
    }

    public static long sp(int size) {
        // Returns a packed TextUnit as a long, not a float.
        return UiKit.sp(size);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return UiKit.clip(modifier, shape);
    }
}
