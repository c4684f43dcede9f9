/*
 * Adapts four captured values into a two-argument callback that, when invoked with a composer,
 * calls LabelAnimations.PlayPauseButton with reverse, delay and amount in that order, then returns
 * the Unit instance.
 */
package app.playlist;

// GENERATED WRAPPER: Compose Action lambda
public final class AlphaStepAction extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final boolean reverse;
    public final long delay;
    public final float amount;
    public final int segments;

    public AlphaStepAction(float amount, int segments, long delay, boolean reverse) {
        super(2);

        this.reverse = reverse;
        this.delay = delay;
        this.amount = amount;
        this.segments = segments;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        ComposerHolder.Composer composer = (ComposerHolder.Composer)p1;
        ((Number) p2).intValue();
        // The lowest bit of segments is set before packing, so a segments of 4 goes in as 5 while
        // 5 stays 5.
        int changed = ComposerHolder.ComposeSlotWriter.packChanged(segments | 1);
        float labelScope = amount;

        LabelAnimations.PlayPauseButton(
            reverse,
            delay,
            labelScope,
            composer,
            changed
        );
        return ApiResult.Unit.INSTANCE;
    }
}
