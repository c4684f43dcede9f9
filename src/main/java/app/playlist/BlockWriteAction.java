package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;

// Restart lambda: calls the block write composable again with the captured
// arguments and the saved change flags.
public final class BlockWriteAction extends ChangeCheck.ArityBase implements Callbacks.SuspendFunction {
    public final ImageItem.Song2 session;
    public final ComposeLocals.JunColors stream;
    public final long offset;
    public final boolean append;
    public final boolean sync;
    public final boolean compress;
    public final Callbacks.Producer callback;
    public final Callbacks.Producer errorHandler;
    public final Callbacks.Producer finisher;
    public final int flags;

    public BlockWriteAction(ImageItem.Song2 session, ComposeLocals.JunColors stream,
                            long offset, boolean append, boolean sync, boolean compress,
                            Callbacks.Producer callback, Callbacks.Producer errorHandler,
                            Callbacks.Producer finisher, int flags) {
        // Arity 2 matches invoke(composer, changed), the restart lambda's two arguments.
        super(2);
        this.session = session;
        this.stream = stream;
        this.offset = offset;
        this.append = append;
        this.sync = sync;
        this.compress = compress;
        this.callback = callback;
        this.errorHandler = errorHandler;
        this.finisher = finisher;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is forced on before adjustFlags so the restarted call is told to recompose even if
        // no argument changed; the caller's changed value is read but not used.
        int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
        ImageItem.Song2 localSession = this.session;
        boolean localCompress = this.compress;
        Callbacks.Producer localCallback = this.callback;
        // Argument order must match the target composable exactly; composer and changed always
        // come last.
        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AUAzzGH(localSession, stream, offset, append, sync, localCompress, localCallback, errorHandler, finisher, composer, changed);
        // Returns the shared unit instance because the restart lambda has no result.
        return ApiResult.Unit.INSTANCE;
    }
}
