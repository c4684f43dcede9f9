/*
 * Two static steps for a composable: one forwards the node key-hash write to
 * outline.Outlines.applyKeyHash, the other creates an interaction source and stores it in the
 * composition.
 */
package ComposeSupport;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name ComposeSupport.ComposeHelpers, which the decompiled NetEase list sheet uses for the
 * node's key hash (outline.Outlines.applyKeyHash) and a new interaction source. Only the members that a
 * caller needs stand here.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        outline.Outlines.applyKeyHash(hash, composer, value, setter);
    }

    /** A new MutableInteractionSource, remembered in the slot that the caller read empty. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        // This stores into the slot the caller just read with rememberedValue, so that read must
        // come first; later compositions read this same source back.
        composer.updateRememberedValue(source);
        return source;
    }
}
