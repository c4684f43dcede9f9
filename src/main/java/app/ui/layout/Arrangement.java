/*
 * Shares its simple name with foundation's Arrangement, so the field's type is written in full.
 * Start packs row children at the start edge, mirrored in right-to-left layouts.
 */
package app.ui.layout;

/**
 * Home of the name app.ui.layout.Arrangement, which the decompiled report sheet uses for
 * foundation's Arrangement object. Only the members that a caller needs stand here.
 */
public final class Arrangement {
    private Arrangement() {
    }

    /** Arrangement.Start. */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
