/*
 * Holds the arguments of one PrivacyItem call, so the composition can rerun that item alone with
 * the same colours, accent, title, description and flags.
 */
package app.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.ui.privacy.BandAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of PrivacyScreens.PrivacyItem: calls it again with the same arguments. */
public final class PrivacyItemRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final JunColors colors;
    public final long accentColor;
    public final String title;
    public final String description;
    public final int changed;

    public PrivacyItemRestartLambda(JunColors colors, long accentColor, String title, String description, int changed) {
        super(2);
        this.colors = colors;
        this.accentColor = accentColor;
        this.title = title;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument goes unused. The flags come from the captured changed: its lowest
        // bit is set, then it passes through updateChangedFlags, which is the form the runtime
        // expects for a restart call.
        BandAnchor.PrivacyItem(colors, accentColor, title, description, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
