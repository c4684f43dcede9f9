/*
 * Forwards a layout-node property write to runtime.RuntimeKit.setNode under this class name.
 */
package composition;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import runtime.RuntimeKit;

/**
 * Home of the name composition.ComposeSlotWriter, which the decompiled report sheet uses for the
 * runtime's Updater.set on a layout node. Only the members that a caller needs stand here.
 */
public final class ComposeSlotWriter {
    private ComposeSlotWriter() {
    }

    /** Updater.set(composer, value, setter). */
    public static void set(Composer composer, Function2 setter, Object value) {
        // Callers pass the setter before the value, as the parameter list orders them, and setNode
        // receives that same order.
        RuntimeKit.setNode(composer, setter, value);
    }
}
