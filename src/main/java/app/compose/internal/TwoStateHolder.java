package app.compose.internal;

public final class TwoStateHolder {

    /**
     * All three states use the same policy; start and end begin with the same value.
     */
    public final AWlqa8MaT7Vh4LB.Ak_RbY4aeW_2 expanded = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(Boolean.FALSE,
            AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2.AFcGYzjgBf_9);
    public final AWlqa8MaT7Vh4LB.Ak_RbY4aeW_2 start;
    public final AWlqa8MaT7Vh4LB.Ak_RbY4aeW_2 end;

    public TwoStateHolder(Object obj) {
        AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2 policy = AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2.AFcGYzjgBf_9;
        this.start = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(obj, policy);
        this.end = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(obj, policy);
    }
}
