package app.playlist;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

import app.music.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The download manager's bulk actions on the selected ids: kind 8 (全选已完成) adds the completed
 * tasks' ids, kind 9 (删除选中) hands the selected ids to the delete callback and clears them.
 */
public final class SelectionListAction extends Lambda implements Function0 {
    public final Object target;
    public final int kind;
    public final SnapshotStateList selectedIds;

    public SelectionListAction(Object target, int kind, SnapshotStateList selectedIds) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.selectedIds = selectedIds;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            for (DownloadTask task : (List<DownloadTask>) target) {
                if (!selectedIds.contains(task.taskId)) {
                    selectedIds.add(task.taskId);
                }
            }
        } else {
            List ids = new ArrayList(selectedIds);
            selectedIds.clear();
            ((Function1) target).invoke(ids);
        }
        return Unit.INSTANCE;
    }
}
