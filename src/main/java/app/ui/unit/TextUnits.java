/*
 * Builds an sp TextUnit for Java code and returns it as the packed long that Compose uses for
 * TextUnit values.
 */
package app.ui.unit;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Home of the name app.ui.unit.TextUnits, which the decompiled report sheet uses for sp text units
 * (packed TextUnit longs). Only the members that a caller needs stand here.
 */
public final class TextUnits {
    private TextUnits() {
    }

    /** size.sp. */
    public static long sp(int size) {
        return TextUnitKt.getSp(size);
    }
}
