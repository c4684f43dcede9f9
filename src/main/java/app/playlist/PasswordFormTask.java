package app.playlist;

import app.background.AppTaskRunner;
import app.composer.ValueHolder;
import app.functions.Action;
import app.functions.BoolCallback;
import app.functions.SuspendFunction;
import kotlin.jvm.internal.Intrinsics;
import app.lang.LambdaBase;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.scope.Launcher;

/**
 * A click handler with three modes fixed by the constructor used; submitter and oldPassword are
 * typed Object because each mode stores a different callback type in them, and the casts in invoke
 * rely on that pairing.
 */
public final class PasswordFormTask extends LambdaBase implements Action {

    public final boolean active;

    public final Object submitter;

    public final Object oldPassword;

    public final ValueHolder newPassword;

    public final ValueHolder statusMessage;

    public final ValueHolder confirmPassword;

    public final ValueHolder submitting;

    // 0: change password, 1: send code, 2: submit credentials
    public final int state;

    public PasswordFormTask(boolean z, BoolCallback boolCallback, ValueHolder valueHolder, ValueHolder valueHolder2, ValueHolder valueHolder3, ValueHolder valueHolder4, ValueHolder valueHolder5) {
        super(0);
        this.state = 0;
        this.active = z;
        this.submitter = boolCallback;
        this.newPassword = valueHolder;
        this.statusMessage = valueHolder2;
        this.confirmPassword = valueHolder3;
        this.submitting = valueHolder4;
        this.oldPassword = valueHolder5;
    }

    public PasswordFormTask(boolean z, CoroutineScope coroutineScope, ValueHolder valueHolder, SuspendFunction suspendFunction, ValueHolder valueHolder2, ValueHolder valueHolder3, ValueHolder valueHolder4) {
        super(0);
        this.state = 1;
        this.active = z;
        this.submitter = coroutineScope;
        this.newPassword = valueHolder;
        this.oldPassword = suspendFunction;
        this.statusMessage = valueHolder2;
        this.confirmPassword = valueHolder3;
        this.submitting = valueHolder4;
    }

    public PasswordFormTask(boolean z, SuspendFunction suspendFunction, SuspendFunction suspendFunction2, ValueHolder valueHolder, ValueHolder valueHolder2, ValueHolder valueHolder3, ValueHolder valueHolder4) {
        super(0);
        this.state = 2;
        this.active = z;
        this.submitter = suspendFunction;
        this.oldPassword = suspendFunction2;
        this.newPassword = valueHolder;
        this.statusMessage = valueHolder2;
        this.confirmPassword = valueHolder3;
        this.submitting = valueHolder4;
    }

    @Override
    public final Object invoke() {
        switch (state) {
            case 0:
                if (active) {
                    // Length is checked before equality, so a short password reports the length
                    // message even when both entries differ. A null value here throws.
                    if (((String) newPassword.getValue()).length() < 6) {
                        statusMessage.setValue("新密码至少 6 位");
                        break;
                    } else if (!Intrinsics.areEqual((Object) (String) newPassword.getValue(), (Object) (String) confirmPassword.getValue())) {
                        statusMessage.setValue("两次输入的新密码不一致");
                        break;
                    } else {
                        // submitting is set before the callback so the form shows busy;
                        // StatusCallback then gets the same two holders to report the result.
                        submitting.setValue(true);
                        statusMessage.setValue("提交中…");
                        ((BoolCallback) submitter).invoke(((ValueHolder) oldPassword).getValue(), newPassword.getValue(), new StatusCallback(statusMessage, submitting, 2));
                        break;
                    }
                }
                break;
            case 1:
                if (active) {
                    AppTaskRunner.noteClick();
                    // In mode 1 newPassword holds a Boolean flag, not text, and it is set before
                    // the coroutine starts.
                    newPassword.setValue(true);
                    SendCodeTask sendCodeTask = new SendCodeTask((SuspendFunction) oldPassword, statusMessage, confirmPassword, submitting, newPassword, null);
                    // Fire-and-forget launch in the given scope; SendCodeTask receives the flag
                    // holder so it can update it when done.
                    Launcher.launch((CoroutineScope) submitter, null, 0, sendCodeTask, 3);
                    break;
                }
                break;
            default:
                if (active) {
                    AppTaskRunner.noteSubmit();
                    // In mode 2 newPassword holds a Boolean that picks which of the two submit
                    // functions runs.
                    if (((Boolean) newPassword.getValue()).booleanValue()) {
                        ((SuspendFunction) submitter).invoke(statusMessage.getValue(), confirmPassword.getValue());
                        break;
                    } else {
                        ((SuspendFunction) oldPassword).invoke(statusMessage.getValue(), submitting.getValue());
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
