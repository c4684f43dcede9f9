/*
 * Mutable record of a weight, an easing handler and a count, stored by EntryStore and copied into
 * VectorEntry snapshots.
 */
package app.compose.internal;

import ClickAction.HashCombiner;
import androidx.compose.animation.core.Easing;

public final class WeightedEntry {

    public final Float weight;
    public int count;
    public Easing handler;

    public WeightedEntry(Float weight, Easing handler) {
        this.weight = weight;
        this.handler = handler;
    }

    /**
     * Two entries are equal only when weight, handler and count all match.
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
                    && ChangeCheck.Intrinsics.areEqual(that.handler, this.handler)
                    && that.count == this.count;
        }
    }

    /**
     * The hash mixes the same three fields, so changing count or handler after the entry is placed
     * in a hash-based collection changes its hash.
     */
    @Override
    public final int hashCode() {
        int res = this.weight.hashCode() * 31;
        int res2 = HashCombiner.combine(this.count, res, 31);
        return this.handler.hashCode() + res2;
    }
}
