package app.playlist;

import app.coroutine.Launcher;
import app.graphics.ImageItem;
import app.lyrics.SaveTask;
import app.lyrics.Store;
import app.music.Song2;
import app.player.PlayerViewModel;
import app.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action chosen by actionId; isBusy and isVisible are the two UI states it updates.
 */
public final class DismissActionLambda extends Lambda implements Function0 {
    public final int actionId;
    public final PlayerViewModel viewModel;
    public final MutableState isBusy;
    public final MutableState isVisible;

    public DismissActionLambda(int i, MutableState mutableState, MutableState mutableState2, PlayerViewModel playerViewModel) {
        super(0);
        this.actionId = i;
        this.viewModel = playerViewModel;
        this.isBusy = mutableState;
        this.isVisible = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.isVisible;
        MutableState mutableState2 = this.isBusy;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                // Clear the active playlist and filter before switching to the liked-only view, so
                // no earlier selection narrows it.
                playerViewModel.setActivePlaylist(null);
                playerViewModel.resetFilter();
                playerViewModel.setOnlyLikedView(true);
                PlaylistScreenKt.setBooleanValue(mutableState2, false);
                PlaylistScreenKt.putBooleanValue(mutableState, true);
                return unit;
            case 1:
                PlaylistScreenKt.writeBooleanValue(mutableState2, false);
                playerViewModel.clearQuery();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Any actionId other than 0 or 1 takes this branch.
            default:
                playerViewModel.confirmDownloadPath();
                ImageItem sharedImage = PlaylistScreenKt.sharedImage;
                mutableState2.setValue(Boolean.FALSE);
                Song2 song2 = (Song2) mutableState.getValue();
                // Only save when a song is held; the state is cleared afterwards in both cases, so
                // the same song is never saved twice.
                if (song2 != null) {
                    Store store = playerViewModel.getStore();
                    store.getClass();
                    // The save is stamped with the current time and runs in the store's own scope,
                    // not the view model's.
                    Launcher.launch(store.callback, null, 0, new SaveTask(System.currentTimeMillis(), song2, store, null, store.application), 3);
                }
                mutableState.setValue(null);
                return unit;
        }
    }
}
