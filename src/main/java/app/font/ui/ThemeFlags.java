package app.font.ui;

import ComposerHolder.BooleanState;
import ComposerHolder.ComposeSlotWriter;
import ComposerHolder.EmptySlot;

public abstract class ThemeFlags {
    public static final BooleanState themeState = ComposeSlotWriter.mutableStateOf(Boolean.FALSE, EmptySlot.NullMarker);
    /**
     * These flags are volatile so that a write on one thread is visible to reads on other threads.
     */
    public static volatile boolean dynamicColorEnabled;
    public static volatile boolean reduceMotionEnabled;
    public static volatile boolean highContrastEnabled;
}
