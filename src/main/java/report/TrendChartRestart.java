/*
 * Replays ReportComponents.TrendChart when its recompose scope is invalidated. It uses the report,
 * colours, selection and callback captured at the first call, together with the composer passed to
 * invoke.
 */
package report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.music.ListenReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ReportComponents.TrendChart: it calls the chart again with the same arguments.
 * The kind only tells the chart's three exits apart.
 */
public final class TrendChartRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ListenReport report;
    public final JunColors colors;
    public final Long selected;
    public final Function1 onSelectSong;
    public final int changed;

    public TrendChartRestart(ListenReport report, JunColors colors, Long selected, Function1 onSelectSong, int changed,
            int kind) {
        // Arity 2 matches invoke(Composer, Integer); the Integer is not read.
        super(2);
        this.report = report;
        this.colors = colors;
        this.selected = selected;
        this.onSelectSong = onSelectSong;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit, so TrendChart recomposes with these same arguments
        // instead of skipping, even when none of them changed.
        ReportComponents.TrendChart(report, colors, selected, onSelectSong, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
