/*
 * Binds one download task and a snapshot state list into a no-argument action that hands the task
 * id and the list to toggleSelection. The list is the one passed in by the creator, and the action
 * keeps no state of its own.
 */
package app.playlist;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.music.DownloadTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Toggles the selection of the captured download task's id in the selection set.
public final class TimestampSetAction extends Lambda
        implements Function0 {

	public final int kind;

	public final DownloadTask source;
	public final SnapshotStateList target;

    public TimestampSetAction(DownloadTask source, SnapshotStateList target, int kind) {
		super(0);
		this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public Object invoke() {
		// Kind 0, kind 1 and any other value all read the id as a long and make the same call.
		switch (kind) {
			case 0: {
				long taskId = source.taskId;
				IconButtons.Closeables.toggleSelection(target, taskId);
				return ApiResult.Unit.INSTANCE;
			}
			case 1: {
				long taskId = source.taskId;
				IconButtons.Closeables.toggleSelection(target, taskId);
				return ApiResult.Unit.INSTANCE;
			}
			default: {
				long taskId = source.taskId;
				IconButtons.Closeables.toggleSelection(target, taskId);
				return ApiResult.Unit.INSTANCE;
			}
		}
	}
}
