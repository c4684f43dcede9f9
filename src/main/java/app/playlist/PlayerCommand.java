package app.playlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.audio2.DownloadJob;
import app.audio2.DownloadTaskEditor;
import app.audio2.DownloadStateTransform;
import app.audio2.SleepTimer;
import app.font.ui.ComposeLocals.LayoutStyle;
import app.music.ApiClient;
import app.music.ApiClient2;
import app.music.DownloadTask;
import app.music.ListenTodo;
import app.music.RecentPlayback;
import app.music.Song2;
import app.music.SongStore;
import app.music.StatsRefresher;
import app.player.LoginAction;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.ui.privacy.PrivacyScreens;

import collections.CollectionSizes;
import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import undo.UndoAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance performs one action, fixed by the opcode given to its constructor. invoke casts
 * its argument to Number, String, Song2, List, Uri, Boolean, LayoutStyle or RecentPlayback to suit
 * that action, so an argument of the wrong type fails with ClassCastException at the cast. Every
 * branch returns Unit.INSTANCE, and no branch returns a result of its own.
 */
public final class PlayerCommand extends Lambda implements Function1 {
    // Selects which view model action this callback performs.
    public final /* synthetic */ int opcode;
    /**
     * The view model that every branch calls or reads. Its stateFlow holds the immutable
     * PlayerUiState snapshot, and branches replace that snapshot whole through setValue rather
     * than changing it in place.
     */
    public final /* synthetic */ PlayerViewModel viewModel;

    /**
     * The opcode is not range-checked here. A value outside 0 to 28 only shows up later, when
     * invoke sends it to the default branch.
     */
    public /* synthetic */ PlayerCommand(PlayerViewModel viewModel, int i) {
        // Arity 1 for the Lambda base class, matching the single parameter of Function1.invoke.
        super(1);
        this.opcode = i;
        this.viewModel = viewModel;
    }

