/*
 * Renders one row of a lazy list for the item at a given position, as a composable lambda that
 * takes the item scope, the index, the composer and change flags. First, the change flags decide
 * whether the row can be skipped. If not, each mode reads the element at that index as a
 * particular item type and builds or reuses a remembered click action tied to owner and that
 * element. It then passes the element's name, an optional subtitle, the shared content colors and
 * the action to AntiFRpGw_2.AAG2noqd. Mode picks both the expected element type and the action
 * code, so items must hold elements of the type its mode expects.
 */
package app.playlist;

import app.compose.ComposeFunctions;
import app.compose.internal.ClickAction;
import app.music.ImageItem;
import app.ui.text.ItemScope;
import java.util.List;

/**
 * 列表条目内容：按下标取元素，用其名称（及副标题）与点击回调渲染一行。
 */
public final class PlaylistSectionContent extends ChangeCheck.LambdaBase implements ComposeFunctions.Function4 {
    /**
     * Chooses the element type and click action: 0 is artists, 1 is playlist search results, 2 to
     * 4 are playlist items with action codes 3, 4 and 5, and any other value is albums.
     */
    public final int mode;
    /**
     * Indexed with the row's index argument. An index out of range or an element of another type
     * throws.
     */
    public final List items;
    /**
     * Passed unchanged to every row render call.
     */
    public final ComposeLocals.ThemeColors content;
    /**
     * Checked with composer.changed on each render. When it has changed, a new click action is
     * built, so the action does not keep an old owner.
     */
    public final ApiResult.SlotRef owner;

