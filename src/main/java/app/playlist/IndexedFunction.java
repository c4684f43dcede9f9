/*
 * Adapts a two-argument composable call (composer, change flags) to one of three screen functions
 * chosen by index. Index 0 goes to AccountScreensKt.CancelButton, 1 to
 * LoginScreensKt.ColoredLabel, and any other value to LoginScreensKt.EmailLoginForm. The
 * constructors store the captured arguments in shared untyped fields that invoke casts back, so
 * each field's runtime type must match the branch its index selects.
 */
package app.playlist;

import ApiResult.Unit;

import kotlin.jvm.internal.Lambda;

import app.player.PlayerUiState;

/**
 * 按 index 分派的合并 Composable lambda，转发到对应的界面函数。
 */
public final class IndexedFunction extends Lambda implements ComposeFunctions.Function2 {

    public final int index;

    public final ComposeFunctions.Action callback;

    public final Object subject;
    public final Object modifierOrContent;
    public final ComposeLocals.JunColors colors;
    public final long timestamp;
    public final int flags;

    /**
     * Meant for index 0 or 1, with subject holding the label string and modifierOrContent a
     * Modifier. Passing 2 here would make invoke cast a String to PlayerUiState and fail.
     */
    public IndexedFunction(String label, long j, ComposeLocals.JunColors junColors, Arrangements.Modifier modifier, ComposeFunctions.Action action, int i, int i2) {
        super(2);
        this.index = i2;
        this.subject = label;
        this.timestamp = j;
        this.colors = junColors;
        this.modifierOrContent = modifier;
        this.callback = action;
        this.flags = i;
    }

    /**
     * Always sets index 2, so invoke takes the default branch and casts subject back to
     * PlayerUiState and modifierOrContent to a Function2.
     */
    public IndexedFunction(PlayerUiState playerUiState, ComposeLocals.JunColors junColors, long j, ComposeFunctions.Function2 function2, ComposeFunctions.Action action, int i) {
        super(2);
        this.index = 2;
        this.subject = playerUiState;
        this.colors = junColors;
        this.timestamp = j;
        this.modifierOrContent = function2;
        this.callback = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
                ((Number) obj2).intValue();
                // The mask passed on comes from the stored flags with bit 0 forced on, not from
                // the incoming second argument; for example, flags 6 becomes 7 before updateMask.
                AccountScreensKt.CancelButton((String) this.subject, this.timestamp, this.colors, (Arrangements.Modifier) this.modifierOrContent, this.callback, composer, ComposerHolder.ComposeSlotWriter.updateMask(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ComposerHolder.Composer composer2 = (ComposerHolder.Composer) obj;
                ((Number) obj2).intValue();
                LoginScreensKt.ColoredLabel((String) this.subject, this.timestamp, this.colors, (Arrangements.Modifier) this.modifierOrContent, this.callback, composer2, ComposerHolder.ComposeSlotWriter.updateMask(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ComposerHolder.Composer composer3 = (ComposerHolder.Composer) obj;
                ((Number) obj2).intValue();
                // The argument order differs from the other branches: colors comes before
                // timestamp here.
                LoginScreensKt.EmailLoginForm((PlayerUiState) this.subject, this.colors, this.timestamp, (ComposeFunctions.Function2) this.modifierOrContent, this.callback, composer3, ComposerHolder.ComposeSlotWriter.updateMask(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
