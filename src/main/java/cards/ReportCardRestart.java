/*
 * Captures the arguments of one ReportCard call, so the composition can later rerun just that card
 * with the same report, callbacks and colours. invoke ignores its Integer argument and rebuilds
 * the flags from the captured changed.
 */
package cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.music.ListenReport;
import report.ReportComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ReportComponents.ReportCard: it calls the report sheet again with the same
 * arguments. The kind only tells the call sites apart.
 */
public final class ReportCardRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ListenReport report;
    public final Function0 onDismiss;
    public final Function1 onRangeChange;
    public final Function1 onPlaySong;
    public final JunColors colors;
    public final int changed;

    public ReportCardRestart(ListenReport report, Function0 onDismiss, Function1 onRangeChange, Function1 onPlaySong,
            JunColors colors, int changed, int kind) {
        super(2);
        this.report = report;
        this.onDismiss = onDismiss;
        this.onRangeChange = onRangeChange;
        this.onPlaySong = onPlaySong;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit and passing the result through updateChangedFlags is the form the
        // runtime expects for a restart call. The Integer argument plays no part.
        ReportComponents.ReportCard(report, onDismiss, onRangeChange, onPlaySong, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
