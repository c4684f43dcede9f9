/*
 * Drives the app's music account section through its real UI on a Robolectric device of fixed
 * size: sign-in by QR code, by phone and password, by SMS code and by email, then the account's
 * daily songs, liked songs, playlists, charts and collections. Each test starts from the cleared
 * session that signedOut sets up, with ApiClient pointed at API. The phone's side of each login
 * runs through phone(), which calls the same server with plain URL reads. The helpers share the
 * one screen field, which openAccount sets first and until and qrCode poll; close signs out
 * through the view model before closing, so no login carries into the next test.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.music.ApiClient;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import music.WeapiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The NetEase account from the main screen: settings → "网易云账号" opens the account section
 * (NeteasePanel), whose login ways and account content go through the first commit's jobs and commands
 * against the NetEase API stand-in, which also plays the user's phone (it scans and confirms QR codes
 * and receives the SMS codes only through its own /phone/... calls).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class NeteaseScreenTest {
    /**
     * Base address given to ApiClient in signedOut and also used by phone(), so the app and the
     * test's phone calls reach one server and see the same QR keys and SMS codes.
     */
    private static final String API = "https://netease-api.stub.example";
    /**
     * Prefix of the QR text shown on screen; the rest of that text is the key the phone calls pass
     * back, cut off with substring(QR_PREFIX.length()).
     */
    private static final String QR_PREFIX = "https://music.163.com/login?codekey=";
    /**
     * Number used for password and SMS sign-in; the SMS test reads the code sent to this same
     * number through phone().
     */
    private static final String PHONE = "13800138000";
    /** The account's name shows with its logout once signed in. */
    private static final String SIGNED_IN = "测试听众";

    /**
     * Set by openAccount or by a test's own AppScreen.start(); it stays null when a test fails
     * before that, which is why close() checks it.
     */
    private AppScreen screen;

    @Before
    public void signedOut() {
        // Set before any screen starts, so the app's first requests already go to API.
        ApiClient.baseUrl = API;
        // Sessions live in statics and preferences that outlive one test, so leftovers from an
        // earlier class in the same JVM are wiped before this one starts.
        clearSession();
    }

    @After
    public void close() {
        if (screen != null) {
            // Signed out through the app, so the next start finds no saved session.
            MainActivity.viewModelOf(screen.activity).logoutNetease();
            screen.close();
        }
        // Only the expiry test sets this property; clearing it here as well keeps a failed run of
        // that test from leaving it set for the others.
        System.clearProperty("stubs.netease.qrTtlMs");
        // Reset after the logout above, so later test classes do not send requests to API.
        ApiClient.baseUrl = "";
        clearSession();
    }

    private static void clearSession() {
        // Clears both places a session lives: the jun_netease preferences, written with commit()
        // so the clear is finished before the next start reads them, and the static cookie and
        // profile fields of ApiClient and WeapiClient.
        RuntimeEnvironment.getApplication().getSharedPreferences("jun_netease", 0).edit().clear().commit();
        ApiClient.cookie = "";
        ApiClient.csrf = "";
        ApiClient.uid = "";
        ApiClient.nickname = "";
        ApiClient.avatar = "";
        WeapiClient.cookie = "";
    }

    /** The user's phone: a call to the stand-in's /phone/... side. */
    private static JSONObject phone(String pathAndQuery) throws Exception {
        // Reads the whole body as UTF-8 and parses it as one JSON object; try-with-resources
        // closes the stream, and an I/O or parse failure propagates and fails the test.
        try (InputStream in = new URL(API + pathAndQuery).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private void openAccount() {
        screen = AppScreen.start();
        screen.click("设置");
        screen.click("网易云账号");
        // Every sign-in test relies on starting from the signed-out panel, so its 扫码登录 entry is
        // asserted here, with all screen texts as the failure message.
        assertTrue(screen.texts().toString(), screen.texts().contains("扫码登录"));
    }

    private void until(BooleanSupplier done) {
        // The deadline is wall-clock time while settle advances the UI in 200 ms steps; after the
        // loop the condition is asserted once more, so a timeout fails with the screen texts as
        // its message.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        assertTrue(screen.texts().toString(), done.getAsBoolean());
    }

    /** The QR code's content on screen (the address the phone scans). */
    private String qrCode() {
        // The QR text shows only after a refresh, so it is waited for; the get() below then always
        // finds one.
        until(() -> screen.texts().stream().anyMatch(t -> t.startsWith(QR_PREFIX)));
        return screen.texts().stream().filter(t -> t.startsWith(QR_PREFIX)).findFirst().get();
    }

    private void signInByPassword(String password) {
        // Switches the panel to its phone tab first, so the 手机号 and 密码 fields exist to be typed
        // into.
        screen.click("手机号");
        screen.type("手机号", PHONE);
        screen.type("密码", password);
        screen.click("登录");
    }

    @Test
    public void theQrCodeSignsInOnceThePhoneScansAndConfirmsIt() throws Exception {
        openAccount();
        screen.click("刷新二维码");
        // The key is the part of the shown code after QR_PREFIX, and it is what the scan and
        // confirm calls below must carry.
        String key = qrCode().substring(QR_PREFIX.length());
        assertTrue(screen.waitFor("请用「网易云音乐」App 扫码登录", 10_000));
        // The screen moves through three states in order, waiting for a scan, scanned and waiting
        // for confirm, then signed in, and each phone call must answer 200 before the next state
        // is expected.
        assertEquals(200, phone("/phone/qr/scan?key=" + key).getInt("code"));
        assertTrue(screen.texts().toString(), screen.waitFor("已扫码，请在手机上点击确认登录", 10_000));
        assertEquals(200, phone("/phone/qr/confirm?key=" + key).getInt("code"));
        assertTrue(screen.texts().toString(), screen.waitFor(SIGNED_IN, 10_000) && screen.texts().contains("退出网易云账号"));
        // The login's session cookie must have reached ApiClient, shown by a MUSIC_U entry in it.
        assertTrue(ApiClient.cookie.contains("MUSIC_U="));
    }

    @Test
    public void anExpiredQrCodeAsksForANewOne() throws Exception {
        // Set before openAccount, so it is in place when the first code is asked for; the 20 s
        // wait below then expects the expiry text.
        System.setProperty("stubs.netease.qrTtlMs", "1000");
        openAccount();
        screen.click("刷新二维码");
        String first = qrCode();
        assertTrue(screen.texts().toString(), screen.waitFor("二维码已过期，点击刷新二维码", 20_000));
        // The phone can no longer scan it; a new code can be had.
        assertEquals(800, phone("/phone/qr/scan?key=" + first.substring(QR_PREFIX.length())).getInt("code"));
        // Cleared before the second refresh, so that request runs without the shortened setting.
        System.clearProperty("stubs.netease.qrTtlMs");
        screen.click("刷新二维码");
        // Texts are compared with first as a whole, so only a code with a different key ends the
        // wait, not the old one shown again.
        until(() -> screen.texts().stream().anyMatch(t -> t.startsWith(QR_PREFIX) && !t.equals(first)));
        assertFalse(screen.texts().contains("二维码已过期，点击刷新二维码"));
    }

    @Test
    public void phoneAndPasswordTellAWrongPasswordThenSignIn() {
        openAccount();
        signInByPassword("not-it");
        assertTrue(screen.texts().toString(), screen.waitFor("密码错误", 10_000));
        // A failed login must leave the session cookie empty.
        assertEquals("", ApiClient.cookie);
        // Typing clears the error (TextInputHandler2 1, PlaylistActionDispatcher 28).
        screen.type("密码", "stub-password");
        assertFalse(screen.texts().contains("密码错误"));
        screen.click("登录");
        assertTrue(screen.texts().toString(), screen.waitFor(SIGNED_IN, 10_000) && screen.texts().contains("退出网易云账号"));
        // After a successful login the earlier error text must not come back.
        assertFalse(screen.texts().contains("密码错误"));
    }

    @Test
    public void theSmsCodeThePhoneGetsSignsIn() throws Exception {
        openAccount();
        screen.click("验证码登录");
        // The field keeps a phone number's digits, at most 11 (TextInputHandler2 3): the code goes to PHONE.
        screen.type("手机号", "138 0013-8000 99");
        screen.click("发送验证码");
        // The confirmation and a resend countdown both show; the countdown is matched by its
        // suffix so the seconds left do not matter.
        assertTrue(screen.texts().toString(), screen.waitFor("验证码已发送，请注意查收", 10_000));
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.endsWith("s 后重发")));
        // A wrong code first, so the error text must show before the real code is used.
        screen.type("验证码", "0000");
        screen.click("登录");
        assertTrue(screen.texts().toString(), screen.waitFor("验证码错误，请重新获取", 10_000));
        // The only way the test learns the code sent to PHONE is the phone side's /phone/sms call.
        screen.type("验证码", phone("/phone/sms?phone=" + PHONE).getString("captcha"));
        screen.click("登录");
        assertTrue(screen.texts().toString(), screen.waitFor(SIGNED_IN, 10_000) && screen.texts().contains("退出网易云账号"));
    }

    @Test
    public void emailSignsInAndLogoutSignsOut() {
        openAccount();
        screen.click("邮箱");
        screen.type("邮箱地址", "listener@stub.example");
        screen.type("密码", "stub-password");
        screen.click("登录");
        assertTrue(screen.texts().toString(), screen.waitFor(SIGNED_IN, 10_000) && screen.texts().contains("退出网易云账号"));
        screen.click("退出网易云账号");
        assertTrue(screen.texts().toString(), screen.texts().contains("扫码登录"));
        // Logout must clear both the in-memory cookie and the view model's neteaseLoggedIn flag,
        // not only the panel text.
        assertEquals("", ApiClient.cookie);
        assertFalse(MainActivity.viewModelOf(screen.activity).stateFlow.getValue().neteaseLoggedIn);
    }

    @Test
    public void theListSheetPlaysAllFromItsFirstSongAndCloses() {
        openAccount();
        signInByPassword("stub-password");
        assertTrue(screen.waitFor(SIGNED_IN, 10_000));
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        screen.click("每日推荐");
        // The daily list is expected to show 6 songs and its sheet title.
        assertTrue(screen.texts().toString(), screen.waitFor("6 首", 10_000) && screen.texts().contains("网易云 · 每日推荐"));
        screen.click("播放全部");
        PlayerUiState state = vm.stateFlow.getValue();
        // Play-all makes the queue exactly the list's songs in the same order, compared by id, and
        // starts at index 0.
        assertEquals(state.neteaseListSongs.stream().map(s -> s.id).toList(), state.queue.stream().map(s -> s.id).toList());
        assertEquals(0, state.currentIndex);
        screen.click("关闭");
        // Closing must clear neteaseListTitle and remove the sheet's title from screen; both are
        // polled since state and UI may update at different moments.
        until(() -> vm.stateFlow.getValue().neteaseListTitle.isEmpty() && !screen.texts().contains("网易云 · 每日推荐"));
    }

    @Test
    public void theAccountsListsPlayAndALikeReachesNetease() {
        openAccount();
        signInByPassword("stub-password");
        assertTrue(screen.waitFor(SIGNED_IN, 10_000) && screen.texts().contains("退出网易云账号"));
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // Daily songs: a song makes the list the queue.
        screen.click("每日推荐");
        assertTrue(screen.texts().toString(), screen.waitFor("6 首", 10_000));
        // The stand-in's account likes the catalogue's first three songs; the fourth is not liked yet.
        Song2 fourth = vm.stateFlow.getValue().neteaseListSongs.get(3);
        // Each row's play button is labelled 播放 plus the title, so a tap targets that one song.
        screen.click("播放 " + fourth.title);
        PlayerUiState state = vm.stateFlow.getValue();
        assertEquals(state.neteaseListSongs.stream().map(s -> s.id).toList(), state.queue.stream().map(s -> s.id).toList());
        // Its heart likes it here and on NetEase: the liked songs now hold four.
        screen.click("喜欢 " + fourth.title);
        // The like shows in likedSongIds at once after the tap, before the liked list is opened.
        assertTrue(vm.stateFlow.getValue().likedSongIds.contains(fourth.id));
        screen.click("我喜欢");
        until(() -> screen.texts().contains("网易云我喜欢") && screen.texts().contains("4 首") && screen.texts().contains(fourth.title));
        // My playlists, and one of them opened.
        screen.click("网易云的歌单");
        // Waits for all four playlists to load; index 1 is the one opened below.
        until(() -> vm.stateFlow.getValue().neteaseMyPlaylists.size() == 4);
        // The list elements are read through a cast to PlaylistItem to get the name.
        String chart = ((app.player.PlaylistItem) vm.stateFlow.getValue().neteaseMyPlaylists.get(1)).name;
        screen.click(chart);
        until(() -> screen.texts().contains(chart) && !vm.stateFlow.getValue().neteaseListLoading);
        assertFalse(vm.stateFlow.getValue().neteaseListSongs.isEmpty());
        // Songs like the one playing.
        Song2 playing = vm.stateFlow.getValue().getCurrentSong();
        screen.click("相似推荐");
        until(() -> screen.texts().contains("相似推荐") && !vm.stateFlow.getValue().neteaseListLoading
                && !vm.stateFlow.getValue().neteaseListSongs.isEmpty());
        assertTrue(vm.stateFlow.getValue().neteaseListSongs.stream().noneMatch(s -> s.id == playing.id));
        // The home row 排行榜 (HomeSectionLambda): the charts, and one of them opened.
        screen.click("排行榜");
        until(() -> !vm.stateFlow.getValue().neteaseToplists.isEmpty());
        // The first chart's name is both the text to tap and the list title expected once it
        // opens.
        String top = ((app.player.PlaylistItem) vm.stateFlow.getValue().neteaseToplists.get(0)).name;
        screen.click(top);
        until(() -> top.equals(vm.stateFlow.getValue().neteaseListTitle) && !vm.stateFlow.getValue().neteaseListLoading
                && !vm.stateFlow.getValue().neteaseListSongs.isEmpty());
    }

    @Test
    public void signedOutTheChartsOpenAndPlayWhileTheDailySongsAskForTheLogin() {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // The home row 排行榜 lists the charts, with no login over them.
        screen.click("排行榜");
        until(() -> !vm.stateFlow.getValue().neteaseToplists.isEmpty());
        String top = ((app.player.PlaylistItem) vm.stateFlow.getValue().neteaseToplists.get(0)).name;
        until(() -> screen.texts().contains(top));
        // The charts need no account, so the login panel must not show over them.
        assertFalse(screen.texts().contains("扫码登录"));
        // A chart opens in the list sheet, and "播放全部" plays it from its first song.
        screen.click(top);
        until(() -> !vm.stateFlow.getValue().neteaseListLoading && screen.texts().contains("播放全部"));
        screen.click("播放全部");
        PlayerUiState state = vm.stateFlow.getValue();
        assertFalse(state.neteaseListSongs.isEmpty());
        // Play-all on a chart behaves as on the daily list: queue equals the list by id, from
        // index 0.
        assertEquals(state.neteaseListSongs.stream().map(s -> s.id).toList(), state.queue.stream().map(s -> s.id).toList());
        assertEquals(0, state.currentIndex);
        // Closed, the chart leaves the section; the daily songs need the account and ask for the login.
        screen.click("关闭");
        screen.click("关闭");
        // Still signed out, the login panel must not have appeared before the daily songs are
        // asked for.
        assertFalse(screen.texts().contains("扫码登录"));
        screen.click("每日推荐");
        // The daily songs need the account, so a tap on them while signed out must bring up the
        // login panel.
        until(() -> screen.texts().contains("扫码登录"));
    }

    @Test
    public void theCollectionsAlbumsAndArtistsOpenAndPlay() {
        openAccount();
        signInByPassword("stub-password");
        assertTrue(screen.waitFor(SIGNED_IN, 10_000));
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // The stand-in's account collected two albums and two artists.
        screen.click("我的收藏");
        // The album and an artist from the collections both show before anything is tapped.
        until(() -> screen.texts().contains("晚风信笺 · 林夕岚") && screen.texts().contains("The Lanterns"));
        // An album: its two songs, and a song plays the album.
        screen.click("晚风信笺 · 林夕岚");
        // Waits for the count and a track title together, so the album's songs have loaded, not
        // only its header.
        until(() -> screen.texts().contains("2 首") && screen.texts().contains("雨巷"));
        screen.click("播放 雨巷");
        PlayerUiState state = vm.stateFlow.getValue();
        assertEquals("雨巷", state.getCurrentSong().title);
        // A song tapped in an album becomes current and the queue is the album's list.
        assertEquals(state.neteaseListSongs.stream().map(s -> s.id).toList(), state.queue.stream().map(s -> s.id).toList());
        // An artist: the artist's top songs, playable the same way.
        screen.click("我的收藏");
        until(() -> screen.texts().contains("许言"));
        screen.click("许言");
        until(() -> screen.texts().contains("2 首") && screen.texts().contains("街角说唱"));
        screen.click("播放 街角说唱");
        // An artist's top song plays the same way as an album's.
        assertEquals("街角说唱", vm.stateFlow.getValue().getCurrentSong().title);
    }
}
