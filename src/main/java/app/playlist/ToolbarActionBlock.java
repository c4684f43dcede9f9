/*
 * Holds the arguments of one ToolbarAction call and repeats that call each time it is invoked with
 * a composer. The captured values are fixed at construction, so every invoke makes the same call,
 * and the second invoke argument is read as a Number and otherwise ignored.
 */
package app.playlist;

public final class ToolbarActionBlock extends ChangeCheck.Lambda implements functions.Function2 {
    public final ComposeLocals.ThemeColors $context;
    public final int $flags;
    public final String $label;
    public final IconMode $mode;
    public final Arrangements.Modifier $style;
    public final String $subtitle;
    public final String $title;
    public final functions.Function0 $cb;
    public final int $id;

    public ToolbarActionBlock(ComposeLocals.ThemeColors $context, String $title, String $subtitle, Arrangements.Modifier $style, IconMode $mode, String $label, functions.Function0 $cb, int $flags, int $id) {
        super(2);
        this.$context = $context;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$style = $style;
        this.$mode = $mode;
        this.$label = $label;
        this.$cb = $cb;
        this.$flags = $flags;
        this.$id = $id;
    }

    @Override // functions.Function2
    public final Object invoke(Object $composer, Object $force) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) $composer;
        ((Number) $force).intValue();
        // Arguments go out in constructor order. The composer and the flags, with their lowest bit
        // set, come before $id, which is passed last and unchanged.
        IconButtons.Closeables.ToolbarAction(this.$context, this.$title, this.$subtitle, this.$style, this.$mode, this.$label, this.$cb, composer, ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.$flags | 1), this.$id);
        return ApiResult.Unit.INSTANCE;
    }
}
