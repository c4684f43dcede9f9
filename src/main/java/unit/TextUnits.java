/*
 * Both methods return a packed sp TextUnit long. lineHeight takes a double, so a size such as 0.5
 * keeps its fraction.
 */
package unit;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Home of the name unit.TextUnits, which the decompiled report sheet uses for sp text units (packed
 * TextUnit longs). Only the members that a caller needs stand here.
 */
public final class TextUnits {
    private TextUnits() {
    }

    /** size.sp (a font size). */
    public static long fontSize(int size) {
        return TextUnitKt.getSp(size);
    }

    /** size.sp (passed as a letter spacing). */
    public static long lineHeight(double size) {
        return TextUnitKt.getSp(size);
    }
}
