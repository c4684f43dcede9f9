/*
 * Gives callers the measure policy that places a Box's children by an Alignment.
 */
package ComposeBox;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Home of the name ComposeBox.BoxConstraintsControl, which the decompiled code uses for
 * androidx.compose.foundation.layout.BoxKt's measure policy of a Box. Only the members that a
 * caller needs stand here.
 */
public final class BoxConstraintsControl {
    private BoxConstraintsControl() {
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy measureContent(Alignment alignment, boolean propagateMinConstraints) {
        // With propagateMinConstraints true, each child gets the Box's minimum size as its own;
        // the returned policy may be a shared cached instance.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
