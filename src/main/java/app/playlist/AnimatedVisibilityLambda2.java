/*
 * Holds the arguments of one TilePacker.ActionButton call so that call can be made again with the
 * same values: invoke takes the composer from its first argument, unboxes but ignores the second,
 * and forwards every captured field.
 */
package app.playlist;

public final class AnimatedVisibilityLambda2 extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final AnimationStates.MutableTransitionState visibleState;
    public final ComposeFunctions.Action content;
    public final boolean animate;
    public final float offset;
    public final int key;

    public AnimatedVisibilityLambda2(AnimationStates.MutableTransitionState visibleState, ComposeFunctions.Action content, boolean animate, float offset, int key) {
        super(2);
        this.visibleState = visibleState;
        this.content = content;
        this.animate = animate;
        this.offset = offset;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        ((Number) obj2).intValue();
        // The captured key gets its lowest bit forced on by key | 1 before it goes through
        // updateChangedFlags, so that bit is set whatever key was stored.
        TilePacker.ActionButton(this.visibleState, this.content, this.animate, this.offset, composer, ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.key | 1));
        return ApiResult.Unit.INSTANCE;
    }
}
