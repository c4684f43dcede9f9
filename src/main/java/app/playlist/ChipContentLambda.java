/*
 * Shared composable-lambda class that forwards a stored set of arguments to one of three chip
 * composables, chosen by variant. The string constructor fixes variant 0 and a folder summary row.
 * The enum constructor takes the variant from the caller and pairs the enum with a modifier. The
 * untyped first and second fields are cast back at invoke time, so the variant must match what the
 * constructor stored.
 */
package app.playlist;

import app.font.ui.ComposeLocals;

public final class ChipContentLambda extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final ComposeLocals.AppColors colors;
    public final int variant;
    public final ComposeFunctions.Action callback;
    /**
     * Caller's flags; every branch sets bit 0 and passes them through nextKey to build the changed
     * value for the target composable.
     */
    public final int flags;
    public final boolean enabled;
    /**
     * Holds a String for variant 0, a LayoutStyle for variant 1 and a ThemeChoice for any other
     * variant; second holds a String or a Modifier the same way.
     */
    public final Object first;
    public final Object second;

    public ChipContentLambda(String first, String second, boolean enabled, ComposeLocals.AppColors colors, ComposeFunctions.Action callback, int flags) {
        super(2);
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.colors = colors;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
                ((Number) changed).intValue();
                int changedFlags = ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1);
                ComposeLocals.AppColors colors = this.colors;
                ComposeFunctions.Action action = this.callback;
                ChipComposablesKt.FolderSummaryRow((String) this.first, (String) this.second, this.enabled, colors, action, composer, changedFlags);
                return ApiResult.Unit.INSTANCE;
            }
            case 1: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
                ((Number) changed).intValue();
                int changedFlags = ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1);
                boolean enabled = this.enabled;
                ComposeLocals.AppColors colors = this.colors;
                IconButtons.Closeables.layoutChip((ComposeLocals.LayoutStyle) this.first, enabled, colors, (Arrangements.Modifier) this.second, this.callback, composer, changedFlags);
                return ApiResult.Unit.INSTANCE;
            }
            // Every variant other than 0 and 1, for example 2, lands here and needs a ThemeChoice
            // in first, otherwise the cast throws ClassCastException.
            default: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
                ((Number) changed).intValue();
                int changedFlags = ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1);
                boolean enabled = this.enabled;
                ComposeLocals.AppColors colors = this.colors;
                IconButtons.Closeables.themeChip((ComposeLocals.ThemeChoice) this.first, enabled, colors, (Arrangements.Modifier) this.second, this.callback, composer, changedFlags);
                return ApiResult.Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant decides the target: 1 draws a layout chip and any other value except 0 draws a theme
     * chip; passing 0 here would cast the enum to String and fail.
     */
    public ChipContentLambda(Enum choice, boolean enabled, ComposeLocals.AppColors colors, Arrangements.Modifier modifier, ComposeFunctions.Action callback, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.first = choice;
        this.enabled = enabled;
        this.colors = colors;
        this.second = modifier;
        this.callback = callback;
        this.flags = flags;
    }
}