    /**
     * Sets a duration sleep timer from a number of minutes. For a positive count it removes any
     * scheduled timer task, turns off stop-after-song in memory and in prefs, works out the total
     * and end times, posts a new StatsRefresher(2) on SleepTimer.mainHandler, saves both times,
     * and publishes them into state. For zero or a negative count it calls SleepTimer.cancel and
     * writes state only for fields that are currently set.
     */
    private final Object setSleepTimer(Object obj) {
        // Number.intValue truncates fractional values, so an argument of 29.9 becomes 29 minutes.
        int intValue3 = ((Number) obj).intValue();
        PlayerViewModel viewModel22 = this.viewModel;
        if (intValue3 > 0) {
            // The context is needed only to create SleepTimer.prefs from the application context
            // if no earlier call has done so.
            Context context2 = viewModel22.getContext();
            if (intValue3 <= 0) {
                SleepTimer.cancel();
                MutableStateFlow mutableState8 = viewModel22.stateFlow;
                mutableState8.setValue(
                        PlayerUiState.copy$default((PlayerUiState) mutableState8.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                        null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                        false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                        false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                        false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                        false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                        null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                        false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -1, -12582913, -1, 134217727));
            } else {
                // The long literal makes the multiplication 64-bit, so large minute counts cannot
                // wrap. For example, 15 minutes gives 15 * 60000 = 900000 ms. In int arithmetic,
                // any count above 35791 would overflow.
                long j3 = intValue3 * 60000L;
                // Every prefs write below is skipped when prefs is null, so the lazy
                // initialisation has to happen first or nothing is saved.
                if (SleepTimer.prefs == null) {
                    SleepTimer.prefs = context2.getApplicationContext().getSharedPreferences("sleep_timer", 0);
                }
                // The old runnable is removed from the handler before timerTask is replaced.
                // Otherwise a timer set earlier would still fire at its old end time alongside the
                // new one.
                StatsRefresher statsRefresher2 = SleepTimer.timerTask;
                if (statsRefresher2 != null) {
                    SleepTimer.mainHandler.removeCallbacks(statsRefresher2);
                }
                SleepTimer.timerTask = null;
                // Starting a duration timer clears stop-after-song both in the static flag and in
                // the saved "stop_after_song" key, so the two stay in step after a restart.
                SleepTimer.stopAfterSong = false;
                SharedPreferences sharedPreferences5 = SleepTimer.prefs;
                if (sharedPreferences5 != null) {
                    SharedPreferences.Editor editor = sharedPreferences5.edit();
                    if (editor != null) {
                        SharedPreferences.Editor editor2 = editor.putBoolean("stop_after_song", false);
                        if (editor2 != null) {
                            // SharedPreferences.apply updates the in-memory values at once and
                            // writes to disk in the background, so this call does not block the
                            // caller.
                            editor2.apply();
                        }
                    }
                }
                long endMs;
                if (intValue3 <= 0) {
                    SleepTimer.endTimeMs = 0L;
                    SleepTimer.totalMs = 0L;
                    SleepTimer.clearSavedTimer();
                    endMs = 0L;
                } else {
                    SleepTimer.totalMs = j3;
                    // The end time is absolute wall-clock time. For example, with now = 1,000,000
                    // and a total of 900,000, endMs is 1,900,000.
                    endMs = System.currentTimeMillis() + SleepTimer.totalMs;
                    SleepTimer.endTimeMs = endMs;
                    StatsRefresher statsRefresher3 = SleepTimer.timerTask = new StatsRefresher(2);
                    // The delay handed to postDelayed is computed again as endMs minus the current
                    // time, passed with 0L through AntiFRpGw_2.AZxo_7M93jz5. This means time spent
                    // since endMs was set is not added to the wait.
                    SleepTimer.mainHandler.postDelayed(statsRefresher3,
                            com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AZxo_7M93jz5(endMs
                            - System.currentTimeMillis(), 0L));
                    SharedPreferences sharedPreferences6 = SleepTimer.prefs;
                    if (sharedPreferences6 != null) {
                        SharedPreferences.Editor editorEdit = sharedPreferences6.edit();
                        if (editorEdit != null) {
                            // end_ms and total_ms go into the same editor and are applied
                            // together, so the saved pair always comes from one timer setting.
                            SharedPreferences.Editor editorPutLong = editorEdit.putLong("end_ms", endMs);
                            if (editorPutLong != null) {
                                SharedPreferences.Editor editorPutLong2 = editorPutLong.putLong("total_ms", SleepTimer.totalMs);
                                if (editorPutLong2 != null) {
                                    editorPutLong2.apply();
                                }
                            }
                        }
                    }
                }
                // The new state carries j3 and endMs in the same argument slots that the
                // stop-after-song branch fills from sleepTimerMs and sleepTimerEndMs. It sets
                // false in the slot right after them, where that branch passes its enabled flag.
                MutableStateFlow mutableState8 = viewModel22.stateFlow;
                mutableState8.setValue(
                        PlayerUiState.copy$default((PlayerUiState) mutableState8.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                        null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                        false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                        false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                        false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                        false, j3, endMs, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                        null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                        false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -1, -29360129, -1, 134217727));
            }
        } else {
            // For a count of zero or less, cancellation is left to SleepTimer.cancel. The two
            // checks below only update state when it still shows an active timer or
            // stop-after-song.
            SleepTimer.cancel();
            MutableStateFlow mutableState8 = viewModel22.stateFlow;
            // Each check reads getValue again, so the second update builds on the snapshot that
            // the first one published, not on a stale copy.
            if (((PlayerUiState) mutableState8.getValue()).sleepTimerMs > 0L) {
                mutableState8.setValue(
                        PlayerUiState.copy$default((PlayerUiState) mutableState8.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                        null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                        false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                        false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                        false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                        false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                        null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                        false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -1, -12582913, -1, 134217727));
            }
            // Handled separately from the duration check, so a state that has stop-after-song set
            // but no duration still gets updated.
            if (((PlayerUiState) mutableState8.getValue()).stopAfterSong) {
                mutableState8.setValue(
                        PlayerUiState.copy$default((PlayerUiState) mutableState8.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                        null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                        false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                        false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                        false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                        false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                        null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                        false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -1, -16777217, -1, 134217727));
            }
        }
        return Unit.INSTANCE;
    }

