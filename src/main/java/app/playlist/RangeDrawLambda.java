package app.playlist;

public final class RangeDrawLambda extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final boolean $reverse;
    public final long $autoHideAfter;
    public final long $batchIndex;
    public final ComposeFunctions.Action $onEdited;
    public final long $onHide;
    public final long $softResetMode;
    public final int $flags;

    public RangeDrawLambda(boolean reverse, long autoHideAfter, long batchIndex, ComposeFunctions.Action onEdited, long onHide, long softResetMode, int flags) {
        super(2);
        this.$reverse = reverse;
        this.$autoHideAfter = autoHideAfter;
        this.$batchIndex = batchIndex;
        this.$onEdited = onEdited;
        this.$onHide = onHide;
        this.$softResetMode = softResetMode;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer)composerArg;
        ((Number)changedArg).intValue();
        ItemRenderer.SleepTimerContent(this.$reverse, this.$autoHideAfter, this.$batchIndex, this.$onEdited, this.$onHide, this.$softResetMode, composer, ComposerHolder.ComposeSlotWriter.identity(this.$flags | '\u0001'));
        return ApiResult.Unit.INSTANCE;
    }
}
