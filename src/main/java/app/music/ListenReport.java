/*
 * Immutable snapshot of listening statistics for one StatsRange: totals, day and song counts, a
 * peak day, top songs, week and month heat data, an all-time total and a loading flag. Equality,
 * hashing and the text form use all twelve fields.
 */
package app.music;

import java.util.List;
import java.util.Objects;

/**
 * Aggregated stats for a range.
 */
public final class ListenReport {
    public final StatsRange range;
    public final long totalMs;
    public final int activeDays;
    public final int songCount;
    public final long avgPerActiveDayMs;
    public final long peakDayMs;
    public final String peakDayLabel;
    /**
     * The lists are raw List, so their element types are not checked here.
     */
    public final List topSongs;
    public final List heatWeeks;
    public final List heatMonths;
    public final long allTimeMs;
    public final boolean loading;

    /**
     * Stores every argument as given; the three lists are kept by reference, so later changes to
     * them show through this report and alter its equals and hashCode.
     */
    public ListenReport(StatsRange range, long totalMs, int activeDays,
                    int songCount, long avgPerActiveDayMs, long peakDayMs,
                    String peakDayLabel, List topSongs, List heatWeeks,
                    List heatMonths, long allTimeMs, boolean loading) {
        this.range = range;
        this.totalMs = totalMs;
        this.activeDays = activeDays;
        this.songCount = songCount;
        this.avgPerActiveDayMs = avgPerActiveDayMs;
        this.peakDayMs = peakDayMs;
        this.peakDayLabel = peakDayLabel;
        this.topSongs = topSongs;
        this.heatWeeks = heatWeeks;
        this.heatMonths = heatMonths;
        this.allTimeMs = allTimeMs;
        this.loading = loading;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListenReport)) return false;
        ListenReport o = (ListenReport) other;
        // Range is compared by reference with !=, while the label and lists go through
        // Objects.equals, which accepts null on either side.
        if (range != o.range) return false;
        if (totalMs != o.totalMs) return false;
        if (activeDays != o.activeDays) return false;
        if (songCount != o.songCount) return false;
        if (avgPerActiveDayMs != o.avgPerActiveDayMs) return false;
        if (peakDayMs != o.peakDayMs) return false;
        if (!Objects.equals(peakDayLabel, o.peakDayLabel)) return false;
        if (!Objects.equals(topSongs, o.topSongs)) return false;
        if (!Objects.equals(heatWeeks, o.heatWeeks)) return false;
        if (!Objects.equals(heatMonths, o.heatMonths)) return false;
        if (allTimeMs != o.allTimeMs) return false;
        if (loading != o.loading) return false;
        return true;
    }

    public int hashCode() {
        // Calls hashCode directly on range, peakDayLabel and the three lists, so each must be
        // non-null here or this throws NullPointerException.
        int result = range.hashCode();
        result = 31 * result + Long.hashCode(totalMs);
        result = 31 * result + activeDays;
        result = 31 * result + songCount;
        result = 31 * result + Long.hashCode(avgPerActiveDayMs);
        result = 31 * result + Long.hashCode(peakDayMs);
        result = 31 * result + peakDayLabel.hashCode();
        result = 31 * result + topSongs.hashCode();
        result = 31 * result + heatWeeks.hashCode();
        result = 31 * result + heatMonths.hashCode();
        result = 31 * result + Long.hashCode(allTimeMs);
        // Longs go through Long.hashCode and the flag through Boolean.hashCode, ints are added as
        // they are, and each step first multiplies the running value by 31.
        result = 31 * result + Boolean.hashCode(loading);
        return result;
    }

    public String toString() {
        return "ListenReport(range=" + range + ", totalMs=" + totalMs + ", activeDays=" + activeDays + ", songCount=" + songCount + ", avgPerActiveDayMs=" + avgPerActiveDayMs + ", peakDayMs=" + peakDayMs + ", peakDayLabel=" + peakDayLabel + ", topSongs=" + topSongs + ", heatWeeks=" + heatWeeks + ", heatMonths=" + heatMonths + ", allTimeMs=" + allTimeMs + ", loading=" + loading + ')';
    }
}
