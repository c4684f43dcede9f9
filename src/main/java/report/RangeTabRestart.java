/*
 * Captures every argument of a RangeTab call and replays that call with them when the tab's scope
 * restarts.
 */
package report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.font.ui.JunColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ReportComponents.RangeTab: it calls the tab again with the same arguments. The
 * kind only tells the call sites apart.
 */
public final class RangeTabRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean selected;
    public final JunColors colors;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public RangeTabRestart(String label, boolean selected, JunColors colors, Modifier modifier, Function0 onClick,
            int changed, int kind) {
        super(2);
        this.label = label;
        this.selected = selected;
        this.colors = colors;
        this.modifier = modifier;
        // onClick is kept as given, so a restart runs the same click action that the tab last had.
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The flags come from the captured changed with its lowest bit set, and the Integer
        // argument is ignored; the composer is the one handed to invoke, not one held since
        // construction.
        ReportComponents.RangeTab(label, selected, colors, modifier, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
