/*
 * Drives PlayerViewModel's effect setters through EffectsSettingsAction the way the effects sheet
 * does. Each value must reach its audio processor's static field, the UI state and the
 * preferences, and a new view model over the same preferences must bring it back. Every view model
 * binds to a Robolectric-built MusicService whose session binder is registered for that bind. The
 * play-mode test uses a no-argument ActionTask to check that it cycles shuffle and repeat.
 */
package app.audio.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.media3.session.MediaSessionService;
import app.audio.CompressorProcessor;
import app.audio.CrossfeedProcessor2;
import app.audio.DynamicsProcessor;
import app.audio.LookaheadLimiter;
import app.audio.LoudnessNormalizer;
import app.dispatch.ActionTask;
import app.music.RepeatMode;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import com.bellazo.musiccloud.playback.MusicService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.StubNetwork;

/**
 * The effects sheet's switches and sliders, as AudioEffectsContent makes them (function references
 * to the view model's setters), and the player screen's play-mode button beside them.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsSettingsActionTest {

    /**
     * Shared by all create calls within one test, so a restart reuses the running service. It is
     * built on the first create and destroyed in endService.
     */
    private static ServiceController<MusicService> service;

    /**
     * The view model as MainActivity gets it, with the playback service it binds to at start played
     * by Robolectric (one service per test, its session binder handed to the bind).
     */
    private static PlayerViewModel create(Application app) {
        // With the choreographer paused, idling the main looper does not keep running frame
        // callbacks.
        ShadowChoreographer.setPaused(true);
        if (service == null) service = Robolectric.buildService(MusicService.class).create();
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, MusicService.class.getName());
        // The binder the service returns for a session-interface bind, which the shadow then hands
        // to any bindService call for that component.
        IBinder binder = service.get().onBind(bind);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
        // A factory of this test's application (getInstance keeps the first test's one).
        PlayerViewModel vm = new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(app)).get(PlayerViewModel.class);
        // Runs the posted bind and start-up work, so the state is loaded before the test reads it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return vm;
    }

    @Before
    public void stubNetwork() {
        // Installed before each test, so the view model's start-up makes no real requests.
        StubNetwork.install();
    }

    @After
    public void endService() {
        // Cleared after each test, so the next test builds a fresh service.
        if (service != null) service.destroy();
        service = null;
    }

    /** What the effects sheet does when a control changes: a one-argument reference of that kind. */
    private static void set(PlayerViewModel vm, String name, String signature, int kind, Object value) {
        ((Function1) new EffectsSettingsAction(1, vm, PlayerViewModel.class, name, signature, 0, kind)).invoke(value);
    }

    @Test
    public void limiterSwitchAndAmountReachTheProcessorAndSurviveARestart() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerViewModel vm = create(app);
        // The starting values differ from those set below, so the asserts can show the writes
        // happened.
        LookaheadLimiter.enabled = false;
        LookaheadLimiter.amountPercent = 30;

        set(vm, "setSafeLimiter", "setSafeLimiter(Z)V", 21, true);
        // Out of range: stored, applied and shown as 100.
        set(vm, "setSafeLimiterStrength", "setSafeLimiterStrength(I)V", 11, 150);

        // The switch and the strength both reached the processor, the strength clamped from 150.
        assertTrue(LookaheadLimiter.enabled);
        assertEquals(100, LookaheadLimiter.amountPercent);
        PlayerUiState shown = vm.stateFlow.getValue();
        assertTrue(shown.safeLimiter);
        assertEquals(100, shown.safeLimiterStrength);
        // Both settings persist in the view model's preferences under these keys.
        SharedPreferences prefs = app.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("safe_limiter_enabled", false));
        assertEquals(100, prefs.getInt("safe_limiter_strength", -1));

        // A restart (a new view model) brings them back to the state and to the processor.
        LookaheadLimiter.enabled = false;
        // The processor is reset again, so the new view model must apply the stored values itself.
        LookaheadLimiter.amountPercent = 30;
        // A second view model over the same preferences.
        PlayerUiState restored = create(app).stateFlow.getValue();
        assertTrue(restored.safeLimiter);
        assertEquals(100, restored.safeLimiterStrength);
        assertTrue(LookaheadLimiter.enabled);
        assertEquals(100, LookaheadLimiter.amountPercent);

        set(vm, "setSafeLimiter", "setSafeLimiter(Z)V", 21, false);
        // The first view model still drives the processor after the second one was made, and
        // turning the switch off clears enabled.
        assertFalse(LookaheadLimiter.enabled);
        assertFalse(vm.stateFlow.getValue().safeLimiter);
    }

    @Test
    public void normaliserRangeEnhancerAndSurroundWriteTheirProcessorsOwnFields() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerViewModel vm = create(app);
        // The starting values again differ from everything set below.
        LoudnessNormalizer.normalizationEnabled = false;
        LoudnessNormalizer.targetLufs = 70;
        CompressorProcessor.amountPercent = 70;
        CrossfeedProcessor2.amount = 40;

        set(vm, "setLoudnorm", "setLoudnorm(Z)V", 12, true);
        set(vm, "setLoudnormStrength", "setLoudnormStrength(I)V", 13, -5);
        set(vm, "setRangeEnhancerStrength", "setRangeEnhancerStrength(I)V", 16, 25);
        set(vm, "setVirtualSurroundStrength", "setVirtualSurroundStrength(I)V", 18, 55);

        assertTrue(LoudnessNormalizer.normalizationEnabled);
        // A loudness strength of −5 is stored as 0, and that value lands in targetLufs.
        assertEquals(0, LoudnessNormalizer.targetLufs);
        // The range-enhancer strength goes to CompressorProcessor, and the surround strength goes
        // to CrossfeedProcessor2.
        assertEquals(25, CompressorProcessor.amountPercent);
        assertEquals(55, CrossfeedProcessor2.amount);

        // All four settings come back in a new view model's state.
        PlayerUiState restored = create(app).stateFlow.getValue();
        assertTrue(restored.loudnorm);
        assertEquals(0, restored.loudnormStrength);
        assertEquals(25, restored.rangeEnhancerStrength);
        assertEquals(55, restored.virtualSurroundStrength);
    }

    @Test
    public void thePlayModeButtonCyclesShuffleAndRepeatNotTheBassSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerViewModel vm = create(app);
        // Off beforehand, so a press that toggled the bass switch would show up.
        DynamicsProcessor.enabled = false;
        PlayerUiState before = vm.stateFlow.getValue();
        assertFalse(before.shuffle);
        assertEquals(RepeatMode.OFF, before.repeatMode);

        // The player screen's play-mode button (with arity 1, kind 10 is the virtual-bass switch).
        Function0 cyclePlayMode = new ActionTask(0, vm, PlayerViewModel.class,
                "cyclePlayMode", "cyclePlayMode()V", 0, 10);
        // Arity 0 with kind 10 calls cyclePlayMode. Starting from no shuffle and repeat off, the
        // first press turns shuffle on.
        cyclePlayMode.invoke();

        PlayerUiState after = vm.stateFlow.getValue();
        assertTrue(after.shuffle);
        assertEquals(RepeatMode.OFF, after.repeatMode);
        // The new shuffle state is written to preferences.
        assertTrue(app.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE).getBoolean("shuffle_enabled", false));
        assertFalse(after.virtualBass);
        assertFalse(DynamicsProcessor.enabled);

        // The second press turns shuffle off and moves repeat to ALL.
        cyclePlayMode.invoke();
        assertFalse(vm.stateFlow.getValue().shuffle);
        assertEquals(RepeatMode.ALL, vm.stateFlow.getValue().repeatMode);
    }
}
