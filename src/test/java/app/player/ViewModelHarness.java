/*
 * Builds PlayerViewModel instances the way the app does, while supplying the playback service
 * binding that the view model's controller connects to. create makes one MusicService per
 * application, binds it with the media session action, registers its binder with the shadow
 * application and then runs queued main-thread work. await keeps stepping the main looper until a
 * condition holds. release must run after each test so the next create starts a fresh service.
 */
package app.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.media3.session.MediaSessionService;
import com.bellazo.musiccloud.playback.MusicService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the system's part for the view model under Robolectric: the playback service it connects to at
 * start is created and its session binder handed to the view model's MediaController, and the main
 * looper runs (its clock moving in 10 ms steps) while the loads work on their own threads.
 */
final class ViewModelHarness {
    /**
     * Shared by every create call within a test; null again after release.
     */
    private static ServiceController<MusicService> service;
    /**
     * The application the current service was built for; a different application forces a new
     * service.
     */
    private static Application serviceApp;

    private ViewModelHarness() {
    }

    /** The view model as MainActivity gets it: from a ViewModelProvider with the application's factory. */
    static PlayerViewModel create(Application app, ViewModelStore store) {
        // The application's frame monitors re-post themselves every frame; with vsync paused no frame
        // runs, so running the looper never turns into drawing frames.
        ShadowChoreographer.setPaused(true);
        // One service per application, as the system keeps it.
        if (serviceApp != app) {
            service = Robolectric.buildService(MusicService.class).create();
            serviceApp = app;
        }
        // The MediaSessionService.SERVICE_INTERFACE action makes onBind return the session binder
        // that a MediaController connects to.
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, MusicService.class.getName());
        IBinder binder = service.get().onBind(bind);
        // With this registration, the view model's bindService for MusicService receives this
        // binder directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
        PlayerViewModel vm = new ViewModelProvider(store, new ViewModelProvider.AndroidViewModelFactory(app))
                .get(PlayerViewModel.class);
        // Runs the connection callbacks and other work the view model posted while it was built,
        // so callers see its first state.
        shadowOf(Looper.getMainLooper()).idle();
        return vm;
    }

    /** Ends the test's playback service (its media session id would clash with the next test's). */
    static void release() {
        if (service != null) service.destroy();
        service = null;
        serviceApp = null;
    }

    /** Runs the main looper until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // A 30 s wall-clock deadline, independent of the looper clock that idleMainLooper
        // advances.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            // The short real sleep gives the background load threads time to run between looper
            // steps.
            Thread.sleep(2);
        }
        throw new AssertionError("timed out");
    }
}
