/*
 * Adds another static name for the node key-hash step, with no state and no work beyond one call.
 */
package ComposeHelpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name ComposeHelpers.CompositeKeyHelper, which the decompiled code uses for the
 * outlined write of a node's composite key hash (A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt, the same step).
 * Only the members that a caller needs stand here.
 */
public final class CompositeKeyHelper {
    private CompositeKeyHelper() {
    }

    /** Remembers hash and applies setter to the current node with value. */
    public static void update(int hash, Composer composer, int value, Function2 setter) {
        // The call goes through A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt to
        // app.ui.runtime.ComposeHelpers.applyKeyHash, with hash, composer, value and setter kept
        // in this order.
        A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(hash, composer, value, setter);
    }
}
