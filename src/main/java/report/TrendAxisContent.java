package report;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import app.music.ListenReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the 14 dp axis row under the report's trend chart: it shows TrendAxis (the month labels
 * over the plotted range first..first + span) in the row's BoxWithConstraints scope.
 */
public final class TrendAxisContent extends Lambda<Unit>
        implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public final ListenReport report;
    public final int first;
    public final int span;
    public final long lineColor;

    public TrendAxisContent(ListenReport report, int first, int span, long lineColor) {
        super(3);
        this.report = report;
        this.first = first;
        this.span = span;
        this.lineColor = lineColor;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        // Only the scope's slot of the changed flags carries over; the other arguments are compared.
        TrendAxisKt.TrendAxis(scope, report, first, span, lineColor, composer, changed & 0xe);
        return Unit.INSTANCE;
    }
}
