/*
 * Coroutine effect that copies the player's active playlist id into a Compose mutable state, but
 * only while the scroll provider reports mode 2. create rebuilds the lambda with the same three
 * captured objects and the new continuation. invoke runs the body once without suspending.
 */
package app.playlist;

import app.player.StyleHolder;
import app.sensor.ScrollProvider;
import app.ui.privacy.ResultHandler;

public final class StatusSyncAction extends ContinuationImpl.SuspendLambda implements ComposeFunctions.Function2 {
    public final ScrollProvider scrollProvider;

    public final StyleHolder.PlayerUiState uiState;

    public final ComposerHolder.MutableState playlistIdState;

    public StatusSyncAction(ScrollProvider scrollProvider, StyleHolder.PlayerUiState playerUiState, ComposerHolder.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.scrollProvider = scrollProvider;
        this.uiState = playerUiState;
        this.playlistIdState = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StatusSyncAction(this.scrollProvider, this.uiState, this.playlistIdState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusSyncAction) create((Continuation) continuation, (ScopeData.CoroutineScope) scope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        // In any other mode, or when activePlaylistId is null, the state keeps its previous value
        // rather than being cleared.
        if (this.scrollProvider.getMode() == 2) {
            Long playlistId = this.uiState.activePlaylistId;
            if (playlistId != null) {
                this.playlistIdState.setValue(playlistId);
            }
        }
        // Returns Unit whether or not the state was written.
        return ApiResult.Unit.INSTANCE;
    }
}
