/*
 * Three composable lambda bodies share this one Function3 class, and the constructor that builds
 * an instance fixes which body runs. The kind-0 body draws the playlist folders inside a list
 * item. The kind-1 body draws the player panel inside an animated-visibility scope. The kind-2
 * body draws the action sheet for the currently selected song. The same six fields hold different
 * objects for each kind, so each branch casts them back to the types its own constructor stored.
 * Cases 1 and 2 cache every callback in the composer through a
 * rememberedValue/updateRememberedValue pair, so the order of those reads must stay fixed.
 */
package app.playlist;

import app.animation.AnimatedVisibilityScope;
import app.apiresult.SlotRef;
import kotlin.Unit;
import app.background.AppTaskRunner;
import kotlin.jvm.internal.Intrinsics;
import app.changecheck.LambdaBase;
import app.clickaction.ActionStyle;
import app.compose.internal.StateMachineTask;
import app.composefunctions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.composegroups.ComposeGroups;
import app.ui.text.ItemScope;
import app.music.Song;
import onboarding.OnboardingAction;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import app.theme.ThemeColors;
import app.net.stream.ValueUpdater;
import com.google.crypto.tink.shaded.protobuf.PlayerPanel;
import java.util.List;

/**
 * Arity three matches Function3: receiver scope, composer and the changed-flags integer, in that
 * order.
 */
public final class PanelContent extends LambdaBase implements Function3 {
    /**
     * Set only by the constructors to 0, 1 or 2, and read by the switch in invoke; any value other
     * than 0 or 1 falls through to the song-sheet branch.
     */
    public final int kind;
    /**
     * Holds a PlayerUiState for kinds 0 and 1, but a PlayerViewModel for kind 2.
     */
    public final Object state;
    public final ThemeColors scope;
    /**
     * A plain Action for kind 0 and a Function1 for kinds 1 and 2; casting it with the wrong kind
     * throws ClassCastException.
     */
    public final Object slot;
    /**
     * A Function2 folder-click handler for kind 0, and a MutableState for kinds 1 and 2.
     */
    public final Object onClick;
    /**
     * An Action for kind 0, the PlayerViewModel for kind 1, and the MutableState holding the
     * selected Song for kind 2.
     */
    public final Object visible;
    /**
     * An Action for kind 0 and a MutableState for kinds 1 and 2.
     */
    public final Object onDismiss;

