package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;

/**
 * Two-argument composable wrapper that forwards its captured values to
 * StatsComponents.SummaryPage.
 */
public final class StatsItemContent extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final ComposeLocals.AppColors colors;
    public final ComposeFunctions.Action callback;
    public final int flags;
    public final int index;
    public final ImageItem.SongStat item;
    public final float maxMs;
    public final long rangeMs;
    public final long timestampMs;

    public StatsItemContent(int index, ImageItem.SongStat item, float maxMs, ComposeLocals.AppColors colors, long rangeMs, long timestampMs, ComposeFunctions.Action callback, int flags) {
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
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
        ((Number) changed).intValue();
        // The captured flags are ORed with 1 before nextKey, so every recomposition passes the
        // same forced bit rather than the incoming changed value, which is read but ignored.
        int changedFlags = ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1);
        StatsComponents.SummaryPage(this.index, this.item, this.maxMs, this.colors, this.rangeMs, this.timestampMs, this.callback, composer, changedFlags);
        return ApiResult.Unit.INSTANCE;
    }
}
