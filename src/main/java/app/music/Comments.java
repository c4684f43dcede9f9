/*
 * Immutable page of comments: a hot list, the regular items, a hasMore flag and a total count,
 * with equality and hashing over all four. The constructor takes total first, which differs from
 * the field order.
 */
package app.music;

import java.util.List;

public final class Comments {
    public final List<Comment> hot;
    public final List<Comment> items;
    public final boolean hasMore;
    public final int total;

    /**
     * The lists arrive as raw List parameters and are stored as given; the constructor does no
     * null checks.
     */
    public Comments(int total, List hot, List items, boolean hasMore) {
        this.total = total;
        this.hot = hot;
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Comments)) {
            return false;
        }
        object = (Comments)object;
        if (this.total != ((Comments)object).total) {
            return false;
        }
        if (!this.hot.equals(((Comments)object).hot)) {
            return false;
        }
        if (!this.items.equals(((Comments)object).items)) {
            return false;
        }
        if (this.hasMore != ((Comments)object).hasMore) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.total) * 31;
        int result1 = (this.hot.hashCode() + result) * 31;
        int result2 = (this.items.hashCode() + result1) * 31;
        return Boolean.hashCode(this.hasMore) + result2;
    }

    @Override
    public final String toString() {
        StringBuilder winner = new StringBuilder();
        winner.append("NsComments(total=");
        winner.append(this.total);
        winner.append(", hot=");
        winner.append(this.hot);
        winner.append(", items=");
        winner.append(this.items);
        winner.append(", hasMore=");
        winner.append(this.hasMore);
        winner.append(')');
        return winner.toString();
    }
}
