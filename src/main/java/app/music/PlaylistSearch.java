/*
 * Immutable search-result entry for a playlist with an id, name and cover string, compared and
 * hashed on those three fields in order.
 */
package app.music;

public final class PlaylistSearch {
    public final String id;
    public final String name;
    public final String cover;

    public PlaylistSearch(String id, String name, String cover) {
        this.id = id;
        this.name = name;
        this.cover = cover;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaylistSearch)) {
            return false;
        }
        object = (PlaylistSearch)object;
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.id, (Object)((PlaylistSearch)object).id)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.name, (Object)((PlaylistSearch)object).name)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.cover, (Object)((PlaylistSearch)object).cover)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id's hash times 31 with name through the helper, then adds cover's hash. id and
        // cover are dereferenced, so both must be non-null.
        return ComposeUpdater.HashHelper.combine(this.id.hashCode() * 31, 31, this.name) + this.cover.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("NsPlaylistSearch(id=");
        winner.append(this.id);
        winner.append(", name=");
        winner.append(this.name);
        winner.append(", cover=");
        winner.append(this.cover);
        winner.append(')');
        return winner.toString();
    }
}
