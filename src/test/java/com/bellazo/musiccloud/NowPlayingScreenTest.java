/*
 * Exercises the features around the player bar: synced lyrics with tap-to-seek, offset and
 * alignment, the floating desktop lyric, the spectrum analyser, song comments with paging and
 * posting, adding the playing song to playlists, the long-press song sheet, and the empty states
 * for a song with no lyrics or comments and for a local song's .lrc. Each test starts its own
 * AppScreen and reaches PlayerViewModel through MainActivity.viewModelOf, so UI texts and
 * view-model state are checked side by side. playAndPause sets single-song repeat, plays and
 * pauses a song before the checks. close signs out and resets ApiClient's statics, so tests that
 * point baseUrl at the comment server do not affect later ones.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.audio.SpectrumAnalyzer;
import app.audio2.LyricsState;
import app.music.ApiClient;
import app.music.MusicRepository;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * The now-playing row under the main screen's player bar: the current song's lyrics with the line
 * that plays, the spectrum view, and its comments (hot, latest, more pages, posting).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class NowPlayingScreenTest {
    /**
     * Set by each test's AppScreen.start(); close() skips teardown when it is still null.
     */
    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            // Signed out through the app, so the next start finds no saved session.
            MainActivity.viewModelOf(screen.activity).logoutNetease();
            screen.close();
        }
        // ApiClient's fields are static and outlive the activity, so they are cleared by hand
        // after each test.
        ApiClient.cookie = "";
        ApiClient.csrf = "";
        ApiClient.baseUrl = "";
    }

    /**
     * Settles 200 ms at a time until the condition holds or the wall-clock timeout passes, then
     * asserts it once more, failing with the screen texts as the message.
     */
    private void await(BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        assertTrue(screen.texts().toString(), condition.getAsBoolean());
    }

    /**
     * Counts exact matches only, so a lyric line shown both in the open sheet and in the row under
     * the player bar counts 2; the lyrics test uses this to tell which line is the playing one.
     */
    private static long count(java.util.List<String> texts, String text) {
        return texts.stream().filter(text::equals).count();
    }

    /** Plays the song whose row shows the title, once over (single-song repeat), and pauses it. */
    private void playAndPause(String title) {
        // Taps whichever of the other three modes is showing, in this list's order; the assertion
        // below then requires the bar to show 单曲循环.
        for (String mode : java.util.List.of("顺序播放", "随机播放", "列表循环")) {
            if (screen.texts().contains(mode)) {
                screen.click(mode);
            }
        }
        assertTrue(screen.texts().contains("单曲循环"));
        screen.click(title);
        // Waits up to 20 s for 暂停, shown once playback starts, then pauses it so the position
        // stays put for the checks that follow.
        await(() -> screen.texts().contains("暂停"), 20_000);
        screen.click("暂停");
    }

    @Test
    public void lyricsOfThePlayingSongFollowItWordByWordWithTheirOffsetAndAlignment() {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        playAndPause("Paper Planes at Dawn");
        screen.click("歌词");
        // The online lyrics come through the first commit's loader (PlaylistLaunchLambda, "ol:" id).
        assertTrue(screen.waitFor("Let it fly north", 20_000));
        // The artist shows as its own text, with its leading separator included.
        assertTrue(screen.texts().contains("  ·  The Lanterns"));
        assertTrue(screen.texts().contains("点歌词跳转，点空白处关闭"));
        // A tap on a line seeks there, and the row under the player bar shows it as the playing line.
        screen.click("Fold the morning into wings");
        // The seek must land at 500 ms, give or take 100 ms; since the song is paused it does not
        // move on from there.
        assertEquals(500L, vm.stateFlow.getValue().positionMs, 100L);
        // The tapped line shows twice, in the sheet and as the playing line under the player bar,
        // while the other line shows once until it is tapped in turn.
        assertEquals(2, count(screen.texts(), "Fold the morning into wings"));
        assertEquals(1, count(screen.texts(), "Let it fly north"));
        screen.click("Let it fly north");
        assertEquals(2, count(screen.texts(), "Let it fly north"));
        // The offset moves by half a second (PlayerCommand 0) and is kept; "重置" resets it.
        screen.click("+0.5 秒");
        assertEquals(500L, vm.stateFlow.getValue().lyricOffsetMs);
        // The offset is also written to prefs under lyric_offset, so it is kept across starts.
        assertEquals(500L, vm.prefs.getLong("lyric_offset", 0L));
        assertTrue(screen.texts().contains("偏移 +0.5 秒"));
        screen.click("重置");
        assertEquals(0L, vm.stateFlow.getValue().lyricOffsetMs);
        screen.click("靠右");
        // 靠右 maps to lyricAlign 2, also stored under lyric_align.
        assertEquals(2, vm.stateFlow.getValue().lyricAlign);
        assertEquals(2, vm.prefs.getInt("lyric_align", 0));
        screen.click("歌词");
        // A second tap on 歌词 closes the sheet, so its hint is gone.
        assertFalse(screen.texts().contains("点歌词跳转，点空白处关闭"));
    }

    @Test
    public void theDesktopLyricShowsThePlayingLineAndFollowsItInTheBackground() {
        // Robolectric's settings shadow grants the draw-over-other-apps permission, so the overlay
        // is allowed to show.
        ShadowSettings.setCanDrawOverlays(true);
        screen = AppScreen.start();
        // Lifecycle's view-model factory keeps this JVM's first application, whose preferences the settings
        // write; the overlay binds to the same ones, as in the app, which has one application.
        LyricsState.context = null;
        LyricsState.lyricView = null;
        // Binds LyricsState to the view model's application, reached through the activity's view
        // model.
        LyricsState.init(MainActivity.viewModelOf(screen.activity).getApplication());
        screen.click("设置");
        screen.click("桌面歌词");
        // The overlay's view exists once the 桌面歌词 switch in settings has taken effect.
        await(() -> LyricsState.lyricView != null, 10_000);
        for (String mode : java.util.List.of("顺序播放", "随机播放", "列表循环")) {
            if (screen.texts().contains(mode)) {
                screen.click(mode);
            }
        }
        screen.click("Paper Planes at Dawn");
        // The overlay first shows the song's earlier line, Fold the morning into wings.
        await(() -> "Fold the morning into wings".equals(LyricsState.lyricView.getText().toString()), 20_000);
        screen.background();
        // With the activity in the background the overlay still moves on, to Let it fly north.
        await(() -> "Let it fly north".equals(LyricsState.lyricView.getText().toString()), 20_000);
        screen.foreground();
        screen.click("桌面歌词");
        // Switching it off again tears the view down and leaves LyricsState.lyricView null.
        await(() -> LyricsState.lyricView == null, 10_000);
    }

    @Test
    public void theSpectrumShowsTheAnalysersBandsWhileASongPlays() {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // The setting may start either way, so the first tap is checked as a toggle and a second
        // tap is made only when the first one turned it off.
        boolean was = vm.stateFlow.getValue().visualizerEnabled;
        screen.click("频谱");
        assertEquals(!was, vm.stateFlow.getValue().visualizerEnabled);
        if (was) {
            screen.click("频谱");
        }
        assertTrue(vm.stateFlow.getValue().visualizerEnabled);
        assertTrue(SpectrumAnalyzer.fftEnabled);
        assertTrue(screen.texts().contains("频谱图"));
        // Stamp taken before playing, so the wait needs a fresh analyser update and at least one
        // band above zero.
        long before = SpectrumAnalyzer.lastUpdateTime;
        screen.click("Paper Planes at Dawn");
        await(() -> SpectrumAnalyzer.lastUpdateTime > before && max(SpectrumAnalyzer.bandLevels) > 0f, 20_000);
        // Off again: the analyser stops and its bands are cleared.
        screen.click("频谱");
        assertFalse(vm.stateFlow.getValue().visualizerEnabled);
        assertFalse(SpectrumAnalyzer.fftEnabled);
        assertFalse(screen.texts().contains("频谱图"));
    }

    private static float max(float[] values) {
        // Starting from 0f, an empty or all-negative array gives 0, which the wait above treats as
        // no signal yet.
        float max = 0f;
        for (float v : values) {
            max = Math.max(max, v);
        }
        return max;
    }

    @Test
    public void commentsOfTheSongShowHotAndLatestPageOnAndTakeAPostAfterTheNeteaseLogin() {
        screen = AppScreen.start();
        ApiClient.baseUrl = "https://netease-api.stub.example";
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        playAndPause("Paper Planes at Dawn");
        // PlaylistRefreshLambda puts the song's comment count beside 评论 before they are opened.
        await(() -> vm.stateFlow.getValue().currentCommentCount > 0, 20_000);
        int count = vm.stateFlow.getValue().currentCommentCount;
        // The count shows as its own text on the row before the comments are opened.
        assertTrue(screen.texts().toString(), screen.texts().contains(String.valueOf(count)));
        screen.click("评论");
        await(() -> !vm.stateFlow.getValue().commentsLoading, 20_000);
        PlayerUiState state = vm.stateFlow.getValue();
        assertEquals("1930000003", state.commentsSongId);
        // The total in the comments view matches the count shown beforehand.
        assertEquals(count, state.commentsTotal);
        assertTrue(screen.texts().contains("评论 " + state.commentsTotal));
        assertTrue(screen.texts().contains("精彩评论") && screen.texts().contains("最新评论"));
        assertTrue(screen.texts().toString(), screen.texts().contains("第1条评论：Paper Planes at Dawn"));
        // Signed out, "发送" asks for the NetEase login first.
        screen.type("写评论", "好听");
        screen.click("发送");
        // While signed out, sending only shows this prompt and posts nothing.
        assertTrue(screen.texts().contains("请先登录网易云账号"));
        // Signed in through the QR code that the login panel then shows, scanned and confirmed by the
        // stand-in's phone, posts go to the song and show first.
        String prefix = "https://music.163.com/login?codekey=";
        await(() -> screen.texts().stream().anyMatch(t -> t.startsWith(prefix)), 20_000);
        String key = screen.texts().stream().filter(t -> t.startsWith(prefix)).findFirst().get().substring(prefix.length());
        // Scan and then confirm, each answer read to its end; the test method declares no
        // exceptions, so an IOException is rethrown as an AssertionError.
        for (String step : new String[] {"scan", "confirm"}) {
            try (InputStream in = new java.net.URL(ApiClient.baseUrl + "/phone/qr/" + step + "?key=" + key).openStream()) {
                in.readAllBytes();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        await(() -> vm.stateFlow.getValue().neteaseLoggedIn, 20_000);
        // Posts one at a time until the total passes 20, each time waiting for commentsTotal to
        // rise by exactly one; starting from 18 it posts 第 19 条, 第 20 条 and 第 21 条 and stops at
        // 21.
        while (vm.stateFlow.getValue().commentsTotal <= 20) {
            int total = vm.stateFlow.getValue().commentsTotal;
            screen.type("写评论", "第 " + (total + 1) + " 条");
            screen.click("发送");
            await(() -> vm.stateFlow.getValue().commentsTotal == total + 1, 20_000);
        }
        state = vm.stateFlow.getValue();
        assertEquals("评论已发表", state.commentsNotice);
        // The newest post heads commentsItems and its text matches the final total.
        assertEquals("第 " + state.commentsTotal + " 条", ((app.music.Comment) state.commentsItems.get(0)).content);
        // The first page holds 20; scrolled to its end, the list loads the rest by itself (ScrollSyncEffect,
        // PlaylistActionDispatcher 22).
        assertEquals(20, state.commentsItems.size());
        assertTrue(screen.scrollTo("— 没有更多评论了 —", "♥"));
        // After the automatic load every comment is held, so the item count equals the total.
        assertEquals(vm.stateFlow.getValue().commentsTotal, vm.stateFlow.getValue().commentsItems.size());
        screen.click("关闭");
        assertFalse(screen.texts().contains("最新评论"));
        // Closing clears commentsSongId to the empty string.
        assertEquals("", vm.stateFlow.getValue().commentsSongId);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePlayingSongGoesIntoANewPlaylistAndIntoAChosenOne() {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        playAndPause("Paper Planes at Dawn");
        long songId = vm.stateFlow.getValue().getCurrentSong().id;
        // The first commit's sheet (AnimatedTrackContent 0): a new playlist by name gets the song
        // (SelectTrackLambda 0), and the sheet closes.
        screen.click("添加到歌单");
        // The empty-state text shows that no playlist exists yet, so the one created here is at
        // index 0.
        assertTrue(screen.texts().contains("还没有歌单，先去新建一个吧"));
        screen.type("歌单名称", "跑步");
        screen.click("新建歌单");
        assertFalse(screen.texts().contains("新建歌单"));
        // playlists is read through an unchecked cast to List<Playlist>, which the method's
        // SuppressWarnings covers.
        java.util.List<app.music.Playlist> playlists = (java.util.List<app.music.Playlist>) vm.stateFlow.getValue().playlists;
        assertEquals("跑步", playlists.get(0).name);
        // The new playlist's first song is the one that was playing, looked up by the playlist id.
        assertEquals(songId, vm.getPlaylistSongs(playlists.get(0).id).get(0).id);
        // A tap on a playlist adds the song to it (SelectTrackLambda 1).
        long night = vm.createPlaylist("夜晚");
        screen.click("添加到歌单");
        screen.click("夜晚");
        // Picking a playlist closes the sheet, shown by its 新建歌单 entry being gone.
        assertFalse(screen.texts().contains("新建歌单"));
        assertEquals(songId, vm.getPlaylistSongs(night).get(0).id);
    }

    @Test
    public void aLongPressOnASongLikesItOrOpensItsComments() {
        screen = AppScreen.start();
        ApiClient.baseUrl = "https://netease-api.stub.example";
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // homeSongs is cast through List<?> to List<Song2> so the song's id can be found by its
        // title.
        long id = ((java.util.List<Song2>) (java.util.List<?>) vm.stateFlow.getValue().homeSongs).stream()
                .filter(s -> s.title.equals("Paper Planes at Dawn")).findFirst().get().id;
        // The song's sheet (StopPlaybackLambda): 喜欢 likes it, 查看评论 opens its comments, and each closes it.
        screen.longClick("Paper Planes at Dawn");
        screen.click("喜欢");
        // The sheet closes after 喜欢, shown by its 查看评论 entry being gone.
        assertFalse(screen.texts().contains("查看评论"));
        assertTrue(vm.stateFlow.getValue().likedSongIds.contains(id));
        screen.longClick("Paper Planes at Dawn");
        // Once liked, the sheet offers 取消喜欢 instead.
        assertTrue(screen.texts().toString(), screen.texts().contains("取消喜欢"));
        screen.click("查看评论");
        await(() -> !vm.stateFlow.getValue().commentsLoading, 20_000);
        assertEquals("1930000003", vm.stateFlow.getValue().commentsSongId);
        assertTrue(screen.texts().toString(), screen.texts().contains("精彩评论") && !screen.texts().contains("查看评论"));
    }

    @Test
    public void aSongWithoutLyricsOrCommentsSaysSo() {
        screen = AppScreen.start();
        ApiClient.baseUrl = "https://netease-api.stub.example";
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // An online song that neither the lyrics sources nor the comment service know.
        Song2 song = MusicRepository.toSongs("x", Collections.singletonList(
                new app.music.Song("1939999999", "无名之歌", "", "", "", 3000L, 0))).get(0);
        // A one-song queue at index 0 makes the song current without tapping a row.
        vm.replaceQueue(Collections.singletonList(song), 0, "test", false);
        screen.click("歌词");
        assertTrue(screen.waitFor("未找到歌词\n（歌曲内嵌歌词或同目录同名 .lrc）", 20_000));
        // The second tap closes the lyric sheet before 评论 is opened.
        screen.click("歌词");
        screen.click("评论");
        await(() -> !vm.stateFlow.getValue().commentsLoading, 20_000);
        assertTrue(screen.texts().toString(), screen.texts().contains("评论 0") && screen.texts().contains("还没有评论，来抢沙发～"));
        // With no comments there is no hot section, only the empty prompt and a count of 0.
        assertFalse(screen.texts().contains("精彩评论"));
    }

    @Test
    public void aLocalSongsLyricsComeFromTheLrcBesideItsFile() throws Exception {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // A temporary folder gets a wav copied from the test resources and an .lrc of the same
        // base name beside it.
        File dir = Files.createTempDirectory("songs").toFile();
        File wav = new File(dir, "夜曲.wav");
        try (InputStream in = getClass().getResourceAsStream("/stubs/audio/1930000010.wav")) {
            Files.copy(in, wav.toPath());
        }
        // Two timed lines, at 0 s and at 1 s.
        Files.writeString(new File(dir, "夜曲.lrc").toPath(), "[00:00.00]窗外的麻雀\n[00:01.00]在电线杆上多嘴\n");
        // Built by hand with the copied file's Uri, its path and its folder, rather than through a
        // media scan.
        Song2 song = new Song2(7L, "夜曲", "本机", "", 4000L, Uri.fromFile(wav), null, wav.getPath(), dir.getPath(),
                dir.getName(), "", "WAV", 0L);
        vm.replaceQueue(Collections.singletonList(song), 0, "test", false);
        screen.click("歌词");
        assertTrue(screen.texts().toString(), screen.waitFor("在电线杆上多嘴", 20_000));
        // Both lines of the .lrc show, the second having been waited for above.
        assertTrue(screen.texts().contains("窗外的麻雀"));
    }
}
