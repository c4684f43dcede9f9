/*
 * Forwards duration formatting to stats.DurationFormat under a local class name and keeps no
 * state.
 */
package app.music;

import stats.DurationFormat;

/**
 * Home of the name app.music.TimeFormat, which the report sheet's header uses for the text of a
 * listening duration. Only the members that a caller needs stand here.
 */
public final class TimeFormat {
    /**
     * Private so the class is never instantiated; only the static forwarder is used.
     */
    private TimeFormat() {
    }

    /** "N分钟" or "H小时M分" (DurationFormat.format). */
    public static String formatDuration(long ms) {
        return DurationFormat.format(ms);
    }
}
