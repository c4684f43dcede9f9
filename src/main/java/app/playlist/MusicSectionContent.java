package app.playlist;

import androidx.compose.foundation.ComposeBoxFactory;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * One lambda class shared by three list items; the constructor used picks switchIndex, and with it
 * how playerState and songInfo are cast in invoke.
 */
public final class MusicSectionContent extends ChangeCheck.Lambda implements ComposeFunctions.BoolCallback {
    // 0: listening summary line, 1: expand/collapse toggle, 2: comments placeholder
    public final int switchIndex;
    public final long timestamp;

    public final Object playerState;

    public final Object songInfo;

    /**
     * Summary line: playerState must be a JunColors and songInfo a ListenReport, or the casts in
     * case 0 fail.
     */
    public MusicSectionContent(ComposeLocals.JunColors colors, ImageItem.ListenReport songInfo, long timestamp) {
        super(3);
        this.switchIndex = 0;
        this.playerState = colors;
        this.songInfo = songInfo;
        this.timestamp = timestamp;
    }

    /**
     * Toggle: playerState must be a MutableState holding a Boolean, read and flipped by the click
     * action.
     */
    public MusicSectionContent(long timestamp, ComposerHolder.MutableState state, ImageItem.ListenReport songInfo) {
        super(3);
        this.switchIndex = 1;
        this.timestamp = timestamp;
        this.playerState = state;
        this.songInfo = songInfo;
    }