    // multi-field lambda constructor (kind=0)
    public PanelContent(PlayerUiState playerUiState, ThemeColors colors, Action action, Function2 function2, Action action2, Action action3) {
        super(3);
        this.kind = 0;
        this.state = playerUiState;
        this.scope = colors;
        this.slot = action;
        this.onClick = function2;
        this.visible = action2;
        this.onDismiss = action3;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit invoke = Unit.instance;
        // Fallback panel height, used only by case 1 when no song is loaded.
        int i = 16;
        switch (this.kind) {
            case 0:
                {
                    ItemScope $this$item = (ItemScope) arg0;
                    Composer $composer = (Composer) arg1;
                    int $changed = ((Number) arg2).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    // The masked change bits equal 16 only when the caller reports nothing new,
                    // and then a skipping composer reuses the previous output instead of redrawing
                    // the folders.
                    if (($changed & 17) == 16 && $composer.skipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        PlayerUiState uiState = (PlayerUiState) this.state;
                        List folders = uiState.neteaseMyPlaylists;
                        ThemeColors colors = this.scope;
                        Action slotAction = (Action) this.slot;
                        Function2 onFolderClick = (Function2) this.onClick;
                        Action action = (Action) this.visible;
                        Action action2 = (Action) this.onDismiss;
                        // Both playlist lists come from the same UI state snapshot, and the colors
                        // and four handlers are passed through unchanged with a changed mask of 0.
                        AppTaskRunner.drawFolders(folders, uiState.neteaseRecPlaylists, colors, slotAction, onFolderClick, action, action2, $composer, 0);
                    }
                    return invoke;
                }
            case 1:
                {
                    AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) arg0;
                    Composer $composer2 = (Composer) arg1;
                    ((Number) arg2).intValue();
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    PlayerUiState uiState2 = (PlayerUiState) this.state;
                    // the panel is taller while a song is loaded
                    float f = uiState2.getCurrentSong() != null ? 88 : i;
                    $composer2.startReplaceableGroup(1417118934);
                    Function1 slotCallback = (Function1) this.slot;
                    boolean changed = $composer2.changedInstance(slotCallback);
                    Object rememberedValue = $composer2.rememberedValue();
                    MutableState dismissState = (MutableState) this.onDismiss;
                    // The callback is rebuilt only when the slot function instance changes or the
                    // slot is still empty; otherwise the cached ActionLambda is reused, so the
                    // child sees a stable callback across recompositions.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new ActionLambda(slotCallback, dismissState, 1);
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    Action callback2 = (Action) rememberedValue;
                    $composer2.endReplaceableGroup(false);
                    $composer2.startReplaceableGroup(1417126565);
                    // The view model lives in the field named visible for this kind; each
                    // PlayerCommand below closes over it and is keyed on it, so a new view model
                    // rebuilds them.
                    PlayerViewModel viewModel = (PlayerViewModel) this.visible;
                    boolean changed2 = $composer2.changed(viewModel);
                    Object rememberedValue2 = $composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new PlayerCommand(viewModel, 6);
                        $composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onClosed = (Function1) rememberedValue2;
                    $composer2.endReplaceableGroup(false);
                    $composer2.startReplaceableGroup(1417135376);
                    // The chip-click task captures the UI state, the view model and the slot
                    // callback, so a change to any of the three must invalidate the cached
                    // instance; the bitwise OR keeps all three change checks evaluated.
                    boolean changed3 = $composer2.changed(uiState2) | $composer2.changed(viewModel) | $composer2.changedInstance(slotCallback);
                    Object rememberedValue3 = $composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerCompanion.Empty) {
                        rememberedValue3 = new StateMachineTask(uiState2, viewModel, slotCallback, dismissState, 4);
                        $composer2.updateRememberedValue(rememberedValue3);
                    }
                    Action onChipClick = (Action) rememberedValue3;
                    // The helper call closes the group in progress and opens the next keyed one,
                    // returning whether the view model changed; each following cached callback is
                    // tied to one such group key.
                    boolean changed4 = ComposeGroups.restartGroupChanged($composer2, false, 1417145374, viewModel);
                    Object rememberedValue4 = $composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == ComposerCompanion.Empty) {
                        rememberedValue4 = new PlayerCommand(viewModel, 7);
                        $composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    // This callback has no change keys, so it is built once per slot and keeps the
                    // same MutableState from the onClick field for the life of the composition.
                    Object rememberedValue5 = ComposeGroups.restartGroupRemembered(1417147961, $composer2, false);
                    if (rememberedValue5 == ComposerCompanion.Empty) {
                        rememberedValue5 = new ValueUpdater(19, (MutableState) this.onClick);
                        $composer2.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function12 = (Function1) rememberedValue5;
                    boolean changed5 = ComposeGroups.restartGroupChanged($composer2, false, 1417150163, viewModel);
                    Object rememberedValue6 = $composer2.rememberedValue();
                    if (changed5 || rememberedValue6 == ComposerCompanion.Empty) {
                        rememberedValue6 = new PlayerCommand(viewModel, 8);
                        $composer2.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function13 = (Function1) rememberedValue6;
                    boolean changed6 = ComposeGroups.restartGroupChanged($composer2, false, 1417152331, viewModel);
                    Object rememberedValue7 = $composer2.rememberedValue();
                    if (changed6 || rememberedValue7 == ComposerCompanion.Empty) {
                        rememberedValue7 = new StateLambda(viewModel, 2);
                        $composer2.updateRememberedValue(rememberedValue7);
                    }
                    Function2 onTogglePlayPause = (Function2) rememberedValue7;
                    boolean changed7 = ComposeGroups.restartGroupChanged($composer2, false, 1417155223, viewModel);
                    Object rememberedValue8 = $composer2.rememberedValue();
                    if (changed7 || rememberedValue8 == ComposerCompanion.Empty) {
                        rememberedValue8 = new DismissLambda(viewModel, 0);
                        $composer2.updateRememberedValue(rememberedValue8);
                    }
                    Function3 onSheetDrag = (Function3) rememberedValue8;
                    boolean changed8 = ComposeGroups.restartGroupChanged($composer2, false, 1417158573, viewModel);
                    Object rememberedValue9 = $composer2.rememberedValue();
                    if (changed8 || rememberedValue9 == ComposerCompanion.Empty) {
                        rememberedValue9 = new StateLambda(viewModel, 3);
                        $composer2.updateRememberedValue(rememberedValue9);
                    }
                    Function2 onAddToPlaylist = (Function2) rememberedValue9;
                    // Closes the last group opened by the helper calls, so the group starts and
                    // ends stay balanced before the panel is drawn.
                    $composer2.endReplaceableGroup(false);
                    ThemeColors colors2 = this.scope;
                    // The raw slot function is passed alongside the cached wrappers built from it,
                    // and the state is re-read from the field rather than from uiState2, which
                    // holds the same reference.
                    PlayerPanel.GreenTint((PlayerUiState) this.state, colors2, callback2, (Function1) this.slot, onClosed, onChipClick, function1, function12, function13, onTogglePlayPause, onSheetDrag, onAddToPlaylist, f, $composer2, 12582912, 0);
                    return invoke;
                }
            default:
                {
                    AnimatedVisibilityScope $this$AnimatedVisibility2 = (AnimatedVisibilityScope) arg0;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility2, "$this$AnimatedVisibility");
                    // Read before the null check, but only used by the sheet call when a song is
                    // selected.
                    ActionStyle sheetStyle = ChipComposablesKt.defaultStyle;
                    MutableState selectedState = (MutableState) this.visible;
                    Song selectedSong = (Song) selectedState.getValue();
                    // With no selected song nothing is composed and the lambda just returns Unit,
                    // so hiding the sheet only needs the state cleared.
                    if (selectedSong != null) {
                        composer.startReplaceableGroup(1416793297);
                        Object rememberedValue10 = composer.rememberedValue();
                        if (rememberedValue10 == ComposerCompanion.Empty) {
                            // Built once with no keys; it captures the selected-song state so that
                            // dismissing can act on that state directly.
                            rememberedValue10 = new InitLambda(1, selectedState);
                            composer.updateRememberedValue(rememberedValue10);
                        }
                        Action onDismissSheet = (Action) rememberedValue10;
                        composer.endReplaceableGroup(false);
                        composer.startReplaceableGroup(1416795703);
                        // Keyed on the song, so selecting a different song rebuilds the play-next
                        // action with the new song captured instead of acting on the old one.
                        boolean changed4 = composer.changed(selectedSong);
                        Object rememberedValue11 = composer.rememberedValue();
                        if (changed4 || rememberedValue11 == ComposerCompanion.Empty) {
                            rememberedValue11 = new OnboardingAction(selectedSong, selectedState, (MutableState) this.onDismiss, 15);
                            composer.updateRememberedValue(rememberedValue11);
                        }
                        Action onPlayNext = (Action) rememberedValue11;
                        composer.endReplaceableGroup(false);
                        composer.startReplaceableGroup(1416801183);
                        // For this kind the state field holds the view model, not a UI state.
                        PlayerViewModel viewModel2 = (PlayerViewModel) this.state;
                        boolean changed5 = composer.changed(viewModel2) | composer.changed(selectedSong);
                        Object rememberedValue12 = composer.rememberedValue();
                        if (changed5 || rememberedValue12 == ComposerCompanion.Empty) {
                            // Variant 0 of ToggleLambda and variant 1 further down share the same
                            // three captures and are told apart only by the trailing integer.
                            rememberedValue12 = new ToggleLambda(viewModel2, selectedSong, selectedState, 0);
                            composer.updateRememberedValue(rememberedValue12);
                        }
                        Action onPlayLater = (Action) rememberedValue12;
                        composer.endReplaceableGroup(false);
                        composer.startReplaceableGroup(1416806835);
                        Function1 function14 = (Function1) this.slot;
                        boolean changed6 = composer.changedInstance(function14) | composer.changed(selectedSong);
                        Object rememberedValue13 = composer.rememberedValue();
                        if (changed6 || rememberedValue13 == ComposerCompanion.Empty) {
                            rememberedValue13 = new OnboardingAction(function14, selectedSong, selectedState, 16);
                            composer.updateRememberedValue(rememberedValue13);
                        }
                        Action onAddToPlaylist2 = (Action) rememberedValue13;
                        // The helper's view-model change check is OR-ed with the song check, so
                        // either a new view model or a new song rebuilds the download action.
                        boolean changed7 = ComposeGroups.restartGroupChanged(composer, false, 1416812126, viewModel2)
                                | composer.changed(selectedSong);
                        Object rememberedValue14 = composer.rememberedValue();
                        if (changed7 || rememberedValue14 == ComposerCompanion.Empty) {
                            rememberedValue14 = new ToggleLambda(viewModel2, selectedSong, selectedState, 1);
                            composer.updateRememberedValue(rememberedValue14);
                        }
                        Action onDownload = (Action) rememberedValue14;
                        Object rememberedValue15 = ComposeGroups.restartGroupRemembered(1416817970, composer, false);
                        if (rememberedValue15 == ComposerCompanion.Empty) {
                            // Keyed on nothing, so it keeps the two MutableState objects captured
                            // on first composition.
                            rememberedValue15 = new EmojiCompatHolder(selectedState, (MutableState) this.onClick, 7);
                            composer.updateRememberedValue(rememberedValue15);
                        }
                        Action onSelectMultiple = (Action) rememberedValue15;
                        composer.endReplaceableGroup(false);
                        // The sheet gets the song and theme plus six cached actions in a fixed
                        // order; the last argument is the changed mask passed through as given.
                        ChipComposablesKt.SongActionSheetContent(selectedSong, this.scope, onDismissSheet, onPlayNext, onPlayLater, onAddToPlaylist2, onDownload, onSelectMultiple, composer, 12583304);
                    }
                    return invoke;
                }
        }
    }

    // player panel lambda constructor (kind=1)
    public PanelContent(PlayerUiState playerUiState, ThemeColors colors, Function1 function1, PlayerViewModel playerViewModel, MutableState mutableState, MutableState mutableState2) {
        // The fields are assigned in a different order than in the first constructor, but each
        // branch of invoke reads them by name, so only the types per field matter.
        super(3);
        this.kind = 1;
        this.state = playerUiState;
        this.scope = colors;
        this.slot = function1;
        this.visible = playerViewModel;
        this.onDismiss = mutableState;
        this.onClick = mutableState2;
    }

    // song action sheet lambda constructor (kind=2)
    public PanelContent(ThemeColors colors, PlayerViewModel playerViewModel, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        // The view model goes into state and the selected-song state into visible, matching the
        // casts made in the default branch.
        super(3);
        this.kind = 2;
        this.scope = colors;
        this.state = playerViewModel;
        this.slot = function1;
        this.visible = mutableState;
        this.onDismiss = mutableState2;
        this.onClick = mutableState3;
    }
}
