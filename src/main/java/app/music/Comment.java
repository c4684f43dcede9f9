/*
 * Immutable record of one comment: its id and text, a like count and whether it is liked, a
 * millisecond timestamp, the author's nickname, avatar and user id, and a replyTo string. Equality
 * and hashing both cover all nine fields, so two instances that compare equal also produce the
 * same hash.
 */
package app.music;

public final class Comment {
    public final String id;
    public final String content;
    /**
     * Stored as given with no range check.
     */
    public final int likedCount;
    public final boolean liked;
    /**
     * Compared with != in equals and folded in through the long-specific helper in hashCode.
     */
    public final long timeMs;
    public final String nickname;
    public final String avatar;
    public final String userId;
    public final String replyTo;

    public Comment(String id, String content, int likedCount, boolean liked, long timeMs, String nickname, String avatar, String userId, String replyTo) {
        this.id = id;
        this.content = content;
        this.likedCount = likedCount;
        this.liked = liked;
        this.timeMs = timeMs;
        this.nickname = nickname;
        this.avatar = avatar;
        this.userId = userId;
        this.replyTo = replyTo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Comment)) {
            return false;
        }
        object = (Comment)object;
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.id, (Object)((Comment)object).id)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.content, (Object)((Comment)object).content)) {
            return false;
        }
        if (this.likedCount != ((Comment)object).likedCount) {
            return false;
        }
        if (this.liked != ((Comment)object).liked) {
            return false;
        }
        if (this.timeMs != ((Comment)object).timeMs) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.nickname, (Object)((Comment)object).nickname)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.avatar, (Object)((Comment)object).avatar)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.userId, (Object)((Comment)object).userId)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual((Object)this.replyTo, (Object)((Comment)object).replyTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with id's hash times 31 and then content, so id must not be null.
        int result = ComposeUpdater.HashHelper.combine(this.id.hashCode() * 31, 31, this.content);
        // Continues the multiplier-31 chain with likedCount, liked, timeMs, nickname, avatar and
        // userId, each through the helper for its type. It then adds replyTo's hash last, so
        // replyTo must be non-null for hashing.
        return ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combineLong(ComposeUpdater.HashHelper.combineBoolean(ClickAction.HashCombiner.combineInt(this.likedCount, result, 31), 31, this.liked), 31, this.timeMs), 31, this.nickname), 31, this.avatar), 31, this.userId) + this.replyTo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("NsComment(id=");
        winner.append(this.id);
        winner.append(", content=");
        winner.append(this.content);
        winner.append(", likedCount=");
        winner.append(this.likedCount);
        winner.append(", liked=");
        winner.append(this.liked);
        winner.append(", timeMs=");
        winner.append(this.timeMs);
        winner.append(", nickname=");
        winner.append(this.nickname);
        winner.append(", avatar=");
        winner.append(this.avatar);
        winner.append(", userId=");
        winner.append(this.userId);
        winner.append(", replyTo=");
        winner.append(this.replyTo);
        winner.append(')');
        return winner.toString();
    }
}
