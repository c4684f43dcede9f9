/*
 * Builds a listening-report bottom sheet by calling the Compose runtime directly. ReportCard
 * remembers three pieces of sheet state and passes them, with the report and callbacks, to
 * ReportSheetContent inside a bottom sheet. The other composables render a report summary, a
 * smoothed daily curve, a scrollable week-by-weekday grid with its legend, range tabs, ranked song
 * rows and section titles. Every composable follows one order: fold each argument's change state
 * into a dirty bitmask, skip when every recorded state says unchanged, otherwise emit layout nodes
 * and remember the drawing or input lambdas keyed on what they capture, and finally register a
 * restart object that holds the original arguments.
 */
package report;

import animation.AnimationSpecs;
import animation.FloatAnimations;
import cards.ReportCardRestart;
import collections.CollectionsKt;
import androidx.compose.ui.unit.Density;
import app.ui.font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import graphics.Graphics;
import helpers.ComposeHelpers;
import input.PointerInputs;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layouts.Arrangements;
import layouts.BoxKit;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layouts.ColumnPolicies;
import androidx.compose.material3.SheetState;
import layouts.LayoutKit;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layouts.RowPolicies;
import layouts.RowScopeKit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import app.font.ui.JunCorners;
import node.UiNodeSetters;
import outline.Outlines;
import platform.CompositionLocals;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import runtime.ComposerCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.RuntimeKit;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollState;
import scrolling.ScrollKit;
import shapes.Shapes;
import sheets.BottomSheets;
import sheetstate.SheetStates;
import app.music.HeatCell;
import stats.DurationFormat;
import app.music.ListenReport;
import app.music.HeatMonthLabel;
import app.music.StatsRange;
import app.music.SongStat;
import strings.TextChecks;
import androidx.compose.runtime.SnapshotStateKt;
import text.StatItemRestart;
import text.Texts;
import theme.SurfaceKind;
import theme.Surfaces;
import theme.Theme;
import app.font.ui.JunColors;
import app.playlist.CurveContentLambda;
import app.playlist.StatsItemContent;
import app.playlist.CurveSegmentsContent;
import app.playlist.BackgroundArcDrawer;
import app.playlist.ReportBarChart;
import app.playlist.SplineCurveDrawer;
import kotlin.Pair;
import ui.Alignments;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import ui.Modifiers;
import units.UiKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Holds only static composables, a colour helper and shared dimensions, so it is never
 * instantiated. Each composable must be called from inside an active composition with the caller's
 * Composer and a changed mask that follows the three-bits-per-parameter layout read below.
 */
public abstract class ReportComponents {

    /**
     * Side of one grid cell and one legend swatch. SongRankCard multiplies it by the screen
     * density to get pixels, so it is in density-independent units. Together with itemGap it gives
     * a 14-unit step per week column and per weekday row.
     */
    public static final float itemSize = 11;
    /**
     * Space between neighbouring cells and swatches. SongRankCard subtracts one trailing gap from
     * the grid size, so 7 rows take 7 * 14 - 3 = 95 units rather than 98.
     */
    public static final float itemGap = 3;
    /**
     * Start inset passed to the weekday label column in SongRankCard, ahead of the scrolling grid.
     */
    public static final float edgePadding = 18;

