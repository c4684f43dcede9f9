/*
 * Converts an ARGB long to Compose's packed Color through ColorKt.Color, which reads only the low
 * 32 bits as 0xAARRGGBB.
 */
package Ag26t;

import androidx.compose.ui.graphics.ColorKt;

/** Home of the name Ag26t.A_xYUUnTW1n_2: Color(argb) as a packed Color. Only the members that a caller needs stand here. */
public final class A_xYUUnTW1n_2 {
    private A_xYUUnTW1n_2() {
    }

    /** ColorKt.Color(argb). */
    public static long A4HFKgPnk9deO(long argb) {
        return ColorKt.Color(argb);
    }
}
