/*
 * Checks the fallback order of MusicApi.fetchSongUrl over addresses routed by StubNetwork. Routing
 * is installed once for the class, since both tests only read it.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import stubs.StubNetwork;

/** Song addresses: MusicApi.fetchSongUrl tries Meting, then xfabe, then the music.163.com outer URL. */
public class SongUrlTest {
    private static final String AUDIO = "https://m701.music.126.net/stub/audio/";

    @BeforeClass
    public static void routeToStub() {
        StubNetwork.install();
    }

    @Test
    public void anOnlineSongsAddressResolvesThroughTheMetingRedirect() {
        // The address returned is where the Meting redirect leads, not the Meting address itself.
        assertEquals(AUDIO + "1930000001.wav", MusicApi.INSTANCE.fetchSongUrl("1930000001"));
    }

    /**
     * Each id is answered at a different step of the chain, so this test covers every fallback
     * once, and the last case shows that the chain ends with null.
     */
    @Test
    public void laterSourcesAnswerWhenEarlierOnesCannot() {
        // Meting answers with the address as text instead of a redirect.
        assertEquals(AUDIO + "1930000002.wav", MusicApi.INSTANCE.fetchSongUrl("1930000002"));
        // Meting does not know the song: xfabe's JSON gives it.
        assertEquals(AUDIO + "1930000003.wav", MusicApi.INSTANCE.fetchSongUrl("1930000003"));
        // Neither knows it: the outer URL is followed to the file.
        assertEquals(AUDIO + "1930000012.wav", MusicApi.INSTANCE.fetchSongUrl("1930000012"));
        // No source has audio: the outer URL ends on an error page.
        assertNull(MusicApi.INSTANCE.fetchSongUrl("1930000008"));
    }
}
