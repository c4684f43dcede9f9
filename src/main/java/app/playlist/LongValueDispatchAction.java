/*
 * Wraps a call of consumer with the captured task's id, so it can be passed where a no-argument
 * action is expected.
 */
package app.playlist;

import app.music.DownloadTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Passes the captured download task's id to a single-argument callback.
public final class LongValueDispatchAction extends Lambda
        implements Function0 {

	public final int kind;

	public final Function1 consumer;
	public final DownloadTask source;

	public LongValueDispatchAction(Function1 consumer, DownloadTask source, int kind) {
		super(0);
		this.kind = kind;
		this.consumer = consumer;
		this.source = source;
	}

	@Override
	public Object invoke() {
		// Every kind, including values outside 0 to 2, takes the same path: the id is passed as a
		// Long and the return value of consumer is dropped.
		switch (kind) {
			case 0: {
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
