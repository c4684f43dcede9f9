/*
 * LazyColumn content builder for the listening-statistics screen. Each invocation adds, in order,
 * a report header, range tabs, a top-song item, the listen stats block and a second report item.
 * It then adds either an empty-songs section or one row per visible top song plus a toggle item,
 * and finally a fixed trailing item. The expanded state limits the song rows; showAll and
 * showHeader are only passed to the listen stats item.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ListenReport;
import app.music.SongStat;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.font.ui.JunColors;
import report.RangeTabsItem;
import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;

public final class StatsLazyColumnContent extends Lambda implements Function1 {
    public final JunColors colors;
    public final MutableState expanded;
    /**
     * Given to each song row; onItemClick instead goes to the range tabs.
     */
    public final Function1 onHeaderClick;
    public final Function1 onItemClick;
    public final long rangeMs;
    public final ListenReport stats;
    public final MutableState showAll;
    public final MutableState showHeader;
    public final long timestampMs;

    public StatsLazyColumnContent(ListenReport stats, long timestampMs, JunColors colors, Function1 onItemClick, long rangeMs, MutableState showAll, MutableState showHeader, MutableState expanded, Function1 onHeaderClick) {
        super(1);
        this.stats = stats;
        this.timestampMs = timestampMs;
        this.colors = colors;
        this.onItemClick = onItemClick;
        this.rangeMs = rangeMs;
        this.showAll = showAll;
        this.showHeader = showHeader;
        this.expanded = expanded;
        this.onHeaderClick = onHeaderClick;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyListScope = (LazyListScope) receiver;
        ChangeCheck.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(815442214, true, new ReportItemContent(this.timestampMs, this.stats, 0)));
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(301219549, true, new RangeTabsItem(this.colors, this.stats, this.onItemClick)));
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-699836322, true, new TopSongItem(this.stats, this.colors, this.rangeMs, this.timestampMs)));
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1700892193, true, new ListenStatsItem(this.rangeMs, this.timestampMs, this.stats, this.colors, this.showAll, this.showHeader)));
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1593019232, true, new ReportItemContent(this.timestampMs, this.stats, 1)));
        // An empty topSongs list gets the section built from colors, stats and timestamp instead
        // of rows, which also keeps first() below from running on an empty list.
        if (this.stats.topSongs.isEmpty()) {
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1328283903, true, new MusicSectionContent(this.colors, this.stats, this.timestampMs)));
        } else {
            List<SongStat> list = this.stats.topSongs;
            // The first song's duration, raised to at least 1, is handed to every row as its
            // reference value; a first entry of 0 ms becomes 1.
            long firstDurationMs = kotlin.ranges.RangesKt.coerceAtLeast(((SongStat) ApiUtils.CollectionUtils.first(list)).ms, 1L);
            float f = StatsComponents.itemSize;
            MutableState expanded = this.expanded;
            // collapsed, only the first 15 songs are listed
            List visibleSongs = ((Boolean) expanded.getValue()).booleanValue() ? list : ApiUtils.CollectionUtils.take(list, 15);
            // Row count, key lookup and type lookup all come from visibleSongs, so indices stay in
            // range; with 40 songs this is 15 rows collapsed and 40 expanded.
            int size = visibleSongs.size();
            ListItemLookup itemKeys = new ListItemLookup(8, visibleSongs);
            ListItemLookup itemTypes = new ListItemLookup(9, visibleSongs);
            JunColors colors = this.colors;
            long rangeMs = this.rangeMs;
            long timestampMs = this.timestampMs;
            Function1 onHeaderClick = this.onHeaderClick;
            lazyListScope.items(size, itemKeys, itemTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ProgressItemLambda(visibleSongs, firstDurationMs, colors, rangeMs, timestampMs, onHeaderClick)));
            // The toggle item appears only when the full list exceeds 15, whatever the expanded
            // state; with exactly 15 songs there are 15 rows and no toggle.
            if (list.size() > 15) {
                lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-468266843, true, new MusicSectionContent(this.timestampMs, expanded, this.stats)));
            }
        }
        // Appended after every other item in both branches.
        lazyListScope.item(null, null, (Function3) PlaylistItemLambdaHolder.lambda0);
        return ApiResult.Unit.INSTANCE;
    }
}
