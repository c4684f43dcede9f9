/*
 * Opens the listening report from the settings panel and checks it against tallies written
 * straight into DailyTallyStore.cacheFile. Each tally is one line holding a day, a song id and
 * milliseconds. Each test writes that file before it opens the report. The first test taps today's
 * heat-map cell at a position worked out from the month and weekday labels, switches the grid to
 * the curve and back, and plays the ranked song. The second checks the empty week's message and
 * how a long day list folds.
 */
package com.bellazo.musiccloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.geometry.Rect;
import androidx.media3.exoplayer.ExoPlayer;

import app.audio.BoostFader;
import app.music.DailyTallyStore;
import app.music.HeatMonthLabel;
import app.music.ListenReport;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import java.lang.reflect.Field;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The listening-report sheet, from the tallies, as the settings panel opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = JunApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportScreenTest {
    /**
     * Set by each test and closed after it; it stays null when a test fails before the app starts,
     * which close checks for.
     */
    private AppScreen screen;

    @After
    public void close() {
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void theSheetSwitchesRangeTellsAPickedDayFlipsItsViewAndPlaysATopSong() throws Exception {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // A song of the home list, not its first, which is the current one after the start.
        Song2 song = (Song2) vm.stateFlow.getValue().homeSongs.get(2);
        // Today's day number as the tally store counts days: it is the first field of each tally
        // line and is turned back into a calendar date below.
        long today = DailyTallyStore.currentDay();
        // Four minutes today.
        Files.write(DailyTallyStore.cacheFile.toPath(), (today + "," + song.id + ",240000\n").getBytes(StandardCharsets.UTF_8));
        screen.click("设置");
        screen.click("听歌报告");
        // The header with the running total and the summary of the week, then of the day after its tab.
        assertTrue(screen.texts().toString(), screen.waitFor("本周听歌", 20_000));
        // The report opens on the week range, and its total already counts the single tally.
        assertTrue(screen.texts().toString(), screen.texts().contains("累计 4分钟"));
        screen.click("今日");
        assertTrue(screen.texts().toString(), screen.waitFor("今日听歌", 20_000));
        assertTrue(screen.texts().toString(), screen.texts().contains("1 首") && screen.texts().contains("听歌热力图"));
        assertTrue(screen.texts().toString(), screen.texts().contains("近一年每天的听歌时长，颜色越深听得越久"));

        // Today's cell of the heat map: the last week's column (counted from the last month label,
        // which stands over its week), on today's weekday row (counted from the Monday label "一").
        ListenReport report = vm.stateFlow.getValue().report;
        List<?> months = report.heatMonths;
        HeatMonthLabel month = (HeatMonthLabel) months.get(months.size() - 1);
        Calendar day = DailyTallyStore.dayToCalendar(today);
        // Calendar numbers Sunday 1 to Saturday 7, so adding 5 modulo 7 makes Monday row 0 and
        // Sunday row 6; for example Wednesday (4) gives (4+5)%7 = 2.
        int row = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Pixels per dp, 3 at the xxhdpi qualifier; the grid steps are in dp but taps are in
        // pixels.
        float dp = screen.activity.getResources().getDisplayMetrics().density;
        Rect monthLabel = screen.bounds(month.label);
        Rect monday = screen.bounds("一");
        // Columns are 14 dp apart, and the last week lies heatWeeks.size()-1-weekIndex columns
        // right of the label's week, plus 5.5 dp into the cell. With 53 weeks and the label at
        // week 51 that is (1*14+5.5)*3 = 58.5 px right of the label. A Wednesday lies 2*14*3 = 84
        // px below the middle of the Monday label.
        screen.tap(monthLabel.getLeft() + ((report.heatWeeks.size() - 1 - month.weekIndex) * 14 + 5.5f) * dp,
                (monday.getTop() + monday.getBottom()) / 2 + row * 14 * dp);
        // Calendar months count from 0, hence the +1; the label joins the date with the tallied 4
        // minutes.
        String label = (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日 · 4分钟";
        assertTrue(screen.texts().toString(), screen.waitFor(label, 5_000));

        // The toggle names the other view: from the grid (weekday labels) to the curve and back.
        screen.click("曲线");
        assertTrue(screen.texts().toString(), screen.waitFor("方格", 5_000));
        // The curve has no weekday labels, so a missing Monday label shows that the grid is gone,
        // while the picked day's label stays.
        assertFalse(screen.texts().toString(), screen.texts().contains("一"));
        assertTrue(screen.texts().toString(), screen.texts().contains(label));
        screen.click("方格");
        assertTrue(screen.texts().toString(), screen.waitFor("一", 5_000));

        // The ranking heading of the range, then the most played song plays on a tap, and the report closes.
        assertTrue(screen.texts().toString(), screen.texts().contains("今日听得最久的歌，点一下直接播放"));
        // The only tallied song tops today's ranking, so its title is the row that gets tapped.
        screen.click(song.title);
        ExoPlayer player = BoostFader.player;
        // The media item id of BoostFader.player is the song id written as text.
        assertEquals(song.title, String.valueOf(song.id), player.getCurrentMediaItem().mediaId);
        // The queue with the song put in is loaded again before it plays.
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls in 200 ms settles for up to 10 s, since the queue is reloaded before playback
        // starts.
        while (!player.isPlaying() && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(200));
        }
        assertTrue(song.title, player.isPlaying());
        // Playing from the ranking closes the report, so the heat-map heading must not show again
        // within 3 s.
        assertFalse(screen.texts().toString(), screen.waitFor("听歌热力图", 3_000));
    }

    @Test
    public void anEmptyRangeSaysSoAndMoreThanFifteenSongsFoldUnderTheirToggle() throws Exception {
        screen = AppScreen.start();
        PlayerViewModel vm = MainActivity.viewModelOf(screen.activity);
        // An empty file means no tallies at all, so the week range shows its empty message.
        Files.write(DailyTallyStore.cacheFile.toPath(), new byte[0]);
        screen.click("设置");
        screen.click("听歌报告");
        assertTrue(screen.texts().toString(), screen.waitFor("本周还没有听歌记录", 20_000));
        // The report is closed before the library is changed, and it is opened again afterwards.
        screen.click("关闭");
        assertFalse(screen.texts().toString(), screen.waitFor("听歌热力图", 3_000));

        // Sixteen songs today, the first the longest: the day lists fifteen and the toggle. The stand-in's
        // catalogue holds twelve, so four more are put into the library the state holds.
        PlayerUiState state = vm.stateFlow.getValue();
        // A copy of the library, extended by four songs cloned from the first. Their ids are the
        // first id times 10 plus 1 to 4, so id 3 gives 31 to 34.
        List<Object> songs = new ArrayList<>(state.allSongs);
        for (int i = 1; i <= 4; i++) {
            Song2 s = (Song2) songs.get(0);
            songs.add(new Song2(s.id * 10 + i, "加曲 " + i, s.artist, s.album, s.durationMs, s.uri, s.albumArtUri,
                    s.filePath, s.folderPath, s.folderName, s.songId, s.format, 0L));
        }
        // Replaces allSongs on the state object the view model holds at this moment, so the report
        // opened next can find the four added ids; getField finds public fields only.
        Field allSongs = PlayerUiState.class.getField("allSongs");
        allSongs.setAccessible(true);
        allSongs.set(state, songs);
        StringBuilder tallies = new StringBuilder();
        long today = DailyTallyStore.currentDay();
        // Sixteen lines for today, from 600000 ms down to 585000 ms in 1 s steps, so the ranking
        // follows the list order and index 15 comes last.
        for (int i = 0; i < 16; i++) {
            tallies.append(today).append(',').append(((Song2) songs.get(i)).id).append(',').append(600_000 - i * 1000).append('\n');
        }
        Files.write(DailyTallyStore.cacheFile.toPath(), tallies.toString().getBytes(StandardCharsets.UTF_8));
        screen.click("听歌报告");
        screen.click("今日");
        String last = ((Song2) songs.get(15)).title;
        // Folded, the day lists fifteen rows and a toggle naming all 16, and the sixteenth title
        // is not on screen.
        assertTrue(screen.texts().toString(), screen.scrollTo("展开全部 16 首"));
        assertFalse(screen.texts().toString(), screen.texts().contains(last));
        screen.click("展开全部 16 首");
        assertTrue(screen.texts().toString(), screen.scrollTo("收起"));
        assertTrue(screen.texts().toString(), screen.texts().contains(last));
        // Folding again brings the same toggle back.
        screen.click("收起");
        assertTrue(screen.texts().toString(), screen.scrollTo("展开全部 16 首"));
    }
}
