package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A click handler that runs the given action; the privacy consent buttons remember one each (kind 3
 * decline, kind 4 agree).
 */
public final class ClickForwarder extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 action;
    public final int kind;

    public ClickForwarder(Function0 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
