/*
 * Closes a boolean toggle and then runs one player view-model action chosen by the integer $id
 * fixed at construction. Ids 0 to 10 each set the shared state holder to false first and then call
 * a navigation, refresh, loading or query-clearing method. Any other id reads a number from that
 * same holder, clamps it to a font-scale range, saves it to preferences and republishes the UI
 * state with it. Every branch returns Unit.
 */
package app.playlist;

import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import androidx.compose.runtime.MutableState;

/**
 * Zero-argument action that closes a toggle and calls into the view model; which call is made depends on {@code $id}.
 */
public final class PreferenceActionTask extends Lambda implements Function0 {
    /**
     * Ids 0 to 10 select a view-model call; any other value falls through to the font-scale
     * branch.
     */
    public final int $id;
    public final PlayerViewModel $settingsStore;
    /**
     * For ids 0 to 10 this holder is written with false, so it must accept a Boolean; for any
     * other id it is read as a Number.
     */
    public final MutableState $stateHolder;

    public PreferenceActionTask(PlayerViewModel playerViewModel, MutableState mutableState, int i) {
        // Lambda takes the arity, here zero to match Function0.
        super(0);
        this.$id = i;
        this.$settingsStore = playerViewModel;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        PlayerViewModel playerViewModel = this.$settingsStore;
        MutableState mutableState = this.$stateHolder;
        // Ids 0 to 2 pass "localPlaylists" to the same open calls that ids 5, 6 and 8 make with an
        // empty string; ids 3 and 9 are identical.
        switch (i) {
            case 0:
                // The toggle is written before the view-model call, so it is already false while
                // that call runs.
                mutableState.setValue(false);
                playerViewModel.openDailyRecommend("localPlaylists");
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(false);
                playerViewModel.openMyPlaylists("localPlaylists");
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(false);
                playerViewModel.openLikedSongs("localPlaylists");
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(false);
                playerViewModel.refreshQrCode();
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(false);
                playerViewModel.setLoading(true);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(false);
                playerViewModel.openDailyRecommend("");
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(false);
                playerViewModel.openMyPlaylists("");
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(false);
                playerViewModel.refreshHome();
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(false);
                playerViewModel.openLikedSongs("");
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(false);
                playerViewModel.refreshQrCode();
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(false);
                playerViewModel.clearQuery();
                return Unit.INSTANCE;
            default:
                // Clamp the font scale, store it in the preferences and publish it in the UI state.
                float floatValue = ((Number) mutableState.getValue()).floatValue();
                // The value is kept between 0.85 and 1.3: for example 1.5 becomes 1.3, 0.5 becomes
                // 0.85 and 1.0 stays 1.0.
                float clamp = RangesKt.coerceIn(floatValue, 0.85f, 1.3f);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                playerViewModel.prefs.edit().putFloat("font_scale", clamp).apply();
                // The current state is read so that the copy starts from it.
                PlayerUiState value = (PlayerUiState) playerViewModel.stateFlow.getValue();
                // clamp is the only new value passed to copy$default. Setting the copy on
                // stateFlow replaces the whole state object, so observers receive the new scale.
                playerViewModel.stateFlow.setValue(PlayerUiState.copy$default(value, null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0L, 0, false, 0.0f, clamp, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -1, -524289, 134217727));
                return Unit.INSTANCE;
        }
    }
}
