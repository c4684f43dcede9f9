/*
 * Records a titled list of songs together with the time it was recorded, as a value with
 * field-wise equality, hashing and text form.
 */
package app.music;

import java.util.List;

public final class RecentPlayback {
    public final String title;
    public final List songs;
    public final long timestamp;

    /**
     * Stamps the entry with the current wall-clock time in milliseconds, so two entries made from
     * the same title and songs at different moments are not equal.
     */
    public RecentPlayback(String title, List songs) {
        this(System.currentTimeMillis(), title, songs);
    }

    /**
     * Title and songs must be non-null. The list reference is stored as given, so later changes to
     * that list show through this object.
     */
    public RecentPlayback(long timestamp, String title, List songs) {
        ChangeCheck.Intrinsics.checkNotNullParameter(title, "title");
        ChangeCheck.Intrinsics.checkNotNullParameter(songs, "songs");
        this.title = title;
        this.songs = songs;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentPlayback)) {
            return false;
        }
        RecentPlayback rp = (RecentPlayback) other;
        String str = rp.title;
        if (!ChangeCheck.Intrinsics.areEqual(this.title, str) || !ChangeCheck.Intrinsics.areEqual(this.songs, rp.songs)) {
            return false;
        }
        return this.timestamp == rp.timestamp;
    }

    @Override
    public final int hashCode() {
        // Mixes title, songs and timestamp, the same three fields that equals compares.
        int combineHash = ComposeUpdater.HashHelper.combineListHash(this.title.hashCode() * 31, 31, this.songs);
        return Long.hashCode(this.timestamp) + combineHash;
    }

    @Override
    public final String toString() {
        return "RecentPlayback(title=" + this.title + ", songs=" + this.songs + ", timestamp=" + this.timestamp + ")";
    }
}
