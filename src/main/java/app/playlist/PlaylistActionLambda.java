/*
 * Compose restart callback that calls ChipComposablesKt.NowPlayingContent again with the arguments
 * captured from the previous composition. It also passes on the Composer that Compose hands to
 * invoke. The constructor stores twelve content arguments and two change masks. invoke rebuilds
 * the masks and forwards everything in one fixed order.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.PlayerColors;
import app.player.PlayerUiState;
import app.sensor.ScrollProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlaylistActionLambda extends Lambda implements Function2 {
    /**
     * Picks a branch in invoke; both branches make the identical call, so every value gives the
     * same result.
     */
    public final int switchCase;
    public final PlayerUiState playlistState;
    public final PlayerColors dataSource;
    public final ScrollProvider repository;
    public final AcQMMCXYbcDG9.AGcnVR5li_2 scope;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final AWlqa8MaT7Vh4LB.B870UeZyBImZ_2 stateValue;
    /**
     * Change mask saved from the original call; invoke sets its lowest bit before passing it on,
     * which Compose treats as a forced recomposition of this call.
     */
    public final int indexOne;
    /**
     * Second change mask, forwarded through updateChangedFlags without the extra bit.
     */
    public final int indexTwo;

    /** Restart lambda that runs {@code ChipComposablesKt.NowPlayingContent} again on recomposition. */
    public PlaylistActionLambda(PlayerUiState playerUiState,
                          PlayerColors playerDataSource,
                          ScrollProvider lyricsRepository,
                          AcQMMCXYbcDG9.AGcnVR5li_2 coroutineScope,
                          Function0 onPlayPause,
                          Function0 onSkipNext,
                          Function0 onSkipPrevious,
                          Function0 onToggleFullscreen,
                          Function0 onAddToPlaylist,
                          boolean isLightTheme,
                          boolean isFullscreenMode,
                          AWlqa8MaT7Vh4LB.B870UeZyBImZ_2 displayMode,
                          int changedFlag,
                          int bitMaskFlag,
                          int switchCase) {
        super(2);
        this.switchCase = switchCase;
        this.playlistState = playerUiState;
        this.dataSource = playerDataSource;
        this.repository = lyricsRepository;
        this.scope = coroutineScope;
        this.onFirst = onPlayPause;
        this.onSecond = onSkipNext;
        this.onThird = onSkipPrevious;
        this.onFourth = onToggleFullscreen;
        this.onFifth = onAddToPlaylist;
        this.flagOne = isLightTheme;
        this.flagTwo = isFullscreenMode;
        this.stateValue = displayMode;
        this.indexOne = changedFlag;
        this.indexTwo = bitMaskFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchCase) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The saved mask goes through updateChangedFlags before reuse, and OR-ing 1 first
                // applies only to the first mask; for example a saved 6 is handed over as 6|1 = 7
                // before that step.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.indexOne | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.indexTwo);
                Function0 action = this.onFifth;
                boolean z = this.flagOne;
                // Arguments keep the constructor's order: the five Function0 fields in sequence,
                // then the two booleans and stateValue, then the composer and both masks;
                // reordering them would hand callbacks to the wrong parameters.
                ChipComposablesKt.NowPlayingContent(this.playlistState, this.dataSource, this.repository, this.scope, this.onFirst, this.onSecond, this.onThird, this.onFourth, action, z, this.flagTwo, this.stateValue, composer, changed, changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.indexOne | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.indexTwo);
                Function0 action = this.onFifth;
                boolean z = this.flagOne;
                ChipComposablesKt.NowPlayingContent(this.playlistState, this.dataSource, this.repository, this.scope, this.onFirst, this.onSecond, this.onThird, this.onFourth, action, z, this.flagTwo, this.stateValue, composer, changed, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
