/*
 * Immutable pair of start and end anchors plus a handlesCrossed flag, with value equality, hashing
 * and a string form over all three fields.
 */
package app.selection.handle;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection(AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean z) {
        this.start = anchorInfo;
        this.end = anchorInfo2;
        this.handlesCrossed = z;
    }

    /**
     * Bitmask copy helper: bit 1 keeps the old start and bit 2 keeps the old end, while the flag
     * argument is always used as given. For example, mask 3 with true copies both anchors and sets
     * handlesCrossed to true.
     */
    public static Selection copy$default(Selection selection, AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean z, int i) {
        if ((i & 1) != 0) {
            anchorInfo = selection.start;
        }
        if ((i & 2) != 0) {
            anchorInfo2 = selection.end;
        }
        return new Selection(anchorInfo, anchorInfo2, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        // areEqual accepts nulls, so two selections with null anchors in the same places compare
        // equal.
        return Intrinsics.areEqual(this.start, selection.start) && Intrinsics.areEqual(this.end, selection.end) && this.handlesCrossed == selection.handlesCrossed;
    }

    public final int hashCode() {
        // Calls hashCode on both anchors directly, so both must be non-null here.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    public final String toString() {
        AnchorInfo anchorInfo = this.start;
        AnchorInfo anchorInfo2 = this.end;
        boolean z = this.handlesCrossed;
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(anchorInfo);
        sb.append(", end=");
        sb.append(anchorInfo2);
        sb.append(", handlesCrossed=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
