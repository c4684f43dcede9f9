/*
 * A zero-argument callback that turns a shared Compose boolean state on each time it is invoked,
 * returning Unit so it serves as a Kotlin () -> Unit.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Kind 12, the download manager's 全选: selection mode starts (and app.text.TextLambda 9, the layouts open). */
public class StateAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * A raw MutableState; invoke stores Boolean.TRUE, so its reader must expect a Boolean.
     */
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Only ever sets true; turning the flag off is left to the state's owner.
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