    /**
     * Entry point for the report sheet. onDismiss goes both to the sheet and to its content,
     * onRangeChange and onPlaySong are only forwarded to ReportSheetContent, and colors drives
     * both the sheet styling and the two accent colours computed here.
     */
    public static final void ReportCard(ListenReport report, Function0 onDismiss, Function1 onRangeChange,
            Function1 onPlaySong, JunColors colors, Composer composer, int changed) {
        // These checks throw on a null argument before the restart group opens, so a null never
        // leaves the composer with an unbalanced group.
        Intrinsics.checkNotNullParameter(report, "report");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onRangeChange, "onRangeChange");
        Intrinsics.checkNotNullParameter(onPlaySong, "onPlaySong");
        Intrinsics.checkNotNullParameter(colors, "colors");
        // Opens the restart group that endRestartGroup closes at the bottom. Every path through
        // the method, including the skip path, must reach that call.
        composer.startRestartGroup(-2068914414);
        int dirty;
        // Each parameter owns three bits of changed: report bits 1-3, onDismiss 4-6, onRangeChange
        // 7-9, onPlaySong 10-12 and colors 13-15. When the caller left a slot at zero, the
        // composer compares the value itself and records 4 for changed or 2 for unchanged in that
        // slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(report) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRangeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPlaySong) ? 2048 : 1024;
        }
        // colors is compared with changed(), which checks equality, while the lambdas and the
        // report are compared with changedInstance(), which checks identity.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changed(colors) ? 16384 : 8192) : dirty;
        // The mask 0x2493 reads bit 0 and the lowest state bit of each of the five slots. The
        // result equals 0x2492 only when bit 0 is clear and every slot holds 2 (unchanged) or
        // another value with that bit set. A single slot holding 4 fails the test, so the body
        // runs again.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Pure white on dark palettes and pure black on light ones. This colour is captured by
            // the sheet content lambda.
            long accentColor = colors.isDark ? Colors.WHITE : Colors.BLACK;
            // The palette accent adjusted against the background by Theme.contrastColor with
            // factor 3.2. It is handed to the sheet content as its second accent.
            long secondAccent = Theme.contrastColor(3.2F, colors.getAccent(), colors.background);
            // This group holds three remembered states in a fixed order. Adding or reordering a
            // remember here shifts every later slot, so they must stay together.
            composer.startReplaceGroup(-882310222);
            Object value = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // The state is created only while the slot still holds the EMPTY marker, that is, on
            // first composition. Later recompositions reuse the same MutableState, so whatever the
            // sheet content writes into it survives.
            if (value == empty) {
                value = RuntimeKit.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(value);
            }
            MutableState trendMetric$delegate = (MutableState) value;
            // The second and third states repeat the same create-once pattern: one holds null
            // initially and the other holds false. All three use structural equality, so writing
            // an equal value does not invalidate readers.
            Object value2 = ComposeHelpers.nextRememberedValue(-882307428, composer, false);
            if (value2 == empty) {
                value2 = RuntimeKit.mutableStateOf(null, policy);
                composer.updateRememberedValue(value2);
            }
            MutableState selectedSongId$delegate = (MutableState) value2;
            Object value3 = ComposeHelpers.nextRememberedValue(-882304110, composer, false);
            if (value3 == empty) {
                value3 = RuntimeKit.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(value3);
            }
            MutableState pendingRange$delegate = (MutableState) value3;
            composer.endReplaceGroup();
            // The sheet state is remembered outside the replace group above. It is passed both to
            // the bottom sheet and to the content lambda, so both observe the same instance.
            SheetState collapseSheet = SheetStates.rememberSheetState(composer);
            Modifier companion = Modifier.Companion;
            // The flags map this method's slots onto bottomSheet's parameters. dirtyAll >> 12 &
            // 0xe moves the colors bits (0xe000) down into the first slot, because colors is the
            // sheet's first argument, and dirtyAll & 0x70 keeps onDismiss in the second slot,
            // where it already sits. The remaining slots are set by the constant 0xc30000.
            BottomSheets.bottomSheet(colors, onDismiss, collapseSheet, false, false,
                    androidx.compose.foundation.layout.A3XLSYs_2.A2A3(companion, 0.92F),
                    LayoutKit.sheetInsets(companion),
                    ComposableLambdas.composableLambda(2100236434,
                    new ReportSheetContent(collapseSheet, onDismiss, colors, accentColor, report, onRangeChange,
                    secondAccent, onPlaySong, pendingRange$delegate, selectedSongId$delegate, trendMetric$delegate),
                    composer), composer,
                    dirtyAll >> 12 & 0xe | 0xc30000 | dirtyAll & 0x70, 24);
        }
        // A non-null scope means the body read state that can invalidate it. ReportCardRestart
        // then re-invokes this composable with the same arguments and the original changed mask,
        // not the computed dirty mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReportCardRestart(report, onDismiss, onRangeChange, onPlaySong, colors, changed, 3));
        }
    }

    /**
     * Renders a two-line label and value pair: the title at half the colour's alpha in 10 units, a
     * 2-unit gap, then the value at full colour in 14 units with medium weight.
     */
    public static final void StatItem(String title, String value, long color, Modifier modifier,
            Composer composer, int changed) {
        // Four parameter slots are read: title, value, color and modifier. A caller that already
        // knows a slot is stable can set it in changed, and the comparison for that slot is then
        // skipped.
        composer.startRestartGroup(-597445980);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // The check 0x493 == 0x492 requires bit 0 clear and the low state bit set in all four
        // slots, so any argument recorded as changed forces the text to be re-emitted.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The column node is created only on insertion and reused otherwise. The setters then
            // push the measure policy, the composition locals and the materialized modifier into
            // that node.
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            RuntimeKit.setNode(composer, UiNodeSetters.SET_LOCALS, localMap);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The compound key hash is rewritten only when the node is new or the remembered hash
            // differs. This avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeKit.setNode(composer, UiNodeSetters.SET_MODIFIER, materialized);
            // dirty & 0xe forwards the title's own change bits into the text's first slot, so the
            // text can skip comparing a title that is already known to be unchanged.
            Texts.text(title, null, Colors.withAlpha(color, 0.5F), UiKit.sp(10), null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, dirty & 0xe | 0xc00, 3120, 120818);
            LayoutKit.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Modifier.Companion, 2));
            // 0xe & dirty >> 3 moves the value's bits from slot two (0x70) down to slot one, and
            // dirty & 0x380 keeps the colour bits in slot three, matching the text's argument
            // order of text first and colour third.
            Texts.text(value, null, color, UiKit.sp(14), null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 0xe & dirty >> 3 | 0x30c00 | dirty & 0x380, 3456, 118738);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatItemRestart(title, value, color, modifier, changed));
        }
    }

    /**
     * A right-aligned row: a literal label, a 6-unit gap, five swatches for levels 0 to 4 with an
     * itemGap after each, 3 more units, then a second literal label.
     */
    public static final void ColorLegend(JunColors paletteData, long accentColor, Composer composer,
            int changed) {
        composer.startRestartGroup(1861401791);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(paletteData) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Both slots are folded and tested in one expression. 0x13 == 0x12 means bit 0 is clear
        // and the first two slots both hold unchanged.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(accentColor) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long trackColor;
            float alpha;
            // The empty swatch is white at 7% alpha on dark palettes and black at 6% on light
            // ones, so it stays faint against either background.
            if (paletteData.isDark) {
                trackColor = Colors.WHITE;
                alpha = 0.07F;
            } else {
                trackColor = Colors.BLACK;
                alpha = 0.06F;
            }
            long emptyColor = Colors.withAlpha(trackColor, alpha);
            long bg = paletteData.background;
            // The accent is adjusted against the background with factor 1.6 and then faded per
            // level by fadeByLevel. SongRankCard computes the same colour, so the legend matches
            // the grid.
            long shareColor = Theme.contrastColor(1.6F, paletteData.getAccent(), bg);
            Modifier companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F);
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.END,
                    Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            RuntimeKit.setNode(composer, UiNodeSetters.SET_LOCALS, localMap);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeKit.setNode(composer, UiNodeSetters.SET_MODIFIER, materialized);
            // The label uses accentColor at half alpha. The constant 3078 sets the flags for the
            // label text and the fixed size arguments.
            Texts.text("\u5c11", null, Colors.withAlpha(accentColor, 0.5F), UiKit.sp(10), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // After the last swatch, this 6-unit gap on the left matches the trailing itemGap of 3
            // plus the extra 3-unit spacer, so the swatch run sits evenly between the two labels.
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, 6));
            composer.startReplaceGroup(-58142898);
            // The closed range 0..4 yields five levels. The replace group around the loop keeps
            // the slot table consistent across the repeated boxes.
            IntProgressionIterator levels = (IntProgressionIterator) IntProgression.Companion.fromClosedRange(0, 4, 1).iterator();
            while (levels.hasNext()) {
                int level = levels.nextInt();
                // Each swatch is a square of itemSize with 3-unit rounded clipping, filled with
                // fadeByLevel's colour. For example, level 0 gets emptyColor and level 2 gets
                // shareColor at 52% alpha.
                BoxKit.box(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(UiKit.clip(
                        androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(companion, itemSize),
                        Shapes.rounded(3)), fadeByLevel(level, shareColor, emptyColor), Graphics.RECTANGLE),
                        composer, 0);
                LayoutKit.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, itemGap));
            }
            composer.endReplaceGroup();
            // Together with the preceding itemGap, this gives 6 units before the closing label.
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, 3));
            Texts.text("\u591a", null, Colors.withAlpha(accentColor, 0.5F), UiKit.sp(10), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(paletteData, accentColor, changed, 0));
        }
    }

    /**
     * Draws a smoothed curve of daily listening time across the non-future cells of
     * report.heatWeeks, with a drag handler that reports selections through onSelectSong, and a
     * 14-unit strip below the curve built by CurveSegmentsContent.
     */
    public static final void TrendChart(ListenReport report, JunColors paletteData, Long selectedSongId,
            Function1 onSelectSong, Composer composer, int changed) {
        composer.startRestartGroup(2126205493);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(report) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(paletteData) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedSongId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelectSong) ? 2048 : 1024;
        }
        // The test is written inverted. The body runs unless bit 0 is clear and all four slots
        // read unchanged while the composer is skipping, in which case the else branch skips the
        // group.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            List days = report.heatWeeks;
            // With no weeks, the method closes its restart group, registers the restart and
            // returns before any node starts, so no endNode call is owed.
            if (days.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TrendChartRestart(report, paletteData, selectedSongId, onSelectSong, changed, 0));
                }
                return;
            }
            long lineColor = paletteData.isDark ? Colors.WHITE : Colors.BLACK;
            long bg = paletteData.background;
            long secondaryColor = Theme.contrastColor(2.2F, paletteData.getAccent(), bg);
            // Positions count days from the first week's first cell. A cell at week 2, day 3 gets
            // position 2 * 7 + 3 = 17, so gaps left by skipped future cells do not renumber later
            // days.
            int capacity = days.size() * 7;
            ArrayList items = new ArrayList<>(capacity);
            int weekCount = days.size();
            for (int weekIndex = 0; weekIndex < weekCount; weekIndex++) {
                List week = (List) days.get(weekIndex);
                int dayCount = week.size();
                for (int dayIndex = 0; dayIndex < dayCount; dayIndex++) {
                    HeatCell day = (HeatCell) week.get(dayIndex);
                    // Cells flagged future are dropped, so the curve ends at the last cell that is
                    // not in the future, even in a partly filled final week.
                    if (!day.future) {
                        Integer position = weekIndex * 7 + dayIndex;
                        items.add(new Pair(position, day));
                    }
                }
            }
            // Every cell can be in the future, for example at the very start of a range. In that
            // case the method exits the same way as the empty-week case.
            if (items.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TrendChartRestart(report, paletteData, selectedSongId, onSelectSong, changed, 1));
                }
                return;
            }
            int itemCount = items.size();
            double[] smoothed = new double[itemCount];
            int countsSize = items.size();
            long[] counts = new long[countsSize];
            // Copies each kept cell's ms into a plain array. The averaging loop and
            // SplineCurveDrawer both read this array.
            for (int index = 0; index < countsSize; index++) {
                counts[index] = ((HeatCell) ((Pair) items.get(index)).getSecond()).ms;
            }
            // Moving average over up to three days on either side.
            int smoothCount = items.size();
            int current = 0;
            while (true) {
                long sum = 0L;
                if (current >= smoothCount) {
                    break;
                }
                // The window is clamped to [0, lastIndex]. For counts [10, 0, 20, 0, 0], index 0
                // averages indices 0..3 to 30 / 4 = 7.5, index 2 averages all five to 6.0, and
                // index 4 averages indices 1..4 to 20 / 4 = 5.0.
                int from = current - 3;
                if (from < 0) {
                    from = 0;
                }
                int to = current + 3;
                int lastIndex = CollectionsKt.getLastIndex(items);
                if (to > lastIndex) {
                    to = lastIndex;
                }
                int count;
                if (from <= to) {
                    count = 0;
                    while (true) {
                        sum += counts[from];
                        count++;
                        if (from == to) {
                            break;
                        }
                        from++;
                    }
                } else {
                    sum = 0L;
                    count = 0;
                }
                double average;
                if (count == 0) {
                    average = 0.0;
                } else {
                    average = (double) sum / count;
                }
                smoothed[current] = average;
                current++;
            }
            if (itemCount == 0) {
                throw new NoSuchElementException();
            }
            // d becomes the largest smoothed value. It is raised to at least 1.0, so a period of
            // zero or sub-millisecond averages still hands SplineCurveDrawer a maximum of 1.0.
            double d = smoothed[0];
            IntProgressionIterator indices = (IntProgressionIterator) IntProgression.Companion.fromClosedRange(1, itemCount - 1, 1).iterator();
            while (indices.hasNext()) {
                d = Math.max(d, smoothed[indices.nextInt()]);
            }
            if (d < 1.0) {
                d = 1.0;
            }
            // first is the index of the first item whose ms is above zero. When every item is
            // zero, the -1 sentinel is reset to 0.
            Iterator it = items.iterator();
            int first = 0;
            while (true) {
                if (!it.hasNext()) {
                    first = -1;
                    break;
                }
                if (((HeatCell) ((Pair) it.next()).getSecond()).ms > 0L) {
                    break;
                }
                first++;
            }
            if (first < 0) {
                first = 0;
            }
            // The scan walks backwards from the end. After previous() returns an element,
            // nextIndex() is that element's index, so last is the index of the final nonzero item,
            // or the last index when all items are zero.
            ListIterator backwards = items.listIterator(items.size());
            int last;
            while (true) {
                if (!backwards.hasPrevious()) {
                    last = -1;
                    break;
                }
                if (((HeatCell) ((Pair) backwards.previous()).getSecond()).ms > 0L) {
                    last = backwards.nextIndex();
                    break;
                }
            }
            if (last < 0) {
                last = CollectionsKt.getLastIndex(items);
            }
            // span is at least 1. For ms values [0, 5, 0, 7, 0], first is 1, last is 3 and span is
            // 2. A lone nonzero value gives first == last, and span is raised from 0 to 1.
            int span = last - first;
            if (span < 1) {
                span = 1;
            }
            Modifier companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F);
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = Modifiers.materialize(composer, modifier);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            RuntimeKit.setNode(composer, setMeasurePolicy, measurePolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            RuntimeKit.setNode(composer, setLocals, localMap);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            RuntimeKit.setNode(composer, setModifier, nodeModifier);
            // The curve area is clipped with the theme's base corner style at 0.42 and tinted very
            // lightly: white at 4% on dark palettes, black at 3% on light ones.
            Modifier modifier2 = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                    androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F), 140);
            composer.startReplaceGroup(491242874);
            Modifier clipped = ComposeHelpers.clipToStyle(
                    ((JunCorners) composer.consume(Theme.LocalThemeStyle)).base, 0.42F, composer, false, modifier2);
            long fillColor;
            float fillAlpha;
            if (paletteData.isDark) {
                fillColor = Colors.WHITE;
                fillAlpha = 0.04F;
            } else {
                fillColor = Colors.BLACK;
                fillAlpha = 0.03F;
            }
            Modifier modifier3 = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(clipped,
                    Colors.withAlpha(fillColor, fillAlpha), Graphics.RECTANGLE);
            MeasurePolicy boxPolicy = BoxKit.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = Modifiers.materialize(composer, modifier3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, setMeasurePolicy, boxPolicy);
            RuntimeKit.setNode(composer, setLocals, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                Outlines.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            RuntimeKit.setNode(composer, setModifier, modifier4);
            androidx.compose.foundation.layout.A3BVP3ueHlRw_2 referenceBoxScope =
                    androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3;
            // selectedIndex is the position within items of the first cell whose day equals
            // selectedSongId. It stays null when the id is null or no kept cell matches, for
            // example when the match is a future cell.
            Integer selectedIndex = null;
            if (selectedSongId != null) {
                Iterator it2 = items.iterator();
                int index = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((HeatCell) ((Pair) it2.next()).getSecond()).day == selectedSongId.longValue()) {
                        break;
                    }
                    index++;
                }
                Integer found = index;
                if (index >= 0) {
                    selectedIndex = found;
                }
            }
            Modifier boxScope = referenceBoxScope.A3BVP3ueHlRw();
            composer.startReplaceGroup(1111648916);
            // (dirty & 0x1c00) == 2048 is true when onSelectSong's slot holds 4, that is, changed.
            // The non-short-circuit | makes every changed() call run, because each call consumes a
            // slot in the composer's fixed order.
            boolean dragChanged = (dirty & 0x1c00) == 2048
                    | (composer.changed(first) | composer.changed(span) | composer.changedInstance(items));
            Object dragValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (dragChanged || dragValue == empty) {
                dragValue = new TrendDragHandler(first, span, items, onSelectSong, null);
                composer.updateRememberedValue(dragValue);
            }
            Function2 dragBlock = (Function2) dragValue;
            composer.endReplaceGroup();
            // pointerInput receives items as its key and dragBlock as its block. The drag handler
            // captures first, span, items and onSelectSong, which are the values checked just
            // above.
            Modifier modifier5 = PointerInputs.pointerInput(boxScope, items, dragBlock);
            composer.startReplaceGroup(1111667335);
            // Shorter flag computations that are inside an if block can still be safely reordered,
            // and that's OK for readability. Here, however, span and first are always compared, so
            // their slots are consumed on every run of the body.
            boolean spanChanged = composer.changed(span) | composer.changed(first);
            Object previousMax = composer.rememberedValue();
            boolean maxChanged;
            // The previous maximum is kept in its own remembered slot and compared by value. On
            // first composition the slot is not a Double, so d is stored and counted as changed.
            if (previousMax instanceof Double && d == ((Number) previousMax).doubleValue()) {
                maxChanged = false;
            } else {
                composer.updateRememberedValue(d);
                maxChanged = true;
            }
            // Every input of SplineCurveDrawer feeds into this check. A new drawing lambda is made
            // when any of them differs, so the canvas redraws with the current window, maximum,
            // colour and selection.
            boolean drawChanged = spanChanged | maxChanged | composer.changed(last) | composer.changedInstance(smoothed)
                    | composer.changed(secondaryColor) | composer.changed(selectedIndex)
                    | composer.changedInstance(counts);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                // Argument order matters here: span, last and first are passed in that order,
                // along with both the smoothed and the raw counts, and d as the vertical maximum.
                drawValue = new SplineCurveDrawer(span, last, first, smoothed, secondaryColor, selectedIndex, counts, d);
                composer.updateRememberedValue(drawValue);
            }
            Function1 drawBlock = (Function1) drawValue;
            composer.endReplaceGroup();
            // The canvas is the only child of the tinted box. endNode then closes that box, and
            // the strip below is added to the outer column.
            UiKit.canvas(modifier5, drawBlock, composer, 0);
            composer.endNode();
            // A 2-unit gap separates the curve from the strip underneath.
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 2));
            // The strip receives the same first and span as the curve drawer, plus the report and
            // lineColor. The constant 3078 sets the flags for its modifier and content.
            LayoutKit.boxWithConstraints(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                    androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F), 14), null, false,
                    ComposableLambdas.composableLambda(2089489129,
                    new CurveSegmentsContent(report, first, span, lineColor), composer), composer, 3078);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TrendChartRestart(report, paletteData, selectedSongId, onSelectSong, changed, 2));
        }
    }

    /**
     * Renders a scrollable grid with one column per week and one row per weekday, plus weekday
     * labels, month labels and tap handling that forwards through onRangeChange.
     */
    public static final void SongRankCard(ListenReport report, JunColors paletteData, Function1 onRangeChange,
            Composer composer, int changed) {
        composer.startRestartGroup(-948621805);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(report) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(paletteData) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onRangeChange) ? 256 : 128) : dirty;
        // Three slots are read (report, paletteData, onRangeChange), so 0x93 == 0x92 skips only
        // when all three read unchanged.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List weeks = report.heatWeeks;
            // With no weeks, the method closes its restart group and returns before any node
            // starts, so gridWidth is never computed from zero weeks, which would give -3.
            if (weeks.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CurveContentLambda(report, paletteData, onRangeChange, changed, 0));
                }
                return;
            }
            boolean dark = paletteData.isDark;
            long rowFill = dark ? Colors.WHITE : Colors.BLACK;
            long emptyBase;
            float emptyAlpha;
            if (dark) {
                emptyBase = Colors.WHITE;
                emptyAlpha = 0.07F;
            } else {
                emptyBase = Colors.BLACK;
                emptyAlpha = 0.06F;
            }
            long emptyColor = Colors.withAlpha(emptyBase, emptyAlpha);
            long bg = paletteData.background;
            long shareColor = Theme.contrastColor(1.6F, paletteData.getAccent(), bg);
            // cellStep is 11 + 3 = 14 units. For 53 weeks, gridWidth is 53 * 14 - 3 = 739 units,
            // and gridHeight is always 7 * 14 - 3 = 95 units.
            float cellSize = itemSize;
            float gap = itemGap;
            float cellStep = cellSize + gap;
            float gridWidth = weeks.size() * cellStep - gap;
            float gridHeight = 7 * cellStep - gap;
            ProvidableCompositionLocal localDensity = CompositionLocals.LOCAL_DENSITY;
            // The draw and tap code work in pixels. At a density of 2.75, stepPx is 38.5, cellPx
            // is 30.25 and cornerPx is 30% of that, 9.075.
            float stepPx = ((Density) composer.consume(localDensity)).getDensity() * cellStep;
            float cellPx = ((Density) composer.consume(localDensity)).getDensity() * cellSize;
            float cornerPx = cellPx * 0.3F;
            // The effect is remembered per scrollState and launched with maxScroll as its key, so
            // it restarts whenever the scrollable range changes, for example when the number of
            // weeks changes the grid width.
            ScrollState scrollState = ScrollKit.rememberScrollState(composer);
            Integer maxScroll = scrollState.getMaxValue();
            composer.startReplaceGroup(760007862);
            boolean scrollChanged = composer.changed(scrollState);
            Object effectValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (scrollChanged || effectValue == empty) {
                effectValue = new ScrollToEndEffect(scrollState, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 scrollEffect = (Function2) effectValue;
            composer.endReplaceGroup();
            RuntimeKit.launchedEffect(composer, scrollEffect, maxScroll);
            Modifier companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP,
                    composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = Modifiers.materialize(composer, modifier);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            RuntimeKit.setNode(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            RuntimeKit.setNode(composer, setLocals, localMap);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            RuntimeKit.setNode(composer, setModifier, nodeModifier);
            // The label column sits outside the horizontal scroll, so the weekday labels stay in
            // place while the weeks scroll.
            Modifier modifier2 = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, edgePadding), 0.0F, 16,
                    0.0F, 0.0F, 13);
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(gap);
            Alignment.Horizontal start = Alignments.START;
            // Spacing by gap, with cells sized from cellSize, gives the labels the same 14-unit
            // row step as the grid drawn by ReportBarChart.
            ColumnMeasurePolicy weekdayPolicy = ColumnPolicies.columnMeasurePolicy(spacing, start, composer, 6);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier2 = Modifiers.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, setMeasurePolicy, weekdayPolicy);
            RuntimeKit.setNode(composer, setLocals, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                Outlines.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            RuntimeKit.setNode(composer, setModifier, nodeModifier2);
            composer.startReplaceGroup(-189720466);
            // The loop always emits seven cell boxes, so the label rows stay aligned with the grid
            // even for rows that carry no text.
            for (int weekday = 0; weekday < 7; weekday++) {
                Modifier cellModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(
                        androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, cellSize), 1.0F);
                MeasurePolicy cellPolicy = BoxKit.boxMeasurePolicy(Alignments.CENTER_START, false);
                int cellKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellNodeModifier = Modifiers.materialize(composer, cellModifier);
                Function0 cellFactory = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                RuntimeKit.setNode(composer, UiNodeSetters.SET_MEASURE_POLICY, cellPolicy);
                RuntimeKit.setNode(composer, UiNodeSetters.SET_LOCALS, cellLocals);
                Function2 cellKeyHashSetter = UiNodeSetters.SET_KEY_HASH;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                    Outlines.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellKeyHashSetter);
                }
                RuntimeKit.setNode(composer, UiNodeSetters.SET_MODIFIER, cellNodeModifier);
                // Only weekdays 0, 2 and 4 get a literal label. All other rows have a null label
                // and stay empty.
                String dayLabel;
                if (weekday != 0) {
                    if (weekday != 2) {
                        if (weekday != 4) {
                            dayLabel = null;
                        } else {
                            dayLabel = "\u4e94";
                        }
                    } else {
                        dayLabel = "\u4e09";
                    }
                } else {
                    dayLabel = "\u4e00";
                }
                // The text is emitted conditionally. Wrapping it in a replace group keeps the slot
                // positions stable whether or not this row has a label.
                composer.startReplaceGroup(-701738889);
                if (dayLabel != null) {
                    long labelColor = Colors.withAlpha(rowFill, 0.45F);
                    long labelSize = UiKit.sp(9);
                    Texts.text(dayLabel, androidx.compose.foundation.layout.A3XLSYs_2.AGcnVR5li(companion),
                            labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3120, 384, 126960);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The horizontal scroll column holds the month labels, a 2-unit gap and the grid, so
            // all three scroll together.
            Modifier modifier3 = ScrollKit.horizontalScroll(companion, scrollState);
            ColumnMeasurePolicy scrollPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, start,
                    composer, 0);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier3 = Modifiers.materialize(composer, modifier3);
            Function0 scrollFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(scrollFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy2 = UiNodeSetters.SET_MEASURE_POLICY;
            RuntimeKit.setNode(composer, setMeasurePolicy2, scrollPolicy);
            Function2 setLocals2 = UiNodeSetters.SET_LOCALS;
            RuntimeKit.setNode(composer, setLocals2, localMap3);
            Function2 setKeyHash2 = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                Outlines.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash2);
            }
            Function2 setModifier2 = UiNodeSetters.SET_MODIFIER;
            RuntimeKit.setNode(composer, setModifier2, nodeModifier3);
            // The month label box is exactly gridWidth wide and 14 units tall, so label offsets
            // measured in cellStep line up with the grid columns.
            Modifier modifier4 = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, gridWidth), 14);
            MeasurePolicy labelsPolicy = BoxKit.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier4 = Modifiers.materialize(composer, modifier4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(scrollFactory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, setMeasurePolicy2, labelsPolicy);
            RuntimeKit.setNode(composer, setLocals2, localMap4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                Outlines.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash2);
            }
            RuntimeKit.setNode(composer, setModifier2, nodeModifier4);
            composer.startReplaceGroup(-2063766178);
            // Each label is offset horizontally by weekIndex * cellStep. For example, weekIndex 4
            // places its label at 56 units, above the fifth week column.
            for (HeatMonthLabel chartLabel : (List<HeatMonthLabel>) report.heatMonths) {
                String text = chartLabel.label;
                long labelColor = Colors.withAlpha(rowFill, 0.5F);
                long labelSize = UiKit.sp(9);
                Texts.text(text,
                        androidx.compose.foundation.layout.A3XLSYs_2.AGcnVR5li(
                        androidx.compose.foundation.layout.A2A3_2.A6PeYX2wozEm(companion,
                        chartLabel.weekIndex * cellStep, 0.0F, 2)), labelColor, labelSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 384, 126960);
            }
            composer.endReplaceGroup();
            composer.endNode();
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 2));
            // The canvas size is taken straight from gridWidth and gridHeight, so the drawer's
            // pixel step and this box agree on the number of columns.
            Modifier gridModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, gridWidth), gridHeight);
            composer.startReplaceGroup(-189662018);
            // The tap handler is rebuilt when the pixel step, the weeks list or onRangeChange
            // changes. (dirtyAll & 0x380) == 256 means the third slot holds 4, that is, changed.
            boolean tapChanged = composer.changed(stepPx) | composer.changedInstance(weeks)
                    | (dirtyAll & 0x380) == 256;
            Object tapValue = composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
                tapValue = new GridTapHandler(stepPx, weeks, onRangeChange, null);
                composer.updateRememberedValue(tapValue);
            }
            Function2 tapBlock = (Function2) tapValue;
            composer.endReplaceGroup();
            // pointerInput is keyed on weeks, so a new weeks list restarts the input handling
            // along with the rebuilt handler.
            Modifier inputModifier = PointerInputs.pointerInput(gridModifier, weeks, tapBlock);
            composer.startReplaceGroup(-189650627);
            // Each argument of ReportBarChart is compared here, so a change in density, colours or
            // data produces a new drawing lambda.
            boolean drawChanged = composer.changedInstance(weeks) | composer.changed(shareColor)
                    | composer.changed(emptyColor) | composer.changed(stepPx) | composer.changed(cellPx)
                    | composer.changed(cornerPx);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new ReportBarChart(weeks, shareColor, emptyColor, stepPx, cellPx, cornerPx);
                composer.updateRememberedValue(drawValue);
            }
            Function1 onDrawWithContent = (Function1) drawValue;
            composer.endReplaceGroup();
            UiKit.canvas(inputModifier, onDrawWithContent, composer, 0);
            // The two endNode calls close the scroll column and then the outer row, in the reverse
            // order of their creation.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CurveContentLambda(report, paletteData, onRangeChange, changed, 1));
        }
    }

    /**
     * Renders a clickable tab whose background and text colour slide between an idle and a
     * selected look as selected toggles.
     */
    public static final void RangeTab(String label, boolean selected, JunColors colors, Modifier modifier,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1985002061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Five slots plus bit 0 are tested. Any argument recorded as changed, including a new
        // onClick instance, re-runs the body.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // accentColor is used only for the idle text colour, at 72% alpha.
            long accentColor = colors.isDark ? Colors.WHITE : Colors.BLACK;
            // The animation targets 1.0 when selected and 0.0 otherwise, using a 220 ms tween. Its
            // current value drives both colour interpolations below.
            State tabFill = FloatAnimations.animateFloatAsState(selected ? 1.0F : 0.0F,
                    AnimationSpecs.tween(220, 0, null, 6), "rangeTab", composer, 3120);
            composer.startReplaceGroup(990211720);
            Modifier clipped = ComposeHelpers.clipToStyle(
                    ((JunCorners) composer.consume(Theme.LocalThemeStyle)).base, 0.26F, composer, false, modifier);
            long transparent = Colors.TRANSPARENT;
            long accent = colors.getAccent();
            long selectedFill = Colors.withAlpha(accent, 0.18F);
            // The background interpolates from transparent toward the accent at 18% alpha. At an
            // animated value of 0.5 it sits halfway between them.
            Modifier filled = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(clipped,
                    Graphics.lerp(((Number) tabFill.getValue()).floatValue(), transparent, selectedFill),
                    Graphics.RECTANGLE);
            composer.startReplaceGroup(1947267368);
            // The click wrapper is rebuilt only when onClick's slot (0xe000) holds 16384, that is,
            // 4 in the fifth slot, so an unchanged callback keeps the remembered ClickCallback.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (clickChanged != 0 || value == ComposerCompanion.EMPTY) {
                value = new ClickCallback(onClick, 9);
                composer.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            composer.endReplaceGroup();
            // The click modifier wraps the filled, clipped modifier, so the tapped area matches
            // the tinted shape.
            Modifier tabModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(
                    androidx.compose.foundation.A2A3_2.A5xzq9(filled, false, null, action, 7), 0.0F, 9, 1);
            MeasurePolicy boxPolicy = BoxKit.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = Modifiers.materialize(composer, tabModifier);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            RuntimeKit.setNode(composer, UiNodeSetters.SET_LOCALS, localMap);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeKit.setNode(composer, UiNodeSetters.SET_MODIFIER, nodeModifier);
            long idleColor = Colors.withAlpha(accentColor, 0.72F);
            // The selected text colour uses the same contrast adjustment, with factor 3.2, that
            // ReportCard applies to its second accent.
            long activeColor = Theme.contrastColor(3.2F, accent, colors.background);
            // dirty & 0xe forwards the label's change bits into the text's first slot.
            Texts.text(label, null,
                    Graphics.lerp(((Number) tabFill.getValue()).floatValue(), idleColor, activeColor),
                    UiKit.sp(12), null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x30c00, 384, 126930);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RangeTabRestart(label, selected, colors, modifier, onClick, changed, 2));
        }
    }

    /**
     * One ranked song row. A drawn background built from share, rank and secondAccent sits behind
     * a row that shows the rank, the title, the artist with a play count, and the total time.
     */
    public static final void SummaryPage(int rank, SongStat song, float share, JunColors colors, long secondAccent,
            long flame, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2014836333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(rank) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(song) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(share) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(secondAccent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flame) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // Seven parameter slots are tested: 0x92493 reads bit 0 and the low state bit of each, and
        // 0x92492 requires all of them unchanged.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F);
            composer.startReplaceGroup(491242874);
            // The card is clipped with the theme's base corner style at 0.42 and filled with
            // colors.surface before the click is applied.
            Modifier card = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeHelpers.clipToStyle(
                    ((JunCorners) composer.consume(Theme.LocalThemeStyle)).base, 0.42F, composer, false, modifier),
                    colors.surface, Graphics.RECTANGLE);
            composer.startReplaceGroup(-115560746);
            // The click wrapper is rebuilt only when onClick's slot (0x380000) holds 4 << 18 =
            // 1048576, that is, changed.
            int clickChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object value = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (clickChanged != 0 || value == empty) {
                value = new ClickCallback(onClick, 10);
                composer.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            composer.endReplaceGroup();
            Modifier box2 = androidx.compose.foundation.A2A3_2.A5xzq9(card, false, null, action, 7);
            MeasurePolicy boxPolicy = BoxKit.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = Modifiers.materialize(composer, box2);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            RuntimeKit.setNode(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            RuntimeKit.setNode(composer, setLocals, localMap);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            RuntimeKit.setNode(composer, setModifier, modifier3);
            Modifier box = androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3.A3BVP3ueHlRw();
            composer.startReplaceGroup(1440518302);
            // The background drawer is rebuilt when rank (slot one equal to 4), secondAccent (slot
            // five equal to 16384) or share (slot three equal to 256) is recorded as changed.
            int barChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object barValue = composer.rememberedValue();
            if (barChanged != 0 || barValue == empty) {
                barValue = new BackgroundArcDrawer(share, rank, secondAccent);
                composer.updateRememberedValue(barValue);
            }
            Function1 barBlock = (Function1) barValue;
            composer.endReplaceGroup();
            // This box is emitted before the content row inside the outer box, so the drawn
            // background lies underneath the row.
            BoxKit.box(androidx.compose.ui.draw.A2A3_2.A2A3(box, barBlock), composer, 0);
            Modifier modifier4 = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F);
            float gap = 10;
            Modifier rowModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(modifier4, 12, gap);
            Alignment.Vertical xAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, xAlignment,
                    composer, 48);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = Modifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, setMeasurePolicy, measurePolicy);
            RuntimeKit.setNode(composer, setLocals, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                Outlines.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            RuntimeKit.setNode(composer, setModifier, modifier5);
            // The rank sits in a 22-unit box centred in the row, so one-digit and two-digit ranks
            // take the same room.
            Modifier modifier7 = androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, 22);
            MeasurePolicy measurePolicy2 = BoxKit.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier8 = Modifiers.materialize(composer, modifier7);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, setMeasurePolicy, measurePolicy2);
            RuntimeKit.setNode(composer, setLocals, localMap3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                Outlines.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            RuntimeKit.setNode(composer, setModifier, modifier8);
            // Ranks 1 to 3 use secondAccent at 15 units bold. Every other rank uses flame at 45%
            // alpha, 12 units and medium weight.
            Texts.text(String.valueOf(rank), null,
                    rank <= 3 ? secondAccent : Colors.withAlpha(flame, 0.45F),
                    rank <= 3 ? UiKit.sp(15) : UiKit.sp(12), null,
                    rank <= 3 ? FontWeights.BOLD : FontWeights.MEDIUM, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 384, 126930);
            composer.endNode();
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, gap));
            // The text column gets weight 1 and takes the space left between the rank box and the
            // time text.
            Modifier modifier10 = RowScopeKit.weight(1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier11 = Modifiers.materialize(composer, modifier10);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, setMeasurePolicy, columnPolicy);
            RuntimeKit.setNode(composer, setLocals, localMap4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                Outlines.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            RuntimeKit.setNode(composer, setModifier, modifier11);
            String title = song.title;
            long titleSize = UiKit.sp(13);
            FontWeight weight = FontWeights.MEDIUM;
            // dirty >> 9 & 0x380 moves flame's bits (0x70000) down into the third slot, which is
            // the text's colour slot. The same flags are reused for the time text, which is also
            // drawn in flame.
            int textFlags = dirty >> 9 & 0x380 | 0x30c00;
            Texts.text(title, null, flame, titleSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, textFlags, 3120, 120786);
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 2));
            int playCount = song.plays;
            // The suffix is built by Outlines.wrapCount only when plays is positive. With zero
            // plays the suffix is empty and the line shows just the artist.
            String metricText = playCount > 0 ? Outlines.wrapCount(playCount, " \u00b7 \u7ea6 ", " \u6b21") : "";
            Texts.text(Outlines.joinText(new StringBuilder(), song.artist, metricText), null,
                    Colors.withAlpha(flame, 0.55F), UiKit.sp(10), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            composer.endNode();
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, 8));
            // Minutes are found with truncating long division. 59,999 ms gives 0 and takes the
            // sub-minute literal, while 3,540,000 ms gives 59 and takes the minutes form.
            long minutes = song.ms / 60000L;
            String timeText;
            if (minutes < 1L) {
                timeText = "<1\u5206";
            } else if (minutes < 60L) {
                timeText = minutes + "\u5206";
            } else {
                // Under ten hours, one decimal is shown: 95 minutes is 1.583 hours, shown as
                // "1.6h". From ten hours on, integer division is used: 725 minutes shows as "12h".
                // String.format uses the default locale's decimal separator.
                float hours = minutes / 60.0F;
                timeText = hours < 10.0F ? String.format("%.1fh", Arrays.copyOf(new Object[]{Float.valueOf(hours)}, 1))
                        : minutes / 60 + "h";
            }
            // The time text is aligned through Texts.align(6) and drawn bold in flame, reusing
            // textFlags so its colour slot carries flame's change state.
            Texts.text(timeText, null, flame, UiKit.sp(12), null, FontWeights.BOLD, null, 0L, null,
                    Texts.align(6), 0L, 0, false, 0, 0, null, null, composer, textFlags, 384, 126418);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatsItemContent(rank, song, share, colors, secondAccent, flame, onClick, changed));
        }
    }

    /**
     * A single bold 15-unit text in the given colour.
     */
    public static final void SectionTitle(String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-522171523);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty << 3 & 0x380 moves color's bits from slot two (0x70) into slot three, the
            // text's colour slot, while dirty & 0xe keeps the text itself in slot one.
            Texts.text(text, null, color, UiKit.sp(15), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x30c00 | dirty << 3 & 0x380, 0, 131026);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The final argument of LabelRestart is 1 here and 0 in ColorLegend, so the same
            // restart class serves both composables.
            scope.updateScope(new LabelRestart(text, color, changed, 1));
        }
    }

    /**
     * A themed card with the range header, the total listening time in large type, and two rows of
     * two StatItem cells each.
     */
    public static final void SummaryCard(ListenReport report, JunColors paletteData, long accentColor,
            long contrastAccent, Composer composer, int changed) {
        composer.startRestartGroup(-670487686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(report) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(paletteData) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(accentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contrastAccent) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier width = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F);
            SurfaceKind kind = SurfaceKind.CARD;
            composer.startReplaceGroup(491242874);
            // dirty << 3 & 0x380 moves paletteData's bits (0x70) into the third slot, which is
            // where themedSurface takes the palette.
            Modifier modifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(Surfaces.themedSurface(width,
                    kind, paletteData,
                    ComposeHelpers.styleShape(((JunCorners) composer.consume(Theme.LocalThemeStyle)).base,
                    0.42F, composer, false), 0L, null, composer, dirty << 3 & 0x380 | 0x36, 56), 16, 14);
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = Modifiers.materialize(composer, modifier);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            RuntimeKit.setNode(composer, setMeasurePolicy, measurePolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            RuntimeKit.setNode(composer, setLocals, localMap);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            RuntimeKit.setNode(composer, setModifier, modifier2);
            // The header joins report.range.label with a literal and is drawn in contrastAccent at
            // 60% alpha.
            Texts.text(report.range.label.concat("\u542c\u6b4c"), null,
                    Colors.withAlpha(contrastAccent, 0.6F), UiKit.sp(11), null,
                    FontWeights.REGULAR, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131026);
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 4));
            // While report.loading is true, a placeholder string is shown instead of the formatted
            // report.totalMs. dirty & 0x380 passes accentColor's change state as the text's colour
            // slot.
            Texts.text(report.loading ? "\u2026" : DurationFormat.format(report.totalMs),
                    null, accentColor, UiKit.sp(30), null, FontWeights.BOLD, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, null, composer, dirty & 0x380 | 0x30c00, 3456, 118738);
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 12));
            Modifier rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F);
            Arrangement.Horizontal rowArrangement = Arrangements.START;
            Alignment.Vertical xAlignment = Alignments.TOP;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, xAlignment, composer, 0);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = Modifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, setMeasurePolicy, rowPolicy);
            RuntimeKit.setNode(composer, setLocals, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                Outlines.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            RuntimeKit.setNode(composer, setModifier, modifier4);
            // The song count and each later value are formatted fresh on every run of the body,
            // and StatItem compares them by equality.
            String text2 = Outlines.joinCount(new StringBuilder(), report.songCount, " \u9996");
            Modifier cellWeight = RowScopeKit.weight(1.0F);
            // dirty >> 3 & 0x380 moves contrastAccent's bits from slot four (0x1c00) into
            // StatItem's colour slot.
            int colorFlags = dirty >> 3 & 0x380;
            // Setting 6 fills both bits of StatItem's first slot, so StatItem does not compare the
            // title. This is used only where the title is a fixed literal.
            int firstFlags = colorFlags | 6;
            StatItem("\u6b4c\u66f2", text2, contrastAccent, cellWeight, composer, firstFlags);
            StatsRange day = StatsRange.DAY;
            // The label depends on whether report.range is DAY, so this call passes colorFlags
            // without the 6 and StatItem compares the title.
            StatItem(report.range == day ? "\u8bb0\u5f55" : "\u6d3b\u8dc3",
                    Outlines.joinCount(new StringBuilder(), report.activeDays, " \u5929"), contrastAccent,
                    RowScopeKit.weight(1.0F), composer, colorFlags);
            composer.endNode();
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 10));
            Modifier rowModifier2 = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0F);
            RowMeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(rowArrangement, xAlignment, composer, 0);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = Modifiers.materialize(composer, rowModifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeKit.setNode(composer, setMeasurePolicy, rowPolicy2);
            RuntimeKit.setNode(composer, setLocals, localMap3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                Outlines.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            RuntimeKit.setNode(composer, setModifier, modifier6);
            // This first cell of the second row has a literal title, so firstFlags applies again.
            StatItem("\u65e5\u5747", DurationFormat.format(report.avgPerActiveDayMs), contrastAccent,
                    RowScopeKit.weight(1.0F), composer, firstFlags);
            String longestLabel = report.peakDayLabel;
            // A blank peakDayLabel falls back to one literal. Otherwise a literal prefix is joined
            // with the label, which varies, so the title keeps being compared.
            StatItem(TextChecks.isBlank(longestLabel) ? "\u6700\u957f\u4e00\u5929" : "\u6700\u957f ".concat(longestLabel),
                    DurationFormat.format(report.peakDayMs), contrastAccent,
                    RowScopeKit.weight(1.0F), composer, colorFlags);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryCardRestart(report, paletteData, accentColor, contrastAccent, changed));
        }
    }

    // Level 0 uses the empty colour; higher levels use the full colour at growing alpha.
    public static final long fadeByLevel(int level, long color, long tint) {
        // The swatch for level 0 is the passed tint, not a faded version of color. This lets an
        // empty day look different from any listening level.
        if (level == 0) {
            return tint;
        }
        if (level == 1) {
            return Colors.withAlpha(color, 0.3F);
        }
        if (level == 2) {
            return Colors.withAlpha(color, 0.52F);
        }
        // Level 3 returns 0.74 below. Any other value, including 4, negatives and anything above
        // 4, returns 0.96.
        if (level != 3) {
            return Colors.withAlpha(color, 0.96F);
        }
        return Colors.withAlpha(color, 0.74F);
    }

}
