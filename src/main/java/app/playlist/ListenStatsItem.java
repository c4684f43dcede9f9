/*
 * Renders one lazy-list item of a listening-statistics screen: a header row with a title and a
 * view toggle, a caption line, and then either a trend chart or a ranking card with a colour
 * legend. Two shared states drive the whole item. The Boolean in $refill$delegate picks the view,
 * the toggle's label and the hint text. The nullable HeatCell in $yesterdayRecord$delegate is the
 * selected day, and it switches the caption between a dated duration and a grey hint. Both states
 * are captured from the enclosing composable, so writes made elsewhere recompose this item.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import composition.ComposeSlotWriter;
import composition.EmptyMarkerFactory;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import core.UnitValue;
import effects.ComposeRuntime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import graphics.AnimationSpecs;
import graphics.ColorUtils;
import hashing.HashHelper;
import app.font.ui.JunColors;
import items.StateUpdater;
import kotlin.jvm.internal.Lambda;
import lang.NullChecks;
import app.ui.layout.ContentAlignment;
import app.ui.layout.FillModifier;
import layout.RowColumn;
import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Spacers;
import androidx.compose.ui.Modifier;
import app.session.ComposeKeys;
import app.session.ComposeTypography;
import selection.RecordSelector;
import app.music.ApiClient2;
import app.music.DailyTallyStore;
import app.music.HeatCell;
import app.music.ListenReport;
import text.ComposeTextField;
import textstyle.ComposeTextAlign;
import app.font.ui.ColorSchemes;
import app.font.ui.JunCorners;
import theme.Theme;
import ui.AlignmentValues;
import androidx.compose.ui.Alignment;
import ui.ComposeModifierFactory;
import unit.TextUnits;
import java.io.File;
import java.util.Calendar;

public final class ListenStatsItem extends Lambda implements Function3 {
    /**
     * Accent colour used for the toggle background, the text colour derived from it, and the
     * caption whenever a day is selected.
     */
    public final long $accent;
    /**
     * Base colour passed to the title and the legend, and blended at 0.55 for the caption when no
     * day is selected.
     */
    public final long $bg;
    public final ListenReport $listenData;
    public final JunColors $pc;
    /**
     * Holds a Boolean that is read unboxed on every pass. True selects the trend chart and false
     * selects the ranking card.
     */
    public final MutableState $refill$delegate;
    /**
     * Holds the selected HeatCell, or null when nothing is selected. The selection callbacks
     * remembered below receive this same state.
     */
    public final MutableState $yesterdayRecord$delegate;

    public ListenStatsItem(long j, long j2, ListenReport report, JunColors palette, MutableState valueHolder, MutableState valueHolder2) {
        super(3);
        this.$accent = j;
        this.$bg = j2;
        this.$listenData = report;
        this.$pc = palette;
        this.$refill$delegate = valueHolder;
        this.$yesterdayRecord$delegate = valueHolder2;
    }

    /**
     * Generic entry point for the three-argument function type. It casts the scope and composer,
     * unboxes the change mask and returns the Unit singleton.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    private void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        NullChecks.checkNotNullParameter($this$item, "$this$item");
        // The skip applies only when the mask's low bit is clear, bit 4 is set and the composer
        // allows skipping. In that case the whole group is reused unchanged.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        Modifier baseModifier = Modifier.Companion;
        Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier, 1.0f);
        Alignment.Vertical rowAlignment = AlignmentValues.TOP;
        // The header is a full-width, top-aligned row with its children starting at the left edge.
        MeasurePolicy measurePolicyRow = RowPolicies.measure(RowColumn.START, rowAlignment, $composer, 48);
        int compoundKeyHash = $composer.getCompoundKeyHash();
        CompositionLocalMap composeCompositionLocalsCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        Modifier modifierComposed = ComposeModifierFactory.composed($composer, modifierFillMaxWidth);
        ComposeTypography.Default.getClass();
        // Node emission order matters. A node is created only while inserting and otherwise
        // reused, then the measure policy, locals and modifier are written in that order.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(ComposeKeys.DEFAULT);
        } else {
            $composer.useNode();
        }
        ComposeSlotWriter.set($composer, ComposeKeys.ROW, measurePolicyRow);
        ComposeSlotWriter.set($composer, ComposeKeys.STATE, composeCompositionLocalsCompositionLocalMap);
        // The compound key hash is stored only on first insertion or when the remembered value no
        // longer matches it, which avoids redundant slot writes.
        if ($composer.getInserting() || !NullChecks.areEqual($composer.rememberedValue(), compoundKeyHash)) {
            HashHelper.ensure(compoundKeyHash, $composer, compoundKeyHash, ComposeKeys.SPACING);
        }
        ComposeSlotWriter.set($composer, ComposeKeys.MODIFIER, modifierComposed);
        ListenStatsSections.SectionTitle("听歌热力图", this.$bg, $composer, 6);
        // A weight-1 spacer takes the leftover width, which pushes the toggle to the row's right
        // end.
        Spacers.spacer($composer, FillModifier.weight(1.0f));
        $composer.startReplaceGroup(990211720);
        // Toggle background: a surface shape taken from the theme's base corner setting at 0.26,
        // filled with the accent colour.
        Modifier modifierAnimateAlpha = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeRuntime.surface(((JunCorners) $composer.consume(Theme.LocalThemeStyle)).base, 0.26f, $composer, false, baseModifier), this.$accent, AnimationSpecs.DEFAULT);
        MutableState valueHolder = this.$refill$delegate;
        $composer.startReplaceGroup(-1632213546);
        // The click handler is built once, when the slot still holds the empty marker, and then
        // reused across recompositions.
        Object objRememberedValue = $composer.rememberedValue();
        Object emptySlot = EmptyMarkerFactory.EMPTY;
        if (objRememberedValue == emptySlot) {
            objRememberedValue = new StateUpdater(12, valueHolder);
            $composer.updateRememberedValue(objRememberedValue);
        }
        $composer.endReplaceGroup();
        // The remembered callback becomes the click action of the toggle. Padding of 9 and 4 is
        // then added around it.
        Modifier modifierPadding = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5xzq9(modifierAnimateAlpha, false, null, (Function0) objRememberedValue, 7), 9, 4);
        MeasurePolicy measurePolicyBoxMeasure = ContentAlignment.boxMeasure(AlignmentValues.CENTER, false);
        int compoundKeyHash2 = $composer.getCompoundKeyHash();
        CompositionLocalMap composeCompositionLocalsCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
        Modifier modifierComposed2 = ComposeModifierFactory.composed($composer, modifierPadding);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(ComposeKeys.DEFAULT);
        } else {
            $composer.useNode();
        }
        ComposeSlotWriter.set($composer, ComposeKeys.ROW, measurePolicyBoxMeasure);
        ComposeSlotWriter.set($composer, ComposeKeys.STATE, composeCompositionLocalsCompositionLocalMap2);
        if ($composer.getInserting() || !NullChecks.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
            HashHelper.ensure(compoundKeyHash2, $composer, compoundKeyHash2, ComposeKeys.SPACING);
        }
        ComposeSlotWriter.set($composer, ComposeKeys.MODIFIER, modifierComposed2);
        // The label names the opposite view, so while the Boolean is true and the chart is shown,
        // the first word appears.
        String str = ((Boolean) this.$refill$delegate.getValue()).booleanValue() ? "方格" : "曲线";
        long jPickTextColor = ColorSchemes.pickTextColor(this.$accent);
        long fontSize = TextUnits.fontSize(11);
        ComposeTextField.Text(str, null, jPickTextColor, fontSize, null, ComposeTextAlign.CENTER, null, TextUnits.lineHeight(0.5d), null, null, 0L, 0, false, 1, 0, null, null, $composer, 12782592, 3072, 122706);
        // The first endNode closes the toggle box and the second closes the header row. Everything
        // after this is emitted outside the row.
        $composer.endNode();
        $composer.endNode();
        Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 4));
        MutableState valueHolder2 = this.$yesterdayRecord$delegate;
        HeatCell value = (HeatCell) valueHolder2.getValue();
        String str2;
        // With no day selected, a hint describing the current chart is shown instead
        resolved: {
            if (value != null) {
                Calendar calendar = DailyTallyStore.dayToCalendar(value.day);
                // Calendar months are zero-based, so one is added. A day that maps to March 5
                // gives "3月5日".
                String strDate = calendar.get(2) + 1 + "月" + calendar.get(5) + "日";
                long j = value.ms;
                // A zero or negative duration shows a fixed no-listening phrase instead of a
                // formatted time.
                str2 = strDate + " · " + (j > 0L ? ApiClient2.formatDuration(j) : "没有听歌");
                if (str2 != null) {
                    break resolved;
                }
            }
            // The hint text follows the current view, describing either curve height or colour
            // depth.
            if ((Boolean) this.$refill$delegate.getValue()) {
                str2 = "近一年每天的听歌时长，曲线越高听得越久";
            } else {
                str2 = "近一年每天的听歌时长，颜色越深听得越久";
            }
        }
        long jPickTextColor2 = this.$accent;
        // With no selection, the caption is drawn in a faded mix of the background colour instead
        // of the accent.
        if (valueHolder2.getValue() == null) {
            jPickTextColor2 = ColorUtils.blend(this.$bg, 0.55f);
        }
        // Alignment also depends on the selection: start-aligned for a chosen day and end-aligned
        // for the hint.
        ComposeTextField.Text(str2, null, jPickTextColor2, TextUnits.fontSize(11), null, valueHolder2.getValue() != null ? ComposeTextAlign.START : ComposeTextAlign.END, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131026);
        Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 10));
        if ((Boolean) this.$refill$delegate.getValue()) {
            // Each branch uses its own replace-group key, so the remembered callbacks of the two
            // views occupy separate slots and never swap when the toggle flips.
            $composer.startReplaceGroup(726345230);
            HeatCell value3 = (HeatCell) valueHolder2.getValue();
            // The selected day is passed to the chart as a boxed Long, or null, so the chart can
            // mark it.
            Long lValueOf = value3 != null ? Long.valueOf(value3.day) : null;
            $composer.startReplaceGroup(854722511);
            Object objRememberedValue2 = $composer.rememberedValue();
            if (objRememberedValue2 == emptySlot) {
                // The selection callback is remembered once and writes through the shared
                // selection state.
                objRememberedValue2 = new RecordSelector(12, valueHolder2);
                $composer.updateRememberedValue(objRememberedValue2);
            }
            $composer.endReplaceGroup();
            ListenReport report = this.$listenData;
            JunColors palette = this.$pc;
            ListenStatsSections.TrendChart(report, palette, lValueOf, (Function1) objRememberedValue2, $composer, 3072);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(726868758);
            $composer.startReplaceGroup(854737199);
            Object objRememberedValue3 = $composer.rememberedValue();
            if (objRememberedValue3 == emptySlot) {
                // The ranking card gets its own remembered callback on the same selection state,
                // built with a different first argument than the chart's.
                objRememberedValue3 = new RecordSelector(13, valueHolder2);
                $composer.updateRememberedValue(objRememberedValue3);
            }
            $composer.endReplaceGroup();
            ListenReport report2 = this.$listenData;
            JunColors palette2 = this.$pc;
            ListenStatsSections.SongRankCard(report2, palette2, (Function1) objRememberedValue3, $composer, 384);
            Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 10));
            long j3 = this.$bg;
            // The legend is shown only in this view, below the ranking card and a 10-unit gap.
            ListenStatsSections.ColorLegend(palette2, j3, $composer, 0);
            $composer.endReplaceGroup();
        }
        // A trailing 18-unit spacer separates this item from the next one in the list.
        Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 18));
    }
}
