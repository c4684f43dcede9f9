/*
 * Builds the content of one song row in a lazy list. Compose calls invoke with the item scope, the
 * row index, the composer and change flags, and the row's song is looked up in songs by that
 * index. Each call works out three row flags: whether the song is the player's current song, what
 * AntiFRpGw_2.ARJ reports for handled, and whether the song's id is in selection. It then
 * remembers three Function0 handlers (FavoriteToggle, FavoriteUpdate and FavoriteSelect) and
 * passes them with the row data to AntiFRpGw_2.AUAzzGH. The selection list and handled state are
 * shared by reference with those handlers, so their writes are what the next recomposition reads.
 */
package app.playlist;

import java.util.List;

import app.font.ui.JunColors;
import app.music.Song2;
import app.music.RecentPlayback;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

/**
 * Lazy-list item content for a song row. mode 0 pairs with an RecentPlayback payload and
 * mode 1 with a List payload, matching the FavoriteUpdate constructors.
 */
public final class FavoriteListItem extends Lambda implements Function4 {
    /**
     * Only 0 is tested in invoke. Every other value takes the default branch, which casts payload
     * to List.
     */
    public final int mode;

    public final List songs;

    public final JunColors colors;

    public final long accentColor;

    public final PlayerUiState playerState;

    /**
     * Ids of selected songs. Every handler built here gets this same list and changes it in place.
     */
    public final SnapshotStateList selection;

    public final boolean queueMode;

    public final PlayerViewModel viewModel;

    public final Object payload;

    /**
     * Read through AntiFRpGw_2.ARJ to get the selecting flag, and handed to FavoriteUpdate and
     * FavoriteSelect. FavoriteSelect sets it to TRUE.
     */
    public final MutableState handled;

    public FavoriteListItem(List songs, JunColors colors, long accentColor, PlayerUiState playerState, SnapshotStateList selection, boolean queueMode, PlayerViewModel viewModel, Object payload, MutableState handled, int mode) {
        // Arity 4 matches the four arguments that invoke unpacks.
        super(4);
        this.mode = mode;
        this.songs = songs;
        this.colors = colors;
        this.accentColor = accentColor;
        this.playerState = playerState;
        this.selection = selection;
        this.queueMode = queueMode;
        this.viewModel = viewModel;
        this.payload = payload;
        this.handled = handled;
    }

