/*
 * Builds one of two modifier blocks from the same pair of State objects, and lambdaId decides what
 * each state means. The states are read inside invoke, so each call uses their current floats
 * rather than the values they held at construction.
 */
package app.playlist;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class OffsetGraphicsLayerLambda extends Lambda implements Function1 {
    // 0 builds an offset; any other value applies scale and alpha to a graphics layer
    public final int lambdaId;
    public final State xState;
    public final State yState;

    public OffsetGraphicsLayerLambda(State xState, State yState, int lambdaId) {
        super(1);
        this.lambdaId = lambdaId;
        this.xState = xState;
        this.yState = yState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                Density offset = (Density) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(offset, "$this$offset");
                // Each float is rounded to the nearest int, so x 12.6 and y -3.4 become
                // IntOffset(13, -3), which is then boxed for the return.
                return Geometry.OffsetValue.boxIntOffset(IntOffsetKt.IntOffset(MathKt.roundToInt(((Number) this.xState.getValue()).floatValue()), MathKt.roundToInt(((Number) this.yState.getValue()).floatValue())));
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // In this mode xState drives both scale axes equally and yState is used as the
                // alpha.
                graphicsLayer.setScaleX(((Number) this.xState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.xState.getValue()).floatValue());
                graphicsLayer.setAlpha(((Number) this.yState.getValue()).floatValue());
                return ApiResult.Unit.INSTANCE;
        }
    }
}
