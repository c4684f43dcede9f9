package app.playlist;

import app.music.LruMap;
import app.music.LyricsReader;
import app.player.PlayerUiState;
import app.ui.privacy.PrivacyScreens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads lyrics for a key, using the track duration from the state captured when the coroutine was
 * built.
 */
public final class LongKeyLookupContinuation extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements Function2 {
    public final String playlistKey;
    public final PlayerUiState playlistState;

    public LongKeyLookupContinuation(String string, PlayerUiState playerUiState, Continuation continuation) {
        super(2, continuation);
        this.playlistKey = string;
        this.playlistState = playerUiState;
    }

    @Override
    public final Continuation A5ZsP1af2Xmdx(Continuation continuation, Object obj) {
        return new LongKeyLookupContinuation(this.playlistKey, this.playlistState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LongKeyLookupContinuation) A5ZsP1af2Xmdx((Continuation) obj2, (CoroutineScope) obj)).AFcGYzjgBf_9(Unit.INSTANCE);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(obj);
        // The local is never used; the read only touches LyricsReader's static cache field before
        // the lookup.
        LruMap lruMap = LyricsReader.lineCache;
        long j = this.playlistState.durationMs;
        String str = this.playlistKey;
        // Duration comes from the captured snapshot, so a later state change does not affect this
        // lookup.
        return LyricsReader.getLyrics(str, j);
    }
}
