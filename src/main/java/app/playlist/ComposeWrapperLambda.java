/*
 * Draws LabelAnimations.PlayPauseButton with the stored direction, the stored duration and a
 * scaled fraction, unless the composer allows the group to be skipped.
 */
package app.playlist;

public final class ComposeWrapperLambda extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final boolean reverse;
    public final long durationMillis;
    public final float fraction;


    public ComposeWrapperLambda(float fraction, long durationMillis, boolean reverse) {
        super(2);
        this.reverse = reverse;
        this.durationMillis = durationMillis;
        this.fraction = fraction;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) arg1;
        // Skips only when the low two bits of the flags equal 2 and the composer is skipping. For
        // example, 6 & 3 is 2 and can skip, but 7 & 3 is 3 and always composes.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float scaledFraction = fraction * 0.62f;
            long duration = durationMillis;
            boolean reversed = reverse;
            LabelAnimations.PlayPauseButton(reversed, duration, scaledFraction, composer, 0);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
