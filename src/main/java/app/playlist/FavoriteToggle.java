/*
 * A Function0 handler that flips one song's membership in a shared SnapshotStateList of ids. The
 * list is changed in place, so Compose readers of it see the change on their next read.
 */
package app.playlist;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.music.Song2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FavoriteToggle extends Lambda implements Function0 {
    public final int mode;

    public final SnapshotStateList selection;

    public final Song2 song;

    public FavoriteToggle(SnapshotStateList selection, Song2 song, int mode) {
        super(0);
        this.mode = mode;
        this.selection = selection;
        this.song = song;
    }

    // Adds the song's id to the selection, or removes it if it is already selected.
    @Override
    public final Object invoke() {
        // Every branch runs the same code, so mode never changes the outcome.
        switch (this.mode) {
            case 0:
                final Song2 song = this.song;
                // Adding only when the id is absent keeps each id at most once, as long as writes
                // go through these handlers. For id 5, two calls turn [5] into [] and then back
                // into [5].
                if (this.selection.contains(song.id)) {
                    this.selection.remove(song.id);
                } else {
                    this.selection.add(song.id);
                }
                return ApiResult.Unit.INSTANCE;
            case 1:
                final Song2 song2 = this.song;
                if (this.selection.contains(song2.id)) {
                    this.selection.remove(song2.id);
                } else {
                    this.selection.add(song2.id);
                }
                return ApiResult.Unit.INSTANCE;
            default:
                final Song2 song3 = this.song;
                if (this.selection.contains(song3.id)) {
                    this.selection.remove(song3.id);
                } else {
                    this.selection.add(song3.id);
                }
                return ApiResult.Unit.INSTANCE;
        }
    }
}
