package app.playlist;

import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The effects sheet's (AudioEffectsPanel) remembered done action: it runs the sheet's onClick. */
public final class ActionWrapper extends Lambda implements Action {
    public final Action action;
    public final int kind;

    public ActionWrapper(Action action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
