/*
 * Serves as a no-argument click handler that performs one of thirty actions on a
 * `PlayerViewModel`. The `switchId` fixed at construction selects the action: cases 0 to 28 are
 * explicit, and any other value falls to the default. Most cases forward a constant to one
 * view-model setter. Cases 4, 6 and 7 instead rebuild the `PlayerUiState` held in `stateFlow`
 * through `copy$default`, so only the fields picked by the trailing mask change. Every path
 * returns `Unit.INSTANCE`.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ApiClient2;
import app.music.ListenTodo;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player.Screen;
import app.player.StatsFlushJob;
import app.player.SwitchMaps;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

// Click handlers acting on the player view model; switchId selects the action.
public final class ModelActionRunnable extends Lambda implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 28, negatives included, run the default case and
     * turn the liked-only view on.
     */
    public final int switchId;
    public final PlayerViewModel model;

    public ModelActionRunnable(PlayerViewModel playerViewModel, int i2) {
        super(0);
        this.switchId = i2;
        this.model = playerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // Pending state is cleared before the daily recommendation opens, and the same
                // order is used for liked songs in case 1.
                PlayerViewModel playerViewModel = this.model;
                playerViewModel.clearPendingState();
                playerViewModel.openDailyRecommend("");
                return Unit.INSTANCE;
            case 1:
                PlayerViewModel playerViewModel2 = this.model;
                playerViewModel2.clearPendingState();
                playerViewModel2.openLikedSongs("");
                return Unit.INSTANCE;
            case 2:
                this.model.resetState();
                return Unit.INSTANCE;
            case 3:
                this.model.clearError();
                return Unit.INSTANCE;
            case 4:
                PlayerViewModel playerViewModel3 = this.model;
                MutableStateFlow stateHolder = playerViewModel3.stateFlow;
                Iterable iterable = ((PlayerUiState) stateHolder.getValue()).todos;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!((ListenTodo) obj).done) {
                        arrayList.add(obj);
                    }
                }
                // The copy replaces the state outright. The trailing bitmask
                // marks which copy arguments are defaults; every argument except the filtered list
                // keeps its current value.
                stateHolder.setValue(PlayerUiState.copy$default((PlayerUiState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0L, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, arrayList, null, 0, null, 0, false, -1, -1, -1, -1, 132120575));
                // Persists the same list object that was just put into the UI state, so the screen
                // and the stored list match; the save runs only after the state update.
                ApiClient2.INSTANCE.saveTodoList(playerViewModel3.getContext(), arrayList);
                return Unit.INSTANCE;
            case 5:
                this.model.setLoading(false);
                return Unit.INSTANCE;
            case 6:
                PlayerViewModel playerViewModel4 = this.model;
                MutableStateFlow stateHolder2 = playerViewModel4.stateFlow;
                // The mask here differs from the one in case 4, so a different pair of fields is
                // taken from the arguments before the retry below runs.
                stateHolder2.setValue(PlayerUiState.copy$default((PlayerUiState) stateHolder2.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0L, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, "", 0, null, 0, false, -1, -1, -1, -1, 130023423));
                // A null retry target maps to -1, which matches no branch, so nothing is retried.
                Screen syncState = playerViewModel4.getRetryTarget();
                // The target's ordinal is translated through a switch map. Mapped value 1 loads a
                // random sample, 2 launches a stats flush job, and 3 reruns the search; any other
                // value does nothing.
                int i2 = syncState == null ? -1 : SwitchMaps.$SwitchMap$PlayerModels$RepeatMode[syncState.ordinal()];
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 == 3) {
                            // The query is read after the state update above, so the search uses
                            // the value in the new snapshot.
                            playerViewModel4.performSearch(((PlayerUiState) stateHolder2.getValue()).searchQuery);
                        }
                    } else {
                        // Launched in the view model's `viewModelScope`, so the job is cancelled
                        // when that view model is cleared.
                        ScopeData.Builders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel4), null, 0, new StatsFlushJob(playerViewModel4, null), 3);
                    }
                } else {
                    playerViewModel4.loadRandomSample();
                }
                return Unit.INSTANCE;
            case 7:
                PlayerViewModel playerViewModel5 = this.model;
                // Runs the stored loader once if one is set, then nulls the field so a later call
                // cannot run it again.
                Runnable actionDispatcher = playerViewModel5.loader;
                if (actionDispatcher != null) {
                    actionDispatcher.run();
                }
                playerViewModel5.loader = null;
                MutableStateFlow stateHolder3 = playerViewModel5.stateFlow;
                // After the loader is dropped, the UI state is replaced with a copy whose mask
                // picks this case's fields.
                stateHolder3.setValue(PlayerUiState.copy$default((PlayerUiState) stateHolder3.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0L, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, "", 0, false, -1, -1, -1, -1, 117440511));
                return Unit.INSTANCE;
            case 8:
                this.model.loadSimilarSongs();
                return Unit.INSTANCE;
            case 9:
                this.model.resetLyricOffset();
                return Unit.INSTANCE;
            case 10:
                PlayerViewModel playerViewModel6 = this.model;
                // Cases 10 to 12 differ only in the theme mode passed: dark, light or automatic.
                ComposeLocals.ThemeMode themeMode = ComposeLocals.ThemeMode.DARK;
                playerViewModel6.setMode(themeMode);
                return Unit.INSTANCE;
            case 11:
                PlayerViewModel playerViewModel7 = this.model;
                ComposeLocals.ThemeMode themeMode2 = ComposeLocals.ThemeMode.LIGHT;
                playerViewModel7.setMode(themeMode2);
                return Unit.INSTANCE;
            case 12:
                PlayerViewModel playerViewModel8 = this.model;
                ComposeLocals.ThemeMode themeMode3 = ComposeLocals.ThemeMode.AUTO;
                playerViewModel8.setMode(themeMode3);
                return Unit.INSTANCE;
            case 13:
                // Cases 13 and 14 set the wall layout to horizontal false or true.
                this.model.setUiWallHorizontal(false);
                return Unit.INSTANCE;
            case 14:
                this.model.setUiWallHorizontal(true);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 to 17 pass row sizes 0, 1 and 2.
                this.model.setRowSize(0);
                return Unit.INSTANCE;
            case 16:
                this.model.setRowSize(1);
                return Unit.INSTANCE;
            case 17:
                this.model.setRowSize(2);
                return Unit.INSTANCE;
            case 18:
                // The task runner is reset before the custom background is cleared.
                MeasureHolder.AppTaskRunner.reset();
                this.model.setCustomBackground(null);
                return Unit.INSTANCE;
            case 19:
                // Cases 19 to 21 pass alignments 0, 1 and 2.
                this.model.setLyricAlign(0);
                return Unit.INSTANCE;
            case 20:
                this.model.setLyricAlign(1);
                return Unit.INSTANCE;
            case 21:
                this.model.setLyricAlign(2);
                return Unit.INSTANCE;
            case 22:
                // Cases 22 to 24 pass intensities 0, 1 and 2.
                this.model.setBassHapticsIntensity(0);
                return Unit.INSTANCE;
            case 23:
                this.model.setBassHapticsIntensity(1);
                return Unit.INSTANCE;
            case 24:
                this.model.setBassHapticsIntensity(2);
                return Unit.INSTANCE;
            case 25:
                // Sensitivity uses the values 3, 5 and 8 rather than consecutive indexes.
                this.model.setBassHapticsSensitivity(3);
                return Unit.INSTANCE;
            case 26:
                this.model.setBassHapticsSensitivity(5);
                return Unit.INSTANCE;
            case 27:
                this.model.setBassHapticsSensitivity(8);
                return Unit.INSTANCE;
            case 28:
                PlayerViewModel playerViewModel9 = this.model;
                // The filter is reset before the liked-only view is turned off; the default case
                // turns it on without touching the filter.
                playerViewModel9.resetFilter();
                playerViewModel9.setOnlyLikedView(false);
                return Unit.INSTANCE;
            default:
                this.model.setOnlyLikedView(true);
                return Unit.INSTANCE;
        }
    }
}
