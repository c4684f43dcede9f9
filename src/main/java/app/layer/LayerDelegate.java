/*
 * Contract for the drawing strategies GraphicsLayerNode swaps between; a true result from update
 * makes the node invalidate its drawing.
 */
package app.layer;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface LayerDelegate {
    void draw(ContentDrawScope scope);

    boolean update(LayerState state, LayerStyle style, long positionInRoot, unit.Density density, unit.LayoutDirection layoutDirection);
}
