/*
 * Holds the same sentinel as ComposerCompanion.EMPTY, read from Composer.Companion.getEmpty() once
 * at class load, so comparing against either constant gives the same result.
 */
package ComposerHolder;

import androidx.compose.runtime.Composer;

/**
 * Home of the name ComposerHolder.EmptyMarkerFactory, which the decompiled code uses for
 * Composer.Companion.getEmpty(), the value rememberedValue() gives for a slot not yet written. Only
 * the members that a caller needs stand here.
 */
public final class EmptyMarkerFactory {
    private EmptyMarkerFactory() {
    }

    /** Composer.Companion.getEmpty(). */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
