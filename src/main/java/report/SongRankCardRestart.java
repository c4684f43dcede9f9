package report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.music.ListenReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ReportComponents.SongRankCard (the heat-map grid): it calls the card again with
 * the same arguments. The kind only tells the early exit and the normal end apart.
 */
public final class SongRankCardRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ListenReport report;
    public final JunColors colors;
    public final Function1 onRangeChange;
    public final int changed;

    public SongRankCardRestart(ListenReport report, JunColors colors, Function1 onRangeChange, int changed, int kind) {
        super(2);
        this.report = report;
        this.colors = colors;
        this.onRangeChange = onRangeChange;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ReportComponents.SongRankCard(report, colors, onRangeChange, (ComposerImpl) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
