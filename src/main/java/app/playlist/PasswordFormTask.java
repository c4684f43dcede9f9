/*
 * No-argument action with three behaviors selected by state, which each constructor fixes. State 0
 * validates and submits a password change, state 1 starts a code-sending coroutine, and state 2
 * submits credentials through one of two functions. Each branch acts only when active is true;
 * otherwise invoke just returns Unit. The fields are shared across behaviors and hold different
 * types per branch, so their names fit only branch 0, and invoke casts them to what its
 * constructor stored.
 */
package app.playlist;

import app.background.AppTaskRunner;
import androidx.compose.runtime.MutableState;
import functions.Action;
import functions.BoolCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import jvmsupport.LambdaBase;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.Launcher;

public final class PasswordFormTask extends LambdaBase implements Action {

    public final boolean active;

    public final Object submitter;

    public final Object oldPassword;

    /**
     * Read as a String in branch 0, but written with true in branch 1 and read as a Boolean in
     * branch 2.
     */
    public final MutableState newPassword;

    public final MutableState statusMessage;

    public final MutableState confirmPassword;

    public final MutableState submitting;

    // 0: change password, 1: send code, 2: submit credentials
    public final int state;

    public PasswordFormTask(boolean z, BoolCallback boolCallback, MutableState valueHolder, MutableState valueHolder2, MutableState valueHolder3, MutableState valueHolder4, MutableState valueHolder5) {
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

    /**
     * Here oldPassword holds the suspend function given to SendCodeTask, and submitter holds the
     * scope it is launched in.
     */
    public PasswordFormTask(boolean z, CoroutineScope coroutineScope, MutableState valueHolder, Function2 suspendFunction, MutableState valueHolder2, MutableState valueHolder3, MutableState valueHolder4) {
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

    public PasswordFormTask(boolean z, Function2 suspendFunction, Function2 suspendFunction2, MutableState valueHolder, MutableState valueHolder2, MutableState valueHolder3, MutableState valueHolder4) {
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
                    // The checks run in order and stop at the first failure, so a 5-character
                    // password reports the length message even when the confirmation also differs.
                    if (((String) newPassword.getValue()).length() < 6) {
                        statusMessage.setValue("新密码至少 6 位");
                        break;
                    } else if (!Intrinsics.areEqual((Object) (String) newPassword.getValue(), (Object) (String) confirmPassword.getValue())) {
                        statusMessage.setValue("两次输入的新密码不一致");
                        break;
                    } else {
                        // submitting is set and the progress message shown before the callback
                        // runs, and the StatusCallback is built from those same two states with
                        // kind 2.
                        submitting.setValue(true);
                        statusMessage.setValue("提交中…");
                        ((BoolCallback) submitter).invoke(((MutableState) oldPassword).getValue(), newPassword.getValue(), new StatusCallback(statusMessage, submitting, 2));
                        break;
                    }
                }
                break;
            case 1:
                if (active) {
                    AppTaskRunner.noteClick();
                    // The flag held in newPassword is set to true before the coroutine is
                    // launched.
                    newPassword.setValue(true);
                    SendCodeTask sendCodeTask = new SendCodeTask((Function2) oldPassword, statusMessage, confirmPassword, submitting, newPassword, null);
                    Launcher.launch((CoroutineScope) submitter, null, 0, sendCodeTask, 3);
                    break;
                }
                break;
            default:
                if (active) {
                    AppTaskRunner.noteSubmit();
                    // newPassword's Boolean picks the function: true calls submitter with the
                    // statusMessage and confirmPassword values, and false calls oldPassword with
                    // the statusMessage and submitting values.
                    if (((Boolean) newPassword.getValue()).booleanValue()) {
                        ((Function2) submitter).invoke(statusMessage.getValue(), confirmPassword.getValue());
                        break;
                    } else {
                        ((Function2) oldPassword).invoke(statusMessage.getValue(), submitting.getValue());
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
