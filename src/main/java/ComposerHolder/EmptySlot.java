/*
 * Provides the structural equality policy as a constant. State made with it through
 * ComposeSlotWriter.mutableStateOf treats a write that is equal by equals() to the current value
 * as no change.
 */
package ComposerHolder;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Home of the name ComposerHolder.EmptySlot, which the decompiled code uses for
 * SnapshotStateKt.structuralEqualityPolicy(), the policy of mutableStateOf(value). Only the members
 * that a caller needs stand here.
 */
public final class EmptySlot {
    private EmptySlot() {
    }

    /** SnapshotStateKt.structuralEqualityPolicy(). */
    public static final SnapshotMutationPolicy NullMarker = SnapshotStateKt.structuralEqualityPolicy();
}
