/*
 * Forwards node updates to RuntimeKit.setNode. The setter goes in as the block, so a NodeSetter
 * must also be a Function2, and value is handed on unchanged.
 */
package runtime;

import androidx.compose.runtime.Composer;
import node.NodeSetter;

/**
 * Home of the name runtime.NodeUpdater, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * uses to set a layout node's value when it changed (Updater.set). Only the members that a caller needs
 * stand here.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        RuntimeKit.setNode(composer, setter, value);
    }
}
