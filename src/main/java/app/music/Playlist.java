/*
 * Immutable value holder for a playlist's id, name and song count, with equality, hashing and text
 * form over all three fields.
 */
package app.music;

public final class Playlist {
    public final long id;
    public final String name;
    public final int songCount;

    /**
     * The arguments come in the order songCount, id, name, which differs from the field order;
     * name must be non-null.
     */
    public Playlist(int songCount, long id, String name) {
        ChangeCheck.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.songCount = songCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) other;
        return this.id == playlist.id && ChangeCheck.Intrinsics.areEqual(this.name, playlist.name) && this.songCount == playlist.songCount;
    }

    @Override
    public final int hashCode() {
        // Folds id and then name with multiplier 31 and adds songCount last, using the same fields
        // that equals compares.
        int combineHash = ComposeUpdater.HashHelper.combineHash(Long.hashCode(this.id) * 31, 31, this.name);
        return Integer.hashCode(this.songCount) + combineHash;
    }

    @Override
    public final String toString() {
        return "Playlist(id=" + this.id + ", name=" + this.name + ", songCount=" + this.songCount + ")";
    }
}
