/*
 * Applies an animated zoom to a graphics layer. Each invoke reads the current values of five
 * Animatables and sets a uniform scale, the translation and the transform origin. The content
 * width and height stay fixed from construction. Because the values are read inside invoke, each
 * call uses the animations' latest values.
 */
package app.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleGraphicsLayerLambda extends Lambda implements Function1 {
    public final Animatable<Float, AnimationVector1D> scaleAnim;
    public final Animatable<Float, AnimationVector1D> translationXAnim;
    public final Animatable<Float, AnimationVector1D> translationYAnim;
    public final Animatable<Float, AnimationVector1D> pivotXAnim;
    /**
     * Content width and height serve only as divisors that turn the pivot animations into origin
     * fractions.
     */
    public final float contentWidth;
    public final Animatable<Float, AnimationVector1D> pivotYAnim;
    public final float contentHeight;

    public ScaleGraphicsLayerLambda(Animatable<Float, AnimationVector1D> scaleAnim, Animatable<Float, AnimationVector1D> translationXAnim,
                             Animatable<Float, AnimationVector1D> translationYAnim, Animatable<Float, AnimationVector1D> pivotXAnim,
                             float contentWidth, Animatable<Float, AnimationVector1D> pivotYAnim, float contentHeight) {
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
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // Scale is read once so that X and Y get the same factor within one call.
        float scale = this.scaleAnim.getValue();
        graphicsLayer.setScaleX(scale);
        graphicsLayer.setScaleY(scale);
        // Translations are multiplied by the scale, so a translation value of 10 at scale 2 moves
        // the layer 20 units, and the offset stays in proportion to the zoom.
        graphicsLayer.setTranslationX(this.translationXAnim.getValue() * scale);
        graphicsLayer.setTranslationY(this.translationYAnim.getValue() * scale);
        // Pivot as a fraction of the content size, guarding against sizes below 1
        AnimationCore.LayerTransforms.setTransformOrigin(graphicsLayer, AnimationCore.AnimationSpecs.transformOrigin(
                this.pivotXAnim.getValue() / com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(this.contentWidth, 1.0f),
                this.pivotYAnim.getValue() / com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(this.contentHeight, 1.0f)
        ));
        return ApiResult.Unit.INSTANCE;
    }
}
