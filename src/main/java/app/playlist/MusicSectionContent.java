/*
 * Draws one of three lazy-list item bodies, chosen by switchIndex, which each constructor fixes: 0
 * for a ListenReport status line, 1 for a toggle row driven by a MutableState<Boolean>, 2 for a
 * PlayerUiState comments area. The two Object fields change runtime type with that index, and
 * invoke casts them to match, so a field's content and switchIndex must stay paired. Every branch
 * emits one Box layout node by hand: it starts a reusable node, creates or reuses it, writes the
 * measure policy, composition locals, composite key and modifier slots in that order, emits
 * children and closes with endNode.
 */
package app.playlist;

import androidx.compose.foundation.A2A3_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.font.ui.JunColors;
import app.font.ui.JunCorners;
import app.music.ListenReport;
import app.player.PlayerUiState;
import helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import layouts.BoxKit;
import theme.Theme;
import ui.Alignments;
import ui.Modifiers;

public final class MusicSectionContent extends Lambda implements Function3 {
    // 0: listening summary line, 1: expand/collapse toggle, 2: comments placeholder
    public final int switchIndex;
    /**
     * Never read as a time: every branch passes it to ColorUtils.withAlpha or to CircularProgress
     * as the base color for its text or indicator.
     */
    public final long timestamp;

    /**
     * Holds JunColors for indexes 0 and 2 and the expand MutableState for index 1; invoke casts it
     * according to switchIndex.
     */
    public final Object playerState;

    /**
     * Holds the ListenReport for indexes 0 and 1 and the PlayerUiState for index 2.
     */
    public final Object songInfo;

    /**
     * Builds the index-0 variant; the colors supply the card background in invoke.
     */
    public MusicSectionContent(JunColors colors, ListenReport songInfo, long timestamp) {
        super(3);
        this.switchIndex = 0;
        this.playerState = colors;
        this.songInfo = songInfo;
        this.timestamp = timestamp;
    }

    /**
     * Builds the index-1 variant; the state's Boolean value selects the label and is what the
     * remembered click action receives.
     */
    public MusicSectionContent(long timestamp, MutableState state, ListenReport songInfo) {
        super(3);
        this.switchIndex = 1;
        this.timestamp = timestamp;
        this.playerState = state;
        this.songInfo = songInfo;
    }

