/*
 * Runs CloudStore against OwnBackendFake, which returns set replies by method and path and records
 * each request's method, body and authorization header. ApiClient2.token is the shared sign-in
 * state. It is empty before and after each test, so calls that need a session send nothing, and
 * setting it makes them send a Bearer header. The local-playlist test points ApiClient2 at a real
 * preferences file and clears its cached names so that reads come from the file.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own account: login, cloud playlists and favourites (ApiClient3 blocks), local playlists (ApiClient2). */
@RunWith(RobolectricTestRunner.class)
public class BackendAccountTest {
    private OwnBackendFake backend;

    @Before
    public void startBackend() throws Exception {
        backend = new OwnBackendFake();
        // Cleared before each test so a token from an earlier test cannot make signed-out calls go
        // out.
        ApiClient2.token = "";
    }

    @After
    public void stopBackend() {
        backend.close();
        ApiClient2.token = "";
    }

    @Test
    public void loginSendsTheCredentialsAndGivesTheSession() throws Exception {
        backend.answer("POST", "/api/login",
                "{\"code\":0,\"data\":{\"token\":\"t-1\",\"user\":{\"id\":7,\"username\":\"amy\",\"avatar\":\"https://a/p.png\"}}}");

        ApiResult result = CloudStore.login("amy", "secret");

        // The reply's token, user id, name and avatar are lifted into one LoginResult.
        assertEquals(new LoginResult("t-1", 7L, "amy", "https://a/p.png"), result);
        JSONObject sent = new JSONObject(backend.last().body);
        assertEquals("amy", sent.getString("username"));
        assertEquals("secret", sent.getString("password"));
        assertNull(backend.last().authorization);
    }

    @Test
    public void aRefusedOrFailedLoginGivesTheTextToShow() throws Exception {
        backend.answer("POST", "/api/login", "{\"code\":1,\"msg\":\"密码错误\"}");
        // A non-zero code gives the server's msg as the failure text.
        assertEquals(new Failure("密码错误"), CloudStore.login("amy", "bad"));

        backend.answer("POST", "/api/login", "{\"code\":0,\"data\":{}}");
        // Code 0 but no token in data is still a failure, with a generic text.
        assertEquals(new Failure("登录失败"), CloudStore.login("amy", "x"));

        // Nothing listens there.
        System.setProperty(ApiClient3.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        // A refused connection comes back as a Failure with the network text, not as an exception.
        assertEquals(new Failure("网络错误，请稍后重试"), CloudStore.login("amy", "x"));
    }

    @Test
    public void signedInCallsCarryTheTokenAndReadTheAnswers() throws Exception {
        // Entries with a blank song_id or none at all are dropped, which leaves 186016 and 5.
        backend.answer("GET", "/api/favorites", "{\"code\":0,\"data\":[{\"song_id\":\"186016\"},{\"song_id\":\" \"},{},{\"song_id\":\"5\"}]}")
                .answer("POST", "/api/playlists", "{\"code\":0,\"data\":{\"id\":42}}")
                .answer("DELETE", "/api/playlists/42", "{\"code\":0}");

        // Signed out, nothing is sent.
        assertNull(CloudStore.fetchLikedSongKeys());
        assertNull(CloudStore.createPlaylist("路上"));
        // The empty token stops both calls before any request reaches the fake.
        assertTrue(backend.requests.isEmpty());

        ApiClient2.token = "t-1";
        assertEquals(List.of("186016", "5"), CloudStore.fetchLikedSongKeys());
        assertEquals("Bearer t-1", backend.last().authorization);
        assertEquals(Long.valueOf(42L), CloudStore.createPlaylist("路上"));
        assertEquals("路上", new JSONObject(backend.last().body).getString("name"));
        assertTrue(CloudStore.deleteCloudPlaylist(42L));
        assertEquals("DELETE", backend.last().method);
        // 42 is removed with code 0 and gives true; 43 has no reply set, so the call reports
        // false.
        assertFalse(CloudStore.deleteCloudPlaylist(43L));
    }

    @Test
    public void localPlaylistsKeepTheirNamesAndSongsInPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        ApiClient2.playlistPrefs = context.getSharedPreferences("jun_playlists", Context.MODE_PRIVATE);
        // Clearing cachedNames makes the next read load names from the preferences rather than
        // from memory.
        ApiClient2.cachedNames = null;

        long first = ApiClient2.createPlaylist("跑步");
        long second = ApiClient2.createPlaylist("夜");
        assertTrue(ApiClient2.addSongToPlaylist(first, 11L));
        ApiClient2.addSongToPlaylist(first, 12L);
        // Adding 11 twice keeps one copy and 12 is then removed, so the first list ends as just
        // 11.
        ApiClient2.addSongToPlaylist(first, 11L);
        ApiClient2.removeTrackFromPlaylist(first, 12L);
        ApiClient2.addSongToPlaylist(second, 13L);
        ApiClient2.deletePlaylist(second);
        // The second playlist is gone, so adding to it returns false.
        assertFalse(ApiClient2.addSongToPlaylist(second, 14L));

        // Read back from the preferences alone.
        ApiClient2.cachedNames = null;
        assertEquals(List.of(new Playlist(1, first, "跑步")), ApiClient2.loadPlaylists());
        assertEquals(List.of(11L), ApiClient2.playlistTrackIds(first));
    }
}
