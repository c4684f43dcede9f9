/*
 * Packs one of four playlist-screen actions into a single no-argument callback. Each constructor
 * fixes mode and stores its arguments in index and the shared Object fields payload, target and
 * callback. invoke switches on mode and casts those fields back to the types that constructor
 * took. Mode 0 launches LayoutSwitchContent4 with the current song's position in homeSongs, and
 * mode 1 launches SuspendingCallCoroutine3 for the index. Mode 2 renames the playlist at index and
 * saves the list, and mode 3 runs one of two callbacks depending on whether index is the current
 * one.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;
import app.sensor.ScrollProvider;
import app.ui.text.Header;

public final class PlaylistAction extends ChangeCheck.Lambda implements ComposeFunctions.Action {
    /**
     * Set only by the constructors. Any value other than 0, 1 and 2 takes the default branch,
     * which is filled only by the constructor taking an Action and a Function1.
     */
    public final int mode;
    /**
     * payload, target and callback hold different types in each mode. The casts in invoke for a
     * mode match only the constructor that sets that mode, so adding a mode means changing both
     * places together.
     */
    public final Object payload;
    public final int index;
    public final Object target;
    public final Object callback;

    /**
     * Builds mode 2: index is a playlist position, target holds the entered name, and callback is
     * the dialog state that is cleared when the branch finishes.
     */
    public PlaylistAction(int i, ComposerHolder.MutableState textState, ComposerHolder.MutableState dialogState, StyleHolder.PlayerViewModel playerViewModel) {
        super(0);
        this.mode = 2;
        this.payload = playerViewModel;
        this.index = i;
        this.target = textState;
        this.callback = dialogState;
    }

    @Override
    public final Object invoke() {
        // mode selects which of the four captured actions runs
        switch (this.mode) {
            case 0:
                MeasureHolder.AppTaskRunner.ensureInit();
                StyleHolder.PlayerUiState playerUiState = (StyleHolder.PlayerUiState) this.payload;
                ImageItem.Song2 currentSong = playerUiState.getCurrentSong();
                String key = currentSong != null ? ImageItem.ApiClient2.key(currentSong) : null;
                // -1 means not found. It stays -1 when there is no current song, because key is
                // then null and the search is skipped.
                int i = -1;
                if (key != null) {
                    // Linear scan comparing keys that stops at the first match. With home song
                    // keys [a, b, c] and current key b, i becomes 1.
                    int position = 0;
                    for (ImageItem.Song2 song : (List<ImageItem.Song2>) playerUiState.homeSongs) {
                        if (ChangeCheck.Intrinsics.areEqual(ImageItem.ApiClient2.key(song), key)) {
                            i = position;
                            break;
                        }
                        position++;
                    }
                }
                // No coroutine is launched when the current song is absent from homeSongs.
                if (i >= 0) {
                    // callback holds the Header in this mode; the found position and the captured
                    // index both go to LayoutSwitchContent4.
                    LayoutSwitchContent4 layoutSwitchContent4 = new LayoutSwitchContent4((Header) this.callback, i, this.index, null);
                    coroutines.CoroutineLaunch.launch$default((concurrency.TaskScope) this.target, null, 0, layoutSwitchContent4, 3);
                }
                return ApiResult.Unit.INSTANCE;
            case 1:
                MeasureHolder.AppTaskRunner.ensureInit();
                int i3 = this.index;
                // The payload state is reset to null for every index except 2, before the
                // coroutine is launched.
                if (i3 != 2) {
                    ((ComposerHolder.MutableState) this.payload).setValue(null);
                }
                SuspendingCallCoroutine3 suspendingCallCoroutine3 = new SuspendingCallCoroutine3((ScrollProvider) this.callback, i3, null);
                coroutines.CoroutineLaunch.launch$default((concurrency.TaskScope) this.target, null, 0, suspendingCallCoroutine3, 3);
                return ApiResult.Unit.INSTANCE;
            case 2:
                // The entered text is trimmed and tested for blankness. Blank input changes no
                // playlist, but the dialog state is still set to null afterwards.
                String strTrim = StringCheck.StringUtils.trim((String) ((ComposerHolder.MutableState) this.target).getValue()).toString();
                if (!StringCheck.StringUtils2.isBlank(strTrim)) {
                    StyleHolder.PlayerViewModel playerViewModel = (StyleHolder.PlayerViewModel) this.payload;
                    String strTrim2 = StringCheck.StringUtils.trim(strTrim).toString();
                    if (strTrim2.length() != 0) {
                        flow.MutableState mutableState = playerViewModel.stateFlow;
                        List list2 = ((StyleHolder.PlayerUiState) mutableState.getValue()).playlists;
                        int i4 = this.index;
                        // Out-of-range indexes, including negative ones, leave the playlists
                        // untouched.
                        if (i4 >= 0 && i4 < list2.size()) {
                            // The edit is made on a copy of the playlists list. The new Playlist
                            // keeps the old entry's timestamp and songs and takes only the trimmed
                            // name.
                            ArrayList arrayListCopyOf = ApiUtils.CollectionUtils.copyOf(list2);
                            ImageItem.Playlist entry = (ImageItem.Playlist) arrayListCopyOf.get(i4);
                            List songs = entry.songs;
                            ChangeCheck.Intrinsics.checkNotNullParameter(songs, "songs");
                            arrayListCopyOf.set(i4, new ImageItem.Playlist(entry.timestamp, strTrim2, songs));
                            // The state flow receives a copy of the current UI state built by
                            // copy$default with the edited list among its arguments. That same
                            // list is then passed to saveRecentPlaybacks.
                            mutableState.setValue(StyleHolder.PlayerUiState.copy$default((StyleHolder.PlayerUiState) mutableState.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, arrayListCopyOf, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -67108865, -1, 134217727));
                            ImageItem.PlaylistStore.saveRecentPlaybacks(arrayListCopyOf);
                        }
                    }
                }
                ((ComposerHolder.MutableState) this.callback).setValue(null);
                return ApiResult.Unit.INSTANCE;
            default:
                // Default branch, used by mode 3: the Action runs when index equals the state's
                // currentIndex, and otherwise onSelect gets the index. With currentIndex 4, index
                // 4 runs the Action while index 2 calls onSelect with 2.
                int i5 = ((StyleHolder.PlayerUiState) this.payload).currentIndex;
                int i6 = this.index;
                if (i6 == i5) {
                    ((ComposeFunctions.Action) this.target).invoke();
                } else {
                    ((ComposeFunctions.Function1) this.callback).invoke(Integer.valueOf(i6));
                }
                return ApiResult.Unit.INSTANCE;
        }
    }

    /**
     * Builds mode 3. currentIndex is read from the passed state object when invoke runs, not at
     * construction.
     */
    public PlaylistAction(int i, StyleHolder.PlayerUiState playerUiState, ComposeFunctions.Action action, ComposeFunctions.Function1 onSelect) {
        super(0);
        this.mode = 3;
        this.index = i;
        this.payload = playerUiState;
        this.target = action;
        this.callback = onSelect;
    }

    /**
     * Builds mode 1: target is the coroutine scope, payload is the state reset before launch, and
     * callback is the ScrollProvider.
     */
    public PlaylistAction(int i, concurrency.TaskScope scope, ComposerHolder.MutableState mutableState, ScrollProvider scrollProvider) {
        super(0);
        this.mode = 1;
        this.index = i;
        this.target = scope;
        this.payload = mutableState;
        this.callback = scrollProvider;
    }

    /**
     * Builds mode 0: payload is the UI state searched for the current song, target is the scope,
     * and callback is the Header.
     */
    public PlaylistAction(StyleHolder.PlayerUiState playerUiState, concurrency.TaskScope scope, Header header, int i) {
        super(0);
        this.mode = 0;
        this.payload = playerUiState;
        this.target = scope;
        this.callback = header;
        this.index = i;
    }
}
