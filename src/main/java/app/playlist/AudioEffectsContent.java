/*
 * Draws one of two sections of an AnimatedVisibility block: a playlist manager sheet when variant
 * is 0, or the equalizer and audio effects panel for any other variant. Two constructors fill the
 * same six fields and differ only in parameter order and in the variant they store. On each invoke
 * the branch builds its callbacks or takes them back from the composer's cache, rebuilding most of
 * them when AAG2noqd or ComposeRuntime.nextGroupChanged reports a change for the view model. It
 * then passes them, with settings and result, to one drawing function in a single call.
 */
package app.playlist;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.audio.effects.EffectsSettingsAction;
import app.compose.ComposeRuntime;
import app.audio.EqualizerState;
import app.guide.ViewModelStateCallback;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.compose.internal.ClockSource;
import app.theme.ThemeColors;
import app.ui.sheets.PlaylistSheets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body shown inside AnimatedVisibility; the variant picks which section is drawn.
 */
public final class AudioEffectsContent extends Lambda implements Function3 {
    /**
     * Branch selector, fixed at construction: the settings-then-colors constructor stores 0 and
     * the settings-then-viewModel constructor stores 1; any value other than 0 reaches the default
     * branch.
     */
    public final int variant;
    /**
     * Read whole by the playlist sheet; the effects panel reads its six on/off flags and six
     * strengths field by field.
     */
    public final PlayerUiState settings;
    /**
     * Target of every command, preference task and setter reference built in invoke, and the value
     * whose change decides whether those cached objects are rebuilt.
     */
    public final PlayerViewModel effects;
    /**
     * Theme colors passed unchanged to whichever drawing function the branch calls.
     */
    public final ThemeColors result;
    /**
     * Captured by the playlist tasks; in the effects branch its value is read and cast to
     * EqualizerState, so it must hold one there.
     */
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateA;
    /**
     * Captured by the playlist state callback and by the effects branch's StateUpdateTask.
     */
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateB;

    /**
     * Builds the effects-panel variant; because its argument order differs from the other
     * constructor, swapping viewModel and colors in a call selects the other branch or fails to
     * compile.
     */
    public AudioEffectsContent(PlayerUiState settings, PlayerViewModel viewModel, ThemeColors colors,
            AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateA, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateB) {
        // Arity 3 matches invoke's scope, composer and flags arguments.
        super(3);
        this.variant = 1;
        this.settings = settings;
        this.effects = viewModel;
        this.result = colors;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Called with the AnimatedVisibilityScope, the composer and an int; always returns Unit, and
     * its visible work is done by the drawing call at the end of the chosen branch.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateB = this.stateB;
        // Sentinel the composer's cache returns for a slot that has not been filled yet; each
        // cached object below is built when the read equals it.
        AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2 empty = AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3;
        AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateA = this.stateA;
        // Both branches read the cache through AZxo_7M93jz5 with no key, in a fixed sequence, so
        // adding, removing or reordering a block changes which stored object each read gets back.
        switch (this.variant) {
            case 0: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) p0;
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) p1;
                ((Number) p2).intValue();

