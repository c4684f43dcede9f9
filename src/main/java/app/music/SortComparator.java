/*
 * Compares two objects by one value chosen by kind: map entry values or keys, a Pair's second
 * element, or a numeric field of ListenTodo, LyricLine or MusicFolder. Each case casts its
 * arguments, so objects of another type throw ClassCastException.
 */
package app.music;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import java.util.Comparator;
import java.util.Map;
import kotlin.Pair;

/** Comparator whose ordering is picked by kind. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    public int compare(Object first, Object second) {
            switch (this.kind) {
                case 0:
                    // Cases 2 and 6 pass first then second to AntiFRpGw_2.AbOjmjJJS; every other
                    // case passes second then first, reversing the order of comparison.
                    return AntiFRpGw_2.AbOjmjJJS((Long)((Map.Entry)second).getValue(), (Long)((Map.Entry)first).getValue());
                case 1:
                    return AntiFRpGw_2.AbOjmjJJS(((ListenTodo)second).createdAt, ((ListenTodo)first).createdAt);
                case 2:
                    return AntiFRpGw_2.AbOjmjJJS(((LyricLine)first).timeMs, ((LyricLine)second).timeMs);
                case 3:
                    return AntiFRpGw_2.AbOjmjJJS(((MusicFolder)second).songCount, ((MusicFolder)first).songCount);
                case 4:
                    return AntiFRpGw_2.AbOjmjJJS((Integer)((Map.Entry)second).getValue(), (Integer)((Map.Entry)first).getValue());
                case 5:
                    // Case 5 matches case 0, and cases 7, 8 and any unlisted kind all compare the
                    // Pair's Double second element the same way.
                    return AntiFRpGw_2.AbOjmjJJS((Long)((Map.Entry)second).getValue(), (Long)((Map.Entry)first).getValue());
                case 6:
                    return AntiFRpGw_2.AbOjmjJJS((Long)((Map.Entry)first).getKey(), (Long)((Map.Entry)second).getKey());
                case 7:
                    return AntiFRpGw_2.AbOjmjJJS((Double)((Pair)second).getSecond(), (Double)((Pair)first).getSecond());
                case 8:
                    return AntiFRpGw_2.AbOjmjJJS((Double)((Pair)second).getSecond(), (Double)((Pair)first).getSecond());
                default:
                    return AntiFRpGw_2.AbOjmjJJS((Double)((Pair)second).getSecond(), (Double)((Pair)first).getSecond());
            }
    }
}
