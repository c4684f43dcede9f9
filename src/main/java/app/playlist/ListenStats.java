/*
 * Immutable value holding listening totals: days, songs, total and today's milliseconds, with
 * value equality over all four fields.
 */
package app.playlist;

public final class ListenStats {
    public final int days;
    public final int songs;
    public final long totalMs;
    public final long todayMs;

    /**
     * Empty statistics: every count and duration is zero.
     */
    public ListenStats() {
        this(0, 0, 0L, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenStats)) {
            return false;
        }
        ListenStats listenStats = (ListenStats) obj;
        return this.totalMs == listenStats.totalMs && this.todayMs == listenStats.todayMs && this.days == listenStats.days && this.songs == listenStats.songs;
    }

    @Override
    public final int hashCode() {
        // Draws on the same four fields that equals compares, so two equal instances give the same
        // hash.
        return Integer.hashCode(this.songs) + ClickAction.HashCombiner.combine(this.days, ComposeUpdater.HashHelper.mix(Long.hashCode(this.totalMs) * 31, 31, this.todayMs), 31);
    }

    @Override
    public final String toString() {
        // Output is labelled LocalListenStats, not the class name, so logs show that label.
        return "LocalListenStats(totalMs=" + this.totalMs + ", todayMs=" + this.todayMs + ", days=" + this.days + ", songs=" + this.songs + ")";
    }

    public ListenStats(int days, int songs, long totalMs, long todayMs) {
        this.totalMs = totalMs;
        this.todayMs = todayMs;
        this.days = days;
        this.songs = songs;
    }
}
