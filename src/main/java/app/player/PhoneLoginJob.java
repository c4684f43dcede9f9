/*
 * Performs a phone-number login inside a coroutine body. The entered number is reduced to its
 * digits and checked for length, and the password is checked for blankness. Only then are both
 * sent with a timestamp to /login/cellphone. The JSON reply is converted by ApiClient.parseLogin,
 * and invalid input or a null reply becomes a Failure2 result instead of an exception.
 */
package app.player;

import app.music.ApiClient;
import app.music.Failure2;
import app.music.Result;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class PhoneLoginJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $phone;
    public final String $pwd;

    public PhoneLoginJob(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$phone = str;
        this.$pwd = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneLoginJob(this.$phone, this.$pwd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PhoneLoginJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ApiClient client = ApiClient.INSTANCE;
        String phone = this.$phone;
        String password = this.$pwd;
        String trimmedPhone = StringsKt.trim((CharSequence) phone).toString();
        // Keep only the digits of the entered number
        StringBuilder builder = new StringBuilder();
        int length = trimmedPhone.length();
        // Separators such as spaces, dashes, plus signs and brackets are dropped, so "+1 (555)
        // 010-99" becomes "155501099". Character.isDigit also accepts non-ASCII digits, which are
        // kept as they are.
        for (int i = 0; i < length; i++) {
            char charAt = trimmedPhone.charAt(i);
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        String digits = builder.toString();
        Result result;
        // At least six digits are needed. For example, "12-345" leaves "12345", which is five
        // digits, so it fails here before the password is looked at.
        if (digits.length() < 6) {
            result = new Failure2("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
        } else if (StringsKt.isBlank(password)) {
            result = new Failure2("\u8bf7\u8f93\u5165\u5bc6\u7801");
        } else {
            Pair[] params = new Pair[3];
            // The server receives the digits-only form, not the text as typed.
            params[0] = new Pair("phone", digits);
            params[1] = new Pair("password", password);
            String timestamp = ApiClient.timestamp();
            params[2] = new Pair("timestamp", timestamp);
            JSONObject response = ApiClient.request(client, "/login/cellphone",
                    MapsKt.mapOf(params), 8);
            // With no reply, the network-error message is returned; otherwise parseLogin builds
            // the Result.
            result = response == null
                    ? new Failure2("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    : ApiClient.parseLogin(response);
        }
        return result;
    }
}
