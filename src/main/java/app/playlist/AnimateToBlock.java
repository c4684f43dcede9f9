/*
 * Callback of one argument whose integer variant, fixed at construction, picks what it does with a
 * shared SizeState. It can copy an animation's current value into the offset, record a positive
 * height taken from a packed size, or apply the offset as a vertical translation; every variant
 * returns the Unit instance.
 */
package app.playlist;

public final class AnimateToBlock extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    /**
     * Shared with whoever built this block: variants 0 and 1 write its offset, variant 2 writes
     * sizeValue, and any other variant, negatives included, reads the offset.
     */
    public final SizeState $animatable;
    public final int $width;

    public AnimateToBlock(SizeState sizeState, int variant) {
        super(1);
        this.$width = variant;
        this.$animatable = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        // Variants 0 and 1 run identical code.
        switch (this.$width) {
            case 0: {
                AnimationScopes.AnimatedView animatedView = (AnimationScopes.AnimatedView) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(animatedView, "$this$animateTo");
                float floatValue = ((Number) animatedView.getValue()).floatValue();
                this.$animatable.offset.setFloatValue(floatValue);
                break;
            }
            case 1: {
                AnimationScopes.AnimatedView animatedView = (AnimationScopes.AnimatedView) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(animatedView, "$this$animateTo");
                float floatValue = ((Number) animatedView.getValue()).floatValue();
                this.$animatable.offset.setFloatValue(floatValue);
                break;
            }
            case 2: {
                // Keep the low half of the packed size whenever it is positive.
                int height = (int) (((PackedValues.LongValue) obj).bits & 0xffffffffL);
                if (height > 0) {
                    this.$animatable.sizeValue = height;
                }
                break;
            }
            default: {
                AnimationCore.GraphicsLayerScope graphicsLayerScope = (AnimationCore.GraphicsLayerScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.translationY(this.$animatable.offset.currentValue());
                break;
            }
        }
        return unit;
    }
}
