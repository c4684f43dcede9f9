package app.compose.internal;

public final class EntryStore {

    public final AF1nC6RU8.AIt_2 table;
    public int limit;

    public EntryStore() {
        AF1nC6RU8.AIt_2 emptyMap = AF1nC6RU8.ADB__2.A2A3;
        this.table = new AF1nC6RU8.AIt_2();
        // The default limit is 300; snapshots always include this limit as a key.
        this.limit = 300;
    }

    /**
     * Each insert creates a fresh entry with count 0; an existing entry under the same scope is
     * replaced.
     */
    public final WeightedEntry insert(Float weight, int scope) {
        WeightedEntry entry = new WeightedEntry(weight, EntryHandlers.DEFAULT);
        entry.count = 0;
        this.table.ABUB2K8mHEys1GoA(scope, entry);
        return entry;
    }
}
