/*
 * Performs two slot-table steps for Java code that drives the composer directly. Each step writes
 * to the composer's current slot, so the caller must be positioned at that slot.
 */
package app.ui.runtime;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Home of the name app.ui.runtime.ComposeHelpers, which the decompiled code uses for steps that the
 * Compose compiler inlines into a composable (node emission, remember). Only the members that a
 * caller needs stand here.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * The compound-key-hash step of a layout node (Updater.set on setCompositeKeyHash after the
     * caller's own check): remembers the hash and applies it to the node.
     */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // Storing the hash lets the caller's next comparison see it as unchanged. The setter is
        // then queued to run on the current node with value.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** remember { MutableInteractionSource() } when the slot is empty: a new source, remembered. */
    public static MutableInteractionSource newPressSource(Composer composer) {
        // The caller must already have found the slot empty. The new source is stored there, so
        // later compositions read it back instead of creating another.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
