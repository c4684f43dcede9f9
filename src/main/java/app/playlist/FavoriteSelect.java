/*
 * A Function0 handler shared by the modes of FavoriteListItem. When AntiFRpGw_2.ARJ reports false
 * for handled, it sets handled to TRUE and resets the shared selection to hold only this song's
 * id.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.music.Song2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

public final class FavoriteSelect extends Lambda implements Function0 {
    public final int mode;

    public final SnapshotStateList selection;

    public final Song2 song;

    public final MutableState handled;

    public FavoriteSelect(SnapshotStateList selection, Song2 song, MutableState handled, int mode) {
        super(0);
        this.mode = mode;
        this.selection = selection;
        this.song = song;
        this.handled = handled;
    }

    // Enters selection mode with only this song selected.
    @Override
    public final Object invoke() {
        // All three branches are identical, so the result does not depend on mode.
        switch (this.mode) {
            case 0:
                // When ARJ already reports true, the call returns without touching selection, so
                // calling it again keeps the current selection.
                if (!AntiFRpGw_2.ARJ(this.handled)) {
                    this.handled.setValue(Boolean.TRUE);
                    // Clearing before adding leaves exactly one id: for a song with id 5, [3, 7]
                    // becomes [5].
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
