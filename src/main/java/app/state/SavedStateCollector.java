/*
 * Supplies the save half of StateHandle.SAVER. COLLECT turns a StateHandle into one map from key
 * to saved state. IDENTITY returns its second argument unchanged. The id field, set at
 * construction, picks the branch that invoke runs.
 */
package app.state;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SavedStateCollector extends Lambda implements Function2 {
    /**
     * id 0; StateHandle passes it to SaverKt.Saver as the save function.
     */
    public static final SavedStateCollector COLLECT = new SavedStateCollector(2, 0);
    public static final SavedStateCollector IDENTITY = new SavedStateCollector(2, 1);
    public final int id;

    public SavedStateCollector(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object $this$Saver, Object handle) {
        switch (id) {
            case 0:
                {
                    SaverScope scope = (SaverScope) $this$Saver;
                    StateHandle stateHandle = (StateHandle) handle;
                    // Start from the restored states, then apply what each registered entry saves now.
                    Map stored = MapsKt.toMutableMap(stateHandle.restored);
                    // Entries whose registered flag unregister has cleared are skipped, so any
                    // restored value for their key stays in the copy as it was.
                    for (ValueEntry entry : (Collection<ValueEntry>) stateHandle.entries.values()) {
                        if (entry.registered) {
                            Map value = entry.provider.performSave();
                            boolean empty = value.isEmpty();
                            Object key = entry.key;
                            // An empty save drops the key, so a stale restored value is not kept.
                            // For example, restored {a:{x:1}} with entry a saving {} leaves an
                            // empty map, and the method returns null.
                            if (empty) {
                                stored.remove(key);
                                continue;
                            }
                            stored.put(key, value);
                        }
                    }
                    // Returns null instead of an empty map when no key holds state.
                    return stored.isEmpty() ? null : stored;
                }
            default:
                {
                    SaverScope scope = (SaverScope) $this$Saver;
                    return handle;
                }
        }
    }
}
