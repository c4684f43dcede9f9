/*
 * The playback head is computed from two fields: playedFrames, the frames counted as played, and
 * sinceMs, the uptime from which more frames are counted. Every override calls advance() first, so
 * the count is current before play, pause or flush changes the state.
 */
package com.bellazo.musiccloud.playback;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The host's audio output plays in time, as a device's does. Robolectric's own AudioTrack counts
 * every frame written as played at once, so a song that the player has loaded "ends" within a frame
 * or two of starting, and the app moves on to the next song (in order mode the view model's listener
 * then stops there). Here the playback head moves with the clock while the track plays, up to the
 * frames written; after stop() it plays out what was written, as a stream does. Registered for every
 * test in robolectric.properties.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    /**
     * The shadowed track, read for its sample rate.
     */
    @RealObject
    private AudioTrack track;
    /** Frames played up to {@link #sinceMs}. */
    private long playedFrames;
    /** The clock time up to which playedFrames counts, or -1 while the track does not play. */
    private long sinceMs = -1;

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) advance();
    }

    /** Counts the frames played since the last call (no more than were written) and returns them all. */
    private long advance() {
        // The parent's head position counts every frame written, which is the ceiling for frames
        // played.
        long written = super.getPlaybackHeadPosition();
        if (sinceMs >= 0) {
            long now = SystemClock.uptimeMillis();
            // At 44100 Hz, 10 ms of uptime adds 10 × 44100 / 1000 = 441 frames.
            playedFrames += (now - sinceMs) * track.getSampleRate() / 1000;
            sinceMs = now;
        }
        // If more time has passed than was written, the head stops at the written count: 500
        // frames of time with 300 written returns 300.
        playedFrames = Math.min(playedFrames, written);
        return playedFrames;
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        advance();
        // Calling play() on a track that is already playing keeps the running clock instead of
        // restarting it.
        if (sinceMs < 0) {
            sinceMs = SystemClock.uptimeMillis();
        }
    }

    /**
     * Only a pause stops the clock. stop() is not shadowed here, so after stop the head keeps
     * moving up to the frames written.
     */
    @Implementation
    protected void native_pause() {
        advance();
        sinceMs = -1;
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        // The count restarts at 0 along with the flushed track, and a playing track restarts its
        // clock so that time before the flush is not counted.
        playedFrames = 0;
        if (sinceMs >= 0) {
            sinceMs = SystemClock.uptimeMillis();
        }
    }
}
