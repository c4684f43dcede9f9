/*
 * Holds a snapshot-backed visibility flag; StackMeasurePolicy reads it from a child's parent data
 * to choose the children measured first and the lookahead size.
 */
package app.animation;

import app.state.BooleanState;
import app.state.SnapshotStateKt;
import app.state.StructuralEqualityPolicy;
import app.ui.ModifierLocalSource;

public final class ToggleState implements ModifierLocalSource {
    public final BooleanState visibleState;

    public ToggleState(boolean z) {
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), StructuralEqualityPolicy.INSTANCE);
    }
}
