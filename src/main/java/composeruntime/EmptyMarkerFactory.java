/*
 * Exposes Compose's empty-slot marker under this class name.
 */
package composeruntime;

import androidx.compose.runtime.Composer;

/**
 * Home of the name composeruntime.EmptyMarkerFactory, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for the value of a slot that holds nothing yet (Composer.Empty).
 */
public final class EmptyMarkerFactory {
    private EmptyMarkerFactory() {
    }

    /**
     * Read once at class load; rememberedValue() is compared with it by identity to find a slot
     * that is not yet filled.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
