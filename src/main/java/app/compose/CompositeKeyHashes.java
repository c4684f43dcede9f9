/*
 * Passes the layout node's composite key hash step to Outlines.applyKeyHash unchanged, keeping the
 * argument order hash, composer, value, setter that callers use.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import outline.Outlines;

/**
 * Home of the name app.compose.CompositeKeyHashes, which the decompiled report sheet uses for the
 * layout node's composite key hash step. Only the members that a caller needs stand here.
 */
public final class CompositeKeyHashes {
    private CompositeKeyHashes() {
    }

    /** Remembers the hash and sets it on the node (Outlines.applyKeyHash). */
    public static void update(int hash, Composer composer, int value, Function2 setter) {
        Outlines.applyKeyHash(hash, composer, value, setter);
    }
}
