/*
 * A one-call bridge from Java to ComposeSlotWriter.set, passing composer, setter and value through
 * in that order with nothing added.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import ComposerHolder.ComposeSlotWriter;
import kotlin.jvm.functions.Function2;

/** Home of the name app.compose.SlotWriter: Updater.set on a layout node (ComposeSlotWriter.set). */
public final class SlotWriter {
    private SlotWriter() {
    }

    /** Sets the node's property through the setter, when inserting or changed. */
    public static void provide(Composer composer, Function2 setter, Object value) {
        ComposeSlotWriter.set(composer, setter, value);
    }
}
