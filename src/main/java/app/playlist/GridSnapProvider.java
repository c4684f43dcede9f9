/*
 * On each invoke, reads the current values of two Animatables, floors each to a multiple of
 * gridSize and boxes them as one Offset, so the result follows the animation rather than values
 * captured at construction.
 */
package app.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GridSnapProvider extends Lambda implements Function0 {
    public final Animatable<Float, AnimationVector1D> xValue;
    public final float gridSize;
    public final Animatable<Float, AnimationVector1D> yValue;

    public GridSnapProvider(Animatable<Float, AnimationVector1D> xValue, float gridSize, Animatable<Float, AnimationVector1D> yValue) {
        super(0);
        this.xValue = xValue;
        this.gridSize = gridSize;
        this.yValue = yValue;
    }

    @Override
    public final Object invoke() {
        // With gridSize 8, x = 13.5 snaps to 8 and y = -1 snaps to -8.
        float snappedX = (float) Math.floor(this.xValue.getValue() / this.gridSize) * this.gridSize;
        float snappedY = (float) Math.floor(this.yValue.getValue() / this.gridSize) * this.gridSize;
        return Geometry.OffsetValue.box(OffsetKt.Offset(snappedX, snappedY));
    }
}
