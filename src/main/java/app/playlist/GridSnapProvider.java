package app.playlist;

/**
 * Rounds the current x and y values down onto the grid. With gridSize 10, x 27.5 becomes 20 and x
 * -3 becomes -10.
 */
public final class GridSnapProvider extends ChangeCheck.Lambda implements ComposeFunctions.Action {
    public final ComposerHolder.AnimatableFloat xValue;
    public final float gridSize;
    public final ComposerHolder.AnimatableFloat yValue;

    public GridSnapProvider(ComposerHolder.AnimatableFloat xValue, float gridSize, ComposerHolder.AnimatableFloat yValue) {
        super(0);
        this.xValue = xValue;
        this.gridSize = gridSize;
        this.yValue = yValue;
    }

    @Override
    public final Object runAction() {
        // floor rounds toward negative infinity, so negative values snap to the lower grid line,
        // not toward zero.
        float snappedX = (float) Math.floor(this.xValue.getValue() / this.gridSize) * this.gridSize;
        float snappedY = (float) Math.floor(this.yValue.getValue() / this.gridSize) * this.gridSize;
        return new OffsetHolder.OffsetValue(OffsetFactories.OffsetFactory.pack(snappedX, snappedY));
    }
}
