/*
 * Value of six fields: a numeric song ID, title, artist, file path, a millisecond value and a play
 * count. Unlike Song2, the constructor runs no null checks, so any of the three strings may be
 * null. Equality and hashing cover every field.
 */
package app.music;

import ComposeUpdater.HashHelper;

public final class SongStat {
    public final long songId;

    public final String title;

    public final String artist;

    public final String filePath;

    /**
     * The ms and plays fields are both part of equality, so the same song with a different total
     * is a different value.
     */
    public final long ms;
    public final int plays;

    public SongStat(long songId, String title, String artist, String filePath, long ms, int plays) {
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.filePath = filePath;
        this.ms = ms;
        this.plays = plays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SongStat)) {
            return false;
        }
        SongStat other = (SongStat) obj;
        // Checks the numeric songId first, then the three strings, then ms and plays; the first
        // mismatch returns false.
        if (this.songId != other.songId || !ChangeCheck.Intrinsics.areEqual((Object) this.title, (Object) other.title) || !ChangeCheck.Intrinsics.areEqual((Object) this.artist, (Object) other.artist) || !ChangeCheck.Intrinsics.areEqual((Object) this.filePath, (Object) other.filePath) || this.ms != other.ms || this.plays != other.plays) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // songId, title, artist, filePath and ms are folded through HashHelper in order, then
        // plays' hash is added last with no multiply.
        return Integer.hashCode(this.plays) + HashHelper.combineLong(HashHelper.combine(HashHelper.combine(HashHelper.combine(Long.hashCode(this.songId) * 31, 31, this.title), 31, this.artist), 31, this.filePath), 31, this.ms);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SongStat(songId=");
        sb.append(this.songId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", ms=");
        sb.append(this.ms);
        sb.append(", plays=");
        // The plays value and the closing ")" are handed to HashHelper.finishToString, and its
        // result is returned as the text.
        return HashHelper.finishToString(sb, this.plays, ")");
    }
}
