/*
 * Runs the real app screen through AppScreen and exercises the account section end to end. Each
 * test starts the app, opens 设置 then 账号 and registers a new account with password secret1. It then
 * signs in or out, syncs, edits the profile, or binds a phone or email. Both the texts on screen
 * and what the backend reports through ApiClient3 are checked. The waits poll with 20 s limits
 * because the account calls finish off the main thread.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.music.ApiClient2;
import app.music.ApiClient3;
import app.music.CloudStore;
import app.music.LoginResult;
import app.music.Song2;
import app.player.PlayerViewModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The own cloud account from the settings panel's "账号" section, against the backend stand-in
 * (stubs.BackendApi, routed from ApiClient3's default address).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class AccountScreenTest {
    /** The stand-in keeps its accounts for the whole test JVM: each test registers its own name. */
    private static final AtomicInteger NAMES = new AtomicInteger();

    /**
     * Null until open runs; close skips all cleanup in that case.
     */
    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            // The view model's application (and its preferences) can outlive a test here: the next
            // one starts signed out.
            Application app = MainActivity.viewModelOf(screen.activity).getApplication();
            ApiClient2.clearAccount(app);
            // Besides clearing the session, every stored account preference is wiped, and commit
            // writes this before the next test starts.
            ApiClient2.prefs(app).edit().clear().commit();
            screen.close();
        }
    }

    /** Starts the app, opens the account section and signs up a new account (password secret1); its name. */
    private String open() {
        screen = AppScreen.start();
        screen.click("设置");
        screen.click("账号");
        // nanoTime modulo 100000 plus a counter that only grows, for example user4821_3, so names
        // differ between tests even though earlier accounts are still held.
        String name = "user" + System.nanoTime() % 100000 + "_" + NAMES.incrementAndGet();
        signIn("注册", name, "secret1");
        return name;
    }

    private void signIn(String button, String name, String password) {
        screen.type("用户名", name);
        screen.type("密码", password);
        screen.click(button);
        // Returns only once the signed-in line shows this name, or after 20 s.
        screen.waitFor("已登录：" + name, 20_000);
    }

    /**
     * Polls with 200 ms of settled screen time per step for up to 20 s and returns the final
     * check, so a timeout shows up as a failed assertion.
     */
    private boolean waitUntil(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        return done.getAsBoolean();
    }

    @Test
    public void registerLogOutAndLogInAgain() {
        String name = open();
        // RegisterUser through LoginResultHandler: the session is kept and the section shows the account.
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name));
        // A non-blank token and the stored name show the session was kept in ApiClient2, not just
        // shown on screen.
        assertFalse(ApiClient2.token.isBlank());
        assertEquals(name, ApiClient2.name);
        // 退出登录 (PlaylistActionDispatcher 16, logout) clears it.
        screen.click("退出登录");
        assertTrue(screen.texts().toString(), screen.texts().contains("登录") && screen.texts().contains("注册"));
        assertTrue(ApiClient2.token.isBlank());
        // Login through LoginFlow signs the same account in again, then syncs.
        signIn("登录", name, "secret1");
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name));
        assertFalse(ApiClient2.token.isBlank());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        String name = open();
        screen.click("退出登录");
        screen.type("用户名", name);
        screen.type("密码", "not-the-password");
        screen.click("登录");
        // waitFor returns whether the text appeared in time, so the assert fails on a timeout.
        assertTrue(screen.texts().toString(), screen.waitFor("用户名或密码错误", 20_000));
        assertTrue(ApiClient2.token.isBlank());
        assertFalse(screen.texts().contains("已登录：" + name));
        // The same name cannot be registered twice either.
        screen.click("注册");
        assertTrue(screen.texts().toString(), screen.waitFor("用户名已被注册", 20_000));
    }

    @Test
    public void syncBringsBackTheAccountsFavourites() {
        String name = open();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // A song liked while signed in goes to the account's favourites (SetFavorite).
        screen.click("完成");
        Set<Object> before = new HashSet<>(vm.stateFlow.getValue().likedSongIds);
        screen.click("喜欢");
        // The difference between the liked sets after and before the click is exactly the song
        // just liked, whichever one it was.
        Set<Object> liked = new HashSet<>(vm.stateFlow.getValue().likedSongIds);
        liked.removeAll(before);
        assertEquals(1, liked.size());
        // Fetches the cloud list until it holds that one key; a null result counts as not yet and
        // the poll goes on.
        assertTrue(waitUntil(() -> {
            java.util.List<String> keys = CloudStore.fetchLikedSongKeys();
            return keys != null && keys.size() == 1;
        }));
        // Signed out, the like is taken back on this device only.
        screen.click("设置");
        screen.click("账号");
        screen.click("退出登录");
        // Called directly while signed out, so only the local like is removed and the cloud
        // favourite stays.
        vm.toggleLike((Long) liked.iterator().next());
        assertFalse(vm.stateFlow.getValue().likedSongIds.containsAll(liked));
        screen.click("完成");
        // Signing in syncs (launchSync -> SyncFavorites): the account's favourite is liked again, and
        // 立即同步 (PlaylistActionDispatcher 18) does the same.
        screen.click("设置");
        screen.click("账号");
        signIn("登录", name, "secret1");
        // Signing in starts the sync, which restores the like from the cloud favourite before the
        // check below.
        assertTrue(screen.texts().toString(), screen.waitFor("已同步 1 首我喜欢", 20_000));
        assertTrue(vm.stateFlow.getValue().likedSongIds.containsAll(liked));
        screen.click("立即同步");
        assertTrue(screen.texts().toString(), screen.waitFor("已同步 1 首我喜欢", 20_000));
    }

    @Test
    public void theProfileShowsTheDayOfRegistrationTheDevicesAndTheCloudFavourites() {
        open();
        // ProfileFetcher reads the account's profile: registered today, one device, nothing in the cloud yet.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue(screen.texts().toString(), screen.waitFor("注册时间 " + today + " · 登录设备 1 台 · 云端收藏 0 首 · 0 歌单", 20_000));
    }

    @Test
    public void thePasswordChangesOnlyWithTheOldOne() {
        String name = open();
        // PasswordFormTask sends a new password only with 6 characters or more, typed twice alike.
        screen.type("旧密码", "not-the-password");
        // "short" has five characters, one below the minimum, so the refusal is on screen at once
        // with no wait.
        screen.type("新密码", "short");
        screen.click("修改密码");
        assertTrue(screen.texts().toString(), screen.texts().contains("新密码至少 6 位"));
        screen.type("新密码", "secret2");
        // The length passes now but the confirmation differs, so the second rule refuses it.
        screen.type("确认新密码", "secret3");
        screen.click("修改密码");
        assertTrue(screen.texts().toString(), screen.texts().contains("两次输入的新密码不一致"));
        screen.type("确认新密码", "secret2");
        screen.click("修改密码");
        // Both local rules pass, so the request goes out and the wrong old password is rejected by
        // the backend.
        assertTrue(screen.texts().toString(), screen.waitFor("密码修改失败，请检查旧密码是否正确", 20_000));
        screen.type("旧密码", "secret1");
        screen.click("修改密码");
        assertTrue(screen.texts().toString(), screen.waitFor("密码修改成功", 20_000));
        screen.click("退出登录");
        // Signing in with secret2 proves the backend took the new password.
        signIn("登录", name, "secret2");
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name));
    }

    @Test
    public void deletingTheAccountAsksOnceMoreThenRemovesIt() {
        String name = open();
        screen.click("注销账号");
        // The first click only asks for confirmation: the account is still signed in while the
        // question shows.
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name) && screen.texts().contains("注销账号？"));
        // Its confirm deletes it (PlaylistActionDispatcher 17 -> AccountDeleteCoroutine -> DeleteAccount).
        screen.click("确认注销");
        assertTrue(screen.texts().toString(), screen.waitFor("账号已注销，云端数据已删除", 20_000));
        assertTrue(ApiClient2.token.isBlank());
        screen.type("用户名", name);
        screen.type("密码", "secret1");
        screen.click("登录");
        // The deleted account's credentials now get the same refusal as a wrong password.
        assertTrue(screen.texts().toString(), screen.waitFor("用户名或密码错误", 20_000));
    }

    @Test
    public void theNicknameAndAvatarAreKept() throws Exception {
        open();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        screen.type("昵称", "晚风");
        screen.click("保存昵称");
        // The saved nickname replaces the account name both in the signed-in line and in
        // ApiClient2.name.
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：晚风"));
        assertEquals("晚风", ApiClient2.name);
        // 更换头像 asks the system picker for an image; the picked one is copied into the app's files.
        Uri image = Uri.parse("content://com.android.externalstorage.documents/document/avatar.png");
        Application app = vm.getApplication();
        ShadowContentResolver files = shadowOf(app.getContentResolver());
        // The three bytes registered here are what the copy has to reproduce; the length check
        // below compares against them.
        files.registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        screen.click("更换头像");
        ShadowActivity activity = shadowOf(screen.activity);
        // Takes the picker request the click started and answers it with RESULT_OK and the image
        // URI, as the system picker would.
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));
        // Gives the copy into the files directory time to finish before the state is read.
        screen.settle(Duration.ofSeconds(1));
        String avatar = vm.stateFlow.getValue().localAvatar;
        assertTrue(avatar, avatar.startsWith(app.getFilesDir().getPath()));
        assertEquals(3L, new File(avatar).length());
        assertTrue(screen.texts().toString(), screen.texts().contains("头像：" + new File(avatar).getName()));
    }

    @Test
    public void aSearchIsKeptInTheAccountsSearchHistory() {
        open();
        screen.click("完成");
        // The search field is opened only when its hint is not already on screen.
        if (!screen.texts().contains("搜索歌曲、歌手")) {
            screen.click("搜索");
        }
        screen.type("搜索歌曲、歌手", "lanterns");
        screen.click("设置");
        screen.click("账号");
        // DeleteSearchKeyword sends the keyword; FetchSearchHistory reads the list back.
        screen.click("记住「lanterns」");
        // Once 记住「lanterns」 is clicked, the keyword shows in the history read back and its button
        // is gone.
        assertTrue(screen.texts().toString(), screen.waitFor("lanterns", 20_000));
        assertFalse(screen.texts().contains("记住「lanterns」"));
    }

    @Test
    public void aPlaylistMadeWhileSignedInGetsItsCloudCopy() {
        open();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // New playlists, their songs and deleted playlists go to the account too (CreatePlaylist,
        // PlaylistSongsCheck, DeletePlaylist).
        screen.click("新建歌单");
        Long id = vm.stateFlow.getValue().activePlaylistId;
        // The preference cloud_pl_<local id> holds the backend's playlist id once the cloud copy
        // exists; 0 means not yet.
        assertTrue(waitUntil(() -> vm.prefs.getLong("cloud_pl_" + id, 0L) > 0L));
        long cloudId = vm.prefs.getLong("cloud_pl_" + id, 0L);
        assertEquals(1, count("playlists"));
        screen.click("完成");
        if (!screen.texts().contains("搜索歌曲、歌手")) {
            screen.click("搜索");
        }
        screen.type("搜索歌曲、歌手", "lanterns");
        screen.click("加入歌单");
        // The first track of the local playlist is the song just added from the lanterns search.
        long trackId = ApiClient2.playlistTrackIds(id).get(0);
        // The Song2 itself is needed to build the key under which the cloud copy stores the song.
        Song2 song = (Song2) vm.stateFlow.getValue().homeSongs.stream().filter(it -> ((Song2) it).id == trackId).findFirst().get();
        // Taken out of the playlist again (reloadTrack, as the playlist sheet's removal does), it leaves
        // the cloud copy too: the backend no longer holds it under the key it was added with.
        screen.settle(java.time.Duration.ofSeconds(1));
        vm.reloadTrack(id, trackId);
        screen.settle(java.time.Duration.ofSeconds(2));
        String path = "/api/playlists/" + cloudId + "/songs/" + ApiClient2.songKey(song);
        // A DELETE on that key that answers 404 shows the backend no longer holds the song in this
        // playlist.
        assertEquals(404, ApiClient3.requestWithMethod(path, null, ApiClient2.token, "DELETE").optInt("code"));
        screen.click("设置");
        screen.click("删除歌单");
        // Deleting the playlist removes the local mapping at once, so the default 0 comes back;
        // the backend count is polled because it may lag.
        assertEquals(0L, vm.prefs.getLong("cloud_pl_" + id, 0L));
        assertTrue(waitUntil(() -> count("playlists") == 0));
    }

    @Test
    public void aSongPlayedWhileSignedInGoesToThePlayHistory() {
        open();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        screen.click("完成");
        screen.click("播放全部");
        // Starting playback may need a further tap on 播放 when that control is shown.
        if (screen.texts().contains("播放")) {
            screen.click("播放");
        }
        int first = vm.stateFlow.getValue().currentIndex;
        // When the 3 s song ends, its listen goes to the account (ReportPlayHistory).
        assertTrue(waitUntil(() -> vm.stateFlow.getValue().currentIndex != first));
        // The profile's history count rises once the finished song's listen has been reported.
        assertTrue(waitUntil(() -> count("history") >= 1));
    }

    @Test
    public void aPhoneIsBoundByItsSmsCodeAndThenSignsIn() {
        String name = open();
        String phone = newPhone();
        // BindAccountFlow: without a code the backend sends one; a wrong one is refused.
        screen.type("手机号", phone);
        screen.click("绑定手机");
        // The first bind with an empty code field only requests a code.
        assertTrue(screen.texts().toString(), screen.waitFor("验证码已发送至 " + phone, 20_000));
        String code = smsCode(phone);
        // Always differs from the real code: 000001 if the real code is 000000, otherwise 000000.
        screen.type("短信验证码", code.equals("000000") ? "000001" : "000000");
        screen.click("绑定手机");
        assertTrue(screen.texts().toString(), screen.waitFor("验证码错误", 20_000));
        screen.type("短信验证码", code);
        screen.click("绑定手机");
        // The profile's phone field shows the binding went through; after that, the phone number
        // works as a sign-in name.
        assertTrue(waitUntil(() -> phone.equals(user().optString("phone"))));
        screen.click("退出登录");
        signIn("登录", phone, "secret1");
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name));
    }

    @Test
    public void theBoundPhoneSetsANewPassword() {
        String name = open();
        String phone = newPhone();
        screen.type("手机号", phone);
        screen.click("绑定手机");
        screen.waitFor("验证码已发送至 " + phone, 20_000);
        screen.type("短信验证码", smsCode(phone));
        screen.click("绑定手机");
        assertTrue(waitUntil(() -> phone.equals(user().optString("phone"))));
        // PasswordChangeFlow: the bound phone and 新密码.
        screen.type("新密码", "secret3");
        screen.click("用手机重设密码");
        // Polls a direct login with the new password until it succeeds, because the reset finishes
        // in the background.
        assertTrue(waitUntil(() -> CloudStore.login(name, "secret3") instanceof LoginResult));
        screen.click("退出登录");
        signIn("登录", name, "secret3");
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name));
    }

    @Test
    public void theEmailNeedsTheAccountsPasswordAndThenSignsIn() {
        String name = open();
        String email = name + "@example.com";
        // ProfileUpdateFlow: the email with the current password (旧密码); a wrong one is refused.
        screen.type("邮箱", email);
        screen.type("旧密码", "not-the-password");
        screen.click("设置邮箱");
        assertTrue(screen.texts().toString(), screen.waitFor("密码不正确", 20_000));
        // A refused request leaves the profile's email empty.
        assertEquals("", user().optString("email"));
        screen.type("旧密码", "secret1");
        screen.click("设置邮箱");
        assertTrue(waitUntil(() -> email.equals(user().optString("email"))));
        screen.click("退出登录");
        // Once set, the email also works as a sign-in name for the same account.
        signIn("登录", email, "secret1");
        assertTrue(screen.texts().toString(), screen.texts().contains("已登录：" + name));
    }

    private static String newPhone() {
        // 139 followed by nanoTime modulo 100000000 padded to eight digits, so 12345 gives
        // 13900012345; the result is always 11 characters.
        return "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
    }

    /** The SMS code that the backend stand-in last sent to this phone. */
    private static String smsCode(String phone) {
        // Reads the code back from the sms endpoint with no token; it sits in the captcha field of
        // data.
        return ApiClient3.requestWithMethod("/phone/sms?phone=" + phone, null, null, "GET").optJSONObject("data").optString("captcha");
    }

    /** The signed-in account as the backend's profile gives it. */
    private static JSONObject user() {
        return ApiClient3.request("/api/profile", null, ApiClient2.token, 8).optJSONObject("data").optJSONObject("user");
    }

    /** One of the signed-in account's counts (playlists, history...) as the backend's profile gives them. */
    private static int count(String what) {
        JSONObject profile = ApiClient3.request("/api/profile", null, ApiClient2.token, 8);
        // Reads from the profile's counts object and gives -1 when the named count is missing.
        return profile.optJSONObject("data").optJSONObject("counts").optInt(what, -1);
    }
}
