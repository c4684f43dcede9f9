/*
 * Stores mode, stream, offset, callback and saved flags for one composable call. It repeats that
 * call when invoked with a composer, passing the saved flags in place of the changed argument.
 */
package app.playlist;

import app.font.ui.ComposeLocals;

// Restart lambda: calls the offset write composable again with the captured
// arguments and the saved change flags.
public final class OffsetWriteAction extends ChangeCheck.ArityBase
        implements Callbacks.SuspendFunction {

	/**
	 * Passed as the first argument of the repeated call; invoke does not branch on it.
	 */
	public final int mode;

	public final ComposeLocals.JunColors stream;

	public final long offset;
	public final Callbacks.UpdateListener callback;
	public final int flags;

	public OffsetWriteAction(int mode, ComposeLocals.JunColors stream,
	                          long offset, Callbacks.UpdateListener callback,
			int flags) {
		super(2);
		this.mode = mode;
		this.stream = stream;
		this.offset = offset;
		this.callback = callback;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object composerObj, Object changedObj) {
		ComposerHolder.Composer composer = (ComposerHolder.Composer) composerObj;
		((Number) changedObj).intValue();
		// The changed argument is unboxed but unused. 1 is ORed into the saved flags, so flags of
		// 6 yield adjustFlags(7).
		int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
		long offset = this.offset;
		Callbacks.UpdateListener callback = this.callback;
		com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AUXiom(mode, stream, offset, callback, composer, changed);
		return ApiResult.Unit.INSTANCE;
	}
}
