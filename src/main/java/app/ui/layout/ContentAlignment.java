/*
 * Hands alignment and propagateMinConstraints unchanged to BoxKit.boxMeasurePolicy and returns its
 * policy. With true, a Box also passes its minimum size on to its children, as well as placing
 * them by alignment.
 */
package app.ui.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import layouts.BoxKit;

/**
 * Home of the name app.ui.layout.ContentAlignment, which the decompiled report sheet uses for the
 * Box measure policy. Only the members that a caller needs stand here.
 */
public final class ContentAlignment {
    private ContentAlignment() {
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
