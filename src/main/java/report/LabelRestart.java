/*
 * Holds a report label's arguments and replays the label call when Compose restarts its scope.
 */
package report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of the two report labels that take one subject and a colour, chosen by kind: 0
 * ColorLegend (the subject is the theme colours), 1 SectionTitle (the subject is the text). It calls
 * the label again with the same arguments.
 */
public final class LabelRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Object subject;
    public final long color;
    public final int changed;
    public final int kind;

    public LabelRestart(Object subject, long color, int changed, int kind) {
        super(2);
        this.subject = subject;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The flags come from the captured changed with its lowest bit set, the same for both
        // kinds; the Integer the caller passes is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only 0 picks ColorLegend; any other kind, such as 2, calls SectionTitle, and subject
        // must then be a String or the cast throws ClassCastException.
        if (kind == 0) {
            ReportComponents.ColorLegend((JunColors) subject, color, composer, flags);
        } else {
            ReportComponents.SectionTitle((String) subject, color, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
