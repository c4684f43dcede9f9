/*
 * Composable lambda with two modes sharing range, timestamp, colors and flags: variant 0 renders a
 * listen summary card for a stored report, and variant 1 renders a stats overlay around stored
 * content. The stats field holds either the report or the content function and is cast back in
 * invoke according to variant.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;

public final class SwitchableStatsLambda extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final ComposeLocals.AppColors colors;
    public final int variant;
    public final int flags;
    public final Object stats;
    public final long rangeMs;
    public final long timestampMs;

    /**
     * Content-function constructor; it fixes variant 1, so invoke takes the overlay branch.
     */
    public SwitchableStatsLambda(long rangeMs, long timestampMs, ComposeLocals.AppColors colors, ComposeFunctions.SuspendFunction content, int flags) {
        super(2);
        this.variant = 1;
        this.rangeMs = rangeMs;
        this.timestampMs = timestampMs;
        this.colors = colors;
        this.stats = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
                ((Number) changed).intValue();
                // Bit 0 is set on the stored flags before nextKey in both branches.
                int changedFlags = ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1);
                ComposeLocals.AppColors colors = this.colors;
                StatsComponents.ListenSummaryCard((ImageItem.ListenReport) this.stats, colors, this.rangeMs, this.timestampMs, composer, changedFlags);
                return ApiResult.Unit.INSTANCE;
            }
            // Any variant other than 0 reaches here; stats must be the content function or the
            // cast throws.
            default: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
                ((Number) changed).intValue();
                int changedFlags = ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1);
                ComposeLocals.AppColors colors = this.colors;
                IconButtons.Closeables.statsOverlay(this.rangeMs, this.timestampMs, colors, (ComposeFunctions.SuspendFunction) this.stats, composer, changedFlags);
                return ApiResult.Unit.INSTANCE;
            }
        }
    }

    /**
     * Report constructor; it fixes variant 0, selecting ListenSummaryCard.
     */
    public SwitchableStatsLambda(ImageItem.ListenReport stats, ComposeLocals.AppColors colors, long rangeMs, long timestampMs, int flags) {
        super(2);
        this.variant = 0;
        this.stats = stats;
        this.colors = colors;
        this.rangeMs = rangeMs;
        this.timestampMs = timestampMs;
        this.flags = flags;
    }
}
