/*
 * Composable callback that redraws an icon button from the values captured at construction and
 * needs only a composer from its caller.
 */
package app.playlist;

public final class IconRenderLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final long $containerColor;
    public final Arrangements.Modifier $contentColor;
    public final float $modifier;
    public final int $padding;
    public final SizeState $shape;
    public final ComposeFunctions.Action $shadowElevation;
    public final int $tonalElevation;

    public IconRenderLambda(SizeState sizeState, ComposeFunctions.Action action, long color, Arrangements.Modifier modifier, float value, int changed, int defaults) {
        super(2);
        this.$shape = sizeState;
        this.$shadowElevation = action;
        this.$containerColor = color;
        this.$contentColor = modifier;
        this.$modifier = value;
        this.$tonalElevation = changed;
        this.$padding = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerObj;
        ((Number) changedObj).intValue();
        // The caller's changed argument is converted but not forwarded. Instead, the captured
        // $tonalElevation with its lowest bit set goes through updateChangedFlags, and $padding is
        // passed as the final argument.
        IconButtons.Closeables.drawIconButton(this.$shape, this.$shadowElevation, this.$containerColor, this.$contentColor, this.$modifier, composer, ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.$tonalElevation | 1), this.$padding);
        return ApiResult.Unit.INSTANCE;
    }
}