    @Override
    public final Object invoke(Object item, Object indexArg, Object composerArg, Object changedArg) {
        final LazyItemScope itemScope = (LazyItemScope) item;
        final int index = ((Number) indexArg).intValue();
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        switch (this.mode) {
            case 0:
                // Change flags: bits 1-2 track the item scope, bits 4-5 the index.
                int dirty;
                // The composer is asked only when the caller left both scope bits clear: 4 marks a
                // change and 2 marks none, and the OR keeps the bits the caller set.
                if ((changed & 0x6) == 0x0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index works the same way, with 32 for changed and 16 for unchanged. For
                // example, changed 0x80 with neither input changed gives 0x80|2|16 = 0x92.
                if ((changed & 0x30) == 0x0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Skips only when bit 0x01 is clear, 0x80 came from the caller, both inputs are
                // unchanged and the composer allows skipping. So 0x92 skips, while 0xA2 (index
                // changed) gives 0xA2 & 0x93 = 0x82 and the row is rebuilt.
                if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return ApiResult.Unit.INSTANCE;
                }
                // Throws IndexOutOfBoundsException when index is outside songs.
                final Song2 song = (Song2) this.songs.get(index);
                // The outer group wraps the whole row and closes only after the three inner
                // groups, just before the return. Every start needs its matching end, and the
                // constant keys must stay distinct.
                composer.startReplaceableGroup(-508319311);
                final Song2 currentSong = this.playerState.getCurrentSong();
                // The null check makes isCurrent false whenever getCurrentSong returns null.
                final boolean isCurrent = currentSong != null && song.id == currentSong.id;
                final boolean selecting = AntiFRpGw_2.ARJ(this.handled);
                final boolean contains = this.selection.contains(song.id);
                composer.startReplaceableGroup(-847666965);
                final boolean changedSong = composer.changedInstance(song);
                Object o = composer.rememberedValue();
                // EMPTY means the slot holds nothing yet, so the first composition always builds
                // the handler. After that it is rebuilt only when song is a different instance, so
                // a new selection object alone does not replace it.
                if (changedSong || o == ComposerHolder.ComposerCompanion.EMPTY) {
                    o = new FavoriteToggle(this.selection, song, 0);
                    composer.updateRememberedValue(o);
                }
                final Function0 action = (Function0) o;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-847656518);
                // The index term avoids calling composer.changed when the flags already decide the
                // answer. With index bits 0x20 the XOR gives 0x10, which is not over 32, and the
                // 0x20 test yields true. With 0x10 the XOR gives 0x20 and the test fails, so an
                // unchanged index adds nothing.
                final boolean changedArgs = composer.changedInstance(song) | composer.changed(this.queueMode) | composer.changedInstance(this.viewModel) | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 0x20);
                final RecentPlayback recentPlayback = (RecentPlayback) this.payload;
                // A change to song, queueMode, viewModel, index or the payload instance rebuilds
                // the handler, so a click uses current values.
                final boolean changedUpdate = changedArgs | composer.changedInstance(recentPlayback);
                o = composer.rememberedValue();
                if (changedUpdate || o == ComposerHolder.ComposerCompanion.EMPTY) {
                    o = new FavoriteUpdate(this.selection, song, this.queueMode, this.viewModel, index, recentPlayback, this.handled);
                    composer.updateRememberedValue(o);
                }
                final Function0 action2 = (Function0) o;
                composer.endReplaceableGroup();
                // Like the toggle handler, this one is keyed only on the song instance.
                composer.startReplaceableGroup(-847621327);
                final boolean changed2 = composer.changedInstance(song);
                Object o2 = composer.rememberedValue();
                if (changed2 || o2 == ComposerHolder.ComposerCompanion.EMPTY) {
                    o2 = new FavoriteSelect(this.selection, song, this.handled, 0);
                    composer.updateRememberedValue(o2);
                }
                final Function0 action3 = (Function0) o2;
                composer.endReplaceableGroup();
                // All three handlers share selection, so a toggle made through any of them shows
                // up in contains on the next recomposition.
                AntiFRpGw_2.AUAzzGH(song, this.colors, this.accentColor, isCurrent, selecting, contains, action, action2, action3, composer, 8);
                composer.endReplaceableGroup();
                return ApiResult.Unit.INSTANCE;
            // Mode 1 and any other value follow the same flow as mode 0, but cast payload to List
            // and use the List constructor of FavoriteUpdate.
            default:
                int dirty2;
                if ((changed & 0x6) == 0x0) {
                    dirty2 = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty2 = changed;
                }
                if ((changed & 0x30) == 0x0) {
                    dirty2 |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty2 & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return ApiResult.Unit.INSTANCE;
                }
                final Song2 song2 = (Song2) this.songs.get(index);
                composer.startReplaceableGroup(1703445597);
                final Song2 currentSong2 = this.playerState.getCurrentSong();
                final boolean isCurrent2 = currentSong2 != null && song2.id == currentSong2.id;
                final boolean selecting2 = AntiFRpGw_2.ARJ(this.handled);
                final boolean contains2 = this.selection.contains(song2.id);
                composer.startReplaceableGroup(193510133);
                final boolean changed3 = composer.changedInstance(song2);
                Object o3 = composer.rememberedValue();
                if (changed3 || o3 == ComposerHolder.ComposerCompanion.EMPTY) {
                    o3 = new FavoriteToggle(this.selection, song2, 1);
                    composer.updateRememberedValue(o3);
                }
                final Function0 action4 = (Function0) o3;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(193519398);
                final boolean changedArgs2 = composer.changedInstance(song2) | composer.changed(this.queueMode) | composer.changedInstance(this.viewModel);
                final List list = (List) this.payload;
                // Here the index term comes after the payload check, but the inputs that force a
                // rebuild are the same as in mode 0.
                final boolean changedUpdate2 = changedArgs2 | composer.changedInstance(list) | ((dirty2 & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty2 & 0x30) == 0x20);
                o3 = composer.rememberedValue();
                if (changedUpdate2 || o3 == ComposerHolder.ComposerCompanion.EMPTY) {
                    o3 = new FavoriteUpdate(this.selection, song2, this.queueMode, this.viewModel, list, index, this.handled);
                    composer.updateRememberedValue(o3);
                }
                final Function0 action5 = (Function0) o3;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(193548643);
                final boolean changed4 = composer.changedInstance(song2);
                Object o4 = composer.rememberedValue();
                if (changed4 || o4 == ComposerHolder.ComposerCompanion.EMPTY) {
                    o4 = new FavoriteSelect(this.selection, song2, this.handled, 1);
                    composer.updateRememberedValue(o4);
                }
                final Function0 action6 = (Function0) o4;
                composer.endReplaceableGroup();
                // Same call as in mode 0; only the handlers passed in differ.
                AntiFRpGw_2.AUAzzGH(song2, this.colors, this.accentColor, isCurrent2, selecting2, contains2, action4, action5, action6, composer, 8);
                composer.endReplaceableGroup();
                return ApiResult.Unit.INSTANCE;
        }
    }
}
