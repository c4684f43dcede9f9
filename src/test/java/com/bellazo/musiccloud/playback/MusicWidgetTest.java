/*
 * Adds the home-screen widgets through Robolectric's ShadowAppWidgetManager, which inflates the
 * RemoteViews a provider sends into a real View; the tests read that View's texts and play icon
 * and click its buttons. setUp queues two songs with titles and artists and prepares them without
 * playing, so the first click on play starts playback. Each check waits in
 * ServiceHarness.runUntil, because the widget learns of player changes through a controller
 * connected asynchronously. tearDown clears the static playbackController fields of both widget
 * classes before destroying the service.
 */
package com.bellazo.musiccloud.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.audio2.AudioProxyServer;
import app.widget.UrlBuilder;

import com.bellazo.musiccloud.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import stubs.StubNetwork;

/** The home-screen widgets as a launcher shows them: their views follow the player, their buttons drive it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<MusicService> service;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        StubNetwork.install();
        AudioProxyServer.Companion.start();
        service = ServiceHarness.create();
        // The shadow is what provides createWidget and getViewFor, the launcher's side of the
        // widget.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        ExoPlayer player = service.get().player;
        // These titles and artists are the texts the widget views are later expected to show.
        player.setMediaItems(Arrays.asList(song("1930000001", "晨光", "林夕岚"), song("1930000002", "远山", "周野")));
        player.prepare();
    }

    @After
    public void tearDown() {
        // The tests wait for these static fields to become non-null; a value left over from an
        // earlier test would end that wait before this test's widget had connected.
        MusicWidget.playbackController = null;
        MusicWidget4x4.playbackController = null;
        service.destroy();
    }

    /**
     * Both the media id and the URI come from the same id, with the title and artist set as
     * metadata for the widget to display.
     */
    private static MediaItem song(String id, String title, String artist) {
        return new MediaItem.Builder().setMediaId(id).setUri(UrlBuilder.buildAudioUrl(id))
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).setArtist(artist).build()).build();
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id the play button's drawable was created from, so the checks compare it
     * with R.drawable ids instead of drawable objects.
     */
    private static int icon(View widget) {
        return shadowOf(((ImageView) widget.findViewById(R.id.widget_play)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playButtonTogglesThePlayerAndTheViewsShowTheSong() {
        ExoPlayer player = service.get().player;
        // The song repeats, so it is still playing whenever the test looks (playback here outruns the clock).
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        // createWidget returns the widget id that getViewFor then looks up.
        int id = widgets.createWidget(MusicWidget.class, R.layout.music_widget);
        // The widget must first connect its controller before its views can follow the player.
        ServiceHarness.runUntil(() -> MusicWidget.playbackController != null, 20_000);
        ServiceHarness.runUntil(() -> "晨光".equals(text(widgets.getViewFor(id), R.id.widget_title)), 20_000);
        assertEquals("林夕岚", text(widgets.getViewFor(id), R.id.widget_artist));
        // The player was prepared but not started, so the button shows the play icon.
        assertEquals(R.drawable.ic_widget_play, icon(widgets.getViewFor(id)));

        // A click should both start the player and switch the icon to pause; the second wait
        // checks the view, not only the player.
        widgets.getViewFor(id).findViewById(R.id.widget_play).performClick();
        ServiceHarness.runUntil(player::isPlaying, 20_000);
        ServiceHarness.runUntil(() -> icon(widgets.getViewFor(id)) == R.drawable.ic_widget_pause, 20_000);

        widgets.getViewFor(id).findViewById(R.id.widget_play).performClick();
        // Waits on playWhenReady, which the pause clears at once, and then asserts that the player
        // no longer plays.
        ServiceHarness.runUntil(() -> !player.getPlayWhenReady(), 20_000);
        assertFalse(player.isPlaying());
    }

    @Test
    public void bigWidgetShowsTheNextSongAndItsNextButtonSkips() {
        ExoPlayer player = service.get().player;
        int id = widgets.createWidget(MusicWidget4x4.class, R.layout.music_widget_4x4);
        ServiceHarness.runUntil(() -> MusicWidget4x4.playbackController != null, 20_000);
        // The big widget shows the title of the item after the current one, here index 1.
        ServiceHarness.runUntil(() -> "远山".equals(text(widgets.getViewFor(id), R.id.widget_next_song)), 20_000);
        assertEquals("晨光", text(widgets.getViewFor(id), R.id.widget_title));

        widgets.getViewFor(id).findViewById(R.id.widget_next).performClick();
        ServiceHarness.runUntil(() -> player.getCurrentMediaItemIndex() == 1, 20_000);
        ServiceHarness.runUntil(() -> "远山".equals(text(widgets.getViewFor(id), R.id.widget_title)), 20_000);
        // On the last item of the queue, the next-song line shows a dash.
        assertEquals("—", text(widgets.getViewFor(id), R.id.widget_next_song));
        // The widget's own controller reports index 1 as well, so its state follows the player and
        // not only its views.
        assertTrue(MusicWidget4x4.playbackController.getCurrentMediaItemIndex() == 1);
    }
}
