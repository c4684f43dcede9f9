/*
 * Provides a no-argument action whose behavior depends on the selector. Selector 1 resets a
 * download progress state to zero and launches an APK download-and-verify task in a coroutine
 * scope. Any other selector removes the selected song ids from the list on the current pager page,
 * which is the queue, the liked songs or the open playlist. That path updates the stored playlist
 * data, the view model's UI state and the player, then empties the selection. The five Object
 * slots mean different things in each branch and are cast where they are read.
 */
package playlist;

import androidx.compose.runtime.MutableState;

import app.music.ApiClient2;
import app.music.Song2;
import app.music.SongStore;
import app.music.UpdateInfo;

import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.music.RemoveSongFromPlaylist;

import app.playlist.ApkDownloadAndVerify;
import app.playlist.DownloadProgress;

import ScopeData.Builders;

import collections.CollectionIndexes;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;


import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.pager.PagerState;

import app.playback.LoadState;



import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SongRemovalAction extends Lambda implements Function0 {
    public final int selector;
    public final Object target;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;

    /**
     * Arguments fill target and param1 to param4 in order; the selector comes last.
     */
    public SongRemovalAction(Object o, Object o1, Object o2, Object o3, Object o4, int i) {
        super(0);
        selector = i;
        target = o;
        param1 = o1;
        param2 = o2;
        param3 = o3;
    param4 = o4;
    }


    @Override
    public final Object invoke() {
        switch (selector) {
            case 1: {
                // The state is reset to 0 before the task starts, so no earlier progress value
                // shows while the download begins.
                DownloadProgress progress = new DownloadProgress(0.0f);
                MutableState progressState = (MutableState) param1;
                progressState.setValue(progress);
                UpdateInfo updateInfo = (UpdateInfo) param3;
                Context context = (Context) param2;
                Function1 onResult = (Function1) param4;
                // In this branch param1 is the progress state, param2 the Context, param3 the
                // UpdateInfo and param4 the result callback.
                ApkDownloadAndVerify downloadTask = new ApkDownloadAndVerify(context, updateInfo, onResult, progressState);
                // In this branch target must be a CoroutineScope.
                downloadTask.launchIn((CoroutineScope) target);
                return ApiResult.Unit.INSTANCE;
            }
            default:
                // Duplicate ids collapse into a single entry; an empty selection skips all work,
                // including the clear at the end.
                Set selectedIds = CollectionsKt.toSet((Iterable) target);
                if (!selectedIds.isEmpty()) {
                    // page 0 removes from the queue, page 1 from the liked songs, any other page from the open playlist
                    int i = ((PagerState) param1).getCurrentPage();
                    int i1 = 0;
                    if (i != 0) {
                        if (i != 1) {
                            // param4 holds the open playlist id; if it is null, nothing is
                            // removed, but the selection is still cleared.
                            Number value = (Long) ((MutableState) param4).getValue();
                            if (value != null) {
                                PlayerViewModel viewModel = (PlayerViewModel) param3;
                                long longValue = value.longValue();
                                // Each selected id is handled on its own: it is removed from
                                // storage, the playlists are reloaded, the open list may be
                                // refreshed, and a cloud removal may be launched.
                                Iterator iterator = selectedIds.iterator();
                                while (iterator.hasNext()) {
                                    long longValue1 = ((Number) iterator.next()).longValue();
                                    // Holding ApiClient2.lock keeps the read, edit and write of
                                    // the stored track list from interleaving with other holders
                                    // of that lock.
                                    synchronized (ApiClient2.lock) {
                                        Long l = longValue;
                                        // Only playlists known to getPlaylistNames are edited; ids
                                        // for other playlists leave storage untouched.
                                        if (ApiClient2.getPlaylistNames().containsKey(l)) {
                                            ArrayList list = new ArrayList(ApiClient2.playlistTrackIds(longValue));
                                            if (list.contains(longValue1)) {
                                                // Boxing to Long selects remove(Object), which
                                                // deletes the matching id rather than treating it as
                                                // a list position.
                                                list.remove(Long.valueOf(longValue1));
                                                SharedPreferences preferences = ApiClient2.playlistPrefs;
                                                // A missing preferences object raises
                                                // UninitializedPropertyAccessException instead of a
                                                // NullPointerException.
                                                if (preferences == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                                    throw null;
                                                }
                                                // The list is stored as comma-joined ids; for
                                                // example, removing 7 from [5, 7, 9] writes "5,9"
                                                // under playlist_songs_ followed by the playlist id,
                                                // and apply commits it asynchronously.
                                                preferences.edit()
                                                        .putString("playlist_songs_" + longValue,
                                                        CollectionUtils.joinToString(list, ",", null, null, null,
                                                        62)).apply();
                                                // Cleared after every successful write, so the next
                                                // reader cannot see a name cache from before the
                                                // edit.
                                                ApiClient2.cachedNames = null;
                                            }
                                        }
                                    }
                                    // Runs for every selected id, including ids the playlist did
                                    // not contain.
                                    viewModel.reloadPlaylists();
                                    Long l = ((PlayerUiState) viewModel.stateFlow.getValue()).openPlaylistId;
                                    // The visible list is rebuilt only when the edited playlist is
                                    // the one open in the UI state.
                                    if (l != null && l.longValue() == longValue) {
                                        viewModel.refreshList(false, false);
                                    }
                                    // Cloud removal happens only with a non-blank token and a
                                    // positive cloud id stored under cloud_pl_ followed by the
                                    // playlist id; a stored 0 or a missing key skips it.
                                    if (!StringsKt.isBlank(ApiClient2.token)) {
                                        long l1 = viewModel.prefs.getLong("cloud_pl_" + longValue, 0L);
                                        if (l1 > 0L) {
                                            Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                                                    new RemoveSongFromPlaylist(l1, longValue1, null), 3);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Liked-songs page: only ids currently in the likes set are changed,
                            // and every other id is skipped.
                            PlayerViewModel viewModel = (PlayerViewModel) param3;
                            Iterator idIterator = selectedIds.iterator();
                            while (idIterator.hasNext()) {
                                long longValue2 = ((Number) idIterator.next()).longValue();
                                if (SongStore.getLikes().contains(longValue2)) {
                                    SongStore.toggleLike(longValue2);
                                    SongStore.removeLikedSong(longValue2);
                                }
                            }
                            MutableStateFlow stateFlow = viewModel.stateFlow;
                            // Publishes a copy of the UI state carrying SongStore's current likes
                            // and liked songs, read after all the changes above.
                            stateFlow.setValue(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null, null, 0, 0, false, 0, 0, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, SongStore.getLikes(), SongStore.getLikedSongs(), null, false, null, 0, false, 0, 0, false, false, false, false, 0, 0, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0, 0, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1537, -1, 134217727));
                            // The state is read after the update; the list is rebuilt only when
                            // the liked-only filter is on.
                            if (((PlayerUiState) stateFlow.getValue()).onlyLiked) {
                                viewModel.refreshList(false, false);
                            }
                        }
                    } else {
                        // Positions are found in param2's queue but removed from the view model's
                        // current queue, so both must list the songs in the same order.
                        Iterable iterable = ((PlayerUiState) param2).queue;
                        ArrayList list = new ArrayList();
                        int i2 = 0;
                        // Collects every position whose song id is selected, so repeated songs are
                        // all removed; for example, queue ids [10, 20, 30, 20] with {20} selected
                        // give positions [1, 3].
                        for (Object item : iterable) {
                            int i4 = i2 + 1;
                            // Guards the running position against int overflow on very long
                            // iterables.
                            if (i2 < 0) {
                                CollectionIndexes.throwIndexOverflow();
                                throw null;
                            }
                            Song2 song = (Song2) item;
                            Number intValue = Integer.valueOf(i2);
                            if (!selectedIds.contains(song.id)) {
                                intValue = null;
                            }
                            if (intValue != null) {
                                list.add(intValue);
                            }
                            i2 = i4;
                        }
                        PlayerViewModel viewModel = (PlayerViewModel) param3;
                        // If no queued song matched, the queue state and player are left alone.
                        if (!list.isEmpty()) {
                            MutableStateFlow stateFlow = viewModel.stateFlow;
                            Iterable iterable2 = ((PlayerUiState) stateFlow.getValue()).queue;
                            Set set = CollectionsKt.toSet(list);
                            int i5 = ((PlayerUiState) stateFlow.getValue()).currentIndex;
                            ArrayList list2 = new ArrayList();
                            int i6 = 0;
                            // Rebuilds the queue from every item whose position is not in the
                            // removal set, keeping the original order.
                            for (Object queueItem : iterable2) {
                                int i8 = i6 + 1;
                                if (i6 < 0) {
                                    CollectionIndexes.throwIndexOverflow();
                                    throw null;
                                }
                                Song2 queuedSong = (Song2) queueItem;
                                if (!set.contains(i6)) {
                                    list2.add(queueItem);
                                }
                                i6 = i8;
                            }
                            List<Object> list3 = CollectionsKt.toMutableList((Collection) list2);
                            // Counts removed positions before the current index; this count is
                            // used to shift the index left.
                            if (!list.isEmpty()) {
                                Iterator indexIterator = list.iterator();
                                while (indexIterator.hasNext()) {
                                    int intValue2 = ((Number) indexIterator.next()).intValue();
                                    if (intValue2 < i5) {
                                        i1++;
                                        if (i1 < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // True when the song at the current index is among those removed.
                            boolean contains = set.contains(i5);
                            // When every song is removed, the state gets an empty queue and index
                            // -1, and the player, if present, is stopped.
                            if (list3.isEmpty()) {
                                stateFlow.setValue(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null, EmptyList.INSTANCE, null, null, null, null, null, null, 0, -1, false, 0, 0, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0, 0, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0, 0, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1029, -1, -1, -1, 134217727));
                                LoadState controller = viewModel.player;
                                if (controller != null) {
                                    controller.stop();
                                }
                            } else if (contains) {
                                // The next song moves into the old slot; the index is clamped to
                                // the last item when the tail was removed. The slot is first shifted
                                // down by the count of earlier removals.
                                i5 -= i1;
                                // Example: with 5 songs, current index 2 and removals {0, 2}, the
                                // index first shifts to 1, which is within the last valid index of
                                // 2, so the song formerly at position 3 now plays.
                                int i7 = list3.size() - 1;
                                if (i5 > i7) {
                                    i5 = i7;
                                }
                                stateFlow.setValue(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null, list3, null, null, null, null, null, null, 0, i5, false, 0, 0, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0, 0, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0, 0, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1029, -1, -1, -1, 134217727));
                                // Starts playback of the song that now occupies the adjusted slot.
                                viewModel.playQueueItem(i5);
                            } else {
                                // The current song survives, so only its index shifts; for
                                // example, current 3 with removals {0, 1} becomes 1, and
                                // skipToNext is called afterwards.
                                stateFlow.setValue(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null, list3, null, null, null, null, null, null, 0, i5 - i1, false, 0, 0, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0, 0, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0, 0, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1029, -1, -1, -1, 134217727));
                                viewModel.skipToNext();
                            }
                        }
                    }
                    ((Set) target).clear();
                }
                // Both branches return Unit.
                return ApiResult.Unit.INSTANCE;
        }
    }
}
