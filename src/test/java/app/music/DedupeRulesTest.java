/*
 * Calls MusicApi's de-duplication and detail merge directly on RawSong lists built by the song
 * helper, which fills every field so that none is blank.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;
import org.junit.Test;

/** The rules the catalogue and search results rest on: de-duplication and the detail merge. */
public class DedupeRulesTest {
    private static RawSong song(String id, String title, String artist) {
        return new RawSong(id, title, artist, "Album", "https://cover/" + id, 1000L);
    }

    @Test
    public void songsWithTheSameTitleAndArtistKeepTheFirstIgnoringCaseAndSpaces() {
        RawSong first = song("1", "Song A", "X Y");
        RawSong sameIgnoringCase = song("2", "song a", "x y");
        RawSong sameIgnoringSpaces = song("3", "SongA", "XY");
        RawSong otherArtist = song("4", "Song A", "Z");
        RawSong otherTitle = song("5", "Song B", "X Y");

        // The key is title plus artist, lower-cased with spaces removed: "Song A"/"X Y", "song
        // a"/"x y" and "SongA"/"XY" all become songa/xy, so only the first stays and input order
        // is kept.
        assertEquals(List.of(first, otherArtist, otherTitle),
                MusicApi.dedupeSongs(List.of(first, sameIgnoringCase, sameIgnoringSpaces, otherArtist, otherTitle)));
    }

    @Test
    public void completeSongsNeedNoDetailLookup() {
        List<RawSong> songs = List.of(song("1", "A", "X"), song("2", "B", "Y"));

        // Nothing is blank, so the same list comes back and no detail request is made.
        assertSame(songs, MusicApi.INSTANCE.mergeSongs(songs));
    }
}
