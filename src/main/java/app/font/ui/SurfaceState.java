package app.font.ui;

import ComposerHolder.BooleanState;
import ComposerHolder.ComposeSlotWriter;
import ComposerHolder.EmptySlot;

/**
 * Placement state kept only while the glass backdrop is in use.
 */
public final class SurfaceState {
    /**
     * Starts as null until the first placement.
     */
    public final BooleanState holder = ComposeSlotWriter.newState(null, EmptySlot.DEFAULT_POLICY);
}
