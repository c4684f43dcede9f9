/*
 * Compose recomposition lambda that redraws one playlist item. When invoked with a composer, it
 * forwards the stored playlist, theme colors, value, flag and three actions to
 * AntiFRpGw_2.APTXQYt7LJZGkZp. All arguments are captured in final fields at construction, so each
 * recomposition replays the same inputs.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;

public final class ProtoCallAction extends ChangeCheck.Base implements ComposeFunctions.Function2 {
    public final boolean flag;

    public final ImageItem.Playlist playlist;

    public final ComposeLocals.ThemeColors colors;

    public final long value;

    public final ComposeFunctions.Action firstAction;

    public final ComposeFunctions.Action secondAction;

    public final ComposeFunctions.Action thirdAction;

    public final int changed;

    public ProtoCallAction(ImageItem.Playlist playlist, ComposeLocals.ThemeColors themeColors, long value, boolean flag, ComposeFunctions.Action firstAction, ComposeFunctions.Action secondAction, ComposeFunctions.Action thirdAction, int changed) {
        super(2);
        this.playlist = playlist;
        this.colors = themeColors;
        this.value = value;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerObj;
        ((Number) changedObj).intValue();
        // The captured changed mask is OR-ed with 1 before updateChangedFlags. The incoming
        // changed argument is unboxed but ignored, so the flags depend only on the value captured
        // at construction.
        int flags = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.changed | 1);
        ComposeFunctions.Action action = this.secondAction;
        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.APTXQYt7LJZGkZp(this.playlist, this.colors, this.value, this.flag, this.firstAction, action, this.thirdAction, composer, flags);
        return ApiResult.Unit.INSTANCE;
    }
}
