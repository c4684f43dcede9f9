/*
 * Coroutine body that runs once per launch and calls the callback a single time, but only if the
 * observed flag is true and the player state reports more comments. It has no suspension point, so
 * each run finishes in one step and returns Unit.
 */
package app.playlist;

import androidx.compose.runtime.State;
import app.player.PlayerUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 协程 lambda：当 {@code flag} 为 true 且 {@code state.hasMoreComments} 为 true 时，
 * 调用一次 {@code updateFlag} 回调。
 *
 * @param state      播放器 UI 状态。
 * @param updateFlag 条件满足时调用的回调。
 * @param flag       判断条件之一。
 */
final class ScrollSyncEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final /* synthetic */ State<Boolean> $flag;
    final /* synthetic */ Function0<Unit> $updateFlag;
    final /* synthetic */ PlayerUiState $state;

    ScrollSyncEffect(PlayerUiState playerUiState, Function0<Unit> function0, State<Boolean> state, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.$state = playerUiState;
        this.$updateFlag = function0;
        this.$flag = state;
    }

    /**
     * Builds a fresh instance with the same captured state, callback and flag for each run, as the
     * coroutine runtime requires.
     */
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ScrollSyncEffect(this.$state, this.$updateFlag, this.$flag, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a new instance and runs its body straight away with Unit as the input.
        return ((ScrollSyncEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure($result);
        // The flag is read first; when it is false, hasMoreComments is not checked and nothing
        // happens.
        if ($flag.getValue() && $state.hasMoreComments) {
            $updateFlag.invoke();
        }
        return Unit.INSTANCE;
    }
}
