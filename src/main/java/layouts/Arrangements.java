/*
 * Holds foundation's Arrangement values as constants read once at class initialisation, plus a
 * spacedBy that delegates to app.ui.layout.Arrangements.
 */
package layouts;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Home of the name layouts.Arrangements, which the decompiled report sheet uses for the
 * arrangements of Arrangement. Only the members that a caller needs stand here.
 */
public final class Arrangements {
    private Arrangements() {
    }

    /** Arrangement.Top. */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    /** Arrangement.End. */
    public static final Arrangement.Horizontal END = Arrangement.INSTANCE.getEnd();

    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    /** Arrangement.spacedBy(space) (app.ui.layout.Arrangements). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        // The space is passed on unconverted, and since the result is a HorizontalOrVertical, it
        // suits both a Row and a Column.
        return app.ui.layout.Arrangements.spacedBy(space);
    }
}
