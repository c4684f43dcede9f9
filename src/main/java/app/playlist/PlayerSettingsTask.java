/*
 * Runs one settings-panel action against a player view model and a captured UI-state snapshot,
 * chosen by an integer fixed at construction. invoke switches on that integer. Most branches
 * negate a boolean read from the snapshot, hand it to the preferences under a key, and publish a
 * copy of the state flow's current value with only that field replaced. Some toggles also set
 * static audio or haptics flags and re-post or cancel tasks on a main-thread Handler. Other
 * branches replace the play queue, open comments for the current song, cycle the layout style or
 * set a bass-haptics pulse length, and several indices behave identically.
 */
package app.playlist;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.audio.AudioProcessorState;
import app.audio.BoostFader;
import app.audio.Haptics;
import app.audio.SpectrumAnalyzer;
import app.audio2.DownloadTaskEditor;
import app.background.AppTaskRunner;
import app.background.BackgroundTask;
import app.font.ui.ComposeLocals;
import app.player.PlayerUiState;
import app.music.Song2;
import app.player.PlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

/**
 * Extends Kotlin's Lambda with arity 0 and implements Function0, so callers invoke it with no
 * arguments; every branch returns ApiResult.Unit.INSTANCE.
 */
public final class PlayerSettingsTask extends Lambda implements Function0 {
    /**
     * Branch selector read by invoke. Values 0 through 28 have their own cases, and every other
     * value, including 29 and negatives, falls to the sort-bar toggle in the default branch.
     */
    public final int index;
    /**
     * Snapshot that the toggles read their current values from. Each new value is the negation of
     * this snapshot, not of the flow's value at call time, so two invocations sharing one snapshot
     * write the same result.
     */
    public final PlayerUiState state;
    /**
     * View model that owns the preferences and the state flow that most branches write back to;
     * case 12 goes through its store instead.
     */
    public final PlayerViewModel host;

    /**
     * Both constructors fill the same three fields. They differ only in parameter order, so
     * overload resolution picks one by whether the state or the view model comes first.
     */
    public PlayerSettingsTask(PlayerUiState state, PlayerViewModel host, int index) {
        super(0);
        this.index = index;
        this.state = state;
        this.host = host;
    }

    /**
     * Gives the same result as the other constructor, with host and state swapped in the argument
     * list.
     */
    public PlayerSettingsTask(PlayerViewModel host, PlayerUiState state, int index) {
        super(0);
        this.index = index;
        this.host = host;
        this.state = state;
    }

