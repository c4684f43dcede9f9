/*
 * Turns a list position into a derived value. The argument is read as a Number, its int value
 * indexes items, and mode decides what happens to the element. Modes 0, 2, 4, 6, 14, 16, 18 and 20
 * pass the element to a one-argument prefixer or namer from ComposeLocalKeys. Modes 8, 10, 12, 22,
 * 24 and the default pass both the boxed index and the element to a UiAction function. Odd modes
 * and modes 26 to 28 only fetch the element and return null.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * 按 mode 取列表下标处的元素，并交给对应的函数求值；部分 mode 只取元素并返回 null。
 */
public final class ListItemLookup extends Lambda implements Function1 {
    /**
     * Selects the branch. Any value outside 0 to 28, negatives included, falls to the default,
     * which uses UiAction.NPL_ID.
     */
    public final int mode;
    /**
     * Holds the reference given to the constructor, so later changes to that list are seen by each
     * call.
     */
    public final List items;

    public ListItemLookup(int mode, List items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException before an
        // element is read.
        switch (mode) {
            case 0:
                return ComposeLocalKeys.accentPrefixer.invoke(
                        this.items.get(((Number) obj).intValue()));

            case 1:
                // The element is still fetched, so an index outside 0 to size-1 throws here just
                // as in the value-producing modes, but the element itself is discarded.
                this.items.get(((Number) obj).intValue());
                return null;

            case 2:
                return ComposeLocalKeys.albumPrefixer.invoke(
                        this.items.get(((Number) obj).intValue()));

            case 3:
                this.items.get(((Number) obj).intValue());
                return null;

            case 4:
                return ComposeLocalKeys.playlistPrefixer.invoke(
                        this.items.get(((Number) obj).intValue()));

            case 5:
                this.items.get(((Number) obj).intValue());
                return null;

            case 6:
                return ComposeLocalKeys.rawNamer.invoke(
                        this.items.get(((Number) obj).intValue()));

            case 7:
                this.items.get(((Number) obj).intValue());
                return null;

            case 8:
                // The index goes first and the element second, so for obj = 3 the call is
                // STAT_ID.invoke(3, items.get(3)).
                Integer index = Integer.valueOf(((Number) obj).intValue());
                return UiAction.STAT_ID.invoke(index, this.items.get(((Number) obj).intValue()));

            case 9:
                this.items.get(((Number) obj).intValue());
                return null;

            case 10:
                Integer index2 = Integer.valueOf(((Number) obj).intValue());
                return UiAction.SONG_ID.invoke(index2, this.items.get(((Number) obj).intValue()));

            case 11:
                this.items.get(((Number) obj).intValue());
                return null;

            case 12:
                Integer index3 = Integer.valueOf(((Number) obj).intValue());
                return UiAction.LYRIC_ID.invoke(index3, this.items.get(((Number) obj).intValue()));

            case 13:
                this.items.get(((Number) obj).intValue());
                return null;

            case 14:
                return ComposeLocalKeys.extraPrefixer.invoke(
                        this.items.get(((Number) obj).intValue()));

            case 15:
                this.items.get(((Number) obj).intValue());
                return null;

            case 16:
                return ComposeLocalKeys.recPrefixer.invoke(
                        this.items.get(((Number) obj).intValue()));

            case 17:
                this.items.get(((Number) obj).intValue());
                return null;

            case 18:
                return ComposeLocalKeys.rawFloatNamer.invoke(
                        this.items.get(((Number) obj).intValue()));

            case 19:
                this.items.get(((Number) obj).intValue());
                return null;

            case 20:
                return ComposeLocalKeys.topPrefixer.invoke(
                        this.items.get(((Number) obj).intValue()));

            case 21:
                this.items.get(((Number) obj).intValue());
                return null;

            case 22:
                Integer index4 = Integer.valueOf(((Number) obj).intValue());
                return UiAction.CARD_ID.invoke(index4, this.items.get(((Number) obj).intValue()));

            case 23:
                this.items.get(((Number) obj).intValue());
                return null;

            case 24:
                Integer index5 = Integer.valueOf(((Number) obj).intValue());
                return UiAction.NOW_PLAYING.invoke(index5, this.items.get(((Number) obj).intValue()));

            case 25:
                this.items.get(((Number) obj).intValue());
                return null;

            case 26:
                this.items.get(((Number) obj).intValue());
                return null;

            case 27:
                this.items.get(((Number) obj).intValue());
                return null;

            case 28:
                this.items.get(((Number) obj).intValue());
                return null;

            default:
                Integer index6 = Integer.valueOf(((Number) obj).intValue());
                return UiAction.NPL_ID.invoke(index6, this.items.get(((Number) obj).intValue()));
        }
    }
}