    private final Object addTodo(Object obj) {
        String text = (String) obj;
        ChangeCheck.Intrinsics.checkParam(text, "it");
        PlayerViewModel viewModel = this.viewModel;
        String trimmed = StringCheck.StringUtils.trim(text).toString();
        if (trimmed.length() != 0) {
            // The id comes from System.nanoTime and the creation time from currentTimeMillis.
            // toggleTodo and deleteTodo later find an item by comparing this id for equality. New
            // items always start with done set to false.
            List added = CollectionsKt.listOf(new ListenTodo(System.nanoTime(), trimmed, false,
                    System.currentTimeMillis()));
            MutableStateFlow mutableState = viewModel.stateFlow;
            List todos = CollectionsKt.plus(added, ((PlayerUiState) mutableState.getValue()).todos);
            mutableState.setValue(
                    PlayerUiState.copy$default((PlayerUiState) mutableState.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                    null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                    false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                    false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                    false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                    false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                    null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                    false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                    false, 0, 0L, 0L, null, null, 0, null, false, false, null, todos, null, 0, null, 0, false,
                    -1, -1, -1, -1, 132120575));
            ApiClient2.saveTodoList(viewModel.getContext(), todos);
        }
        return Unit.INSTANCE;
    }

    private final Object toggleTodo(Object obj) {
        long todoId = ((Number) obj).longValue();
        PlayerViewModel viewModel = this.viewModel;
        MutableStateFlow mutableState = viewModel.stateFlow;
        Iterable todos = ((PlayerUiState) mutableState.getValue()).todos;
        // The size of the source list is used only as the starting capacity of the new list.
        ArrayList updated = new ArrayList<>(CollectionSizes.sizeOrDefault(todos));
        for (ListenTodo todo : (Iterable<ListenTodo>) todos) {
            long id = todo.id;
            if (id == todoId) {
                // The item is replaced with a new ListenTodo that keeps the same id, text and
                // createdAt, so the objects held by the previous state snapshot are left as they
                // were.
                boolean done = !todo.done;
                String text = todo.text;
                ChangeCheck.Intrinsics.checkParam(text, "text");
                todo = new ListenTodo(id, text, done, todo.createdAt);
            }
            updated.add(todo);
        }
        PlayerUiState value = (PlayerUiState) mutableState.getValue();
        mutableState.setValue(
                PlayerUiState.copy$default(value, null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                false, 0, 0L, 0L, null, null, 0, null, false, false, null, updated, null, 0, null, 0, false,
                -1, -1, -1, -1, 132120575));
        ApiClient2.saveTodoList(viewModel.getContext(), updated);
        return Unit.INSTANCE;
    }

