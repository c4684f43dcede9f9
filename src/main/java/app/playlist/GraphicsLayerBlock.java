/*
 * Graphics-layer block whose integer variant chooses how one observable value, or a progress
 * derived from it, is written into the layer's scale, alpha, rotation and transform origin.
 * Variants 0 to 10 each have a branch, and any other number falls to a rotation-only default. Each
 * call writes only the properties its branch names. The value is read afresh on every call, either
 * directly through getValue or through the RevealAnimations and ItemRenderer progress helpers.
 */
package app.playlist;

public final class GraphicsLayerBlock extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    /**
     * Variants 0, 1, 3, 4, 7 and 10 and the default read this directly as a Number; variants 2, 5,
     * 6, 8 and 9 pass it to a progress helper.
     */
    public final ComposerHolder.ObservableValue $alpha;
    public final int $scale;

    public GraphicsLayerBlock(ComposerHolder.ObservableValue observableValue, int variant) {
        super(1);
        this.$scale = variant;
        this.$alpha = observableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationCore.GraphicsLayerScope graphicsLayerScope = (AnimationCore.GraphicsLayerScope) obj;
        ComposerHolder.ObservableValue observableValue;
        switch (this.$scale) {
            // Variants 0, 1 and 10 apply one uniform scale to both axes, so a value of 0.5 halves
            // the layer in each direction.
            case 0:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                graphicsLayerScope.scaleX(((Number) observableValue.getValue()).floatValue());
                graphicsLayerScope.scaleY(((Number) observableValue.getValue()).floatValue());
                break;
            case 1:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                graphicsLayerScope.scaleX(((Number) observableValue.getValue()).floatValue());
                graphicsLayerScope.scaleY(((Number) observableValue.getValue()).floatValue());
                break;
            case 2:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                // Reveal: alpha follows progress p, and scale maps p from 0..1 onto 0.82..1.0; for
                // example p = 0.5 gives 0.5 * 0.18 + 0.82 = 0.91.
                graphicsLayerScope.alpha(RevealMenu.RevealAnimations.getRevealProgress(observableValue));
                graphicsLayerScope.scaleX(RevealMenu.RevealAnimations.getRevealProgress(observableValue) * 0.18F + 0.82F);
                graphicsLayerScope.scaleY(RevealMenu.RevealAnimations.getRevealProgress(observableValue) * 0.18F + 0.82F);
                // This is the only variant that sets a transform origin.
                graphicsLayerScope.transformOrigin(AnimationCore.AnimationSpecs.cubicBezier(1.0F, 0.5F));
                break;
            case 3:
                // Variants 3 and 4 set only alpha.
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.alpha(((Number) this.$alpha.getValue()).floatValue());
                break;
            case 4:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.alpha(((Number) this.$alpha.getValue()).floatValue());
                break;
            case 5:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                // Swap-out with progress p: rotation runs from 0 to -90, alpha from 1 to 0 and
                // scale from 1 to 0.85; at p = 0.5 these are -45, 0.5 and 0.925.
                graphicsLayerScope.rotationZ(ItemRenderer.getSwapProgress(observableValue) * -90.0F);
                graphicsLayerScope.alpha(1.0F - ItemRenderer.getSwapProgress(observableValue));
                graphicsLayerScope.scaleX((1.0F - ItemRenderer.getSwapProgress(observableValue)) * 0.15F + 0.85F);
                graphicsLayerScope.scaleY((1.0F - ItemRenderer.getSwapProgress(observableValue)) * 0.15F + 0.85F);
                break;
            case 6:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                // Swap-in mirrors variant 5. At p = 0 the layer is at 90 with alpha 0 and scale
                // 0.85, and at p = 1 it is at 0 with alpha 1 and scale 1.0.
                graphicsLayerScope.rotationZ((1.0F - ItemRenderer.getSwapProgress(observableValue)) * 90.0F);
                graphicsLayerScope.alpha(ItemRenderer.getSwapProgress(observableValue));
                graphicsLayerScope.scaleX(ItemRenderer.getSwapProgress(observableValue) * 0.15F + 0.85F);
                graphicsLayerScope.scaleY(ItemRenderer.getSwapProgress(observableValue) * 0.15F + 0.85F);
                break;
            case 7:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                // Alpha and both scales share one value, so 0 hides and collapses the layer and 1
                // shows it at full size.
                graphicsLayerScope.alpha(((Number) observableValue.getValue()).floatValue());
                graphicsLayerScope.scaleX(((Number) observableValue.getValue()).floatValue());
                graphicsLayerScope.scaleY(((Number) observableValue.getValue()).floatValue());
                break;
            case 8:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                // Writing scale as 1 - p * 0.15 gives the same 1.0 to 0.85 range as variant 5's (1
                // - p) * 0.15 + 0.85, but here p comes from getFlipProgress.
                graphicsLayerScope.rotationZ(ItemRenderer.getFlipProgress(observableValue) * -90.0F);
                graphicsLayerScope.alpha(1.0F - ItemRenderer.getFlipProgress(observableValue));
                graphicsLayerScope.scaleX(1.0F - ItemRenderer.getFlipProgress(observableValue) * 0.15F);
                graphicsLayerScope.scaleY(1.0F - ItemRenderer.getFlipProgress(observableValue) * 0.15F);
                break;
            case 9:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                // Matches variant 6, but uses flip progress in place of swap progress.
                graphicsLayerScope.rotationZ((1.0F - ItemRenderer.getFlipProgress(observableValue)) * 90.0F);
                graphicsLayerScope.alpha(ItemRenderer.getFlipProgress(observableValue));
                graphicsLayerScope.scaleX(ItemRenderer.getFlipProgress(observableValue) * 0.15F + 0.85F);
                graphicsLayerScope.scaleY(ItemRenderer.getFlipProgress(observableValue) * 0.15F + 0.85F);
                break;
            case 10:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                observableValue = this.$alpha;
                graphicsLayerScope.scaleX(((Number) observableValue.getValue()).floatValue());
                graphicsLayerScope.scaleY(((Number) observableValue.getValue()).floatValue());
                break;
            default:
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The value is passed straight through as the Z rotation.
                graphicsLayerScope.rotationZ(((Number) this.$alpha.getValue()).floatValue());
                break;
        }
        return ApiResult.Unit.INSTANCE;
    }
}
