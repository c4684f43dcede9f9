/*
 * Re-runs a ProtoSupport.invokeCall composable with the arguments captured at construction, given
 * the Composer supplied on each invocation. The runtime calls it with a Composer and an int, and
 * the captured values are replayed unchanged.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.font.ui.ComposeLocals;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProtoCallLambda extends Lambda implements Function2 {
    public final Function0 callback;
    public final int flags;
    public final boolean flag;
    public final String keyName;
    public final ComposeLocals.ThemeColors store;
    public final long timestamp;

    public ProtoCallLambda(String str, long j, ComposeLocals.ThemeColors themeColors, boolean z, Function0 action, int i) {
        super(2);
        this.keyName = str;
        this.timestamp = j;
        this.store = themeColors;
        this.flag = z;
        this.callback = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 sets bit 0 of the captured flags before updateChangedFlags adjusts them, e.g.
        // flags 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order must match invokeCall's parameters, with the Composer and flags last.
        ProtoSupport.invokeCall(this.keyName, this.timestamp, this.store, this.flag, this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
