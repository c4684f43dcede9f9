/*
 * Restart lambda that redraws the spectrum: each call passes the captured delay, direction,
 * enabled flag, animation spec and alpha to Sheets.PlaylistSheets.drawSpectrum with the given
 * composer.
 */
package app.playlist;

public final class SpotlightBubbleLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {

    public final long delayMillis;
    public final boolean reverse;
    public final boolean enabled;
    public final Arrangements.Modifier animSpec;

    public final float alpha;
    public final int level;

    public SpotlightBubbleLambda(long j, boolean reverse, boolean z, Arrangements.Modifier animSpec_in, float alpha_in, int i) {
        super(2);
        this.delayMillis = j;
        this.reverse = reverse;
        this.enabled = z;
        this.animSpec = animSpec_in;
        this.alpha = alpha_in;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming int is ignored; the stored level, with its lowest bit set, goes through
        // updateChangedFlags and becomes the callee's flags.
        Sheets.PlaylistSheets.drawSpectrum(this.delayMillis, this.reverse, this.enabled, this.animSpec, this.alpha, (ComposerHolder.Composer) obj, ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.level | 1));
        return ApiResult.Unit.INSTANCE;
    }
}
