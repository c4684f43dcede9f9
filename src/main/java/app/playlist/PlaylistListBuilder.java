/*
 * Fills a lazy column with one item per song in playlists, each keyed and typed from the same list
 * and drawn by PlaylistItemsContent with all captured state passed through. A header item that
 * reads the shared state cell follows the songs.
 */
package app.playlist;

import app.animation.ContentType;
import app.animation.ItemKey;
import app.text.font.FontLoadLambda;
import composable.RestartableLambda;
import composition.StateCell;
import functions.Action1;
import java.util.ArrayList;
import lazylist.ListScope;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import result.UnitValue;
import runtime.ArityLambda;
import runtime.Checks;
import selection.SelectionSet;
import theme.ThemeColors;

public final class PlaylistListBuilder extends ArityLambda implements Action1 {
    public final ArrayList playlists;
    public final Long selectedId;
    public final ThemeColors item;
    public final long playlistId;
    public final PlayerUiState state;
    public final SelectionSet likedIds;
    public final PlayerViewModel repository;
    public final StateCell composer;

    public PlaylistListBuilder(long playlistId, StateCell stateCell, SelectionSet likedIds, PlayerUiState uiState, PlayerViewModel viewModel, ThemeColors colors, Long selectedId, ArrayList songs) {
        super(1);
        this.playlists = songs;
        this.selectedId = selectedId;
        this.item = colors;
        this.playlistId = playlistId;
        this.state = uiState;
        this.likedIds = likedIds;
        this.repository = viewModel;
        this.composer = stateCell;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ListScope listScope = (ListScope) scopeArg;
        // Fails immediately when invoked without a list scope.
        Checks.checkParameterNotNull(listScope, "$this$LazyColumn");
        Long selected = this.selectedId;
        // selectedId is read once and shared by the key and the row content, so both see the same
        // value.
        ItemKey itemKey = new ItemKey(16, selected);
        ArrayList list = this.playlists;
        // The item count is fixed to the list size at this call; rows beyond it are not composed
        // even if the list grows later.
        int size = list.size();
        FontLoadLambda keyLambda = new FontLoadLambda(itemKey, 21, list);
        ContentType contentType = new ContentType(5, list);
        // Argument order follows the PlaylistItemsContent constructor: playlistId, state cell,
        // likedIds, uiState, view model, colors, selectedId, list.
        PlaylistItemsContent content = new PlaylistItemsContent(this.playlistId, this.composer, this.likedIds, this.state, this.repository, this.item, selected, list);
        listScope.items(size, keyLambda, contentType, new RestartableLambda(-1091073711, content, true));
        // Added after the song items and reuses the same state cell as the rows.
        ItemContentLambda header = new ItemContentLambda(3, this.composer);
        ListScope.headerItem(listScope, new RestartableLambda(-1851054370, header, true));
        return UnitValue.INSTANCE;
    }
}
