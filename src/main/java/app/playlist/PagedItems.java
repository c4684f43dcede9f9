/*
 * Holds a count and an item list without checking one against the other.
 */
package app.playlist;

import java.util.List;

public final class PagedItems {
    public final int count;
    public final List items;

    public PagedItems(int i, List list) {
        this.items = list;
        this.count = i;
    }
}
