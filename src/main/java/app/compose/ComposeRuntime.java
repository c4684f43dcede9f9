/*
 * Two Composer shortcuts for code that walks a chain of sibling replace groups. Each closes the
 * open group, opens the next one under key, then compares or reads the slot there. The node
 * argument is never read.
 */
package app.compose;

import androidx.compose.runtime.Composer;

/**
 * Home of the name app.compose.ComposeRuntime, under which the decompiled code moves from one remember
 * group to the next inside a block (AnimatedTrackContent): it ends the current replace group and starts
 * the one of key. Only the members that a caller needs stand here.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** The next group of key, then composer.changed(value). */
    public static boolean changedWithKey(Composer composer, boolean node, int key, Object value) {
        // A group must already be open here, or the end call has none to close.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    /** The next group of key, then composer.rememberedValue(). */
    public static Object rememberedWithKey(int key, Composer composer, boolean node) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
