package app.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Вычисляет вертикальное смещение для модификатора offset.
 */
public final class OffsetCalculator extends Lambda implements Function1 {
    public final int startOffset;
    public final Density density;
    public final float fraction;
    public final Animatable<Float, AnimationVector1D> layoutInfo;

    public OffsetCalculator(int startOffset, Density density, float fraction,
                            Animatable<Float, AnimationVector1D> layoutInfo) {
        super(1);
        this.startOffset = startOffset;
        this.density = density;
        this.fraction = fraction;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final Object invoke(Object o) {
        // The receiver is only null-checked. The result depends only on the captured values and
        // the animated value.
        ChangeCheck.Intrinsics.checkNotNullParameter((Density) o, "$this$offset");

        // 1. Start offset plus the converted value in pixels
        float scaledOffset = (float) this.startOffset + Geometry.DensityScope.toPx(this.density, this.fraction);

        // 2. Add the animated value
        float baseLayoutInfo = this.layoutInfo.getValue();
        // Adding startOffset, toPx(fraction) and the animated value, then halving, gives their
        // midpoint. For example, 100 + 20 + 40 = 160, halved to 80. If toPx doubles its argument,
        // 80 − 26 = 54.
        float layoutFactor = scaledOffset + baseLayoutInfo;

        // 3. Take the middle
        float multFactor = layoutFactor * 0.5F;

        // 4. Subtract the converted constant
        float finalX = Geometry.DensityScope.toPx(this.density, 13);
        // The cast truncates toward zero, so a negative result like −3.7 becomes −3, not −4.
        int finalPx = (int) (multFactor - finalX);

        // 5. Pack x = 0 and y into one long and return it as an offset
        long packedOffset = SizeModifiers.Composables.pack(0, finalPx);

        return Geometry.OffsetValue.boxIntOffset(packedOffset);
    }
}
