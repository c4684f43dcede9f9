/*
 * create() must run before any MediaController is built, because binding reaches the service only
 * through the binder it registers. runUntil alternates 10 ms steps of the main looper with short
 * real sleeps, so work posted from the player's own thread gets time to run before the condition
 * is read again.
 */
package com.bellazo.musiccloud.playback;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.session.MediaSessionService;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the part of the system for the media service under Robolectric: creates it and hands its
 * session binder to whoever binds (a MediaController), and runs the main looper while the player's own
 * thread works.
 */
public final class ServiceHarness {
    private ServiceHarness() {
    }

    public static ServiceController<MusicService> create() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, MusicService.class);
        // Only onCreate runs; the service is not started.
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        // SERVICE_INTERFACE is the action for which MediaSessionService's onBind returns the
        // session binder.
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, MusicService.class.getName());
        IBinder binder = controller.get().onBind(bind);
        // A later bindService for this component name receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        return controller;
    }

    /** Runs the main looper in 10 ms steps (and lets the playback thread run) until the condition holds. */
    public static void runUntil(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time, independent of the looper clock that the loop advances.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            // Each pass also sleeps at least 2 ms of real time, so a 20 000 ms limit allows at
            // most about 10 000 passes, which is about 100 s of looper time.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                // The sleep gives the playback thread real time to run.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs the main-looper tasks already due without moving its clock, so any follow-up
        // updates posted after the condition held are applied before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void runUntilEnded(Player player) {
        // The 60 s wall-clock limit covers a whole song at the paced speed.
        runUntil(() -> player.getPlaybackState() == Player.STATE_ENDED, 60_000);
    }
}
