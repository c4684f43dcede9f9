/*
 * Supplies the items of a song LazyColumn. The kind chosen at construction decides whether items
 * is read as a playback entry or as a plain song list. Each branch registers one item per song,
 * with key and content-type lookups and a shared song item renderer, and then adds one footer item
 * after the songs. The two branches differ only in the type of items, the tags passed to the key
 * and lookup helpers, and the lambda ids.
 */
package app.playlist;

import app.text.font.FontLoadLambda;
import app.list.ItemKey;
import app.music.RecentPlayback;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.selection.SelectionSet;
import app.theme.ThemeColors;

import java.util.List;

/**
 * super(1) matches the single lazy-scope argument. All fields are fixed at construction and read
 * on each call.
 */
public final class LazyListItemsContent extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A3XLSYs_2 {
    public final int kind;
    /**
     * Must be a RecentPlayback when kind is 0 and a List of Song2 otherwise, or the cast in the
     * branch throws.
     */
    public final Object items;
    /**
     * Used only to build the ItemKey; the pager passes its page number here.
     */
    public final int startIndex;
    public final ThemeColors colors;
    public final long color;
    public final PlayerUiState navigator;
    public final SelectionSet handler;
    /**
     * Forwarded unchanged to every SongItemContent; the pager sets it only on page 0.
     */
    public final boolean selected;
    public final PlayerViewModel callbacks;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 textStyle;

    public LazyListItemsContent(Object items, int startIndex, ThemeColors colors, long color, PlayerUiState navigator, SelectionSet handler, boolean selected, PlayerViewModel callbacks, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 textStyle, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
        this.startIndex = startIndex;
        this.colors = colors;
        this.color = color;
        this.navigator = navigator;
        this.handler = handler;
        this.selected = selected;
        this.callbacks = callbacks;
        this.textStyle = textStyle;
    }

    // Kind 0 lists the songs of a playback entry, any other kind a plain song list; both end with a footer item.
    @Override
    public final Object A3BVP3ueHlRw(Object obj) {
        switch (kind) {
            case 0: {
                AOkvtYOYbgxHX6J.ABUB2K8mHEys1GoA_2 lazyScope = (AOkvtYOYbgxHX6J.ABUB2K8mHEys1GoA_2) obj;
                D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(lazyScope, "$this$LazyColumn");
                RecentPlayback recentPlayback = (RecentPlayback) items;
                int index = startIndex;
                // Tagged 1 here and 2 in the other branch, so keys built from the same start index
                // differ between the kinds.
                ItemKey itemKey = new ItemKey(index, 1);
                List<Song2> list = recentPlayback.songs;
                int size = list.size();
                // Key and content-type lookups read the same list, so both stay in step with the
                // item count given below.
                FontLoadLambda itemKeys = new FontLoadLambda(itemKey, 19, list);
                ListItemLookup itemContentType = new ListItemLookup(27, list);
                PlayerViewModel playerViewModel = callbacks;
                SelectionSet selectionSet = handler;
                boolean z = selected;
                ThemeColors themeColors = colors;
                long j = color;
                PlayerUiState playerUiState = navigator;
                AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 mutableState = textStyle;
                // Receives the playback entry as an extra argument; the other branch passes the
                // song list in that position instead.
                SongItemContent songItemContent = new SongItemContent(list, themeColors, j, playerUiState, selectionSet, z, playerViewModel, recentPlayback, mutableState, 0);
                // Registers one item per song; an empty list registers none, but the footer is
                // still added.
                lazyScope.Ag26t(size, itemKeys, itemContentType, new A_xYUUnTW1n.A2A3_2(-1091073711, songItemContent, true));
                AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 mutableState2 = textStyle;
                ListFooterContent footerContent = new ListFooterContent(1, mutableState2);
                A_xYUUnTW1n.A2A3_2 footerLambda = new A_xYUUnTW1n.A2A3_2(-1162277654, footerContent, true);
                // Added after the songs, so the footer is always the last item.
                AOkvtYOYbgxHX6J.ABUB2K8mHEys1GoA_2.AfRzyTzz7nPH5dk(lazyScope, footerLambda);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            default: {
                AOkvtYOYbgxHX6J.ABUB2K8mHEys1GoA_2 lazyScope = (AOkvtYOYbgxHX6J.ABUB2K8mHEys1GoA_2) obj;
                D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(lazyScope, "$this$LazyColumn");
                int index = startIndex;
                ItemKey itemKey = new ItemKey(index, 2);
                // Unchecked cast; a list holding other element types fails only when an element is
                // read as a Song2.
                List<Song2> list = (List<Song2>) items;
                int size = list.size();
                FontLoadLambda itemKeys = new FontLoadLambda(itemKey, 20, list);
                ListItemLookup itemContentType = new ListItemLookup(28, list);
                PlayerViewModel playerViewModel = callbacks;
                SelectionSet selectionSet = handler;
                boolean z = selected;
                ThemeColors themeColors = colors;
                long j = color;
                PlayerUiState playerUiState = navigator;
                AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 mutableState = textStyle;
                // Kind 1 makes SongItemContent treat its extra argument as the list itself.
                SongItemContent songItemContent = new SongItemContent(list, themeColors, j, playerUiState, selectionSet, z, playerViewModel, list, mutableState, 1);
                lazyScope.Ag26t(size, itemKeys, itemContentType, new A_xYUUnTW1n.A2A3_2(-1091073711, songItemContent, true));
                AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 mutableState2 = textStyle;
                ListFooterContent footerContent = new ListFooterContent(2, mutableState2);
                A_xYUUnTW1n.A2A3_2 footerLambda = new A_xYUUnTW1n.A2A3_2(-1348319198, footerContent, true);
                AOkvtYOYbgxHX6J.ABUB2K8mHEys1GoA_2.AfRzyTzz7nPH5dk(lazyScope, footerLambda);
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
        }
    }
}
