/*
 * Process-wide static values that the tile grid's coroutines share. The class has no instances. It
 * has no locking beyond volatile reads and writes and Compose's snapshot state.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The tile grid's shared values that its coroutines read (no file of the first commit holds this
 * class; written from its callers): the playback position and duration in ms (ProgressTicker's
 * ratio, the duration for KeyLookupContinuation's lyrics) and whether playback runs
 * (ReloadCoroutine copies it from the player's state).
 */
public final class TilePacker {
    /**
     * Volatile, so a write from one coroutine's thread is seen by readers on other threads without
     * a lock.
     */
    public static volatile long lastX;
    public static volatile long lastY;
    /**
     * A snapshot state that starts false under structural equality, so writing the value it
     * already holds does not trigger recomposition.
     */
    public static final MutableState<Boolean> falseState =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    private TilePacker() {
    }
}
