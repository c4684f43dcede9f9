/*
 * Static wrappers over Compose's sp, clip and Canvas for Java callers; UiHelpers forwards to the
 * first two.
 */
package units;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function1;

/**
 * Home of the name units.UiKit, which the decompiled report sheet uses for sp, clip and Canvas.
 * Only the members that a caller needs stand here.
 */
public final class UiKit {
    private UiKit() {
    }

    /** size.sp as a packed TextUnit. */
    public static long sp(int size) {
        return TextUnitKt.getSp(size);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // Canvas is composable, so it must be called during composition with the caller's composer
        // and changed flags. onDraw runs later, in the draw phase.
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
