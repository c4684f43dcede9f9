package app.playlist;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Kind 3, the download manager's 取消: the selection is cleared and selection mode ends. */
public final class SelectionStateAction extends Lambda implements Function0 {
    public final SnapshotStateList selectedIds;
    public final MutableState selectionMode;
    public final int kind;

    public SelectionStateAction(SnapshotStateList selectedIds, MutableState selectionMode, int kind) {
        super(0);
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selectedIds.clear();
        selectionMode.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
