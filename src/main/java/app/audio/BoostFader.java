package app.audio;

import app.background.BackgroundTask;
import androidx.media3.exoplayer.ExoPlayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Starts playback, optionally from zero volume so the volume can be faded in.
 */
public abstract class BoostFader {
    public static volatile boolean fadeInEnabled;
    public static volatile long fadeDurationMs = 2000L;
    public static ExoPlayer player;
    public static volatile boolean fadeOutEnabled;
    public static long fadeStartMs;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static float volume = 1.0f;
    public static boolean needsVolumeUpdate = true;
    public static final BackgroundTask fadeTask = new BackgroundTask(3);

    public static void pause() {
        ExoPlayer basePlayer = player;
        if (basePlayer == null) {
            return;
        }
        needsVolumeUpdate = true;
        volume = 1.0f;
        basePlayer.pause();
    }

    public static void play() {
        ExoPlayer playbackController = player;
        if (playbackController == null) {
            return;
        }
        needsVolumeUpdate = true;
        fadeStartMs = SystemClock.elapsedRealtime();
        if (fadeInEnabled) {
            if (!playbackController.isPlaying()) {
                volume = 0.0f;
                playbackController.setVolume(0.0f);
            }
        } else {
            volume = 1.0f;
        }
        playbackController.play();
        Handler mainHandler = handler;
        BackgroundTask task = fadeTask;
        mainHandler.removeCallbacks(task);
        mainHandler.post(task);
    }

    /**
     * Starts the fade-in ramp again from now (PlaybackControlCallback, when its control is enabled):
     * from silence while fade-in is on, as play() starts it.
     */
    public static void restartRamp() {
        needsVolumeUpdate = true;
        fadeStartMs = SystemClock.elapsedRealtime();
        volume = fadeInEnabled ? 0.0f : 1.0f;
        handler.removeCallbacks(fadeTask);
        handler.post(fadeTask);
    }

    /** Ends the ramp at full volume (PlaybackControlCallback, when its control is disabled). */
    public static void reset() {
        needsVolumeUpdate = true;
        volume = 1.0f;
        handler.removeCallbacks(fadeTask);
        handler.post(fadeTask);
    }
}
