/*
 * Keeps a process-wide sleep timer and a stop-after-song flag in static fields, mirrored in the
 * "sleep_timer" preferences so a running timer survives a restart. init must run first. It opens
 * the preferences, restores an unexpired end time, reposts the expiry task on the main-thread
 * handler and reads the stop flag. cancel clears the fields, the pending callback and every saved
 * key. onSongEnded uses up the stop flag once and runs the stop listeners. The timer fields are
 * volatile so writes are seen across threads.
 */
package app.audio2;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import app.music.StatsRefresher;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SleepTimer {

    /**
     * Null until init runs; until then cancel, onSongEnded and clearSavedTimer change only memory
     * and persist nothing.
     */
    public static SharedPreferences prefs;
    public static StatsRefresher timerTask;

    public static volatile boolean stopAfterSong;

    /**
     * Wall-clock time in ms at which the timer fires; 0 means no timer is running.
     */
    public static volatile long endTimeMs;

    public static volatile long totalMs;
    public static final Handler mainHandler;
    public static final CopyOnWriteArrayList timerListeners = new CopyOnWriteArrayList<>();
    /**
     * Function0 callbacks run by onSongEnded; copy-on-write, so listeners can be added or removed
     * while the list is being iterated.
     */
    public static final CopyOnWriteArrayList stopListeners = new CopyOnWriteArrayList<>();

    // Restores a timer that is still running from the saved preferences.
    public static void init(ContextWrapper contextWrapper) {
        if (prefs == null) {
            prefs = contextWrapper.getApplicationContext().getSharedPreferences("sleep_timer", 0);
        }
        // Restores only when no timer is in memory, so a second init does not post a second expiry
        // task.
        if (endTimeMs == 0L) {
            SharedPreferences savedPrefs = prefs;
            Intrinsics.checkNotNull(savedPrefs);
            long endMs = savedPrefs.getLong("end_ms", 0L);
            // Example: a saved end 5000 ms ahead of now restores total_ms and posts the task after
            // about 5000 ms.
            if (endMs > System.currentTimeMillis()) {
                SharedPreferences sharedPreferences = prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                totalMs = sharedPreferences.getLong("total_ms", 0L);
                endTimeMs = endMs;
                StatsRefresher timerTask2 = new StatsRefresher(2);
                timerTask = timerTask2;
                mainHandler.postDelayed(timerTask2, AntiFRpGw_2.AZxo_7M93jz5(endMs - System.currentTimeMillis(), 0L));
            } else if (endMs != 0L) {
                SleepTimer.clearSavedTimer();
            }
        }
        SharedPreferences sharedPreferences2 = prefs;
        Intrinsics.checkNotNull(sharedPreferences2);
        // The stop flag is reloaded on every init, whether or not a timer was restored.
        stopAfterSong = sharedPreferences2.getBoolean("stop_after_song", false);
        return;
    }

    /**
     * Removes the pending expiry task before dropping the reference, then clears the fields, the
     * saved end and total, and the saved stop flag in a separate edit.
     */
    public static void cancel() {
        StatsRefresher stats = timerTask;
        if (stats != null) {
            mainHandler.removeCallbacks(stats);
        }
        timerTask = null;
        endTimeMs = 0L;
        totalMs = 0L;
        stopAfterSong = false;
        SleepTimer.clearSavedTimer();
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor removed = editor.remove("stop_after_song");
                if (removed != null) {
                    removed.apply();
                }
            }
        }
    }

    public static void onSongEnded() {
        if (!stopAfterSong) {
            return;
        }
        // The flag is cleared and its saved copy removed before the listeners run, so a listener
        // that ends another song does not trigger them again.
        stopAfterSong = false;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor removed = editor.remove("stop_after_song");
                if (removed != null) {
                    removed.apply();
                }
            }
        }
        for (Function0 action : (CopyOnWriteArrayList<Function0>) stopListeners) {
            // A throwing listener is swallowed so the remaining listeners still run.
            try {
                action.invoke();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    public static void clearSavedTimer() {
        SharedPreferences sharedPreferences = SleepTimer.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor withoutEnd = editor.remove("end_ms");
                if (withoutEnd != null) {
                    SharedPreferences.Editor withoutTotal = withoutEnd.remove("total_ms");
                    if (withoutTotal != null) {
                        withoutTotal.apply();
                    }
                }
            }
        }
    }

    static {
        // Bound to the main looper, so the expiry task and other posted work run on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        mainHandler = handler;
    }
}
