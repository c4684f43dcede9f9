/*
 * Performs an email-and-password login inside a coroutine body. It first checks the input locally,
 * and only if both checks pass does it send the credentials with a timestamp to the /login
 * endpoint. The JSON reply is then turned into a Result. Input errors and a missing reply become
 * Failure2 values with fixed messages, not exceptions.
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

public final class EmailLoginJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final String $password;

    public EmailLoginJob(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$email = str;
        this.$password = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmailLoginJob(this.$email, this.$password, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((EmailLoginJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ApiClient client = ApiClient.INSTANCE;
        String email = this.$email;
        String password = this.$password;
        String trimmedEmail = StringsKt.trim((CharSequence) email).toString();
        Result result;
        // Validate the input before sending the request
        if (!StringsKt.contains((CharSequence) trimmedEmail, (CharSequence) "@", false)) {
            result = new Failure2("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1");
        } else if (StringsKt.isBlank(password)) {
            result = new Failure2("\u8bf7\u8f93\u5165\u5bc6\u7801");
        } else {
            Pair[] params = new Pair[3];
            params[0] = new Pair("email", trimmedEmail);
            params[1] = new Pair("password", password);
            String timestamp = ApiClient.timestamp();
            params[2] = new Pair("timestamp", timestamp);
            JSONObject response = ApiClient.request(client, "/login", MapsKt.mapOf(params), 8);
            // A null reply from request yields the network-error message. Any non-null reply is
            // handed to parseLogin, which builds the Result.
            result = response == null
                    ? new Failure2("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    : ApiClient.parseLogin(response);
        }
        return result;
    }
}
