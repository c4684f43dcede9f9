package app.compose.internal;

public final class WeightedEntry {

    public final Float weight;
    public int count;
    public EntryHandler handler;

    public WeightedEntry(Float weight, EntryHandler handler) {
        this.weight = weight;
        this.handler = handler;
    }

    /**
     * Two entries are equal when their weight, handler and count all match; since count can
     * change, a mutated entry stops matching its old hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof WeightedEntry)) {
            return false;
        } else {
            WeightedEntry that = (WeightedEntry) obj;
            return that.weight.equals(this.weight)
                    && D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(that.handler, this.handler)
                    && that.count == this.count;
        }
    }

    @Override
    public final int hashCode() {
        int res = this.weight.hashCode() * 31;
        int res2 = HashHelper.combine(this.count, res, 31);
        return this.handler.hashCode() + res2;
    }
}
