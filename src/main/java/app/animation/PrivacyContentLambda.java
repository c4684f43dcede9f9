/*
 * Captures every argument of a login option card's composable call so the runtime can run it
 * again. invoke passes the stored icon, title, subtitle, colors and click callback, plus the
 * supplied composer, to BandAnchor.LoginOptionCard.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.ui.privacy.BandAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of PrivacyScreens.LoginOptionCard: calls it again with the same arguments. */
public final class PrivacyContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function2 icon;
    public final String title;
    public final String subtitle;
    public final JunColors colors;
    public final Function0 onClick;
    public final int changed;

    public PrivacyContentLambda(Function2 icon, String title, String subtitle, JunColors colors, Function0 onClick,
            int changed) {
        // The arity is 2: the composer and the int that invoke ignores.
        super(2);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit, so the restarted card recomposes even if its arguments
        // compare equal. For example, a saved 6 becomes 7.
        BandAnchor.LoginOptionCard(icon, title, subtitle, colors, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
