package app.playlist;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Holds the snapshot state for the spotlight tutorial.
 */
public final class SpotlightStateHolder {

    public final SnapshotStateMap targetBounds;

    public SpotlightStateHolder() {
        // One map of target bounds per instance, created on construction.
        this.targetBounds = new SnapshotStateMap();
    }
}
