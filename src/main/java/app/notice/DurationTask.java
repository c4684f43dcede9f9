package app.notice;

import app.music.ApiClient2;
import app.music.ApiClient3;
import app.music.Telemetry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Runnable with two modes. Kind 0 reports a video output change to the player. Kind 1 posts a
 * notice read or shown report.
 *
 * <p>Kind 0 was media3's video-output event (a library lambda that R8 had merged into this class);
 * nothing in the app creates it and media3 runs its own, so it is left out and kind is always 1.
 */
public final class DurationTask implements Runnable {
    public final int kind;
    public final long noticeId;
    public final Object payload;
    public final Object extra;

    public DurationTask(long noticeId, android.content.Context context, String action) {
        this.kind = 1;
        this.noticeId = noticeId;
        this.payload = context;
        this.extra = action;
    }

    @Override
    public final void run() {
        android.content.Context context;
        switch (this.kind) {
            default:
                long notice2 = this.noticeId;
                context = (android.content.Context) this.payload;
                String action = (String) this.extra;
                String deviceId = Telemetry.deviceId;
                try {
                    org.json.JSONObject obj = new org.json.JSONObject().put("id", notice2);
                    // Any action other than "read" is sent as "shown".
                    org.json.JSONObject body = obj.put("deviceKey", Telemetry.getDeviceId(context)).put("action", action.equals("read") ? "read" : "shown");
                    ConcurrentHashMap map = ApiClient3.requests;
                    String token = ApiClient2.token;
                    // An empty token is sent as null.
                    ApiClient3.request("/api/app/notice/read", body, StringCheck.StringUtils2.isEmpty(token) ? null : token, 8);
                    return;
                } catch (Throwable th) {
                    ResultHandler.PrivacyScreens.failureOf(th);
                    return;
                }
        }
    }
}
