/*
 * Pairs a GraphicsLayer with a Compose state that starts at null; structural equality means
 * setting an equal value does not invalidate its readers.
 */
package app.font.ui;

import ComposerHolder.EmptySlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.layer.GraphicsLayer;


public final class GlassHolder {
    public final GraphicsLayer source;
    public final MutableState state;

    public GlassHolder(GraphicsLayer source) {
        this.source = source;
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
