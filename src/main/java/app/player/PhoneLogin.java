/*
 * Coroutine body for phone number plus captcha login. It first cleans and checks the input. It
 * then posts the login form and reduces the JSON reply to a Triple of code, cookie and either the
 * profile object or a synthetic error object; a throw becomes (-1, null, null). A code of 200 with
 * a cookie stores the session in ApiClient, WeapiClient and shared preferences, then returns
 * Success with a Profile. That Profile comes from the reply or, failing that, from
 * ApiClient.fetchProfile. Any other outcome returns a Failure whose text is chosen from the code
 * or the server message.
 */
package app.player;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.music.ApiClient;
import app.music.Failure;
import app.music.Profile;
import app.music.Success;
import music.WeapiClient;

import org.json.JSONObject;


public final class PhoneLogin extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw user input; only its digits are sent.
     */
    public final String $phone;
    public final String $captcha;

    public PhoneLogin(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$phone = str;
        this.$captcha = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneLogin(this.$phone, this.$captcha, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((PhoneLogin) create(scope, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiClient apiClient = ApiClient.INSTANCE;
        String phone = this.$phone;
        String captcha = this.$captcha;
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(captcha, "captcha");

        // trim and keep only digits
        String trimmed = StringsKt.trim((CharSequence) phone).toString();
        // Keeps digits only, e.g. " 138-0013 8000 " becomes "13800138000".
        StringBuilder digitsOnly = new StringBuilder();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (Character.isDigit(c)) {
                digitsOnly.append(c);
            }
        }
        String digits = digitsOnly.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");

        // Fewer than 6 digits fails, e.g. "12-34" gives "1234". The phone is checked before the
        // captcha, so when both are empty the phone error is reported.
        if (digits.length() < 6) {
            return new Failure("请输入正确的手机号");
        }
        if (StringsKt.isBlank(captcha)) {
            return new Failure("请输入验证码");
        }

        Object loginResult;
        try {
            // The token is fetched right before the post and sent as one of the form fields.
            String csrfToken = WeapiClient.csrfToken();
            // Only the first part of post's result, the body text parsed below, is used.
            String body = (String) WeapiClient.post(
                    "/weapi/w/login/cellphone",
                    MapsKt.mapOf(new Pair[]{
                            new Pair("type", "1"),
                            new Pair("https", "true"),
                            new Pair("phone", digits),
                            new Pair("countrycode", "86"),
                            new Pair("captcha", captcha),
                            new Pair("remember", "true"),
                            new Pair("csrf_token", csrfToken),
                    })
            ).getFirst();

            // parse response
            JSONObject json = new JSONObject(body);
            // A missing code reads as -1, the same value a thrown request ends up with.
            int code = json.optInt("code", -1);

            if (code == 200) {
                String cookie = json.optString("cookie");
                Intrinsics.checkNotNull(cookie);
                // A blank cookie is set to null so the success check below treats it as absent.
                if (StringsKt.isBlank(cookie)) cookie = null;

                JSONObject profileJson = json.optJSONObject("profile");
                // The profile is looked for at the top level first, then under "data".
                if (profileJson == null) {
                    JSONObject data = json.optJSONObject("data");
                    profileJson = (data != null) ? data.optJSONObject("profile") : null;
                }

                loginResult = new Triple(
                        Integer.valueOf(code), cookie, profileJson);
            } else {
                String msg = json.optString("message");
                if (StringsKt.isBlank(msg)) msg = json.optString("msg");

                // On a non-200 code the third slot holds a small object with "__msg", not a
                // profile, so the error branch can read the server text from it.
                JSONObject errBody = new JSONObject().put("__msg", msg);
                loginResult = new Triple(
                        Integer.valueOf(code), null, errBody);
            }
        } catch (Throwable t) {
            // Any throw, from the network or from JSON parsing, becomes a failure marker that is
            // swapped for the fallback below.
            loginResult = ResultKt.createFailure(t);
        }

        // a failed request is treated as code -1 without cookie or profile
        Triple fallback = new Triple(Integer.valueOf(-1), null, null);
        Triple response = (Triple)
                (loginResult instanceof Result.Failure ? fallback : loginResult);

        int state = ((Number) response.getFirst()).intValue();
        String cookie = (String) response.getSecond();
        JSONObject profile = (JSONObject) response.getThird();

        // Code 200 alone is not enough. For example, 200 with no cookie falls to the error branch,
        // finds no "__msg", and reports the generic message with code=200.
        if (state == 200 && cookie != null && !StringsKt.isBlank(cookie)) {
            // store session
            ApiClient.cookie = cookie;
            WeapiClient.cookie = cookie;
            Context context = WeapiClient.context;
            // The cookie is saved only if a context has been set; otherwise the session lasts in
            // memory only.
            if (context != null) {
                context.getSharedPreferences("jun_netease", 0)
                        .edit().putString("cookie", cookie).apply();
            }

            Profile profileResult = null;
            if (profile != null) {
                String userId = profile.optString("userId");
                Intrinsics.checkNotNullExpressionValue(userId, "optString(...)");
                // A Profile is built only from a non-blank userId. A missing nickname or avatarUrl
                // becomes "" through optString.
                if (!StringsKt.isBlank(userId)) {
                    String id = profile.optString("userId");
                    Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                    String nick = profile.optString("nickname");
                    Intrinsics.checkNotNullExpressionValue(nick, "optString(...)");
                    String img = profile.optString("avatarUrl");
                    Intrinsics.checkNotNullExpressionValue(img, "optString(...)");
                    profileResult = new Profile(id, nick, img);
                }
            }

            // If the reply has no usable profile, it is fetched separately. A throw or a null
            // result gives a Failure, yet the cookie stays stored.
            if (profileResult == null) {
                Object fetched;
                try {
                    fetched = ApiClient.fetchProfile();
                } catch (Throwable t) {
                    fetched = ResultKt.createFailure(t);
                }
                profileResult = (Profile) (fetched instanceof Result.Failure ? null : fetched);
            }

            return profileResult != null
                    ? new Success(profileResult)
                    : new Failure("登录成功但未获取到账号信息，请重试");

            // error branch
        } else {
            // profile is null after a thrown request, and msg then becomes "".
            String msg = (profile != null) ? profile.optString("__msg") : null;
            if (msg == null) msg = "";

            // Known codes get fixed texts whatever the server said, e.g. 503 and -461 share one
            // message.
            String errMsg = switch (state) {
                case 501, 502 -> "账号或密码错误";
                case 509 -> "验证码错误次数过多，请稍后再试";
                case 503, -461 -> "验证码错误，请重新获取";
                case 2001 -> "手机号格式错误";
                default -> null;
            };

            // An unmapped code shows the server text. If that is blank, a generic message with the
            // code is used, e.g. code=-1 after a thrown request.
            if (errMsg == null) {
                errMsg = StringsKt.isBlank(msg) ?
                        "登录失败（code=" + state + "），请稍后重试"
                        : msg;
            }

            return new Failure(errMsg);
        }
    }
}
