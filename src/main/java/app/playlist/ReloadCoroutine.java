/*
 * Coroutine body that copies the player's playing flag into the shared TilePacker.falseState.
 * create builds a fresh instance for each launch with the same source, and invoke runs it straight
 * through.
 */
package app.playlist;

import app.player.PlayerUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerUiState source;

    public ReloadCoroutine(PlayerUiState playerUiState, Continuation continuation) {
        super(2, continuation);
        this.source = playerUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadCoroutine(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its result is dropped and Unit is returned
        // directly.
        reloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.checkFailure(obj);
        // The flag is read once per run, so later changes reach falseState only when the coroutine
        // runs again.
        TilePacker.falseState.setValue(this.source.getIsPlaying());
        return ApiResult.Unit.INSTANCE;
    }
}
