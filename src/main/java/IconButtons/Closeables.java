/*
 * Toggles whether an id is in a mutable selection list.
 */
package IconButtons;

import java.util.List;

/**
 * Home of the name IconButtons.Closeables, which the decompiled code uses for small shared helpers of
 * its rows. Only the members that a caller needs stand here.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Takes the id out of the selected ids when it is there, else adds it (TimestampSetAction). */
    public static void toggleSelection(List selectedIds, long id) {
        // The long boxes to Long, so remove(Object) matches by value instead of by index. For
        // example, ids [3, 5] toggled with 5 give [3], and toggled with 7 give [3, 5, 7].
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
    }
}
