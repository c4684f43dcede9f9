/*
 * Immutable value holding a day, a song id and a duration in milliseconds, with equality, hashing
 * and text form built from all three fields.
 */
package app.music;

/** One listen entry: song at a given day. */
public final class ListenEntry {
    public final long day;
    public final long songId;
    public final long ms;

    public ListenEntry(long day, long songId, long ms) {
        this.day = day;
        this.songId = songId;
        this.ms = ms;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListenEntry)) return false;
        ListenEntry o = (ListenEntry) other;
        if (day != o.day) return false;
        if (songId != o.songId) return false;
        if (ms != o.ms) return false;
        return true;
    }

    public int hashCode() {
        // Combines the three longs with the multiply-by-31 scheme over the same fields equals
        // compares, so equal entries hash alike.
        int result = Long.hashCode(day);
        result = 31 * result + Long.hashCode(songId);
        result = 31 * result + Long.hashCode(ms);
        return result;
    }

    public String toString() {
        return "ListenEntry(day=" + day + ", songId=" + songId + ", ms=" + ms + ")";
    }
}
