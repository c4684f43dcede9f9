/*
 * Forwards set to ComposeSlotWriter.set, so a node update made through this class is skipped or
 * applied by exactly the same remembered-value check.
 */
package ComposerHolder;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name ComposerHolder.Updater, which the decompiled NetEase list sheet uses for Updater.set
 * (ComposeSlotWriter.set). Only the members that a caller needs stand here.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Function2 block, Object value) {
        ComposeSlotWriter.set(composer, block, value);
    }
}
