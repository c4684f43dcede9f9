/*
 * Immutable notice record holding a numeric id and creation time, title, body, level, a daily
 * limit, and image and link addresses. Equality, hashing and text form run over all eight fields
 * in the same order, so two notices match only when every field matches, not just the id.
 */
package app.music;

public final class AppNotice {
    public final long id;
    public final String title;
    public final String content;
    public final String level;
    public final long createdAt;
    public final int dailyLimit;
    public final String imageUrl;
    public final String linkUrl;

    /**
     * Fields are stored as given, with no checks. createdAt and dailyLimit have no getters and are
     * read through the public fields.
     */
    public AppNotice(long id, String title, String content, String level, long createdAt, int dailyLimit,
            String imageUrl, String linkUrl) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.level = level;
        this.createdAt = createdAt;
        this.dailyLimit = dailyLimit;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    public final String getContent() {
        return content;
    }

    public final long getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLevel() {
        return level;
    }

    public final String getLinkUrl() {
        return linkUrl;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppNotice)) {
            return false;
        }
        AppNotice other = (AppNotice) o;
        long otherId = other.id;
        // The long and int fields are compared directly with !=, while the strings go through
        // ChangeCheck.Intrinsics.areEqual. Any mismatch returns false at once.
        if (id != otherId) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(level, other.level)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (dailyLimit != other.dailyLimit) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!ChangeCheck.Intrinsics.areEqual(linkUrl, other.linkUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the two 32-bit halves together with XOR, so an id of 5 seeds 5 * 31
        // = 155. title, content and level then go through the string helper, and createdAt goes
        // through the long one.
        int hash = ComposeUpdater.HashHelper.combineLong(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(ComposeUpdater.HashHelper.combine(Long.hashCode(id)
                * 31, 31, title), 31, content), 31, level), 31, createdAt);
        // dailyLimit is mixed in through ClickAction.HashCombiner.combineInt before imageUrl,
        // keeping the field order used by equals.
        int hash2 = ComposeUpdater.HashHelper.combine(ClickAction.HashCombiner.combineInt(dailyLimit, hash, 31), 31, imageUrl);
        // linkUrl is dereferenced directly, so hashCode throws NullPointerException when it is
        // null.
        return linkUrl.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return ComposeUpdater.HashHelper.finishToString(new StringBuilder("AppNotice(id=").append(id).append(", title=")
                .append(title).append(", content=").append(content).append(", level=").append(level)
                .append(", createdAt=").append(createdAt).append(", dailyLimit=").append(dailyLimit)
                .append(", imageUrl=").append(imageUrl).append(", linkUrl="), linkUrl, ")");
    }
}
