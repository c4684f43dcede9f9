/*
 * Starts the whole app in each test through AppScreen, presses its controls by visible label or
 * content description, and checks what they reach. That means the view model's state flow, the
 * static switches of the audio, haptics and sleep-timer classes, the equalizer store's preferences
 * and processor gains, files passed through the content resolver, and the daily tally file.
 * Playback, downloads and file work finish asynchronously, so waits poll against a wall-clock
 * deadline while settling the app clock in 200 ms steps. Starting values such as the play mode,
 * the loudness switch or the limiter switch are read first, so each test holds whatever state it
 * begins with.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.geometry.Rect;

import app.audio.AudioProcessorState;
import app.audio.CurveSliderMode;
import app.audio.EqAnchor;
import app.audio.EqualizerProcessor;
import app.audio.EqualizerState;
import app.audio.EqualizerStore;
import app.music.ApiClient2;
import app.music.DailyTallyStore;
import app.music.Song2;
import app.audio.Haptics;
import app.audio.LookaheadLimiter;
import app.player.PlayerViewModel;
import app.audio2.SleepTimer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
 * The app's start brings up its main screen (MainActivity -> ContentBuilder 15 -> PlayerControlsLambda
 * -> the themed surface -> PlayerScreen), and its controls reach the view model through the first
 * commit's function references.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class MainScreenTest {
    /** The play mode labels in the order a press steps through them. */
    private static final List<String> MODES = List.of("顺序播放", "随机播放", "列表循环", "单曲循环");

    /**
     * Set by each test; close() skips it when a test failed before the app started.
     */
    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            screen.close();
        }
    }
    @Test
    public void startShowsTheMainScreenWithItsBarListAndPlayer() {
        screen = AppScreen.start();
        // The texts are taken once, so every check below sees the same screen.
        List<String> texts = screen.texts();
        // Top bar, its chips (the icons' descriptions), the list header and the player bar.
        assertTrue(texts.toString(), texts.contains("Jun") && texts.contains("Music"));
        assertTrue(texts.toString(), texts.contains("搜索") && texts.contains("设置"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(" 首")));
        // The player bar shows the current song, or the hint when nothing is chosen.
        assertTrue(texts.toString(), texts.contains("0:00"));
        assertTrue(texts.toString(), texts.contains("上一曲") && texts.contains("下一曲") && texts.contains("播放"));
        // Whichever mode is saved, exactly one of the four labels is expected to show.
        assertTrue(texts.toString(), MODES.stream().anyMatch(texts::contains));
    }

    @Test
    public void thePlayButtonPlaysTheCurrentSongToItsEndThroughTheService() {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // "播放全部" makes the whole list the queue and plays it from its first song; pause it.
        screen.click("播放全部");
        // The index of the song "播放全部" started; the loop below waits for it to change.
        int first = vm.stateFlow.getValue().currentIndex;
        assertEquals(vm.stateFlow.getValue().homeSongs.size(), vm.stateFlow.getValue().queue.size());
        // Pausing first makes the "播放" press the thing that starts playback.
        screen.click("暂停");
        // The play button's reference (ActionTask 7) starts the media service's player; the 3 s song
        // plays to its end and the player moves on.
        screen.click("播放");
        // Up to 30 s of real time, settling 200 ms of app time per loop. A larger index shows the
        // player moved on to a later song.
        long deadline = System.currentTimeMillis() + 30_000;
        while (vm.stateFlow.getValue().currentIndex == first && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        assertTrue(vm.stateFlow.getValue().currentIndex > first);
    }

    @Test
    public void theDownloadButtonAsksForTheFolderOnceThenDownloadsTheSong() {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        screen.click("下载");
        // The folder dialog, recognised by its path, appears on this first press.
        assertTrue(screen.texts().toString(), screen.texts().contains("Music/Tunebox"));
        // The dialog's confirm (DismissActionLambda 2) starts the download job in the store's scope.
        screen.click("确定");
        long deadline = System.currentTimeMillis() + 20_000;
        // downloadNoticeTick stays 0 until the first notice, so the loop waits for it to change.
        while (vm.stateFlow.getValue().downloadNoticeTick == 0 && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        assertTrue(vm.stateFlow.getValue().downloadNotice, vm.stateFlow.getValue().downloadNotice.startsWith("开始下载："));
        assertEquals(1, vm.stateFlow.getValue().downloadTasks.size());
        assertFalse(screen.texts().contains("Music/Tunebox"));
        // Now that the folder is confirmed, the button downloads at once.
        screen.click("下载");
        // The second press raises no folder dialog.
        assertFalse(screen.texts().contains("Music/Tunebox"));
    }

    @Test
    public void playModeAndSettingsGoThroughTheViewModel() {
        screen = AppScreen.start();
        // The play mode steps through its cycle (the cyclePlayMode reference): in order, shuffle,
        // repeat all, repeat one, then in order again.
        int before = MODES.indexOf(MODES.stream().filter(screen.texts()::contains).findFirst().get());
        screen.click(MODES.get(before));
        assertTrue(screen.texts().toString(), screen.texts().contains(MODES.get((before + 1) % MODES.size())));
        // The settings chip opens the settings through the view model (toggleSettings(true)), and
        // "完成" closes them again.
        screen.click("设置");
        assertTrue(screen.texts().toString(), screen.texts().contains("显示模式"));
        // Its playback switches run the settings and sleep-timer commands.
        screen.click("跳过静音");
        // AudioProcessorState.active is static, so the switch is read there directly and turned
        // back off afterwards.
        assertTrue(AudioProcessorState.active);
        screen.click("跳过静音");
        assertFalse(AudioProcessorState.active);
        // The sleep-timer sheet: a tap on its slider over the label 30 chooses 30 minutes, which "设置"
        // sets; its switch stops after the song instead, which ends the timer; the close button at its
        // top closes it.
        screen.click("睡眠定时器");
        // These are the bounds of the label "30" under the slider. The tap lands at the label's
        // horizontal centre, 12 dp above its top, on the slider. With the xxhdpi qualifier the
        // density is 3.0, so that is 36 px above.
        Rect thirty = screen.bounds("30");
        float dp = screen.activity.getResources().getDisplayMetrics().density;
        screen.tap((thirty.getLeft() + thirty.getRight()) / 2, thirty.getTop() - 12 * dp);
        screen.click("设置");
        // 30 minutes is 30 × 60 000 = 1 800 000 ms.
        assertEquals(30 * 60_000L, SleepTimer.totalMs);
        screen.click("睡眠定时器");
        screen.click("播完这首再停");
        assertTrue(SleepTimer.stopAfterSong);
        assertEquals(0L, SleepTimer.endTimeMs);
        screen.click("关闭");
        assertFalse(screen.texts().toString(), screen.texts().contains("播完这首再停"));
        // A timer set after it turns stopping after the song off, in the timer and on screen.
        screen.click("睡眠定时器");
        // The same label bounds serve for the second tap on the reopened sheet.
        screen.tap((thirty.getLeft() + thirty.getRight()) / 2, thirty.getTop() - 12 * dp);
        screen.click("设置");
        assertFalse(SleepTimer.stopAfterSong);
        // Both the timer's static flag and the view model's state must show stop-after-song as
        // off.
        assertFalse(MainActivity.viewModelOf(screen.activity).stateFlow.getValue().sleepStopAfterSong);
        screen.click("低音震动");
        assertTrue(Haptics.enabled);
        screen.click("低音震动");
        assertFalse(Haptics.enabled);
        // 触感反馈 switches the taps' haptic tick off and on (PlayerSettingsTask 19).
        screen.click("触感反馈");
        assertFalse(app.background.AppTaskRunner.hapticsEnabled);
        screen.click("触感反馈");
        assertTrue(app.background.AppTaskRunner.hapticsEnabled);
        // And the sound effects in the effects sheet, through its references: a card's switch, and
        // while it is on its strength; its "完成" closes the sheet.
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // Read first, so the switch check works from either starting value.
        boolean limiter = vm.stateFlow.getValue().safeLimiter;
        screen.click("音效与均衡器");
        screen.click("防失真保护");
        assertEquals(!limiter, vm.stateFlow.getValue().safeLimiter);
        assertEquals(!limiter, LookaheadLimiter.enabled);
        if (!limiter) {
            int strength = vm.stateFlow.getValue().safeLimiterStrength;
            screen.click("保护余量 加");
            // Each press adds 10, capped at 100: 40 becomes 50, and 95 becomes 100.
            assertEquals(Math.min(100, strength + 10), vm.stateFlow.getValue().safeLimiterStrength);
        }
        // The first "完成" closes the effects sheet and the second closes the settings, after which
        // "显示模式" is gone.
        screen.click("完成");
        screen.click("完成");
        assertFalse(screen.texts().toString(), screen.texts().contains("显示模式"));
    }

    @Test
    public void theEqualizerSettingsGoThroughTheEffectsSheetLambdasToTheProcessor() {
        screen = AppScreen.start();
        screen.click("设置");
        EqualizerState eq = (EqualizerState) EqualizerStore.state.getValue();
        // The test needs an available equalizer, and the effects row must be showing in settings.
        assertTrue(screen.texts().toString(), eq.available && screen.texts().contains("音效与均衡器"));
        // Loudness compensation is saved and lifts the lowest band at once (flat curve, full strength).
        if (eq.loudness) {
            screen.click("响度补偿");
        }
        screen.click("响度补偿");
        assertTrue(EqualizerStore.preferences.getBoolean("eq_loudness", false));
        // Index 0 is the lowest band. A positive gain shows the compensation reached the processor
        // right away.
        assertTrue(Arrays.toString(EqualizerProcessor.bandGains), EqualizerProcessor.bandGains[0] > 0);
        screen.click("响度补偿");
        assertFalse(((EqualizerState) EqualizerStore.state.getValue()).loudness);
        // The effects sheet's mode chips save the mode.
        screen.click("音效与均衡器");
        screen.click("滑条");
        // The edit mode is saved under eq_edit_mode by its enum name.
        assertEquals("SLIDER", EqualizerStore.preferences.getString("eq_edit_mode", ""));
        screen.click("曲线");
        assertEquals(CurveSliderMode.CURVE, ((EqualizerState) EqualizerStore.state.getValue()).editMode);
        // "重置" puts a flat curve in place of an edited one, and the processor follows.
        EqualizerStore.setAnchors(new ArrayList<>(List.of(new EqAnchor(31, 600), new EqAnchor(16000, -600))), true);
        screen.click("重置");
        assertTrue(((EqualizerState) EqualizerStore.state.getValue()).levelsMb.stream().allMatch(l -> ((Integer) l) == 0));
        assertTrue(Arrays.stream(EqualizerProcessor.bandGains).allMatch(g -> g == 0));
        // The ten band levels are saved as one comma-separated string, all zero after the reset.
        assertEquals("0,0,0,0,0,0,0,0,0,0", EqualizerStore.preferences.getString("eq_levels", ""));
    }

    @Test
    public void listeningDataIsExportedToThePickedFileAndImportedFromOne() throws Exception {
        screen = AppScreen.start();
        screen.click("设置");
        // The picked document: what the app writes to it is kept, and what it reads is given.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/junmusic-data.json");
        // No such document exists on the device. The shadow resolver serves the streams registered
        // for this URI.
        ShadowContentResolver files = shadowOf(screen.activity.getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        files.registerOutputStream(document, written);
        // Export: the file gets the library's songs, listening days and playlists.
        screen.click("导出");
        pick(document);
        assertTrue(screen.texts().toString(), screen.waitFor("已导出到所选位置", 20_000));
        JSONObject data = new JSONObject(written.toString(StandardCharsets.UTF_8));
        // The export must hold a non-empty songs array and the listen and playlists keys.
        assertTrue(data.toString(), data.getJSONArray("songs").length() > 0 && data.has("listen") && data.has("playlists"));
        // Import of that file reports the songs it matched; a file that is no export is refused.
        files.registerInputStream(document, new ByteArrayInputStream(written.toByteArray()));
        screen.click("导入");
        pick(document);
        // Only the start of the message is fixed, hence a prefix wait. The matched count must
        // equal the number of exported songs.
        assertTrue(screen.texts().toString(), waitForPrefix("导入完成：匹配 " + data.getJSONArray("songs").length() + " 首"));
        // A file holding only an empty songs array must be refused with the format message.
        files.registerInputStream(document, new ByteArrayInputStream("{\"songs\": []}".getBytes(StandardCharsets.UTF_8)));
        screen.click("导入");
        pick(document);
        assertTrue(screen.texts().toString(), screen.waitFor("导入失败：文件格式不是 Demo Player 导出的数据", 20_000));
    }

    @Test
    public void theListeningReportShowsEachRangeAndCloses() throws Exception {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        Song2 song = vm.stateFlow.getValue().allSongs.get(0);
        // Two minutes of the first song today, in the tally file the view model opened: one song in each range.
        Files.write(DailyTallyStore.cacheFile.toPath(), (DailyTallyStore.currentDay() + "," + song.id + ",120000\n").getBytes(StandardCharsets.UTF_8));
        screen.click("设置");
        screen.click("听歌报告");
        screen.click("今日");
        assertTrue(screen.texts().toString(), screen.waitFor("今日听歌", 20_000));
        // One song listened to today.
        assertTrue(screen.texts().toString(), screen.texts().contains("1 首"));
        screen.click("本周");
        assertTrue(screen.texts().toString(), screen.waitFor("本周听歌", 20_000));
        screen.click("关闭");
        // Closing clears showReport in the state.
        assertFalse(vm.stateFlow.getValue().showReport);
    }

    @Test
    public void aNewPlaylistIsChosenTakesSongsAndIsDeleted() {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        screen.click("设置");
        screen.click("新建歌单");
        Long id = vm.stateFlow.getValue().activePlaylistId;
        // The default name uses the playlist count after the new one is added: with one existing
        // playlist the list holds two, so the name is "歌单 2".
        String name = "歌单 " + vm.stateFlow.getValue().playlists.size();
        assertTrue(screen.texts().toString(), id != null && screen.texts().contains(name));
        screen.click("完成");
        // While it is chosen, a song of the list goes into it.
        if (!screen.texts().contains("搜索歌曲、歌手")) {
            screen.click("搜索");
        }
        screen.type("搜索歌曲、歌手", "lanterns");
        assertTrue(screen.texts().toString(), screen.texts().contains("搜索结果 · 1 首"));
        screen.click("加入歌单");
        assertEquals(1, ApiClient2.playlistTrackIds(id).size());
        // The queue becomes that one song, the playlist's only track.
        assertEquals(List.of(ApiClient2.playlistTrackIds(id).get(0)), vm.stateFlow.getValue().queue.stream().map(s -> s.id).toList());
        // "全部" chooses all songs again; the playlist's chip chooses it, and "删除歌单" removes it.
        screen.click("设置");
        screen.click("全部");
        // null means no playlist is chosen, so the whole library is shown.
        assertEquals(null, vm.stateFlow.getValue().activePlaylistId);
        screen.click(name);
        assertEquals(id, vm.stateFlow.getValue().activePlaylistId);
        screen.click("删除歌单");
        assertFalse(screen.texts().toString(), screen.texts().contains(name));
        // Deleting the chosen playlist leaves none chosen.
        assertEquals(null, vm.stateFlow.getValue().activePlaylistId);
    }

    /** Answers the document picker that the app started with the given file. */
    private void pick(Uri uri) {
        ShadowActivity activity = shadowOf(screen.activity);
        // Takes the picker request that the export or import press started and answers it with
        // RESULT_OK and the URI as data, as a real picker would.
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private boolean waitForPrefix(String prefix) {
        // Like screen.waitFor, but accepts any text that starts with the prefix. It polls up to 20
        // s of real time, and the final check counts a match found at the deadline.
        long deadline = System.currentTimeMillis() + 20_000;
        while (screen.texts().stream().noneMatch(t -> t.startsWith(prefix)) && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        return screen.texts().stream().anyMatch(t -> t.startsWith(prefix));
    }

    @Test
    public void typingInTheSearchFieldSearches() {
        screen = AppScreen.start();
        // The field stays on screen when search is set to stay; otherwise the search chip opens it.
        if (!screen.texts().contains("搜索歌曲、歌手")) {
            screen.click("搜索");
        }
        // The text goes to the view model (updateSearch), and the list header turns into a search
        // result count.
        screen.type("搜索歌曲、歌手", "lanterns");
        // Exactly one match, and its title is on screen.
        assertTrue(screen.texts().toString(), screen.texts().contains("搜索结果 · 1 首") && screen.texts().contains("Paper Planes at Dawn"));
    }
}
