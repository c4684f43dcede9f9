/*
 * Three zero-argument actions over one PlayerViewModel and two states, chosen by actionId. 0 shows
 * only liked items with no active playlist and a reset filter, 1 clears the query, and any other
 * id confirms the download path and queues a download of the held song. Each action sets isBusy to
 * false.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import app.audio2.DownloadJob;
import app.audio2.DownloadTaskEditor;
import app.music.Song2;
import app.player.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissActionLambda extends Lambda implements Function0 {
    public final int actionId;
    public final PlayerViewModel viewModel;
    public final MutableState isBusy;
    public final MutableState isVisible;

    /**
     * The argument order differs from the field order: the two states come before the view model.
     */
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
                playerViewModel.setActivePlaylist(null);
                playerViewModel.resetFilter();
                playerViewModel.setOnlyLikedView(true);
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState2.setValue(Boolean.FALSE);
                playerViewModel.clearQuery();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                playerViewModel.confirmDownloadPath();
                mutableState2.setValue(Boolean.FALSE);
                // In this branch isVisible holds a nullable Song2, not a Boolean; null skips the
                // download, and the state is set to null either way.
                Song2 song2 = (Song2) mutableState.getValue();
                if (song2 != null) {
                    DownloadTaskEditor store = playerViewModel.getStore();
                    // getClass throws if getStore returned null, so the launch is never attempted.
                    store.getClass();
                    ScopeData.Builders.launch(store.callback, null, 0, new DownloadJob(System.currentTimeMillis(), song2, store, null, store.application), 3);
                }
                mutableState.setValue(null);
                return unit;
        }
    }
}
