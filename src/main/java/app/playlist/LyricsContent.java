/*
 * Renders a lyrics panel as a Compose content lambda. invoke emits a column that holds a header
 * row (title plus an optional subtitle), then exactly one body, then a spacer and an optional hint
 * line. The body is chosen by isLoading and by whether lyricLines is empty. All nineteen
 * constructor arguments are kept in final fields and read only inside invoke. For the list body,
 * most fields feed a remembered LyricListBuilder that supplies the lazy column's item content.
 */
package app.playlist;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.font.ui.JunColors;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function taking the Composer and the change flags; since every field is final,
 * showing different values needs a new instance.
 */
public final class LyricsContent extends Lambda implements Function2 {

    /**
     * When true, the loading placeholder is shown whatever lyricLines holds.
     */
    public final boolean isLoading;
    public final List lyricLines;
    /**
     * Chooses which side of the list gets extra padding: 0 pads the start, 2 pads the end, and any
     * other value pads neither.
     */
    public final int align;
    /**
     * When true, side padding is 52 instead of 10, item spacing is 14 instead of 18, vertical
     * content padding is 56 instead of 120, and the bottom hint text is hidden.
     */
    public final boolean tapToSeek;
    /**
     * List state handed straight to the lazy column; unlike the other list inputs it is not part
     * of the remembered builder's change check.
     */
    public final LazyListState style;
    public final int currentIndex;
    public final Function0 onSeek;
    public final Alignment contentColor;
    public final long startTime;
    public final Function1 onClick;
    public final JunColors theme;
    public final long durationMs;
    public final boolean isCompact;
    public final long lastUpdateTime;
    public final int maxLines;
    public final FontFamily config;
    public final float lineSpacing;
    public final String title;
    public final String subtitle;

