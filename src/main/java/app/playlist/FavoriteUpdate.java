/*
 * Handles a click on a song row. When AntiFRpGw_2.ARJ on the shared handled state returns true, it
 * toggles the song's id in the shared selection; otherwise it starts playback through
 * PlayerViewModel. In mode 0, playback goes to playQueueItem or to replaceQueueAt with the
 * captured RecentPlayback. In mode 1, it replaces the queue with the captured list, or, outside
 * queueMode, first updates the view model's state and two preference keys and then queues the
 * liked songs read from that state.
 */
package app.playlist;

import java.util.List;

import app.music.RecentPlayback;
import app.music.Song2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

/**
 * Row click handler. The constructor used picks the mode and sets what payload holds: a List in
 * mode 1, an RecentPlayback in mode 0. run() casts payload by mode, so pairing the wrong
 * constructor with a mode fails with a ClassCastException.
 */
public final class FavoriteUpdate extends Lambda implements Function0 {
    /**
     * Set only by the constructors, so it is always 0 or 1. invoke treats anything other than 0
     * like 1.
     */
    public final int mode;

    public final SnapshotStateList selection;

    public final Song2 song;

    public final boolean queueMode;

    public final PlayerViewModel viewModel;

    public final int index;

    public final Object payload;

    public final MutableState handled;

    /**
     * Sets mode 1. Note that this constructor takes the list before index, while the other takes
     * index before the RecentPlayback.
     */
    public FavoriteUpdate(SnapshotStateList selection, Song2 song, boolean queueMode, PlayerViewModel viewModel, List list, int index, MutableState handled) {
        super(0);
        this.mode = 1;
        this.selection = selection;
        this.song = song;
        this.queueMode = queueMode;
        this.viewModel = viewModel;
        this.payload = list;
        this.index = index;
        this.handled = handled;
    }

    /**
     * Sets mode 0, storing the RecentPlayback as payload.
     */
    public FavoriteUpdate(SnapshotStateList selection, Song2 song, boolean queueMode, PlayerViewModel viewModel, int index, RecentPlayback recentPlayback, MutableState handled) {
        super(0);
        this.mode = 0;
        this.selection = selection;
        this.song = song;
        this.queueMode = queueMode;
        this.viewModel = viewModel;
        this.index = index;
        this.payload = recentPlayback;
        this.handled = handled;
    }

    // In selection mode a click toggles the song; otherwise it starts playback.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Selecting wins over queueMode: while ARJ reports true, no playback call is made
                // in either mode.
                if (AntiFRpGw_2.ARJ(this.handled)) {
                    final Song2 song = this.song;
                    if (this.selection.contains(song.id)) {
                        this.selection.remove(song.id);
                    } else {
                        this.selection.add(song.id);
                    }
                } else if (this.queueMode) {
                    // In queue mode only index is used, and payload is not read.
                    this.viewModel.playQueueItem(this.index);
                } else {
                    this.viewModel.replaceQueueAt((RecentPlayback) this.payload, this.index);
                }
                return ApiResult.Unit.INSTANCE;
            default:
                if (AntiFRpGw_2.ARJ(this.handled)) {
                    final Song2 song2 = this.song;
                    final Long id = song2.id;
                    if (this.selection.contains(id)) {
                        this.selection.remove(song2.id);
                    } else {
                        this.selection.add(song2.id);
                    }
                } else if (this.queueMode) {
                    // Passes the captured list, not the view model's liked songs, with a fixed
                    // label and true as the last argument.
                    this.viewModel.replaceQueue((List) this.payload, this.index, "网易云我喜欢", true);
                } else {
                    final PlayerViewModel viewModel = this.viewModel;
                    final MutableStateFlow mutableState = viewModel.stateFlow;
                    // likedSongs is read once from the current state and reused for both the
                    // bounds check and replaceQueue, so both see the same list.
                    final List likedSongs = ((PlayerUiState) mutableState.getValue()).likedSongs;
                    // An index outside likedSongs does nothing: with 5 songs, index 5 or -1 leaves
                    // state, prefs and queue unchanged.
                    if (this.index >= 0 && this.index < likedSongs.size()) {
                        // The state is replaced with a copy$default of its current value before
                        // prefs or the queue change. The positional arguments and the trailing
                        // masks decide which fields differ.
                        mutableState.setValue(PlayerUiState.copy$default((PlayerUiState) mutableState.getValue(), null,
                                null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null,
                                null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false,
                                null, 0L, null, null, false, null, false, null, null, null, false, null, null,
                                false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                                null, null, false, null, null, null, false, false, null, null, false, false, null,
                                false, null, null, null, false, null, 0, true, 0, 0, false, false, false, false, 0L,
                                0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                                null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F,
                                false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0,
                                false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false,
                                null, null, null, 0, null, 0, false, -1, -1, -32769, -2, 134217727));
                        // SharedPreferences apply() updates the in-memory values at once and
                        // writes them to disk asynchronously, with no success result.
                        viewModel.prefs.edit().putBoolean("only_liked_view", true).putLong("active_playlist_id", -1L).apply();
                        // Unlike the queueMode branch, this call passes a different fixed label
                        // and false as the last argument.
                        viewModel.replaceQueue(likedSongs, this.index, "我喜欢", false);
                    }
                }
                return ApiResult.Unit.INSTANCE;
        }
    }
}