    // Each index selects one action of the settings panel.
    @Override
    public final Object invoke() {
        // Every case returns directly, so no branch falls through into the next one.
        switch (index) {
            case 0: {
                // Visualizer toggling goes through the view model's setter instead of writing
                // preferences and the flow here; case 7 is the same code.
                boolean bVisualizerEnabled = !state.visualizerEnabled;
                host.setVisualizerEnabled(bVisualizerEnabled);
                // The shared Unit instance is the Object result that Function0 requires; callers
                // get no other value back.
                return ApiResult.Unit.INSTANCE;
            }
            case 1: {
                // With no current song there is nothing to open, so the call is skipped; case 6
                // repeats this branch exactly.
                Song2 song = state.getCurrentSong();
                if (song != null) {
                    host.showComments(song);
                }
                return ApiResult.Unit.INSTANCE;
            }
            case 2: {
                List homeSongs = state.homeSongs;
                // Replaces the queue with the snapshot's home list, starting at position 0 under a
                // fixed title; the trailing false is passed through unchanged.
                host.replaceQueue(homeSongs, 0, "全部音乐", false);
                return ApiResult.Unit.INSTANCE;
            }
            case 3: {
                // Advances one step through the layout styles and wraps around. With n styles, the
                // last ordinal n-1 becomes n and n % n = 0, which goes back to the first style.
                // Case 4 is identical.
                int i = state.layout.ordinal() + 1;
                ComposeLocals.LayoutStyle[] entries = ComposeLocals.LayoutStyle.values();
                ComposeLocals.LayoutStyle layoutStyle = entries[i % entries.length];
                host.setUiLayout(layoutStyle);
                return ApiResult.Unit.INSTANCE;
            }
            case 4: {
                int i = state.layout.ordinal() + 1;
                ComposeLocals.LayoutStyle[] entries = ComposeLocals.LayoutStyle.values();
                ComposeLocals.LayoutStyle layoutStyle = entries[i % entries.length];
                host.setUiLayout(layoutStyle);
                return ApiResult.Unit.INSTANCE;
            }
            case 5: {
                PlayerUiState uiState = state;
                // An empty import skips the queue replacement, but onPlaylistHandled below runs in
                // both outcomes.
                boolean empty = uiState.importedSongs.isEmpty();
                PlayerViewModel playerViewModel = host;
                if (!empty) {
                    String name = uiState.importedPlaylistName;
                    // When the check reports the name blank, a fixed fallback title is used;
                    // otherwise the imported playlist's own name becomes the queue title.
                    String title = StringCheck.StringUtils2.isBlank(name) ? "网易云" : name;
                    // The queue starts at index 0 of the imported list; the title chosen above is
                    // passed along with it.
                    playerViewModel.replaceQueue(uiState.importedSongs, 0, title, false);
                }
                playerViewModel.onPlaylistHandled();
                return ApiResult.Unit.INSTANCE;
            }
            case 6: {
                Song2 song = state.getCurrentSong();
                if (song != null) {
                    host.showComments(song);
                }
                return ApiResult.Unit.INSTANCE;
            }
            case 7: {
                boolean bVisualizerEnabled = !state.visualizerEnabled;
                host.setVisualizerEnabled(bVisualizerEnabled);
                return ApiResult.Unit.INSTANCE;
            }
            case 8: {
                // Negates the snapshot's row-cover flag, passes it to the preference helper under
                // row_cover, then mirrors it into the live state.
                boolean bShowRowCover = !state.showRowCover;
                PlayerViewModel playerViewModel = host;
                RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "row_cover", bShowRowCover);
                MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
                // In Kotlin's copy$default, a set bit in a trailing mask word keeps the current
                // field and a cleared bit takes the passed argument, so the filler nulls, zeros
                // and falses are ignored. -33554433 is the complement of 2^25 = 33554432, so only
                // bit 25 is cleared, and the new flag sits at zero-based argument 25. The
                // remaining words (-1, -1, -1 and 134217727) keep all their fields.
                mutableState.setValue(
                        PlayerUiState.copy$default(mutableState.getValue(), null, null,
                        null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                        false, null, null, false, 0.0F, 0.0F, 0, bShowRowCover, false, false, false, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null,
                        null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false,
                        false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0,
                        false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null,
                        null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0,
                        false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false,
                        0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false,
                        false, null, null, null, 0, null, 0, false, -33554433, -1, -1, -1, 134217727));
                return ApiResult.Unit.INSTANCE;
            }
            case 9: {
                // Row-artist flag, negated from the snapshot and handled under row_artist.
                boolean bShowRowArtist = !state.showRowArtist;
                PlayerViewModel playerViewModel2 = host;
                RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel2.prefs, "row_artist", bShowRowArtist);
                MutableStateFlow<PlayerUiState> mutableState2 = playerViewModel2._stateFlow;
                // Uses the same pattern as the row-cover branch. -67108865 is the complement of
                // 2^26, so it clears only bit 26, the slot just after the row-cover flag.
                mutableState2.setValue(
                        PlayerUiState.copy$default(mutableState2.getValue(), null, null,
                        null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                        false, null, null, false, 0.0F, 0.0F, 0, false, bShowRowArtist, false, false, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null,
                        null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false,
                        false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0,
                        false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null,
                        null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0,
                        false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false,
                        0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false,
                        false, null, null, null, 0, null, 0, false, -67108865, -1, -1, -1, 134217727));
                return ApiResult.Unit.INSTANCE;
            }
            case 10: {
                // Playlist-row flag, negated from the snapshot and handled under row_playlist.
                boolean bShowRowPlaylist = !state.showRowPlaylist;
                PlayerViewModel playerViewModel3 = host;
                RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel3.prefs, "row_playlist", bShowRowPlaylist);
                MutableStateFlow<PlayerUiState> mutableState3 = playerViewModel3._stateFlow;
                // -134217729 is the complement of 2^27 and clears only bit 27, the slot for the
                // playlist-row flag.
                mutableState3.setValue(
                        PlayerUiState.copy$default(mutableState3.getValue(), null, null,
                        null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                        false, null, null, false, 0.0F, 0.0F, 0, false, false, bShowRowPlaylist, false, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null,
                        null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false,
                        false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0,
                        false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null,
                        null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0,
                        false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false,
                        0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false,
                        false, null, null, null, 0, null, 0, false, -134217729, -1, -1, -1, 134217727));
                return ApiResult.Unit.INSTANCE;
            }
            case 11: {
                // Persistent-search flag, handled under the key search_persistent.
                boolean searchPersistent = !state.searchPersistent;
                PlayerViewModel playerViewModel4 = host;
                RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel4.prefs, "search_persistent", searchPersistent);
                MutableStateFlow<PlayerUiState> mutableState4 = playerViewModel4._stateFlow;
                // -268435457 is the complement of 2^28 and clears only bit 28, the fourth
                // consecutive flag slot after row cover, row artist and row playlist.
                mutableState4.setValue(
                        PlayerUiState.copy$default(mutableState4.getValue(), null, null,
                        null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                        false, null, null, false, 0.0F, 0.0F, 0, false, false, false, searchPersistent, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null,
                        null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false,
                        false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0,
                        false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null,
                        null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0,
                        false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false,
                        0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false,
                        false, null, null, null, 0, null, 0, false, -268435457, -1, -1, -1, 134217727));
                return ApiResult.Unit.INSTANCE;
            }
            case 12: {
                boolean miniPlayerPersist = !state.miniPlayerPersist;
                // This branch works through the view model's store, using that store's preferences
                // and its state flow instead of the host's own fields.
                DownloadTaskEditor store = host.getStore();
                RecomposeHolder.ComposeRuntime.putBoolean(store.prefs, "miniplayer_persist", miniPlayerPersist);
                MutableStateFlow<PlayerUiState> mutableState5 = store.state;
                // Here the four leading mask words are all -1 and the last is 133693439. That is
                // 134217727 minus 524288 (2^19), so only bit 19 of the fifth word is cleared,
                // which selects the miniplayer-persist argument.
                mutableState5.setValue(
                        PlayerUiState.copy$default(mutableState5.getValue(), null, null,
                        null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                        false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null,
                        null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false,
                        false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0,
                        false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null,
                        null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0,
                        false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false,
                        0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, miniPlayerPersist,
                        null, null, null, 0, null, 0, false, -1, -1, -1, -1, 133693439));
                return ApiResult.Unit.INSTANCE;
            }
            case 13: {
                // Liked-badge flag, negated from the snapshot and handled under liked_badge.
                boolean bShowLikedBadge = !state.showLikedBadge;
                PlayerViewModel playerViewModel6 = host;
                RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel6.prefs, "liked_badge", bShowLikedBadge);
                MutableStateFlow<PlayerUiState> mutableState6 = playerViewModel6._stateFlow;
                // The third mask word -257 is the complement of 256 and clears only bit 8. The
                // first, second and fourth words stay -1, so they keep every field.
                mutableState6.setValue(
                        PlayerUiState.copy$default(mutableState6.getValue(), null, null,
                        null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                        false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null,
                        null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false,
                        false, null, null, false, false, null, bShowLikedBadge, null, null, null, false, null, 0, false, 0, 0,
                        false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null,
                        null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0,
                        false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false,
                        0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false,
                        false, null, null, null, 0, null, 0, false, -1, -1, -257, -1, 134217727));
                return ApiResult.Unit.INSTANCE;
            }
            case 14: {
                // The fade and silence-skip toggles also change static audio state, so each is
                // handled in its own method below.
                return toggleFadeEnabled();
            }
            case 15: {
                return toggleSilenceSkip();
            }
            case 16: {
                // Top-bar auto-hide flag, handled under topbar_autohide.
                boolean topBarAutoHide = !state.topBarAutoHide;
                PlayerViewModel playerViewModel7 = host;
                RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel7.prefs, "topbar_autohide", topBarAutoHide);
                MutableStateFlow<PlayerUiState> mutableState7 = playerViewModel7._stateFlow;
                // The fourth mask word -131073 is the complement of 2^17 = 131072, so only bit 17
                // takes the new value.
                mutableState7.setValue(
                        PlayerUiState.copy$default(mutableState7.getValue(), null, null,
                        null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                        false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null,
                        null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false,
                        false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0,
                        false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null,
                        null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, topBarAutoHide,
                        0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0,
                        false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false,
                        null, null, null, 0, null, 0, false, -1, -1, -1, -131073, 134217727));
                return ApiResult.Unit.INSTANCE;
            }
            case 17: {
                // Cases 17 through 24 each delegate to one toggle method below, and the result of
                // that method is returned as is.
                return toggleCoverLyric();
            }
            case 18: {
                return toggleKaraokeLyric();
            }
            case 19: {
                return toggleHaptics();
            }
            case 20: {
                return toggleTiltSpectrumAndShake();
            }
            case 21: {
                return toggleJellyAnim();
            }
            case 22: {
                return togglePowerSavingAnim();
            }
            case 23: {
                return toggleBassHaptics();
            }
            case 24: {
                return toggleBassHapticsAdaptive();
            }
            case 25: {
                // Follows the same steps as applyQuickSetting10 and applyQuickSetting18, but
                // passes 4. It sets the pulse value first, then calls alertHapticCount with the
                // intensity from the snapshot.
                host.setBassHapticsPulseMs(4);
                Haptics.alertHapticCount(state.bassHapticsIntensity);
                return ApiResult.Unit.INSTANCE;
            }
            case 26: {
                return applyQuickSetting10();
            }
            case 27: {
                return applyQuickSetting18();
            }
            case 28: {
                return toggleRecommendations();
            }
            default: {
                // Index 29 and any value outside 0 to 28 land here, which toggles the sort bar
                // under show_sort_bar.
                boolean bShowSortBar = !state.showSortBar;
                PlayerViewModel playerViewModel8 = host;
                RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel8.prefs, "show_sort_bar", bShowSortBar);
                MutableStateFlow<PlayerUiState> mutableState8 = playerViewModel8._stateFlow;
                // -16777217 in the fourth word is the complement of 2^24 and clears only bit 24.
                mutableState8.setValue(
                        PlayerUiState.copy$default(mutableState8.getValue(), null, null,
                        null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                        false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null,
                        false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null,
                        null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false,
                        false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0,
                        false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null,
                        null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0,
                        false, 0.0F, 0.0F, false, 0L, false, false, bShowSortBar, false, false, 0, 0, 0, 0, false, false, 0,
                        false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false,
                        null, null, null, 0, null, 0, false, -1, -1, -1, -16777217, 134217727));
                return ApiResult.Unit.INSTANCE;
            }
        }
    }

    /**
     * Negates the fade flag, passes it to the preferences, copies it into BoostFader.fadeInEnabled
     * and publishes it to the flow. z keeps the old value so the branch below can tell switching
     * off from switching on.
     */
    private final Object toggleFadeEnabled() {
        PlayerViewModel playerViewModel = host;
        boolean z = state.fadeEnabled;
        boolean fadeEnabled = !z;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "fade_enabled", fadeEnabled);
        BoostFader.fadeInEnabled = fadeEnabled;
        if (z) {
            // Fading was switched off: restore full volume right away.
            BoostFader.volume = 1.0f;
            // Clears the pending-update flag in the same step as setting the volume to 1.0, so
            // both BoostFader fields are reset together.
            BoostFader.needsVolumeUpdate = false;
            ExoPlayer output = BoostFader.player;
            // With no player attached, only the static volume is reset; the null check keeps
            // setVolume from running on an absent player.
            if (output != null) {
                output.setVolume(1.0f);
            }
        }
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        // The fourth mask word -1048577 is the complement of 2^20 and clears only bit 20, the fade
        // flag's slot.
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F,
                0L, 0, false, 0.0F, 0.0F, fadeEnabled, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false,
                0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null,
                0, null, 0, false, -1, -1, -1, -1048577, 134217727));
        return ApiResult.Unit.INSTANCE;
    }

    /**
     * z keeps the old value. Enabling and disabling differ only in whether the processing task is
     * re-posted further down.
     */
    private final Object toggleSilenceSkip() {
        boolean z = state.silenceSkipEnabled;
        boolean silenceSkipEnabled = !z;
        PlayerViewModel playerViewModel = host;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "silence_skip_enabled", silenceSkipEnabled);
        // AudioProcessorState.active feeds the loudness switch on the next line, which bass
        // haptics also holds on. So turning silence skip off keeps loudness analysis running while
        // Haptics.enabled is true.
        AudioProcessorState.active = silenceSkipEnabled;
        SpectrumAnalyzer.loudnessEnabled = AudioProcessorState.active || Haptics.enabled;
        // The analyzer runs if either FFT or loudness is wanted. For example, fftEnabled false
        // with active and Haptics.enabled both false gives loudnessEnabled false and therefore
        // enabled false.
        SpectrumAnalyzer.enabled = SpectrumAnalyzer.fftEnabled || SpectrumAnalyzer.loudnessEnabled;
        if (!SpectrumAnalyzer.enabled) {
            // When the analyzer ends up off, its readings are set to zero instead of keeping their
            // last values.
            SpectrumAnalyzer.rms = 0.0f;
            SpectrumAnalyzer.averageLevel = 0.0f;
        }
        if (!z) {
            // Silence skipping was just switched on: restart the processing task.
            Handler handler = AudioProcessorState.mainHandler;
            BackgroundTask task = AudioProcessorState.backgroundTask;
            // Removing the task before posting it means this path leaves a single pending copy
            // queued, and reset runs between the two calls, before the task runs again.
            handler.removeCallbacks(task);
            AudioProcessorState.reset();
            handler.post(task);
        }
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        // Here -33554433 is the fourth mask word, so clearing bit 25 there selects the
        // silence-skip slot.
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F,
                0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, silenceSkipEnabled, false, 0, 0, 0, 0, false, false, 0, false,
                0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null,
                0, null, 0, false, -1, -1, -1, -33554433, 134217727));
        return ApiResult.Unit.INSTANCE;
    }

    /**
     * Cover-lyric toggle under cover_lyric. Its fourth mask word -1025 is the complement of 1024
     * and clears only bit 10.
     */
    private final Object toggleCoverLyric() {
        boolean coverLyric = !state.coverLyric;
        PlayerViewModel playerViewModel = host;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "cover_lyric", coverLyric);
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, coverLyric, false, 0, 0, 0.0F, 0L, 0,
                false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0,
                false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0,
                null, 0, false, -1, -1, -1, -1025, 134217727));
        return ApiResult.Unit.INSTANCE;
    }

    /**
     * Karaoke-lyric toggle under karaoke_lyric. The fourth word -2049 is the complement of 2048
     * and clears only bit 11, the slot right after cover lyric.
     */
    private final Object toggleKaraokeLyric() {
        boolean karaokeLyric = !state.karaokeLyric;
        PlayerViewModel playerViewModel = host;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "karaoke_lyric", karaokeLyric);
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, karaokeLyric, 0, 0, 0.0F, 0L, 0,
                false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0,
                false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0,
                null, 0, false, -1, -1, -1, -2049, 134217727));
        return ApiResult.Unit.INSTANCE;
    }

    /**
     * Passes the negated flag to the preferences, copies it into AppTaskRunner.hapticsEnabled and
     * publishes it. The mask word -4194305 is the complement of 2^22, so only bit 22 changes.
     */
    private final Object toggleHaptics() {
        PlayerViewModel playerViewModel = host;
        boolean z = state.hapticsEnabled;
        boolean hapticsEnabled = !z;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "haptics_enabled", hapticsEnabled);
        // This is set before performTick runs below, so the static flag already holds the new
        // value by the time the tick is triggered.
        AppTaskRunner.hapticsEnabled = hapticsEnabled;
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F,
                0L, 0, false, 0.0F, 0.0F, false, 0L, hapticsEnabled, false, false, false, false, 0, 0, 0, 0, false, false, 0, false,
                0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null,
                0, null, 0, false, -1, -1, -1, -4194305, 134217727));
        if (!z) {
            // Give a short confirmation when haptics were just switched on.
            AppTaskRunner.performTick();
        }
        return ApiResult.Unit.INSTANCE;
    }

    /**
     * One switch drives two fields, and z is true only when tilt_spectrum and cover_shake are both
     * off. Tilt on with shake off gives z = false, which turns both off. Both off gives z = true,
     * which turns both on.
     */
    private final Object toggleTiltSpectrumAndShake() {
        boolean z = (state.tiltSpectrum || state.coverShake) ? false : true;
        // Both keys are written in one editor and committed with a single apply, instead of two
        // separate helper calls.
        host.prefs.edit().putBoolean("tilt_spectrum", z).putBoolean("cover_shake", z).apply();
        MutableStateFlow<PlayerUiState> mutableState = host._stateFlow;
        // -769 is the complement of 768 = 256 + 512, so bits 8 and 9 are cleared for the two
        // adjacent slots that both receive z.
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, z, z, false, false, 0, 0, 0.0F, 0L, 0,
                false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0,
                false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0,
                null, 0, false, -1, -1, -1, -769, 134217727));
        return ApiResult.Unit.INSTANCE;
    }

    private final Object toggleJellyAnim() {
        // Jelly-animation toggle under jelly_anim. The cleared bit sits in the third mask word,
        // where -2097153 is the complement of 2^21.
        boolean jellyAnim = !state.jellyAnim;
        PlayerViewModel playerViewModel = host;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "jelly_anim", jellyAnim);
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, jellyAnim, 0L, 0L, false, null, null, false, null, 0,
                0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L,
                0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false,
                0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null,
                0, null, 0, false, -1, -1, -2097153, -1, 134217727));
        return ApiResult.Unit.INSTANCE;
    }

    private final Object togglePowerSavingAnim() {
        // Power-saving animation toggle under power_saving_anim. Its argument is the last one
        // before the masks, so the four leading words stay -1. Only the fifth word changes, from
        // 134217727 (bits 0 to 26) to 67108863 (bits 0 to 25), which clears bit 26.
        boolean powerSavingAnim = !state.powerSavingAnim;
        PlayerViewModel playerViewModel = host;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "power_saving_anim", powerSavingAnim);
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F,
                0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0,
                false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null,
                null, 0, null, 0, powerSavingAnim, -1, -1, -1, -1, 67108863));
        return ApiResult.Unit.INSTANCE;
    }

    private final Object toggleBassHaptics() {
        // Negates the bass-haptics flag, passes it to the preferences and copies it into
        // Haptics.enabled, which the loudness switch below reads.
        boolean z = !state.bassHaptics;
        PlayerViewModel playerViewModel = host;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "bass_haptics_enabled", z);
        Haptics.enabled = z;
        boolean z2 = false;
        // Loudness stays on while silence skip is active, even if bass haptics were just turned
        // off.
        SpectrumAnalyzer.loudnessEnabled = AudioProcessorState.active || Haptics.enabled;
        // z2 starts false and becomes true only when FFT or loudness analysis is wanted. This is
        // the same rule the silence-skip toggle writes in a single expression.
        if (SpectrumAnalyzer.fftEnabled || SpectrumAnalyzer.loudnessEnabled) {
            z2 = true;
        }
        SpectrumAnalyzer.enabled = z2;
        if (!SpectrumAnalyzer.enabled) {
            SpectrumAnalyzer.rms = 0.0f;
            SpectrumAnalyzer.averageLevel = 0.0f;
        }
        // Enabling removes and then re-posts the Haptics.lock task, so this path queues one copy.
        // Disabling only removes it, so no new run is queued.
        if (z) {
            Handler handler = Haptics.mainHandler;
            BackgroundTask drainTask = Haptics.lock;
            handler.removeCallbacks(drainTask);
            handler.post(drainTask);
        } else {
            Haptics.mainHandler.removeCallbacks(Haptics.lock);
        }
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        // The fourth mask word -67108865 is the complement of 2^26 and clears only bit 26, the
        // bass-haptics slot.
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F,
                0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, z, 0, 0, 0, 0, false, false, 0, false,
                0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null,
                0, null, 0, false, -1, -1, -1, -67108865, 134217727));
        return ApiResult.Unit.INSTANCE;
    }

    private final Object toggleBassHapticsAdaptive() {
        PlayerViewModel playerViewModel = host;
        // The negated adaptive flag is passed to the preferences, copied into
        // Haptics.varyIntensity and published. The fourth mask word Integer.MAX_VALUE clears only
        // bit 31, the highest slot of that word.
        boolean bassHapticsAdaptive = !state.bassHapticsAdaptive;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "bass_haptics_adaptive", bassHapticsAdaptive);
        Haptics.varyIntensity = bassHapticsAdaptive;
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F,
                0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, bassHapticsAdaptive, false, 0, false,
                0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null,
                0, null, 0, false, -1, -1, -1, Integer.MAX_VALUE, 134217727));
        return ApiResult.Unit.INSTANCE;
    }

    /**
     * Sets the pulse value to 10 through the view model, then calls alertHapticCount with the
     * intensity from the snapshot, not from the live flow.
     */
    private final Object applyQuickSetting10() {
        host.setBassHapticsPulseMs(10);
        Haptics.alertHapticCount(state.bassHapticsIntensity);
        return ApiResult.Unit.INSTANCE;
    }

    /**
     * Does the same as applyQuickSetting10, with 18 as the pulse value.
     */
    private final Object applyQuickSetting18() {
        host.setBassHapticsPulseMs(18);
        Haptics.alertHapticCount(state.bassHapticsIntensity);
        return ApiResult.Unit.INSTANCE;
    }

    private final Object toggleRecommendations() {
        // Recommendations toggle under show_recommendations. The fourth mask word -8388609 is the
        // complement of 2^23 and clears only bit 23.
        boolean showRecommendations = !state.showRecommendations;
        PlayerViewModel playerViewModel = host;
        RecomposeHolder.ComposeRuntime.putBoolean(playerViewModel.prefs, "show_recommendations", showRecommendations);
        MutableStateFlow<PlayerUiState> mutableState = playerViewModel._stateFlow;
        mutableState.setValue(
                PlayerUiState.copy$default(mutableState.getValue(), null, null, null, null,
                null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false,
                0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null,
                null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null,
                null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null,
                0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F,
                0L, 0, false, 0.0F, 0.0F, false, 0L, false, showRecommendations, false, false, false, 0, 0, 0, 0, false, false, 0, false,
                0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null,
                0, null, 0, false, -1, -1, -1, -8388609, 134217727));
        return ApiResult.Unit.INSTANCE;
    }
}
