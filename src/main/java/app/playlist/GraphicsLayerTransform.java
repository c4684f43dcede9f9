/*
 * A Compose graphics-layer block that moves the layer by the captured translations, rotates it
 * about Z, and shrinks it evenly on both axes according to how large scaleFactor is.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GraphicsLayerTransform extends Lambda implements Function1 {
    public final float rotationZ;
    public final float scaleFactor;
    public final float translationX;
    public final float translationY;

    /**
     * The arguments come in the order translationX, translationY, rotationZ, scale, which is not
     * the order the fields are declared in.
     */
    public GraphicsLayerTransform(float f, float f2, float f3, float f4) {
        super(1);
        this.translationX = f;
        this.translationY = f2;
        this.rotationZ = f3;
        this.scaleFactor = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.setTranslationX(this.translationX);
        graphicsLayerScope.setTranslationY(this.translationY);
        graphicsLayerScope.setRotationZ(this.rotationZ);
        // Scale drops by 0.16 for each unit of |scaleFactor| and ignores the sign. For example,
        // 0.5 or -0.5 both give 1 - 0.08 = 0.92, and 0 leaves the layer at full size.
        float f = 1.0f - (Math.abs(this.scaleFactor) * 0.16f);
        graphicsLayerScope.setScaleX(f);
        graphicsLayerScope.setScaleY(f);
        return Unit.INSTANCE;
    }
}
