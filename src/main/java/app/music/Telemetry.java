/*
 * Builds analytics events on the device, keeps them as a JSON array in shared preferences and
 * hands delivery to a background thread. recordEvent stamps each event with a random event ID, the
 * time, the device and install IDs, the device model, OS and app version. It then appends the
 * event under queueLock, trims the queue to the newest 500 entries and calls flushEvents.
 * flushEvents starts a ContextTask thread only when it can switch flushScheduled from false to
 * true. The device and install IDs are cached in volatile fields after the first lookup. trackAuth
 * and trackSession filter their input before calling recordEvent, and trackTiming starts a
 * DurationTask thread instead.
 */
package app.music;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import app.notice.DurationTask;
import worker.ContextTask;

public abstract class Telemetry {
    /**
     * Set by flushEvents when it starts a flush thread. While it is true, further flushEvents
     * calls start nothing, so no later flush can start until something clears it.
     */
    public static final AtomicBoolean flushScheduled = new AtomicBoolean(false);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Guards the read-modify-write of the stored queue, so recordEvent calls made at the same time
     * in this process do not overwrite each other's appended events.
     */
    public static final Object queueLock = new Object();

    /**
     * Filled by getDeviceId. Once set, later calls return it without reading settings or
     * preferences.
     */
    public static volatile String deviceId;

    /**
     * Filled by getInstallId and returned directly on later calls.
     */
    public static volatile String installId;

    public static volatile long lastEventAt;

    /** When the last "play" event was recorded (ms); the player records at most one every five minutes. */
    public static volatile long lastPlayEventMs;