    /**
     * Comments placeholder: here songInfo holds a PlayerUiState, not a ListenReport, so case 2
     * casts it differently from the other two.
     */
    public MusicSectionContent(StyleHolder.PlayerUiState state, long timestamp, ComposeLocals.JunColors colors) {
        super(3);
        this.switchIndex = 2;
        this.songInfo = state;
        this.timestamp = timestamp;
        this.playerState = colors;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        final long timestamp = this.timestamp;
        final ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        final Object playerState = this.playerState;
        final Object songInfo = this.songInfo;
        final Arrangements.Alignment2 modifier = Arrangements.Alignment2.INSTANCE;
        final LazyKt.ItemScope itemScope = (LazyKt.ItemScope) t1;
        final ComposerHolder.Composer composer = (ComposerHolder.Composer) t2;
        // The third argument carries the change bitmask from the caller; bits 0x11 decide whether
        // the body can be skipped.
        final int changedFlags = ((Number) t3).intValue();
        switch (this.switchIndex) {
            case 0: {
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skip only when the flags say nothing changed (masked value 16) and the composer
                // allows skipping; otherwise the whole item is emitted again.
                if ((changedFlags & 0x11) != 16 || !composer.isSkipping()) {
                    final Arrangements.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // This group is closed by the endGroup(true) after the Text, so an early
                    // return between them would leave the group open.
                    composer.startReplaceableGroup(491242874);
                    final Arrangements.Modifier background = ComposeBoxFactory.background(RecomposeHolder.ComposeRuntime.surface(((ComposeLocals.JunCorners) composer.consume(ComposeLocals.ColorSchemes.lightScheme)).base, 0.42f, composer, false, fillWidth), ((ComposeLocals.JunColors) playerState).card, AnimationCore.AnimationSpecs.INSTANCE);
                    final Arrangements.Modifier paddedModifier = PaddingKt.padding(background, 0.0f, 22, 1);
                    // emit the Box layout node
                    final ContentScale.BoxMeasurePolicy boxMeasurePolicy = LayoutKt.ContentAlignment.rememberBoxMeasurePolicy(Arrangements.ComposeTextStyles.TopStart, false);
                    int currentKey = composer.currentKey;
                    final ComposerHolder.ComposeCompositionLocals currentCompositionLocals = composer.getCurrentCompositionLocals();
                    final Arrangements.Modifier objects = Arrangements.ComposeModifierFactory.composed(composer, paddedModifier);
                    PointerHolder.ComposeTypography.INSTANCE.getClass();
                    final PointerHolder.ComposeKey root = PointerHolder.ComposeKeys.Root;
                    composer.startDefaults();
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused, and the slots below are written in the same order both
                    // times.
                    if (composer.inserting) {
                        composer.createNode(root);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.MeasurePolicy, boxMeasurePolicy);
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.CompositionLocals, currentCompositionLocals);
                    final PointerHolder.UpdateBlock value = PointerHolder.ComposeKeys.UpdateKey;
                    // The composite key is rewritten only when inserting or when it differs from
                    // the stored one, which avoids redundant updates.
                    if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), currentKey)) {
                        ComposeUpdater.HashHelper.updateCompositeKey(currentKey, composer, currentKey, value);
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.Modifier, objects);
                    final ImageItem.ListenReport listenReport = (ImageItem.ListenReport) songInfo;
                    // While loading, a fixed placeholder string is shown; otherwise the range
                    // label is joined with the empty-history text. The text colour is the
                    // timestamp value at 55% alpha.
                    Material.Texts.Text(listenReport.loading ? "\u7edf\u8ba1\u4e2d\u2026" : listenReport.range.label.concat("\u8fd8\u6ca1\u6709\u542c\u6b4c\u8bb0\u5f55"), null, AnimationCore.ColorUtils.withAlpha(timestamp, 0.55f), Units.Dp.dp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endGroup(true);
                    return unit;
                }
                // Skipped path: the composer jumps over the group, so nothing inside is re-run.
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 0x11) != 16 || !composer.isSkipping()) {
                    final Arrangements.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    composer.startReplaceableGroup(491242874);
                    final ComposerHolder.CompositionLocal lightScheme = ComposeLocals.ColorSchemes.lightScheme;
                    final Arrangements.Modifier surface = RecomposeHolder.ComposeRuntime.surface(((ComposeLocals.JunCorners) composer.consume(lightScheme)).base, 0.42f, composer, false, fillWidth);
                    final long withAlpha = AnimationCore.ColorUtils.withAlpha(timestamp, 0.18f);
                    // Opened a second time with the same key; only one endGroup(true) closes this
                    // branch, so adding or removing groups here changes the nesting.
                    composer.startReplaceableGroup(491242874);
                    final Arrangements.Modifier shadowModifier = ShadowComponents.OffsetFactory.shadow(surface, 1, withAlpha, RecomposeHolder.ComposeRuntime.shadowShape(((ComposeLocals.JunCorners) composer.consume(lightScheme)).base, 0.42f, composer, false));
                    composer.startReplaceableGroup(854844787);
                    Object rememberedValue = composer.rememberedValue();
                    final ComposerHolder.EmptyMarker empty = ComposerHolder.EmptyMarkerFactory.INSTANCE;
                    final ComposerHolder.MutableState delegate = (ComposerHolder.MutableState) playerState;
                    // The click action is created once and remembered, so it stays stable across
                    // recompositions; it captures the MutableState from construction.
                    if (rememberedValue == empty) {
                        rememberedValue = new LazyKt.ToggleExpanded(13, delegate);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final ComposeFunctions.Action action = (ComposeFunctions.Action) rememberedValue;
                    composer.endGroup(false);
                    // clickable gets the remembered action, so a click toggles the expanded state
                    // that chooses the label below.
                    final Arrangements.Modifier clickableModifier = PaddingKt.padding(ComposeBoxFactory.clickable(shadowModifier, false, null, action, 7), 0.0f, 11, 1);
                    // emit the Box layout node
                    final ContentScale.BoxMeasurePolicy boxMeasurePolicy2 = LayoutKt.ContentAlignment.rememberBoxMeasurePolicy(Arrangements.ComposeTextStyles.TopStart, false);
                    int currentKey2 = composer.currentKey;
                    final ComposerHolder.ComposeCompositionLocals currentCompositionLocals2 = composer.getCurrentCompositionLocals();
                    final Arrangements.Modifier objects2 = Arrangements.ComposeModifierFactory.composed(composer, clickableModifier);
                    PointerHolder.ComposeTypography.INSTANCE.getClass();
                    final PointerHolder.ComposeKey root2 = PointerHolder.ComposeKeys.Root;
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(root2);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.MeasurePolicy, boxMeasurePolicy2);
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.CompositionLocals, currentCompositionLocals2);
                    final PointerHolder.UpdateBlock value2 = PointerHolder.ComposeKeys.UpdateKey;
                    if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), currentKey2)) {
                        ComposeUpdater.HashHelper.updateCompositeKey(currentKey2, composer, currentKey2, value2);
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.Modifier, objects2);
                    final float itemSize = MusicStatComponents.itemSize;
                    // When expanded, a collapse label is shown; otherwise the count of topSongs is
                    // formatted between a prefix and a suffix, e.g. 12 songs yields the prefix,
                    // 12, then the suffix.
                    Material.Texts.Text(((Boolean) delegate.getValue()).booleanValue() ? "\u6536\u8d77" : ComposeUpdater.HashHelper.formatCount(((ImageItem.ListenReport) songInfo).topSongs.size(), "\u5c55\u5f00\u5168\u90e8 ", " \u9996"), null, AnimationCore.ColorUtils.withAlpha(timestamp, 0.7f), Units.Dp.dp(12), null, FontWeight.ComposeTextAlign.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 0x11) != 16 || !composer.isSkipping()) {
                    // Fixed 80 dp height, so the box does not change size when switching between
                    // the spinner and the text.
                    final Arrangements.Modifier boxModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), 80);
                    // emit the Box layout node
                    final ContentScale.BoxMeasurePolicy boxMeasurePolicy3 = LayoutKt.ContentAlignment.rememberBoxMeasurePolicy(Arrangements.ComposeTextStyles.TopStart, false);
                    int currentKey3 = composer.currentKey;
                    final ComposerHolder.ComposeCompositionLocals currentCompositionLocals3 = composer.getCurrentCompositionLocals();
                    final Arrangements.Modifier objects3 = Arrangements.ComposeModifierFactory.composed(composer, boxModifier);
                    PointerHolder.ComposeTypography.INSTANCE.getClass();
                    final PointerHolder.ComposeKey root3 = PointerHolder.ComposeKeys.Root;
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(root3);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.MeasurePolicy, boxMeasurePolicy3);
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.CompositionLocals, currentCompositionLocals3);
                    final PointerHolder.UpdateBlock value3 = PointerHolder.ComposeKeys.UpdateKey;
                    if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), currentKey3)) {
                        ComposeUpdater.HashHelper.updateCompositeKey(currentKey3, composer, currentKey3, value3);
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.Modifier, objects3);
                    // Each branch has its own group key so the composer can tell the spinner and
                    // the text apart when loading toggles.
                    if (((StyleHolder.PlayerUiState) songInfo).commentsLoading) {
                        composer.startReplaceableGroup(775883324);
                        // 24 dp spinner tinted with the timestamp value, stroke width 2.
                        Material.ProgressIndicators.CircularProgress(SizeKt.size(modifier, 24), timestamp, 2, 0L, 0, composer, 390);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceableGroup(776096635);
                        Material.Texts.Text("\u8fd8\u6ca1\u6709\u8bc4\u8bba\uff0c\u6765\u62a2\u6c99\u53d1\uff5e", null, ((ComposeLocals.JunColors) playerState).subText, Units.Dp.dp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
