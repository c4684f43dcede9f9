/*
 * Starts the local audio proxy once for the class, after StubNetwork is installed, and talks to it
 * over plain HttpURLConnection. One test fetches a whole online song, then a Range of it, and
 * checks the 206 reply's headers and bytes against the matching slice of the whole. The other
 * checks the status codes for a wrong token, a missing id, an unknown path and a song with no
 * address.
 */
package app.audio2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.widget.UrlBuilder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubNetwork;

/** The local audio proxy: /audio?id=&t= resolved through MusicApi.fetchSongUrl and relayed with Range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioProxyServerTest {
    @BeforeClass
    public static void startProxy() {
        StubNetwork.install();
        AudioProxyServer.Companion.start();
    }

    /**
     * The connection is returned unopened; getResponseCode or getInputStream is what sends the
     * request.
     */
    private static HttpURLConnection open(String url, String range) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) conn.setRequestProperty("Range", range);
        return conn;
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // transferTo reads to the end of the stream, so the whole body is held in memory.
        in.transferTo(out);
        return out.toByteArray();
    }

    @Test
    public void servesARangeOfAnOnlineSongThroughItsResolvedAddress() throws Exception {
        String url = UrlBuilder.buildAudioUrl("1930000001");
        // The built URL must carry the proxy's current port and access token, since the token is
        // what the server checks.
        assertEquals("http://127.0.0.1:" + AudioProxyServer.port + "/audio?id=1930000001&t=" + AudioProxyServer.accessToken, url);
        byte[] whole = read(open(url, null).getInputStream());

        // bytes=4-103 is inclusive: 100 bytes, matching copyOfRange(whole, 4, 104) below, while
        // the total in Content-Range is the whole song's length.
        HttpURLConnection conn = open(url, "bytes=4-103");
        assertEquals(206, conn.getResponseCode());
        assertEquals("audio/wav", conn.getContentType());
        assertEquals("bytes 4-103/" + whole.length, conn.getHeaderField("Content-Range"));
        assertEquals("*", conn.getHeaderField("Access-Control-Allow-Origin"));
        byte[] part = read(conn.getInputStream());
        assertArrayEquals(Arrays.copyOfRange(whole, 4, 104), part);
        // A WAV body starts with RIFF, so the relay passed the file's first bytes unchanged.
        assertEquals("RIFF", new String(whole, 0, 4, "US-ASCII"));
    }

    @Test
    public void refusesAWrongTokenAMissingIdAndASongWithoutAudio() throws Exception {
        String base = "http://127.0.0.1:" + AudioProxyServer.port;
        // Each case changes one thing: a bad token gives 403, a good token with no id 400, and any
        // path other than /audio 404.
        assertEquals(403, open(base + "/audio?id=1930000001&t=wrong", null).getResponseCode());
        assertEquals(400, open(base + "/audio?t=" + AudioProxyServer.accessToken, null).getResponseCode());
        assertEquals(404, open(base + "/other", null).getResponseCode());
        // 1930000008 has no address at any of the three sources.
        assertEquals(404, open(UrlBuilder.buildAudioUrl("1930000008"), null).getResponseCode());
    }
}
