/*
 * Holds one structural-equality policy, created when the class loads and shared by every caller;
 * given to A4HFKgPnk9deO_2.A_wQ it treats equal values as unchanged.
 */
package AWlqa8MaT7Vh4LB;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Home of the name AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2.AFcGYzjgBf_9, which the decompiled code uses for
 * SnapshotStateKt.structuralEqualityPolicy(). Only the members that a caller needs stand here.
 */
public final class AcQMMCXYbcDG9_2 {
    private AcQMMCXYbcDG9_2() {
    }

    /** SnapshotStateKt.structuralEqualityPolicy(). */
    public static final SnapshotMutationPolicy AFcGYzjgBf_9 = SnapshotStateKt.structuralEqualityPolicy();
}
