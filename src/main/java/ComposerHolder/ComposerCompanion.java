/*
 * Exposes the composer's empty-slot sentinel as a constant, so that Java callers can test by
 * identity whether rememberedValue() returned an unwritten slot.
 */
package ComposerHolder;

import androidx.compose.runtime.Composer;

/**
 * Home of the name ComposerHolder.ComposerCompanion, which the decompiled code uses for
 * Composer.Companion: EMPTY is getEmpty(), the value rememberedValue() gives for a slot not yet written.
 */
public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    /** Composer.Companion.getEmpty(). */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
