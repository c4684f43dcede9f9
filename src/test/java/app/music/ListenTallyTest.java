/*
 * Tests DailyTallyStore's per-day, per-song listening totals against a file in a fresh temporary
 * folder. Before each test, the store's static cacheFile is pointed at that file and its static
 * pending map counts is cleared. After each test, both are cleared again, so no totals leak into
 * other tests. pending() fills counts, flush() and mergeCounts() write to the file, and entries()
 * turns load() results into sorted "day,songId,ms" strings so they compare with fixed lists
 * whatever order load() returns.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The listening tally: day,songId,ms lines in listen_stats.csv (DailyTallyStore). */
public class ListenTallyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file;
    private long today;

    @Before
    public void useAFreshFile() {
        file = new File(folder.getRoot(), "listen_stats.csv");
        DailyTallyStore.cacheFile = file;
        DailyTallyStore.counts.clear();
        // Taking today from the store itself keeps test days on the same day numbering the store
        // uses, so offsets such as today - 1 and today - 801 mean whole days back.
        today = DailyTallyStore.currentDay();
    }

    @After
    public void forgetTheFile() {
        DailyTallyStore.counts.clear();
        DailyTallyStore.cacheFile = null;
    }

    private static void pending(long day, long songId, long ms) {
        // Same merge as listening time would do: a second call for the same day and song adds to
        // the first, e.g. 1000 then 500 gives 1500.
        DailyTallyStore.counts.computeIfAbsent(day, d -> new HashMap<>()).merge(songId, ms, Long::sum);
    }

    private static List<String> entries() {
        List<String> out = new ArrayList<>();
        for (Object o : DailyTallyStore.load()) {
            ListenEntry e = (ListenEntry) o;
            out.add(e.day + "," + e.songId + "," + e.ms);
        }
        // A null comparator sorts by String's natural, character-by-character order, so expected
        // lists must be sorted the same way before comparing.
        out.sort(null);
        return out;
    }

    private List<String> lines() throws Exception {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void eachFlushAddsToTheHistoryAndALoadSumsIt() throws Exception {
        pending(today, 1L, 1000L);
        DailyTallyStore.flush();
        pending(today, 1L, 500L);
        pending(today - 1, 2L, 300L);
        DailyTallyStore.flush();

        // The second flush appended to the file instead of replacing the first one's line.
        assertEquals(3, lines().size());
        assertTrue(DailyTallyStore.counts.isEmpty());
        // Today's total is 1000 from the first flush plus 500 from the second, and yesterday has
        // 300. The file keeps three lines because each flush only appended.
        List<String> expected = new ArrayList<>(List.of((today - 1) + ",2,300", today + ",1,1500"));
        expected.sort(null);
        assertEquals(expected, entries());
        // Loading again reads the same totals back from the file alone.
        assertEquals(expected, entries());
    }

    @Test
    public void mergingKeepsTheLargerTotalAndDropsDaysPastTheWindow() throws Exception {
        Files.write(file.toPath(), (today + ",1,800\n" + today + ",2,100\n").getBytes(StandardCharsets.UTF_8));
        HashMap<Long, HashMap<Long, Long>> remote = new HashMap<>();
        remote.computeIfAbsent(today, d -> new HashMap<>()).put(1L, 500L);
        remote.get(today).put(2L, 400L);
        remote.get(today).put(3L, 0L);
        remote.computeIfAbsent(today - 801, d -> new HashMap<>()).put(1L, 999L);

        // Song 1 keeps its local 800 over the remote 500, song 2 rises from 100 to 400, song 3's
        // zero adds nothing, and the day 801 back is dropped. The expected 1 matches the one total
        // that grew.
        assertEquals(1, DailyTallyStore.mergeCounts(remote));

        assertEquals(List.of(today + ",1,800", today + ",2,400"), entries());
        assertEquals(2, lines().size());
    }

    @Test
    public void aLongFileIsRewrittenWithOneLinePerDayAndSong() throws Exception {
        StringBuilder text = new StringBuilder();
        // 4001 lines of 10 ms for the same day and song sum to 40010. The non-tally line is
        // skipped, and after load() the file holds that single summed line.
        for (int i = 0; i < 4001; i++) {
            text.append(today).append(",7,10\n");
        }
        text.append("not a tally line\n");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));

        assertEquals(List.of(today + ",7,40010"), entries());
        assertEquals(List.of(today + ",7,40010"), lines());
    }
}
