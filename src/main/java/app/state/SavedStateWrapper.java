/*
 * Supplies the restore half of StateHandle.SAVER. WRAP wraps a restored map in a new StateHandle,
 * IDENTITY returns its argument unchanged, and id picks the branch.
 */
package app.state;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SavedStateWrapper extends Lambda implements Function1 {
    public static final SavedStateWrapper WRAP = new SavedStateWrapper(1, 0);
    public static final SavedStateWrapper IDENTITY = new SavedStateWrapper(1, 1);
    public final int id;

    public SavedStateWrapper(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object it) {
        switch (id) {
            case 0:
                {
                    Map restored = (Map) it;
                    // The map becomes the handle's restored states, which each new ValueEntry
                    // reads by its key.
                    return new StateHandle(restored);
                }
            default:
                return it;
        }
    }
}
