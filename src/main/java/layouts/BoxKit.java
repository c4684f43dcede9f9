/*
 * Emits a Box with no content and builds a Box measure policy, both straight through foundation's
 * BoxKt.
 */
package layouts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Home of the name layouts.BoxKit, which the decompiled report sheet uses for BoxKt. Only the
 * members that a caller needs stand here.
 */
public final class BoxKit {
    private BoxKit() {
    }

    /** An empty Box(modifier). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** The Box measure policy for the alignment. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // With propagateMinConstraints true, the Box's minimum constraints pass on to its
        // children; with false, the children measure from zero.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
