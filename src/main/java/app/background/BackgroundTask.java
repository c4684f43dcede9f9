/*
 * One Runnable class serves three polling loops, picked by kind in run; any kind other than 2 or 3
 * runs the silence loop. Each loop reads shared static state (SpectrumAnalyzer levels, Haptics,
 * BoostFader, AudioProcessorState) and reposts itself with a fixed delay. A loop stops only when
 * its guard flag or player is missing at the top of a run, so starting it twice runs two copies.
 * lastFrame belongs to the instance, so the haptics loop must keep reposting the same object.
 */
package app.background;

import android.os.SystemClock;
import android.os.Vibrator;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import app.audio.AudioProcessorState;
import app.audio.BoostFader;
import app.audio.HapticStrength;
import app.audio.Haptics;
import app.audio.SpectrumAnalyzer;

/**
 * The audio side's main-thread loops, one per kind; each re-posts itself on its owner's handler while
 * it has work. Kind 2 is the bass-haptics loop ({@link Haptics#lock}), kind 3 the fade-in volume ramp
 * ({@link BoostFader#fadeTask}) and kind 4 the silence-skip monitor
 * ({@link AudioProcessorState#backgroundTask}).
 */
public final class BackgroundTask implements Runnable {
    /** Haptics loop period; the analyzer gives a new frame about every 11.6 ms at 44.1 kHz. */
    private static final long HAPTICS_PERIOD_MS = 10L;
    /** Shortest gap between two haptic pulses. */
    private static final long HAPTICS_MIN_GAP_MS = 80L;
    private static final long FADE_PERIOD_MS = 16L;
    private static final long SILENCE_PERIOD_MS = 200L;
    /** RMS below this (about -60 dBFS) counts as silence. */
    private static final float SILENCE_RMS = 0.001f;
    /** How long silence must last before it is skipped. */
    private static final long SILENCE_MS = 1000L;
    /** Step forward through silence at the head of a track. */
    private static final long SILENCE_HEAD_STEP_MS = 2000L;

