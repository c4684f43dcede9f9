/*
 * Maps a fixed integer action id to one player view model operation, which runs when the lambda is
 * invoked with no arguments. Most ids forward to a single view model method. The others read the
 * current PlayerUiState from the view model's stateFlow and publish a modified copy with setValue,
 * sometimes only after checking the login token on ApiClient2 or fields of that state. Several ids
 * share the same operation, and any id without its own case falls through to clearPendingState.
 */
package app.player;

import android.app.Application;
import android.os.Handler;
import androidx.lifecycle.ViewModelKt;
import app.music.ApiClient2;

public final class PlaylistActionDispatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * Set at construction and never changed, so an instance always runs the same branch; values
    * outside 0 to 28 reach the default case.
    */
   public final int actionId;
   public final PlayerViewModel viewModel;

   public PlaylistActionDispatcher(PlayerViewModel viewModel, int actionId) {
      // Arity zero: invoke takes no arguments.
      super(0);
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Each case returns Unit right after its own work; no case falls through into the next.
      switch(this.actionId) {
      case 0:
         PlayerViewModel vm = this.viewModel;
         kotlinx.coroutines.flow.MutableStateFlow state = vm.stateFlow;
         // Publishes a copy of the current state built in one step, so collectors of stateFlow see
         // a single new value rather than a series of separate field changes.
         state.setValue(PlayerUiState.copy((PlayerUiState)state.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -12582913, -1, 134217727));
         return kotlin.Unit.INSTANCE;
      case 1:
         vm = this.viewModel;
         state = vm.stateFlow;
         PlayerUiState uiState = (PlayerUiState)state.getValue();
         Handler handler = app.audio2.SleepTimer.mainHandler;
         // Same copy as id 0, but the changed field takes SleepTimer.stopAfterSong, read
         // when the action runs.
         state.setValue(PlayerUiState.copy(uiState, null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, app.audio2.SleepTimer.stopAfterSong, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -1, -16777217, -1, 134217727));
         return kotlin.Unit.INSTANCE;
      case 2:
         // Id 2 does nothing and just returns Unit.
         return kotlin.Unit.INSTANCE;
      case 3:
         // Ids 3, 4 and 7 all clear the active playlist.
         this.viewModel.clearActivePlaylist();
         return kotlin.Unit.INSTANCE;
      case 4:
         this.viewModel.clearActivePlaylist();
         return kotlin.Unit.INSTANCE;
      case 5:
         this.viewModel.loadSimilarSongs();
         return kotlin.Unit.INSTANCE;
      case 6:
         this.viewModel.resetLyricOffset();
         return kotlin.Unit.INSTANCE;
      case 7:
         this.viewModel.clearActivePlaylist();
         return kotlin.Unit.INSTANCE;
      case 8:
         this.viewModel.refreshHome();
         return kotlin.Unit.INSTANCE;
      case 9:
         // Ids 9, 10 and 11 open my playlists, daily recommendations and liked songs, each with an
         // empty string argument.
         this.viewModel.openMyPlaylists("");
         return kotlin.Unit.INSTANCE;
      case 10:
         this.viewModel.openDailyRecommend("");
         return kotlin.Unit.INSTANCE;
      case 11:
         this.viewModel.openLikedSongs("");
         return kotlin.Unit.INSTANCE;
      case 12:
         // Ids 12 and 14 both switch loading on; ids 13 and 15 both load a random sample.
         this.viewModel.setLoading(true);
         return kotlin.Unit.INSTANCE;
      case 13:
         this.viewModel.loadRandomSample();
         return kotlin.Unit.INSTANCE;
      case 14:
         this.viewModel.setLoading(true);
         return kotlin.Unit.INSTANCE;
      case 15:
         this.viewModel.loadRandomSample();
         return kotlin.Unit.INSTANCE;
      case 16:
         // Id 16 logs out unconditionally; id 17 below logs out only when the token is blank.
         this.viewModel.logout();
         return kotlin.Unit.INSTANCE;
      case 17:
         // The application is captured before launching because the account-deletion coroutine
         // receives it together with the view model.
         Application application = this.viewModel.getApplication();
         PlayerViewModel model = this.viewModel;
         // With a blank token the deletion is skipped and logout runs instead; otherwise the
         // deletion coroutine starts in the view model's scope and is cancelled together with that
         // scope.
         if (StringCheck.StringUtils2.isBlank(ApiClient2.token)) {
            model.logout();
         } else {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountDeleteCoroutine(application, model, null));
         }

         return kotlin.Unit.INSTANCE;
      case 18:
         vm = this.viewModel;
         // With a blank token, only a message asking the user to log in first is shown, and no
         // sync starts.
         if (StringCheck.StringUtils2.isBlank(ApiClient2.token)) {
            vm.stateFlow.setValue(PlayerUiState.copy((PlayerUiState)vm.stateFlow.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, "请先登录账号", false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -3, -1, -1, 134217727));
         } else {
            // The state gets a syncing message and a true flag before prefetchItems and launchSync
            // run, so the progress message is published before that work begins.
            vm.stateFlow.setValue(PlayerUiState.copy((PlayerUiState)vm.stateFlow.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, "同步中…", true, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -7, -1, -1, 134217727));
            this.viewModel.prefetchItems();
            this.viewModel.launchSync();
         }

         return kotlin.Unit.INSTANCE;
      case 19:
         // Ids 19, 23 and 26 all refresh the QR code; ids 20 and 27 both confirm the login.
         this.viewModel.refreshQrCode();
         return kotlin.Unit.INSTANCE;
      case 20:
         this.viewModel.confirmLogin();
         return kotlin.Unit.INSTANCE;
      case 21:
         this.viewModel.clearSelection();
         return kotlin.Unit.INSTANCE;
      case 22:
         vm = this.viewModel;
         uiState = (PlayerUiState)vm.stateFlow.getValue();
         // Loads the next comments page only when no page is loading, more pages remain and a song
         // id is set; with commentsPage at 2, this requests page 3. Repeated triggers while
         // commentsLoading is true do nothing.
         if (!uiState.commentsLoading && uiState.commentsHasMore && !StringCheck.StringUtils2.isBlank(uiState.commentsSongId)) {
            vm.loadCommentsPage(uiState.commentsPage + 1);
         }

         return kotlin.Unit.INSTANCE;
      case 23:
         this.viewModel.refreshQrCode();
         return kotlin.Unit.INSTANCE;
      case 24:
         kotlinx.coroutines.flow.MutableStateFlow commentsState;
         // The notice is cleared by a copy that passes an empty string, but only when the notice
         // is non-empty, so an already empty notice causes no new state value.
         if (((PlayerUiState)(commentsState = this.viewModel.stateFlow).getValue()).commentsNotice.length() > 0) {
            commentsState.setValue(PlayerUiState.copy((PlayerUiState)commentsState.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, "", 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -16777217, -1, -1, 134217727));
         }

         return kotlin.Unit.INSTANCE;
      case 25:
         this.viewModel.cancelLoad();
         return kotlin.Unit.INSTANCE;
      case 26:
         this.viewModel.refreshQrCode();
         return kotlin.Unit.INSTANCE;
      case 27:
         this.viewModel.confirmLogin();
         return kotlin.Unit.INSTANCE;
      case 28:
         kotlinx.coroutines.flow.MutableStateFlow credentialState;
         // Same pattern as id 24, applied to the credential error text: it is emptied only when
         // there is something in it.
         if (((PlayerUiState)(credentialState = this.viewModel.stateFlow).getValue()).neteaseCredentialError.length() > 0) {
            credentialState.setValue(PlayerUiState.copy((PlayerUiState)credentialState.getValue(), null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, "", null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1, -8193, -1, -1, 134217727));
         }

         return kotlin.Unit.INSTANCE;
      default:
         // Any id not listed above, including negative ids, clears the pending state.
         this.viewModel.clearPendingState();
         return kotlin.Unit.INSTANCE;
      }
   }
}
