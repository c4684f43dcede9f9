/*
 * Checks LyricsReader end to end and piece by piece. getLyrics takes an "ol:" id through the
 * network routed by StubNetwork, or a local path whose sidecar .lrc sits beside the audio file.
 * parseTimestamp, parseLrc and parsePlainLyrics are then tested on their own inputs. Expected
 * results are built with line() and word(), so each assertion compares whole lists of LyricLine by
 * equality, word timing included.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.StubNetwork;

/** Lyrics: online ("ol:<id>") through MusicApi.fetchLyrics, local from a sidecar .lrc, and the LRC rules. */
@RunWith(RobolectricTestRunner.class)
public class LyricsReaderTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * No words given means an empty word list, which is how a line without word timing is expected
     * to look.
     */
    private static LyricLine line(long timeMs, String text, LyricWord... words) {
        return new LyricLine(timeMs, text, List.of(words));
    }

    private static LyricWord word(String text, long startMs) {
        return new LyricWord(text, startMs);
    }

    private File audioWithLrc(String name, String lrc) throws Exception {
        File audio = dir.newFile(name + ".mp3");
        // The audio gets 64 zero bytes so it is a real, non-empty file. The .lrc shares its base
        // name in the same folder, which is how getLyrics finds it.
        Files.write(audio.toPath(), new byte[64]);
        Files.write(new File(dir.getRoot(), name + ".lrc").toPath(), lrc.getBytes(StandardCharsets.UTF_8));
        return audio;
    }

    @Test
    public void onlineLyricsAreFetchedAndParsedWithWordTiming() {
        StubNetwork.install();

        List<LyricLine> lines = LyricsReader.getLyrics("ol:1930000001", 3000L);

        assertEquals(List.of(
                line(0L, "晚风信笺 - 林夕岚"),
                line(600L, "晚风吹过旧信笺", word("晚风", 600L), word("吹过", 900L), word("旧信笺", 1200L)),
                line(1500L, "字迹还在等你念", word("字迹", 1500L), word("还在", 1800L), word("等你", 2100L), word("念", 2400L)),
                line(2700L, "纸短情长")), lines);
    }

    @Test
    public void aLocalSongReadsItsSidecarLrc() throws Exception {
        // The [ti:Track] tag gives no line. "[00:03.5]" has one fraction digit, read as tenths: 3
        // s + 500 ms = 3500.
        File audio = audioWithLrc("Track", "[ti:Track]\n[00:01.00]Hel[00:01.50]lo [00:02.00]world\n[00:03.5]Plain line\n");

        List<LyricLine> lines = LyricsReader.getLyrics(audio.getPath(), 10_000L);

        // Times inside the text end the piece before them: each word starts where the last one ended.
        assertEquals(List.of(
                line(1000L, "Hello world", word("Hel", 1000L), word("lo ", 1500L), word("world", 2000L)),
                line(3500L, "Plain line")), lines);
    }

    @Test
    public void theSidecarNameMatchesWithoutCase() throws Exception {
        File audio = dir.newFile("Song.flac");
        Files.write(audio.toPath(), new byte[64]);
        Files.write(new File(dir.getRoot(), "SONG.LRC").toPath(), "[00:02.00]Found".getBytes(StandardCharsets.UTF_8));

        // Only the case of the name differs between "Song" and "SONG.LRC", and the lyrics are
        // still found.
        assertEquals(List.of(line(2000L, "Found")), LyricsReader.getLyrics(audio.getPath(), 0L));
    }

    @Test
    public void timestampsInTheirForms() {
        // Two fraction digits are hundredths (45 gives 450 ms), three are milliseconds, and one is
        // tenths. No fraction gives whole seconds: 1 min 23 s = 83000. A third colon field is read
        // like hundredths, surrounding spaces are ignored, and tag text or an empty string gives
        // null.
        assertEquals(Long.valueOf(83_450L), LyricsReader.parseTimestamp("01:23.45"));
        assertEquals(Long.valueOf(83_456L), LyricsReader.parseTimestamp("01:23.456"));
        assertEquals(Long.valueOf(83_500L), LyricsReader.parseTimestamp("1:23.5"));
        assertEquals(Long.valueOf(83_000L), LyricsReader.parseTimestamp("01:23"));
        assertEquals(Long.valueOf(83_450L), LyricsReader.parseTimestamp("01:23:45"));
        assertEquals(Long.valueOf(83_450L), LyricsReader.parseTimestamp(" 01:23.45 "));
        assertNull(LyricsReader.parseTimestamp("ar:Artist"));
        assertNull(LyricsReader.parseTimestamp("offset:+100"));
        assertNull(LyricsReader.parseTimestamp(""));
    }

    @Test
    public void lrcLinesAreTimedSortedAndTagLinesSkipped() {
        // The byte-order mark before a stamp does not stop "Later" from being read. The result is
        // sorted by time, not by position in the text.
        List<LyricLine> lines = LyricsReader.parseLrc("[ar:Someone]\n"
                + "\ufeff[00:04.00]Later\n"
                + "[00:01.00][00:03.00]Chorus\n"
                + "[00:02.00]\n"
                + "no time here\n");

        // A line under two stamps is sung at both; empty and untimed lines give nothing.
        assertEquals(List.of(line(1000L, "Chorus"), line(3000L, "Chorus"), line(4000L, "Later")), lines);
    }

    @Test
    public void angleWordTimesStartWordsAndAreRemovedFromTheText() {
        // "<bad>" is not a time, so it stays in both the text and the word it follows.
        List<LyricLine> lines = LyricsReader.parseLrc("[00:10.00]<00:10.00>a <00:10.50>b <bad>c\n[00:12.00]<00:12.00>only");

        assertEquals(List.of(
                line(10_000L, "a b <bad>c", word("a ", 10_000L), word("b <bad>c", 10_500L)),
                // A single timed word is no word timing.
                line(12_000L, "only")), lines);
    }

    @Test
    public void plainLyricsAreSpreadOverTheDuration() {
        // Three non-empty lines over 6000 ms start 2000 ms apart, with blank lines dropped and
        // text trimmed. With a duration of 0, lines fall 1000 ms apart, and whitespace-only input
        // gives an empty list.
        assertEquals(List.of(line(0L, "first"), line(2000L, "second"), line(4000L, "third")),
                LyricsReader.parsePlainLyrics("first\n\n  second \nthird", 6000L));
        assertEquals(List.of(line(0L, "a"), line(1000L, "b")), LyricsReader.parsePlainLyrics("a\nb", 0L));
        assertTrue(LyricsReader.parsePlainLyrics(" \n ", 6000L).isEmpty());
    }
}
