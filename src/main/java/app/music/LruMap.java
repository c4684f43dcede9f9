/*
 * A size-bounded LinkedHashMap with String keys, whose variant picks both the expected value type
 * and the entry limit. Each lookup or removal first checks the key, and where relevant the value,
 * against that type. On a mismatch it returns null, false or the default without reaching the
 * underlying map. When accessOrder is true, reads reorder entries, so removeEldestEntry evicts the
 * least recently used entry; otherwise it evicts the oldest inserted one.
 */
package app.music;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;

public final class LruMap extends LinkedHashMap {
    /**
     * Selects value type and limit: 0 is List and 8, 1 is Pair and 160, 2 is Bitmap and 384, 3 is
     * Unit and 512, and any other value is Bitmap and 3.
     */
    public final int variant;

    public LruMap(int size, float loadFactor, boolean accessOrder, int variant) {
        super(size, loadFactor, accessOrder);
        this.variant = variant;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Every variant applies the same String-only check, so a non-String key answers false
        // without touching the map.
        switch (variant) {
            case 0:
                return key instanceof String && super.containsKey((String) key);
            case 1:
                return key instanceof String && super.containsKey((String) key);
            case 2:
                return key instanceof String && super.containsKey((String) key);
            case 3:
                return key instanceof String && super.containsKey((String) key);
            default:
                return key instanceof String && super.containsKey((String) key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        // A value of a type other than the variant's is reported absent rather than compared.
        switch (variant) {
            case 0:
                return value instanceof List && super.containsValue((List) value);
            case 1:
                return value instanceof Pair && super.containsValue((Pair) value);
            case 2:
                return value instanceof Bitmap && super.containsValue((Bitmap) value);
            case 3:
                return value instanceof Unit && super.containsValue((Unit) value);
            default:
                return value instanceof Bitmap && super.containsValue((Bitmap) value);
        }
    }

    @Override
    public final Object get(Object key) {
        // A non-String key returns null without a lookup, so it also leaves the access order
        // unchanged.
        switch (variant) {
            case 0:
                return key instanceof String ? (List) super.get((String) key) : null;
            case 1:
                return key instanceof String ? (Pair) super.get((String) key) : null;
            case 2:
                return key instanceof String ? (Bitmap) super.get((String) key) : null;
            case 3:
                return key instanceof String ? (Unit) super.get((String) key) : null;
            default:
                return key instanceof String ? (Bitmap) super.get((String) key) : null;
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (variant) {
            case 0:
                return key instanceof String ? (List) super.getOrDefault((String) key, (List) defaultValue) : defaultValue;
            case 1:
                return key instanceof String ? (Pair) super.getOrDefault((String) key, (Pair) defaultValue) : defaultValue;
            case 2:
                return key instanceof String ? (Bitmap) super.getOrDefault((String) key, (Bitmap) defaultValue) : defaultValue;
            case 3:
                if (key instanceof String) {
                    super.getOrDefault((String) key, (Unit) defaultValue);
                    defaultValue = Unit.INSTANCE;
                }
                return defaultValue;
            default:
                return key instanceof String ? (Bitmap) super.getOrDefault((String) key, (Bitmap) defaultValue) : defaultValue;
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (variant) {
            case 0:
                return key instanceof String ? (List) super.remove((String) key) : null;
            case 1:
                return key instanceof String ? (Pair) super.remove((String) key) : null;
            case 2:
                return key instanceof String ? (Bitmap) super.remove((String) key) : null;
            case 3:
                return key instanceof String ? (Unit) super.remove((String) key) : null;
            default:
                return key instanceof String ? (Bitmap) super.remove((String) key) : null;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (variant) {
            case 0:
                return size() > 8;
            case 1:
                return size() > 160;
            case 2:
                return size() > 384;
            case 3:
                return size() > 512;
            default:
                return size() > 3;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (variant) {
            case 0:
                if (key instanceof String && value instanceof List)
                    return super.remove((String) key, (List) value);
                return false;
            case 1:
                if (key instanceof String && value instanceof Pair)
                    return super.remove((String) key, (Pair) value);
                return false;
            case 2:
                if (key instanceof String && value instanceof Bitmap)
                    return super.remove((String) key, (Bitmap) value);
                return false;
            case 3:
                if (key instanceof String && value instanceof Unit)
                    return super.remove((String) key, (Unit) value);
                return false;
            default:
                if (key instanceof String && value instanceof Bitmap)
                    return super.remove((String) key, (Bitmap) value);
                return false;
        }
    }
}
