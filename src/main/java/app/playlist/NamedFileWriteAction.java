/*
 * Captures one call of writeNamedFile, its six arguments and its saved flags, so that invoke can
 * repeat the call for a given composer. invoke ignores the changed value it is handed and returns
 * the Unit instance after the call.
 */
package app.playlist;

import app.font.ui.ComposeLocals;

// Restart lambda: calls IconButtons.Closeables.writeNamedFile again with the
// captured arguments and the saved change flags.
public final class NamedFileWriteAction extends ChangeCheck.ArityBase
        implements Callbacks.SuspendFunction {

    public final long timestamp;
    public final String fileName;
    public final boolean overwrite;
    public final ComposeLocals.JunColors source;
    public final Arrangements.Modifier target;
    public final Callbacks.Producer listener;
    /**
     * Saved change flags, used in place of the changed argument of invoke.
     */
    public final int flags;

    public NamedFileWriteAction(long timestamp, String fileName, boolean overwrite,
                        ComposeLocals.JunColors source, Arrangements.Modifier target,
                        Callbacks.Producer listener, int flags) {
        super(2);
        this.timestamp = timestamp;
        this.fileName = fileName;
        this.overwrite = overwrite;
        this.source = source;
        this.target = target;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerObj;
        ((Number) changedObj).intValue();
        // The value 1 is ORed into the saved flags before adjustFlags sees them, so flags of 0
        // become adjustFlags(1).
        int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
        String fileName = this.fileName;
        ComposeLocals.JunColors source = this.source;
        Arrangements.Modifier target = this.target;
        // The composer and the adjusted flags go last, after the captured values in their
        // constructor order.
        IconButtons.Closeables.writeNamedFile(timestamp, fileName, overwrite, source, target,
                listener, composer, changed);
        return ApiResult.Unit.INSTANCE;
    }
}
