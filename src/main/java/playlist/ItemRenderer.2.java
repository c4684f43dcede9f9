/*
 * Composes the player controls panel as a stack of nodes: an outer box, a rounded glass row, an
 * artwork box, and a content box that receives the progress row. Change bits are first collected
 * for every argument, and the whole body is skipped when all of them report unchanged. Otherwise
 * two remembered animations are kept: one for the visualizer flag and one for swapping the title
 * and subtitle text. Effects keyed on those inputs drive the animations, and the animated values
 * are handed to DrawProgressRow. A restart block captures every argument so the panel can
 * recompose on its own.
 */
package playlist;

import androidx.compose.foundation.layout.FillElement;

/**
 * Holds only static members, so callers use it without an instance.
 */
public abstract class ItemRenderer {
    /**
     * Height given to the glass panel modifier, together with a fill of 1.0.
     */
    public static final float PanelHeight;

    /**
     * Draws the player controls panel for the currently playing item.
     */
    public static final void PlayerControls(String title, String subtitle, long position, long duration, boolean isPlaying, playback.RepeatMode repeatMode,
            float progress, boolean isLoading, functions.Callback onToggle, functions.Callback onPrev, functions.Callback onNext,
            functions.ValueCallback onSeek, functions.Callback onCyclePlayMode, functions.Callback onToggleLike, boolean isLiked,
            theme.PlayerColors colors, long timerRemaining, long timerTotal, functions.Callback onOpenSleepTimer, boolean timerActive, functions.Callback onOpenEqualizer,
            functions.Callback onOpenQueue, functions.Callback onOpenLyrics, boolean hasLyrics, functions.Callback onOpenPlaylist, functions.Callback onShare,
            int queueSize, String statusText, boolean visualizerEnabled, functions.Callback onToggleVisualizer, boolean compact, ui.UiModifier modifier,
            float artworkPadding, composables.IconDrawer artwork, runtime.SlotComposer composer, int changed0, int changed1, int changed2, int changed3) {
        // These checks run before startRestartGroup, so any failure they raise happens before a
        // group is opened; the other reference arguments pass through unchecked.
        checks.Checks.paramNotNull(repeatMode, "repeatMode");
        checks.Checks.paramNotNull(onToggle, "onToggle");
        checks.Checks.paramNotNull(onPrev, "onPrev");
        checks.Checks.paramNotNull(onNext, "onNext");
        checks.Checks.paramNotNull(onSeek, "onSeek");
        checks.Checks.paramNotNull(onCyclePlayMode, "onCyclePlayMode");
        checks.Checks.paramNotNull(onToggleLike, "onToggleLike");
        checks.Checks.paramNotNull(colors, "colors");
        checks.Checks.paramNotNull(onOpenSleepTimer, "onOpenSleepTimer");
        checks.Checks.paramNotNull(onOpenEqualizer, "onOpenEqualizer");
        checks.Checks.paramNotNull(onToggleVisualizer, "onToggleVisualizer");
        // Paired with endRestartGroup at the bottom; both the skip path and the full path must
        // reach that call.
        composer.startRestartGroup(-358872263);
        // Each parameter takes a group of bits: 4 (or 32, 256, ...) marks it as changed, 2 (or 16, 128, ...) as unchanged.
        int dirty;
        // When the caller supplied no bits for a slot, the composer compares the argument itself;
        // otherwise the caller's bits are kept. For example, changed0 = 0 and a new title gives
        // dirty = 4.
        if ((changed0 & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed0;
        } else {
            dirty = changed0;
        }
        if ((changed0 & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed0 & 0x180) == 0) {
            dirty |= composer.changed(position) ? 256 : 128;
        }
        if ((changed0 & 0xc00) == 0) {
            dirty |= composer.changed(duration) ? 2048 : 1024;
        }
        if ((changed0 & 0x6000) == 0) {
            dirty |= composer.changed(isPlaying) ? 16384 : 8192;
        }
        if ((changed0 & 0x30000) == 0) {
            dirty |= composer.changed(repeatMode) ? 131072 : 65536;
        }
        if ((changed0 & 0x180000) == 0) {
            dirty |= composer.changed(progress) ? 1048576 : 524288;
        }
        if ((changed0 & 0xc00000) == 0) {
            dirty |= composer.changed(isLoading) ? 8388608 : 4194304;
        }
        if ((changed0 & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 67108864 : 33554432;
        }
        // onPrev fills slot 9 (bits 28 to 30), the last slot of this first word, so dirty0 now
        // describes title through onPrev.
        int dirty0 = (changed0 & 0x30000000) == 0 ? dirty | (composer.changedInstance(onPrev) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onNext) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSeek) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onCyclePlayMode) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onToggleLike) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(isLiked) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(colors) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(timerRemaining) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(timerTotal) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onOpenSleepTimer) ? 67108864 : 33554432;
        }
        // Second word: onNext through timerActive, ten slots in the same layout.
        int dirtyTimer = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.changed(timerActive) ? 536870912 : 268435456) : dirty1;
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onOpenEqualizer) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onOpenQueue) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onOpenLyrics) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changed(hasLyrics) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onOpenPlaylist) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onShare) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changed(queueSize) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changed(statusText) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changed(visualizerEnabled) ? 67108864 : 33554432;
        }
        // Third word: onOpenEqualizer through onToggleVisualizer.
        int dirtyVisualizer = (changed2 & 0x30000000) == 0 ? dirty2 | (composer.changedInstance(onToggleVisualizer) ? 536870912 : 268435456) : dirty2;
        // OR-ing in 0x30 sets the unchanged marker for the modifier slot unconditionally, so
        // modifier is never compared and never blocks skipping.
        int dirty3 = ((changed3 & 6) == 0 ? changed3 | (composer.changed(compact) ? 4 : 2) : changed3) | 0x30;
        if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changed(artworkPadding) ? 256 : 128;
        }
        // artwork sits in slot 3 (bits 10 to 12) of the fourth word.
        int dirtyArtwork = (changed3 & 0xc00) == 0 ? dirty3 | (composer.changedInstance(artwork) ? 2048 : 1024) : dirty3;
        ui.UiModifier modifierToUse;
        // The masks pick the unchanged marker of each three-bit slot plus bit 0. Each comparison
        // needs every marker set and bit 0 clear. If any argument changed, or the composer is not
        // skipping, the body runs in full.
        if ((dirty0 & 0x12492493) == 306783378 && (dirtyTimer & 0x12492493) == 306783378 && (dirtyVisualizer & 0x12492493) == 306783378
                && (dirtyArtwork & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierToUse = modifier;
        } else {
            // Base for the inner modifiers; in the full path it is also what the restart block
            // receives as the modifier.
            ui.BaseModifier def = ui.BaseModifier.DEFAULT;
            long primary = colors.getPrimary();
            boolean isLiquid = theme.GlassSurface.isLiquid(composer);
            // Accent adjusted against primary with a 3.2 parameter; the same value is passed for
            // both accent arguments of DrawProgressRow.
            long contrastColor = theme.PlayerTheme.ensureContrast(3.2F, colors.accent, primary);
            long shadow = colors.getShadow();
            long contentColor = colors.isDark ? palette.ColorValues.ON_DARK : palette.ColorValues.ON_LIGHT;
            // Secondary text colour: the content colour at 72% alpha.
            long mutedContentColor = palette.ColorValues.withAlpha(contentColor, 0.72F);
            composer.startReplaceGroup(-140286965);
            Object rememberedValue = composer.rememberedValue();
            runtime.SlotMarker empty = runtime.Slots.EMPTY;
            // The animatable is created once, starting at 1 or 0 from the visualizer flag at first
            // composition; later flag changes reach it only through the effect below.
            if (rememberedValue == empty) {
                rememberedValue = animation.Animations.animatable(visualizerEnabled ? 1.0F : 0.0F, 0.01F);
                composer.updateRememberedValue(rememberedValue);
            }
            app.compose.internal.AnimatedView visualizerAnim = (app.compose.internal.AnimatedView) rememberedValue;
            composer.end(false);
            Boolean visualizerKey = visualizerEnabled;
            composer.startReplaceGroup(-140283726);
            // (dirtyVisualizer & 0xe000000) == 0x4000000 means the visualizerEnabled slot carries
            // the changed marker, so the effect object is rebuilt with the new flag.
            boolean visualizerChanged = composer.changedInstance(visualizerAnim) | (dirtyVisualizer & 0xe000000) == 67108864;
            Object rememberedValue2 = composer.rememberedValue();
            if (visualizerChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleAnimationEffect(visualizerAnim, visualizerEnabled, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            functions.EffectBlock visualizerEffect = (functions.EffectBlock) rememberedValue2;
            composer.end(false);
            // Keyed on the flag, so the effect restarts each time visualizerEnabled changes.
            runtime.ComposeSupport.launchedEffect(composer, visualizerEffect, visualizerKey);
            composer.startReplaceGroup(-140273652);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = animation.Animations.animatable(1.0F, 0.01F);
                composer.updateRememberedValue(rememberedValue3);
            }
            app.compose.internal.AnimatedView textAnim = (app.compose.internal.AnimatedView) rememberedValue3;
            Object rememberedValue4 = composeutil.GroupHelpers.nextRemembered(-140272077, composer, false);
            if (rememberedValue4 == empty) {
                // Seeded with the first title only; after that, only the swap effect writes it, so
                // the displayed text can lag the parameter.
                rememberedValue4 = runtime.ComposeSupport.mutableStateOf(title, runtime.SlotMarker.STATE_POLICY);
                composer.updateRememberedValue(rememberedValue4);
            }
            runtime.MutableValue titleState = (runtime.MutableValue) rememberedValue4;
            Object rememberedValue5 = composeutil.GroupHelpers.nextRemembered(-140270252, composer, false);
            if (rememberedValue5 == empty) {
                rememberedValue5 = runtime.ComposeSupport.mutableStateOf(subtitle, runtime.SlotMarker.STATE_POLICY);
                composer.updateRememberedValue(rememberedValue5);
            }
            runtime.MutableValue subtitleState = (runtime.MutableValue) rememberedValue5;
            composer.end(false);
            composer.startReplaceGroup(-140267677);
            // Slot 0 equal to 4 means title changed, and slot 1 equal to 32 means subtitle
            // changed; either one rebuilds the swap coroutine with the new strings.
            boolean textChanged = (dirty0 & 0xe) == 4 | (dirty0 & 0x70) == 32 | composer.changedInstance(textAnim);
            Object rememberedValue6 = composer.rememberedValue();
            if (textChanged || rememberedValue6 == empty) {
                StateSwapCoroutine swapCoroutine = new StateSwapCoroutine(titleState, title, subtitleState, subtitle, textAnim, null);
                composer.updateRememberedValue(swapCoroutine);
                rememberedValue6 = swapCoroutine;
            }
            functions.EffectBlock swapEffect = (functions.EffectBlock) rememberedValue6;
            composer.end(false);
            // Keyed on title and subtitle, so a text change restarts the swap even when the
            // coroutine object was reused.
            runtime.ComposeSupport.launchedEffectKeys(title, subtitle, swapEffect, composer);
            FillElement element = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            float gap = 14;
            // Outer box modifier built from the fill element with 14 and 10; gap is reused below
            // as row spacing.
            ui.UiModifier outerModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(element, gap, 10);
            ui.BoxAlign centerStart = ui.Alignments.CenterStart;
            layout.MeasureRule outerPolicy = arrange.BoxLayout.measurePolicy(centerStart, false);
            int outerKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap outerLocals = composer.currentLocals();
            ui.UiModifier outerMaterialized = ui.Materializer.materialize(composer, outerModifier);
            nodes.NodeFactory nodeFactory = nodes.UiNodes.CONSTRUCTOR;
            // Each node follows the same order: open a reusable node, create it on first insertion
            // or reuse the existing one, then apply the measure policy, locals, key hash and
            // materialized modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            nodes.NodeSetter setMeasurePolicy = nodes.UiNodes.SET_MEASURE_POLICY;
            runtime.ComposeSupport.applySetter(composer, setMeasurePolicy, outerPolicy);
            nodes.NodeSetter setLocals = nodes.UiNodes.SET_LOCALS;
            runtime.ComposeSupport.applySetter(composer, setLocals, outerLocals);
            nodes.NodeSetter setKeyHash = nodes.UiNodes.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant setter call on recomposition.
            if (composer.inserting || !checks.Checks.isEqual(composer.rememberedValue(), outerKeyHash)) {
                slots.NodeKeys.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            nodes.NodeSetter setModifier = nodes.UiNodes.SET_MODIFIER;
            runtime.ComposeSupport.applySetter(composer, setModifier, outerMaterialized);
            ui.UiModifier panelModifier = androidx.compose.foundation.layout.A3XLSYs_2.AFcGYzjgBf_9(androidx.compose.foundation.layout.A3XLSYs_2.A2A3(def,
                    1.0F), PanelHeight);
            theme.SurfaceRole role = theme.SurfaceRole.PLAYER;
            composer.startReplaceGroup(411901696);
            // The corner radius comes from LocalDimens, so the panel shape follows the current
            // theme dimensions.
            shapes.RoundedShape panelShape = shapes.Shapes.rounded(((app.compose.internal.Dimens) composer.consume(theme.PlayerTheme.LocalDimens)).cornerRadius);
            composer.end(false);
            // dirtyTimer >> 9 & 0x380 moves the colors bits from slot 5 (0x70000) to slot 2
            // (0x380), matching colors' position in glassBackground; 0x36 supplies fixed bits for
            // the first two arguments.
            ui.UiModifier rowModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(theme.GlassSurface.glassBackground(panelModifier,
                    role, colors, panelShape, primary, null, composer, dirtyTimer >> 9 & 0x380 | 0x36, 48), 18, gap);
            ui.VerticalAlign centerVertically = ui.Alignments.CenterVertically;
            // Artwork and content sit 14 apart, vertically centred.
            arrange.RowMeasureRule rowPolicy = arrange.RowLayout.measurePolicy(arrange.Spacing.spacedBy(gap), centerVertically, composer,
                    54);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap rowLocals = composer.currentLocals();
            ui.UiModifier rowMaterialized = ui.Materializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSupport.applySetter(composer, setMeasurePolicy, rowPolicy);
            runtime.ComposeSupport.applySetter(composer, setLocals, rowLocals);
            if (composer.inserting || !checks.Checks.isEqual(composer.rememberedValue(), rowKeyHash)) {
                slots.NodeKeys.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            runtime.ComposeSupport.applySetter(composer, setModifier, rowMaterialized);
            ui.UiModifier artworkModifier = androidx.compose.foundation.layout.A2A3_2.A4HFKgPnk9deO(androidx.compose.foundation.layout.A3XLSYs_2.A2A3(def,
                    1.0F), artworkPadding);
            layout.MeasureRule artworkPolicy = arrange.BoxLayout.measurePolicy(centerStart, false);
            int artworkKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap artworkLocals = composer.currentLocals();
            ui.UiModifier artworkMaterialized = ui.Materializer.materialize(composer, artworkModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSupport.applySetter(composer, setMeasurePolicy, artworkPolicy);
            runtime.ComposeSupport.applySetter(composer, setLocals, artworkLocals);
            if (composer.inserting || !checks.Checks.isEqual(composer.rememberedValue(), artworkKeyHash)) {
                slots.NodeKeys.updateKeyHash(artworkKeyHash, composer, artworkKeyHash, setKeyHash);
            }
            runtime.ComposeSupport.applySetter(composer, setModifier, artworkMaterialized);
            // dirtyArtwork >> 9 & 0xe moves artwork's slot 3 bits down to slot 0 for its own draw
            // call.
            artwork.draw(composer, dirtyArtwork >> 9 & 0xe);
            // Closes only the artwork node; the content box opens as its sibling inside the row.
            composer.end(true);
            // Weight 1.0 lets the content take the row width the artwork leaves.
            ui.UiModifier contentModifier = androidx.compose.foundation.layout.A3XLSYs_2.A2A3(arrange.RowWeights.weight(1.0F),
                    1.0F);
            layout.MeasureRule contentPolicy = arrange.BoxLayout.measurePolicy(centerStart, false);
            int contentKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap contentLocals = composer.currentLocals();
            ui.UiModifier contentMaterialized = ui.Materializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSupport.applySetter(composer, setMeasurePolicy, contentPolicy);
            runtime.ComposeSupport.applySetter(composer, setLocals, contentLocals);
            if (composer.inserting || !checks.Checks.isEqual(composer.rememberedValue(), contentKeyHash)) {
                slots.NodeKeys.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            runtime.ComposeSupport.applySetter(composer, setModifier, contentMaterialized);
            // The displayed text is read from the remembered states, not from the parameters, so
            // the swap animation controls when new text appears.
            String shownTitle = (String) titleState.getValue();
            String shownSubtitle = (String) subtitleState.getValue();
            float visualizerFraction = ((Number) visualizerAnim.animatedFloat()).floatValue();
            float textFraction = ((Number) textAnim.animatedFloat()).floatValue();
            ui.UiModifier fillModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(def, 1.0F);
            // Shifting by 3 moves timerRemaining from slot 6 to slot 5 and timerTotal from slot 7
            // to slot 6, because colors is not forwarded. dirty0 & 0x7fffff80 clears the title and
            // subtitle slots, since the state values are passed in their place. Slot 7 stays empty
            // for the literal false.
            int shiftedTimer = dirtyTimer >> 3;
            DrawProgressRow(shownTitle, shownSubtitle, position, duration, isPlaying, repeatMode, progress, isLoading, onToggle, onPrev,
                    onNext, onSeek, onCyclePlayMode, onToggleLike, isLiked, timerRemaining, timerTotal, false,
                    onOpenSleepTimer, timerActive, onOpenEqualizer, onOpenQueue, onOpenLyrics, hasLyrics, onOpenPlaylist, onShare, queueSize,
                    statusText, visualizerEnabled, onToggleVisualizer, compact, visualizerFraction, contentColor, mutedContentColor,
                    contrastColor, contrastColor, shadow, isLiquid, colors.isDark, true, true, textFraction, fillModifier, composer,
                    dirty0 & 0x7fffff80,
                    dirtyTimer & 0xfffe | 0x70000 & shiftedTimer | shiftedTimer & 0x380000 | dirtyTimer & 0xe000000 | dirtyTimer & 0x70000000,
                    dirtyVisualizer & 0x7ffffffe, 0xe & dirtyArtwork | 0x30000000, 390, 0);
            // Ends the three nodes still open (content, row and outer box), one true for each.
            composeutil.GroupHelpers.endNodes(composer, true, true, true);
            modifierToUse = def;
        }
        runtime.RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block replays the call with the original changed words; after a full pass,
            // modifierToUse is the default modifier rather than the one passed in.
            restartScope.block = new ProgressArcAction(title, subtitle, position, duration, isPlaying, repeatMode, progress, isLoading,
                    onToggle, onPrev, onNext, onSeek, onCyclePlayMode, onToggleLike, isLiked, colors, timerRemaining, timerTotal,
                    onOpenSleepTimer, timerActive, onOpenEqualizer, onOpenQueue, onOpenLyrics, hasLyrics, onOpenPlaylist, onShare, queueSize,
                    statusText, visualizerEnabled, onToggleVisualizer, compact, modifierToUse, artworkPadding, artwork, changed0, changed1,
                    changed2, changed3);
        }
    }
}
