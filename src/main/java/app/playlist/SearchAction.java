/*
 * Shared recomposition lambda for two composables, with the branch fixed by the constructor used.
 * Constructor parameter order differs from field order. The Object fields query and label hold
 * functions in state 0 but strings in state 1, and invoke casts them back to match.
 */
package app.playlist;

import app.font.ui.ComposeLocals;

/**
 * Composable lambda that calls {@link LabelAnimations#showMinutePicker} (state 0) or
 * {@link IconButtons.Closeables#showIconButton} (state 1).
 */
public final class SearchAction extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    /**
     * Set to 0 or 1 by the constructors, and invoke treats any value other than 0 like 1.
     */
    public final int state;
    public final int flags;
    public final boolean enabled;
    public final Object query;
    public final ComposeFunctions.Action callback;
    public final Object label;
    public final ComposeLocals.JunColors scope;
    public final int extra;

    public SearchAction(int flags, boolean z, ComposeFunctions.Function1 function1, ComposeFunctions.Action action, ComposeFunctions.Function1 function12, ComposeLocals.JunColors junColors, int i) {
        super(2);
        this.state = 0;
        this.flags = flags;
        this.enabled = z;
        this.query = function1;
        this.callback = action;
        this.label = function12;
        this.scope = junColors;
        this.extra = i;
    }

    public SearchAction(String str, boolean z, ComposeLocals.JunColors junColors, String str2, ComposeFunctions.Action action, int flags, int i) {
        super(2);
        this.state = 1;
        this.query = str;
        this.enabled = z;
        this.scope = junColors;
        this.label = str2;
        this.callback = action;
        this.flags = flags;
        this.extra = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                ComposeLocals.JunColors junColors = this.scope;
                LabelAnimations.showMinutePicker(this.flags, this.enabled, (ComposeFunctions.Function1) this.query, this.callback, (ComposeFunctions.Function1) this.label, junColors, (ComposerHolder.Composer) obj, ComposerHolder.ComposeSlotWriter.groupKey(this.extra | 1));
                return ApiResult.Unit.INSTANCE;
            default:
                // Here the roles swap: flags goes through groupKey with its low bit set and extra
                // is passed unchanged as a trailing argument, whereas state 0 masks extra and has
                // no trailing value.
                IconButtons.Closeables.showIconButton((String) this.query, this.enabled, this.scope, (String) this.label, this.callback, (ComposerHolder.Composer) obj, ComposerHolder.ComposeSlotWriter.groupKey(this.flags | 1), this.extra);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
