/*
 * Coroutine body that sets one field of the view model's UI state for the current song. It takes
 * the song id from the captured state, using an empty string when there is no song or id. It then
 * writes 0, writes a value found in the view model's itemCache, or launches a StorePageJob in the
 * view model scope for that id. invoke creates a fresh instance for the given continuation, runs
 * its body, and returns Unit whatever the body returns.
 */
package app.playlist;

import androidx.lifecycle.ViewModelKt;

import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player.StorePageJob;
import app.ui.privacy.PrivacyScreens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaylistRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final PlayerUiState playlistState;

    public PlaylistRefreshLambda(PlayerViewModel playerViewModel,
                          PlayerUiState playerUiState,
                          Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.playlistState = playerUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistRefreshLambda(this.viewModel, this.playlistState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PlaylistRefreshLambda lambda = (PlaylistRefreshLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String songId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(obj);
        Song2 currentSong = this.playlistState.getCurrentSong();
        // A missing song or a null songId both fall back to "", so the check below always receives
        // a non-null string.
        if (currentSong == null || (songId = currentSong.songId) == null) {
            songId = "";
        }
        PlayerViewModel playerViewModel = this.viewModel;
        // The branch taken depends on DCG.AFcGYzjgBf_9_2.A_VW applied to the id; the empty
        // fallback goes through the same check.
        if (DCG.AFcGYzjgBf_9_2.A_VW(songId)) {
            // Reads the view model's live state, not the captured playlistState; when
            // currentCommentCount is already 0 nothing is written and the method falls through to
            // return Unit.
            if (((PlayerUiState) playerViewModel.stateFlow.getValue()).currentCommentCount != 0) {
                MutableStateFlow mutableStateFlow = playerViewModel.stateFlow;
                // copy$default keeps every field whose bit is set in the trailing mask ints and
                // replaces the rest with the listed arguments; this call and the one in the cache
                // branch differ only in one argument, 0 here versus the cached value there.
                mutableStateFlow.setValue(
                        PlayerUiState.copy$default((PlayerUiState) mutableStateFlow.getValue(), null, null, null,
                        null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                        null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                        false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                        false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null,
                        false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false,
                        false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null,
                        null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false,
                        false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1,
                        -33554433, -1, -1, 134217727));
                return Unit.INSTANCE;
            }
        } else {
            String str = songId;
            // itemCache is keyed by song id; a cached hit is written straight into state and no
            // load is started.
            Integer num = (Integer) playerViewModel.itemCache.get(str);
            if (num != null) {
                int intValue = num.intValue();
                MutableStateFlow mutableStateFlow2 = playerViewModel.stateFlow;
                mutableStateFlow2.setValue(
                        PlayerUiState.copy$default((PlayerUiState) mutableStateFlow2.getValue(), null, null, null,
                        null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null,
                        null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null,
                        false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0,
                        false, 0, false, null, intValue, null, null, null, false, null, null, null, false, false, null,
                        null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false,
                        false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null,
                        null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L,
                        false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0,
                        false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0,
                        false, -1, -33554433, -1, -1, 134217727));
                return Unit.INSTANCE;
            }
            // On a cache miss the id is handed to a StorePageJob launched on the scope from
            // ViewModelKt.getViewModelScope; nothing is written to state here, and this method
            // returns without waiting for the job.
            ScopeData.Builders.launch(ViewModelKt.getViewModelScope(playerViewModel), null, 0, new StorePageJob(playerViewModel, str, (Continuation) null), 3);
        }
        return Unit.INSTANCE;
    }
}
