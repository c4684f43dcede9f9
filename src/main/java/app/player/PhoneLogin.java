package app.player;

import android.content.Context;

import app.music.ApiClient;
import music.Failure;
import app.music.Profile;
import app.music.Success;
import music.WeapiClient;

import org.json.JSONObject;

import util.Strings;

public final class PhoneLogin extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final String $phone;
    public final String $captcha;

    public PhoneLogin(String str, String str2, D2r.A4HFKgPnk9deO_2 continuation) {
        super(2, continuation);
        this.$phone = str;
        this.$captcha = str2;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object obj) {
        return new PhoneLogin(this.$phone, this.$captcha, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object obj, Object obj2) {
        DCeeMq4.ARu2UHJS_2 scope = (DCeeMq4.ARu2UHJS_2) obj;
        return ((PhoneLogin) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) obj2, scope))
                .AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object obj) {
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(obj);
        ApiClient apiClient = ApiClient.INSTANCE;
        String phone = this.$phone;
        String captcha = this.$captcha;
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(phone, "phone");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(captcha, "captcha");

        // trim and keep only digits
        String trimmed = DCG.A5xzq9_2.Ap2uA(phone).toString();
        StringBuilder digitsOnly = new StringBuilder();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (Character.isDigit(c)) {
                digitsOnly.append(c);
            }
        }
        String digits = digitsOnly.toString();
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(digits, "toString(...)");

        // Fewer than 6 digits after stripping is rejected before any request is sent, so a blank
        // or all-symbol phone never reaches the server.
        if (digits.length() < 6) {
            return new Failure("请输入正确的手机号");
        }
        // A blank captcha fails here too; both checks return a Failure instead of throwing, so the
        // caller only ever sees a result value.
        if (DCG.AFcGYzjgBf_9_2.A_VW(captcha)) {
            return new Failure("请输入验证码");
        }

        Object loginResult;
        try {
            String csrfToken = WeapiClient.csrfToken();
            String body = (String) WeapiClient.post(
                    "/weapi/w/login/cellphone",
                    CyCu.AQ8m7XNEl9_Q8_2.AXGlh7U(new CyAjc61OwLmM.A6PeYX2wozEm_2[]{
                            new CyAjc61OwLmM.A6PeYX2wozEm_2("type", "1"),
                            new CyAjc61OwLmM.A6PeYX2wozEm_2("https", "true"),
                            new CyAjc61OwLmM.A6PeYX2wozEm_2("phone", digits),
                            new CyAjc61OwLmM.A6PeYX2wozEm_2("countrycode", "86"),
                            new CyAjc61OwLmM.A6PeYX2wozEm_2("captcha", captcha),
                            new CyAjc61OwLmM.A6PeYX2wozEm_2("remember", "true"),
                            new CyAjc61OwLmM.A6PeYX2wozEm_2("csrf_token", csrfToken),
                    })
            ).ABUB2K8mHEys1GoA;

            // parse response
            JSONObject json = new JSONObject(body);
            // A missing "code" field reads as -1, the same value used below for a request that
            // threw, so both end in the generic error path.
            int code = json.optInt("code", -1);

            if (code == 200) {
                String cookie = json.optString("cookie");
                D5tFK4XEQ9fzZSfi.AAG2noqd_2.A3BVP3ueHlRw(cookie);
                // An empty cookie string becomes null so the success check below cannot store a
                // blank session.
                if (DCG.AFcGYzjgBf_9_2.A_VW(cookie)) cookie = null;

                JSONObject profileJson = json.optJSONObject("profile");
                // The profile may sit at the top level or under "data"; the top level wins when
                // both exist.
                if (profileJson == null) {
                    JSONObject data = json.optJSONObject("data");
                    profileJson = (data != null) ? data.optJSONObject("profile") : null;
                }

                loginResult = new CyAjc61OwLmM.AF1nC6RU8_2(
                        Integer.valueOf(code), cookie, profileJson);
            } else {
                String msg = json.optString("message");
                // Falls back to "msg" only when "message" is blank.
                if (DCG.AFcGYzjgBf_9_2.A_VW(msg)) msg = json.optString("msg");

                // The server message is carried in the third slot under "__msg" so the error
                // branch can read it from the same place as a profile.
                JSONObject errBody = new JSONObject().put("__msg", msg);
                loginResult = new CyAjc61OwLmM.AF1nC6RU8_2(
                        Integer.valueOf(code), null, errBody);
            }
        } catch (Throwable t) {
            // Any exception, including a JSON parse error, is caught and wrapped as a failure
            // value rather than propagated.
            loginResult = BTnYM3.A4HFKgPnk9deO_2.AIdY2vfEuPg(t);
        }

        // a failed request is treated as code -1 without cookie or profile
        CyAjc61OwLmM.AF1nC6RU8_2 fallback = new CyAjc61OwLmM.AF1nC6RU8_2(Integer.valueOf(-1), null, null);
        // A wrapped failure is replaced by code -1 with no cookie or profile, so later code always
        // has a result to unpack.
        CyAjc61OwLmM.AF1nC6RU8_2 response = (CyAjc61OwLmM.AF1nC6RU8_2)
                (loginResult instanceof CyAjc61OwLmM.ABUB2K8mHEys1GoA_2 ? fallback : loginResult);

        int state = ((Number) response.ABUB2K8mHEys1GoA).intValue();
        String cookie = (String) response.AD6GnFV49O3i;
        JSONObject profile = (JSONObject) response.ADB_;

        // Code 200 alone is not enough; a session is stored only when a non-blank cookie came
        // back.
        if (state == 200 && cookie != null && !DCG.AFcGYzjgBf_9_2.A_VW(cookie)) {
            // store session
            ApiClient.cookie = cookie;
            // Both clients get the cookie so later requests through either one are authenticated.
            WeapiClient.cookie = cookie;
            Context context = WeapiClient.context;
            if (context != null) {
                // Persisting is skipped when no context has been set; the session then lasts only
                // in memory.
                context.getSharedPreferences("jun_netease", 0)
                        .edit().putString("cookie", cookie).apply();
            }

            Profile profileResult = null;
            if (profile != null) {
                String userId = profile.optString("userId");
                D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(userId, "optString(...)");
                // A profile without a userId is ignored and the profile is fetched separately
                // instead.
                if (!DCG.AFcGYzjgBf_9_2.A_VW(userId)) {
                    String id = profile.optString("userId");
                    D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(id, "optString(...)");
                    String nick = profile.optString("nickname");
                    D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(nick, "optString(...)");
                    String img = profile.optString("avatarUrl");
                    D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(img, "optString(...)");
                    profileResult = new Profile(id, nick, img);
                }
            }

            if (profileResult == null) {
                Object fetched;
                try {
                    fetched = ApiClient.fetchProfile();
                } catch (Throwable t) {
                    fetched = BTnYM3.A4HFKgPnk9deO_2.AIdY2vfEuPg(t);
                }
                // A failed fetch leaves the profile null, which turns a successful login into a
                // Failure asking the user to retry.
                profileResult = (Profile) (fetched instanceof CyAjc61OwLmM.ABUB2K8mHEys1GoA_2 ? null : fetched);
            }

            return profileResult != null
                    ? new Success(profileResult)
                    : new Failure("登录成功但未获取到账号信息，请重试");

            // error branch
        } else {
            // On this branch the third slot holds the error body, so "__msg" is read from it; a
            // missing body gives an empty message.
            String msg = (profile != null) ? profile.optString("__msg") : null;
            if (msg == null) msg = "";

            // Known codes get a fixed message that overrides whatever the server sent.
            String errMsg = switch (state) {
                case 501, 502 -> "账号或密码错误";
                case 509 -> "验证码错误次数过多，请稍后再试";
                case 503, -461 -> "验证码错误，请重新获取";
                case 2001 -> "手机号格式错误";
                default -> null;
            };

            if (errMsg == null) {
                // For unknown codes the server message is preferred; only when it is blank is the
                // code shown, e.g. code 400 gives "登录失败（code=400），请稍后重试".
                errMsg = DCG.AFcGYzjgBf_9_2.A_VW(msg) ?
                        Strings.concat(state, "登录失败（code=", "），请稍后重试")
                        : msg;
            }

            return new Failure(errMsg);
        }
    }
}
