/*
 * Runs the NetEase login, list, comment and similar-song jobs through StubNetwork, with
 * ApiClient.baseUrl set to API. Setup clears the static session and cache fields of SongStore,
 * DailyTallyStore, ApiClient2, MusicRepository and ApiClient. Every test therefore starts signed
 * out with nothing stored, and teardown releases the view model through ViewModelHarness. The
 * view-model tests start an action and then poll stateFlow with ViewModelHarness.await, because
 * the jobs finish on their own coroutines. The login jobs are run directly and return Success or
 * Failure2.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.music.ApiClient;
import app.music.ApiClient2;
import app.music.Comment;
import app.music.DailyTallyStore;
import app.music.Failure2;
import app.music.MusicRepository;
import app.music.Result;
import app.music.Song2;
import app.music.SongStore;
import app.music.Success;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubs.StubNetwork;

/**
 * The NetEase jobs of the view model and of app.player against the NetEase API stand-in
 * (stubs: the routed host netease-api.stub.example, one test account).
 */
@RunWith(RobolectricTestRunner.class)
public class NeteaseJobsTest {
    /**
     * Address, phone, email, password, account id and nickname of the single account that API
     * answers for. The assertions below compare against these values.
     */
    private static final String API = "https://netease-api.stub.example";
    private static final String PHONE = "13800138000";
    private static final String EMAIL = "listener@stub.example";
    private static final String PASSWORD = "stub-password";
    private static final String ACCOUNT_ID = "9100000001";
    private static final String NICKNAME = "\u6d4b\u8bd5\u542c\u4f17";

    private Application app;

    @Before
    public void signedOutAgainstTheStandIn() {
        SongStore.prefs = null;
        DailyTallyStore.cacheFile = null;
        ApiClient2.playlistPrefs = null;
        ApiClient2.cachedNames = null;
        ApiClient2.likedPlaylistId = "";
        MusicRepository.cacheDir = null;
        MusicRepository.cachedSongs = Collections.emptyList();
        ApiClient.cookie = "";
        ApiClient.csrf = "";
        ApiClient.uid = "";
        ApiClient.nickname = "";
        ApiClient.avatar = "";
        ApiClient.appContext = null;
        StubNetwork.install();
        // baseUrl is set after the fields are cleared, so every request in the test goes to API.
        ApiClient.baseUrl = API;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void endService() {
        ViewModelHarness.release();
    }

    private PlayerViewModel viewModel() {
        // A new ViewModelStore each time, so a test never reuses a view model from an earlier
        // test.
        return ViewModelHarness.create(app, new ViewModelStore());
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(Function2 job) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, job);
    }

    private static void signIn() throws InterruptedException {
        // A successful phone login sets ApiClient's session fields, which the signed-in view-model
        // actions rely on.
        assertTrue(run(new PhoneLoginJob(PHONE, PASSWORD, null)) instanceof Success);
    }

    @Test
    public void qrLoginCompletesOnceThePhoneConfirms() throws Exception {
        PlayerViewModel vm = viewModel();
        // Signed out at the start because setup emptied ApiClient.cookie.
        assertFalse(vm.stateFlow.getValue().neteaseLoggedIn);

        vm.startQrLogin();
        // The stand-in answers 801 (waiting) until the phone scans the code (802) and confirms it (803,
        // with the session cookie).
        ViewModelHarness.await(() -> !vm.stateFlow.getValue().neteaseQrContent.isEmpty());
        // The key is whatever follows "codekey=" in the QR content; the greedy ".*" strips
        // everything up to that marker.
        String key = vm.stateFlow.getValue().neteaseQrContent.replaceFirst(".*codekey=", "");
        for (String step : new String[] {"scan", "confirm"}) {
            // The test plays the phone's part itself with plain URL requests, one to scan and one
            // to confirm. Each answer must contain "200".
            try (java.io.InputStream in = new java.net.URL(API + "/phone/qr/" + step + "?key=" + key).openStream()) {
                assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("200"));
            }
        }
        // Login finishes only after the view model's polling sees the confirmation.
        ViewModelHarness.await(() -> vm.stateFlow.getValue().neteaseLoggedIn);

