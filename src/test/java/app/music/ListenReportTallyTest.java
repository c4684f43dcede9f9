/*
 * Writes a small tally file of day,song id,milliseconds lines, points DailyTallyStore.cacheFile at
 * it, and builds a DAY report through SongStore.buildStats with a two-song library. The checks
 * cover the totals, the ranked songs, the all-time sum and the heat-map grid of weeks. cacheFile
 * is static, so it is cleared after each test.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The listening report built from the tallies (SongStore.buildStats over DailyTallyStore.loadRaw). */
public class ListenReportTallyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheFile() {
        DailyTallyStore.cacheFile = null;
    }

    private static Song2 song(long id, String title) {
        return new Song2(id, title, "歌手", "专辑", 200_000L, null, null, "/m/" + id + ".mp3", "/m", "m", "", "mp3", 0L);
    }

    @Test
    public void aDayReportSumsTodayRanksItsSongsAndGridsTheLastWeeks() throws Exception {
        // currentDay gives a day number, so today - 10 is ten days earlier.
        long today = DailyTallyStore.currentDay();
        File file = new File(folder.getRoot(), "listen_stats.csv");
        Files.write(file.toPath(), (today + ",1,60000\n" + today + ",2,90000\n" + today + ",3,30000\n"
                + (today - 10) + ",1,45000\n").getBytes(StandardCharsets.UTF_8));
        DailyTallyStore.cacheFile = file;

        ListenReport report = SongStore.buildStats(DailyTallyStore.loadRaw(), List.of(song(1, "一"), song(2, "二")), StatsRange.DAY);

        assertEquals(StatsRange.DAY, report.range);
        // Today's three rows sum to 60 000 + 90 000 + 30 000 = 180 000 ms; the row from ten days
        // back falls outside a DAY range.
        assertEquals(180_000L, report.totalMs);
        assertEquals(1, report.activeDays);
        // songCount is 3 even though only two of the songs are in the library.
        assertEquals(3, report.songCount);
        assertEquals(180_000L, report.avgPerActiveDayMs);
        assertEquals(180_000L, report.peakDayMs);
        Calendar cal = DailyTallyStore.dayToCalendar(today);
        // The label is month and day of month, with Calendar's zero-based month shifted up by one.
        assertEquals((cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日", report.peakDayLabel);
        // Song 3 is not in the library: it counts in the totals only.
        assertEquals(List.of(new SongStat(2, "二", "歌手", "/m/2.mp3", 90_000L, 1),
                new SongStat(1, "一", "歌手", "/m/1.mp3", 60_000L, 1)), report.topSongs);
        // All time adds the older row: 180 000 + 45 000 = 225 000 ms.
        assertEquals(225_000L, report.allTimeMs);
        assertFalse(report.loading);

        assertEquals(SongStore.HEAT_WEEKS, report.heatWeeks.size());
        HeatCell todayCell = null;
        HeatCell earlier = null;
        for (Object week : report.heatWeeks) {
            // Every week in the grid is a full row of seven days.
            assertEquals(7, ((List<?>) week).size());
            for (Object o : (List<?>) week) {
                HeatCell cell = (HeatCell) o;
                if (cell.day == today) todayCell = cell;
                if (cell.day == today - 10) earlier = cell;
                // Every cell after today is marked future, and no cell up to today is.
                assertEquals(cell.day > today, cell.future);
            }
        }
        // Today's 180 000 ms sits at level 4, and the older 45 000 ms below at level 1.
        assertEquals(new HeatCell(today, 180_000L, 4, false), todayCell);
        assertEquals(new HeatCell(today - 10, 45_000L, 1, false), earlier);
        // The first month label sits on week 0, and at least six labels span the grid.
        assertEquals(0, ((HeatMonthLabel) report.heatMonths.get(0)).weekIndex);
        assertTrue(report.heatMonths.size() >= 6);
    }
}
