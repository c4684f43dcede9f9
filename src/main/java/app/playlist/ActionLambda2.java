/*
 * Restartable composable shim: when Compose calls it with a Composer, it runs either curveSection
 * or bandRow again with the captured equalizer state and theme colors, choosing the target from
 * mode.
 */
package app.playlist;

import app.audio.EqualizerState;
import app.font.ui.ThemeColors;
import app.runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Pequenos shims que só repassam os dados pro composable certo, nada de lógica extra. */
public final class ActionLambda2 extends Lambda implements Function2 {
    // 0 chama curveSection; qualquer outro valor chama bandRow.
    public final int mode;
    public final EqualizerState dataState;
    public final ThemeColors scope;
    // flags de mudança repassadas ao composable.
    public final int flags;

    public ActionLambda2(EqualizerState dataState, ThemeColors scope, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.dataState = dataState;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The lowest bit of the captured flags is forced on and then passed through
        // updateChangedFlags before reaching the composable; the integer second argument is
        // unboxed but not used.
        int intValue = ComposeSlotWriter.updateChangedFlags(this.flags | 1);
        switch (n) {
            default: {
                // Any mode other than 0, for example 1, lands here.
                SettingsItemKt.bandRow(this.dataState, this.scope, composer, intValue);
                break;
            }
            case 0: {
                SettingsItemKt.curveSection(this.dataState, this.scope, composer, intValue);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
