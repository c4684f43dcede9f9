package app.notice;

import app.compose.internal.ListenerEvent;

import common.RecommendFetcher;

import player.PlaybackController;

import app.music.ApiClient2;
import app.music.ApiClient3;
import app.music.Telemetry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Runnable with two modes. Kind 0 reports a video output change to the player. Kind 1 posts a
 * notice read or shown report.
 */
public final class DurationTask implements Runnable {
    public final int kind;
    public final long noticeId;
    public final Object payload;
    public final Object extra;

    public DurationTask(video.VideoEventDispatcher owner, Object extra, long id) {
        this.kind = 0;
        this.payload = owner;
        this.extra = extra;
        this.noticeId = id;
    }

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
            case 0:
                video.VideoEventDispatcher owner = (video.VideoEventDispatcher) this.payload;
                int value = RecommendFetcher.sdkInt;
                PlaybackController controller = owner.listener.player;
                Object streamIndex = this.extra;
                analytics.EventCollector events = controller.analytics;
                analytics.EventTimestamp position = events.currentEventTime();
                long notice = this.noticeId;
                events.send(position, 26, new app.guide.OutputEvent(position, streamIndex, notice));
                // Reference comparison: listeners are told only when the reported output is the
                // player's current one.
                if (controller.videoOutput == streamIndex) {
                    ListenerEvent message = new app.compose.internal.ListenerEvent(24);
                    controller.listeners.sendEvent(26, message);
                    return;
                }
                return;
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
                    results.ResultHandler.failureOf(th);
                    return;
                }
        }
    }
}
