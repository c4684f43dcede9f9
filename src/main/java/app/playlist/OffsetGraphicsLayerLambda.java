package app.playlist;

public final class OffsetGraphicsLayerLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    // 0 builds an offset; any other value applies scale and alpha to a graphics layer
    public final int lambdaId;
    public final ComposerHolder.ObservableValue xState;
    public final ComposerHolder.ObservableValue yState;

    public OffsetGraphicsLayerLambda(ComposerHolder.ObservableValue xState, ComposerHolder.ObservableValue yState, int lambdaId) {
        super(1);
        this.lambdaId = lambdaId;
        this.xState = xState;
        this.yState = yState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                Geometry.DensityScope offset = (Geometry.DensityScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(offset, "$this$offset");
                // Both state values are read as Numbers and converted to dp before packing, so a
                // non-numeric state value throws ClassCastException.
                return new Geometry.OffsetMath(SizeModifiers.Composables.packIntOffset(Dp.AnimationDuration.dp(((Number) this.xState.getValue()).floatValue()), Dp.AnimationDuration.dp(((Number) this.yState.getValue()).floatValue())));
            default:
                AnimationCore.GraphicsLayerScope graphicsLayer = (AnimationCore.GraphicsLayerScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // xState drives both scale axes so scaling stays uniform; yState is reused as
                // alpha here.
                graphicsLayer.setScaleX(((Number) this.xState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.xState.getValue()).floatValue());
                graphicsLayer.setAlpha(((Number) this.yState.getValue()).floatValue());
                return ApiResult.Unit.INSTANCE;
        }
    }
}
