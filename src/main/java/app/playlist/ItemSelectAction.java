package app.playlist;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.music.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A download row's selection: its task's id is added to the selected ids, or taken out when there. */
public final class ItemSelectAction extends Lambda implements Function0 {
    public final DownloadTask task;
    public final SnapshotStateList selectedIds;
    /** The section the row is in (0 downloading, 1 completed, 2 failed). */
    public final int section;

    public ItemSelectAction(DownloadTask task, SnapshotStateList selectedIds, int section) {
        super(0);
        this.task = task;
        this.selectedIds = selectedIds;
        this.section = section;
    }

    @Override
    public Object invoke() {
        if (!selectedIds.remove(task.taskId)) {
            selectedIds.add(task.taskId);
        }
        return Unit.INSTANCE;
    }
}
