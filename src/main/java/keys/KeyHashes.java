/*
 * Writes a layout node's compound key hash through outline.Outlines.
 */
package keys;

import androidx.compose.runtime.Composer;
import node.NodeSetter;
import outline.Outlines;

/**
 * Home of the name keys.KeyHashes, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * uses to write a layout node's compound key hash (Updater.set). Only the members that a caller needs
 * stand here.
 */
public final class KeyHashes {
    private KeyHashes() {
    }

    /**
     * A NodeSetter is itself a (Any, Any?) -> Unit, so it passes as the Function2 that
     * applyKeyHash takes, with no wrapping.
     */
    public static void update(int hash, Composer composer, int value, NodeSetter setter) {
        Outlines.applyKeyHash(hash, composer, value, setter);
    }
}
