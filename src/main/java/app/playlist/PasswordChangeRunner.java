/*
 * Composable-lambda object that stores twelve arguments and, when invoked with a Composer, passes
 * them to AccountPanel in constructor order. The two stored ints become AccountPanel's two flag
 * arguments.
 */
package app.playlist;

import app.composer.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.font.ui.ScreenModifier;
import app.functions.Action;
import app.functions.BoolCallback;
import app.functions.SuspendFunction;
import app.functions.UpdateListener;
import app.lang.LambdaBase;
import app.player.PlayerUiState;
import kotlin.Unit;

public final class PasswordChangeRunner extends LambdaBase implements SuspendFunction {

    public final PlayerUiState session;

    public final ScreenModifier viewModel;

    public final Action onSubmit;

    public final SuspendFunction onCancel;

    public final BoolCallback callback;

    public final Action onSuccess;

    public final Action onFailure;

    public final Action onStart;

    public final Action onRetry;

    public final Action onDone;

    public final UpdateListener listener;

    public final Action onError;

    public final int retryCount;

    public final int timeout;

    /**
     * timeMillis and state are stored as retryCount and timeout, but the shown code uses them only
     * as flag values for AccountPanel.
     */
    public PasswordChangeRunner(PlayerUiState kuUserSession, ScreenModifier jByUnofficialApi, Action action, SuspendFunction suspendFunction, BoolCallback boolCallback, Action action2, Action action3, Action action4, Action action5, Action action6, UpdateListener updateListener, Action action7, int timeMillis, int state) {
        super(2);
        this.session = kuUserSession;
        this.viewModel = jByUnofficialApi;
        this.onSubmit = action;
        this.onCancel = suspendFunction;
        this.callback = boolCallback;
        this.onSuccess = action2;
        this.onFailure = action3;
        this.onStart = action4;
        this.onRetry = action5;
        this.onDone = action6;
        this.listener = updateListener;
        this.onError = action7;
        this.retryCount = timeMillis;
        this.timeout = state;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        int i;
        Composer composer2 = (Composer) composer;
        ((Number) arg2).intValue();
        // Only the first flag word gets its lowest bit forced on; timeout is passed in unchanged,
        // so a retryCount of 6 goes in as 7 while a timeout of 6 goes in as 6.
        i = ComposeSlotWriter.updateChangedFlags(retryCount | 1);
        AccountScreensKt.AccountPanel(session, viewModel, onSubmit, onCancel, callback, onSuccess, onFailure, onStart, onRetry, onDone, listener, onError, composer2, i, ComposeSlotWriter.updateChangedFlags(timeout));
        return Unit.INSTANCE;
    }
}
