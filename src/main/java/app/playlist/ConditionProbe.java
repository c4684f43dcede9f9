/*
 * Computes one of six read-only values from the captured $this_apply object, chosen by the
 * switching_field code fixed at construction; each call of A3XLSYs reads the current state again
 * and returns a boxed result.
 */
package app.playlist;

import java.util.List;

public final class ConditionProbe extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A2A3_2 {
    public final int switching_field;
    public final AOkvtYOYbgxHX6J.ARu2UHJS_2 $this_apply;

    public ConditionProbe(AOkvtYOYbgxHX6J.ARu2UHJS_2 thisApply, int switchingField) {
        this.switching_field = switchingField;
        this.$this_apply = thisApply;
        super(0);
    }

    @Override
    public final Object A3XLSYs() {
        switch (this.switching_field) {
            case 0:
                return Integer.valueOf(((AWlqa8MaT7Vh4LB.AgOclPtt_2) this.$this_apply.A4HFKgPnk9deO.A3BVP3ueHlRw).ADB_());
            case 1:
                return this.$this_apply.ABUB2K8mHEys1GoA.A4HFKgPnk9deO();
            case 2:
                AOkvtYOYbgxHX6J.ARu2UHJS_2 header = this.$this_apply;
                // True only when both integers are exactly 0, so 0 and 3 gives false.
                return Boolean.valueOf(((AWlqa8MaT7Vh4LB.AgOclPtt_2) header.A4HFKgPnk9deO.A3BVP3ueHlRw).ADB_() == 0 && ((AWlqa8MaT7Vh4LB.AgOclPtt_2) header.A4HFKgPnk9deO.A3XLSYs).ADB_() == 0);
            case 3:
                // Returns the same value as code 1.
                return this.$this_apply.ABUB2K8mHEys1GoA.A4HFKgPnk9deO();
            case 4:
                AOkvtYOYbgxHX6J.ARu2UHJS_2 scrollHeader = this.$this_apply;
                return Boolean.valueOf(scrollHeader.A2A3() || scrollHeader.A3XLSYs());
            default:
                // true once the list has items and the tracked item is within the last three
                AOkvtYOYbgxHX6J.AID509KSyv6_2 session = this.$this_apply.A6PeYX2wozEm();
                AOkvtYOYbgxHX6J.AIdY2vfEuPg_2 pageProgress = (AOkvtYOYbgxHX6J.AIdY2vfEuPg_2) CyCu.AF1nC6RU8_2.An9((List) session.AD6GnFV49O3i);
                // With a count of 10 the bar is 7, so an A2A3 of 7 or more gives true. A null
                // pageProgress counts as -1, which still passes when the count is 1 or 2 and fails
                // from 3 up.
                return Boolean.valueOf((session.AFK6G99Kuy9e8cSa > 0) && (pageProgress != null ? pageProgress.A2A3 : -1) >= session.AFK6G99Kuy9e8cSa + (-3));
        }
    }
}
