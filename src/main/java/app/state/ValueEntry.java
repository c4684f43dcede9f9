/*
 * Holds one key's state for StateHandle: the key, a registered flag that COLLECT checks and
 * unregister clears, and a child SaveableStateRegistry. The registry is seeded with the handle's
 * restored map for that key and uses a PlaybackListener over the handle as its save check.
 */
package app.state;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import app.animation.PlaybackListener;

import java.util.Map;

public final class ValueEntry {
    public final Object key;
    public boolean registered;
    public final SaveableStateRegistry provider;

    public ValueEntry(StateHandle handle, Object key) {
        this.key = key;
        registered = true;
        Map restored = (Map) handle.restored.get(key);
        PlaybackListener canBeSaved = new PlaybackListener(24, handle);
        provider = SaveableStateRegistryKt.SaveableStateRegistry(restored, canBeSaved);
    }
}
