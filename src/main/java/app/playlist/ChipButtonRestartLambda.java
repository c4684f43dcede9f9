package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.ui.privacy.BandAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of the four chip buttons of PrivacyScreens, chosen by kind: 0 SortOrderButton, 1
 * IconTextButton, 2 SearchButton, 3 SettingsButton. It calls the button again with the same
 * arguments.
 */
public final class ChipButtonRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final JunColors colors;
    public final boolean active;
    public final int changed;
    public final int kind;

    public ChipButtonRestartLambda(Function0 onClick, JunColors colors, boolean active, int changed, int kind) {
        super(2);
        this.onClick = onClick;
        this.colors = colors;
        this.active = active;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                BandAnchor.SortOrderButton(onClick, colors, active, composer, flags);
                break;
            case 1:
                BandAnchor.IconTextButton(onClick, colors, active, composer, flags);
                break;
            case 2:
                BandAnchor.SearchButton(onClick, colors, active, composer, flags);
                break;
            default:
                BandAnchor.SettingsButton(onClick, colors, active, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
