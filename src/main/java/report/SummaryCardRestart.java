/*
 * Lets the Compose runtime recompose the summary card on its own. The card's arguments and
 * $changed are captured, and invoke replays the call with the composer it is given.
 */
package report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.music.ListenReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of ReportComponents.SummaryCard: it calls the summary card again with the same arguments. */
public final class SummaryCardRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ListenReport report;
    public final JunColors colors;
    public final long accentColor;
    public final long contrastAccent;
    /**
     * The $changed of the original call, kept so the restart starts from the same per-argument
     * flags.
     */
    public final int changed;

    public SummaryCardRestart(ListenReport report, JunColors colors, long accentColor, long contrastAccent,
            int changed) {
        super(2);
        this.report = report;
        this.colors = colors;
        this.accentColor = accentColor;
        this.contrastAccent = contrastAccent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 forces the card to run instead of skipping. updateChangedFlags adapts the
        // stored flags for a restarted group.
        ReportComponents.SummaryCard(report, colors, accentColor, contrastAccent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
