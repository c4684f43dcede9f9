/*
 * Keeps WeightedEntry values in a mutable int-keyed map, together with a limit that starts at 300;
 * StoreSnapshotFactory reads both.
 */
package app.compose.internal;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

public final class EntryStore {

    public final MutableIntObjectMap table;
    public int limit;

    public EntryStore() {
        IntObjectMap emptyMap = IntObjectMapKt.emptyIntObjectMap();
        this.table = new MutableIntObjectMap();
        this.limit = 300;
    }

    /**
     * Any entry already stored under scope is replaced, and the new entry's count starts at 0.
     */
    public final WeightedEntry insert(Float weight, int scope) {
        WeightedEntry entry = new WeightedEntry(weight, EntryHandlers.DEFAULT);
        entry.count = 0;
        this.table.set(scope, entry);
        return entry;
    }
}
