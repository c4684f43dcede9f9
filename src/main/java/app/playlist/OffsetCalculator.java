package app.playlist;

/**
 * Вычисляет вертикальное смещение для модификатора offset.
 */
public final class OffsetCalculator extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    public final int startOffset;
    public final Geometry.DensityScope density;
    public final float fraction;
    public final ComposerHolder.AnimatableFloat layoutInfo;

    public OffsetCalculator(int startOffset, Geometry.DensityScope density, float fraction,
                            ComposerHolder.AnimatableFloat layoutInfo) {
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
        ChangeCheck.Intrinsics.checkNotNullParameter((Geometry.DensityScope) o, "$this$offset");

        // 1. Start offset plus the converted value in pixels
        float scaledOffset = (float) this.startOffset + this.density.toPx(this.fraction);

        // 2. Add the animated value
        float baseLayoutInfo = this.layoutInfo.getValue();
        // Adding startOffset, toPx(fraction) and the animated value, then halving, gives their
        // midpoint. For example, 100 + 20 + 40 = 160, halved to 80. If toPx doubles its argument,
        // 80 − 26 = 54.
        float layoutFactor = scaledOffset + baseLayoutInfo;

        // 3. Take the middle
        float multFactor = layoutFactor * 0.5F;

        // 4. Subtract the converted constant
        float finalX = this.density.toPx(13);
        // The cast truncates toward zero, so a negative result like −3.7 becomes −3, not −4.
        int finalPx = (int) (multFactor - finalX);

        // 5. Pack x = 0 and y into one long and return it as an offset
        long packedOffset = SizeModifiers.Composables.pack(0, finalPx);

        return new Geometry.OffsetMath(packedOffset);
    }
}
