/*
 * Performs one of three drawing or placement actions as a single-argument function, reusing two
 * captured longs and two captured objects with a different meaning for each kind. The
 * four-argument constructor always produces kind 2, storing two colors and two ValueState alphas.
 * Those alphas are read from the states on every call, so each draw uses their current values. The
 * five-argument constructor accepts any kind and stores its fields unchanged. Nothing is mutated
 * after construction; each call works only on the scope, drawer or placer passed in.
 */
package app.animation;

import app.brush.Gradients;
import app.collections.CollectionIndexes;
import app.draw.ContentDrawer;
import app.drawing.DrawScope;
import app.drawing.DrawStyle;
import app.geometry.SizeUtils;
import app.graphics.ColorValue;
import app.graphics.FillBrush;
import app.guide.LayerSettings;
import app.offsetmath.OffsetMath;
import app.placement.LayoutPlacer;
import app.placement.PlacedItem;
import app.recomposeholder.ComposeRuntime;
import app.runtime.ValueState;
import app.sizemodifiers.Composables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument lambda; {@code kind} 0 places an item at the sum of two offsets,
 * 1 draws the content and then a shape, 2 paints two fading radial glows.
 */
public final class ShimmerPainter extends Lambda implements Function1 {
    public final int kind;
    /**
     * Holds the first packed offset for kind 0, the first drawShape value for kind 1, and the
     * first glow color for kind 2.
     */
    public final long firstValue;
    public final long secondValue;
    /**
     * Expected to be a PlacedItem for kind 0, a FillBrush for kind 1, and the first alpha
     * ValueState for kind 2; a mismatch fails at the cast.
     */
    public final Object firstTarget;
    /**
     * Expected to be a LayerSettings for kind 0, a DrawStyle for kind 1, and the second alpha
     * ValueState for kind 2.
     */
    public final Object secondTarget;

    public ShimmerPainter(long firstColor, long secondColor, ValueState firstAlpha, ValueState secondAlpha) {
        super(1);
        kind = 2;
        firstValue = firstColor;
        secondValue = secondColor;
        firstTarget = firstAlpha;
        secondTarget = secondAlpha;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    LayoutPlacer placer = (LayoutPlacer) o;
                    long base = firstValue;
                    long extra = secondValue;
                    LayerSettings layer = (LayerSettings) secondTarget;
                    PlacedItem item = (PlacedItem) firstTarget;
                    // add the two packed offsets component by component
                    long offset = Composables.pack((int) (base >> 32) + (int) (extra >> 32),
                            (int) (base & 0xffffffffL) + (int) (extra & 0xffffffffL));
                    LayoutPlacer.prepare(placer, item);
                    // The summed offset is added once more to the item's own baseOffset, and
                    // placement goes through the captured layer settings.
                    item.placeAt(OffsetMath.plus(offset, item.baseOffset), 0.0F, layer);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ContentDrawer drawer = (ContentDrawer) o;
                    // The content is drawn first and the shape afterwards, so the shape is issued
                    // on top of it in drawing order.
                    drawer.drawContent();
                    DrawStyle style = (DrawStyle) secondTarget;
                    // Both captured longs go to drawShape alongside the brush and style, followed
                    // by the fixed trailing arguments 0 and 104.
                    DrawScope.drawShape(drawer, (FillBrush) firstTarget, firstValue, secondValue, 0.0F, style,
                            0, 104);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope scope = (DrawScope) o;
                    ColorValue[] firstStops = new ColorValue[2];
                    // The alpha is fetched from the state on every invocation, so a changed value
                    // shows up at the next draw.
                    float firstAlpha = ((Number) ((ValueState) firstTarget).getValue()).floatValue();
                    long firstColor = ColorValue.withAlpha(firstValue, firstAlpha);
                    firstStops[0] = new ColorValue(firstColor);
                    long clear = ColorValue.TRANSPARENT;
                    firstStops[1] = new ColorValue(clear);
                    // The first glow fades from the tinted color to transparent. Its gradient
                    // radius is 0.85 of the shorter side, so a 200 by 100 scope gives 85. The
                    // gradient centre and the circle centre both come from pointAt(0.2, fractionOf
                    // 0.18), and the circle radius is fractionOf(0.85).
                    DrawScope.drawCircle(scope,
                            Gradients.radial(CollectionIndexes.listOf(firstStops),
                            ComposeRuntime.pointAt(scope, 0.2F,
                            ComposeRuntime.fractionOf(scope, 0.18F)),
                            SizeUtils.minSide(scope.getSize()) * 0.85F),
                            ComposeRuntime.fractionOf(scope, 0.85F),
                            ComposeRuntime.pointAt(scope, 0.2F,
                            ComposeRuntime.fractionOf(scope, 0.18F)));
                    // The second glow repeats the pattern with its own alpha state, centred at
                    // pointAt(0.62, fractionOf 0.85). Its gradient radius is 0.8 of the shorter
                    // side, which is 80 for that same 200 by 100 scope.
                    float secondAlpha = ((Number) ((ValueState) secondTarget).getValue()).floatValue();
                    long secondColor = ColorValue.withAlpha(secondValue, secondAlpha);
                    DrawScope.drawCircle(scope,
                            Gradients.radial(CollectionIndexes.listOf(new ColorValue[]{new ColorValue(secondColor),
                            new ColorValue(clear)}),
                            ComposeRuntime.pointAt(scope, 0.62F,
                            ComposeRuntime.fractionOf(scope, 0.85F)),
                            SizeUtils.minSide(scope.getSize()) * 0.8F),
                            ComposeRuntime.fractionOf(scope, 0.8F),
                            ComposeRuntime.pointAt(scope, 0.62F,
                            ComposeRuntime.fractionOf(scope, 0.85F)));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The parameter order differs from the field order: the object targets come first and last,
     * with the two longs in between.
     */
    public ShimmerPainter(Object firstTarget, long firstValue, long secondValue, Object secondTarget, int kind) {
        super(1);
        this.kind = kind;
        this.firstTarget = firstTarget;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.secondTarget = secondTarget;
    }
}
