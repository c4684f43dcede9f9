package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.ui.privacy.BandAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of PrivacyScreens.PrivacyConsentContent (kind 0): calls it again with the same arguments. */
public final class ConsentRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final JunColors colors;
    public final Function0 onAgree;
    public final Function0 onDecline;
    public final int changed;
    public final int kind;

    public ConsentRestartLambda(JunColors colors, Function0 onAgree, Function0 onDecline, int changed, int kind) {
        super(2);
        this.colors = colors;
        this.onAgree = onAgree;
        this.onDecline = onDecline;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BandAnchor.PrivacyConsentContent(colors, onAgree, onDecline, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
