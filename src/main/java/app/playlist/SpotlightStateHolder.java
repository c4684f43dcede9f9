package app.playlist;

/**
 * Holds the snapshot state for the spotlight tutorial.
 */
public final class SpotlightStateHolder {

    public final Snapshots.Holder state;

    public SpotlightStateHolder() {
        // One Holder per instance, created on construction.
        this.state = new Snapshots.Holder();
    }
}
