/*
 * Formats a millisecond duration by whole minutes, dropping leftover seconds.
 */
package stats;

/**
 * Text of a listening duration in the report summary: "<1分钟" under a minute, "N分钟" under an hour,
 * otherwise "H小时M分".
 */
public final class DurationFormat {
    private DurationFormat() {
    }

    public static String format(long ms) {
        long minutes = ms / 60_000L;
        if (minutes < 1) {
            return "<1\u5206\u949f";
        }
        if (minutes < 60) {
            return minutes + "\u5206\u949f";
        }
        // For example, 3_725_000 ms is 62 minutes, which gives 1, the hour suffix, 2, then the
        // minute suffix. Negative or sub-minute input takes the first branch.
        return minutes / 60 + "\u5c0f\u65f6" + minutes % 60 + "\u5206";
    }
}
