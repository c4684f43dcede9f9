/*
 * Bundles three three-argument callbacks over one PlayerViewModel, with actionId choosing which
 * one runs: 0 opens a song list by id and title, 1 starts an account request from three strings,
 * and any other id checks and submits a password change. Each branch reads or replaces the view
 * model's stateFlow value and then, if its input passes, launches a coroutine on the view model's
 * scope. The state change is published before the launch, so observers see it before the
 * background work begins.
 */
package app.playlist;

import androidx.lifecycle.ViewModelKt;
import app.animation.MessageLambda;
import app.coroutine.Launcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import app.player.LoginResultHandler;
import app.player.PasswordChangeCoroutine;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player.SongListUpdaterA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One instance serves one action; the arity of 3 fits the three untyped arguments, whose meaning
 * depends on actionId.
 */
public final class AccountActionLambda extends Lambda implements Function3 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the password path.
     */
    public final int actionId;
    public final PlayerViewModel viewModel;

    public AccountActionLambda(PlayerViewModel playerViewModel, int i) {
        super(3);
        this.actionId = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.actionId) {
            case 0:
                String id = (String) obj;
                String title = (String) obj2;
                String subtitle = (String) obj3;
                // Each check throws, naming the quoted parameter, if a null is passed, so no state
                // is touched on null input.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(title, "name");
                Intrinsics.checkNotNullParameter(subtitle, "artist");
                PlayerViewModel viewModel = this.viewModel;
                MutableStateFlow mutableState = viewModel.stateFlow;
                // Copies the current state, setting only the title, the "专辑 · " plus artist
                // subtitle, an empty song list, the loading flag and an empty notice; the trailing
                // ints are copy$default masks marking which arguments are defaults. Both masks and
                // positions must be updated if PlayerUiState's fields change.
                mutableState.setValue(PlayerUiState.copy$default((PlayerUiState) mutableState.getValue(), null, null, null, null, null, null, null, null, null,
                        0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0,
                        false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                        false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null,
                        0, title, "专辑 · " + subtitle, EmptyList.INSTANCE, true, "", null, null, false, false, null, null, false, false, null, false,
                        null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false,
                        null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false,
                        false, false, false, false, 0, 0, 0.0f, 0L, 0, false, 0.0f, 0.0f, false, 0L, false, false,
                        false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0,
                        false, 0, 0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false,
                        -1, -2080374785, -1, -1, 134217727));
                // launch returns at once, so invoke does not wait for the list; title and id are
                // passed to SongListUpdaterA together with the view model.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SongListUpdaterA(viewModel, null, title, id), 3);
                return Unit.INSTANCE;
            case 1:
                String u = (String) obj;
                String p = (String) obj2;
                String n = (String) obj3;
                Intrinsics.checkNotNullParameter(u, "u");
                Intrinsics.checkNotNullParameter(p, "p");
                Intrinsics.checkNotNullParameter(n, "n");
                PlayerViewModel viewModel2 = this.viewModel;
                MutableStateFlow mutableState2 = viewModel2.stateFlow;
                // While accountBusy is true the call does nothing and returns Unit, so repeated
                // calls cannot start overlapping LoginResultHandler coroutines.
                if (!((PlayerUiState) mutableState2.getValue()).accountBusy) {
                    // The copy sets a status text and a true flag, so the request shows as in
                    // progress before the coroutine starts.
                    mutableState2.setValue(PlayerUiState.copy$default((PlayerUiState) mutableState2.getValue(), null, null,
                            null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null,
                            false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0L, null,
                            "注册中…", true, null, false, null, null, null, false, null, null,
                            false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null,
                            null, false, null, null, null, false, false, null, null, false, false, null, false,
                            null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L,
                            false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null,
                            false, false, false, false, false, 0, 0, 0.0f, 0L, 0, false, 0.0f, 0.0f, false, 0L,
                            false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0,
                            false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, null,
                            null, 0, null, 0, false, -1, -7, -1, -1, 134217727));
                    // u, p and n are passed unchanged, in that order, together with the view
                    // model.
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new LoginResultHandler(u, p, n, viewModel2, null), 3);
                }
                return Unit.INSTANCE;
            default:
                String oldPwd = (String) obj;
                String newPwd = (String) obj2;
                // Here the third argument is a callback, not a string, so the casts differ from
                // the other branches.
                Function1 function1 = (Function1) obj3;
                Intrinsics.checkNotNullParameter(oldPwd, "oldPwd");
                Intrinsics.checkNotNullParameter(newPwd, "newPwd");
                Intrinsics.checkNotNullParameter(function1, "onMsg");
                // Every message from this branch, including those the coroutine reports, goes
                // through this one wrapper around onMsg.
                MessageLambda forwardingLambda = new MessageLambda(8, function1);
                PlayerViewModel viewModel3 = this.viewModel;
                // isBlank counts whitespace-only input as empty: an oldPwd of three spaces gets
                // the empty-password message and never reaches the length check.
                if (!StringsKt.isBlank(oldPwd) && !StringsKt.isBlank(newPwd)) {
                    // length counts UTF-16 chars: "abc12" (5) gets the length message, while
                    // "abc123" (6) is submitted.
                    if (newPwd.length() < 6) {
                        forwardingLambda.invoke("新密码至少 6 位");
                    } else {
                        // Only this branch passes the view model's IO dispatcher, so the change
                        // runs there; the coroutine gets the two passwords and the message wrapper
                        // but not the view model.
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel3), viewModel3.getIoDispatcher(), 0, new PasswordChangeCoroutine(oldPwd, newPwd, forwardingLambda, null), 2);
                    }
                } else {
                    forwardingLambda.invoke("密码不能为空");
                }
                return Unit.INSTANCE;
        }
    }
}
