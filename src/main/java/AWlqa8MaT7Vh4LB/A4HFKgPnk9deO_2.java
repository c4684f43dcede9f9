package AWlqa8MaT7Vh4LB;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Home of the name AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2, which the decompiled code uses for Compose runtime
 * calls. Only the members that a caller needs stand here.
 */
public final class A4HFKgPnk9deO_2 {
    private A4HFKgPnk9deO_2() {
    }

    /** SnapshotStateKt.mutableStateOf(value, policy). */
    public static MutableState A_wQ(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
