/*
 * Coroutine body that fetches lyrics for one song: it builds a key from the captured song with
 * ApiClient2.songKey and returns whatever LyricsReader.getLyrics gives for that key and the
 * player's duration. create copies the captured song and player state into a fresh instance tied
 * to the new continuation. invoke builds that instance and starts it with Unit as the resumed
 * value.
 */
package app.playlist;

import app.music.ApiClient2;
import app.music.LruMap;
import app.music.LyricsReader;
import app.music.Song2;
import app.player.PlayerUiState;
import kotlinx.coroutines.CoroutineScope;
import app.ui.privacy.PrivacyScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlowCollectSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Song2 flow;
    public final PlayerUiState owner;

    public FlowCollectSuspendLambda(Song2 song2, PlayerUiState playerUiState, Continuation continuation) {
        super(2, continuation);
        this.flow = song2;
        this.owner = playerUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Song2 song2 = this.flow;
        PlayerUiState playerUiState = this.owner;
        FlowCollectSuspendLambda flowCollectSuspendLambda = new FlowCollectSuspendLambda(song2, playerUiState, continuation);
        return flowCollectSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        kotlin.Unit unit = ApiResult.Unit.INSTANCE;
        FlowCollectSuspendLambda flowCollectSuspendLambda = (FlowCollectSuspendLambda) create((CoroutineScope) obj, continuation);
        return flowCollectSuspendLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PrivacyScreens.throwOnFailure(obj);
        LruMap lruMap = LyricsReader.lineCache;
        String strSongKey = ApiClient2.songKey(this.flow);
        // The duration is read from the player state when the body runs, not when the lambda was
        // built, so it reflects the state at that moment.
        long j = this.owner.durationMs;
        return LyricsReader.getLyrics(strSongKey, j);
    }
}
