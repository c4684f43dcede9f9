/*
 * A static initializer fills arrays that map enum ordinals to branch numbers for RepeatMode,
 * Screen and SortOrder: ordinals 0 to 2, plus 3 for SortOrder, get branches 1 to 4. Each array has
 * one slot for each constant of its enum, so slots that are not written stay 0. Each write is
 * wrapped in a catch of NoSuchFieldError.
 */
package app.player;

import app.music.RepeatMode;
import app.music.SortOrder;

/**
 * Ordinal-to-branch tables used by switches over enums.
 */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$PlayerModels$RepeatMode;

    static {
        int[] repeatModes = new int[RepeatMode.values().length];
        try {
            repeatModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RepeatMode repeatMode = RepeatMode.OFF;
            repeatModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RepeatMode repeatMode = RepeatMode.OFF;
            repeatModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] screens = new int[Screen.values().length];
        try {
            screens[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Screen screen = Screen.LIBRARY;
            screens[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Screen screen = Screen.LIBRARY;
            screens[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Only the Screen array is kept in a field; the RepeatMode and SortOrder arrays exist only
        // inside this initializer.
        $SwitchMap$PlayerModels$RepeatMode = screens;
        int[] sortOrders = new int[SortOrder.values().length];
        try {
            sortOrders[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder sortOrder = SortOrder.TITLE;
            sortOrders[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder sortOrder = SortOrder.TITLE;
            sortOrders[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder sortOrder = SortOrder.TITLE;
            sortOrders[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
