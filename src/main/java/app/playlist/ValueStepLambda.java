package app.playlist;

public final class ValueStepLambda extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final float $value;
    public final ComposeFunctions.Action $onValue;
    public final ButtonIcons.Brush $enabled;
    public final int $compositionKey;

    public ValueStepLambda(float value, ComposeFunctions.Action onValue, ButtonIcons.Brush enabled, int compositionKey) {
        super(2);
        this.$value = value;
        this.$onValue = onValue;
        this.$enabled = enabled;
        this.$compositionKey = compositionKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer)composerArg;
        ((Number)changedArg).intValue();
        ItemRenderer.drawValueStep(this.$value, this.$onValue, this.$enabled, composer, ComposerHolder.ComposeSlotWriter.identity(this.$compositionKey | '\u0001'));
        return ApiResult.Unit.INSTANCE;
    }
}
