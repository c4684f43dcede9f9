/*
 * Two-argument callback whose variant, fixed at construction, picks one view-model action for the
 * pair of values it receives. Most variants take two strings, check them with
 * checkNotNullParameter, and then either call a view-model method directly or write a new
 * PlayerUiState built with copy to stateFlow and launch a flow in the view model's scope with the
 * same values. The account variants first read a busy or loading flag from the current state and
 * do nothing while it is set. invoke returns the unit value whatever the variant.
 */
package app.playlist;

import androidx.lifecycle.ViewModelKt;
import app.player.BindAccountFlow;
import app.player.HotSongsLoader;
import app.player.LoginFlow;
import app.player.PasswordChangeFlow;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player.PlaylistSongsLoader;
import app.player.ProfileUpdateFlow;

/** Two-argument callbacks that forward list and account actions to the player view model. */
public final class UserActionHandler extends ChangeCheck.LambdaBase implements functions.Function2 {
    // Lambda capture fields.
    public final PlayerViewModel viewModel;
    /**
     * Chooses the action in invoke: 0 to 9 each have a case, and any other value falls to the
     * default branch, which calls addToplist just as variant 1 does.
     */
    public final int variant;

    /**
     * super(2) records an arity of two; both fields are final, so one instance always performs the
     * same action on the same view model.
     */
    public UserActionHandler(final PlayerViewModel viewModel, final int variant){
        super(2);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2){

        // Each case casts p1 and p2 to the types it expects, so passing a non-null value of the
        // wrong type for the chosen variant fails with a ClassCastException at the cast.
        switch (variant) {
            case 0: {
                final String id = (String) p1;
                final String name = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(id, "id");
                ChangeCheck.Intrinsics.checkNotNullParameter(name, "name");
                // Variants 0 and 9 lead to the same addPlaylist call, with id and name in the
                // order they arrive.
                viewModel.addPlaylist(id, name);
                break;
            }
            case 1: {
                final String id = (String) p1;
                final String name = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(id, "id");
                ChangeCheck.Intrinsics.checkNotNullParameter(name, "name");
                viewModel.addToplist(id, name);
                break;
            }
            case 2: {
                final String id = (String) p1;
                final String name = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(id, "id");
                ChangeCheck.Intrinsics.checkNotNullParameter(name, "name");
                final PlayerViewModel playerViewModel = this.viewModel;
                final flow.MutableState stateFlow = playerViewModel.stateFlow;
                final PlayerUiState stateFlowState = (PlayerUiState) stateFlow.getValue();
                // Heading for the hot-songs list: for name "Jay" the title becomes "热门歌曲 · Jay".
                final String title = "热门歌曲 · " + name;
                final ApiUtils.EmptyList emptyList = ApiUtils.EmptyList.INSTANCE;
                // The new state is derived from the current value by copy; among its arguments are
                // name, the prefixed title, an empty list, true and an empty string, and every
                // argument matches case 3 except the title, so the two cases differ only in the
                // title prefix and in which loader they launch.
                final PlayerUiState updated = PlayerUiState.copy(stateFlowState, null, null, null, null, null, null, null, null, null,
                        0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0,
                        false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                        false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null,
                        0, name, title, emptyList, true, "", null, null, false, false, null, null, false, false, null, false,
                        null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false,
                        null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false,
                        false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false,
                        false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -2080374785, -1, -1, 134217727);
                // The state is written before the loader is launched, so name, title and the empty
                // list are already in stateFlow when HotSongsLoader is created.
                stateFlow.update(null, updated);
                // HotSongsLoader receives the view model, then name before id, the reverse of the
                // callback's argument order.
                ScopeData.Builders.launch(ViewModelKt.getViewModelScope(playerViewModel), null, 0,
                        new HotSongsLoader(playerViewModel, null, name, id), 3);
                break;
            }
            case 3: {
                final String id = (String) p1;
                final String name = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(id, "id");
                ChangeCheck.Intrinsics.checkNotNullParameter(name, "name");
                final PlayerViewModel playerViewModel = this.viewModel;
                final flow.MutableState stateFlow = playerViewModel.stateFlow;
                final PlayerUiState stateFlowState = (PlayerUiState) stateFlow.getValue();
                // Same steps as variant 2 with a different prefix: for name "Mix" the title
                // becomes "歌单 · Mix".
                final String title = "歌单 · " + name;
                final ApiUtils.EmptyList emptyList = ApiUtils.EmptyList.INSTANCE;
                final PlayerUiState updated = PlayerUiState.copy(stateFlowState, null, null, null, null, null, null, null, null, null,
                        0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F, 0,
                        false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                        false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null,
                        0, name, title, emptyList, true, "", null, null, false, false, null, null, false, false, null, false,
                        null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false,
                        null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false,
                        false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false,
                        false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -2080374785, -1, -1, 134217727);
                stateFlow.update(null, updated);
                // PlaylistSongsLoader takes the place of HotSongsLoader, again with name before
                // id.
                ScopeData.Builders.launch(ViewModelKt.getViewModelScope(playerViewModel), null, 0,
                        new PlaylistSongsLoader(playerViewModel, null, name, id), 3);
                break;
            }
            case 4: {
                // Variant 4 expects a numeric id rather than a string: any Number is accepted and
                // narrowed with longValue, so an Integer 7 becomes 7L, while a null first argument
                // fails here with a NullPointerException.
                final long id = ((Number) p1).longValue();
                final String newName = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(newName, "name");
                // renamePlaylist takes the name first and the id second, the reverse of the
                // callback's order; only the name gets a null check.
                viewModel.renamePlaylist(newName, id);
                break;
            }
            case 5: {
                String u = (String) p1;
                String p = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(u, "u");
                ChangeCheck.Intrinsics.checkNotNullParameter(p, "p");
                PlayerViewModel vm = viewModel;
                flow.MutableState stateFlow = vm.stateFlow;
                // A login only starts when accountBusy is false in the current state; while it is
                // set, the call returns without touching stateFlow or launching anything.
                if (!((PlayerUiState) stateFlow.getValue()).accountBusy) {
                    // The value is read from stateFlow again rather than reused from the check, so
                    // copy starts from whatever is stored at this point; the arguments include a
                    // status text and true, and LoginFlow is then launched with u and p.
                    stateFlow.update(null, PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null,
                            null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                            false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null,
                            "登录中…", true, null, false, null, null, null, false, null, null,
                            false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null,
                            null, false, null, null, null, false, false, null, null, false, false, null, false,
                            null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L,
                            false, null, null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null,
                            false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L,
                            false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0,
                            false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null,
                            null, 0, null, 0, false, -1, -7, -1, -1, 134217727));
                    ScopeData.Builders.launch(ViewModelKt.getViewModelScope(vm), null, 0, new LoginFlow(vm, null, u, p), 3);
                }
                break;
            }
            case 6: {
                String phone = (String) p1;
                String password = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(phone, "phone");
                ChangeCheck.Intrinsics.checkNotNullParameter(password, "password");
                PlayerViewModel vm = viewModel;
                flow.MutableState stateFlow = vm.stateFlow;
                // Variants 6, 7 and 8 share one pattern guarded by neteaseCredentialLoading: when
                // it is set the call does nothing; otherwise any job held in vm.job is cancelled,
                // a new state is written, and a flow is launched.
                if (!((PlayerUiState) stateFlow.getValue()).neteaseCredentialLoading) {
                    ScopeData.AsyncResult job = vm.job;
                    // vm.job may be null, in which case nothing is cancelled and the update
                    // proceeds.
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Cancellation comes before the state update and the launch, so the stored job
                    // is asked to stop before the new flow starts; the copy arguments here,
                    // including true and an empty string, are identical in cases 6, 7 and 8.
                    stateFlow.update(null, PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null,
                            null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                            false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null,
                            null, false, null, false, null, null, null, false, null, null, true, "", null, 0, null,
                            null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null,
                            null, false, false, null, null, false, false, null, false, null, null, null, false,
                            null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false,
                            null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false,
                            false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false,
                            false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0,
                            0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1,
                            -12289, -1, -1, 134217727));
                    // PasswordChangeFlow is given phone and password in the order they arrived.
                    ScopeData.Builders.launch(ViewModelKt.getViewModelScope(vm), null, 0, new PasswordChangeFlow(vm, null, phone, password), 3);
                }
                break;
            }
            case 7: {
                String phone = (String) p1;
                String captcha = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(phone, "phone");
                ChangeCheck.Intrinsics.checkNotNullParameter(captcha, "captcha");
                PlayerViewModel vm = viewModel;
                flow.MutableState stateFlow = vm.stateFlow;
                // Same guard, cancellation and state update as variant 6; only the launched flow
                // differs.
                if (!((PlayerUiState) stateFlow.getValue()).neteaseCredentialLoading) {
                    ScopeData.AsyncResult job = vm.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    stateFlow.update(null, PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null,
                            null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                            false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null,
                            null, false, null, false, null, null, null, false, null, null, true, "", null, 0, null,
                            null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null,
                            null, false, false, null, null, false, false, null, false, null, null, null, false,
                            null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false,
                            null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false,
                            false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false,
                            false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0,
                            0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1,
                            -12289, -1, -1, 134217727));
                    // BindAccountFlow is given phone and captcha.
                    ScopeData.Builders.launch(ViewModelKt.getViewModelScope(vm), null, 0, new BindAccountFlow(vm, null, phone, captcha), 3);
                }
                break;
            }
            case 8: {
                String email = (String) p1;
                String password = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(email, "email");
                ChangeCheck.Intrinsics.checkNotNullParameter(password, "password");
                PlayerViewModel vm = viewModel;
                flow.MutableState stateFlow = vm.stateFlow;
                if (!((PlayerUiState) stateFlow.getValue()).neteaseCredentialLoading) {
                    ScopeData.AsyncResult job = vm.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    stateFlow.update(null, PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), null, null,
                            null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                            false, null, null, false, 0.0F, 0.0F, 0, false, false, false, false, null, 0L, null,
                            null, false, null, false, null, null, null, false, null, null, true, "", null, 0, null,
                            null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null,
                            null, false, false, null, null, false, false, null, false, null, null, null, false,
                            null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false,
                            null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false, false, false,
                            false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false, false,
                            false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0,
                            0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -1,
                            -12289, -1, -1, 134217727));
                    // Same pattern as variants 6 and 7, launching ProfileUpdateFlow with email and
                    // password.
                    ScopeData.Builders.launch(ViewModelKt.getViewModelScope(vm), null, 0, new ProfileUpdateFlow(vm, null, email, password), 3);
                }
                break;
            }
            case 9: {
                final String id = (String) p1;
                final String name = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(id, "id");
                ChangeCheck.Intrinsics.checkNotNullParameter(name, "name");
                // Identical to variant 0.
                viewModel.addPlaylist(id, name);
                break;
            }
            default: {
                final String id = (String) p1;
                final String name = (String) p2;
                ChangeCheck.Intrinsics.checkNotNullParameter(id, "id");
                ChangeCheck.Intrinsics.checkNotNullParameter(name, "name");
                // Covers 10 and every other unlisted value, negatives included, with the
                // addToplist call of variant 1.
                viewModel.addToplist(id, name);
                break;
            }
        }
        // Every branch ends in break, so the unit value is returned for all variants, including
        // those that launched work and those that skipped it because a flag was set.
        return ApiResult.Unit.INSTANCE;
    }
}