        PlayerUiState state = vm.stateFlow.getValue();
        assertEquals(NICKNAME, state.neteaseName);
        assertEquals(ACCOUNT_ID, state.neteaseUserId);
        // The QR content is cleared once login is done.
        assertEquals("", state.neteaseQrContent);
        assertTrue(ApiClient.cookie.contains("MUSIC_U="));
        assertEquals("stub-csrf-token", ApiClient.csrf);
        // The session is kept for the next start.
        assertEquals(ApiClient.cookie, app.getSharedPreferences("jun_netease", Context.MODE_PRIVATE).getString("cookie", ""));
        assertEquals(ACCOUNT_ID, app.getSharedPreferences("jun_netease", Context.MODE_PRIVATE).getString("uid", ""));
    }

    @Test
    public void phoneAndEmailLoginTakeTheAccountOrTellWhy() throws Exception {
        Object wrong = run(new PhoneLoginJob(PHONE, "not-it", null));
        // A wrong password gives Failure2 with the message the server returns.
        assertEquals("\u5bc6\u7801\u9519\u8bef", ((Failure2) wrong).message);
        // Checked before anything is sent.
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7", ((Failure2) run(new PhoneLoginJob("12-3", PASSWORD, null))).message);
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1", ((Failure2) run(new EmailLoginJob("listener", PASSWORD, null))).message);
        // Both bad inputs were rejected locally, so no session cookie was set.
        assertEquals("", ApiClient.cookie);

        // The phone number is sent as its digits.
        Result byPhone = (Result) run(new PhoneLoginJob(" 138-0013-8000 ", PASSWORD, null));
        assertEquals(ACCOUNT_ID, ((Success) byPhone).profile.userId);
        assertTrue(ApiClient.cookie.contains("MUSIC_U="));

        // The cookie is emptied so the email login has to set the session again; uid then confirms
        // which account it set.
        ApiClient.cookie = "";
        Result byEmail = (Result) run(new EmailLoginJob(" " + EMAIL + " ", PASSWORD, null));
        assertEquals(NICKNAME, ((Success) byEmail).profile.nickname);
        assertEquals(ACCOUNT_ID, ApiClient.uid);
    }

    @Test
    public void dailyRecommendLoadsTheAccountsSongs() throws Exception {
        PlayerViewModel vm = viewModel();
        // Signed out: only the login prompt opens.
        vm.openDailyRecommend("home");
        // Without a session, only the login prompt is shown and no list is loaded.
        assertTrue(vm.stateFlow.getValue().showNeteaseLogin);
        assertTrue(vm.stateFlow.getValue().neteaseListSongs.isEmpty());

        signIn();
        vm.openDailyRecommend("home");
        // The check waits until loading stops, because the list is filled asynchronously.
        ViewModelHarness.await(() -> !vm.stateFlow.getValue().neteaseListLoading);
        PlayerUiState state = vm.stateFlow.getValue();
        assertEquals("\u6bcf\u65e5\u63a8\u8350", state.neteaseListTitle);
        assertEquals(6, state.neteaseListSongs.size());
        Song2 first = (Song2) state.neteaseListSongs.get(0);
        assertEquals("1930000001", first.songId);
        // Each recommended song is filed under the list title.
        assertEquals("\u6bcf\u65e5\u63a8\u8350", first.folderName);
        assertEquals("", state.neteaseListNotice);
    }

    @Test
    public void myPlaylistsTheirTracksAndLikedSongsLoad() throws Exception {
        PlayerViewModel vm = viewModel();
        signIn();
        vm.openMyPlaylists("home");
        ViewModelHarness.await(() -> !vm.stateFlow.getValue().neteasePlaylistsLoading);
        List<?> mine = vm.stateFlow.getValue().neteaseMyPlaylists;
        // The account has four playlists. Recommended playlists are loaded alongside them.
        assertEquals(4, mine.size());
        assertFalse(vm.stateFlow.getValue().neteaseRecPlaylists.isEmpty());

        // A playlist's tracks.
        PlaylistItem chart = (PlaylistItem) mine.get(1);
        vm.addPlaylist(chart.id, chart.name);
        ViewModelHarness.await(() -> !vm.stateFlow.getValue().neteaseListLoading);
        assertEquals(chart.name, vm.stateFlow.getValue().neteaseListTitle);
        assertFalse(vm.stateFlow.getValue().neteaseListSongs.isEmpty());

        // The liked songs come from the account's liked-songs playlist, found among its playlists.
        vm.openLikedSongs("home");
        ViewModelHarness.await(() -> !vm.stateFlow.getValue().neteaseListLoading);
        List<?> liked = vm.stateFlow.getValue().neteaseListSongs;
        // Three liked songs, each filed under the liked-songs folder name.
        assertEquals(3, liked.size());
        assertEquals("\u7f51\u6613\u4e91\u6211\u559c\u6b22", ((Song2) liked.get(0)).folderName);
    }

    @Test
    public void commentsLoadAndAPostedCommentShowsFirst() throws Exception {
        PlayerViewModel vm = viewModel();
        signIn();
        // toSongs turns a plain Song into the Song2 that the view model takes, keeping its songId.
        Song2 song = MusicRepository.toSongs("x", Collections.singletonList(
                new app.music.Song("1930000002", "\u57ce\u5e02\u706f\u706b", "", "", "", 3200L, 0))).get(0);
        vm.showComments(song);
        ViewModelHarness.await(() -> !vm.stateFlow.getValue().commentsLoading);
        PlayerUiState state = vm.stateFlow.getValue();
        assertEquals("1930000002", state.commentsSongId);
        // 12 comments and 2 hot ones on the first page, with no further page.
        assertEquals(12, state.commentsItems.size());
        assertEquals(2, state.commentsHot.size());
        assertFalse(state.commentsHasMore);

        // Posts a comment on the same song through LoginActionKt.loginAction. The wait for 13
        // items shows the list was updated.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> LoginActionKt.loginAction(vm, "1930000002", "\u597d\u542c", cont));
        ViewModelHarness.await(() -> vm.stateFlow.getValue().commentsItems.size() == 13);
        // The new comment is first and carries the signed-in account's nickname.
        Comment newest = vm.stateFlow.getValue().commentsItems.get(0);
        assertEquals("\u597d\u542c", newest.content);
        assertEquals(NICKNAME, newest.nickname);
    }

    @Test
    public void similarSongsOfTheCurrentSongLoad() throws Exception {
        PlayerViewModel vm = viewModel();
        Song2 song = MusicRepository.toSongs("x", Collections.singletonList(
                new app.music.Song("1930000003", "Paper Planes at Dawn", "", "", "", 3400L, 0))).get(0);
        // The song is made the current queue entry, because loadSimilarSongs works from the
        // current song.
        vm.replaceQueue(Collections.singletonList(song), 0, "test", false);
        vm.loadSimilarSongs();
        ViewModelHarness.await(() -> !vm.stateFlow.getValue().neteaseListLoading);
        PlayerUiState state = vm.stateFlow.getValue();
        assertEquals("\u76f8\u4f3c\u63a8\u8350", state.neteaseListTitle);
        assertFalse(state.neteaseListSongs.isEmpty());
        // The current song itself never appears among its similar songs.
        for (Object o : state.neteaseListSongs) assertFalse("1930000003".equals(((Song2) o).songId));
    }
}
