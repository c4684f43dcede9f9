package app.audio;

import androidx.media3.exoplayer.ExoPlayer;
import app.background.BackgroundTask;

import android.os.Handler;
import android.os.Looper;

/**
 * Static state shared by the audio processor chain: an activity flag, status
 * flags and timing values cleared by {@link #reset()}, a label, a listener,
 * a main-thread handler and a background task.
 */
public abstract class AudioProcessorState {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kind 4 of BackgroundTask is the silence-skip monitor.
     */
    public static final BackgroundTask backgroundTask = new BackgroundTask(4);
    public static volatile boolean active = false;
    public static boolean pendingStop = false;
    public static boolean finished = false;
    public static long startTimeMs = 0L; 
    public static long endTimeMs = 0L;
    public static String label;
    public static ExoPlayer listener = null;

    /**
     * Only the status flags and times are cleared; active, label and listener are kept.
     */
    public static void reset() {
        startTimeMs = 0L;
        pendingStop = false;
        finished = false;
        endTimeMs = 0L; 
    }
}
