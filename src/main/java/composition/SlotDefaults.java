/*
 * Holds Compose's empty-slot marker, read once at class load. EmptyMarkerFactory reuses this
 * field, and callers compare remembered values against it by identity.
 */
package composition;

import androidx.compose.runtime.Composer;

/**
 * Home of the name composition.SlotDefaults (PlaylistItemsContent): EMPTY is Composer.Companion.getEmpty(), the
 * value rememberedValue() gives for a slot not yet written.
 */
public final class SlotDefaults {
    private SlotDefaults() {
    }

    /** Composer.Companion.getEmpty(). */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