    /**
     * Any Throwable, including checked JSON exceptions, is rethrown unchanged through rethrow,
     * even though the method declares none.
     */
    public static void recordEvent(Context context, String type, String extra, int seconds, String sessionId) {
        try {
            Context applicationContext = context.getApplicationContext();
            // Each call gets a fresh random UUID and the current wall-clock time in milliseconds.
            JSONObject event = new JSONObject().put("eventId", UUID.randomUUID().toString()).put("type", type)
                    .put("occurredAt", System.currentTimeMillis());
            ChangeCheck.Intrinsics.checkNotNull(applicationContext);
            // The device ID is sent twice, under deviceId and hwId, and both come from
            // getDeviceId.
            JSONObject withIds = event.put("deviceId", getDeviceId(applicationContext))
                    .put("installId", getInstallId(applicationContext)).put("hwId", getDeviceId(applicationContext));
            String model = Build.MODEL;
            // A null Build.MODEL is sent as an empty string. versionCode 6 and versionName "1.0"
            // are literals here and are not read from the package.
            JSONObject payload = withIds.put("model", model == null ? "" : model)
                    .put("os", "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")")
                    .put("versionCode", 6).put("versionName", "1.0").put("extra", extra);
            // Both keys are optional: seconds of zero or less and a blank sessionId leave them out
            // of the event.
            if (seconds > 0) {
                payload.put("seconds", seconds);
            }
            if (!StringCheck.StringUtils2.isBlank(sessionId)) {
                payload.put("sessionId", sessionId);
            }
            // Mode 0 is Context.MODE_PRIVATE; getDeviceId and getInstallId open the same
            // preferences file.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("jun_telemetry", 0);
            synchronized (queueLock) {
                Object parsed;
                // A missing or unparsable stored queue becomes an empty array, so damaged data
                // drops the old events instead of failing the call.
                try {
                    String stored;
                    parsed = new JSONArray((stored = sharedPreferences.getString("event_queue", "[]")) == null ? "[]"
                            : stored);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                JSONArray queue = (JSONArray) (parsed instanceof Failure ? new JSONArray() : parsed);
                queue.put(payload);
                // keeps only the newest 500 events
                if (queue.length() > 500) {
                    JSONArray trimmed = new JSONArray();
                    // Example: with 501 entries, start is 1, so entries 1 to 500 are copied and
                    // index 0, the oldest, is dropped.
                    int start = queue.length() - 500;
                    int length = queue.length();
                    for (; start < length; start++) {
                        trimmed.put(queue.getJSONObject(start));
                    }
                    queue = trimmed;
                }
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the next recordEvent inside the lock reads this queue.
                sharedPreferences.edit().putString("event_queue", queue.toString()).apply();
            }
            // Called after every event; repeated calls do nothing while a flush is already
            // scheduled.
            flushEvents(applicationContext);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void flushEvents(Context context) {
        ChangeCheck.Intrinsics.checkNotNullParameter(context, "context");
        // The background thread gets the application context, so it holds no reference to an
        // Activity passed in by the caller.
        Context applicationContext = context.getApplicationContext();
        // starts the flush thread unless one is already scheduled
        if (!flushScheduled.compareAndSet(false, true)) {
            return;
        }
        new Thread(new ContextTask(applicationContext, 2)).start();
    }

    /**
     * Returns the HMAC-SHA256 of the UTF-8 text, keyed with the UTF-8 bytes of the fixed literal.
     * The 32 result bytes are each formatted by FormatFunction.HEX_BYTE and joined with no
     * separator; a limit of -1 means no byte is cut off.
     */
    public static String signPayload(String str) throws IOException, InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = "TELEMETRY_HMAC_KEY_PLACEHOLDER".getBytes(charset);
        ChangeCheck.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        mac.init(new SecretKeySpec(bytes, "HmacSHA256"));
        byte[] bytes2 = str.getBytes(charset);
        ChangeCheck.Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        byte[] signature = mac.doFinal(bytes2);
        ChangeCheck.Intrinsics.checkNotNullExpressionValue(signature, "doFinal(...)");
        return kotlin.collections.ArraysKt.joinToString(signature, "", "", "", -1, "...", FormatFunction.HEX_BYTE);
    }

    public static String getDeviceId(Context context) {
        try {
            ChangeCheck.Intrinsics.checkNotNullParameter(context, "context");
            String cached = deviceId;
            if (cached != null) {
                return cached;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("jun_telemetry", 0);
            Object androidId;
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Throwable e) {
                androidId = ResultKt.createFailure(e);
            }
            // A failed or null settings lookup is treated as an empty Android ID, which takes the
            // random-ID branch below.
            String rawId = (String) (androidId instanceof Failure ? null : androidId);
            if (rawId == null) {
                rawId = "";
            }
            String id;
            // falls back to a stored random ID when the Android ID is blank or this fixed value
            if (!StringCheck.StringUtils2.isBlank(rawId) && !rawId.equals("9774d56d682e549c")) {
                // The hashed input is the Android ID, manufacturer and model joined by "|". The
                // result is "d" followed by at most the first 30 characters of the formatted
                // digest.
                String fingerprint = rawId + "|" + Build.MANUFACTURER + "|" + Build.MODEL;
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = fingerprint.getBytes(kotlin.text.Charsets.UTF_8);
                ChangeCheck.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] hash = messageDigest.digest(bytes);
                ChangeCheck.Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                id = "d".concat(kotlin.text.StringsKt.take(kotlin.collections.ArraysKt.joinToString(hash,
                        "", "", "", -1, "...", FormatFunction.HEX_BYTE_ALT), 30));
            } else {
                // Reuses a stored non-blank device_id; a missing or blank one is replaced by a new
                // random UUID and saved.
                id = sharedPreferences.getString("device_id", null);
                if (id != null) {
                    if (StringCheck.StringUtils2.isBlank(id)) {
                        id = null;
                    }
                    if (id == null) {
                        id = UUID.randomUUID().toString();
                        sharedPreferences.edit().putString("device_id", id).apply();
                    }
                } else {
                    id = UUID.randomUUID().toString();
                    sharedPreferences.edit().putString("device_id", id).apply();
                }
                ChangeCheck.Intrinsics.checkNotNull(id);
            }
            // The final ID, hashed or random, is saved to device_id whenever the stored value
            // differs, so preferences and cache agree.
            if (!ChangeCheck.Intrinsics.areEqual(sharedPreferences.getString("device_id", null), id)) {
                sharedPreferences.edit().putString("device_id", id).apply();
            }
            deviceId = id;
            return id;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static String getInstallId(Context context) {
        ChangeCheck.Intrinsics.checkNotNullParameter(context, "context");
        String cached = installId;
        if (cached != null) {
            return cached;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("jun_telemetry", 0);
        // Unlike the device ID, the install ID is always a stored random UUID; a missing or blank
        // stored value is replaced and saved.
        String id = null;
        String stored = sharedPreferences.getString("install_id", null);
        if (stored != null) {
            if (!StringCheck.StringUtils2.isBlank(stored)) {
                id = stored;
            }
            if (id == null) {
                id = UUID.randomUUID().toString();
                sharedPreferences.edit().putString("install_id", id).apply();
            }
        } else {
            id = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("install_id", id).apply();
        }
        ChangeCheck.Intrinsics.checkNotNull(id);
        installId = id;
        return id;
    }

    public static void trackAuth(Application context, String type) {
        // Only "login" and "logout" are recorded. The event carries empty extra text, no seconds
        // and a blank session, so neither optional key is added.
        if (!type.equals("login") && !type.equals("logout")) {
            return;
        }
        recordEvent(context, type, "", 0, "");
    }

    /** trackTiming under the name that OnboardingAction (a notice read) and RecommendFetcher call. */
    public static void recordTiming(long durationMs, Context context, String label) {
        trackTiming(durationMs, context, label);
    }

    public static void trackTiming(long durationMs, Context context, String label) {
        ChangeCheck.Intrinsics.checkNotNullParameter(context, "context");
        // Durations of zero or less are dropped before any thread starts; otherwise each call
        // starts its own DurationTask thread.
        if (durationMs <= 0L) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        new Thread(new DurationTask(durationMs, applicationContext, label)).start();
    }

    public static void trackSession(Context context, int seconds, long startedAt, String sessionId) {
        ChangeCheck.Intrinsics.checkNotNullParameter(context, "context");
        // Zero or negative seconds record nothing. Larger values are clamped further down, e.g.
        // 90000 becomes 86400 and 3600 passes through unchanged.
        if (seconds <= 0) {
            return;
        }
        Object extra;
        try {
            // extra is the JSON text of an object holding the start time, e.g. {"start":1000} for
            // startedAt 1000; if building it fails, extra becomes an empty string.
            extra = new JSONObject().put("start", startedAt).toString();
        } catch (Throwable e) {
            extra = ResultKt.createFailure(e);
        }
        if (extra instanceof Failure) {
            extra = "";
        }
        ChangeCheck.Intrinsics.checkNotNullExpressionValue(extra, "getOrDefault(...)");
        // a session is capped at one day
        recordEvent(context, "session", (String) extra, seconds > 86400 ? 86400 : seconds, sessionId);
    }

    /**
     * Returns the SHA-256 digest of the UTF-8 text, each byte formatted by
     * FormatFunction.HEX_BYTE_DEFAULT and joined with no separator.
     */
    public static String sha256Hex(String str) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        ChangeCheck.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = messageDigest.digest(bytes);
        ChangeCheck.Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", FormatFunction.HEX_BYTE_DEFAULT);
    }

    /**
     * Throws the given throwable unchanged. The unchecked generic cast lets checked exceptions
     * leave methods that do not declare them, and the RuntimeException return type lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
