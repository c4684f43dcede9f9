/*
 * Captures the arguments of one StatItem call so Compose can re-run just that cell when its
 * restart scope is invalidated. invoke ignores its Integer and redraws the cell on the composer it
 * is given.
 */
package text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import report.ReportComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of ReportComponents.StatItem: it calls the stat cell again with the same arguments. */
public final class StatItemRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String value;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public StatItemRestart(String title, String value, long color, Modifier modifier, int changed) {
        // Arity 2 matches Function2: the Composer and the Integer.
        super(2);
        this.title = title;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force bit, and updateChangedFlags adapts the stored flags for a
        // restart, so the re-run cell recomposes instead of skipping.
        ReportComponents.StatItem(title, value, color, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
