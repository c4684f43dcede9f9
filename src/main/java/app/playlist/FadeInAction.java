/*
 * Holds an inverted flag, an easing, a duration and a step count, and on invoke draws through
 * LabelAnimations.drawPlayModeIcon with the composer and a change value packed from steps.
 */
package app.playlist;

import app.music.ImageItem;

// GENERATED WRAPPER: Compose Action lambda
public final class FadeInAction extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final boolean inverted;
    public final ImageItem.Easing fadeEasing;
    public final long fadeDuration;
    public final int steps;

    public FadeInAction(boolean inverted, ImageItem.Easing fadeEasing, long fadeDuration, int steps) {
        super(2);

        this.inverted = inverted;
        this.fadeEasing = fadeEasing;
        this.fadeDuration = fadeDuration;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        ComposerHolder.Composer composer = (ComposerHolder.Composer)p1;
        ((Number) p2).intValue();
        // Setting the lowest bit first means a steps of 6 is packed as 7, while odd values are
        // packed unchanged.
        int changed = ComposerHolder.ComposeSlotWriter.packChanged(steps | 1);
        LabelAnimations.drawPlayModeIcon(
            inverted,
            fadeEasing,
            fadeDuration,
            composer,
            changed
        );
        return ApiResult.Unit.INSTANCE;
    }
}
