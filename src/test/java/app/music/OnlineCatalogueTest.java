/*
 * Runs OnlineSongsCacheLoader against the network routed by StubNetwork. It checks the merged
 * chart list and the JSON cache file left in the app's files directory. Setup clears
 * MusicRepository's static cacheDir and cachedSongs, so each run starts with no cache. The list is
 * then read back through CachedSongsLoader after emptying cachedSongs; the result must equal the
 * loaded list and also refill MusicRepository.cachedSongs.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.audio2.AudioProxyServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.StubNetwork;

/** The online catalogue: the 16 charts through ParallelFetchAll/ChartFetcher, the cache file and its reader. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCatalogueTest {
    @Before
    public void routeToStub() {
        StubNetwork.install();
        MusicRepository.cacheDir = null;
        MusicRepository.cachedSongs = Collections.emptyList();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void chartsLoadIntoTheCacheFileAndReadBackUnchanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // The loader's invokeSuspend is called directly inside runBlocking with the raw
        // continuation, which is why the cast is unchecked.
        List<Song2> loaded = (List<Song2>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new OnlineSongsCacheLoader(app).invokeSuspend((Continuation) cont));

        // Charts in MusicApi.chartNames order; a song already taken from an earlier chart is skipped.
        List<String> ids = new ArrayList<>();
        List<String> folders = new ArrayList<>();
        for (Song2 s : loaded) {
            ids.add(s.songId);
            folders.add(s.folderName);
        }
        // Twelve ids in chart order: the first chart gives three, and a later chart that lists an
        // id already taken gives nothing for it. That is why some charts do not appear in the
        // folder list.
        assertEquals(List.of("1930000002", "1930000001", "1930000008", "1930000006", "1930000003", "1930000012",
                "1930000004", "1930000009", "1930000007", "1930000005", "1930000010", "1930000011"), ids);
        assertEquals(List.of("热歌榜", "热歌榜", "热歌榜", "新歌榜", "飙升榜", "原创榜", "华语金曲榜", "欧美新歌榜",
                "日韩新歌榜", "DJ舞曲榜", "轻音乐榜", "轻音乐榜"), folders);

        // 雨巷 is listed without album, cover and duration; the music.163.com details fill them in.
        Song2 rain = loaded.get(6);
        assertEquals("雨巷", rain.title);
        assertEquals("林夕岚", rain.artist);
        assertEquals("晚风信笺", rain.album);
        assertEquals(3000L, rain.durationMs);
        // filePath holds the cover address with a size parameter, not a file on disk.
        assertEquals("https://p1.music.126.net/stub/cover/amber.png?param=300y300", rain.filePath);
        // id is the repository hash of the song id. The uri points at the local AudioProxyServer
        // port and carries its access token, so playback goes through that proxy.
        assertEquals(MusicRepository.INSTANCE.hashKey("1930000004"), rain.id);
        assertEquals("http://127.0.0.1:" + AudioProxyServer.port + "/audio?id=1930000004&t="
                + LyricsManager.AudioProxyServer.instance.accessToken, rain.uri.toString());
        assertEquals("华语金曲榜", rain.folderPath);
        assertEquals("在线", rain.format);

        File file = new File(app.getFilesDir(), "online_songs_cache.json");
        assertTrue(file.isFile());

        // A new process reads the file back: every field of every song comes back the same.
        MusicRepository.cachedSongs = Collections.emptyList();
        List<Song2> read = (List<Song2>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CachedSongsLoader(app, null));
        // The comparison uses Song2 equality, so any field lost in the file round trip fails here.
        assertEquals(loaded, read);
        assertEquals(loaded, MusicRepository.cachedSongs);
    }
}
