/*
 * Captures six values and, on invoke, forwards five of them with the composer to
 * LabelAnimations.MiniButton, ending with a change value packed from repeat, then returns the Unit
 * instance.
 */
package app.playlist;

// GENERATED WRAPPER: Compose Action lambda
public final class FadeColorAction extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final boolean fadeIn;
    public final ComposeFunctions.Action fadeColor;
    public final long startTime;
    public final long timeout;
    public final ButtonIcons.PathEffect shape;
    public final int repeat;

    public FadeColorAction(boolean fadeIn, ComposeFunctions.Action fadeColor, long startTime, long timeout, ButtonIcons.PathEffect shape, int repeat) {
        super(2);

        this.fadeIn = fadeIn;
        this.fadeColor = fadeColor;
        this.startTime = startTime;
        this.timeout = timeout;
        this.shape = shape;
        this.repeat = repeat;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        ComposerHolder.Composer composer = (ComposerHolder.Composer)p1;
        ((Number) p2).intValue();
        // These locals only alias fields; MiniButton receives fadeIn, fadeColor, startTime,
        // timeout and shape positionally in exactly this order, so the constructor's meaning of
        // each argument depends on that order.
        ButtonIcons.PathEffect effectScope = shape;
        ComposeFunctions.Action labelScope = fadeColor;
        long duration = startTime;

        // repeat has its lowest bit set before packing, so 2 goes in as 3 and odd values pass
        // unchanged.
        LabelAnimations.MiniButton(
            fadeIn,
            labelScope,
            duration,
            timeout,
            effectScope,
            composer,
            ComposerHolder.ComposeSlotWriter.packChanged(repeat | 1)
        );
        return ApiResult.Unit.INSTANCE;
    }
}
