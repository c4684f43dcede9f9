package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;
import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;

/**
 * Builds the lazy list for the stats screen: fixed summary items, then one row per top song (or an
 * empty-state item), then a trailing item.
 */
public final class StatsLazyColumnContent extends ChangeCheck.Lambda implements ComposeFunctions.UpdateListener {
    public final ComposeLocals.AppColors colors;
    public final ComposerHolder.ValueHolder expanded;
    public final ComposeFunctions.UpdateListener onHeaderClick;
    public final ComposeFunctions.UpdateListener onItemClick;
    public final long rangeMs;
    public final ImageItem.ListenReport stats;
    public final ComposerHolder.ValueHolder showAll;
    public final ComposerHolder.ValueHolder showHeader;
    public final long timestampMs;

    public StatsLazyColumnContent(ImageItem.ListenReport stats, long timestampMs, ComposeLocals.AppColors colors, ComposeFunctions.UpdateListener onItemClick, long rangeMs, ComposerHolder.ValueHolder showAll, ComposerHolder.ValueHolder showHeader, ComposerHolder.ValueHolder expanded, ComposeFunctions.UpdateListener onHeaderClick) {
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
        // The five leading items always appear in this order; the two SummaryItemLambda items
        // differ only by their last argument, 0 or 1.
        LazyListScope.item(lazyListScope, new ButtonIcons.ComposableLambda(815442214, new SummaryItemLambda(this.timestampMs, this.stats, 0), true));
        LazyListScope.item(lazyListScope, new ButtonIcons.ComposableLambda(301219549, new MusicHomeSections(this.colors, this.stats, this.onItemClick, 0), true));
        LazyListScope.item(lazyListScope, new ButtonIcons.ComposableLambda(-699836322, new TopSongItem(this.stats, this.colors, this.rangeMs, this.timestampMs), true));
        LazyListScope.item(lazyListScope, new ButtonIcons.ComposableLambda(-1700892193, new ListenStatsItem(this.rangeMs, this.timestampMs, this.stats, this.colors, this.showAll, this.showHeader), true));
        LazyListScope.item(lazyListScope, new ButtonIcons.ComposableLambda(1593019232, new SummaryItemLambda(this.timestampMs, this.stats, 1), true));
        // With no top songs a single MusicSectionContent replaces the song rows and the expand
        // toggle.
        if (this.stats.topSongs.isEmpty()) {
            LazyListScope.item(lazyListScope, new ButtonIcons.ComposableLambda(-1328283903, new MusicSectionContent(this.colors, this.stats, this.timestampMs), true));
        } else {
            List<ImageItem.SongStat> list = this.stats.topSongs;
            // The first song's duration is the scale for every row; clamping to at least 1 keeps a
            // zero first duration from becoming a zero divisor.
            long firstDurationMs = com.google.crypto.tink.shaded.protobuf.LongBounds.atLeast(((ImageItem.SongStat) ApiUtils.CollectionUtils.first(list)).durationMs, 1L);
            float f = StatsComponents.itemSize;
            ComposerHolder.ValueHolder expanded = this.expanded;
            // collapsed, only the first 15 songs are listed
            List visibleSongs = ((Boolean) expanded.getValue()).booleanValue() ? list : ApiUtils.CollectionUtils.take(list, 15);
            int size = visibleSongs.size();
            // Keys and content types come from the visible songs, so they must be built from the
            // same list passed to items.
            ListItemLookup itemKeys = new ListItemLookup(8, visibleSongs);
            ListItemLookup itemTypes = new ListItemLookup(9, visibleSongs);
            ComposeLocals.AppColors colors = this.colors;
            long rangeMs = this.rangeMs;
            long timestampMs = this.timestampMs;
            ComposeFunctions.UpdateListener onHeaderClick = this.onHeaderClick;
            lazyListScope.items(size, itemKeys, itemTypes, new ButtonIcons.ComposableLambda(-1091073711, new ProgressItemLambda(visibleSongs, firstDurationMs, colors, rangeMs, timestampMs, onHeaderClick), true));
            // The toggle item appears only when taking 15 actually dropped songs; at exactly 15
            // there is nothing to reveal.
            if (list.size() > 15) {
                LazyListScope.item(lazyListScope, new ButtonIcons.ComposableLambda(-468266843, new MusicSectionContent(this.timestampMs, expanded, this.stats), true));
            }
        }
        LazyListScope.item(lazyListScope, PlaylistItemLambdaHolder.lambda0);
        return ApiResult.Unit.INSTANCE;
    }
}
