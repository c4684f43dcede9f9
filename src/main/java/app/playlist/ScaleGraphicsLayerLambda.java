package app.playlist;

/**
 * Graphics-layer block that applies an animated uniform scale, a translation and a pivot relative
 * to the content size.
 */
public final class ScaleGraphicsLayerLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    public final ComposerHolder.AnimatableFloat scaleAnim;
    public final ComposerHolder.AnimatableFloat translationXAnim;
    public final ComposerHolder.AnimatableFloat translationYAnim;
    public final ComposerHolder.AnimatableFloat pivotXAnim;
    public final float contentWidth;
    public final ComposerHolder.AnimatableFloat pivotYAnim;
    public final float contentHeight;

    public ScaleGraphicsLayerLambda(ComposerHolder.AnimatableFloat scaleAnim, ComposerHolder.AnimatableFloat translationXAnim,
                             ComposerHolder.AnimatableFloat translationYAnim, ComposerHolder.AnimatableFloat pivotXAnim,
                             float contentWidth, ComposerHolder.AnimatableFloat pivotYAnim, float contentHeight) {
        super(1);
        this.scaleAnim = scaleAnim;
        this.translationXAnim = translationXAnim;
        this.translationYAnim = translationYAnim;
        this.pivotXAnim = pivotXAnim;
        this.contentWidth = contentWidth;
        this.pivotYAnim = pivotYAnim;
        this.contentHeight = contentHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationCore.GraphicsLayerScope graphicsLayer = (AnimationCore.GraphicsLayerScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // The scale is read once so both axes and the translations use the same value within one
        // frame.
        float scale = this.scaleAnim.getValue();
        graphicsLayer.setScaleX(scale);
        graphicsLayer.setScaleY(scale);
        // Translation is multiplied by the current scale, so at scale 2 a translation of 10 moves
        // the layer 20.
        graphicsLayer.setTranslationX(this.translationXAnim.getValue() * scale);
        graphicsLayer.setTranslationY(this.translationYAnim.getValue() * scale);
        // Pivot as a fraction of the content size, guarding against sizes below 1
        graphicsLayer.setTransformOrigin(AnimationCore.AnimationSpecs.transformOrigin(
                this.pivotXAnim.getValue() / com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(this.contentWidth, 1.0f),
                this.pivotYAnim.getValue() / com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(this.contentHeight, 1.0f)
        ));
        return ApiResult.Unit.INSTANCE;
    }
}
