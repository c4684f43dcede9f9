package app.playlist;

/**
 * Collector that, on a false value, either triggers the active action or resets a level to zero.
 */
public final class ThresholdChecker implements DHzAEaFYfx.A5ZsP1af2Xmdx_2 {
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $paused;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $listener;
    public final float $endVolume;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $activeSpeed;
    public final D5g1KqZeU.A3XLSYs_2 $whenHigh;
    public final AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2 $lowState;

    public ThresholdChecker(AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 paused, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 listener, float endVolume, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 activeSpeed, D5g1KqZeU.A3XLSYs_2 whenHigh, AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2 lowState) {
        this.$paused = paused;
        this.$listener = listener;
        this.$endVolume = endVolume;
        this.$activeSpeed = activeSpeed;
        this.$whenHigh = whenHigh;
        this.$lowState = lowState;
    }

    @Override
    public final Object A2A3(Object value, D2r.A4HFKgPnk9deO_2 continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        CyAjc61OwLmM.AFcGYzjgBf_9_2 unit = CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
        // A true value is ignored entirely.
        if (!booleanValue) {
            AGcnVR5li.AQ8m7XNEl9_Q8_2 tint = ClockHolder.GreenTint;
            float floatValue = this.$lowState.ADB_();
            // Acts only when the level is above zero and neither paused nor the listener flag is
            // set.
            if (floatValue > 0.0f && !((Boolean) this.$paused.getValue()).booleanValue() && !((Boolean) this.$listener.getValue()).booleanValue()) {
                // With endVolume 0.8, a level of 0.9 triggers the action and 0.5 resets to zero; a
                // level equal to endVolume triggers.
                if (floatValue >= this.$endVolume) {
                    ((D5g1KqZeU.A2A3_2) this.$activeSpeed.getValue()).A3XLSYs();
                } else {
                    this.$whenHigh.A3BVP3ueHlRw(new Float(0.0f));
                }
            }
        }
        return unit;
    }
}
