package app.playlist;

import app.player.StyleHolder;
import app.ui.privacy.ResultHandler;

public final class ReloadCoroutine extends CoroutineBase.SuspendLambda implements ComposeFunctions.Function2 {
    public final StyleHolder.PlayerUiState source;

    public ReloadCoroutine(StyleHolder.PlayerUiState playerUiState, CoroutineTypes.Continuation continuation) {
        super(2, continuation);
        this.source = playerUiState;
    }

    @Override
    public final CoroutineTypes.Continuation create(CoroutineTypes.Continuation continuation, Object obj) {
        return new ReloadCoroutine(this.source, continuation);
    }

    /**
     * The coroutine body runs straight through on each call and always returns Unit. It never
     * returns the suspended marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) create((CoroutineTypes.Continuation) obj2, (ScopeData.CoroutineScope) obj);
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        reloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to checkFailure before any state is written.
        ResultHandler.PrivacyScreens.checkFailure(obj);
        // Copies the source's current isPlaying value into the shared falseState each time the
        // coroutine runs.
        TilePacker.falseState.setValue(this.source.getIsPlaying());
        return ApiResult.Unit.INSTANCE;
    }
}
