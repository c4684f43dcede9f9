package app.playlist;

import app.music.ImageItem;

// Toggles the selection of the captured download task's id in the selection set.
public final class TimestampSetAction extends ChangeCheck.ArityBase
        implements Callbacks.Producer {

	public final int kind;

	public final ImageItem.DownloadTask source;
	public final SelectionHolder.SelectionSet target;

    public TimestampSetAction(ImageItem.DownloadTask source, SelectionHolder.SelectionSet target, int kind) {
		// Arity 0: called without arguments, such as from a click.
		super(0);
		this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public Object invoke() {
		// All kinds do the same thing, toggling the task id in the selection set, so kind has no
		// effect on the result.
		switch (kind) {
			case 0: {
				long taskId = source.taskId;
				// Toggling twice restores the original selection.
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
