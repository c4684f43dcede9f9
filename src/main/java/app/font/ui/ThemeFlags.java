package app.font.ui;

import androidx.compose.runtime.MutableState;
import ComposerHolder.ComposeSlotWriter;
import ComposerHolder.EmptySlot;

public abstract class ThemeFlags {
    public static final MutableState themeState = ComposeSlotWriter.mutableStateOf(Boolean.FALSE, EmptySlot.NullMarker);
    /**
     * Set to make every surface SOLID whatever style is chosen (ShapeLoaderContent); off by default.
     */
    public static final MutableState solidSurfaceState = ComposeSlotWriter.mutableStateOf(Boolean.FALSE, EmptySlot.NullMarker);
    /**
     * These flags are volatile so that a write on one thread is visible to reads on other threads.
     */
    public static volatile boolean dynamicColorEnabled;
    public static volatile boolean reduceMotionEnabled;
    public static volatile boolean highContrastEnabled;
}
