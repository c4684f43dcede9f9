package app.playlist;

import app.font.ui.ThemeColors;
import java.util.List;

/**
 * Composable body of the lyrics panel: a title row, then a loading placeholder, an empty
 * placeholder or the lyric list, then an optional footer hint. The captured fields are fixed for
 * each instance.
 */
public final class LyricsContent extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {

    public final boolean isLoading;
    public final List lyricLines;
    public final int align;
    public final boolean tapToSeek;
    public final Lists.ListState style;
    public final int currentIndex;
    public final ComposeFunctions.Action onSeek;
    public final Arrangements.AlignmentRef contentColor;
    public final long startTime;
    public final ComposeFunctions.Function1 onClick;
    public final ThemeColors theme;
    public final long durationMs;
    public final boolean isCompact;
    public final long lastUpdateTime;
    public final int maxLines;
    public final Fonts.FontFamily config;
    public final float lineSpacing;
    public final String title;
    public final String subtitle;

    public LyricsContent(boolean isLoading, List lyricLines, int align, boolean tapToSeek, Lists.ListState style,
                         int currentIndex, ComposeFunctions.Action onSeek, Arrangements.AlignmentRef contentColor,
                         long startTime, ComposeFunctions.Function1 onClick, ThemeColors theme, long durationMs,
                         boolean isCompact, long lastUpdateTime, int maxLines, Fonts.FontFamily config,
                         float lineSpacing, String title, String subtitle) {
        // Arity 2 matches invoke(composer, changed mask).
        super(2);
        this.isLoading = isLoading;
        this.lyricLines = lyricLines;
        this.align = align;
        this.tapToSeek = tapToSeek;
        this.style = style;
        this.currentIndex = currentIndex;
        this.onSeek = onSeek;
        this.contentColor = contentColor;
        this.startTime = startTime;
        this.onClick = onClick;
        this.theme = theme;
        this.durationMs = durationMs;
        this.isCompact = isCompact;
        this.lastUpdateTime = lastUpdateTime;
        this.maxLines = maxLines;
        this.config = config;
        this.lineSpacing = lineSpacing;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) arg0;
        // Low two bits of the changed mask equal to 2 means no parameter changed, so an already
        // skipping composer can reuse the previous output instead of emitting the tree again.
        if ((((Number) arg1).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
            // The padding of 28 is applied horizontally only.
            Arrangements.Modifier horizontalPadding = androidx.compose.foundation.layout.A2A3_2.ADB_(
                    androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs, 28, 0.0F, 2);
            float f = 8;
            // Adds 16 above and 8 below the column, the same 8 as the footer gap.
            Arrangements.Modifier columnModifier = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(
                    horizontalPadding, 0.0F, 16, 0.0F, f, 5);
            Arrangements.HorizontalAlignment columnAlignment = Arrangements.Alignments.columnAlignment;
            Layouts.ColumnPolicy columnPolicy = Layouts.Columns.measurePolicy(Layouts.Spacing.columnDefault,
                    columnAlignment, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            ComposerHolder.LocalMap columnLocals = composer.currentLocals();
            Arrangements.Modifier columnMaterialized = Arrangements.Modifiers.materialize(composer, columnModifier);
            LayoutApplier.NodeFactory nodeFactory = LayoutApplier.ComposeKeys.nodeConstructor;
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused,
            // so the setters below must run in this same order on both paths.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutApplier.NodeSetter setMeasurePolicy = LayoutApplier.ComposeKeys.setMeasurePolicy;
            ComposerHolder.ComposeSlotWriter.set(composer, setMeasurePolicy, columnPolicy);
            LayoutApplier.NodeSetter setLocals = LayoutApplier.ComposeKeys.setLocals;
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals, columnLocals);
            LayoutApplier.NodeSetter setKeyHash = LayoutApplier.ComposeKeys.setKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids a node update on every recomposition.
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUpdater.HashHelper.updateIfNeeded(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutApplier.NodeSetter setModifier = LayoutApplier.ComposeKeys.setModifier;
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier, columnMaterialized);

            // Title row: title and optional subtitle
            Layouts.ColumnScope columnScope = Layouts.ColumnScope.INSTANCE;
            Arrangements.Modifier rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
            Layouts.RowPolicy rowPolicy = Layouts.Rows.measurePolicy(Layouts.Spacing.rowDefault,
                    Arrangements.Alignments.rowAlignment, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            ComposerHolder.LocalMap rowLocals = composer.currentLocals();
            Arrangements.Modifier rowMaterialized = Arrangements.Modifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals, rowLocals);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeUpdater.HashHelper.updateIfNeeded(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier, rowMaterialized);
            long titleSize = Widgets.UiFunctions.sp(17);
            Fonts.FontWeight titleWeight = Fonts.FontWeight.TITLE;
            String title = this.title;
            long durationMs = this.durationMs;
            // The title is limited to one line, and durationMs is passed in the colour slot as-is.
            Texts.TextKit.text(title, null, durationMs, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 199680, 3120, 120786);
            composer.startReplaceableGroup(660177648);
            String subtitle = this.subtitle;
            boolean subtitleBlank = Strings.StringChecks.isBlank(subtitle);
            ThemeColors colors = this.theme;
            // The subtitle, with its separator, is drawn only when it is not blank, so a blank
            // subtitle leaves the title alone in the row.
            if (!subtitleBlank) {
                Texts.TextKit.text("  \u00b7  ".concat(subtitle), null, colors.subtitleText,
                        Widgets.UiFunctions.sp(13), null, Fonts.FontWeight.DETAIL, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 199680, 3120, 120786);
            }
            composer.setSkipping(false);
            composer.setSkipping(true);
            Layouts.Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));

