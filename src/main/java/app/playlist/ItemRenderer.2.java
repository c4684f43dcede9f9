/*
 * Emits three Compose UI pieces straight against the composer: a tinted, clickable cover box with
 * an optional dimming layer and lyric line, a pressable icon box, and a minute-picker sheet. Each
 * function follows the same protocol: it opens a restart group, folds the caller's bitmask and the
 * composer's own change checks into per-parameter flags, and skips to the group end when nothing
 * changed. Otherwise it emits its content. Finally it hands the restart scope a block holding its
 * arguments. Remembered values live in the composer, so calls must keep a stable group order
 * across recompositions.
 */
package app.playlist;

import java.util.List;

/**
 * Shared Compose building blocks: the shakeable cover with its hue tint, dimming overlay
 * and lyric line, a clickable box holding an icon, and the sleep-timer minute sheet.
 */
public abstract class ItemRenderer {
public static final float BadgeSize;
/**
 * Cover keyed by [key], tinted with a hue taken from the key, moved by [shake], dimmed by
 * [blurredPercent] and, when both lyric flags are set, showing the lyric line for [timeMs].
 */
public static final void showShakeableCover(String key, long timeMs, boolean dark, float blurredPercent, ElasticPhysics shake, boolean showCoverLyrics, boolean coverLyricsSynced, List coverLyrics, ComposeFunctions.Action onClickArtwork, Arrangements.Modifier modifier, ComposerHolder.Composer composer, int i) {
    ChangeCheck.Intrinsics.checkNotNullParameter(shake, "shake");
    ChangeCheck.Intrinsics.checkNotNullParameter(coverLyrics, "coverLyrics");
    ChangeCheck.Intrinsics.checkNotNullParameter(onClickArtwork, "onClickArtwork");
    composer.startRestartGroup(-1847021321);
    int i3;
    // Each parameter owns a three-bit slot in the flags, starting at bit 1. If the caller left a
    // slot zero, the composer is asked, and the slot gets 4 for changed or 2 for same. For
    // example, key sets 4 or 2, and timeMs sets 32 or 16.
    if ((i & 6) == 0) {
        i3 = (composer.changed(key) ? 4 : 2) | i;
    } else {
        i3 = i;
    }
    if ((i & 48) == 0) {
        i3 |= composer.changedLong(timeMs) ? 32 : 16;
    }
    if ((i & 384) == 0) {
        i3 |= composer.changedBoolean(dark) ? 256 : 128;
    }
    if ((i & 3072) == 0) {
        i3 |= composer.changedFloat(blurredPercent) ? 2048 : 1024;
    }
    if ((i & 24576) == 0) {
        i3 |= composer.changedInstance(shake) ? 16384 : 8192;
    }
    if ((196608 & i) == 0) {
        i3 |= composer.changedBoolean(showCoverLyrics) ? 131072 : 65536;
    }
    if ((1572864 & i) == 0) {
        i3 |= composer.changedBoolean(coverLyricsSynced) ? 1048576 : 524288;
    }
    if ((12582912 & i) == 0) {
        i3 |= composer.changedInstance(coverLyrics) ? 8388608 : 4194304;
    }
    if ((100663296 & i) == 0) {
        i3 |= composer.changedInstance(onClickArtwork) ? 67108864 : 33554432;
    }
    if ((805306368 & i) == 0) {
        i3 |= composer.changed(modifier) ? 536870912 : 268435456;
    }
    // Skips only when every one of the ten slots carries its "same" bit, bit 0 of i is clear, and
    // the composer reports skipping. Any changed argument rebuilds the whole cover.
    if ((306783379 & i3) == 306783378 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        ChangeCheck.Intrinsics.checkNotNullParameter(modifier, "<this>");
        Arrangements.Modifier alignmentModifier2 = androidx.compose.ui.graphics.A2A3_2.A2A3(modifier, new ClickAction.ShakeTransform(1.0f, shake, 1));
        composer.startReplaceGroup(491242874);
        Arrangements.Modifier gradientColors = RecomposeHolder.ComposeRuntime.tinted(((ComposeLocals.SurfaceTokens) composer.consume(ComposeLocals.ColorSchemes.LocalColors)).base, 0.42f, composer, false, alignmentModifier2);
        int i5 = AnimationCore.ColorUtils.DefaultMode;
        int hash;
        // Maps the key to a hue in degrees. A hashCode of 725 gives remainder 5, which is kept. A
        // hashCode of -725 gives -5, which becomes 355.
        if (key != null) {
            int i27 = key.hashCode() % 360;
            // shift a negative remainder into [0, 360)
            hash = ((((-i27 | i27) & (i27 ^ 360)) >> 31) & 360) + i27;
        } else {
            // A null key always yields hue 0, so every keyless cover shares one tint.
            hash = 0;
        }
        // The second argument is 0.18 in dark mode and 0.92 otherwise, so the same key tints
        // differently per theme.
        long hueColor = Color.HueColors.fromHue(hash, dark ? 0.18f : 0.92f);
        AnimationCore.EaseCurves shape = AnimationCore.AnimationSpecs.Rectangle;
        Arrangements.Modifier gradientBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(gradientColors, hueColor, shape);
        composer.startReplaceGroup(1510720516);
        // Mask 234881024 selects the onClickArtwork slot, and 67108864 is its "changed" value. The
        // click action is rebuilt only when that callback changed or nothing was remembered yet,
        // so an unchanged callback keeps the same action object.
        boolean flag2 = (234881024 & i3) == 67108864;
        Object remembered = composer.rememberedValue();
        if (flag2 || remembered == ComposerHolder.EmptyMarkerFactory.Empty) {
            remembered = new SequenceRunner(onClickArtwork, 24);
            composer.updateRememberedValue(remembered);
        }
        ComposeFunctions.Action action = (ComposeFunctions.Action) remembered;
        composer.end(false);
        Arrangements.Modifier clickable = androidx.compose.foundation.A2A3_2.A5xzq9(gradientBackground, false, null, action, 7);
        ContentScale.BoxMeasurePolicy alignmentMeasurePolicy3 = LayoutKt.ContentAlignment.boxMeasurePolicy(Arrangements.ComposeTextStyles.TopStart, false);
        // Node emission order matters. The key hash and locals are read first, then a node is
        // created on insert or reused otherwise. Measure policy, locals, key hash and modifier are
        // written into that node before its children run.
        int compositeKeyHash = composer.compoundKeyHash;
        ComposerHolder.ComposeCompositionLocals localMap = composer.currentCompositionLocalMap();
        Arrangements.Modifier alignmentModifier = Arrangements.ComposeModifierFactory.materialize(composer, clickable);
        PointerHolder.ComposeKey nodeFactory = PointerHolder.ComposeKeys.Constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerHolder.Updater.set(composer, PointerHolder.ComposeKeys.SetMeasurePolicy, alignmentMeasurePolicy3);
        ComposerHolder.Updater.set(composer, PointerHolder.ComposeKeys.SetCompositionLocalMap, localMap);
        PointerHolder.KeyHashSetter keyHashSetter = PointerHolder.ComposeKeys.SetCompositeKeyHash;
        // The key hash is written only on insert or when the stored value differs, which avoids
        // redundant updates on plain recomposition.
        if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            HashHelper.KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
        }
        ComposerHolder.Updater.set(composer, PointerHolder.ComposeKeys.SetModifier, alignmentModifier);
        androidx.compose.foundation.layout.A3BVP3ueHlRw_2 boxScopeInstance2 = androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3;
        // Passes only key's slot bits (14 masks bits 1 to 3), so the artwork sees whether key
        // changed.
        AlbumArtImage(key, composer, i3 & 14);
        composer.startReplaceGroup(1349319819);
        // Below 0.01 no overlay is emitted at all. Otherwise black alpha scales linearly: 1.0
        // gives 0.3, and 0.5 gives 0.15. The replace group keeps this conditional child from
        // shifting the groups after it.
        if (blurredPercent > 0.01f) {
            LayoutKt.ContentAlignment.emptyBox(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(boxScopeInstance2.A3BVP3ueHlRw(), AnimationCore.ColorUtils.withAlpha(AnimationCore.ColorUtils.Black, 0.3f * blurredPercent), shape), composer, 0);
        }
        composer.end(false);
        composer.startReplaceGroup(1349328470);
        // Lyrics show only when both flags are true. Unsynced lyrics never appear on the cover.
        if (showCoverLyrics && coverLyricsSynced) {
            int lineIndex = ImageItem.LyricsReader.indexAt(coverLyrics, timeMs);
            // indexAt may return an index outside the list, for example before the first line. Any
            // such index shows an empty string instead of throwing.
            String lineText = (lineIndex >= 0 && lineIndex < coverLyrics.size()) ? ((ImageItem.LyricLine) coverLyrics.get(lineIndex)).text : "";
            Arrangements.Modifier lyricsModifier = boxScopeInstance2.A2A3(Arrangements.Alignment2.Instance, Arrangements.ComposeTextStyles.BottomCenter);
            AnimatedLabel(lineText, androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(lyricsModifier, 14, 0.0f, 0.0f, 14, 6), composer, 0);
        }
        composer.end(false);
        // Closing with true ends the box node opened by startReusableNode.
        composer.end(true);
    }
    ComposerHolder.ComposeScopeUpdate scope = composer.endRestartGroup();
    // A null scope means nothing can restart this group. Otherwise the block captures every
    // argument plus the original i, so a restart reruns the same call.
    if (scope != null) {
        scope.block = new ShakeableCoverRestart(key, timeMs, dark, blurredPercent, shake, showCoverLyrics, coverLyricsSynced, coverLyrics, onClickArtwork, modifier, i);
    }
}
/** A square clickable box of size [f] that reacts to presses and centres its content. */
public static final void showClickableIcon(float f, ComposeFunctions.Action onClick, ButtonIcons.IconContent composableLambda, ComposerHolder.Composer composer, int i) {
    ChangeCheck.Intrinsics.checkNotNullParameter(onClick, "onClick");
    composer.startRestartGroup(-183146081);
    int i3;
    if ((i & 6) == 0) {
        i3 = (composer.changedFloat(f) ? 4 : 2) | i;
    } else {
        i3 = i;
    }
    if ((i & 48) == 0) {
        i3 |= composer.changedInstance(onClick) ? 32 : 16;
    }
    if ((i & 384) == 0) {
        i3 |= composer.changedInstance(composableLambda) ? 256 : 128;
    }
    // Mask 147 covers bit 0 plus the "same" bits of the three slots. The box is skipped only when
    // f, onClick and the content lambda are all unchanged.
    if ((i3 & 147) == 146 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        // Shifting by 9 moves onClick's slot (bits 4 to 6) into bits 13 to 15, the fourth-argument
        // slot of pressable. The constant 432 supplies flags for the arguments fixed here.
        Arrangements.Modifier clickable = IconButtons.Closeables.pressable(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Arrangements.Alignment2.Instance, f), 0.85f, ToggleState.CLICK, onClick, composer, ((i3 << 9) & 57344) | 432, 4);
        ContentScale.BoxMeasurePolicy alignmentMeasurePolicy3 = LayoutKt.ContentAlignment.boxMeasurePolicy(Arrangements.ComposeTextStyles.Center, false);
        int compositeKeyHash = composer.compoundKeyHash;
        ComposerHolder.ComposeCompositionLocals localMap = composer.currentCompositionLocalMap();
        Arrangements.Modifier alignmentModifier = Arrangements.ComposeModifierFactory.materialize(composer, clickable);
        PointerHolder.ComposeKey nodeFactory = PointerHolder.ComposeKeys.Constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerHolder.Updater.set(composer, PointerHolder.ComposeKeys.SetMeasurePolicy, alignmentMeasurePolicy3);
        ComposerHolder.Updater.set(composer, PointerHolder.ComposeKeys.SetCompositionLocalMap, localMap);
        PointerHolder.KeyHashSetter keyHashSetter = PointerHolder.ComposeKeys.SetCompositeKeyHash;
        if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            HashHelper.KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
        }
        ComposerHolder.Updater.set(composer, PointerHolder.ComposeKeys.SetModifier, alignmentModifier);
        // Shifting by 6 brings the lambda's slot down to bits 1 to 3, so the content receives its
        // own change state.
        composableLambda.invoke(composer, (i3 >> 6) & 14);
        composer.end(true);
    }
    ComposerHolder.ComposeScopeUpdate scope = composer.endRestartGroup();
    if (scope != null) {
        scope.block = new ValueStepLambda(f, onClick, composableLambda, i);
    }
}
/**
 * The sleep-timer sheet offering preset minute values; the preset equal to [i] starts
 * selected, or the first one when [i] is not a preset. [onSetMinutes] receives the choice.
 */