    /**
     * Builds the index-2 variant; the parameter order differs from the field order, so the state
     * goes into songInfo and the colors into playerState.
     */
    public MusicSectionContent(PlayerUiState state, long timestamp, JunColors colors) {
        super(3);
        this.switchIndex = 2;
        this.songInfo = state;
        this.timestamp = timestamp;
        this.playerState = colors;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        final long timestamp = this.timestamp;
        final Unit unit = Unit.INSTANCE;
        final Object playerState = this.playerState;
        final Object songInfo = this.songInfo;
        final Modifier modifier = Modifier.Companion;
        final LazyItemScope itemScope = (LazyItemScope) t1;
        final Composer composer = (Composer) t2;
        final int changedFlags = ((Number) t3).intValue();
        switch (this.switchIndex) {
            case 0: {
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer may skip: flags 16 with skipping true jumps to the group end, while
                // flags 0 or 17 compose again.
                if ((changedFlags & 0x11) != 16 || !composer.getSkipping()) {
                    final Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    composer.startReplaceableGroup(491242874);
                    // The card is clipped to the theme's base corner style from LocalThemeStyle at
                    // 0.42f and then given colors.card with the default shape.
                    final Modifier background = A2A3_2.A3BVP3ueHlRw(ComposeHelpers.clipToStyle(((JunCorners) composer.consume(Theme.LocalThemeStyle)).base, 0.42f, composer, false, fillWidth), ((JunColors) playerState).card, AnimationCore.AnimationSpecs.defaultShape);
                    final Modifier paddedModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(background, 0.0f, 22, 1);
                    // emit the Box layout node
                    final MeasurePolicy boxMeasurePolicy = BoxKit.boxMeasurePolicy(Alignments.TOP_START, false);
                    // The compound key and the current locals are captured before the node starts
                    // so they can be written into it; materialize resolves the modifier against
                    // this composer.
                    int currentKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier objects = Modifiers.materialize(composer, paddedModifier);
                    PointerHolder.ComposeTypography.INSTANCE.getClass();
                    final Function0 root = PointerHolder.ComposeKeys.Root;
                    // On the first composition a new node comes from the Root factory; on later
                    // passes the existing node is reused, and endNode must close either path.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(root);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.MeasurePolicy, boxMeasurePolicy);
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.CompositionLocals, currentCompositionLocals);
                    final Function2 value = PointerHolder.ComposeKeys.UpdateKey;
                    // The composite key is written only on insertion or when the remembered key
                    // differs, so an unchanged key costs no slot update.
                    if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), currentKey)) {
                        ComposeUpdater.HashHelper.updateCompositeKey(currentKey, composer, currentKey, value);
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.Modifier, objects);
                    final ListenReport listenReport = (ListenReport) songInfo;
                    // While the report is loading one fixed string is shown; otherwise the range
                    // label is joined to a fixed suffix, drawn at 12sp in the base color at 55%
                    // alpha.
                    text.Texts.text(listenReport.loading ? "\u7edf\u8ba1\u4e2d\u2026" : listenReport.range.label.concat("\u8fd8\u6ca1\u6709\u542c\u6b4c\u8bb0\u5f55"), null, AnimationCore.ColorUtils.withAlpha(timestamp, 0.55f), units.UiKit.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 0x11) != 16 || !composer.getSkipping()) {
                    final Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    composer.startReplaceableGroup(491242874);
                    final ProvidableCompositionLocal lightScheme = Theme.LocalThemeStyle;
                    // The same base corner style is read twice, once for this clip and once for
                    // the shadow shape, so the shadow outline matches the clipped surface.
                    final Modifier surface = ComposeHelpers.clipToStyle(((JunCorners) composer.consume(lightScheme)).base, 0.42f, composer, false, fillWidth);
                    // The shadow color is the base color at 18% alpha.
                    final long withAlpha = AnimationCore.ColorUtils.withAlpha(timestamp, 0.18f);
                    composer.startReplaceableGroup(491242874);
                    final Modifier shadowModifier = ShadowComponents.OffsetFactory.shadow(surface, 1, withAlpha, ComposeHelpers.styleShape(((JunCorners) composer.consume(lightScheme)).base, 0.42f, composer, false));
                    composer.startReplaceableGroup(854844787);
                    // The action is built only when the slot is empty and is remembered without a
                    // key, so later passes keep the instance built from the first composition's
                    // state.
                    Object rememberedValue = composer.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    final MutableState delegate = (MutableState) playerState;
                    if (rememberedValue == empty) {
                        rememberedValue = new items.StateUpdater(13, delegate);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function0 action = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    // The remembered action is attached into the shadowed modifier chain before
                    // the outer wrapper.
                    final Modifier clickableModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(A2A3_2.A5xzq9(shadowModifier, false, null, action, 7), 0.0f, 11, 1);
                    // emit the Box layout node
                    final MeasurePolicy boxMeasurePolicy2 = BoxKit.boxMeasurePolicy(Alignments.TOP_START, false);
                    int currentKey2 = composer.getCompoundKeyHash();
                    final CompositionLocalMap currentCompositionLocals2 = composer.getCurrentCompositionLocalMap();
                    final Modifier objects2 = Modifiers.materialize(composer, clickableModifier);
                    PointerHolder.ComposeTypography.INSTANCE.getClass();
                    final Function0 root2 = PointerHolder.ComposeKeys.Root;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(root2);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.MeasurePolicy, boxMeasurePolicy2);
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.CompositionLocals, currentCompositionLocals2);
                    final Function2 value2 = PointerHolder.ComposeKeys.UpdateKey;
                    if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), currentKey2)) {
                        ComposeUpdater.HashHelper.updateCompositeKey(currentKey2, composer, currentKey2, value2);
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.Modifier, objects2);
                    final float itemSize = MusicStatComponents.itemSize;
                    // A true state shows one fixed label; false embeds the topSongs count between
                    // two fixed strings, e.g. 25 songs gives the first fragment, then 25, then the
                    // closing fragment, all centred at 70% alpha.
                    text.Texts.text(((Boolean) delegate.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00\u5168\u90e8 " + ((ListenReport) songInfo).topSongs.size() + " \u9996", null, AnimationCore.ColorUtils.withAlpha(timestamp, 0.7f), units.UiKit.sp(12), null, textstyle.ComposeTextAlign.CENTER, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 0x11) != 16 || !composer.getSkipping()) {
                    // The full-width box is given a further size of 80 so the placeholder keeps
                    // its space whether it shows the spinner or the text.
                    final Modifier boxModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(SizeKt.fillMaxWidth(modifier, 1.0f), 80);
                    // emit the Box layout node
                    final MeasurePolicy boxMeasurePolicy3 = BoxKit.boxMeasurePolicy(Alignments.TOP_START, false);
                    int currentKey3 = composer.getCompoundKeyHash();
                    final CompositionLocalMap currentCompositionLocals3 = composer.getCurrentCompositionLocalMap();
                    final Modifier objects3 = Modifiers.materialize(composer, boxModifier);
                    PointerHolder.ComposeTypography.INSTANCE.getClass();
                    final Function0 root3 = PointerHolder.ComposeKeys.Root;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(root3);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.MeasurePolicy, boxMeasurePolicy3);
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.CompositionLocals, currentCompositionLocals3);
                    final Function2 value3 = PointerHolder.ComposeKeys.UpdateKey;
                    if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), currentKey3)) {
                        ComposeUpdater.HashHelper.updateCompositeKey(currentKey3, composer, currentKey3, value3);
                    }
                    ComposerHolder.ComposeSlotWriter.setSlot(composer, PointerHolder.ComposeKeys.Modifier, objects3);
                    // The spinner and the text sit in replaceable groups with different keys, so
                    // flipping commentsLoading replaces the subtree instead of reusing mismatched
                    // slots.
                    if (((PlayerUiState) songInfo).commentsLoading) {
                        composer.startReplaceableGroup(775883324);
                        // The indicator gets a 24 size modifier and the base color value.
                        Material.ProgressIndicators.CircularProgress(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 24), timestamp, 2, 0L, 0, composer, 390);
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(776096635);
                        // The empty-comments text is a fixed string in colors.subText.
                        text.Texts.text("\u8fd8\u6ca1\u6709\u8bc4\u8bba\uff0c\u6765\u62a2\u6c99\u53d1\uff5e", null, ((JunColors) playerState).subText, units.UiKit.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        composer.endReplaceableGroup();
                    }
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