            Arrangements.AlignmentRef boxAlignment = Arrangements.Alignments.boxAlignment;
            int defaultSpacing = 14;
            boolean isLoading = this.isLoading;
            boolean tapToSeek = this.tapToSeek;
            // Three exclusive states follow: loading, loaded with no lines, and the list. Each
            // uses its own replaceable group key, so switching state replaces the content rather
            // than reusing slots.
            if (isLoading) {
                // Placeholder while lyrics load
                composer.startReplaceableGroup(-795338085);
                // The weighted box fills the space left between the title row and the footer, so
                // the placeholder stays centred.
                Arrangements.Modifier boxModifier = columnScope.weight(modifier, 1.0F, true);
                Measuring.MeasurePolicy boxPolicy = Layouts.Boxes.measurePolicy(boxAlignment, false);
                int boxKeyHash = composer.compoundKeyHash;
                ComposerHolder.LocalMap boxLocals = composer.currentLocals();
                Arrangements.Modifier boxMaterialized = Arrangements.Modifiers.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHolder.ComposeSlotWriter.set(composer, setMeasurePolicy, boxPolicy);
                ComposerHolder.ComposeSlotWriter.set(composer, setLocals, boxLocals);
                if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeUpdater.HashHelper.updateIfNeeded(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposerHolder.ComposeSlotWriter.set(composer, setModifier, boxMaterialized);
                Texts.TextKit.text("加载歌词…", null, colors.secondaryText, Widgets.UiFunctions.sp(14), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.setSkipping(true);
                composer.setSkipping(false);
            } else {
                List list = this.lyricLines;
                // An empty list shows the not-found placeholder instead of a lazy list with no
                // items.
                if (list.isEmpty()) {
                    // Placeholder when no lyrics were found
                    composer.startReplaceableGroup(-795330964);
                    Arrangements.Modifier boxModifier = columnScope.weight(modifier, 1.0F, true);
                    Measuring.MeasurePolicy boxPolicy = Layouts.Boxes.measurePolicy(boxAlignment, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    ComposerHolder.LocalMap boxLocals = composer.currentLocals();
                    Arrangements.Modifier boxMaterialized = Arrangements.Modifiers.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.set(composer, setMeasurePolicy, boxPolicy);
                    ComposerHolder.ComposeSlotWriter.set(composer, setLocals, boxLocals);
                    if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposeUpdater.HashHelper.updateIfNeeded(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposerHolder.ComposeSlotWriter.set(composer, setModifier, boxMaterialized);
                    Texts.TextKit.text("未找到歌词\n（歌曲内嵌歌词或同目录同名 .lrc）", null, colors.secondaryText,
                            Widgets.UiFunctions.sp(14), null, null, null, 0L, null, new TextStyles.TextAlignment(3),
                            0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130546);
                    composer.setSkipping(true);
                    composer.setSkipping(false);
                } else {
                    composer.startReplaceableGroup(1115108156);
                    Arrangements.Modifier listModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(
                            columnScope.weight(modifier, 1.0F, true), 1.0F);
                    int align = this.align;
                    // Side padding goes only on the side text is aligned to: align 0 pads the
                    // start and align 2 pads the end. It is 52 when tapToSeek is set and 10
                    // otherwise, and any other align value leaves both sides at 0.
                    Arrangements.Modifier decoratedModifier = androidx.compose.ui.draw.A2A3_2.A3XLSYs(
                            androidx.compose.ui.graphics.A2A3_2.A2A3(
                                    androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(listModifier,
                                            align == 0 ? tapToSeek ? (float) 52 : (float) 10 : 0, 0.0F,
                                            align == 2 ? tapToSeek ? (float) 52 : (float) 10 : 0, 0.0F, 10),
                                    LyricsEffects.layerBlock),
                            LyricsEffects.drawBlock);
                    // Lines are spaced 18 apart without tap-to-seek and 14 apart with it.
                    Layouts.SpacedArrangement arrangement = Layouts.Spacing.spacedBy(!tapToSeek ? 18 : defaultSpacing);
                    // Vertical content padding is 56 with tap-to-seek and 120 without, so the
                    // first and last lines can scroll well away from the edges.
                    Layouts.ContentPadding contentPadding = androidx.compose.foundation.layout.A2A3_2.A2A3(0.0F,
                            tapToSeek ? 56 : 120, 1);
                    composer.startReplaceableGroup(-795255071);
                    boolean listChanged = composer.changed(list);
                    int currentIndex = this.currentIndex;
                    // The flags are combined with non-short-circuit | on purpose, so every
                    // changed() call runs each time and the composer's slot sequence stays the
                    // same from one pass to the next.
                    boolean changed = listChanged | composer.changed(currentIndex) | composer.changed(align);
                    ComposeFunctions.Action onSeek = this.onSeek;
                    changed = changed | composer.changedRef(onSeek);
                    Arrangements.AlignmentRef contentColor = this.contentColor;
                    changed = changed | composer.changedRef(contentColor);
                    long startTime = this.startTime;
                    changed = changed | composer.changed(startTime);
                    ComposeFunctions.Function1 onClick = this.onClick;
                    changed = changed | composer.changedRef(onClick) | composer.changedRef(colors)
                            | composer.changed(durationMs);
                    boolean isCompact = this.isCompact;
                    changed = changed | composer.changed(isCompact);
                    long lastUpdateTime = this.lastUpdateTime;
                    changed = changed | composer.changed(lastUpdateTime);
                    int maxLines = this.maxLines;
                    changed = changed | composer.changed(maxLines);
                    Fonts.FontFamily config = this.config;
                    changed = changed | composer.changedRef(config);
                    float lineSpacing = this.lineSpacing;
                    changed = changed | composer.changed(lineSpacing);
                    Object remembered = composer.rememberedValue();
                    // The list builder is rebuilt only when one of the inputs checked above
                    // changed or nothing was remembered yet. Any new field passed to
                    // LyricListBuilder must also join this changed chain, or the list keeps
                    // showing stale values.
                    if (changed || remembered == ComposerHolder.ComposeKeys.EMPTY) {
                        remembered = new LyricListBuilder(list, currentIndex, align, onSeek, contentColor, startTime,
                                onClick, colors, durationMs, isCompact, lastUpdateTime, maxLines, config, lineSpacing);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeFunctions.Function1 listContent = (ComposeFunctions.Function1) remembered;
                    composer.setSkipping(false);
                    Widgets.UiFunctions.lazyColumn(decoratedModifier, this.style, contentPadding, false, arrangement,
                            null, null, false, listContent, composer, 0, 232);
                    composer.setSkipping(false);
                }
            }
            // An 8 gap is placed between the content and the footer.
            ComposeHelpers.SpacerGroups.spacerThenGroup(modifier, f, composer, composer, -795085204);
            // The footer hint is shown only when tapToSeek is false.
            if (!tapToSeek) {
                Texts.TextKit.text("\u70b9\u6b4c\u8bcd\u8df3\u8f6c\uff0c\u70b9\u7a7a\u767d\u5904\u5173\u95ed", null,
                        colors.secondaryText, Widgets.UiFunctions.sp(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.setSkipping(false);
            composer.setSkipping(true);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
