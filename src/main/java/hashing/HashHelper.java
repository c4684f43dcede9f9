/*
 * Forwards the layout node's composite key hash step to Outlines.applyKeyHash.
 */
package hashing;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import outline.Outlines;

/**
 * Home of the name hashing.HashHelper as the report sheet's heat-map section uses it: the layout
 * node's composite key hash step. Only the members that a caller needs stand here.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Remembers the hash and sets it on the node (Outlines.applyKeyHash). */
    public static void ensure(int hash, Composer composer, int value, Function2 setter) {
        // Arguments pass through in order (hash, composer, value, setter), and composer must be
        // the one composing the node.
        Outlines.applyKeyHash(hash, composer, value, setter);
    }
}
