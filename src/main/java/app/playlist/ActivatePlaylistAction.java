/*
 * Click handler for one song row that either toggles the song's id in a shared id list or, when
 * the flag read from state is false, makes playlistId the active playlist and plays that
 * playlist's songs from index. On the play path the view model's uiState is replaced first and the
 * active id is then saved to preferences. Only after that does the queue start, named from a
 * lookup in the freshly set state.
 */
package app.playlist;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import app.music.Playlist;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import result.UnitValue;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ActivatePlaylistAction extends Lambda implements Function0 {
    public final SnapshotStateList likedIds;
    /**
     * Despite its name this holds the song whose row was clicked; only its id is read.
     */
    public final Song2 playlist;
    public final PlayerViewModel repository;
    /**
     * Unboxed on the play path, so it must be non-null whenever the flag is false.
     */
    public final Long playlistId;
    public final int index;
    public final MutableState state;

    public ActivatePlaylistAction(SnapshotStateList likedIds, Song2 song, PlayerViewModel viewModel, Long playlistId, int index, MutableState state) {
        super(0);
        this.likedIds = likedIds;
        this.playlist = song;
        this.repository = viewModel;
        this.playlistId = playlistId;
        this.index = index;
        this.state = state;
    }

    // When the flag is set, toggles the song's selection; otherwise plays the playlist from this index.
    @Override
    public final Object invoke() {
        if (AntiFRpGw_2.ARJ(this.state)) {
            long songId = this.playlist.id;
            Long boxedSongId = songId;
            SnapshotStateList selectionSet = this.likedIds;
            if (selectionSet.contains(boxedSongId)) {
                // Passing a boxed Long selects remove(Object), so the id value itself is removed
                // rather than an element at a position.
                selectionSet.remove(Long.valueOf(songId));
            } else {
                selectionSet.add(Long.valueOf(songId));
            }
        } else {
            Long activeId = this.playlistId;
            long longValue = activeId;
            PlayerViewModel viewModel = this.repository;
            ArrayList songs = viewModel.songsOfPlaylist(longValue);
            int position = this.index;
            // An index outside the playlist's current songs (for example 3 in a three-song list)
            // makes the whole play path do nothing: no state change, no preference write, no
            // playback.
            if (position >= 0 && position < songs.size()) {
                MutableStateFlow uiState = viewModel.uiState;
                PlayerUiState newState = PlayerUiState.copy$default((PlayerUiState) uiState.getValue(),
                        null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null,
                        null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null,
                        null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false,
                        null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false,
                        false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, activeId, null, false, 0,
                        null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F,
                        false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0,
                        false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0,
                        null, 0, false, -1, -1, -32769, -2, 134217727);
                Object found = null;
                // Set before the playlist lookup below, which reads uiState again and so sees this
                // new state.
                uiState.setValue(newState);
                // Saves the active playlist and turns off only_liked_view in the same edit.
                viewModel.preferences.edit().putLong("active_playlist_id", longValue).putBoolean("only_liked_view", false)
                        .apply();
                // Linear search for the first playlist whose id equals the active id; found stays
                // null if none matches.
                Iterator iterator = ((PlayerUiState) uiState.getValue()).playlists.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Playlist) next).id == longValue) {
                        found = next;
                        break;
                    }
                }
                Playlist playlistEntry = (Playlist) found;
                String name;
                // Falls back to a fixed label when the playlist is absent from the state or has no
                // name.
                if (playlistEntry == null || (name = playlistEntry.name) == null) {
                    name = "\u6b4c\u5355";
                }
                viewModel.playQueue(songs, position, name, false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
