/*
 * A no-argument action that flips one effect switch by passing the negation of the captured
 * enabled flag to callback.
 */
package actions;

import functions.Action;
import functions.ValueCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The effects sheet's (app/playlist/AudioEffectsPanel) switch of one effect card: it hands the other value
 * to the effect's callback. index tells the six cards apart.
 */
public final class ToggleAction extends Lambda implements Action {
    public final ValueCallback callback;
    public final boolean enabled;
    public final int index;

    public ToggleAction(ValueCallback callback, boolean enabled, int index) {
        super(0);
        this.callback = callback;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // enabled is fixed at construction, so true hands false; the action must be rebuilt once
        // the state changes.
        callback.invoke(!enabled);
        return Unit.INSTANCE;
    }
}
