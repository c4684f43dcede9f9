/*
 * Immutable value holding a day, an ms value, a level and a future flag, with equality, hashing
 * and text form over all four fields.
 */
package app.music;

public final class HeatCell {

    public final long day;

    public final long ms;

    public final int level;
    // 未来日期
    public final boolean future;

    /**
     * Stores the arguments unchanged with no validation, so level is not range-checked.
     */
    public HeatCell(long day, long ms, int level, boolean future) {
        this.day = day;
        this.ms = ms;
        this.level = level;
        this.future = future;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeatCell)) {
            return false;
        }
        HeatCell heatCell = (HeatCell) obj;
        if (this.day == heatCell.day && this.ms == heatCell.ms && this.level == heatCell.level && this.future == heatCell.future) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.day;
        int iHashCode = Long.hashCode(j);
        // Starts from the day hash, then for each later field multiplies by 31 before adding, in
        // declaration order, over the same fields equals compares.
        return Boolean.hashCode(this.future) + ((this.level + ((Long.hashCode(this.ms) + (iHashCode * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HeatCell(day=" + this.day + ", ms=" + this.ms + ", level=" + this.level + ", future=" + this.future + ")";
    }
}
