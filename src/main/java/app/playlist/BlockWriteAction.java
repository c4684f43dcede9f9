/*
 * Holds every argument of one composable call, plus its saved flags, so that invoke can repeat
 * that call with a given Composer. All values are final and set once in the constructor. invoke
 * reads them unchanged and always returns the Unit instance.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import app.font.ui.ComposeLocals;
import app.font.ui.JunColors;
import app.music.Song2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda: calls the block write composable again with the captured
// arguments and the saved change flags.
public final class BlockWriteAction extends Lambda implements Function2 {
    public final Song2 session;
    public final JunColors stream;
    public final long offset;
    public final boolean append;
    public final boolean sync;
    public final boolean compress;
    public final Function0 callback;
    public final Function0 errorHandler;
    public final Function0 finisher;
    /**
     * Change flags saved at creation; invoke uses these instead of the changed value it receives.
     */
    public final int flags;

    public BlockWriteAction(Song2 session, JunColors stream,
                            long offset, boolean append, boolean sync, boolean compress,
                            Function0 callback, Function0 errorHandler,
                            Function0 finisher, int flags) {
        // Arity 2 matches the composer and changed arguments of invoke.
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
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The incoming changed value is unboxed above but not used. The value 1 is ORed into the
        // saved flags before adjustFlags sees them, so saved flags of 4 become adjustFlags(5).
        int changed = ComposerHolder.ComposeSlotWriter.adjustFlags(flags | 1);
        Song2 localSession = this.session;
        boolean localCompress = this.compress;
        Function0 localCallback = this.callback;
        // Argument order must match the called method: the nine captured values, then the
        // composer, then the adjusted flags.
        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AUAzzGH(localSession, stream, offset, append, sync, localCompress, localCallback, errorHandler, finisher, composer, changed);
        return ApiResult.Unit.INSTANCE;
    }
}
