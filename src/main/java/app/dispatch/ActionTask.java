package app.dispatch;

import app.music.RepeatMode;

import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import app.playback.LoadState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs one of several fixed actions, picked by taskId, on the target passed to the base class.
 * Every id from 10 up, and every id below 7, falls into the default branch. A target of the wrong
 * type for its id fails with ClassCastException at the cast.
 */
public final class ActionTask extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke(): 7 toggles play and pause, 8 goes back, 9 goes forward, and
     * every other value cycles the shuffle and repeat modes.
     */
    public final int taskId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps target as the
     * receiver that every branch casts; taskId is stored only here.
     */
    public ActionTask(int kind, Object target, Class type, String label, String description, int count, int taskId) {
        super(kind, target, type, label, description, count);
        this.taskId = taskId;
    }

    /**
     * Returns ApiResult.Unit.INSTANCE from every branch.
     */
    @Override
    public final Object invoke() {
        switch (taskId) {
            case 7:
                PlayerViewModel playerViewModel = (PlayerViewModel) receiver;
                LoadState loadState = playerViewModel.player;
                // With no player, cases 7 to 9 do nothing and still return normally.
                if (loadState != null) {
                    if (loadState.isPlaying()) {
                        loadState.pause();
                        // Only the pause path saves playback state, passing false; the play path
                        // saves nothing here.
                        playerViewModel.savePlaybackState(false);
                    } else {
                        // An empty queue is first filled through playAt(0L, 0), so that play() has
                        // something to start.
                        if (loadState.queue().size() == 0) {
                            playerViewModel.playAt(0L, 0);
                        }
                        loadState.play();
                    }
                }
                return ApiResult.Unit.INSTANCE;
            case 8:
                LoadState loadState2 = ((PlayerViewModel) receiver).player;
                if (loadState2 != null) {
                    // Above 3000 the current item restarts from 0; at exactly 3000 or below,
                    // previous() is used instead.
                    if (loadState2.position() > 3000) {
                        loadState2.seekTo(0L);
                    } else {
                        loadState2.previous();
                    }
                }
                return ApiResult.Unit.INSTANCE;
            case 9:
                LoadState loadState3 = ((PlayerViewModel) receiver).player;
                if (loadState3 != null) {
                    loadState3.next();
                }
                return ApiResult.Unit.INSTANCE;
            default:
                // This branch needs no player, because it reads and writes only the UI state flow
                // and the preferences.
                PlayerViewModel playerViewModel2 = (PlayerViewModel) receiver;
                MutableStateFlow mutableState = playerViewModel2.stateFlow;
                PlayerUiState playerUiState = (PlayerUiState) mutableState.getValue();
                // The pair holds (shuffle, repeat) and steps through a cycle: OFF without shuffle
                // becomes shuffle on with OFF, shuffle becomes ALL without shuffle, ALL becomes
                // ONE, and ONE becomes OFF.
                Pair nextModes = playerUiState.shuffle ? new Pair(Boolean.FALSE, RepeatMode.ALL) : playerUiState.repeatMode == RepeatMode.OFF ? new Pair(Boolean.TRUE, RepeatMode.OFF) : playerUiState.repeatMode == RepeatMode.ALL ? new Pair(Boolean.FALSE, RepeatMode.ONE) : new Pair(Boolean.FALSE, RepeatMode.OFF);
                boolean booleanValue = ((Boolean) nextModes.getFirst()).booleanValue();
                RepeatMode repeatMode = (RepeatMode) nextModes.getSecond();
                // The new modes are persisted before the UI state changes, with the repeat mode
                // stored by its enum name.
                playerViewModel2.prefs.edit().putBoolean("shuffle_enabled", booleanValue).putString("repeat_mode", repeatMode.name()).apply();
                // The copy replaces the shuffle flag, the repeat mode and a label, and raises
                // loginPromptTick by one. The label is chosen with shuffle checked first, then
                // ONE, then ALL, with a fourth text for the rest.
                mutableState.setValue(
                        PlayerUiState.copy$default(playerUiState, null, null, null, null, null, null, null, null, null,
                        0L, 0, false, 0L, 0L, booleanValue, repeatMode, null, null, false, null, null, false, 0.0F, 0.0F,
                        0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                        false, null, null, false, null,
                        booleanValue ? "\u968f\u673a\u64ad\u653e"
                        : repeatMode == RepeatMode.ONE ? "\u5355\u66f2\u5faa\u73af"
                        : repeatMode == RepeatMode.ALL ? "\u5217\u8868\u5faa\u73af" : "\u987a\u5e8f\u64ad\u653e",
                        playerUiState.loginPromptTick + 1, null, null, null, null, 0, false, 0, false, null, 0, null, null,
                        null, false, null, null, null, false, false, null, null, false, false, null, false, null,
                        null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null,
                        null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false,
                        false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false,
                        false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0,
                        0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -49153,
                        -49153, -1, -1, 134217727));
                // A skip happens only when the shuffle flag flipped. That is the step from OFF
                // into shuffle and the step from shuffle to ALL, not the ALL to ONE or ONE to OFF
                // steps.
                if (booleanValue != playerUiState.shuffle) {
                    playerViewModel2.skipToNext();
                }
                // This runs on every mode change, after the new state has been set.
                playerViewModel2.applyRepeatMode();
                return ApiResult.Unit.INSTANCE;
        }
    }
}
