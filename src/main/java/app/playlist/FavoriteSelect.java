package app.playlist;

import app.music.ImageItem;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

/**
 * Long-press handler that starts selection. All mode branches behave the same.
 */
public final class FavoriteSelect extends ChangeCheck.Lambda implements ComposeFunctions.Action {
    public final int mode;

    public final SelectionSet selection;

    public final ImageItem.Song2 song;

    public final ComposerHolder.MutableState handled;

    public FavoriteSelect(SelectionSet selection, ImageItem.Song2 song, ComposerHolder.MutableState handled, int mode) {
        super(0);
        this.mode = mode;
        this.selection = selection;
        this.song = song;
        this.handled = handled;
    }

    // Enters selection mode with only this song selected.
    @Override
    public final Object run() {
        switch (this.mode) {
            case 0:
                // This only acts when selection is not yet active. A second long-press during
                // selection keeps the existing selection rather than resetting it to one song.
                if (!AntiFRpGw_2.ARJ(this.handled)) {
                    this.handled.setValue(Boolean.TRUE);
                    // Clearing before add leaves exactly one id selected, even if an earlier
                    // selection was left over.
                    this.selection.clear();
                    this.selection.add(this.song.id);
                }
                return ApiResult.Unit.INSTANCE;
            case 1:
                if (!AntiFRpGw_2.ARJ(this.handled)) {
                    this.handled.setValue(Boolean.TRUE);
                    this.selection.clear();
                    this.selection.add(this.song.id);
                }
                return ApiResult.Unit.INSTANCE;
            default:
                if (!AntiFRpGw_2.ARJ(this.handled)) {
                    this.handled.setValue(Boolean.TRUE);
                    this.selection.clear();
                    this.selection.add(this.song.id);
                }
                return ApiResult.Unit.INSTANCE;
        }
    }
}
