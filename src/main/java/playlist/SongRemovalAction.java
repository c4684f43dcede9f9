package playlist;

import androidx.compose.runtime.MutableState;

import music.PlaylistStore;
import music.Song;
import app.music.SongStore;
import app.music.UpdateInfo;

import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import player.RemoveFromCloudPlaylist;

import app.playlist.ApkDownloadAndVerify;
import ui.DownloadProgress;

import ScopeData.CoroutineBuilders;
import ScopeData.ScopeHolder;

import collections.BaseCollection;
import collections.CollectionIndexes;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

import events.ActionHooks;

import kotlinx.coroutines.flow.MutableStateFlow;

import immutable.IdSet;

import internal.FunctionBase;
import internal.NullChecks;

import app.sensor.ScrollProvider;

import playback.PlaybackController;

import snapshots.SelectionSet;

import strings.StringChecks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One action class serving several callbacks, chosen by selector; the meaning of target and
 * param1..param4 depends on the selector, so each case casts them to its own types.
 */
public final class SongRemovalAction extends FunctionBase implements ComposeFunctions.Action {
    public final int selector;
    public final Object target;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;

    /**
     * Generic constructor for any selector; the caller must pass arguments in the order and types
     * that case expects.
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
            case 0: {
                ComposeFunctions.Action onDismiss = (ComposeFunctions.Action) param1;
                LoadState loadState = (LoadState) param2;
                ((AuthSuccess) target).update(onDismiss, loadState, (String) param3, (unit.LayoutDirection) param4);
                return ApiResult.Unit.INSTANCE;
            }
            case 1: {
                // Progress is reset to zero before the download task starts, so the UI never shows
                // a stale value from an earlier run.
                DownloadProgress progress = new DownloadProgress(0.0f);
                MutableState progressState = (MutableState) param1;
                progressState.setValue(progress);
                UpdateInfo updateInfo = (UpdateInfo) param3;
                Context context = (Context) param2;
                ComposeFunctions.Function1 onResult = (ComposeFunctions.Function1) param4;
                ApkDownloadAndVerify downloadTask = new ApkDownloadAndVerify(context, updateInfo, onResult, progressState, null);
                CoroutineBuilders.launch((CoroutineScope) target, null, 0, downloadTask, 3);
                return ApiResult.Unit.INSTANCE;
            }

            case 2: {
                // Runs the hook first, then hands context, scope, state and string to the helper,
                // then invokes param1 last, so the callback sees any state the helper already set.
                ActionHooks.beforeAction();
                MutableState state = (MutableState) param4;
                String s = (String) param3;
                AntiFRpGw_2.AUQYZ6xxcTWtrBf((Context) target, (ScopeHolder) param2, state, s);
                ((ComposeFunctions.Action) param1).invoke();
                return ApiResult.Unit.INSTANCE;
            }
            default:
                ActionHooks.beforeAction();
                // Nothing happens on an empty selection, and the selection is cleared only after a
                // removal branch has run.
                IdSet selectedIds = ((SelectionSet) target).currentRecord().elements;
                if (!((BaseCollection) selectedIds).isEmpty()) {
                    // page 0 removes from the queue, page 1 from the liked songs, any other page from the open playlist
                    int i = ((ScrollProvider) param1).getCurrentPage();
                    int i1 = 0;
                    if (i != 0) {
                        if (i != 1) {
                            // A null open-playlist id means no playlist is open, so nothing is
                            // removed and the selection is still cleared.
                            Number value = (Long) ((MutableState) param4).getValue();
                            if (value != null) {
                                PlayerViewModel viewModel = (PlayerViewModel) param3;
                                long longValue = value.longValue();
                                Iterator iterator = selectedIds.iterator();
                                while (iterator.hasNext()) {
                                    long longValue1 = ((Number) iterator.next()).longValue();
                                    // The lock covers the existence check, the edit of the id
                                    // list, the write to prefs and the reset of the cache, so
                                    // another thread cannot interleave a stale list.
                                    synchronized (PlaylistStore.lock) {
                                        Long l = longValue;
                                        if (PlaylistStore.getPlaylists().containsKey(l)) {
                                            ArrayList list = CollectionUtils.toMutableList(PlaylistStore.getSongIds(longValue));
                                            if (list.contains(longValue1)) {
                                                // Boxing to Long makes this remove the element with
                                                // this id rather than the element at an index.
                                                list.remove(Long.valueOf(longValue1));
                                                SharedPreferences preferences = PlaylistStore.prefs;
                                                if (preferences == null) {
                                                    // The store prefs must be set up before removal; a
                                                    // null here throws instead of silently losing the
                                                    // change.
                                                    NullChecks.throwUninitialized("prefs");
                                                    throw null;
                                                }
                                                // The song ids are stored as one comma-joined string
                                                // under a key per playlist, e.g. "playlist_songs_7"
                                                // holding "3,9,12".
                                                preferences.edit()
                                                        .putString("playlist_songs_" + longValue,
                                                        CollectionUtils.joinToString(list, ",", null, null, null,
                                                        62)).apply();
                                                // Dropping the cache forces the next read to rebuild
                                                // from prefs, so it reflects the removal.
                                                PlaylistStore.cache = null;
                                            }
                                        }
                                    }
                                    // Reloading runs once per selected id, even when that id was
                                    // not in the playlist.
                                    viewModel.reloadPlaylists();
                                    Long l = ((PlayerUiState) viewModel.stateFlow.getValue()).openPlaylistId;
                                    if (l != null && l.longValue() == longValue) {
                                        viewModel.refreshList(false, false);
                                    }
                                    // The cloud sync only runs when a cloud account is set and the
                                    // local playlist has a positive mapped cloud id; 0 means it is
                                    // not linked.
                                    if (!StringChecks.isNullOrBlank(PlaylistStore.cloudAccount)) {
                                        long l1 = viewModel.prefs.getLong("cloud_pl_" + longValue, 0L);
                                        if (l1 > 0L) {
                                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                                                    new RemoveFromCloudPlaylist(l1, longValue1, null), 3);
                                        }
                                    }
                                }
                            }
                        } else {
                            PlayerViewModel viewModel = (PlayerViewModel) param3;
                            Iterator idIterator = selectedIds.iterator();
                            while (idIterator.hasNext()) {
                                long longValue2 = ((Number) idIterator.next()).longValue();
                                // Only ids that are currently liked are touched, so selected ids
                                // that are not liked are skipped.
                                if (SongStore.getLikedIds().contains(longValue2)) {
                                    SongStore.removeLikedId(longValue2);
                                    SongStore.removeLikedEntry(longValue2);
                                }
                            }
                            MutableStateFlow stateFlow = viewModel.stateFlow;
                            // Only the liked ids and liked songs are replaced from the store; the
                            // trailing mask values choose which fields the copy keeps.
                            stateFlow.updateState(null, PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null, null, 0, 0, false, 0, 0, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, SongStore.getLikedIds(), SongStore.getLikedSongs(), null, false, null, 0, false, 0, 0, false, false, false, false, 0, 0, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0, 0, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1537, -1, 134217727));
                            // The visible list is rebuilt only when it is filtered to liked songs,
                            // because only then does unliking change what is shown.
                            if (((PlayerUiState) stateFlow.getValue()).onlyLiked) {
                                viewModel.refreshList(false, false);
                            }
                        }
                    } else {
                        // Collects the queue positions of the selected songs, so a song queued
                        // twice yields both positions.
                        Iterable iterable = ((PlayerUiState) param2).queue;
                        ArrayList list = new ArrayList();
                        int i2 = 0;
                        for (Object item : iterable) {
                            int i4 = i2 + 1;
                            // A negative index means the int counter overflowed, so it throws
                            // instead of continuing with bad positions.
                            if (i2 < 0) {
                                CollectionIndexes.throwIndexOverflow();
                                throw null;
                            }
                            Song song = (Song) item;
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
                        if (!list.isEmpty()) {
                            MutableStateFlow stateFlow = viewModel.stateFlow;
                            Iterable iterable2 = ((PlayerUiState) stateFlow.getValue()).queue;
                            Set set = CollectionUtils.toSet(list);
                            int i5 = ((PlayerUiState) stateFlow.getValue()).currentIndex;
                            ArrayList list2 = new ArrayList();
                            int i6 = 0;
                            for (Object queueItem : iterable2) {
                                int i8 = i6 + 1;
                                if (i6 < 0) {
                                    CollectionIndexes.throwIndexOverflow();
                                    throw null;
                                }
                                Song queuedSong = (Song) queueItem;
                                if (!set.contains(i6)) {
                                    list2.add(queueItem);
                                }
                                i6 = i8;
                            }
                            List<Object> list3 = CollectionUtils.toMutableList(list2);
                            // Counts removed positions before the current index. For example, if
                            // the current index is 5 and positions 1 and 3 are removed, the count
                            // is 2, so the new index is 3.
                            if (!list.isEmpty()) {
                                Iterator indexIterator = list.iterator();
                                while (indexIterator.hasNext()) {
                                    int intValue2 = ((Number) indexIterator.next()).intValue();
                                    if (intValue2 < i5) {
                                        i1++;
                                        if (i1 < 0) {
                                            CollectionIndexes.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // Says whether the song that is playing now was among those removed.
                            boolean contains = set.contains(i5);
                            if (list3.isEmpty()) {
                                // An empty queue sets the index to -1 and stops playback, since no
                                // item is left to play.
                                stateFlow.updateState(null, PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null, EmptyList.INSTANCE, null, null, null, null, null, null, 0, -1, false, 0, 0, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0, 0, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0, 0, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1029, -1, -1, -1, 134217727));
                                PlaybackController controller = viewModel.player;
                                if (controller != null) {
                                    controller.stop();
                                }
                            } else if (contains) {
                                // The next song moves into the old slot; the index is clamped to
                                // the last item when the tail was removed. Note that the same slot
                                // is used without subtracting the count of earlier removals.
                                int i7 = list3.size() - 1;
                                if (i5 > i7) {
                                    i5 = i7;
                                }
                                stateFlow.updateState(null, PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null, list3, null, null, null, null, null, null, 0, i5, false, 0, 0, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0, 0, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0, 0, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1029, -1, -1, -1, 134217727));
                                viewModel.playQueueItem(i5);
                            } else {
                                // The song that was playing is still there and is re-indexed by
                                // the shift, then skipToNext is called.
                                stateFlow.updateState(null, PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null, list3, null, null, null, null, null, null, 0, i5 - i1, false, 0, 0, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0, 0, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0, 0, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1029, -1, -1, -1, 134217727));
                                viewModel.skipToNext();
                            }
                        }
                    }
                    ((SelectionSet) target).clear();
                }
                return ApiResult.Unit.INSTANCE;
        }
    }

    /**
     * Builds selector 2, with its arguments stored in the slots that case reads.
     */
    public SongRemovalAction(String s, ComposeFunctions.Action callback, Context context, ScopeHolder scopeHolder, MutableState state) {
        super(0);
        selector = 2;
        param3 = s;
        param1 = callback;
        target = context;
        param2 = scopeHolder;
        param4 = state;
    }
}
