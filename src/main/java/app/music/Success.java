/*
 * Result subtype wrapping a Profile. It is equal to another Success only when the profiles are
 * equal and hashes to the profile's own hash.
 */
package app.music;

public final class Success extends Result {
    public final Profile profile;

    /**
     * No null check is made here. hashCode calls profile.hashCode(), so a null profile would throw
     * there.
     */
    public Success(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Success)) {
            return false;
        }
        object = (Success)object;
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.profile, (Object)((Success)object).profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("Success(profile=");
        winner.append(this.profile);
        winner.append(')');
        return winner.toString();
    }
}
