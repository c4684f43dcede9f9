/*
 * Stores every argument of one composable call so the Compose runtime can run it again on
 * recomposition. invoke ignores the incoming int. It calls BandAnchor.NavigationRow with the
 * stored state, colors and four callbacks, and passes on the composer it is given.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.player.PlayerUiState;
import app.ui.privacy.BandAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of PrivacyScreens.NavigationRow (the login prompt, kind 7): calls it again with the same arguments. */
public final class GroupRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PlayerUiState state;
    public final JunColors colors;
    public final Function0 onDismiss;
    public final Function0 onLocalLogin;
    public final Function0 onNeteaseLogin;
    public final Function0 onDontAskAgain;
    public final int changed;
    public final int kind;

    public GroupRestartLambda(PlayerUiState state, JunColors colors, Function0 onDismiss, Function0 onLocalLogin,
            Function0 onNeteaseLogin, Function0 onDontAskAgain, int changed, int kind) {
        // The arity is 2, matching Function2: the composer and the runtime's int.
        super(2);
        this.state = state;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.onLocalLogin = onLocalLogin;
        this.onNeteaseLogin = onNeteaseLogin;
        this.onDontAskAgain = onDontAskAgain;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force flag, so NavigationRow recomposes on restart even when its
        // arguments are equal. updateChangedFlags then adjusts the remaining parameter bits for a
        // restarted call.
        BandAnchor.NavigationRow(state, colors, onDismiss, onLocalLogin, onNeteaseLogin, onDontAskAgain, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
