/*
 * Immutable record of one song's id, title, artist, album, cover URL and duration in milliseconds,
 * as built by the search and detail loaders. copy makes a variant that takes some fields from the
 * original and the rest from its arguments. equals, hashCode and toString cover all six fields.
 */
package app.music;

public final class RawSong {
    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final String cover;
    /**
     * Duration in milliseconds; the search loader sets it to 0.
     */
    public final long durationMs;

    public RawSong(String id, String title, String artist, String album, String cover, long durationMs) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.cover = cover;
        this.durationMs = durationMs;
    }

    /**
     * Each bit in mask picks the original's value over the argument: 2 keeps title, 4 artist, 8
     * album and 32 duration. For example, mask 6 keeps title and artist and takes album and
     * duration from the arguments. The id always comes from raw and the cover always from the
     * argument. Title, artist and album must be non-null after selection.
     */
    public static RawSong copy(RawSong raw, String title, String artist, String album, String cover, long durationMs, int mask) {
        String id = raw.id;
        String title2 = (mask & 2) != 0 ? raw.title : title;
        String artist2 = (mask & 4) != 0 ? raw.artist : artist;
        String album2 = (mask & 8) != 0 ? raw.album : album;
        long durationMs2 = (mask & 32) != 0 ? raw.durationMs : durationMs;
        ChangeCheck.Intrinsics.checkNotNullParameter(title2, "title");
        ChangeCheck.Intrinsics.checkNotNullParameter(artist2, "artist");
        ChangeCheck.Intrinsics.checkNotNullParameter(album2, "album");
        return new RawSong(id, title2, artist2, album2, cover, durationMs2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawSong)) {
            return false;
        }
        RawSong rawSong = (RawSong) other;
        String str = rawSong.id;
        if (!ChangeCheck.Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(this.title, rawSong.title) || !ChangeCheck.Intrinsics.areEqual(this.artist, rawSong.artist) || !ChangeCheck.Intrinsics.areEqual(this.album, rawSong.album) || !ChangeCheck.Intrinsics.areEqual(this.cover, rawSong.cover)) {
            return false;
        }
        return this.durationMs == rawSong.durationMs;
    }

    @Override
    public final int hashCode() {
        // Fields fold left to right with multiplier 31, and the duration's hash is added last, so
        // equal songs hash equally.
        int combineHash = ComposeUpdater.HashHelper.combineHash(ComposeUpdater.HashHelper.combineHash(ComposeUpdater.HashHelper.combineHash(ComposeUpdater.HashHelper.combineHash(this.id.hashCode() * 31, 31, this.title), 31, this.artist), 31, this.album), 31, this.cover);
        return Long.hashCode(this.durationMs) + combineHash;
    }

    @Override
    public final String toString() {
        return "RawSong(id=" + this.id + ", title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", cover=" + this.cover + ", durationMs=" + this.durationMs + ")";
    }
}
