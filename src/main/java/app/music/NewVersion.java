/*
 * Update state that carries the UpdateInfo of an available release; two instances are equal when
 * their update fields are equal, and hashCode and toString both come from that field.
 */
package app.music;

public final class NewVersion extends UpdateState {

    public final UpdateInfo update;

    public NewVersion(UpdateInfo update) {
        this.update = update;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NewVersion) && ChangeCheck.Intrinsics.areEqual(this.update, ((NewVersion) obj).update);
    }

    @Override
    public final int hashCode() {
        return this.update.hashCode();
    }

    @Override
    public final String toString() {
        return "NewVersion(update=" + this.update + ")";
    }
}
