/*
 * Composable lambda that stores one song's statistics row inputs (its index, the song, the maximum
 * duration, colors, range, timestamp and a click callback) and forwards them unchanged to
 * SummaryPage when composed.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.SongStat;
import androidx.compose.runtime.Composer;
import app.font.ui.JunColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StatsItemContent extends Lambda implements Function2 {
    public final JunColors colors;
    /**
     * Passed to SummaryPage as its callback; invoke never calls it directly.
     */
    public final Function0 callback;
    public final int flags;
    public final int index;
    public final SongStat item;
    public final float maxMs;
    public final long rangeMs;
    public final long timestampMs;

    public StatsItemContent(int index, SongStat item, float maxMs, JunColors colors, long rangeMs, long timestampMs, Function0 callback, int flags) {
        super(2);
        this.index = index;
        this.item = item;
        this.maxMs = maxMs;
        this.colors = colors;
        this.rangeMs = rangeMs;
        this.timestampMs = timestampMs;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The stored flags get bit 0 set and go through nextKey; the result is passed as
        // SummaryPage's changed value together with the composer this lambda receives.
        int changedFlags = ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1);
        StatsComponents.SummaryPage(this.index, this.item, this.maxMs, this.colors, this.rangeMs, this.timestampMs, this.callback, composer, changedFlags);
        return ApiResult.Unit.INSTANCE;
    }
}
