/*
 * Names the four report periods, each with a fixed label for its report tab and summary card. The
 * label is set once, in the constructor.
 */
package app.music;

/**
 * The period a listening report ({@link ListenReport#range}) covers. The report screen shows one
 * tab per entry, titled by {@link #label}, and its summary card reads "label + 听歌".
 * The code also calls this type StatsPeriod, ListenRange, ReportRange and RangeEntry.
 */
public enum StatsRange {
    DAY("今日"),
    WEEK("本周"),
    MONTH("本月"),
    YEAR("今年");

    public final String label;

    StatsRange(String label) {
        this.label = label;
    }
}
