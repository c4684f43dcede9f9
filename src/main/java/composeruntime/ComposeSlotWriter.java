/*
 * Forwards a layout-node value write to runtime.NodeUpdater.set so callers can reach it under this
 * class name.
 */
package composeruntime;

import androidx.compose.runtime.Composer;
import node.NodeSetter;
import runtime.NodeUpdater;

/**
 * Home of the name composeruntime.ComposeSlotWriter, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses to set a layout node's value when it changed (Updater.set).
 */
public final class ComposeSlotWriter {
    private ComposeSlotWriter() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        // Arguments keep their order: composer, setter, value.
        NodeUpdater.set(composer, setter, value);
    }
}
