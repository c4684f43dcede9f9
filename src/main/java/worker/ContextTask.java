/*
 * Flushes one batch of the telemetry queue in three steps. Under Telemetry.queueLock it copies the
 * oldest events, then posts them signed without holding the lock, then takes the lock again to
 * rewrite the queue without what was sent. Holding the lock only around the preference reads and
 * writes lets events be queued while the request runs. The run always ends by releasing
 * Telemetry.flushScheduled, whether it returned early, failed or succeeded.
 */
package worker;

import android.content.Context;
import android.content.SharedPreferences;

import app.music.ApiClient2;
import app.music.ApiClient3;
import app.music.Telemetry;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Background job of {@link Telemetry}, run on its own thread. Kind 2 uploads the queued events
 * (prefs "jun_telemetry", key "event_queue") to the app's backend and drops the uploaded ones from
 * the queue; events queued meanwhile stay for the next flush. Whatever happens, it clears
 * {@link Telemetry#flushScheduled} at the end so a later event can start a new flush.
 *
 * <p>The upload address and body are not in the code: {@value #UPLOAD_PATH} receives
 * {@code {"events": [...], "signature": signPayload(events as text)}} and answers {@code {"code": 0}}.
 */
public final class ContextTask implements Runnable {
    /** Where the queued events go (see the class comment). */
    public static final String UPLOAD_PATH = "/api/app/telemetry";

    /** At most this many events go in one upload. */
    public static final int BATCH = 100;

    /**
     * Used only to open the shared preferences that hold the queue.
     */
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            SharedPreferences prefs = context.getSharedPreferences("jun_telemetry", 0);
            JSONArray batch = new JSONArray();
            synchronized (Telemetry.queueLock) {
                JSONArray queue = readQueue(prefs);
                // Takes at most the first BATCH entries: from a queue of 250, events 0..99 go now
                // and the other 150 wait for later flushes.
                for (int i = 0; i < queue.length() && i < BATCH; i++) {
                    batch.put(queue.get(i));
                }
            }
            // An empty queue sends no request, and the finally block still clears the flag.
            if (batch.length() == 0) {
                return;
            }
            // The signature covers this exact text of the batch, the same array that goes into the
            // body.
            String events = batch.toString();
            JSONObject body = new JSONObject()
                    .put("events", batch)
                    .put("signature", Telemetry.signPayload(events));
            // A null, empty or whitespace-only token counts as none, so the request goes without
            // one.
            String token = ApiClient2.token;
            JSONObject response = ApiClient3.request(UPLOAD_PATH, body,
                    token == null || token.trim().isEmpty() ? null : token, "POST");
            // Any answer but a body with code 0, including no response at all, leaves the queue as
            // it was.
            if (response == null || response.optInt("code", -1) != 0) {
                return;
            }
            // The uploaded events are the oldest ones: they stand first in the queue unless the
            // queue was trimmed to its newest 500 meanwhile, so they are dropped by eventId.
            synchronized (Telemetry.queueLock) {
                // The queue is read afresh because events may have been added or trimmed while the
                // request ran.
                JSONArray queue = readQueue(prefs);
                java.util.HashSet<String> sent = new java.util.HashSet<>();
                for (int i = 0; i < batch.length(); i++) {
                    JSONObject event = batch.optJSONObject(i);
                    if (event != null) {
                        sent.add(event.optString("eventId"));
                    }
                }
                JSONArray rest = new JSONArray();
                for (int i = 0; i < queue.length(); i++) {
                    JSONObject event = queue.optJSONObject(i);
                    // Entries that are not JSON objects are always kept; every object whose
                    // eventId matches a sent one is dropped, duplicates included.
                    if (event == null || !sent.contains(event.optString("eventId"))) {
                        rest.put(queue.get(i));
                    }
                }
                // apply writes to disk asynchronously, but the in-memory preferences already show
                // the new queue to the next reader.
                prefs.edit().putString("event_queue", rest.toString()).apply();
            }
        } catch (Throwable ignored) {
            // A failed upload keeps the queue for the next flush.
        } finally {
            Telemetry.flushScheduled.set(false);
        }
    }

    /**
     * A missing key reads as an empty array, and so does stored text that does not parse, so a
     * damaged queue is treated as empty.
     */
    private static JSONArray readQueue(SharedPreferences prefs) {
        try {
            String stored = prefs.getString("event_queue", "[]");
            return new JSONArray(stored == null ? "[]" : stored);
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
