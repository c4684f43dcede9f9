/*
 * A Function1 run as a DisposableEffect body for one key of a StateHandle. invoke claims the key
 * in the handle's entries map. It returns a DisposableEffectResult whose dispose writes the
 * entry's saved state back into restored and then frees the key.
 */
package app.audio;

import androidx.compose.runtime.DisposableEffectResult;

import app.state.StateHandle;
import app.state.ValueEntry;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Effect lambdas chosen by id. Case 12 is StateHandle's effect for one key: while the key's
 * content is composed its entry is registered and its restored value dropped; when the content
 * leaves, the entry's registry saves into the restored map (unless unregistered) and the entry
 * goes. No file in the build makes another case.
 */
public final class LoudnessModel extends Lambda implements Function1 {
    public final Object handle;
    public final Object key;
    public final Object entry;
    public final int id;

    public LoudnessModel(Object handle, Object key, Object entry, int id) {
        super(1);
        this.handle = handle;
        this.key = key;
        this.entry = entry;
        this.id = id;
    }

    @Override
    public final Object invoke(Object effectScope) {
        StateHandle stateHandle = (StateHandle) handle;
        ValueEntry valueEntry = (ValueEntry) entry;
        // A key may be live only once at a time. A second composition with the same key throws
        // before either map is touched.
        if (stateHandle.entries.containsKey(key)) {
            throw new IllegalArgumentException("Key " + key + " was used multiple times ");
        }
        // Dropping the old restored value now means that only a fresh save, not a stale one,
        // survives the next dispose.
        stateHandle.restored.remove(key);
        stateHandle.entries.put(key, valueEntry);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                if (valueEntry.registered) {
                    Map saved = valueEntry.provider.performSave();
                    // An empty save removes the key instead of storing an empty map.
                    if (saved.isEmpty()) {
                        stateHandle.restored.remove(key);
                    } else {
                        stateHandle.restored.put(key, saved);
                    }
                }
                // This runs whether or not the entry was registered, so the key can be used again
                // once the content leaves.
                stateHandle.entries.remove(key);
            }
        };
    }
}
