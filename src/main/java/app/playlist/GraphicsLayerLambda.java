/*
 * Builds per-frame lambdas that read the Animatable's current number at call time and apply it to
 * a layout offset or a graphics layer. The caseIndex picks the branch. Case 0 returns a packed
 * offset with only a horizontal component. Cases 2 and 5 scale the value into translationX. Every
 * other index, including anything above 6, sets alpha from the raw value. Because the value is
 * read inside invoke, each call reflects the animation's progress at that moment.
 */
package app.playlist;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GraphicsLayerLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Animatable valueProvider;

    /**
     * valueProvider must hold a Number, since every branch casts its value that way.
     */
    public GraphicsLayerLambda(Animatable animatedView, int i) {
        super(1);
        this.caseIndex = i;
        this.valueProvider = animatedView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The Density receiver is only null-checked here; the conversion goes through toPx
                // on the shown static object.
                Intrinsics.checkNotNullParameter((Density) obj, "$this$offset");
                // For example, a value of 0.5 is passed as toPx(0.5f) for x, and y is fixed at 0,
                // so this offset only moves horizontally.
                return SizeModifiers.Composables.packXY(Dp.AnimationDuration.toPx(((Number) this.valueProvider.getValue()).floatValue()), 0);
            case 1:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The animated value becomes alpha unchanged, with no clamping in this code.
                graphicsLayerScope.setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                // For example, a value of 0.25 gives translationX 0.25 × 520 = 130; a value of 0
                // leaves the layer unshifted.
                graphicsLayerScope2.setTranslationX(((Number) this.valueProvider.getValue()).floatValue() * 520.0f);
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                graphicsLayerScope3.setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope4, "$this$graphicsLayer");
                graphicsLayerScope4.setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 5:
                GraphicsLayerScope graphicsLayerScope5 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope5, "$this$graphicsLayer");
                // Same as case 2 with a smaller factor: a value of 0.5 gives 0.5 × 240 = 120.
                graphicsLayerScope5.setTranslationX(((Number) this.valueProvider.getValue()).floatValue() * 240.0f);
                return Unit.INSTANCE;
            case 6:
                GraphicsLayerScope graphicsLayerScope6 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope6, "$this$graphicsLayer");
                graphicsLayerScope6.setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope7 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope7, "$this$graphicsLayer");
                graphicsLayerScope7.setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
