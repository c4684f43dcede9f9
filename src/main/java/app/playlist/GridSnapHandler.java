/*
 * Turns an ApiResponse into three grid-aligned animation targets: the zoom is floored to a
 * multiple of 0.05 and passed with that step to AXGlh7U, and each offset is floored to a multiple
 * of gridSize. All three targets are set in one call, and Unit is returned without suspending.
 */
package app.playlist;

public final class GridSnapHandler implements SuspendFunctions.SuspendFunction {
    public final ComposerHolder.AnimatableFloat zoomTarget;
    public final ComposerHolder.AnimatableFloat yTarget;
    public final float gridSize;
    public final ComposerHolder.AnimatableFloat sizeTarget;

    public GridSnapHandler(ComposerHolder.AnimatableFloat zoomTarget, ComposerHolder.AnimatableFloat yTarget, float gridSize, ComposerHolder.AnimatableFloat sizeTarget) {
        this.zoomTarget = zoomTarget;
        this.yTarget = yTarget;
        this.gridSize = gridSize;
        this.sizeTarget = sizeTarget;
    }

    // Snaps the zoom to 0.05 steps and both offsets to the grid size
    @Override
    public final Object applySnap(Object obj, Coroutines.Continuation continuation) {
        ApiResult.ApiResponse apiResponse = (ApiResult.ApiResponse) obj;
        float zoomStep = 0.05f;

        // For zoom 1.237, 1.237 / 0.05 = 24.74 floors to 24, and 24 × 0.05 gives about 1.2 before
        // AXGlh7U.
        float snappedZoom = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(
                (float) Math.floor(((Number) apiResponse.zoom).floatValue() / zoomStep) * zoomStep, zoomStep);

        this.zoomTarget.setValue(snappedZoom);

        float x = ((Number) apiResponse.offsetX).floatValue();
        // Floor rounds toward negative infinity, so x = -3 with gridSize 10 snaps to -10, not 0; a
        // gridSize of 0 yields NaN rather than an exception.
        float snappedX = (float) Math.floor(x / this.gridSize) * this.gridSize;
        this.yTarget.setValue(snappedX);

        float y = ((Number) apiResponse.offsetY).floatValue();
        float snappedY = (float) Math.floor(y / this.gridSize) * this.gridSize;
        this.sizeTarget.setValue(snappedY);

        return ApiResult.Unit.INSTANCE;
    }
}
