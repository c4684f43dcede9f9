/*
 * Immutable user profile with user id, nickname and avatar strings. It exposes getters for the id
 * and avatar alongside its public fields and uses all three fields for equality, hashing and the
 * NsProfile(...) text form.
 */
package app.music;

public final class Profile {
    public final String userId;
    public final String nickname;
    public final String avatar;

    public Profile(String userId, String nickname, String avatar) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Profile)) {
            return false;
        }
        object = (Profile)object;
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.userId, (Object)((Profile)object).userId)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.nickname, (Object)((Profile)object).nickname)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.avatar, (Object)((Profile)object).avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: userId's hash times 31, combined with nickname, plus avatar's hash.
        // userId and avatar must therefore be non-null to hash.
        return ComposeUpdater.HashHelper.combine(this.userId.hashCode() * 31, 31, this.nickname) + this.avatar.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("NsProfile(userId=");
        winner.append(this.userId);
        winner.append(", nickname=");
        winner.append(this.nickname);
        winner.append(", avatar=");
        winner.append(this.avatar);
        winner.append(')');
        return winner.toString();
    }
}
