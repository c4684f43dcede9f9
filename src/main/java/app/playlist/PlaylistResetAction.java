/*
 * Back-navigation action that closes one open layer per call by walking a fixed chain of
 * conditions and acting on the first that holds. The first five checks and the last two read the
 * PlayerUiState captured at construction and hand off to PlayerViewModel methods or a callback.
 * The checks in between read the Compose MutableState holders at call time and reset the matching
 * one to false, null or an empty list. Repeated calls therefore unwind open layers in that fixed
 * order.
 */
package app.playlist;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.ui.privacy.PrivacyScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistResetAction extends Lambda implements Function0 {
    /**
     * Snapshot of UI state taken when the action is built; its fields are not re-read from the
     * view model, while every MutableState below is read at call time.
     */
    public final PlayerUiState playlistState;
    public final PlayerViewModel playlistViewModel;
    public final Context appContext;
    public final Function1 onPlaylistCleared;
    public final Function1 onPlaylistSelectionCleared;
    public final MutableState localPlaylistsFlag;
    public final MutableState selectionModeFlag;
    public final MutableState pendingDeleteFlag;
    public final MutableState pendingTitleState;
    public final MutableState pendingDescriptionState;
    public final MutableState pendingTracksState;
    public final MutableState pendingSortFlag;
    public final MutableState pendingCoverState;
    public final MutableState pendingShareFlag;
    public final MutableState pendingImportFlag;
    public final MutableState pendingExportFlag;
    public final MutableState pendingRenameFlag;
    public final MutableState pendingOfflineFlag;
    public final MutableState pendingSyncFlag;
    public final MutableState pendingFollowFlag;
    public final MutableState pendingHideFlag;

    public PlaylistResetAction(PlayerUiState playerUiState,
                        PlayerViewModel playerViewModel,
                        Context context,
                        Function1 function1,
                        Function1 function12,
                        MutableState mutableState,
                        MutableState mutableState2,
                        MutableState mutableState3,
                        MutableState mutableState4,
                        MutableState mutableState5,
                        MutableState mutableState6,
                        MutableState mutableState7,
                        MutableState mutableState8,
                        MutableState mutableState9,
                        MutableState mutableState10,
                        MutableState mutableState11,
                        MutableState mutableState12,
                        MutableState mutableState13,
                        MutableState mutableState14,
                        MutableState mutableState15,
                        MutableState mutableState16) {
        super(0);
        this.playlistState = playerUiState;
        this.playlistViewModel = playerViewModel;
        this.appContext = context;
        this.onPlaylistCleared = function1;
        this.onPlaylistSelectionCleared = function12;
        this.localPlaylistsFlag = mutableState;
        this.selectionModeFlag = mutableState2;
        this.pendingDeleteFlag = mutableState3;
        this.pendingTitleState = mutableState4;
        this.pendingDescriptionState = mutableState5;
        this.pendingTracksState = mutableState6;
        this.pendingSortFlag = mutableState7;
        this.pendingCoverState = mutableState8;
        this.pendingShareFlag = mutableState9;
        this.pendingImportFlag = mutableState10;
        this.pendingExportFlag = mutableState11;
        this.pendingRenameFlag = mutableState12;
        this.pendingOfflineFlag = mutableState13;
        this.pendingSyncFlag = mutableState14;
        this.pendingFollowFlag = mutableState15;
        this.pendingHideFlag = mutableState16;
    }

    /** Closes the top-most open screen or dialog, checked in priority order. */
    @Override
    public final Object invoke() {
        PlayerUiState playerUiState = this.playlistState;
        // First check: a list title that does not pass DCG.AFcGYzjgBf_9_2.A_VW. The view model's
        // clearError runs first, then the return-to target is checked.
        if (!DCG.AFcGYzjgBf_9_2.A_VW(playerUiState.neteaseListTitle)) {
            this.playlistViewModel.clearError();
            // Only the exact string "localPlaylists" triggers the writeToggle1 call on
            // localPlaylistsFlag with true; any other value, including null, skips it.
            if (Intrinsics.areEqual(playerUiState.neteaseListReturnTo, "localPlaylists")) {
                ChipComposablesKt.writeToggle1(this.localPlaylistsFlag, true);
            }
        } else if (playerUiState.showNeteaseToplist) {
            this.playlistViewModel.resetState();
        } else if (playerUiState.showNeteasePlaylists) {
            this.playlistViewModel.clearPendingState();
            if (Intrinsics.areEqual(playerUiState.neteasePlaylistsReturnTo, "localPlaylists")) {
                ChipComposablesKt.writeToggle1(this.localPlaylistsFlag, true);
            }
        } else if (playerUiState.showNeteaseLogin) {
            this.playlistViewModel.cancelLoad();
        } else if (!DCG.AFcGYzjgBf_9_2.A_VW(playerUiState.commentsTitle)) {
            this.playlistViewModel.clearSelection();
        } else if (ChipComposablesKt.readStateBoolean(this.selectionModeFlag)) {
            // markOnboardingDone is called with the context and then the flag is set to false, so
            // this branch only runs while the flag is true.
            PrivacyScreens.markOnboardingDone(this.appContext);
            this.selectionModeFlag.setValue(Boolean.FALSE);
        } else if ((Boolean) this.pendingDeleteFlag.getValue()) {
            this.pendingDeleteFlag.setValue(Boolean.FALSE);
        } else if ((Song2) this.pendingTitleState.getValue() != null) {
            this.pendingTitleState.setValue(null);
        } else if ((Song2) this.pendingDescriptionState.getValue() != null) {
            this.pendingDescriptionState.setValue(null);
        } else if (!((List) this.pendingTracksState.getValue()).isEmpty()) {
            this.pendingTracksState.setValue(EmptyList.INSTANCE);
        } else if ((Boolean) this.pendingSortFlag.getValue()) {
            // Closing this flag also drops pendingCoverState, so both are reset in one call.
            this.pendingSortFlag.setValue(Boolean.FALSE);
            this.pendingCoverState.setValue(null);
        } else if (((Boolean) this.localPlaylistsFlag.getValue()).booleanValue()) {
            this.localPlaylistsFlag.setValue(Boolean.FALSE);
        } else if (((Boolean) this.pendingShareFlag.getValue()).booleanValue()) {
            // The callback receives an empty string before the share flag is cleared.
            this.onPlaylistCleared.invoke("");
            this.pendingShareFlag.setValue(Boolean.FALSE);
        } else if (((Boolean) this.pendingImportFlag.getValue()).booleanValue()) {
            this.pendingImportFlag.setValue(Boolean.FALSE);
        } else if (((Boolean) this.pendingExportFlag.getValue()).booleanValue()) {
            this.pendingExportFlag.setValue(Boolean.FALSE);
        } else if (((Boolean) this.pendingRenameFlag.getValue()).booleanValue()) {
            this.pendingRenameFlag.setValue(Boolean.FALSE);
        } else if (((Boolean) this.pendingOfflineFlag.getValue()).booleanValue()) {
            this.pendingOfflineFlag.setValue(Boolean.FALSE);
            // The view model's clearQuery runs after the offline flag is set to false.
            this.playlistViewModel.clearQuery();
        } else if (((Boolean) this.pendingSyncFlag.getValue()).booleanValue()) {
            this.pendingSyncFlag.setValue(Boolean.FALSE);
        } else if (((Boolean) this.pendingFollowFlag.getValue()).booleanValue()) {
            this.pendingFollowFlag.setValue(Boolean.FALSE);
        } else if (((Boolean) this.pendingHideFlag.getValue()).booleanValue()) {
            this.pendingHideFlag.setValue(Boolean.FALSE);
        } else if (playerUiState.showReport) {
            this.playlistViewModel.setLoading(false);
        } else if (playerUiState.showSettings) {
            this.onPlaylistSelectionCleared.invoke(Boolean.FALSE);
        }
        // When no condition holds, nothing changes and Unit is still returned.
        return Unit.INSTANCE;
    }
}
