/*
 * Checks SearchSuspend against searches answered through StubNetwork. A keyword runs the xfabe and
 * Meting searches, and their hits are merged by song id. Fields xfabe lacks are filled from the
 * Meting hit or the music.163.com details. When xfabe finds nothing, the Meting hits are completed
 * and used alone. search() runs the suspend call to completion, and titles() reduces a result to
 * its titles so order and de-duplication are checked in one assertion.
 */
package app.music;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.StubNetwork;

/** Online search: SearchSuspend runs the xfabe and Meting searches, merges details and de-duplicates. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSearchTest {
    @Before
    public void routeToStub() {
        StubNetwork.install();
    }

    @SuppressWarnings("unchecked")
    private static List<Song2> search(String keyword) throws Exception {
        return (List<Song2>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SearchSuspend(keyword, 20, null));
    }

    private static List<String> titles(List<Song2> songs) {
        List<String> out = new ArrayList<>();
        for (Song2 s : songs) out.add(s.title);
        return out;
    }

    @Test
    public void xfabeHitsGetMetingCoversAndTheMissingDetails() throws Exception {
        List<Song2> songs = search("林夕岚");

        // Two titles in this order: the fully listed hit first, then the one completed from other
        // sources, with no duplicate from the second search.
        assertEquals(List.of("晚风信笺", "雨巷"), titles(songs));
        Song2 full = songs.get(0);
        assertEquals("1930000001", full.songId);
        assertEquals("晚风信笺", full.album);
        assertEquals(3000L, full.durationMs);
        assertEquals("https://p1.music.126.net/stub/cover/amber.png?param=300y300", full.filePath);
        // Every search result is filed under the same folder name, which tells it apart from chart
        // songs.
        assertEquals("搜索", full.folderName);

        // xfabe lists 雨巷 without cover, album and duration: the cover comes from the Meting hit
        // with the same id, album and duration from the music.163.com details.
        Song2 partial = songs.get(1);
        assertEquals("1930000004", partial.songId);
        // The cover for the partial hit is the Meting picture address built from its id.
        assertEquals("https://api.qijieya.cn/meting/?server=netease&type=pic&id=1930000004", partial.filePath);
        assertEquals("晚风信笺", partial.album);
        assertEquals(3000L, partial.durationMs);
        assertEquals("林夕岚", partial.artist);
    }

    @Test
    public void whenXfabeFindsNothingTheMetingHitsAreCompletedAndUsed() throws Exception {
        List<Song2> songs = search("Neon Pulse");

        // Only one title: the Meting hit is used alone and still gets album and duration from the
        // details.
        assertEquals(List.of("Neon Pulse"), titles(songs));
        Song2 song = songs.get(0);
        assertEquals("1930000005", song.songId);
        assertEquals("DJ Kairo", song.artist);
        assertEquals("Neon Pulse (Single)", song.album);
        assertEquals(3600L, song.durationMs);
        assertEquals("https://api.qijieya.cn/meting/?server=netease&type=pic&id=1930000005", song.filePath);
    }

    @Test
    public void nothingFoundGivesAnEmptyList() throws Exception {
        // No hits yields an empty list rather than null.
        assertEquals(List.of(), search("no such song anywhere"));
    }
}
