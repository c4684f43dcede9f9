package app.playlist;

import app.font.ui.ThemeColors;

public final class LabelDrawLambda extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final String $sha1;
    public final long $onBack;
    public final long $enabled;
    public final ThemeColors $labelColor;
    public final Arrangements.Modifier $visible;
    public final ComposeFunctions.Action $onClick;
    public final int $flags;

    public LabelDrawLambda(String sha1, long onBack, long enabled, ThemeColors labelColor, Arrangements.Modifier visible, ComposeFunctions.Action onClick, int flags) {
        super(2);
        this.$sha1 = sha1;
        this.$onBack = onBack;
        this.$enabled = enabled;
        this.$labelColor = labelColor;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer)composerArg;
        ((Number)changedArg).intValue();
        ItemRenderer.drawPlayModeLabel(this.$sha1, this.$onBack, this.$enabled, this.$labelColor, this.$visible, this.$onClick, composer, ComposerHolder.ComposeSlotWriter.identity(this.$flags | '\u0001'));
        return ApiResult.Unit.INSTANCE;
    }
}
