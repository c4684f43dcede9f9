/*
 * Holds the arguments of one SettingsItem call and repeats that call each time it is invoked with
 * a composer. The second invoke argument is read as a Number and otherwise ignored.
 */
package app.playlist;

public final class ChartDrawAction extends ChangeCheck.Lambda implements functions.Function2 {
    public final int $count;
    public final int $flags;
    public final functions.Function1 $keyProvider;
    public final Arrangements.Modifier $modifier;
    public final int $n;
    public final int $phase;
    public final int $pulse;
    public final ComposeLocals.ThemeColors $theme;

    public ChartDrawAction(int $count, int $i, int $n, int $phase, ComposeLocals.ThemeColors $theme, functions.Function1 $keyProvider, Arrangements.Modifier $modifier, int $flags) {
        super(2);
        this.$count = $count;
        // Values are stored one name over: the second argument becomes $n, the third $phase and
        // the fourth $pulse, and invoke passes them to SettingsItem in that same order.
        this.$n = $i;
        this.$phase = $n;
        this.$pulse = $phase;
        this.$theme = $theme;
        this.$keyProvider = $keyProvider;
        this.$modifier = $modifier;
        this.$flags = $flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object $composer, Object $force) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) $composer;
        ((Number) $force).intValue();
        // The lowest bit of the captured flags is set before they go through updateChangedFlags.
        SettingsItemKt.SettingsItem(this.$count, this.$n, this.$phase, this.$pulse, this.$theme, this.$keyProvider, this.$modifier, composer, ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.$flags | 1));
        return ApiResult.Unit.INSTANCE;
    }
}
