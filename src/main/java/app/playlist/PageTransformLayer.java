/*
 * Sets graphics-layer transforms for one page of a card stack from a shared animated drag offset.
 * Pages with a negative index slide in from the left with a small tilt, and page 0 follows a
 * leftward drag directly. Every other case is shifted, shrunk and faded by how deep it sits.
 */
package app.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageTransformLayer extends Lambda implements Function1 {
    public final float maxOffset;
    public final int pageIndex;
    public final float pageSize;
    public final float pageOffset;
    public final boolean isStacked;
    public final float scaleFactor;
    public final Animatable<Float, AnimationVector1D> offsetState;

    public PageTransformLayer(float f, int n, float f2, float f3, boolean z, float f4, Animatable<Float, AnimationVector1D> animatableFloat) {
        super(1);
        maxOffset = f;
        pageIndex = n;
        pageSize = f2;
        pageOffset = f3;
        isStacked = z;
        scaleFactor = f4;
        offsetState = animatableFloat;
    }

    @Override
    public final Object invoke(Object object) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope)object;
        ChangeCheck.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        // offset relative to the maximum, clamped to [-1, 1]
        float f4 = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(offsetState.getValue() / maxOffset, -1.0f, 1.0f);
        // f2 is drag progress over one page width, so the page starts a full page to the left. Its
        // tilt is zero at both ends and largest midway: at f2 = 0.5 the angle is -24 * 0.25 = -6
        // degrees.
        if (pageIndex < 0) {
            float f2 = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(offsetState.getValue() / pageSize, 0.0f, 1.0f);
            float offsetRatio2 = offsetState.getValue();
            float pageSize2 = pageSize;
            layerScope.setTranslationX(offsetRatio2 - pageSize2);
            layerScope.setRotationY(-24.0f * f2 * (1.0f - f2));
        } else if (pageIndex == 0 && offsetState.getValue() < 0.0f) {
            // A leftward drag moves page 0 with the finger, and f4 lies in [-1, 0] here, so the
            // tilt reaches -6 degrees at f4 = -1.
            layerScope.setTranslationX(offsetState.getValue());
            layerScope.setRotationY(6.0f * f4);
        } else {
            // Depth is the page's own offset plus the normalised drag. For example, pageOffset 1
            // with f4 = -0.5 gives a depth of 0.5.
            float normalizedOffset2 = pageOffset + f4;
            // not below 0
            float absOffset = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(normalizedOffset2, 0.0f);
            if (isStacked) {
                layerScope.setTranslationX(1.35f * scaleFactor * absOffset);
                layerScope.setTranslationY(scaleFactor * 0.28f * absOffset);
            } else {
                layerScope.setTranslationY(-scaleFactor * absOffset);
            }
            // Each unit of depth shrinks the page by 2%, so depth 2 scales it to 0.96.
            float f = 1.0f - 0.02f * absOffset;
            layerScope.setScaleX(f);
            layerScope.setScaleY(f);
            // Alpha falls along a 1.4 power curve and reaches 0 at depth 2.6. Depth 1.3 gives 1 -
            // 0.5^1.4, about 0.62.
            float f5 = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n((1.0f - (float) Math.pow((double) (absOffset / 2.6f), (double) 1.4f)), 0.0f, 1.0f);
            layerScope.setAlpha(f5);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
