/*
 * Fills a LazyColumn with up to three optional header items, chosen by the search query and
 * account flags, followed by one row per entry of listState.homeSongs. Each header wraps its
 * content block in a ComposableLambda and is added as a single item. All rows share one
 * SelectableItemContent, which gets the current song's folder key, the selection list, the mode
 * flag and three row callbacks. The header conditions are tested independently, so several headers
 * can appear together.
 */
package app.playlist;

import animation.ItemsBlock;
import animation.ProgressBlock;
import java.util.Collection;
import java.util.List;
import app.player.PlayerUiState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Наполнение LazyColumn: необязательные блоки заголовков и элементы списка.
 */
public final class SelectableListBuilder extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    /**
     * Used only by the first header; the rows come from listState.homeSongs, not from this list.
     */
    public final List items;
    public final PlayerUiState listState;
    public final ImageItem.AppFlags options;
    public final ComposeLocals.AppColors style;
    public final ComposeFunctions.Action headerAction;
    public final ComposeFunctions.Function2 headerContent;
    public final ComposeFunctions.Action selectAllAction;
    public final ComposeFunctions.Action clearAction;
    public final ComposeFunctions.Action toggleAction;
    public final ComposeFunctions.Function2 toggleContent;

    public final SnapshotStateList selectedIds;
    public final ComposeFunctions.Function1 onSelectAll;
    public final ComposeFunctions.Function1 onClear;
    public final ComposeFunctions.Function1 onToggle;
    public final ComposerHolder.MutableState selectionMode;

    public SelectableListBuilder(List list, PlayerUiState listState, ImageItem.AppFlags options,
                                 ComposeLocals.AppColors style,
                                 ComposeFunctions.Action headerAction, ComposeFunctions.Function2 headerContent,
                                 ComposeFunctions.Action selectAllAction, ComposeFunctions.Action clearAction,
                                 ComposeFunctions.Action toggleAction,
                                 ComposeFunctions.Function2 toggleContent,
                                 SnapshotStateList selectedIds,
                                 ComposeFunctions.Function1 onSelectAll, ComposeFunctions.Function1 onClear,
                                 ComposeFunctions.Function1 onToggle,
                                 ComposerHolder.MutableState selectionMode) {
        super(1);
        this.items = list;
        this.listState = listState;
        this.options = options;
        this.style = style;
        this.headerAction = headerAction;
        this.headerContent = headerContent;
        this.selectAllAction = selectAllAction;
        this.clearAction = clearAction;
        this.toggleAction = toggleAction;
        this.toggleContent = toggleContent;
        this.selectedIds = selectedIds;
        this.onSelectAll = onSelectAll;
        this.onClear = onClear;
        this.onToggle = onToggle;
        this.selectionMode = selectionMode;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

        // Branch 1
        Collection collection = this.items;
        // The first header is added only when items is non-empty and hasText accepts the query; an
        // empty items list adds no header even with a query.
        if (!collection.isEmpty() && StringCheck.StringUtils2.hasText(this.listState.searchQuery)) {
            ItemsBlock block1 = new ItemsBlock(collection, 7, this.style);
            ComposeFunctions.Function2 lambda1 = new ButtonIcons.ComposableLambda(-1470241833, block1, true);
            LazyListScope.item(scope, lambda1);
        }

        // Branch 2
        ImageItem.AppFlags opts = this.options;
        // Needs the netease flag, the logged-in state and a query. The next branch drops the login
        // test, so when all three hold, both the panel and the progress block appear, with the
        // panel first.
        if (opts.netease && this.listState.neteaseLoggedIn && StringCheck.StringUtils2.hasText(this.listState.searchQuery)) {
            PanelContent panel = new PanelContent(
                    this.listState,
                    this.style,
                    this.headerAction,
                    this.headerContent,
                    this.selectAllAction,
                    this.clearAction
            );
            ComposeFunctions.Function2 lambda2 = new ButtonIcons.ComposableLambda(-646861632, panel, true);
            LazyListScope.item(scope, lambda2);
        }

        // Branch 3
        if (opts.netease && StringCheck.StringUtils2.hasText(this.listState.searchQuery)) {
            ProgressBlock block2 = new ProgressBlock(
                    this.listState,
                    this.style,
                    this.toggleAction,
                    this.toggleContent,
                    2
            );
            ComposeFunctions.Function2 lambda3 = new ButtonIcons.ComposableLambda(-311708065, block2, true);
            LazyListScope.item(scope, lambda3);
        }

        // Branch 4: Items
        ImageItem.Song2 currentSong = this.listState.getCurrentSong();
        // With no current song the filter stays null, and no row is highlighted as the active
        // folder.
        String filter = currentSong != null ? ImageItem.ApiClient2.folderKeyOf(currentSong) : null;

        // The row count is read once here, and the same list goes to the key lookup, the type
        // lookup and the row content, so index i means the same song in all three.
        List data = this.listState.homeSongs;
        int size = data.size();

        // Keys
        ListItemLookup key = new ListItemLookup(10, data);
        // Content types
        ListItemLookup type = new ListItemLookup(11, data);

        // Arguments are positional: this builder's onSelectAll, onClear and onToggle fill the
        // row's onItemClick, onItemLongClick and onSelectAll slots, in that order.
        SelectableItemContent content = new SelectableItemContent(
                data,
                filter,
                this.listState,
                this.selectedIds,
                this.style,
                this.onSelectAll,
                this.onClear,
                this.onToggle,
                this.selectionMode
        );
        ComposeFunctions.Function4 itemContent = new ButtonIcons.ComposableLambda(-1091073711, content, true);

        // Items are appended in call order, so every header added above comes before the song
        // rows.
        scope.items(size, key, type, itemContent);

        return ApiResult.Unit.instance;
    }
}
