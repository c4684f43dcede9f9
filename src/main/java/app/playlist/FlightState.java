/*
 * Immutable value holding a text and two packed long positions. Equality, hashing and printing go
 * through the OffsetValue helpers rather than treating the longs as plain numbers.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

public final class FlightState {
    public final String text;
    public final long from;
    public final long to;

    /**
     * Arguments come as from, to, then text, unlike the field order. A null text is rejected
     * before any field is set.
     */
    public FlightState(long j, long j2, String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.from = j;
        this.to = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightState)) {
            return false;
        }
        FlightState flightState = (FlightState) obj;
        if (!Intrinsics.areEqual(this.text, flightState.text)) {
            return false;
        }
        return Geometry.OffsetValue.equalsImpl(this.from, flightState.from) && Geometry.OffsetValue.equalsImpl(this.to, flightState.to);
    }

    @Override
    public final int hashCode() {
        // The text hash is scaled by 31 and mixed with from by the helper, then the hash of to is
        // added, so all three fields feed the result.
        int hashCode = this.text.hashCode() * 31;
        long j = this.from;
        return Long.hashCode(this.to) + ComposeUpdater.HashHelper.combine(hashCode, 31, j);
    }

    @Override
    public final String toString() {
        String fromText = Geometry.OffsetValue.toStringImpl(this.from);
        String toText = Geometry.OffsetValue.toStringImpl(this.to);
        return ComposeUpdater.HashHelper.finishString(new StringBuilder("FlightState(text=").append(this.text).append(", from=").append(fromText).append(", to="), toText, ")");
    }
}
