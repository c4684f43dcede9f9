/*
 * Compose content lambda with two roles, chosen by which constructor built it. Variant 0 reads the
 * player UI state and memoizes one callback per view-model action, then renders PlayerScreen with
 * those callbacks. Variant 1 reads the same state to configure ThemedSurface and nests a
 * remembered variant-0 lambda as its content. Both take the Composer and changed flags as their
 * two arguments and return Unit.
 */
package app.diagnostics;

import app.audio.effects.EffectsSettingsAction;

import app.dispatch.ActionTask;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import ComposerHolder.EmptyMarkerFactory;
import androidx.compose.runtime.State;

import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import app.playlist.ChipComposablesKt;

import app.ui.privacy.PrivacyScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.bellazo.musiccloud.MainActivity;

import kotlin.Lazy;

public final class PlayerControlsLambda extends Lambda implements Function2 {
    // 0: player screen content; 1: themed surface wrapping variant 0
    public final int variant;
    public final State uiState;
    public final MainActivity activity;

    /**
     * Argument order picks the variant: (State, MainActivity) builds variant 1, the themed
     * wrapper.
     */
    public PlayerControlsLambda(State state, MainActivity activityArg) {
        super(2);
        this.variant = 1;
        this.uiState = state;
        this.activity = activityArg;
    }