    public LyricsContent(boolean isLoading, List lyricLines, int align, boolean tapToSeek, LazyListState style,
                         int currentIndex, Function0 onSeek, Alignment contentColor,
                         long startTime, Function1 onClick, JunColors theme, long durationMs,
                         boolean isCompact, long lastUpdateTime, int maxLines, FontFamily config,
                         float lineSpacing, String title, String subtitle) {
        // Arity 2 matches invoke(Composer, flags).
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
        Composer composer = (Composer) arg0;
        // Low two bits equal to 2 mean no parameter changed, so if the composer also allows
        // skipping, the whole group is skipped and the previously emitted UI stays.
        if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier horizontalPadding = androidx.compose.foundation.layout.A2A3_2.ADB_(
                    androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs, 28, 0.0F, 2);
            // f is reused at the end for the spacer before the hint, so changing it affects both
            // the column padding and that spacer.
            float f = 8;
            Modifier columnModifier = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(
                    horizontalPadding, 0.0F, 16, 0.0F, f, 5);
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    columnAlignment, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every node emitted directly here follows the same order: start the node, create it
            // on first composition or reuse it, then set the measure policy, locals, key hash and
            // modifier. Each node is closed later by endNode, and the last endNode closes this
            // column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerHolder.ComposeSlotWriter.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs, so
            // recomposition avoids redundant updates.
            if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUpdater.HashHelper.updateIfNeeded(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier, columnMaterialized);

            // Title row: title and optional subtitle
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeUpdater.HashHelper.updateIfNeeded(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier, rowMaterialized);
            long titleSize = Widgets.UiFunctions.sp(17);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            String title = this.title;
            long durationMs = this.durationMs;
            // Title at 17sp semibold; the third argument, which receives colors.subText in the
            // subtitle call, receives durationMs here.
            Texts.TextKit.text(title, null, durationMs, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 199680, 3120, 120786);
            // The replaceable group keeps the slot table aligned whether or not the subtitle text
            // is emitted.
            composer.startReplaceableGroup(660177648);
            String subtitle = this.subtitle;
            boolean subtitleBlank = Strings.StringChecks.isBlank(subtitle);
            JunColors colors = this.theme;
            if (!subtitleBlank) {
                // The subtitle follows a middle-dot separator, so subtitle "Live" shows as "  ·
                // Live"; when isBlank reports it blank, nothing is emitted.
                Texts.TextKit.text("  \u00b7  ".concat(subtitle), null, colors.subText,
                        Widgets.UiFunctions.sp(13), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 199680, 3120, 120786);
            }
            composer.endReplaceableGroup();
            // Closes the header row; the nodes that follow are children of the column again.
            composer.endNode();
            Layouts.Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));

            Alignment boxAlignment = Alignment.Companion.getCenter();
            int defaultSpacing = 14;
            boolean isLoading = this.isLoading;
            boolean tapToSeek = this.tapToSeek;
            // Loading takes priority, so the lyric list is not consulted at all while isLoading is
            // true.
            if (isLoading) {
                // Placeholder while lyrics load
                composer.startReplaceableGroup(-795338085);
                // Weight 1 with fill true makes the box take all height left between header and
                // footer, and the centered box policy centers the text within it.
                Modifier boxModifier = columnScope.weight(modifier, 1.0F, true);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHolder.ComposeSlotWriter.set(composer, setMeasurePolicy, boxPolicy);
                ComposerHolder.ComposeSlotWriter.set(composer, setLocals, boxLocals);
                if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeUpdater.HashHelper.updateIfNeeded(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposerHolder.ComposeSlotWriter.set(composer, setModifier, boxMaterialized);
                Texts.TextKit.text("加载歌词…", null, colors.subText, Widgets.UiFunctions.sp(14), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                List list = this.lyricLines;
                // An empty list selects the not-found placeholder, which is built with the same
                // box layout as the loading one.
                if (list.isEmpty()) {
                    // Placeholder when no lyrics were found
                    composer.startReplaceableGroup(-795330964);
                    Modifier boxModifier = columnScope.weight(modifier, 1.0F, true);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.set(composer, setMeasurePolicy, boxPolicy);
                    ComposerHolder.ComposeSlotWriter.set(composer, setLocals, boxLocals);
                    if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposeUpdater.HashHelper.updateIfNeeded(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposerHolder.ComposeSlotWriter.set(composer, setModifier, boxMaterialized);
                    // Two-line message with text alignment value 3, at 14sp in the theme's subText
                    // color.
                    Texts.TextKit.text("未找到歌词\n（歌曲内嵌歌词或同目录同名 .lrc）", null, colors.subText,
                            Widgets.UiFunctions.sp(14), null, null, null, 0L, null, text.Texts.align(3),
                            0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130546);
                    composer.endNode();
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1115108156);
                    Modifier listModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(
                            columnScope.weight(modifier, 1.0F, true), 1.0F);
                    int align = this.align;
                    // Padding depends on align and tapToSeek; for example, align 0 with tapToSeek
                    // true gives start 52 and end 0, and align 2 with tapToSeek false gives start
                    // 0 and end 10. LyricsEffects.layerBlock and drawBlock are then applied on top
                    // of the padded modifier.
                    Modifier decoratedModifier = androidx.compose.ui.draw.A2A3_2.A3XLSYs(
                            androidx.compose.ui.graphics.A2A3_2.A2A3(
                                    androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(listModifier,
                                            align == 0 ? tapToSeek ? (float) 52 : (float) 10 : 0, 0.0F,
                                            align == 2 ? tapToSeek ? (float) 52 : (float) 10 : 0, 0.0F, 10),
                                    LyricsEffects.layerBlock),
                            LyricsEffects.drawBlock);
                    // Items are spaced 14 when tapToSeek is true and 18 otherwise.
                    Arrangement.HorizontalOrVertical arrangement = app.ui.layout.Arrangements.spacedBy(!tapToSeek ? 18 : defaultSpacing);
                    // Vertical content padding is 56 with tapToSeek and 120 without, which leaves
                    // room above the first and below the last lyric line.
                    PaddingValues contentPadding = androidx.compose.foundation.layout.A2A3_2.A2A3(0.0F,
                            tapToSeek ? 56 : 120, 1);
                    composer.startReplaceableGroup(-795255071);
                    boolean listChanged = composer.changed(list);
                    int currentIndex = this.currentIndex;
                    // Each value captured by LyricListBuilder is checked, and a change in any one
                    // of them rebuilds it; the list state in style is not included.
                    boolean changed = listChanged | composer.changed(currentIndex) | composer.changed(align);
                    Function0 onSeek = this.onSeek;
                    changed = changed | composer.changed(onSeek);
                    Alignment contentColor = this.contentColor;
                    changed = changed | composer.changed(contentColor);
                    long startTime = this.startTime;
                    changed = changed | composer.changed(startTime);
                    Function1 onClick = this.onClick;
                    changed = changed | composer.changed(onClick) | composer.changed(colors)
                            | composer.changed(durationMs);
                    boolean isCompact = this.isCompact;
                    changed = changed | composer.changed(isCompact);
                    long lastUpdateTime = this.lastUpdateTime;
                    changed = changed | composer.changed(lastUpdateTime);
                    int maxLines = this.maxLines;
                    changed = changed | composer.changed(maxLines);
                    FontFamily config = this.config;
                    changed = changed | composer.changed(config);
                    float lineSpacing = this.lineSpacing;
                    changed = changed | composer.changed(lineSpacing);
                    Object remembered = composer.rememberedValue();
                    // The Empty sentinel marks the first composition; otherwise the cached builder
                    // is reused, so the lazy column receives the same content function until an
                    // input changes.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LyricListBuilder(list, currentIndex, align, onSeek, contentColor, startTime,
                                onClick, colors, durationMs, isCompact, lastUpdateTime, maxLines, config, lineSpacing);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 listContent = (Function1) remembered;
                    composer.endReplaceableGroup();
                    Widgets.UiFunctions.lazyColumn(decoratedModifier, this.style, contentPadding, false, arrangement,
                            null, null, false, listContent, composer, 0, 232);
                    composer.endReplaceableGroup();
                }
            }
            // Spacer sized by f; the group end that follows the hint is the only one in this
            // method with no start written here, so it must stay paired with this call.
            ComposeHelpers.SpacerGroups.spacerThenGroup(modifier, f, composer, composer, -795085204);
            // The hint line appears only when tapToSeek is false.
            if (!tapToSeek) {
                Texts.TextKit.text("\u70b9\u6b4c\u8bcd\u8df3\u8f6c\uff0c\u70b9\u7a7a\u767d\u5904\u5173\u95ed", null,
                        colors.subText, Widgets.UiFunctions.sp(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.endReplaceableGroup();
            // Closes the outer column started before the header row.
            composer.endNode();
        }
        return ApiResult.Unit.INSTANCE;
    }
}
