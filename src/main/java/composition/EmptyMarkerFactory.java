/*
 * Re-exports SlotDefaults.EMPTY, so both names hold the same object and identity checks against
 * either give the same result.
 */
package composition;

/**
 * Home of the name composition.EmptyMarkerFactory, which the decompiled report sheet uses for
 * Composer.Companion.getEmpty(). Only the members that a caller needs stand here.
 */
public final class EmptyMarkerFactory {
    private EmptyMarkerFactory() {
    }

    /** Composer.Companion.getEmpty(). */
    public static final Object EMPTY = SlotDefaults.EMPTY;
}
