/*
 * Holds a glass surface's latest LayoutCoordinates in snapshot state, starting at null, written by
 * glassSurface's placement callback.
 */
package app.font.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import ComposerHolder.ComposeSlotWriter;
import ComposerHolder.EmptySlot;

public final class SurfaceState {
    public final MutableState holder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
