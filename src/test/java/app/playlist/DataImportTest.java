package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import app.music.ApiClient2;
import app.music.DailyTallyStore;
import app.music.LatestFetcher;
import app.music.Song2;
import app.music.SongStore;
import app.music.SummaryResult;
import app.music.Unreadable;
import app.music.UserSummary;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The import of a listening-data export (attachTo, behind the settings' import picker). */
@RunWith(RobolectricTestRunner.class)
public class DataImportTest {
    private static Song2 song(long id, String title, String artist) {
        return new Song2(id, title, artist, "专辑", 200_000L, null, null, "/m/" + id + ".mp3", "/m", "m", "", "mp3", 0L);
    }

    private final android.content.SharedPreferences songPrefs = SongStore.prefs;
    private final File tallyFile = DailyTallyStore.cacheFile;
    private final android.content.SharedPreferences playlistPrefs = ApiClient2.playlistPrefs;

    /** The stores are the app's shared ones: later tests get them back as they were. */
    @After
    public void restore() {
        SongStore.prefs = songPrefs;
        DailyTallyStore.cacheFile = tallyFile;
        ApiClient2.playlistPrefs = playlistPrefs;
    }

    @Test
    public void matchesSongsByTitleAndArtistAndMergesLikesDaysAndSameNamedPlaylists() {
        Application app = RuntimeEnvironment.getApplication();
        SongStore.prefs = app.getSharedPreferences("import_songs", Context.MODE_PRIVATE);
        DailyTallyStore.cacheFile = new File(app.getCacheDir(), "import_tally.txt");
        ApiClient2.playlistPrefs = app.getSharedPreferences("import_playlists", Context.MODE_PRIVATE);
        long running = ApiClient2.createPlaylist("跑步");
        List<Song2> library = List.of(song(7L, "Neon Pulse", "DJ Kairo"), song(9L, "城市灯火", "许言"));
        String known = LatestFetcher.key("Neon Pulse", "DJ Kairo");
        long today = DailyTallyStore.currentDay();
        String export = "{\"songs\": [{\"title\": \"neon pulse\", \"artist\": \"DJ  Kairo\", \"liked\": true}, {\"title\": \"无此歌\", \"artist\": \"某人\"}],"
                + " \"listen\": [{\"key\": \"" + known + "\", \"day\": " + today + ", \"ms\": 5000}, {\"key\": \"" + known + "\", \"day\": " + (today - 1) + ", \"ms\": 3000},"
                + " {\"key\": \"无此歌|某人\", \"day\": " + today + ", \"ms\": 9000}],"
                + " \"playlists\": [{\"name\": \"跑步\", \"keys\": \"" + known + "\u0002无此歌|某人\"}, {\"name\": \"没有的歌单\", \"keys\": \"" + known + "\"}]}";
        Uri document = Uri.parse("content://docs/export.json");
        ShadowContentResolver files = shadowOf(app.getContentResolver());
        files.registerInputStream(document, new ByteArrayInputStream(export.getBytes(StandardCharsets.UTF_8)));

        // One song of the file is in the library (the key ignores case and spaces); it is liked, has
        // two listening days and goes into the playlist of the same name; the unknown playlist is left.
        assertEquals(new SummaryResult(new UserSummary(1, 1, 1, 2)), DataImportKt.attachTo(library, app, document));
        assertEquals(true, SongStore.getLikes().contains(7L));
        assertEquals(List.of(7L), ApiClient2.playlistTrackIds(running));
        // A document that can't be opened is unreadable.
        assertEquals(Unreadable.INSTANCE, DataImportKt.attachTo(library, app, Uri.parse("content://docs/missing.json")));
    }
}