    private final Object deleteTodo(Object obj) {
        long todoId = ((Number) obj).longValue();
        PlayerViewModel viewModel = this.viewModel;
        MutableStateFlow mutableState = viewModel.stateFlow;
        Iterator iterator = ((PlayerUiState) mutableState.getValue()).todos.iterator();
        Object found;
        // The do-while ends either at the end of the list with found set to null, or at the first
        // element whose id matches.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((ListenTodo) found).id != todoId);
        ListenTodo removed = (ListenTodo) found;
        if (removed != null) {
            Iterable todos = ((PlayerUiState) mutableState.getValue()).todos;
            ArrayList remaining = new ArrayList<>();
            for (Object item : todos) {
                if (((ListenTodo) item).id != todoId) {
                    remaining.add(item);
                }
            }
            String message = "已删除「" + removed.text + "」";
            // The UndoAction keeps the removed ListenTodo (with 15 and the view model) in
            // viewModel.pendingUndo before the message that announces the deletion is published.
            viewModel.pendingUndo = new UndoAction(removed, 15, viewModel);
            mutableState.setValue(
                    PlayerUiState.copy$default((PlayerUiState) mutableState.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                    null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                    false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                    false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                    false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                    false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                    null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                    false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                    false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, message,
                    ((PlayerUiState) mutableState.getValue()).messageVersion + 1, false,
                    -1, -1, -1, -1, 83886079));
            // The list goes out in a second setValue, so observers can briefly see the new message
            // together with the old list.
            PlayerUiState value = (PlayerUiState) mutableState.getValue();
            mutableState.setValue(
                    PlayerUiState.copy$default(value, null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                    null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                    false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                    false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                    false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                    false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                    null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                    false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                    false, 0, 0L, 0L, null, null, 0, null, false, false, null, remaining, null, 0, null, 0, false,
                    -1, -1, -1, -1, 132120575));
            ApiClient2.saveTodoList(viewModel.getContext(), remaining);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the opcode. Opcodes 24 to 27 are handed to the private helpers above, and any
     * value not listed falls through to default.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0:
                // Opcode 0 passes the long value on to adjustLyricOffset unchanged. Its sign and
                // units are whatever that method expects.
                long j = ((Number) obj).longValue();
                PlayerViewModel viewModel = this.viewModel;
                viewModel.adjustLyricOffset(j);
                return Unit.INSTANCE;
            case 1:
                Song2 song = (Song2) obj;
                ChangeCheck.Intrinsics.checkParam(song, "song");
                PlayerViewModel viewModel2 = this.viewModel;
                viewModel2.toggleLike(song.id);
                return Unit.INSTANCE;
            case 2:
                RecentPlayback recentPlayback = (RecentPlayback) obj;
                ChangeCheck.Intrinsics.checkParam(recentPlayback, "rp");
                PlayerViewModel viewModel3 = this.viewModel;
                // Opcode 2 replaces the queue from the recent-playback entry, starting at position
                // 0.
                viewModel3.replaceQueueAt(recentPlayback, 0);
                return Unit.INSTANCE;
            case 3:
                // Opcode 3 toggles the like state of each id in list order. An id that appears
                // twice is toggled twice and ends up as it started, and an empty list does
                // nothing.
                Iterable ids = (List) obj;
                ChangeCheck.Intrinsics.checkParam(ids, "ids");
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    long longValue = ((Number) it.next()).longValue();
                    PlayerViewModel viewModel4 = this.viewModel;
                    viewModel4.toggleLike(longValue);
                }
                return Unit.INSTANCE;
            case 4:
                // Opcode 4 plays the home song at the given index. An index outside homeSongs is
                // ignored.
                int intValue = ((Number) obj).intValue();
                PlayerViewModel viewModel5 = this.viewModel;
                MutableStateFlow mutableState = viewModel5.stateFlow;
                List homeSongs = ((PlayerUiState) mutableState.getValue()).homeSongs;
                if (intValue >= 0 && intValue < homeSongs.size()) {
                    List queue = ((PlayerUiState) mutableState.getValue()).queue;
                    // Fast path: when the queue is the same size as homeSongs and the queue item
                    // at this index has the same songKey as the home song, the existing queue is
                    // played from that index and no new queue is built. For example, with 10 home
                    // songs, a 10-item queue and matching keys at index 3, this calls
                    // playQueueItem(3).
                    if (queue.size() == homeSongs.size()) {
                        Song2 song2 = (Song2) CollectionUtils.getOrNull(intValue, queue);
                        // getOrNull yields null for a missing queue item, and areEqual then
                        // compares null with the home song's key, which counts as a mismatch
                        // whenever that key is not null.
                        if (ChangeCheck.Intrinsics.areEqual(song2 != null ? ApiClient2.songKey(song2) : null, ApiClient2.songKey((Song2) homeSongs.get(intValue)))) {
                            viewModel5.playQueueItem(intValue);
                            return Unit.INSTANCE;
                        }
                    }
                    // When a liked-only or playlist view is active, that filter is cleared first
                    // so the full home list fits the view.
                    if (((PlayerUiState) mutableState.getValue()).onlyLiked || ((PlayerUiState) mutableState.getValue()).activePlaylistId != null) {
                        mutableState.setValue(
                                PlayerUiState.copy$default((PlayerUiState) mutableState.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                                null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                                false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                                false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                                false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                                false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                                null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                                false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                                false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                                -1, -1, -32769, -2, 134217727));
                        // The cleared filter is saved too, with -1 as the "no playlist" value for
                        // active_playlist_id.
                        viewModel5.prefs.edit().putBoolean("only_liked_view", false).putLong("active_playlist_id", -1L).apply();
                    }
                    // The queue is replaced with the whole home list, starting at the chosen index
                    // and using a fixed title.
                    viewModel5.replaceQueue(homeSongs, intValue, "全部音乐", false);
                }
                return Unit.INSTANCE;
            case 5:
                Song2 song3 = (Song2) obj;
                ChangeCheck.Intrinsics.checkParam(song3, "song");
                PlayerViewModel viewModel6 = this.viewModel;
                // Opcode 5 queues the song to play next without changing any list.
                viewModel6.playNext(song3);
                return Unit.INSTANCE;
            case 6:
                Song2 song4 = (Song2) obj;
                ChangeCheck.Intrinsics.checkParam(song4, "song");
                PlayerViewModel viewModel7 = this.viewModel;
                // Opcode 6 adds the song to the current view's collection and then queues it to
                // play next. That collection is the active playlist if one is set, otherwise the
                // liked songs when the liked-only view is on, and otherwise nothing is added.
                MutableStateFlow mutableState2 = viewModel7.stateFlow;
                PlayerUiState playerUiState = (PlayerUiState) mutableState2.getValue();
                Long l = playerUiState.activePlaylistId;
                long j2 = song4.id;
                if (l != null) {
                    ApiClient2.addSongToPlaylist(l, j2);
                    // A playlist with a cloud copy gets the song there too (PlaylistSongsCheck, which
                    // sends nothing without a session).
                    long cloudId = viewModel7.prefs.getLong("cloud_pl_" + l, 0L);
                    // A saved cloud id of 0 (the default) or less means no cloud copy is known, so
                    // nothing is sent.
                    if (cloudId > 0L) {
                        // The cloud update runs on the IO dispatcher inside the view model scope,
                        // so it stops when the view model is cleared and the local steps below do
                        // not wait for it.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel7), kotlinx.coroutines.Dispatchers.getIO(),
                                kotlinx.coroutines.CoroutineStart.DEFAULT, new app.music.PlaylistSongsCheck(cloudId, song4, null));
                    }
                    // The song is recorded in SongStore so the playlist refresh can resolve its
                    // id, then the error is cleared and the list is refreshed.
                    SongStore.addKnownSong(song4);
                    viewModel7.clearError2();
                    viewModel7.refreshList(false, true);
                } else if (playerUiState.onlyLiked) {
                    // toggleLike is only called when the id is not already liked, because calling
                    // it on a liked song would unlike it.
                    if (!SongStore.getLikes().contains(j2)) {
                        SongStore.toggleLike(j2);
                    }
                    SongStore.addLikedSong(song4);
                    // The updated likes set and liked-song list are read back from SongStore and
                    // published, so the state matches the store before the refresh.
                    mutableState2.setValue(
                            PlayerUiState.copy$default((PlayerUiState) mutableState2.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                            null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                            false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                            false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                            false, false, null, false, SongStore.getLikes(), SongStore.getLikedSongs(), null, false, null, 0, false, 0, 0, false, false, false,
                            false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                            null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                            false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                            false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                            -1, -1, -1537, -1, 134217727));
                    viewModel7.refreshList(false, true);
                }
                // This runs on every path, including the case where the song was not added
                // anywhere.
                viewModel7.playNext(song4);
                return Unit.INSTANCE;
            case 7:
                Song2 song5 = (Song2) obj;
                ChangeCheck.Intrinsics.checkParam(song5, "song");
                PlayerViewModel playerViewModel = this.viewModel;
                // Opcodes 1, 7 and 22 all toggle the like state of the song passed in, by its id.
                playerViewModel.toggleLike(song5.id);
                return Unit.INSTANCE;
            case 8:
                int intValue2 = ((Number) obj).intValue();
                PlayerViewModel viewModel8 = this.viewModel;
                MutableStateFlow mutableState3 = viewModel8.stateFlow;
                // Opcode 8 switches the search tab. Choosing the tab that is already selected does
                // nothing.
                if (((PlayerUiState) mutableState3.getValue()).searchTab != intValue2) {
                    mutableState3.setValue(
                            PlayerUiState.copy$default((PlayerUiState) mutableState3.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                            null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                            false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                            false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                            false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                            false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, intValue2, null, null,
                            null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                            false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                            false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                            -1, -1, -1, -9, 134217727));
                    // The query is read from the state after the new tab is published and trimmed.
                    // If anything is left, the search runs again so results match the new tab.
                    String query = StringCheck.StringUtils.trim(((PlayerUiState) mutableState3.getValue()).searchQuery).toString();
                    if (query.length() > 0) {
                        viewModel8.runSearch(query);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                LayoutStyle layoutStyle = (LayoutStyle) obj;
                ChangeCheck.Intrinsics.checkParam(layoutStyle, "layout");
                PlayerViewModel viewModel9 = this.viewModel;
                // Opcodes 9 to 16 pass their argument straight on to a single view model method.
                // Opcodes 12 and 16 both call addFolder, and 13 and 15 both call setAvatarFromUri.
                viewModel9.setUiLayout(layoutStyle);
                return Unit.INSTANCE;
            case 10:
                String name = (String) obj;
                ChangeCheck.Intrinsics.checkParam(name, "name");
                PlayerViewModel viewModel10 = this.viewModel;
                viewModel10.createPlaylist(name);
                return Unit.INSTANCE;
            case 11:
                long longValue2 = ((Number) obj).longValue();
                PlayerViewModel viewModel11 = this.viewModel;
                viewModel11.deletePlaylist(longValue2);
                return Unit.INSTANCE;
            case 12:
                String folderId = (String) obj;
                ChangeCheck.Intrinsics.checkParam(folderId, "name");
                PlayerViewModel viewModel12 = this.viewModel;
                viewModel12.addFolder(folderId);
                return Unit.INSTANCE;
            case 13:
                Uri uri = (Uri) obj;
                ChangeCheck.Intrinsics.checkParam(uri, "uri");
                PlayerViewModel viewModel13 = this.viewModel;
                viewModel13.setAvatarFromUri(uri);
                return Unit.INSTANCE;
            case 14:
                Uri uri2 = (Uri) obj;
                ChangeCheck.Intrinsics.checkParam(uri2, "uri");
                PlayerViewModel viewModel14 = this.viewModel;
                viewModel14.saveAvatar(uri2);
                return Unit.INSTANCE;
            case 15:
                Uri uri3 = (Uri) obj;
                ChangeCheck.Intrinsics.checkParam(uri3, "uri");
                PlayerViewModel viewModel15 = this.viewModel;
                viewModel15.setAvatarFromUri(uri3);
                return Unit.INSTANCE;
            case 16:
                String folderId2 = (String) obj;
                ChangeCheck.Intrinsics.checkParam(folderId2, "name");
                PlayerViewModel viewModel16 = this.viewModel;
                viewModel16.addFolder(folderId2);
                return Unit.INSTANCE;
            case 17:
                long longValue3 = ((Number) obj).longValue();
                // Opcode 17 removes one download task by id, with true as the second argument to
                // removeById.
                DownloadTaskEditor downloadManager = this.viewModel.getStore();
                downloadManager.removeById(longValue3, true);
                return Unit.INSTANCE;
            case 18:
                Iterable ids2 = (List) obj;
                ChangeCheck.Intrinsics.checkParam(ids2, "ids");
                PlayerViewModel viewModel17 = this.viewModel;
                DownloadTaskEditor downloadManager3 = viewModel17.getStore();
                // Opcode 18 does the same removal for each id in the list, in order. An empty list
                // does nothing.
                Iterator it7 = ids2.iterator();
                while (it7.hasNext()) {
                    downloadManager3.removeById(((Number) it7.next()).longValue(), true);
                }
                return Unit.INSTANCE;
            case 19:
                // Opcode 19 retries a download. The task is looked up by taskId in the store's own
                // state flow. An unknown id does nothing, and a task whose song is no longer in
                // allSongs is marked FAIL_FINAL.
                long longValue4 = ((Number) obj).longValue();
                DownloadTaskEditor downloadManager2 = this.viewModel.getStore();
                MutableStateFlow mutableState4 = downloadManager2.state;
                Iterator it2 = ((PlayerUiState) mutableState4.getValue()).downloadTasks.iterator();
                Object foundTask;
                do {
                    if (!it2.hasNext()) {
                        foundTask = null;
                        break;
                    }
                    foundTask = it2.next();
                } while (((DownloadTask) foundTask).taskId != longValue4);
                DownloadTask downloadTask = (DownloadTask) foundTask;
                if (downloadTask != null) {
                    Iterator it3 = ((PlayerUiState) mutableState4.getValue()).allSongs.iterator();
                    Object foundSong;
                    do {
                        if (!it3.hasNext()) {
                            foundSong = null;
                            break;
                        }
                        foundSong = it3.next();
                    } while (((Song2) foundSong).id != downloadTask.songId);
                    Song2 song6 = (Song2) foundSong;
                    if (song6 != null) {
                        // The old task entry is removed with false as the second argument, unlike
                        // opcodes 17 and 18, before a new DownloadJob for the same song is
                        // launched in the store's callback scope.
                        downloadManager2.removeById(longValue4, false);
                        long now = System.currentTimeMillis();
                        // The new job receives the current time, the song, the store and the
                        // store's application.
                        DownloadJob downloadJob = new DownloadJob(now, song6, downloadManager2, null, downloadManager2.application);
                        ScopeData.Builders.launch(downloadManager2.callback, null, 0, downloadJob, 3);
                    } else {
                        downloadManager2.updateById(longValue4, DownloadStateTransform.FAIL_FINAL);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                String content = (String) obj;
                ChangeCheck.Intrinsics.checkParam(content, "text");
                PlayerViewModel viewModel18 = this.viewModel;
                // Opcode 20 posts a comment. Text that is empty after trimming is ignored.
                String trimmed = StringCheck.StringUtils.trim(content).toString();
                if (trimmed.length() != 0) {
                    // Counts as logged in only when both ApiClient.cookie and ApiClient.csrf are
                    // non-empty. A missing value in either one counts as logged out.
                    boolean z = (StringCheck.StringUtils2.isNullOrEmpty(ApiClient.cookie) || StringCheck.StringUtils2.isNullOrEmpty(ApiClient.csrf)) ? false : true;
                    MutableStateFlow mutableState5 = viewModel18.stateFlow;
                    if (!z) {
                        // When logged out, a fixed login-prompt string is published into state and
                        // updateQuery is called with a second prompt and true. Nothing is sent.
                        mutableState5.setValue(
                                PlayerUiState.copy$default((PlayerUiState) mutableState5.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                                null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                                false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                                false, 0, false, "请先登录网易云账号", 0, null, null, null, false, null, null, null, false, false, null, null,
                                false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                                false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                                null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                                false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                                false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                                -1, -16777217, -1, -1, 134217727));
                        viewModel18.updateQuery("登录网易云账号后即可发表评论", true);
                    } else {
                        String str = ((PlayerUiState) mutableState5.getValue()).commentsSongId;
                        // When logged in, the comment is sent only if commentsSongId is set. The
                        // LoginAction coroutine receives that id and the trimmed text, and an
                        // empty id drops the comment without any message.
                        if (!StringCheck.StringUtils2.isNullOrEmpty(str)) {
                            ScopeData.Builders.launch(ViewModelKt.getViewModelScope(viewModel18), null, 0, new LoginAction(viewModel18, null, str, trimmed), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 21:
                Song2 song7 = (Song2) obj;
                ChangeCheck.Intrinsics.checkParam(song7, "song");
                PlayerViewModel viewModel19 = this.viewModel;
                MutableStateFlow mutableState6 = viewModel19.stateFlow;
                List neteaseListSongs = ((PlayerUiState) mutableState6.getValue()).neteaseListSongs;
                // Opcode 21 plays a song from the loaded remote list. When that list is empty, the
                // song is only queued to play next.
                if (!neteaseListSongs.isEmpty()) {
                    Iterator it4 = neteaseListSongs.iterator();
                    // Finds the index of the first song whose id matches. For example, list [a, b,
                    // c] with song b gives 1, and a song not in the list gives -1.
                    int i = 0;
                    while (true) {
                        if (it4.hasNext()) {
                            if (((Song2) it4.next()).id == song7.id) {
                                break;
                            }
                            i++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    // A song that is not found starts the queue at index 0 instead of failing.
                    int i2 = i >= 0 ? i : 0;
                    String str2 = ((PlayerUiState) mutableState6.getValue()).neteaseListTitle;
                    // A null or empty list title falls back to a fixed default title.
                    viewModel19.replaceQueue(neteaseListSongs, i2, StringCheck.StringUtils2.isNullOrEmpty(str2) ? "网易云" : str2, false);
                    // After the queue is replaced, a copy with an empty string in one argument
                    // slot is published.
                    mutableState6.setValue(
                            PlayerUiState.copy$default((PlayerUiState) mutableState6.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                            null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                            false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                            false, 0, false, null, 0, null, null, null, false, null, "", null, false, false, null, null,
                            false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                            false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                            null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                            false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                            false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                            -1, Integer.MAX_VALUE, -1, -1, 134217727));
                } else {
                    viewModel19.playNext(song7);
                }
                return Unit.INSTANCE;
            case 22:
                Song2 song8 = (Song2) obj;
                ChangeCheck.Intrinsics.checkParam(song8, "song");
                PlayerViewModel viewModel20 = this.viewModel;
                viewModel20.toggleLike(song8.id);
                return Unit.INSTANCE;
            case 23:
                // Opcode 23 turns stop-after-song on or off. Turning it on first cancels any
                // duration timer: it removes the posted task, sets both times to zero and clears
                // the saved timer. Turning it off leaves any duration timer as it is.
                boolean enabled = ((Boolean) obj).booleanValue();
                PlayerViewModel viewModel21 = this.viewModel;
                Context context = viewModel21.getContext();
                // Prefs must exist before the "stop_after_song" write below, or that write is
                // skipped.
                if (SleepTimer.prefs == null) {
                    SleepTimer.prefs = context.getApplicationContext().getSharedPreferences("sleep_timer", 0);
                }
                if (enabled) {
                    StatsRefresher statsRefresher = SleepTimer.timerTask;
                    if (statsRefresher != null) {
                        SleepTimer.mainHandler.removeCallbacks(statsRefresher);
                    }
                    SleepTimer.timerTask = null;
                    SleepTimer.endTimeMs = 0L;
                    SleepTimer.totalMs = 0L;
                    SleepTimer.clearSavedTimer();
                }
                SleepTimer.stopAfterSong = enabled;
                SharedPreferences sharedPreferences4 = SleepTimer.prefs;
                if (sharedPreferences4 != null) {
                    SharedPreferences.Editor editor = sharedPreferences4.edit();
                    if (editor != null) {
                        SharedPreferences.Editor editor2 = editor.putBoolean("stop_after_song", enabled);
                        if (editor2 != null) {
                            editor2.apply();
                        }
                    }
                }
                // Every registered stop listener is called in turn. Each call has its own try, so
                // a listener that throws is passed to PrivacyScreens.failureOf and the remaining
                // listeners still run.
                Iterator it5 = SleepTimer.stopListeners.iterator();
                while (it5.hasNext()) {
                    try {
                        ((Function0) it5.next()).invoke();
                    } catch (Throwable th) {
                        PrivacyScreens.failureOf(th);
                    }
                }
                MutableStateFlow mutableState7 = viewModel21.stateFlow;
                // When enabled, the timer slots are set to zero to match the cancelled timer. When
                // disabled, the current sleepTimerMs and sleepTimerEndMs are copied through
                // unchanged, and the flag goes into the slot after them.
                mutableState7.setValue(
                        PlayerUiState.copy$default((PlayerUiState) mutableState7.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                        null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                        false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                        false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                        false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                        false,
                        enabled ? 0L : ((PlayerUiState) viewModel21.stateFlow.getValue()).sleepTimerMs,
                        enabled ? 0L : ((PlayerUiState) viewModel21.stateFlow.getValue()).sleepTimerEndMs,
                        enabled, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                        null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                        false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -1, -29360129, -1, 134217727));
                return Unit.INSTANCE;
            case 24:
                return setSleepTimer(obj);
            case 25:
                return addTodo(obj);
            case 26:
                return toggleTodo(obj);
            case 27:
                return deleteTodo(obj);
            case 28:
                // Opcode 28 looks for a song by id in allSongs and queues the first match to play
                // next.
                long longValue5 = ((Number) obj).longValue();
                PlayerViewModel viewModel23 = this.viewModel;
                Iterator it6 = ((PlayerUiState) viewModel23.stateFlow.getValue()).allSongs.iterator();
                Object foundSong2;
                do {
                    if (!it6.hasNext()) {
                        foundSong2 = null;
                        break;
                    }
                    foundSong2 = it6.next();
                } while (((Song2) foundSong2).id != longValue5);
                Song2 song9 = (Song2) foundSong2;
                if (song9 != null) {
                    viewModel23.playNext(song9);
                }
                // The loading flag is cleared whether or not the song was found, so a missing id
                // does not leave loading set.
                viewModel23.setLoading(false);
                return Unit.INSTANCE;
            default:
                // Every opcode not listed above arrives here. Casting null to Uri succeeds in
                // Java, so a null argument is passed on to setCustomBackground as it is.
                Uri uri4 = (Uri) obj;
                PlayerViewModel viewModel24 = this.viewModel;
                viewModel24.setCustomBackground(uri4);
                return Unit.INSTANCE;
        }
    }
}
