/*
 * Holds Composer.Empty as a static constant, fetched once when the class loads; the private
 * constructor prevents instances. A remembered slot that still equals it has nothing stored.
 */
package runtime;

import androidx.compose.runtime.Composer;

/**
 * Home of the name runtime.ComposerCompanion, which the decompiled report sheet uses for
 * Composer.Companion. Only the members that a caller needs stand here.
 */
public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    /** Composer.Empty, the marker of a slot that holds nothing yet. */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
