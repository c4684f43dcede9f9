/*
 * Immutable pairing of a text label with a week index; both fields take part in comparing, hashing
 * and printing.
 */
package app.music;

import kotlin.jvm.internal.Intrinsics;

public final class HeatMonthLabel {

    public final int weekIndex;

    public final String label;

    /**
     * Takes label before weekIndex, the reverse of the field and toString order; a null label
     * throws before either field is set.
     */
    public HeatMonthLabel(String label, int weekIndex) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.weekIndex = weekIndex;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeatMonthLabel)) {
            return false;
        }
        HeatMonthLabel heatMonthLabel = (HeatMonthLabel) obj;
        // The int compare runs first, so labels are compared only when the indexes match.
        if (this.weekIndex != heatMonthLabel.weekIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, heatMonthLabel.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: weekIndex 2 gives label.hashCode() + 62.
        return this.label.hashCode() + (Integer.hashCode(this.weekIndex) * 31);
    }

    @Override
    public final String toString() {
        return "HeatMonthLabel(weekIndex=" + this.weekIndex + ", label=" + this.label + ")";
    }
}
