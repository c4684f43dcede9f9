/*
 * Builds a table once, at class load, indexed by Lifecycle.Event ordinal: ON_START maps to 1,
 * ON_STOP to 2 and every other event to 0.
 */
package app.playlist;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table used when switching over lifecycle events.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] $VALUES$ = new int[Lifecycle.Event.values().length];
        // If the enum lacks this constant, NoSuchFieldError is swallowed and that slot simply
        // stays 0.
        try {
            $VALUES$[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {

        }

        try {
            $VALUES$[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {

        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = $VALUES$;
    }
}
