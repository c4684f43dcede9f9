/*
 * Wraps three Kotlin collection functions so that Java callers can chain them: join two lists,
 * drop repeats, then cap the length.
 */
package CyCu;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Invented name for kotlin.collections.CollectionsKt (its ___CollectionsKt part), the merge steps that
 * RefreshListLambda calls: the server's keywords followed by the local ones, without repeats, capped.
 */
public final class AF1nC6RU8_2 {
    private AF1nC6RU8_2() {
    }

    /** plus(Collection, Iterable). */
    public static <T> List<T> Anbtn5bb9tHKHFC(Collection<? extends T> first, Iterable<? extends T> second) {
        // Keeps order, all of first and then all of second, and returns a new list.
        return CollectionsKt.plus(first, second);
    }

    /** distinct(Iterable). */
    public static <T> List<T> Aef(Iterable<? extends T> items) {
        // Keeps the first occurrence of each element by equals, so [a, b, a, c] becomes [a, b, c].
        return CollectionsKt.distinct(items);
    }

    /** take(Iterable, n). */
    public static <T> List<T> AntiFRpGw(Iterable<? extends T> items, int n) {
        // Returns at most n leading elements; an n above the size gives the whole list, and a
        // negative n throws.
        return CollectionsKt.take(items, n);
    }
}
