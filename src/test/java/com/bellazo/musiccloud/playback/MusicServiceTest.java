/*
 * Drives the ExoPlayer owned by a MusicService built through ServiceHarness and checks the result
 * three ways: the PCM bytes Robolectric's audio track receives, the sleep-timer state in
 * SleepTimer and PlayerViewModel, and the player's state after commands sent through a
 * MediaController. setUp starts the network and the audio proxy, registers the capture listener
 * and then creates the service. tearDown removes the listener, resets the static equalizer gains
 * and the sleep timer, clears the view models and destroys the service, so no global state reaches
 * the next test. The sink is shared by all the playback in a test and is emptied at the start of
 * each playToEnd call.
 */
package com.bellazo.musiccloud.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import android.content.ComponentName;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import app.audio.EqualizerProcessor;
import app.audio2.AudioProxyServer;
import app.audio2.SleepTimer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.player.PlayerViewModel;
import app.playlist.PlayerCommand;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import app.playback.LoadState;
import app.widget.UrlBuilder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;

import stubs.StubNetwork;

/** The media service's player: online songs through the proxy and the processor chain, the sleep timer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicServiceTest {
    /**
     * Collects every PCM byte written to any AudioTrack while the listener is registered;
     * playToEnd resets it, so each array it returns holds one song only.
     */
    private final ByteArrayOutputStream sink = new ByteArrayOutputStream();
    /**
     * Copies each written buffer whole. It is registered through a static call, so tearDown must
     * remove it or it would keep writing into this test's sink during later tests.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener capture = (track, data, format) -> sink.write(data, 0, data.length);
    private ServiceController<MusicService> service;
    /**
     * Owned by the test. Clearing it in tearDown runs the view models' onCleared, as when an
     * activity ends.
     */
    private final ViewModelStore viewModels = new ViewModelStore();

    @Before
    public void setUp() {
        // The network, the proxy and the listener are all in place before the service and its
        // player exist, so no audio written by that player is missed.
        StubNetwork.install();
        AudioProxyServer.Companion.start();
        ShadowAudioTrack.addAudioDataListener(capture);
        service = ServiceHarness.create();
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(capture);
        // The band gains are static, so the -12 dB set by the equalizer test would otherwise carry
        // into every later test.
        EqualizerProcessor.setBandGains(Collections.emptyList());
        // SleepTimer's fields are static; a timer left pending could pause the player of a later
        // test.
        SleepTimer.cancel();
        viewModels.clear();
        service.destroy();
    }

    /** The view model as MainActivity gets it (cleared with the test, as when the activity ends). */
    private PlayerViewModel viewModel() {
        // A new provider over the same store returns the same PlayerViewModel on every call within
        // a test, because the store keeps one instance per class.
        return new ViewModelProvider(viewModels,
                new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication())).get(PlayerViewModel.class);
    }

    /**
     * Reads the bytes as little-endian signed 16-bit samples, with both channels mixed in one run,
     * scales each by 1/32768 and returns the root mean square. A full-scale square wave of ±16384
     * gives 0.5. An odd trailing byte is dropped, and Math.max keeps an empty array at 0 rather
     * than NaN.
     */
    private static double rms(byte[] pcm16) {
        ShortBuffer samples = ByteBuffer.wrap(pcm16).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        double sum = 0;
        int n = samples.remaining();
        for (int i = 0; i < n; i++) {
            double v = samples.get(i) / 32768.0;
            sum += v * v;
        }
        return Math.sqrt(sum / Math.max(1, n));
    }

    /**
     * Plays one song on the service's own player and blocks until STATE_ENDED, for at most 60 s of
     * wall-clock time. Because the audio track is paced, this takes about as long as the song.
     */
    private byte[] playToEnd(String songId) {
        ExoPlayer player = service.get().player;
        sink.reset();
        player.setMediaItem(MediaItem.fromUri(UrlBuilder.buildAudioUrl(songId)));
        player.prepare();
        player.play();
        ServiceHarness.runUntilEnded(player);
        return sink.toByteArray();
    }

    @Test
    public void playsAnOnlineSongToItsEndThroughTheEqualizer() {
        // A 16-bit stereo frame is 4 bytes, so the length check below requires at least 3 × 44100
        // × 4 × 9/10 = 476280 bytes, which is three seconds less a tenth.
        byte[] flat = playToEnd("1930000001");
        // 44.1 kHz 16-bit stereo, 3-4 s of tone.
        assertTrue("pcm bytes " + flat.length, flat.length > 3 * 44100 * 4 * 9 / 10);
        double flatRms = rms(flat);
        // An RMS above 0.05 shows that the capture holds a tone and not silence, so the ratio
        // check after the cut means something.
        assertTrue(flatRms > 0.05);

        // Every band 12 dB down: the equalizer in the chain takes the tone down by about four times.
        EqualizerProcessor.setBandGains(Collections.nCopies(10, -1200));
        byte[] cut = playToEnd("1930000001");
        // The two runs must match within 44100 × 4 / 2 = 88200 bytes, half a second, so the
        // equalizer may change the level but not the length.
        assertEquals(flat.length, cut.length, 44100 * 4 / 2);
        // -12 dB is an amplitude factor of 10^(-12/20) ≈ 0.25; asking only for less than a third
        // leaves a margin.
        assertTrue("flat " + flatRms + " cut " + rms(cut), rms(cut) < flatRms / 3);
    }

    @Test
    public void sleepTimerExpiryPausesPlayback() {
        ExoPlayer player = service.get().player;
        player.setMediaItem(MediaItem.fromUri(UrlBuilder.buildAudioUrl("1930000002")));
        player.prepare();
        player.play();
        // Waiting until the song actually plays ensures that the later pause comes from the timer
        // and not from a song that never started.
        ServiceHarness.runUntil(player::isPlaying, 30_000);

        // The sleep-timer sheet's command for a timer of one minute, then the minute passes.
        PlayerViewModel vm = viewModel();
        new PlayerCommand(vm, 24).invoke(1);
        // Stop-after-song and a timed stop exclude each other: each switch clears the other.
        new PlayerCommand(vm, 23).invoke(true);
        // After the stop-after-song switch, both the static end time and the view-model state show
        // no timed stop.
        assertEquals(0L, SleepTimer.endTimeMs);
        assertEquals(0L, vm.stateFlow.getValue().sleepTimerMs);
        new PlayerCommand(vm, 24).invoke(1);
        assertFalse(SleepTimer.stopAfterSong);
        // One minute appears in the state as 60 000 ms.
        assertEquals(60_000L, vm.stateFlow.getValue().sleepTimerMs);
        assertTrue(SleepTimer.endTimeMs > 0L);
        // Moves the main looper's clock on by 61 s, one second past the timer, without waiting in
        // real time. The 30 s limit on the next line is wall-clock time, separate from this clock.
        // Once the timer fires, it is expected to clear its own end time.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        ServiceHarness.runUntil(() -> !player.getPlayWhenReady(), 30_000);

        // A song that ends keeps playWhenReady; only the pause clears it.
        assertEquals(0L, SleepTimer.endTimeMs);
    }

    @Test
    public void stopAfterSongStopsWhenTheNextSongStarts() {
        ExoPlayer player = service.get().player;
        List<MediaItem> queue = Arrays.asList(
                MediaItem.fromUri(UrlBuilder.buildAudioUrl("1930000001")),
                MediaItem.fromUri(UrlBuilder.buildAudioUrl("1930000002")));
        player.setMediaItems(queue);
        // SleepTimer gets the service before the flag is set and before playback starts, so it is
        // in place when the first song ends.
        SleepTimer.init(service.get());
        SleepTimer.stopAfterSong = true;
        player.prepare();
        player.play();
        // The 60 s wall-clock limit covers the first song playing out at the paced speed.
        ServiceHarness.runUntil(() -> player.getCurrentMediaItemIndex() == 1, 60_000);
        // STATE_IDLE means the player was stopped; a pause alone would leave it READY.
        ServiceHarness.runUntil(() -> player.getPlaybackState() == Player.STATE_IDLE, 10_000);

        // The flag is used once: it is cleared when it stops playback.
        assertFalse(SleepTimer.stopAfterSong);
        // The stop comes only after the second song has become current, and that song stays
        // current.
        assertEquals(1, player.getCurrentMediaItemIndex());
    }

    @Test
    public void theViewModelsControllerDrivesQueueSeekPreviousNextAndModes() throws Exception {
        ExoPlayer player = service.get().player;
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The controller connects through the binder that ServiceHarness registered for
        // MusicService's component. buildAsync completes only as the main looper runs, which is
        // why the next line waits on it.
        ListenableFuture<MediaController> future = new MediaController.Builder(app,
                new SessionToken(app, new ComponentName(app, MusicService.class))).buildAsync();
        ServiceHarness.runUntil(future::isDone, 20_000);
        // The future is already done, so get() does not block. Commands go through LoadState and
        // the session, and the checks read the service's player directly; every check waits,
        // because commands cross the session asynchronously.
        LoadState ls = new LoadState(future.get());

        ls.setQueue(Arrays.asList(MediaItem.fromUri(UrlBuilder.buildAudioUrl("1930000001")),
                MediaItem.fromUri(UrlBuilder.buildAudioUrl("1930000010")),
                MediaItem.fromUri(UrlBuilder.buildAudioUrl("1930000002"))), 1, 0L);
        ls.prepare();
        ServiceHarness.runUntil(() -> player.getPlaybackState() == Player.STATE_READY, 20_000);
        assertEquals(1, player.getCurrentMediaItemIndex());

        // 3.5 s into item 1 is past the 3 s point, so the first previous restarts the song instead
        // of changing songs.
        ls.seekTo(3500L, 1);
        ServiceHarness.runUntil(() -> player.getCurrentPosition() == 3500L, 20_000);
        // Previous past 3 s restarts the song, then goes back one song.
        ls.skipPrevious();
        ServiceHarness.runUntil(() -> player.getCurrentPosition() == 0L, 20_000);
        assertEquals(1, player.getCurrentMediaItemIndex());
        // At position 0, previous moves back to index 0.
        ls.skipPrevious();
        ServiceHarness.runUntil(() -> player.getCurrentMediaItemIndex() == 0, 20_000);
        ls.skipNext();
        // Two nexts from index 0 land on index 2; only the final index is checked.
        ls.skipNext();
        ServiceHarness.runUntil(() -> player.getCurrentMediaItemIndex() == 2, 20_000);

        ls.play();
        ServiceHarness.runUntil(player::getPlayWhenReady, 20_000);
        ls.pause();
        ServiceHarness.runUntil(() -> !player.getPlayWhenReady(), 20_000);

        ls.setRepeatOne(true);
        ls.setShuffleModeEnabled(true);
        // Both modes are waited for together, so the order in which they reach the player does not
        // matter.
        ServiceHarness.runUntil(() -> player.getRepeatMode() == Player.REPEAT_MODE_ONE && player.getShuffleModeEnabled(), 20_000);
        // Releases the controller's session connection before tearDown destroys the service.
        ls.release();
    }
}