public static final void showMinutePicker(int i, boolean z, ComposeFunctions.Function1 function1, ComposeFunctions.Action onDismiss, ComposeFunctions.Function1 onSetMinutes, ComposeLocals.PlayerColors colors, ComposerHolder.Composer composer, int i2) {
    int i6;
    ChangeCheck.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    ChangeCheck.Intrinsics.checkNotNullParameter(onSetMinutes, "onSetMinutes");
    ChangeCheck.Intrinsics.checkNotNullParameter(colors, "colors");
    composer.startRestartGroup(1056749408);
    int i4;
    if ((i2 & 6) == 0) {
        i4 = (composer.changedInt(i) ? 4 : 2) | i2;
    } else {
        i4 = i2;
    }
    if ((i2 & 48) == 0) {
        i4 |= composer.changedBoolean(z) ? 32 : 16;
    }
    if ((i2 & 384) == 0) {
        i4 |= composer.changedInstance(function1) ? 256 : 128;
    }
    if ((i2 & 3072) == 0) {
        i4 |= composer.changedInstance(onDismiss) ? 2048 : 1024;
    }
    if ((i2 & 24576) == 0) {
        i4 |= composer.changedInstance(onSetMinutes) ? 16384 : 8192;
    }
    // The colors slot sits at bits 16 to 18: 131072 if colors changed, 65536 if not.
    int i5 = 131072;
    int flags;
    if ((196608 & i2) == 0) {
        if (!composer.changed(colors)) {
            i5 = 65536;
        }
        flags = i4 | i5;
    } else {
        flags = i4;
    }
    // Mask 74899 checks bit 0 and the six "same" bits. The sheet skips only when all six arguments
    // are unchanged.
    if ((74899 & flags) == 74898 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        List minuteOptions = ApiUtils.CollectionIndexes.listOf(new Integer[]{5, 10, 15, 20, 30, 45, 60});
        composer.startReplaceGroup(1824733204);
        // The selection is computed once per composition slot. A later change to i does not move
        // it, so the user's pick survives recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerHolder.EmptyMarkerFactory.Empty) {
            // i is boxed, so indexOf matches by Integer equality. For example, i = 20 selects
            // index 3. A non-preset value such as 25 falls back to index 0, which is 5 minutes.
            int indexOf = minuteOptions.indexOf(i);
            if (indexOf >= 0) {
                i6 = indexOf;
            } else {
                i6 = 0;
            }
            remembered = ComposerHolder.Updater.mutableIntState(i6);
            composer.updateRememberedValue(remembered);
        }
        ComposerHolder.ComposeDensity selectedIndex = (ComposerHolder.ComposeDensity) remembered;
        composer.end(false);
        // Reads the minute value at the current selection. It updates on each recomposition
        // triggered by the state.
        int intValue = ((Number) minuteOptions.get(selectedIndex.getIntValue())).intValue();
        long contrastColor = ComposeLocals.ColorSchemes.ensureContrast(3.2f, colors.primary, colors.surface);
        // The foreground is white on dark colors and black otherwise. It is passed with the other
        // values into the sheet content.
        long j = colors.isDark ? AnimationCore.ColorUtils.White : AnimationCore.ColorUtils.Black;
        boolean liquid = ComposeLocals.SurfaceKt.isLiquid(composer);
        SheetState sheetState = IconButtons.Closeables.rememberSheetState(composer);
        Arrangements.Modifier sheetModifier = LayoutKt.SpacerKt.fillMaxWidth(SizeModifiers.Composables.insetsPadding(Arrangements.Alignment2.Instance, SizeModifiers.Composables.navigationBarInsets(composer)));
        float f = 24;
        // The flags remap slots for the container. Shifting by 15 puts colors (bits 16 to 18) into
        // slot 0. Shifting by 6 puts onDismiss (bits 10 to 12) into slot 1. The constant 12582912
        // sets flags for the content lambda's slot.
        Sheets.PlaylistSheets.showSheetContainer(colors, onDismiss, sheetState, false, false, null, androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(androidx.compose.foundation.layout.A2A3_2.ADB_(sheetModifier, f, 0.0f, 2), 0.0f, 10, 0.0f, f, 5), ButtonIcons.ComposableLambdas.rememberLambda(1329907936, new MinutePickerContent(sheetState, onDismiss, colors, j, minuteOptions, liquid, contrastColor, function1, z, selectedIndex, intValue, onSetMinutes), composer), composer, ((flags >> 15) & 14) | 12582912 | ((flags >> 6) & 112), 56);
    }
    ComposerHolder.ComposeScopeUpdate scope = composer.endRestartGroup();
    if (scope != null) {
        // Like the other functions, it re-registers itself with the original i2 so a restart
        // rebuilds the sheet from the same arguments.
        scope.block = new SearchAction(i, z, function1, onDismiss, onSetMinutes, colors, i2);
    }
}
}
