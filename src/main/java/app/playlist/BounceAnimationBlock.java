/*
 * Places a graphics layer according to its distance d from an animated value, where d is
 * targetOffset minus the Animatable's current value, and reads that value on every invocation. The
 * distance then drives translation, alpha and scale together.
 */
package app.playlist;

public final class BounceAnimationBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final float targetOffset;
    public final androidx.compose.animation.core.Animatable scrollState;
    public final float maxOffset;

    public BounceAnimationBlock(float f, androidx.compose.animation.core.Animatable animatedView, float f2) {
        super(1);
        this.targetOffset = f;
        this.scrollState = animatedView;
        this.maxOffset = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // d is 0 when the animation sits on targetOffset, and the translation is d times
        // maxOffset.
        float floatValue = this.targetOffset - ((Number) this.scrollState.getValue()).floatValue();
        graphicsLayer.setTranslationY(floatValue * this.maxOffset);
        // The fade term is 1 - (d - 2)/3.6 above 2 and 1 + (d + 1)/1.8 below -1, otherwise 1; e.g.
        // d = 3.8 gives 1 - 1.8/3.6 = 0.5.
        float clamp = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(floatValue > 2.0f ? 1.0f - ((floatValue - 2.0f) / 3.6f) : floatValue < -1.0f ? 1.0f + ((floatValue + 1.0f) / 1.8f) : 1.0f, 0.0f, 1.0f);
        float clamp2 = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(1.0f - Math.abs(floatValue), 0.0f, 1.0f);
        graphicsLayer.setAlpha((0.48f * clamp2 + 0.52f) * clamp);
        // Scale goes from 1.0 at d = 0 to 0.705 once |d| reaches 1.
        float f = clamp2 * 0.295f + 0.705f;
        graphicsLayer.setScaleX(f);
        graphicsLayer.setScaleY(f);
        app.animation.GraphicsLayer.setTransformOrigin(graphicsLayer, 0.0f, 0.5f);
        return ApiResult.Unit.INSTANCE;
    }
}
