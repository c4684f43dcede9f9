package com.bellazo.musiccloud.playback;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import app.audio.AudioProcessorState;
import app.audio.BoostFader;
import app.audio.EqualizerStore;
import app.audio.LoudnessNormalizer;
import app.audio2.ImageLoader;
import app.audio2.LyricsState;
import app.audio2.MediaLoadListener;
import app.audio2.MusicServiceComponentFactory;
import app.audio2.SleepTimer;
import app.audio2.WidgetActionListener;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The media service: owns the ExoPlayer, whose audio runs through the app's processor chain
 * (MusicServiceComponentFactory), and the MediaSession that the view model's and the widgets'
 * MediaControllers connect to. The session's notification is media3's own.
 */
public final class MusicService extends MediaSessionService {

    /** 1 while a service instance is created, 0 otherwise. */
    public static volatile int serviceState;

    /** Held while the player is built or released. */
    public final Object lock = new Object();

    public ExoPlayer player;
    public MediaSession session;

    /** The sleep timer's expiry pauses playback. */
    private final Function0<Unit> sleepTimerListener = () -> {
        ExoPlayer p = player;
        if (p != null) {
            p.pause();
        }
        return Unit.INSTANCE;
    };

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences("jun_prefs", Context.MODE_PRIVATE);
        EqualizerStore.preferences = prefs;
        LoudnessNormalizer.preferences = prefs;
        LoudnessNormalizer.loudnessCache = readLoudnessCache(prefs.getString("loudnorm_lufs_store_v2", ""));
        synchronized (lock) {
            ExoPlayer exoPlayer = new ExoPlayer.Builder(this, new MusicServiceComponentFactory(this))
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(C.USAGE_MEDIA)
                            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                            .build(), true)
                    .setHandleAudioBecomingNoisy(true)
                    .build();
            exoPlayer.addListener(new MediaLoadListener());
            exoPlayer.addListener(new WidgetActionListener(this, exoPlayer));
            BoostFader.player = exoPlayer;
            AudioProcessorState.listener = exoPlayer;
            player = exoPlayer;
            session = new MediaSession.Builder(this, exoPlayer).setBitmapLoader(new ImageLoader(this)).build();
        }
        EqualizerStore.load(player.getAudioSessionId());
        SleepTimer.init(this);
        SleepTimer.timerListeners.add(sleepTimerListener);
        LyricsState.init(this);
        serviceState = 1;
    }

    @Override
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return session;
    }

    /** Refreshes the media notification from the player's state. */
    public void updateNotification() {
        MediaSession s = session;
        if (s != null) {
            onUpdateNotification(s, s.getPlayer().getPlayWhenReady());
        }
    }

    @Override
    public void onDestroy() {
        serviceState = 0;
        SleepTimer.timerListeners.remove(sleepTimerListener);
        synchronized (lock) {
            if (session != null) {
                session.release();
                session = null;
            }
            if (player != null) {
                if (BoostFader.player == player) BoostFader.player = null;
                if (AudioProcessorState.listener == player) AudioProcessorState.listener = null;
                player.release();
                player = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Reads the per-song loudness store that LoudnessNormalizer saves: entries "key:lufs,peak"
     * separated by U+0001, oldest first.
     */
    static LinkedHashMap<String, float[]> readLoudnessCache(String stored) {
        LinkedHashMap<String, float[]> cache = new LinkedHashMap<>();
        if (stored == null || stored.isEmpty()) return cache;
        for (String entry : stored.split("\u0001")) {
            int colon = entry.lastIndexOf(':');
            if (colon <= 0) continue;
            String[] values = entry.substring(colon + 1).split(",");
            try {
                float lufs = Float.parseFloat(values[0]);
                float peak = values.length > 1 ? Float.parseFloat(values[1]) : 0f;
                cache.put(entry.substring(0, colon), new float[]{lufs, peak});
            } catch (NumberFormatException ignored) {
                // a damaged entry is dropped
            }
        }
        return cache;
    }
}
