/*
 * Renders the player screen as a restartable composable. PlayerControls compares each argument
 * with the last composition and packs the results into four change words. It then either skips or
 * redraws. A redraw resolves defaults, derives colours, and keeps remembered state: a list state,
 * a lyrics loader effect and an animatable driven by autoStop. It emits a box node, and inside it
 * a row or a column depending on device orientation, holding showShakeableCover and
 * DrawProgressRow, to which it forwards shifted change bits. It finishes by registering
 * PlayerControlsUpdate so the scope can rerun with the same arguments.
 */
package playlist;

import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

/**
 * Holds only static members here; PlayerControls calls showShakeableCover and DrawProgressRow
 * without a class prefix.
 */
public abstract class ItemRenderer {
    /**
     * Argument to the outer layout modifier chosen only in landscape; portrait passes 1.0F to a
     * different call instead.
     */
    public static final float ArtworkWidth;

    /**
     * Draws the player screen: the cover with its lyrics and the control block, side by side in
     * landscape and stacked in portrait.
     */
    public static final void PlayerControls(String title, String artist, long positionMs, long durationMs,
            boolean isPlaying, playback.RepeatMode repeatMode, String coverUrl, String lyrics, float volume,
            boolean shuffle, functions.Action onToggle, functions.Action onPrev, functions.Action onNext,
            functions.Action1 onSeek, functions.Action onCyclePlayMode, functions.Action onAddToQueue,
            boolean canSkipPrev, functions.Action onClearQueue, theme.PlayerColors colors, ui.Modifier modifier,
            long positionSyncKey, long durationSyncKey, functions.Action onToast, boolean isFavorite,
            functions.Action onToggleFavorite, functions.Action onDownload, functions.Action onGoToArtist,
            boolean panelExpanded, functions.Action onPanelToggle, functions.Action onDismiss, int sleepMode,
            String sleepLabel, boolean autoStop, functions.Action onSetSleepMode, boolean abLooping,
            boolean autoQueue, boolean autoPause, boolean vinylEffect, runtime.Composer $composer, int $changed,
            int $changed1, int $changed2, int $changed3, int $default, int $default1) {
        // Bit values reused when packing the third word: 0x20000000 is the changed bit of the
        // tenth pair (onDismiss), and 0x2000000 is the same bit of the ninth pair (onPanelToggle).
        int dismissChanged = 536870912;
        int panelToggleSame = 33554432;
        // Every internal modifier chain starts from the empty modifier; the caller's modifier
        // joins only at layoutModifier, on the outer surface.
        ui.EmptyModifier baseModifier = ui.EmptyModifier.INSTANCE;
        // Matched by endRestartGroup at the end; the skip path and the drawing path both fall
        // through to that call, so the pairing holds either way.
        $composer.startRestartGroup(-327693173);
        // Each argument gets a bit pair telling whether it changed since the last composition.
        int changedPartial;
        // Title owns bits 1–2, where 4 means changed and 2 means unchanged. If the caller already
        // set either bit, that verdict is kept and the composer is not asked; for example $changed
        // = 2 keeps title unchanged without comparing strings.
        if (($changed & 6) == 0) {
            changedPartial = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            changedPartial = $changed;
        }
        // Same-bit values for the fourth word's pairs from sleepLabel through vinylEffect; they
        // are declared early and read when those arguments are packed further down.
        int sleepLabelSame = 16;
        if (($changed & 0x30) == 0) {
            changedPartial |= $composer.changed(artist) ? 32 : 16;
        }
        int autoStopSame = 128;
        if (($changed & 0x180) == 0) {
            changedPartial |= $composer.changedLong(positionMs) ? 256 : 128;
        }
        int setSleepModeSame = 1024;
        if (($changed & 0xc00) == 0) {
            changedPartial |= $composer.changedLong(durationMs) ? 2048 : 1024;
        }
        int abLoopingSame = 8192;
        if (($changed & 0x6000) == 0) {
            changedPartial |= $composer.changedBoolean(isPlaying) ? 16384 : 8192;
        }
        int autoQueueSame = 65536;
        if (($changed & 0x30000) == 0) {
            changedPartial |= $composer.changed(repeatMode) ? 131072 : 65536;
        }
        int autoPauseSame = 524288;
        if (($changed & 0x180000) == 0) {
            changedPartial |= $composer.changed(coverUrl) ? 1048576 : 524288;
        }
        int vinylEffectSame = 4194304;
        if (($changed & 0xc00000) == 0) {
            changedPartial |= $composer.changed(lyrics) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            changedPartial |= $composer.changedFloat(volume) ? 67108864 : 33554432;
        }
        // Shuffle fills the tenth pair (bits 28–29), so the first word holds ten arguments; the
        // next ten start again at bits 1–2 of changed2.
        int changed = ($changed & 0x30000000) == 0
                ? changedPartial | ($composer.changedBoolean(shuffle) ? 536870912 : 268435456) : changedPartial;
        int changed2;
        if (($changed1 & 6) == 0) {
            changed2 = $changed1 | ($composer.changedInstance(onToggle) ? 4 : 2);
        } else {
            changed2 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            changed2 |= $composer.changedInstance(onPrev) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            changed2 |= $composer.changedInstance(onNext) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            changed2 |= $composer.changedInstance(onSeek) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            changed2 |= $composer.changedInstance(onCyclePlayMode) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            changed2 |= $composer.changedInstance(onAddToQueue) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            changed2 |= $composer.changedBoolean(canSkipPrev) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            changed2 |= $composer.changedInstance(onClearQueue) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            changed2 |= $composer.changed(colors) ? 67108864 : 33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            changed2 |= $composer.changed(modifier) ? 536870912 : 268435456;
        }
        // Third word: positionSyncKey through onDismiss, using the same pair layout.
        int changed3Partial;
        if (($changed2 & 6) == 0) {
            changed3Partial = $changed2 | ($composer.changedLong(positionSyncKey) ? 4 : 2);
        } else {
            changed3Partial = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            changed3Partial |= $composer.changedLong(durationSyncKey) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            changed3Partial |= $composer.changedInstance(onToast) ? 256 : 128;
        }
        if (($changed2 & 0xc00) == 0) {
            changed3Partial |= $composer.changedBoolean(isFavorite) ? 2048 : 1024;
        }
        if (($changed2 & 0x6000) == 0) {
            changed3Partial |= $composer.changedInstance(onToggleFavorite) ? 16384 : 8192;
        }
        if (($changed2 & 0x30000) == 0) {
            changed3Partial |= $composer.changedInstance(onDownload) ? 131072 : 65536;
        }
        if (($changed2 & 0x180000) == 0) {
            changed3Partial |= $composer.changedInstance(onGoToArtist) ? 1048576 : 524288;
        }
        if (($changed2 & 0xc00000) == 0) {
            changed3Partial |= $composer.changedBoolean(panelExpanded) ? 8388608 : 4194304;
        }
        // When bit 0x10000000 of $default marks onPanelToggle as omitted, both bits of its pair
        // are set without comparing, and the value is swapped for DefaultCallbacks.ON_PANEL_TOGGLE
        // further down.
        int panelToggleDefault = $default & 0x10000000;
        if (panelToggleDefault != 0) {
            changed3Partial |= 0x6000000;
        } else if (($changed2 & 0x6000000) == 0) {
            changed3Partial |= $composer.changedInstance(onPanelToggle) ? 67108864 : panelToggleSame;
        }
        // The condition is negated compared with the lines above, but the outcome uses the same
        // encoding: an unchanged onDismiss gives 0x10000000 and a changed one gives 0x20000000.
        int changed3 = ($changed2 & 0x30000000) == 0
                ? changed3Partial | (!$composer.changedInstance(onDismiss) ? 268435456 : dismissChanged)
                : changed3Partial;
        // Fourth word covers sleepMode through vinylEffect and uses only eight pairs, so the skip
        // test masks it with 0x492493 rather than 0x12492493.
        int changed4;
        if (($changed3 & 6) == 0) {
            changed4 = $changed3 | ($composer.changedInt(sleepMode) ? 4 : 2);
        } else {
            changed4 = $changed3;
        }
        if (($changed3 & 0x30) == 0) {
            changed4 |= $composer.changed(sleepLabel) ? 32 : sleepLabelSame;
        }
        if (($changed3 & 0x180) == 0) {
            changed4 |= $composer.changedBoolean(autoStop) ? 256 : autoStopSame;
        }
        if (($changed3 & 0xc00) == 0) {
            changed4 |= $composer.changedInstance(onSetSleepMode) ? 2048 : setSleepModeSame;
        }
        if (($changed3 & 0x6000) == 0) {
            changed4 |= $composer.changedBoolean(abLooping) ? 16384 : abLoopingSame;
        }
        if (($changed3 & 0x30000) == 0) {
            changed4 |= $composer.changedBoolean(autoQueue) ? 131072 : autoQueueSame;
        }
        if (($changed3 & 0x180000) == 0) {
            changed4 |= $composer.changedBoolean(autoPause) ? 1048576 : autoPauseSame;
        }
        // vinylEffect's default flag is bit 0x40 of $default1; when set, its pair gets both bits
        // and the value becomes true before drawing.
        int vinylEffectDefault = $default1 & 0x40;
        if (vinylEffectDefault != 0) {
            changed4 |= 0xc00000;
        } else if (($changed3 & 0xc00000) == 0) {
            changed4 |= $composer.changedBoolean(vinylEffect) ? 8388608 : vinylEffectSame;
        }
        functions.Action onPanelToggleResolved;
        // Skips only when every pair in all four words has its same bit set, bit 0 of each word is
        // clear (for example 0x12492492 in the first three words), and the composer allows
        // skipping. One changed argument, such as title reporting 4, fails the test and forces a
        // redraw. The passed onPanelToggle is kept here for the restart block.
        if ((changed & 0x12492493) == 306783378 && (changed2 & 0x12492493) == 306783378
                && (changed3 & 0x12492493) == 306783378 && (0x492493 & changed4) == 4793490
                && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            onPanelToggleResolved = onPanelToggle;
        } else {
            $composer.startDefaults();
            // With bit 0 of $changed set and defaults still valid, the defaults group is skipped:
            // onPanelToggle and vinylEffect stay as passed, while the body below still draws.
            if (($changed & 1) != 0 && !$composer.isDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                onPanelToggleResolved = onPanelToggle;
            } else {
                if (panelToggleDefault != 0) {
                    onPanelToggleResolved = DefaultCallbacks.ON_PANEL_TOGGLE;
                } else {
                    onPanelToggleResolved = onPanelToggle;
                }
                if (vinylEffectDefault != 0) {
                    vinylEffect = true;
                }
            }
            $composer.endDefaults();
            // Colours are derived on every redraw. Text colour comes from colors.primary via
            // ensureContrast with 3.2 against the container colour, and muted colour from
            // mutedColor(). Accent is DARK for dark content and LIGHT otherwise. textColor is
            // handed to DrawProgressRow twice.
            long gradientBase = colors.containerColor();
            boolean isDark = theme.Surfaces.isDarkTheme($composer);
            long textColor = theme.PlayerTheme.ensureContrast(3.2F, colors.primary, gradientBase);
            long mutedColor = colors.mutedColor();
            long accent;
            if (colors.darkContent) {
                accent = graphics.Colors.DARK;
            } else {
                accent = graphics.Colors.LIGHT;
            }
            // Play button background is the accent at 0.72 alpha; both values go to
            // DrawProgressRow.
            long playBg = graphics.Colors.withAlpha(accent, 0.72F);
            // Shake state used only by the portrait cover; its flag is true only when autoQueue
            // and vinylEffect are both set.
            ShakeState snipBuilder = shake.ShakeStates.remember(0, $composer, autoQueue && vinylEffect);
            // Remembered once at this position: a mutable state starting as an empty list with
            // structural equality. It is not rebuilt when arguments change, so its list lasts
            // across recompositions.
            $composer.startReplaceGroup(-759797090);
            Object localCapturedId = $composer.rememberedValue();
            runtime.StateConstants empty = runtime.ComposerCompanion.EMPTY;
            if (localCapturedId == empty) {
                localCapturedId = runtime.ComposeSupport.mutableState(collections.EmptyList.INSTANCE,
                        runtime.StateConstants.STRUCTURAL_POLICY);
                $composer.updateRememberedValue(localCapturedId);
            }
            runtime.MutableState lyricText = (runtime.MutableState) localCapturedId;
            $composer.endGroup(false);
            // Boxed autoPause serves as the second key of the lyrics effect launched below.
            Boolean shouldStop = autoPause;
            $composer.startReplaceGroup(-759793459);
            // Rebuild flag for the loader. It is set when the autoPause, vinylEffect or durationMs
            // pair reads changed (autoPause at 0x100000, durationMs at 0x800). For lyrics,
            // 0x800000 counts directly, and a pair with neither bit set falls back to
            // composer.changed(lyrics).
            int changedLyrics = ((changed4 & 0x380000) == 1048576 ? 1 : 0) | ((changed4 & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((changed & 0x1c00000 ^ 0xc00000) > 8388608 && $composer.changed(lyrics)
                            || (changed & 0xc00000) == 8388608 ? 1 : 0)
                    | ((changed & 0x1c00) == 2048 ? 1 : 0);
            Object resolveState = $composer.rememberedValue();
            // A new LyricsLoader with the current values is stored when the flag is set or nothing
            // was remembered yet; otherwise the earlier instance, holding earlier captured values,
            // is reused.
            if (changedLyrics != 0 || resolveState == empty) {
                LyricsLoader newState = new LyricsLoader(autoPause, vinylEffect, lyrics, lyricText, durationMs, null);
                $composer.updateRememberedValue(newState);
                resolveState = newState;
            }
            functions.Action2 resolveLyricsEffect = (functions.Action2) resolveState;
            $composer.endGroup(false);
            runtime.ComposeSupport.launchEffectWithKeys(lyrics, shouldStop, resolveLyricsEffect, $composer);
            $composer.startReplaceGroup(-759775073);
            Object resolveAlpha = $composer.rememberedValue();
            if (resolveAlpha == empty) {
                // Created once, starting at 1.0 if autoStop is true at first composition and 0.0
                // otherwise, with 0.01 as the second argument; later autoStop values reach it only
                // through AlphaAnimationEffect.
                resolveAlpha = animation.Animatables.create(autoStop ? 1.0F : 0.0F, 0.01F);
                $composer.updateRememberedValue(resolveAlpha);
            }
            animation.Animatable vinylAlpha = (animation.Animatable) resolveAlpha;
            $composer.endGroup(false);
            Boolean vinylEnabled = autoStop;
            $composer.startReplaceGroup(-759770842);
            // Effect body is rebuilt when autoStop's pair reads changed (0x100 within 0x380) or
            // the animatable instance differs; the launch is keyed on autoStop.
            boolean changedVinylAlpha = (changed4 & 0x380) == 256 | $composer.changedInstance(vinylAlpha);
            Object resolveVinylEffect = $composer.rememberedValue();
            if (changedVinylAlpha || resolveVinylEffect == empty) {
                resolveVinylEffect = new AlphaAnimationEffect(vinylAlpha, autoStop, null);
                $composer.updateRememberedValue(resolveVinylEffect);
            }
            functions.Action2 vinylEffectRunner = (functions.Action2) resolveVinylEffect;
            $composer.endGroup(false);
            runtime.ComposeSupport.launchEffectWithKey($composer, vinylEffectRunner, vinylEnabled);
            runtime.CompositionLocal layoutDirection = AndroidCompositionLocals_androidKt.LocalConfiguration;
            // Value 2 is Configuration.ORIENTATION_LANDSCAPE; any other orientation takes the
            // stacked layout. The configuration local is read again in portrait for
            // screenHeightDp.
            boolean isLandscape = ((Configuration) $composer.consume(layoutDirection)).orientation == 2;
            ui.Modifier opsLayout;
            if (isLandscape) {
                opsLayout = androidx.compose.foundation.layout.A3XLSYs_2.AFcGYzjgBf_9(baseModifier, ArtworkWidth);
            } else {
                opsLayout = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier, 1.0F);
            }
            // Caller's modifier comes first, then the orientation-specific call chosen above.
            ui.Modifier layoutModifier = modifier.then(opsLayout);
            theme.SurfaceStyle shape = theme.SurfaceStyle.PLAYER;
            $composer.startReplaceGroup(411901696);
            // Corner radius is taken from LocalShapeSettings of the current theme.
            shapes.RoundedShape containerShape = shapes.Shapes.rounded(
                    ((theme.ShapeSettings) $composer.consume(theme.PlayerTheme.LocalShapeSettings)).cornerRadius);
            $composer.endGroup(false);
            // The mask shifts colors' pair from bits 25–26 of changed2 down to bits 7–8 (0x4000000
            // >> 18 = 0x100) and sets both bits of the second pair with 0x30.
            ui.Modifier surfaceModifier = theme.Surfaces.surface(layoutModifier, shape, colors, containerShape,
                    gradientBase, null, $composer, changed2 >> 18 & 0x380 | 0x30, 48);
            float padding = 18;
            ui.Modifier textPaddedModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(surfaceModifier,
                    padding, padding);
            // Box node emission. A reusable node is opened, created only while inserting and
            // reused otherwise. Measure policy, locals, key hash and modifier are then set in that
            // order, with the key hash written only on insert or when the remembered hash differs.
            app.ui.layout.MeasurePolicy boxPolicy = containers.BoxLayout.boxPolicy(ui.Alignments.boxAlign, false);
            int keyHash = $composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize($composer, textPaddedModifier);
            node.NodeFactory nodeFactory = node.UiNodes.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            node.NodeSetter setPolicy = node.UiNodes.SET_MEASURE_POLICY;
            runtime.ComposeSupport.updateNode($composer, setPolicy, boxPolicy);
            node.NodeSetter setLocals = node.UiNodes.SET_LOCALS;
            runtime.ComposeSupport.updateNode($composer, setLocals, localMap);
            node.NodeSetter setKeyHash = node.UiNodes.SET_KEY_HASH;
            if ($composer.inserting || !util.Checks.isEqual($composer.rememberedValue(), keyHash)) {
                compose.KeyHashes.update(keyHash, $composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodes.SET_MODIFIER;
            runtime.ComposeSupport.updateNode($composer, setModifier, materialized);
            // Each branch opens a replace group with its own key, so the row and column subtrees
            // stay apart.
            if (isLandscape) {
                // Cover and controls side by side.
                $composer.startReplaceGroup(2088207518);
                ui.Modifier landscapeCoverModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(
                        baseModifier, 1.0F);
                ui.VerticalAlignment rowAlignment = ui.Alignments.rowAlign;
                // Row places cover and controls with spacing 24, aligned by rowAlign; 54 is the
                // change mask given to rowPolicy.
                containers.RowPolicy rowMeasurePolicy = containers.RowLayout.rowPolicy(
                        containers.Arrangements.spacedBy(24), rowAlignment, $composer, 54);
                int rowKeyHash = $composer.compoundKeyHash;
                runtime.CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
                ui.Modifier rowModifier = ui.ModifierMaterializer.materialize($composer, landscapeCoverModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                runtime.ComposeSupport.updateNode($composer, setPolicy, rowMeasurePolicy);
                runtime.ComposeSupport.updateNode($composer, setLocals, rowLocals);
                if ($composer.inserting || !util.Checks.isEqual($composer.rememberedValue(), rowKeyHash)) {
                    compose.KeyHashes.update(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                runtime.ComposeSupport.updateNode($composer, setModifier, rowModifier);
                // Reads the animatable's current value for the cover; DrawProgressRow gets a
                // second read below.
                float scaleValue = ((Number) vinylAlpha.value()).floatValue();
                // Landscape uses its own shake state, with key 6 and the flag off, so the
                // autoQueue && vinylEffect flag has no effect here.
                ShakeState coverSnipBuilder = shake.ShakeStates.remember(6, $composer, false);
                List lyricSource = (List) lyricText.getValue();
                ui.Modifier coverLayoutModifier2 = androidx.compose.foundation.layout.A2A3_2.A4HFKgPnk9deO(
                        androidx.compose.foundation.layout.A3XLSYs_2.A2A3(baseModifier, 0.72F), 1.0F);
                int changedPlayer = changed4 >> 3;
                // Each forwarded pair moves into the callee's slot: coverUrl 0x100000 >> 18 = 0x4,
                // positionMs 0x100 >> 3 = 0x20, autoPause 0x100000 >> 3 = 0x20000, vinylEffect
                // 0x800000 >> 3 = 0x100000, onClearQueue 0x800000 << 3 = 0x4000000. 0x30000000
                // sets both bits for the modifier, and the colour flag, alpha, shake state and
                // list stay 0.
                showShakeableCover(coverUrl, positionMs, colors.darkContent, scaleValue, coverSnipBuilder, autoPause,
                        vinylEffect, lyricSource, onClearQueue, coverLayoutModifier2, $composer,
                        changed >> 18 & 0xe | 0x30000000 | changed >> 3 & 0x70 | changedPlayer & 0x70000
                                | changedPlayer & 0x380000 | changed2 << 3 & 0xe000000);
                float scaleValue2 = ((Number) vinylAlpha.value()).floatValue();
                ui.Modifier promptModifier2 = containers.Fills.fill(1.0F);
                // Shift amounts that realign pairs to DrawProgressRow's ten-arguments-per-word
                // layout; each is reused for two slots in the masks below.
                int changedShift6 = changed >> 6;
                int changed2Shift24 = changed2 << 24;
                int changed3Shift15 = changed3 << 15;
                int changed3Shift18 = changed3 << 18;
                int changed4Shift18 = changed4 << 18;
                // Title through repeatMode keep their bits (& 0x7fffe). Volume and shuffle drop
                // six bits to slots 7–8, and onToggle and onPrev rise 24 bits to slots 9–10, so a
                // changed onToggle gives 0x4 << 24 = 0x4000000. The same pattern fills words two
                // to four, and the literal false and derived colours get no bits.
                DrawProgressRow(title, artist, positionMs, durationMs, isPlaying, repeatMode, volume, shuffle,
                        onToggle, onPrev, onNext, onSeek, onCyclePlayMode, onAddToQueue, canSkipPrev, positionSyncKey,
                        durationSyncKey, false, onToast, isFavorite, onToggleFavorite, onDownload, onGoToArtist,
                        panelExpanded, onPanelToggleResolved, onDismiss, sleepMode, sleepLabel, autoStop,
                        onSetSleepMode, abLooping, scaleValue2, accent, playBg, textColor, textColor, mutedColor,
                        isDark, colors.darkContent, vinylEffect, true, 0.0F, promptModifier2, $composer,
                        changed & 0x7fffe | changedShift6 & 0x380000 | changedShift6 & 0x1c00000
                                | changed2Shift24 & 0xe000000 | changed2Shift24 & 0x70000000,
                        changed2 >> 6 & 0xfffe | changed3Shift15 & 0x70000 | changed3Shift15 & 0x380000
                                | changed3Shift18 & 0xe000000 | changed3Shift18 & 0x70000000,
                        changed3 >> 12 & 0x7fffe | changed4Shift18 & 0x380000 | changed4Shift18 & 0x1c00000
                                | changed4Shift18 & 0xe000000 | changed4Shift18 & 0x70000000,
                        changed4 >> 12 & 0xe | changed4 << 6 & 0x70000000, 6, 1024);
                // Closes the row node opened by startReusableNode, then the landscape replace
                // group.
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else {
                // Cover above the controls.
                $composer.startReplaceGroup(2091129671);
                ui.HorizontalAlignment columnAlignment = ui.Alignments.columnAlign;
                // Column stacks from the top with columnAlign and fills in the caller-free
                // baseModifier.
                containers.ColumnPolicy columnMeasurePolicy = containers.ColumnLayout.columnPolicy(
                        containers.Arrangements.TOP, columnAlignment, $composer, 48);
                int columnKeyHash = $composer.compoundKeyHash;
                runtime.CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
                ui.Modifier columnModifier = ui.ModifierMaterializer.materialize($composer, baseModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                runtime.ComposeSupport.updateNode($composer, setPolicy, columnMeasurePolicy);
                runtime.ComposeSupport.updateNode($composer, setLocals, columnLocals);
                if ($composer.inserting || !util.Checks.isEqual($composer.rememberedValue(), columnKeyHash)) {
                    compose.KeyHashes.update(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                }
                runtime.ComposeSupport.updateNode($composer, setModifier, columnModifier);
                float coverAlpha = ((Number) vinylAlpha.value()).floatValue();
                List currentTextLayout = (List) lyricText.getValue();
                // Cover sizing passes screenHeightDp × 0.46 as its second value (800 dp gives
                // 368), with 0.0F before it and 1 after, nested inside two A4HFKgPnk9deO calls
                // with 1.0F.
                ui.Modifier measureModifier = androidx.compose.foundation.layout.A2A3_2.A4HFKgPnk9deO(
                        androidx.compose.foundation.layout.A3XLSYs_2.AAG2noqd(
                                androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier, 1.0F), 0.0F,
                                ((Configuration) $composer.consume(layoutDirection)).screenHeightDp * 0.46F, 1),
                        1.0F);
                int changedPlayer = changed4 >> 3;
                // Same mask as landscape without 0x30000000, so the callee compares the modifier
                // itself; the shake state remembered at the top is used here.
                showShakeableCover(coverUrl, positionMs, colors.darkContent, coverAlpha, snipBuilder, autoPause,
                        vinylEffect, currentTextLayout, onClearQueue, measureModifier, $composer,
                        changed >> 18 & 0xe | changed >> 3 & 0x70 | changedPlayer & 0x70000
                                | changedPlayer & 0x380000 | changed2 << 3 & 0xe000000);
                // A spacer built from baseModifier with 20 separates the cover from the controls.
                containers.Spacers.spacer($composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 20));
                float controlsAlpha = ((Number) vinylAlpha.value()).floatValue();
                ui.Modifier progressModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(
                        baseModifier, 1.0F);
                int changedShift6 = changed >> 6;
                int changed2Shift24 = changed2 << 24;
                int changed3Shift15 = changed3 << 15;
                int changed3Shift18 = changed3 << 18;
                int changed4Shift18 = changed4 << 18;
                // Packed as in landscape except for the fifth word: 390 (6 | 0x180) sets both bits
                // for the literal false and for progressModifier, where landscape passes 6 for its
                // literal true only.
                DrawProgressRow(title, artist, positionMs, durationMs, isPlaying, repeatMode, volume, shuffle,
                        onToggle, onPrev, onNext, onSeek, onCyclePlayMode, onAddToQueue, canSkipPrev, positionSyncKey,
                        durationSyncKey, false, onToast, isFavorite, onToggleFavorite, onDownload, onGoToArtist,
                        panelExpanded, onPanelToggleResolved, onDismiss, sleepMode, sleepLabel, autoStop,
                        onSetSleepMode, abLooping, controlsAlpha, accent, playBg, textColor, textColor, mutedColor,
                        isDark, colors.darkContent, vinylEffect, false, 0.0F, progressModifier, $composer,
                        changed & 0x7fffe | changedShift6 & 0x380000 | changedShift6 & 0x1c00000
                                | changed2Shift24 & 0xe000000 | changed2Shift24 & 0x70000000,
                        changed2 >> 6 & 0xfffe | changed3Shift15 & 0x70000 | changed3Shift15 & 0x380000
                                | changed3Shift18 & 0xe000000 | changed3Shift18 & 0x70000000,
                        changed3 >> 12 & 0x7fffe | changed4Shift18 & 0x380000 | changed4Shift18 & 0x1c00000
                                | changed4Shift18 & 0xe000000 | changed4Shift18 & 0x70000000,
                        changed4 >> 12 & 0xe | changed4 << 6 & 0x70000000, 390, 1024);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            // Closes the outer box node opened before the orientation branch.
            $composer.endGroup(true);
        }
        // A null scope means nothing can restart this group, so no update block is stored.
        runtime.RecomposeScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures onPanelToggle as resolved, vinylEffect possibly forced
            // true, and the raw $changed and $default words, so a rerun recomputes the change
            // words and reapplies the defaults.
            scopeUpdate.updateBlock = new PlayerControlsUpdate(title, artist, positionMs, durationMs, isPlaying,
                    repeatMode, coverUrl, lyrics, volume, shuffle, onToggle, onPrev, onNext, onSeek, onCyclePlayMode,
                    onAddToQueue, canSkipPrev, onClearQueue, colors, modifier, positionSyncKey, durationSyncKey,
                    onToast, isFavorite, onToggleFavorite, onDownload, onGoToArtist, panelExpanded,
                    onPanelToggleResolved, onDismiss, sleepMode, sleepLabel, autoStop, onSetSleepMode, abLooping,
                    autoQueue, autoPause, vinylEffect, $changed, $changed1, $changed2, $changed3, $default,
                    $default1);
        }
    }
}
