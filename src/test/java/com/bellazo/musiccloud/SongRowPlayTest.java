/*
 * Taps rows of the home list. After each tap it checks the two texts before the player bar's
 * download button, and the media id and playing state of BoostFader.player.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.exoplayer.ExoPlayer;

import app.audio.BoostFader;
import app.music.Song2;
import app.player.PlayerViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A row of the main screen's song list plays its own song. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class SongRowPlayTest {
    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void aTappedRowPlaysItsSongInTheBarAndTheService() {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // The untyped list is cast through List<?> so it can be read as songs.
        @SuppressWarnings("unchecked")
        List<Song2> home = (List<Song2>) (List<?>) vm.stateFlow.getValue().homeSongs;
        // The current song's row (the first song after the start), other rows, and one row twice.
        for (int index : new int[] {0, 2, 2, 1, 4}) {
            // Index 0 is the playing song and 2 is tapped twice in a row, so taps on the current
            // song are covered too.
            Song2 song = home.get(index);
            screen.click(song.title);
            // The player bar shows the song's title and artist before its download button.
            List<String> texts = screen.texts();
            // The first download text belongs to the bar; the title and artist are the two texts
            // just before it.
            int bar = texts.indexOf("下载");
            assertEquals(texts.toString(), List.of(song.title, song.artist), texts.subList(bar - 2, bar));
            // The media service's player (BoostFader holds it) is on that song and plays it.
            ExoPlayer player = BoostFader.player;
            // The media id is the song id as text, and it is checked right after the tap, with no
            // waiting.
            assertEquals(song.title, String.valueOf(song.id), player.getCurrentMediaItem().mediaId);
            assertTrue(song.title, player.isPlaying());
        }
    }
}
