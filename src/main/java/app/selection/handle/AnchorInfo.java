/*
 * Immutable value holding a text direction, a character offset and a selectable id, with equality,
 * hashing and a readable string built from all three fields, so two anchors are interchangeable
 * only when every field matches.
 */
package app.selection.handle;

import ClickAction.HashCombiner;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection a5xzq9_2, int i, long j) {
        this.direction = a5xzq9_2;
        this.offset = i;
        this.selectableId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Direction is compared by identity, which is enough for enum constants; offset and id
        // must match exactly.
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    public final int hashCode() {
        // The direction hash, pre-multiplied by 31, and the offset go through
        // HashCombiner.combine, and the id's hash is added on top, so every field compared in
        // equals also feeds the hash.
        return Long.hashCode(this.selectableId) + HashCombiner.combine(this.offset, this.direction.hashCode() * 31, 31);
    }

    public final String toString() {
        ResolvedTextDirection a5xzq9_2 = this.direction;
        int i = this.offset;
        long j = this.selectableId;
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(a5xzq9_2);
        sb.append(", offset=");
        sb.append(i);
        sb.append(", selectableId=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
