/*
 * Immutable track record with id, title, artist, album, cover, duration in milliseconds and like
 * count. Equality compares all seven fields and the hash folds in the same seven, so equal songs
 * hash alike and any new field must be added to both.
 */
package app.music;

public final class Song {
    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final String cover;
    /**
     * Milliseconds; compared with != and hashed through the long helper.
     */
    public final long durationMs;
    public final int likedCount;

    public Song(String id, String title, String artist, String album, String cover, long durationMs, int likedCount) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.cover = cover;
        this.durationMs = durationMs;
        this.likedCount = likedCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Song)) {
            return false;
        }
        object = (Song)object;
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.id, (Object)((Song)object).id)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.title, (Object)((Song)object).title)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.artist, (Object)((Song)object).artist)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.album, (Object)((Song)object).album)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.cover, (Object)((Song)object).cover)) {
            return false;
        }
        if (this.durationMs != ((Song)object).durationMs) {
            return false;
        }
        if (this.likedCount != ((Song)object).likedCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id's hash times 31 through title, artist, album and cover with the string helper
        // and through durationMs with the long helper, each step using multiplier 31. id must be
        // non-null.
        int result = ComposeUpdater.HashHelper.combineLong(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(this.id.hashCode() * 31, 31, this.title), 31, this.artist), 31, this.album), 31, this.cover), 31, this.durationMs);
        // likedCount is added last without a further multiply. Integer.hashCode of an int is the
        // int itself, so a likedCount of 5 adds exactly 5.
        return Integer.hashCode(this.likedCount) + result;
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("NsSong(id=");
        winner.append(this.id);
        winner.append(", title=");
        winner.append(this.title);
        winner.append(", artist=");
        winner.append(this.artist);
        winner.append(", album=");
        winner.append(this.album);
        winner.append(", cover=");
        winner.append(this.cover);
        winner.append(", durationMs=");
        winner.append(this.durationMs);
        winner.append(", likedCount=");
        winner.append(this.likedCount);
        winner.append(')');
        return winner.toString();
    }
}