    public final int kind;
    /**
     * -1 marks "no frame handled yet", so the first run processes whatever frame is current.
     */
    private long lastFrame = -1L;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                runHaptics();
                break;
            case 3:
                runFade();
                break;
            default:
                runSilenceSkip();
                break;
        }
    }

    /**
     * Pulses on rising energy from the spectrum analyzer: bass onsets (bands up to the low cutoff)
     * give a heavy LOW pulse, onsets above it a crisp HIGH one. An onset must pass a threshold set by
     * the sensitivity (Haptics.repeatCount, 1..10) and twice its own running average.
     */
    private void runHaptics() {
        // Returning without reposting ends the loop, and something must post it again to restart
        // it.
        if (!Haptics.enabled) {
            return;
        }
        Vibrator vib = Haptics.vibrator;
        long frame = SpectrumAnalyzer.frameCount;
        // A frame that was already handled is skipped, but the loop still reposts every 10 ms to
        // catch the next one.
        if (vib != null && frame != lastFrame) {
            lastFrame = frame;
            long now = SystemClock.uptimeMillis();
            float low = SpectrumAnalyzer.lowBandLevel;
            float crisp = Math.max(SpectrumAnalyzer.midBandLevel, SpectrumAnalyzer.highBandLevel);
            float lowAverage = Haptics.levelA;
            float crispAverage = Haptics.levelB;
            // Each running average moves 5% toward the new level per frame. For example, an
            // average of 0.1 and a level of 0.5 give 0.12.
            Haptics.levelA = lowAverage + (low - lowAverage) * 0.05f;
            Haptics.levelB = crispAverage + (crisp - crispAverage) * 0.05f;
            // Sensitivity 10 needs an onset of 0.02, 5 one of 0.12, 1 one of 0.2.
            int sensitivity = Math.max(1, Math.min(10, Haptics.repeatCount));
            float threshold = 0.02f * (11 - sensitivity);
            // Within 80 ms of the last pulse no onset is tested, although the averages above still
            // update.
            if (now - Haptics.lastTapTime >= HAPTICS_MIN_GAP_MS) {
                HapticStrength style = null;
                float onset = 0f;
                // Bass is tested first, so it wins when both bands qualify.
                if (low > threshold && low > 2f * lowAverage) {
                    style = HapticStrength.LOW;
                    onset = low;
                } else if (crisp > threshold && crisp > 2f * crispAverage) {
                    style = HapticStrength.HIGH;
                    onset = crisp;
                }
                if (style != null) {
                    // The pulse scale grows with how far the onset passes the threshold.
                    float scale = Math.min(1f, onset / (4f * threshold));
                    Haptics.lastTapTime = now;
                    Haptics.lastVibrationTime = now;
                    Haptics.lastIntensity = scale;
                    Haptics.eventCount++;
                    Haptics.vibrateEffect(vib, style, Haptics.intensity, Haptics.durationMs, scale);
                }
            }
        }
        // Posted last, so the real period is 10 ms plus the time this run took.
        Haptics.mainHandler.postDelayed(this, HAPTICS_PERIOD_MS);
    }

    /**
     * Raises the player's volume linearly from where play() left it to 1 over fadeDurationMs, counted
     * from fadeStartMs; without fade-in it only applies a pending volume of 1.
     */
    private void runFade() {
        ExoPlayer player = BoostFader.player;
        // Without a player the ramp ends and is not reposted.
        if (player == null) {
            return;
        }
        float target = 1f;
        if (BoostFader.fadeInEnabled && BoostFader.fadeDurationMs > 0L) {
            long elapsed = SystemClock.elapsedRealtime() - BoostFader.fadeStartMs;
            // Over a 2000 ms fade, 500 ms in gives 0.25. Taking the max with volume means the ramp
            // never lowers a level that is already higher.
            float ramp = Math.max(0f, Math.min(1f, elapsed / (float) BoostFader.fadeDurationMs));
            target = Math.max(BoostFader.volume, ramp);
        }
        // needsVolumeUpdate forces one setVolume call even when target already equals volume, for
        // example a pending 1.
        if (BoostFader.needsVolumeUpdate || target != BoostFader.volume) {
            BoostFader.volume = target;
            player.setVolume(target);
        }
        // Reposts every 16 ms until the volume reaches 1; only then is the pending flag cleared.
        if (target < 1f) {
            BoostFader.handler.postDelayed(this, FADE_PERIOD_MS);
        } else {
            BoostFader.needsVolumeUpdate = false;
        }
    }

    /**
     * Skips silence at the head and tail of a track while silence skipping is on: once the analyzer
     * has heard silence for SILENCE_MS, a position in the first half of the track steps forward and
     * one in the second half moves to the next item (once, until sound returns).
     */
    private void runSilenceSkip() {
        // While inactive the loop ends here and is not reposted.
        if (!AudioProcessorState.active) {
            return;
        }
        ExoPlayer player = AudioProcessorState.listener;
        if (player != null && player.isPlaying()) {
            long now = SystemClock.elapsedRealtime();
            // Sound at or above 0.001 RMS ends the current silence run through reset.
            if (SpectrumAnalyzer.rms >= SILENCE_RMS) {
                AudioProcessorState.reset();
            } else if (AudioProcessorState.startTimeMs == 0L) {
                AudioProcessorState.startTimeMs = now;
            } else if (!AudioProcessorState.pendingStop && now - AudioProcessorState.startTimeMs >= SILENCE_MS) {
                long position = player.getCurrentPosition();
                long duration = player.getDuration();
                // An unknown duration counts as silence at the head of the track. For example, in
                // a 240000 ms track, silence at 130000 skips to the next item, while silence at
                // 30000 steps forward to 32000.
                if (duration != C.TIME_UNSET && position > duration / 2) {
                    AudioProcessorState.pendingStop = true;
                    AudioProcessorState.endTimeMs = now;
                    player.seekToNextMediaItem();
                } else {
                    // The analyzer needs a moment of new audio after the seek, so the run restarts.
                    AudioProcessorState.startTimeMs = now;
                    player.seekTo(position + SILENCE_HEAD_STEP_MS);
                }
            }
        }
        // Reposts every 200 ms even while playback is paused, so monitoring resumes as soon as
        // playback does.
        AudioProcessorState.mainHandler.postDelayed(this, SILENCE_PERIOD_MS);
    }
}
