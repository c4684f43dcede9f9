/*
 * Supplies one of six transforms for a layer or an offset, chosen by the mode field, with progress
 * and scale as the stored inputs. Modes 0, 2, 3 and 4 expect a GraphicsLayerScope, set alpha,
 * translation, scale or rotation on it, and return the Unit instance. Mode 1 and every other value
 * expect a Density and return a boxed packed offset. The argument's type must match the mode, or
 * the cast fails.
 */
package app.playlist;

public final class GraphicsOffsetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final float progress;
    public final float scale;


    public GraphicsOffsetLambda(float progress, float scale, int mode) {
        super(1);
        this.mode = mode;
        this.progress = progress;
        this.scale = scale;
    }


    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) arg;
                ChangeCheck.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                float currentProgress = progress;
                float currentScale = scale;
                // Alpha falls as progress rises: progress 0.5 with scale 1 gives 0.5, and progress
                // 1 gives 0 whatever the scale.
                float alpha = (1.0f - currentProgress) * currentScale;
                float translationFactor = 10;
                layerScope.setAlpha(alpha);
                // Moves the layer up by ten times the LayerTransforms height value, scaled by
                // progress, so progress 0.5 shifts it by five times that value.
                layerScope.setTranslationY(-(AnimationCore.LayerTransforms.height(layerScope) * translationFactor) * currentProgress);
                // Scale 1 gives 0.06 + 0.94 = 1.0, while scale 0 leaves the layer at 0.94.
                float layerScale = (0.06f * currentScale) + 0.94f;
                layerScope.setScaleX(layerScale);
                layerScope.setScaleY(layerScale);
                return ApiResult.Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.ui.unit.Density densityScope = (androidx.compose.ui.unit.Density) arg;
                ChangeCheck.Intrinsics.checkNotNullParameter(densityScope, "$this$offset");
                // Both inputs pass through roundToInt and are packed as the two components of one
                // offset value.
                long packOffset = Offsets.Composables.packOffset(MathUtils.AnimationDuration.roundToInt(progress), MathUtils.AnimationDuration.roundToInt(scale));
                return Geometry.OffsetValue.boxIntOffset(packOffset);
            }

            case 2: {
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) arg;
                ChangeCheck.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // For example, progress 100 with scale 0.5 gives 100 * 0.5 * 0.12 = 6.
                layerScope.setRotationZ(progress * scale * 0.12f);
                return ApiResult.Unit.INSTANCE;
            }

            case 3: {
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) arg;
                ChangeCheck.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                layerScope.setRotationZ(progress * 0.5f);
                layerScope.setAlpha(scale);
                return ApiResult.Unit.INSTANCE;
            }

            case 4: {
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) arg;
                ChangeCheck.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                layerScope.setRotationZ(progress);
                layerScope.setAlpha(scale);
                return ApiResult.Unit.INSTANCE;
            }

            default: {
                // Reached for any mode not handled above, including negative ones.
                androidx.compose.ui.unit.Density densityScope2 = (androidx.compose.ui.unit.Density) arg;
                ChangeCheck.Intrinsics.checkNotNullParameter(densityScope2, "$this$offset");
                float halfSize = Geometry.DensityScope.toPx(densityScope2, 90) / 2;
                // x is progress less half of toPx(90), and y below is scale less toPx(22); both
                // are rounded before packing.
                int x = MathUtils.AnimationDuration.roundToInt(progress - halfSize);
                float margin = Geometry.DensityScope.toPx(densityScope2, 22);
                long offset = Offsets.Composables.packOffset(x, MathUtils.AnimationDuration.roundToInt(scale - margin));
                return Geometry.OffsetValue.boxIntOffset(offset);
            }
        }
    }
}