    /**
     * Reversed argument order, (MainActivity, State), builds variant 0, the screen content that
     * variant 1 nests.
     */
    public PlayerControlsLambda(MainActivity activityArg, State state) {
        super(2);
        this.variant = 0;
        this.activity = activityArg;
        this.uiState = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the whole body is skipped and earlier output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading uiState.getValue() here subscribes this scope to the state, so a
                    // state change recomposes it.
                    PlayerUiState currentUiState = (PlayerUiState) uiState.getValue();
                    // PlayerScreen receives the view model from MainActivity.viewModelOf. The
                    // action callbacks below instead bind to activity.viewModel through the Lazy.
                    PlayerViewModel viewModel = MainActivity.viewModelOf(activity);
                    Lazy viewModelLazy = activity.viewModel;

                    PlayerViewModel togglePlayTarget = (PlayerViewModel) viewModelLazy.getValue();
                    // Each callback sits in its own replace group with a fixed integer key, and
                    // remembered slots are matched by position within the group. Every
                    // startReplaceGroup must pair with endReplaceGroup, and the order of these
                    // blocks must stay the same across recompositions.
                    composer.startReplaceGroup(1880730925);
                    boolean togglePlayChanged = composer.changed(togglePlayTarget);
                    Object togglePlay = composer.rememberedValue();
                    Object empty = EmptyMarkerFactory.EMPTY;
                    // A new callback is built only on first composition, when the slot holds the
                    // empty marker, or when the target view model changes. Otherwise the stored
                    // instance is reused, keeping its identity stable across recompositions.
                    if (togglePlayChanged || togglePlay == empty) {
                        // ActionTask is built with 0 as its first argument and cast to Function0,
                        // matching the no-argument descriptor togglePlay()V. The other no-argument
                        // actions, previous, next and cyclePlayMode, follow the same pattern with
                        // different trailing ints.
                        togglePlay = new ActionTask(0, togglePlayTarget, PlayerViewModel.class,
                                "togglePlay", "togglePlay()V", 0, 7);
                        composer.updateRememberedValue(togglePlay);
                    }
                    composer.endReplaceGroup();
                    Function0 onTogglePlay = (Function0) togglePlay;

                    PlayerViewModel previousTarget = (PlayerViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(1880732587);
                    boolean previousChanged = composer.changed(previousTarget);
                    Object previous = composer.rememberedValue();
                    if (previousChanged || previous == empty) {
                        previous = new ActionTask(0, previousTarget, PlayerViewModel.class,
                                "previous", "previous()V", 0, 8);
                        composer.updateRememberedValue(previous);
                    }
                    composer.endReplaceGroup();
                    Function0 onPrevious = (Function0) previous;

                    PlayerViewModel nextTarget = (PlayerViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(1880734183);
                    boolean nextChanged = composer.changed(nextTarget);
                    Object next = composer.rememberedValue();
                    if (nextChanged || next == empty) {
                        next = new ActionTask(0, nextTarget, PlayerViewModel.class,
                                "next", "next()V", 0, 9);
                        composer.updateRememberedValue(next);
                    }
                    composer.endReplaceGroup();
                    Function0 onNext = (Function0) next;

                    PlayerViewModel seekToTarget = (PlayerViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(1880735657);
                    boolean seekToChanged = composer.changed(seekToTarget);
                    Object seekTo = composer.rememberedValue();
                    if (seekToChanged || seekTo == empty) {
                        // EffectsSettingsAction is built with 1 as its first argument and cast to
                        // Function1. The descriptors give each action's parameter type: seekTo
                        // takes a float, playAt an int, updateSearch a String, toggleLike a long
                        // and toggleSettings a boolean.
                        seekTo = new EffectsSettingsAction(1, seekToTarget, PlayerViewModel.class,
                                "seekTo", "seekTo(F)V", 0, 3);
                        composer.updateRememberedValue(seekTo);
                    }
                    composer.endReplaceGroup();
                    Function1 onSeekTo = (Function1) seekTo;

                    PlayerViewModel playAtTarget = (PlayerViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(1880737257);
                    boolean playAtChanged = composer.changed(playAtTarget);
                    Object playAt = composer.rememberedValue();
                    if (playAtChanged || playAt == empty) {
                        playAt = new EffectsSettingsAction(1, playAtTarget, PlayerViewModel.class,
                                "playAt", "playAt(I)V", 0, 4);
                        composer.updateRememberedValue(playAt);
                    }
                    composer.endReplaceGroup();
                    Function1 onPlayAt = (Function1) playAt;

                    PlayerViewModel updateSearchTarget = (PlayerViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(1880738863);
                    boolean updateSearchChanged = composer.changed(updateSearchTarget);
                    Object updateSearch = composer.rememberedValue();
                    if (updateSearchChanged || updateSearch == empty) {
                        updateSearch = new EffectsSettingsAction(1, updateSearchTarget, PlayerViewModel.class,
                                "updateSearch", "updateSearch(Ljava/lang/String;)V", 0, 5);
                        composer.updateRememberedValue(updateSearch);
                    }
                    composer.endReplaceGroup();
                    Function1 onUpdateSearch = (Function1) updateSearch;

                    PlayerViewModel toggleLikeTarget = (PlayerViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(1880740781);
                    boolean toggleLikeChanged = composer.changed(toggleLikeTarget);
                    Object toggleLike = composer.rememberedValue();
                    if (toggleLikeChanged || toggleLike == empty) {
                        toggleLike = new EffectsSettingsAction(1, toggleLikeTarget, PlayerViewModel.class,
                                "toggleLike", "toggleLike(J)V", 0, 6);
                        composer.updateRememberedValue(toggleLike);
                    }
                    composer.endReplaceGroup();
                    Function1 onToggleLike = (Function1) toggleLike;

                    PlayerViewModel cyclePlayModeTarget = (PlayerViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(1880742736);
                    boolean cyclePlayModeChanged = composer.changed(cyclePlayModeTarget);
                    Object cyclePlayMode = composer.rememberedValue();
                    if (cyclePlayModeChanged || cyclePlayMode == empty) {
                        cyclePlayMode = new ActionTask(0, cyclePlayModeTarget, PlayerViewModel.class,
                                "cyclePlayMode", "cyclePlayMode()V", 0, 10);
                        composer.updateRememberedValue(cyclePlayMode);
                    }
                    composer.endReplaceGroup();
                    Function0 onCyclePlayMode = (Function0) cyclePlayMode;

                    PlayerViewModel toggleSettingsTarget = (PlayerViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(1880744817);
                    boolean toggleSettingsChanged = composer.changed(toggleSettingsTarget);
                    Object toggleSettings = composer.rememberedValue();
                    if (toggleSettingsChanged || toggleSettings == empty) {
                        toggleSettings = new EffectsSettingsAction(1, toggleSettingsTarget, PlayerViewModel.class,
                                "toggleSettings", "toggleSettings(Z)V", 0, 7);
                        composer.updateRememberedValue(toggleSettings);
                    }
                    composer.endReplaceGroup();

                    // The nine memoized callbacks go in positional order, so reordering these
                    // arguments would wire an action to the wrong control. The ints 72 and 0 are
                    // passed through as fixed values.
                    ChipComposablesKt.PlayerScreen(currentUiState, viewModel, onTogglePlay, onPrevious, onNext,
                            onSeekTo, onPlayAt, onUpdateSearch, onToggleLike, onCyclePlayMode,
                            (Function1) toggleSettings, composer, 72, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlayerUiState currentUiState = (PlayerUiState) uiState.getValue();
                    // The themed surface is configured from six fields of the current UI state.
                    // Its content is a variant-0 lambda held by rememberComposableLambda under key
                    // -1742313744, so the nested content lambda is kept across recompositions
                    // rather than recreated.
                    app.ui.privacy.PrivacyScreens.ThemedSurface(
                        currentUiState.theme, currentUiState.mode, currentUiState.fontScale,
                        currentUiState.surfaceStyle, currentUiState.glassBlur, currentUiState.uiFont,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1742313744, true, new PlayerControlsLambda(activity, uiState), composer, 54),
                        composer, 1572864);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
