/*
 * Builds the body of the listening-report bottom sheet from values captured when the sheet was
 * opened. The constructor only stores them. Each time the sheet content composes, invoke either
 * skips the group or calls ReportSheetKt.ReportSheet with the stored arguments. The three
 * MutableState fields are owned by the caller, so writes made inside the sheet outlive this lambda
 * and recompose whatever reads them.
 */
package report;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.font.ui.JunColors;
import app.music.ListenReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Content lambda of the listening-report sheet that ReportComponents.ReportCard opens: it shows
 * ReportSheetKt.ReportSheet with the card's arguments and two of its remembered states: trendMetric
 * (a Boolean) picks the heat-map section's curve (true) or grid (false) view, and selectedSongId
 * holds the picked day's HeatCell (null while none is picked). pendingRange is kept as the card
 * hands it over; the sheet has no use for it.
 */
public final class ReportSheetContent extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final SheetState collapseSheet;
    public final Function0 onDismiss;
    public final JunColors colors;
    public final long accentColor;
    public final ListenReport report;
    public final Function1 onRangeChange;
    public final long secondAccent;
    public final Function1 onPlaySong;
    public final MutableState pendingRange;
    public final MutableState selectedSongId;
    public final MutableState trendMetric;

    public ReportSheetContent(SheetState collapseSheet, Function0 onDismiss, JunColors colors, long accentColor,
            ListenReport report, Function1 onRangeChange, long secondAccent, Function1 onPlaySong,
            MutableState pendingRange, MutableState selectedSongId, MutableState trendMetric) {
        // super(3) gives Lambda the arity of invoke, which takes the scope, the composer and
        // $changed.
        super(3);
        this.collapseSheet = collapseSheet;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.accentColor = accentColor;
        this.report = report;
        this.onRangeChange = onRangeChange;
        this.secondAccent = secondAccent;
        this.onPlaySong = onPlaySong;
        this.pendingRange = pendingRange;
        this.selectedSongId = selectedSongId;
        this.trendMetric = trendMetric;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The scope is not read, so only the force bit (1) and the skipping composer decide.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            // Worked through: changed 16 with a skipping composer lands here and leaves the
            // group's slots as they were; changed 17 or 0 fails the mask test and runs
            // ReportSheet.
            composer.skipToGroupEnd();
        } else {
            // ReportSheet takes trendMetric before selectedSongId, the reverse of the field order.
            // $changed 0 makes the callee compare every argument itself.
            ReportSheetKt.ReportSheet(collapseSheet, onDismiss, colors, accentColor, report, onRangeChange,
                    secondAccent, onPlaySong, trendMetric, selectedSongId, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