    public PlaylistSectionContent(List items, ComposeLocals.ThemeColors content, ApiResult.SlotRef owner, int mode) {
        // Arity 4 matches the scope, index, composer and flags arguments.
        super(4);
        this.mode = mode;
        this.items = items;
        this.content = content;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        switch (mode) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                // The index must be a Number. The composer arrives as the third argument and the
                // flags as the fourth.
                int intValue = ((Number) obj2).intValue();
                ComposerHolder.Composer composer = (ComposerHolder.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();

                // Bits with values 2 and 4 describe the scope argument. If the caller left both
                // unset, they are filled from composer.changed: 4 means changed and 2 means
                // unchanged.
                int n = intValue2;
                if ((intValue2 & 6) == 0) {
                    n = intValue2 | (composer.changed(itemScope) ? 4 : 2);
                }

                // Bits with values 16 and 32 do the same for the index: 32 means changed and 16
                // means unchanged.
                if ((n & 48) == 0) {
                    n |= composer.changed(intValue) ? 32 : 16;
                }

                // The row is skipped only when the composer allows skipping and the masked flags
                // equal 146, meaning values 2, 16 and 128 are set and value 1 is clear. For
                // example, flags 0 with both inputs unchanged give n = 18, and 18 & 147 = 18, so
                // the row renders. With the index changed, n = 34 and 34 & 147 = 2, so it renders
                // too.
                if ((n & 147) != 146 || !composer.getSkipping()) {
                    ImageItem.Artist artist = (ImageItem.Artist) this.items.get(intValue);
                    // Group keys are fixed per branch, so the composer can tell rows of different
                    // modes apart in its slot table.
                    composer.startReplaceableGroup(-1110417387);

                    Object nameObj = artist.name;

                    composer.startReplaceableGroup(1903843633);

                    // Both changed checks run before the remembered value is read. Their results
                    // are joined with a non-short-circuit or, so each check is made every time.
                    boolean changed = composer.changed(this.owner);

                    boolean changed2 = composer.changed(artist);

                    Object nextSlot = composer.rememberedValue();

                    // The remembered action is rebuilt when owner or artist changed since the last
                    // composition, or when the slot holds the empty marker on first composition.
                    // Otherwise the cached instance is reused, keeping the same action object
                    // across recompositions.
                    if ((changed | changed2) || nextSlot == ComposerHolder.EmptyMarkerFactory.EMPTY) {
                        // Captures owner, code 16 and the artist. Album rows use code 17 and
                        // playlist search rows use code 18.
                        nextSlot = new ClickAction.ActionDispatcher(this.owner, 16, artist);
                        composer.updateRememberedValue(nextSlot);
                    }

                    ComposeFunctions.Action action = (ComposeFunctions.Action) nextSlot;
                    // setReusing(false) is called before and after the row call in every rendering
                    // branch.
                    composer.setReusing(false);

                    String nameStr = (String) nameObj;
                    // Artist rows use a fixed subtitle literal.
                    Object subtitle = "歌手";

                    // Every non-album branch ends this call with 48; the album branch passes 0
                    // instead.
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd(
                            nameStr,
                            (String) subtitle,
                            this.content,
                            action,
                            composer,
                            48);

                    composer.setReusing(false);
                    // Every path returns the shared Unit instance.
                    return ApiResult.Unit.INSTANCE;
                }

                // Skipping leaves this group's previous output in place without reading items.
                composer.skipToGroupEnd();
                return ApiResult.Unit.INSTANCE;

            case 1:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerHolder.Composer composer2 = (ComposerHolder.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();

                int n2 = intValue4;
                if ((intValue4 & 6) == 0) {
                    n2 = intValue4 | (composer2.changed(itemScope2) ? 4 : 2);
                }

                if ((n2 & 48) == 0) {
                    n2 |= composer2.changed(intValue3) ? 32 : 16;
                }

                if ((n2 & 147) != 146 || !composer2.getSkipping()) {
                    // Follows the same steps as the artist row, with a playlist search result, its
                    // own fixed subtitle and action code 18.
                    ImageItem.PlaylistSearch playlistSearch = (ImageItem.PlaylistSearch) this.items.get(intValue3);
                    composer2.startReplaceableGroup(-1108589069);

                    Object playlistName = playlistSearch.name;

                    composer2.startReplaceableGroup(1903902611);

                    boolean changed3 = composer2.changed(this.owner);

                    boolean changed4 = composer2.changed(playlistSearch);

                    Object prevAction = composer2.rememberedValue();

                    if ((changed3 | changed4) || prevAction == ComposerHolder.EmptyMarkerFactory.EMPTY) {
                        prevAction = new ClickAction.ActionDispatcher(this.owner, 18, playlistSearch);
                        composer2.updateRememberedValue(prevAction);
                    }

                    ComposeFunctions.Action action2 = (ComposeFunctions.Action) prevAction;
                    composer2.setReusing(false);

                    String playlistNameStr = (String) playlistName;
                    Object playlistSubtitle = "歌单";

                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd(
                            playlistNameStr,
                            (String) playlistSubtitle,
                            this.content,
                            action2,
                            composer2,
                            48);

                    composer2.setReusing(false);

                    return ApiResult.Unit.INSTANCE;
                }

                composer2.skipToGroupEnd();
                return ApiResult.Unit.INSTANCE;

            case 2:
                ItemScope itemScope3 = (ItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposerHolder.Composer composer3 = (ComposerHolder.Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();

                int n3 = intValue6;
                if ((intValue6 & 6) == 0) {
                    n3 = intValue6 | (composer3.changed(itemScope3) ? 4 : 2);
                }

                if ((n3 & 48) == 0) {
                    n3 |= composer3.changed(intValue5) ? 32 : 16;
                }

                if ((n3 & 147) != 146 || !composer3.getSkipping()) {
                    // Modes 2 to 4 differ only in their group keys and the code given to
                    // PlaylistItemAction (3, 4 or 5). Each passes a null subtitle.
                    StyleHolder.PlaylistItem playlistItem = (StyleHolder.PlaylistItem) this.items.get(intValue5);
                    composer3.startReplaceableGroup(-1598689301);

                    Object subart = playlistItem.name;

                    composer3.startReplaceableGroup(-1437043045);

                    boolean changed5 = composer3.changed(this.owner);

                    boolean changed6 = composer3.changed(playlistItem);

                    Object prevFn = composer3.rememberedValue();

                    if ((changed5 | changed6) || prevFn == ComposerHolder.EmptyMarkerFactory.EMPTY) {
                        // The argument order differs from ActionDispatcher: owner, item, then the
                        // code.
                        prevFn = new PlaylistItemAction(this.owner, playlistItem, 3);
                        composer3.updateRememberedValue(prevFn);
                    }

                    ComposeFunctions.Action action3 = (ComposeFunctions.Action) prevFn;
                    composer3.setReusing(false);

                    String subartStr = (String) subart;
                    Object subSubtitle = null;

                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd(
                            subartStr,
                            (String) subSubtitle,
                            this.content,
                            action3,
                            composer3,
                            48);

                    composer3.setReusing(false);

                    return ApiResult.Unit.INSTANCE;
                }

                composer3.skipToGroupEnd();
                return ApiResult.Unit.INSTANCE;

            case 3:
                ItemScope itemScope4 = (ItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                ComposerHolder.Composer composer4 = (ComposerHolder.Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();

                int n4 = intValue8;
                if ((intValue8 & 6) == 0) {
                    n4 = intValue8 | (composer4.changed(itemScope4) ? 4 : 2);
                }

                if ((n4 & 48) == 0) {
                    n4 |= composer4.changed(intValue7) ? 32 : 16;
                }

                if ((n4 & 147) != 146 || !composer4.getSkipping()) {
                    StyleHolder.PlaylistItem playlistItem2 = (StyleHolder.PlaylistItem) this.items.get(intValue7);
                    composer4.startReplaceableGroup(-1598371861);

                    Object subartObj = playlistItem2.name;

                    composer4.startReplaceableGroup(-1437032805);

                    boolean changed7 = composer4.changed(this.owner);

                    boolean changed8 = composer4.changed(playlistItem2);

                    Object actionNext = composer4.rememberedValue();

                    if ((changed7 | changed8) || actionNext == ComposerHolder.EmptyMarkerFactory.EMPTY) {
                        actionNext = new PlaylistItemAction(this.owner, playlistItem2, 4);
                        composer4.updateRememberedValue(actionNext);
                    }

                    ComposeFunctions.Action action4 = (ComposeFunctions.Action) actionNext;
                    composer4.setReusing(false);

                    String subartStr2 = (String) subartObj;
                    Object subSubtitle2 = null;

                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd(
                            subartStr2,
                            (String) subSubtitle2,
                            this.content,
                            action4,
                            composer4,
                            48);

                    composer4.setReusing(false);
                    return ApiResult.Unit.INSTANCE;
                }

                composer4.skipToGroupEnd();
                return ApiResult.Unit.INSTANCE;

            case 4:
                ItemScope itemScope5 = (ItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                ComposerHolder.Composer composer5 = (ComposerHolder.Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();

                int n5 = intValue10;
                if ((intValue10 & 6) == 0) {
                    n5 = intValue10 | (composer5.changed(itemScope5) ? 4 : 2);
                }

                if ((n5 & 48) == 0) {
                    n5 |= composer5.changed(intValue9) ? 32 : 16;
                }

                // Mode 4 uses group keys distinct from modes 2 and 3, so the composer treats them
                // as separate groups.
                if ((n5 & 147) != 146 || !composer5.getSkipping()) {
                    StyleHolder.PlaylistItem playlistItem3 = (StyleHolder.PlaylistItem) this.items.get(intValue9);
                    composer5.startReplaceableGroup(906179774);

                    Object artist2 = playlistItem3.name;

                    composer5.startReplaceableGroup(-524956824);

                    boolean changed9 = composer5.changed(this.owner);

                    boolean changed10 = composer5.changed(playlistItem3);

                    Object pendingAction = composer5.rememberedValue();

                    if ((changed9 | changed10) || pendingAction == ComposerHolder.EmptyMarkerFactory.EMPTY) {
                        pendingAction = new PlaylistItemAction(this.owner, playlistItem3, 5);
                        composer5.updateRememberedValue(pendingAction);
                    }

                    ComposeFunctions.Action action5 = (ComposeFunctions.Action) pendingAction;
                    composer5.setReusing(false);

                    String artistStr2 = (String) artist2;
                    Object subSubtitle3 = null;

                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd(
                            artistStr2,
                            (String) subSubtitle3,
                            this.content,
                            action5,
                            composer5,
                            48);

                    composer5.setReusing(false);

                    return ApiResult.Unit.INSTANCE;
                }

                composer5.skipToGroupEnd();

                return ApiResult.Unit.INSTANCE;

            default:
                ItemScope itemScope6 = (ItemScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                ComposerHolder.Composer composer6 = (ComposerHolder.Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();

                int n6 = intValue12;
                if ((intValue12 & 6) == 0) {
                    n6 = intValue12 | (composer6.changed(itemScope6) ? 4 : 2);
                }

                if ((n6 & 48) == 0) {
                    n6 |= composer6.changed(intValue11) ? 32 : 16;
                }

                if ((n6 & 147) != 146 || !composer6.getSkipping()) {
                    // Any mode other than 0 to 4, negatives included, renders an album row here.
                    ImageItem.Album album = (ImageItem.Album) this.items.get(intValue11);
                    composer6.startReplaceableGroup(-1109554378);

                    Object albumName = album.name;
                    Object artistStr3 = "专辑";

                    // 没有艺人名时以「专辑」作副标题
                    String albumArtist = album.artist;
                    // The album's artist must be non-null because length() is called on it. A
                    // non-empty artist is passed through unchanged.
                    if (albumArtist.length() == 0) {
                        albumArtist = (String) artistStr3;
                    }

                    composer6.startReplaceableGroup(1903872185);

                    boolean changed11 = composer6.changed(this.owner);

                    boolean changed12 = composer6.changed(album);

                    Object newAction = composer6.rememberedValue();

                    if ((changed11 | changed12) || newAction == ComposerHolder.EmptyMarkerFactory.EMPTY) {
                        // Captures owner, code 17 and the album. It is rebuilt only when owner or
                        // album changed or the slot is empty.
                        newAction = new ClickAction.ActionDispatcher(this.owner, 17, album);
                        composer6.updateRememberedValue(newAction);
                    }

                    ComposeFunctions.Action action6 = (ComposeFunctions.Action) newAction;
                    composer6.setReusing(false);

                    String albumNameStr = (String) albumName;
                    Object albumArtistStr = albumArtist;

                    // This branch alone passes 0 as the last argument, together with a subtitle
                    // computed per item.
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd(
                            albumNameStr,
                            (String) albumArtistStr,
                            this.content,
                            action6,
                            composer6,
                            0);

                    composer6.setReusing(false);

                    return ApiResult.Unit.INSTANCE;
                }

                // When the row is skipped, neither the artist fallback nor the action is
                // evaluated.
                composer6.skipToGroupEnd();

                return ApiResult.Unit.INSTANCE;
        }
    }
}
