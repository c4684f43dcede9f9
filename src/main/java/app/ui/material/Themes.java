/*
 * Gives Java code material3's MaterialTheme with an optional shapes argument.
 */
package app.ui.material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Home of the name app.ui.material.Themes, which the decompiled code uses for material3's
 * MaterialTheme. Only the members that a caller needs stand here.
 */
public final class Themes {
    private Themes() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content); a null shapes keeps the default. */
    public static void apply(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        // The last argument is the default mask. The value 2 marks the second parameter, shapes,
        // as left out, so the theme's default shapes apply; 0 uses the caller's shapes.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed,
                shapes == null ? 2 : 0);
    }
}
