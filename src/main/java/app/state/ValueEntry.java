package app.state;

import AWlqa8MaT7Vh4LB.B8ZmV4YjUdD_2;

import app.animation.PlaybackListener;

import java.util.Map;

/**
 * This is one key's saved state. After unregister sets registered to false, COLLECT skips the
 * entry.
 */
public final class ValueEntry {
    public final Object key;
    public boolean registered;
    public final EqualizerEditMode provider;

    public ValueEntry(StateHandle handle, Object key) {
        this.key = key;
        registered = true;
        // The value is null when nothing was saved for this key.
        Map restored = (Map) handle.restored.get(key);
        PlaybackListener canBeSaved = new PlaybackListener(24, handle);
        B8ZmV4YjUdD_2 local = RegistryLocals.LOCAL_REGISTRY;
        provider = new EqualizerEditMode(restored, canBeSaved);
    }
}
