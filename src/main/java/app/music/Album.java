/*
 * Immutable value holding an album's id, name, artist and pic strings, with field-by-field
 * equality, a hash built from the same four fields, and a text form. Two instances are equal only
 * when every field matches, and the hash mixes in exactly those fields, so equal objects hash
 * alike.
 */
package app.music;

public final class Album {
    public final String id;
    public final String name;
    public final String artist;
    public final String pic;

    public Album(String id, String name, String artist, String pic) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.pic = pic;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Album)) {
            return false;
        }
        object = (Album)object;
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.id, (Object)((Album)object).id)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.name, (Object)((Album)object).name)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.artist, (Object)((Album)object).artist)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.pic, (Object)((Album)object).pic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on id and pic directly, so both must be non-null here. Any field added to
        // equals must also be folded in here.
        return ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(this.id.hashCode() * 31, 31, this.name), 31, this.artist) + this.pic.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("NsAlbum(id=");
        winner.append(this.id);
        winner.append(", name=");
        winner.append(this.name);
        winner.append(", artist=");
        winner.append(this.artist);
        winner.append(", pic=");
        winner.append(this.pic);
        winner.append(')');
        return winner.toString();
    }
}
