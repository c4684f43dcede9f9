/*
 * Immutable value object holding four ints (evict, center, c0, r0). Equality compares all four
 * fields and the hash is built from all four, so equal candidates can serve as keys in hash sets
 * and maps.
 */
package app.playlist;

import ClickAction.HashCombiner;

public final class EvictCandidate {
    public final int evict;
    public final int center;
    public final int c0;
    public final int r0;

    public EvictCandidate(int evict, int center, int c0, int r0) {
        this.evict = evict;
        this.center = center;
        this.c0 = c0;
        this.r0 = r0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EvictCandidate)) return false;
        EvictCandidate that = (EvictCandidate) other;
        if (this.evict != that.evict) return false;
        if (this.center != that.center) return false;
        if (this.c0 != that.c0) return false;
        if (this.r0 != that.r0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order. It starts with evict times 31, passes
        // center and then c0 through HashCombiner.combineInt with multiplier 31, and adds r0 last
        // without a multiply. Reordering these steps changes every hash value but not equality.
        int h = Integer.hashCode(this.evict) * 31;
        h = HashCombiner.combineInt(this.center, h, 31);
        h = HashCombiner.combineInt(this.c0, h, 31);
        h = h + Integer.hashCode(this.r0);
        return h;
    }

    @Override
    public final String toString() {
        return "Cand(evict=" + this.evict + ", center=" + this.center + ", c0=" + this.c0 + ", r0=" + this.r0 + ")";
    }
}
