/*
 * One class serves seven restart paths. kind picks the target method, and every branch passes the
 * same target, the composer and the saved flags with 1 ORed in. The changed argument that invoke
 * receives is unboxed and dropped.
 */
package app.playlist;

import app.background.MeasureHolder;
import app.font.ui.ComposeLocals;

// Restart lambda shared by several composables; kind selects which one
// is called again with the saved change flags.
public final class TransferDispatchAction extends ChangeCheck.ArityBase
        implements Callbacks.SuspendFunction {

	/** Selects the composable to call again. */
	public final int kind;

	/**
	 * The single argument each dispatched method takes before the composer and the flags.
	 */
	public final ComposeLocals.JunColors target;
	public final int flags;

	public TransferDispatchAction(ComposeLocals.JunColors target, int flags, int kind) {
		super(2);
		this.kind = kind;
		this.target = target;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object composerObj, Object changedObj) {
		int k = this.kind;
		ComposerHolder.Composer composer = (ComposerHolder.Composer) composerObj;
		((Number) changedObj).intValue();
		// Kinds 0 and 1 go to the IconButtons.Closeables methods, and 2 to 5 go to the first four
		// AppTaskRunner methods; for example, kind 3 calls runSecond.
		switch (k) {
			case 0: {
				int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
				IconButtons.Closeables.dismissSheet(target, composer, changed);
				return ApiResult.Unit.INSTANCE;
			}
			case 1: {
				int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
				IconButtons.Closeables.dismissAllSheets(target, composer, changed);
				return ApiResult.Unit.INSTANCE;
			}
			case 2: {
				int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
				MeasureHolder.AppTaskRunner.runFirst(target, composer, changed);
				return ApiResult.Unit.INSTANCE;
			}
			case 3: {
				int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
				MeasureHolder.AppTaskRunner.runSecond(target, composer, changed);
				return ApiResult.Unit.INSTANCE;
			}
			case 4: {
				int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
				MeasureHolder.AppTaskRunner.runThird(target, composer, changed);
				return ApiResult.Unit.INSTANCE;
			}
			case 5: {
				int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
				MeasureHolder.AppTaskRunner.runFourth(target, composer, changed);
				return ApiResult.Unit.INSTANCE;
			}
			// Any kind above 5 or below 0 lands here and calls runFifth, so an unexpected kind
			// still runs a method instead of failing.
			default: {
				int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
				MeasureHolder.AppTaskRunner.runFifth(target, composer, changed);
				return ApiResult.Unit.INSTANCE;
			}
		}
	}
}
