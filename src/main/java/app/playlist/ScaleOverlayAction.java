/*
 * Captures nine settings for LabelAnimations.ControlBar; invoking it with a composer passes eight
 * of them in constructor order, plus the composer and a change value packed from mode, then
 * returns the Unit instance.
 */
package app.playlist;

// GENERATED WRAPPER: Compose Action lambda (2 params)
public final class ScaleOverlayAction extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final float scale;
    public final ComposeFunctions.Function1 overlayCallback;
    public final long offsetX;
    public final long padding;
    public final Arrangements.Modifier overlayBrush;
    public final boolean centered;
    public final boolean reversed;
    public final boolean animated;
    public final int mode;

    public ScaleOverlayAction(float scale, ComposeFunctions.Function1 overlayCallback, long offsetX, long padding, Arrangements.Modifier overlayBrush, boolean centered, boolean reversed, boolean animated, int mode) {
        super(2);

        this.scale = scale;
        this.overlayCallback = overlayCallback;
        this.offsetX = offsetX;
        this.padding = padding;
        this.overlayBrush = overlayBrush;
        this.centered = centered;
        this.reversed = reversed;
        this.animated = animated;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        ComposerHolder.Composer composer = (ComposerHolder.Composer)p1;
        ((Number) p2).intValue();
        // mode has its lowest bit set before packing, so 0 goes in as 1 and 1 stays 1.
        int changed = ComposerHolder.ComposeSlotWriter.packChanged(mode | 1);
        // centered and reversed are renamed only locally; they still fill the sixth and seventh
        // parameters of ControlBar, so swapping those two constructor arguments swaps their
        // effect.
        boolean obscured = centered;
        boolean selectable = reversed;
        LabelAnimations.ControlBar(
            scale,
            overlayCallback,
            offsetX,
            padding,
            overlayBrush,
            obscured,
            selectable,
            animated,
            composer,
            changed
        );
        return ApiResult.Unit.INSTANCE;
    }
}
