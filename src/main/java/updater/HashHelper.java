/*
 * Forwards a node's compound key hash write to KeyHashes.update, with the arguments in the same
 * order and the setter typed as a NodeSetter.
 */
package updater;

import androidx.compose.runtime.Composer;
import keys.KeyHashes;
import node.NodeSetter;

/**
 * Home of the name updater.HashHelper, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses to write a layout node's compound key hash.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        KeyHashes.update(hash, composer, value, setter);
    }
}
