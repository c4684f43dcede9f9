/*
 * Holds three snapshot-backed states that share one mutation policy. expanded starts false, and
 * start and end both start at the value passed to the constructor.
 */
package app.compose.internal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class TwoStateHolder {

    public final MutableState expanded = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(Boolean.FALSE,
            AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2.AFcGYzjgBf_9);
    public final MutableState start;
    public final MutableState end;

    public TwoStateHolder(Object obj) {
        SnapshotMutationPolicy policy = AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2.AFcGYzjgBf_9;
        this.start = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(obj, policy);
        this.end = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(obj, policy);
    }
}