                // Throws if the scope is null; the scope itself is not used further.
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                composer.AedL5(1416744558);
                // Only the sentinel triggers construction here, so this task keeps the stateA it
                // first captured even if a later instance holds another one.
                Object updateTask = composer.AZxo_7M93jz5();
                if (updateTask == empty) {
                    updateTask = new StateUpdateTask(0, stateA);
                    composer.Am8T3mNhu_5cA(updateTask);
                }
                D5g1KqZeU.A2A3_2 onStateUpdate = (D5g1KqZeU.A2A3_2) updateTask;
                composer.AID509KSyv6(false);
                composer.AedL5(1416746552);
                PlayerViewModel viewModel = this.effects;
                // AAG2noqd compares viewModel against the composer's record; true or an empty slot
                // rebuilds the callback so it never holds an outdated view model.
                boolean viewModelChanged = composer.AAG2noqd(viewModel);
                Object stateCallback = composer.AZxo_7M93jz5();
                if (viewModelChanged || stateCallback == empty) {
                    // The only object in this branch that captures both stateA and stateB along
                    // with the view model.
                    stateCallback = new ViewModelStateCallback(viewModel, stateA, stateB, 19);
                    composer.Am8T3mNhu_5cA(stateCallback);
                }
                Function1 onStateCallback = (Function1) stateCallback;
                // Each later block uses the boolean from ComposeRuntime.nextGroupChanged, which
                // also receives viewModel, to decide whether its cached object is replaced.
                boolean commandChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416752703, viewModel);
                Object command = composer.AZxo_7M93jz5();
                if (commandChanged || command == empty) {
                    // Two PlayerCommand instances share the view model and differ only in their
                    // int, 10 here and 11 below.
                    command = new PlayerCommand(viewModel, 10);
                    composer.Am8T3mNhu_5cA(command);
                }
                Function1 onCommand = (Function1) command;
                boolean userActionChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416755111, viewModel);
                Object userAction = composer.AZxo_7M93jz5();
                if (userActionChanged || userAction == empty) {
                    userAction = new UserActionHandler(viewModel, 4);
                    composer.Am8T3mNhu_5cA(userAction);
                }
                D5g1KqZeU.A5ZsP1af2Xmdx_2 onUserAction = (D5g1KqZeU.A5ZsP1af2Xmdx_2) userAction;
                boolean secondCommandChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416757749, viewModel);
                Object secondCommand = composer.AZxo_7M93jz5();
                if (secondCommandChanged || secondCommand == empty) {
                    // Distinct from onCommand only through its int, so the two must not share a
                    // cache slot.
                    secondCommand = new PlayerCommand(viewModel, 11);
                    composer.Am8T3mNhu_5cA(secondCommand);
                }
                Function1 onSecondCommand = (Function1) secondCommand;
                boolean firstPreferenceChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416760060, viewModel);
                Object firstPreference = composer.AZxo_7M93jz5();
                if (firstPreferenceChanged || firstPreference == empty) {
                    // Three PreferenceActionTask instances capture the same view model and stateA
                    // and differ only in their final int 0, 1 or 2; the sheet receives them in
                    // that order.
                    firstPreference = new PreferenceActionTask(viewModel, stateA, 0);
                    composer.Am8T3mNhu_5cA(firstPreference);
                }
                D5g1KqZeU.A2A3_2 onFirstPreference = (D5g1KqZeU.A2A3_2) firstPreference;
                boolean secondPreferenceChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416763712, viewModel);
                Object secondPreference = composer.AZxo_7M93jz5();
                if (secondPreferenceChanged || secondPreference == empty) {
                    secondPreference = new PreferenceActionTask(viewModel, stateA, 1);
                    composer.Am8T3mNhu_5cA(secondPreference);
                }
                D5g1KqZeU.A2A3_2 onSecondPreference = (D5g1KqZeU.A2A3_2) secondPreference;
                boolean thirdPreferenceChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416767356, viewModel);
                Object thirdPreference = composer.AZxo_7M93jz5();
                if (thirdPreferenceChanged || thirdPreference == empty) {
                    thirdPreference = new PreferenceActionTask(viewModel, stateA, 2);
                    composer.Am8T3mNhu_5cA(thirdPreference);
                }
                D5g1KqZeU.A2A3_2 onThirdPreference = (D5g1KqZeU.A2A3_2) thirdPreference;
                // Ends this branch's run of cached blocks before the sheet is drawn.
                composer.AID509KSyv6(false);
                ThemeColors colors = this.result;
                // Ten callbacks go to the sheet in a fixed positional order, two PlayerCommand
                // values at the third and fifth callback slots and the three preference tasks
                // last, so reordering arguments silently swaps handlers.
                PlaylistSheets.showPlaylistManager(this.settings, colors, onStateUpdate, onStateCallback, onCommand,
                        onUserAction, onSecondCommand, onFirstPreference, onSecondPreference, onThirdPreference,
                        composer, 384);
                return unit;
            }
            // Effects panel: six effects each get an on/off setter and a strength setter, bound as
            // references to PlayerViewModel methods.
            default: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) p0;
                AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) p1;
                ((Number) p2).intValue();

                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                ClockSource greenTint = ChipComposablesKt.GreenTint;
                // Cast throws ClassCastException if stateA holds anything but an EqualizerState.
                EqualizerState equalizerState = (EqualizerState) stateA.getValue();
                PlayerUiState settings = this.settings;
                // Read before the cache blocks; every other flag and strength is read straight
                // from settings in the final call.
                boolean virtualBass = settings.virtualBass;
                composer.AedL5(1416965326);
                PlayerViewModel viewModel = this.effects;
                // The same change test as in the playlist branch decides whether the first setter
                // reference is replaced.
                boolean virtualBassChanged = composer.AAG2noqd(viewModel);
                Object virtualBassRef = composer.AZxo_7M93jz5();
                if (virtualBassChanged || virtualBassRef == empty) {
                    virtualBassRef = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class, "setVirtualBass",
                            "setVirtualBass(Z)V", 0, 10);
                    composer.Am8T3mNhu_5cA(virtualBassRef);
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 virtualBassFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) virtualBassRef;
                // From here each toggle and strength reference is checked and cached separately,
                // twelve references in all, paired virtual bass, range enhancer, virtual surround,
                // spatial wide, safe limiter and loudnorm.
                boolean virtualBassStrengthChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416967798, viewModel);
                Object virtualBassStrengthRef = composer.AZxo_7M93jz5();
                if (virtualBassStrengthChanged || virtualBassStrengthRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setVirtualBassStrength", "setVirtualBassStrength(I)V", 0, 14);
                    composer.Am8T3mNhu_5cA(reference);
                    virtualBassStrengthRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 virtualBassStrengthFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) virtualBassStrengthRef;
                boolean rangeEnhancerChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416974480, viewModel);
                Object rangeEnhancerRef = composer.AZxo_7M93jz5();
                if (rangeEnhancerChanged || rangeEnhancerRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setRangeEnhancer", "setRangeEnhancer(Z)V", 0, 15);
                    composer.Am8T3mNhu_5cA(reference);
                    rangeEnhancerRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 rangeEnhancerFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) rangeEnhancerRef;
                boolean rangeEnhancerStrengthChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416977080, viewModel);
                Object rangeEnhancerStrengthRef = composer.AZxo_7M93jz5();
                if (rangeEnhancerStrengthChanged || rangeEnhancerStrengthRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setRangeEnhancerStrength", "setRangeEnhancerStrength(I)V", 0, 16);
                    composer.Am8T3mNhu_5cA(reference);
                    rangeEnhancerStrengthRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 rangeEnhancerStrengthFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) rangeEnhancerStrengthRef;
                boolean virtualSurroundChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416984146, viewModel);
                Object virtualSurroundRef = composer.AZxo_7M93jz5();
                if (virtualSurroundChanged || virtualSurroundRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setVirtualSurround", "setVirtualSurround(Z)V", 0, 17);
                    composer.Am8T3mNhu_5cA(reference);
                    virtualSurroundRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 virtualSurroundFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) virtualSurroundRef;
                boolean virtualSurroundStrengthChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416986874, viewModel);
                Object virtualSurroundStrengthRef = composer.AZxo_7M93jz5();
                if (virtualSurroundStrengthChanged || virtualSurroundStrengthRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setVirtualSurroundStrength", "setVirtualSurroundStrength(I)V", 0, 18);
                    composer.Am8T3mNhu_5cA(reference);
                    virtualSurroundStrengthRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 virtualSurroundStrengthFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) virtualSurroundStrengthRef;
                boolean spatialWideChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416993358, viewModel);
                Object spatialWideRef = composer.AZxo_7M93jz5();
                if (spatialWideChanged || spatialWideRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setSpatialWide", "setSpatialWide(Z)V", 0, 19);
                    composer.Am8T3mNhu_5cA(reference);
                    spatialWideRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 spatialWideFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) spatialWideRef;
                boolean spatialWideStrengthChanged = ComposeRuntime.nextGroupChanged(composer, false, 1416995830, viewModel);
                Object spatialWideStrengthRef = composer.AZxo_7M93jz5();
                if (spatialWideStrengthChanged || spatialWideStrengthRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setSpatialWideStrength", "setSpatialWideStrength(I)V", 0, 20);
                    composer.Am8T3mNhu_5cA(reference);
                    spatialWideStrengthRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 spatialWideStrengthFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) spatialWideStrengthRef;
                boolean safeLimiterChanged = ComposeRuntime.nextGroupChanged(composer, false, 1417002190, viewModel);
                Object safeLimiterRef = composer.AZxo_7M93jz5();
                if (safeLimiterChanged || safeLimiterRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setSafeLimiter", "setSafeLimiter(Z)V", 0, 21);
                    composer.Am8T3mNhu_5cA(reference);
                    safeLimiterRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 safeLimiterFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) safeLimiterRef;
                boolean safeLimiterStrengthChanged = ComposeRuntime.nextGroupChanged(composer, false, 1417004662, viewModel);
                Object safeLimiterStrengthRef = composer.AZxo_7M93jz5();
                if (safeLimiterStrengthChanged || safeLimiterStrengthRef == empty) {
                    // The trailing ints on these references are not ordered by position, for
                    // example 11 here and 12 for loudnorm below, so copy each one as written when
                    // editing a block.
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setSafeLimiterStrength", "setSafeLimiterStrength(I)V", 0, 11);
                    composer.Am8T3mNhu_5cA(reference);
                    safeLimiterStrengthRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 safeLimiterStrengthFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) safeLimiterStrengthRef;
                boolean loudnormChanged = ComposeRuntime.nextGroupChanged(composer, false, 1417010539, viewModel);
                Object loudnormRef = composer.AZxo_7M93jz5();
                if (loudnormChanged || loudnormRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setLoudnorm", "setLoudnorm(Z)V", 0, 12);
                    composer.Am8T3mNhu_5cA(reference);
                    loudnormRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 loudnormFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) loudnormRef;
                boolean loudnormStrengthChanged = ComposeRuntime.nextGroupChanged(composer, false, 1417012819, viewModel);
                Object loudnormStrengthRef = composer.AZxo_7M93jz5();
                if (loudnormStrengthChanged || loudnormStrengthRef == empty) {
                    EffectsSettingsAction reference = new EffectsSettingsAction(1, viewModel, PlayerViewModel.class,
                            "setLoudnormStrength", "setLoudnormStrength(I)V", 0, 13);
                    composer.Am8T3mNhu_5cA(reference);
                    loudnormStrengthRef = reference;
                }
                D5tFK4XEQ9fzZSfi.A5xzq9_2 loudnormStrengthFunction = (D5tFK4XEQ9fzZSfi.A5xzq9_2) loudnormStrengthRef;
                // The only cached object in this branch not tied to viewModel; it is built once
                // when the slot is empty and captures stateB.
                Object updateTask = ComposeRuntime.nextGroupRememberedValue(1416951086, composer, false);
                if (updateTask == empty) {
                    updateTask = new StateUpdateTask(9, stateB);
                    composer.Am8T3mNhu_5cA(updateTask);
                }
                D5g1KqZeU.A2A3_2 onStateUpdate = (D5g1KqZeU.A2A3_2) updateTask;
                // Closes the cached section before the panel is drawn, mirroring the playlist
                // branch.
                composer.AID509KSyv6(false);
                // Shared constant handed to the panel between the state update task and the first
                // effect.
                EqualizerAction loudnessStrengthSave = EqualizerAction.loudnessStrengthSave;
                // The cached references are passed on as Function1 values, the type the panel call
                // takes.
                Function1 onVirtualBass = (Function1) virtualBassFunction;
                Function1 onVirtualBassStrength = (Function1) virtualBassStrengthFunction;
                Function1 onRangeEnhancer = (Function1) rangeEnhancerFunction;
                Function1 onRangeEnhancerStrength = (Function1) rangeEnhancerStrengthFunction;
                Function1 onVirtualSurround = (Function1) virtualSurroundFunction;
                Function1 onVirtualSurroundStrength = (Function1) virtualSurroundStrengthFunction;
                Function1 onSpatialWide = (Function1) spatialWideFunction;
                Function1 onSpatialWideStrength = (Function1) spatialWideStrengthFunction;
                Function1 onSafeLimiter = (Function1) safeLimiterFunction;
                Function1 onSafeLimiterStrength = (Function1) safeLimiterStrengthFunction;
                Function1 onLoudnorm = (Function1) loudnormFunction;
                Function1 onLoudnormStrength = (Function1) loudnormStrengthFunction;
                // Arguments run per effect as flag, strength, toggle setter, strength setter, in
                // the order virtual bass, range enhancer, virtual surround, spatial wide, safe
                // limiter and loudnorm. Virtual bass uses the flag read earlier; the others read
                // settings directly, so the panel shows the settings object this instance was
                // built with.
                EqualizerPanels.equalizerContent(equalizerState, onStateUpdate, loudnessStrengthSave, virtualBass,
                        settings.virtualBassStrength, onVirtualBass, onVirtualBassStrength, settings.rangeEnhancer,
                        settings.rangeEnhancerStrength, onRangeEnhancer, onRangeEnhancerStrength,
                        settings.virtualSurround, settings.virtualSurroundStrength, onVirtualSurround,
                        onVirtualSurroundStrength, settings.spatialWide, settings.spatialWideStrength, onSpatialWide,
                        onSpatialWideStrength, settings.safeLimiter, settings.safeLimiterStrength, onSafeLimiter,
                        onSafeLimiterStrength, settings.loudnorm, settings.loudnormStrength, onLoudnorm,
                        onLoudnormStrength, this.result, composer, 920350136, 54, 0, 0);
                // Both branches return the same Unit instance captured at the top of invoke.
                return unit;
            }
        }
    }

    /**
     * Builds the playlist variant; apart from the stored variant it fills the fields exactly as
     * the other constructor does.
     */
    public AudioEffectsContent(PlayerUiState settings, ThemeColors colors, PlayerViewModel viewModel,
            AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateA, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateB) {
        super(3);
        this.variant = 0;
        this.settings = settings;
        this.result = colors;
        this.effects = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
    }
}
