/*
 * Immutable value for an artist's id, name and pic. It is compared and hashed on all three fields
 * and printed as a bracketed field list.
 */
package app.music;

public final class Artist {
    public final String id;
    public final String name;
    public final String pic;

    public Artist(String id, String name, String pic) {
        this.id = id;
        this.name = name;
        this.pic = pic;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Artist)) {
            return false;
        }
        object = (Artist)object;
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.id, (Object)((Artist)object).id)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.name, (Object)((Artist)object).name)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.pic, (Object)((Artist)object).pic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, passes it with the multiplier 31 and name to the helper,
        // then adds pic's hash. id and pic are dereferenced, so a null in either throws.
        return ComposeUpdater.HashHelper.combine(this.id.hashCode() * 31, 31, this.name) + this.pic.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("NsArtist(id=");
        winner.append(this.id);
        winner.append(", name=");
        winner.append(this.name);
        winner.append(", pic=");
        winner.append(this.pic);
        winner.append(')');
        return winner.toString();
    }
}
