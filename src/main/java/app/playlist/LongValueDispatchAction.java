package app.playlist;

import app.music.ImageItem;

// Passes the captured download task's id to a single-argument callback.
public final class LongValueDispatchAction extends ChangeCheck.ArityBase
        implements Callbacks.Producer {

	public final int kind;

	public final Callbacks.UpdateListener consumer;
	public final ImageItem.DownloadTask source;

	public LongValueDispatchAction(Callbacks.UpdateListener consumer, ImageItem.DownloadTask source, int kind) {
		// Arity 0: the id comes from the captured task, not from an argument.
		super(0);
		this.kind = kind;
		this.consumer = consumer;
		this.source = source;
	}

	@Override
	public Object invoke() {
		// Every kind sends the same value, the task id, so kind does not change the result.
		switch (kind) {
			case 0: {
				// The id is boxed to Long, because the listener takes an Object.
				Long taskId = source.taskId;
				consumer.invoke(taskId);
				return ApiResult.Unit.INSTANCE;
			}
			case 1: {
				Long taskId = source.taskId;
				consumer.invoke(taskId);
				return ApiResult.Unit.INSTANCE;
			}
			case 2: {
				Long taskId = source.taskId;
				consumer.invoke(taskId);
				return ApiResult.Unit.INSTANCE;
			}
			default: {
				Long taskId = source.taskId;
				consumer.invoke(taskId);
				return ApiResult.Unit.INSTANCE;
			}
		}
	}
}
