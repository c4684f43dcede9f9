/*
 * Runs the settings panel's task lambdas with codes 15 and 14 on a view model, then reads back the
 * static switches in AudioProcessorState, SpectrumAnalyzer and BoostFader. Each task gets the
 * state snapshot read just before the call, so invoking the same code again with the updated state
 * turns the switch back off. The @After step clears AudioProcessorState.active, a static that
 * would otherwise carry into later tests, before destroying the service.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.audio.AudioProcessorState;
import app.audio.BoostFader;
import app.audio.Haptics;
import app.audio.SpectrumAnalyzer;
import app.player.PlayerViewModel;

import com.bellazo.musiccloud.playback.MusicService;
import com.bellazo.musiccloud.playback.ServiceHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import stubs.StubNetwork;

/** The settings panel's playback switches (PlayerSettingsTask 15 silence skip, 14 fade-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerSettingsTaskTest {
    private ServiceController<MusicService> service;

    @Before
    public void start() {
        StubNetwork.install();
        service = ServiceHarness.create();
    }

    @After
    public void end() {
        AudioProcessorState.active = false;
        service.destroy();
    }

    @Test
    public void silenceSkipStartsItsMonitorAndFadeOffRestoresFullVolume() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerViewModel vm = new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(app)).get(PlayerViewModel.class);
        Haptics.enabled = false;

        // The snapshot is read from stateFlow right at each call, so the task sees the switch
        // position left by the previous call.
        new PlayerSettingsTask(vm, vm.stateFlow.getValue(), 15).invoke();
        // On: the monitor is posted, and the analyzer measures loudness for it.
        assertTrue(AudioProcessorState.active);
        assertTrue(SpectrumAnalyzer.loudnessEnabled && SpectrumAnalyzer.enabled);
        // A main looper that is not idle shows the silence monitor was posted there.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(vm.stateFlow.getValue().silenceSkipEnabled);
        // The switch is also persisted in jun_prefs under silence_skip_enabled.
        assertTrue(app.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE).getBoolean("silence_skip_enabled", false));

        new PlayerSettingsTask(vm, vm.stateFlow.getValue(), 15).invoke();
        assertFalse(AudioProcessorState.active);
        assertFalse(SpectrumAnalyzer.loudnessEnabled);
        assertFalse(vm.stateFlow.getValue().silenceSkipEnabled);

        // Fade-in on, then off while the player sits at a faded volume: full volume comes back.
        new PlayerSettingsTask(vm, vm.stateFlow.getValue(), 14).invoke();
        assertTrue(BoostFader.fadeInEnabled);
        // Both the player volume and BoostFader.volume are set to 0.2 to mimic a fade in progress,
        // so turning fade-in off has something to restore.
        BoostFader.player.setVolume(0.2f);
        BoostFader.volume = 0.2f;
        new PlayerSettingsTask(vm, vm.stateFlow.getValue(), 14).invoke();
        assertFalse(BoostFader.fadeInEnabled);
        // Turning fade-in off returns both values to exactly 1.
        assertEquals(1f, BoostFader.player.getVolume(), 0f);
        assertEquals(1f, BoostFader.volume, 0f);
    }
}
