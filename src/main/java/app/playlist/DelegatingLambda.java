/*
 * Recomposes the password field by calling AccountScreensKt.PasswordField with the arguments
 * captured at construction. The Composer comes in as the first argument. The caller's changed int
 * is unboxed but then discarded; the flags passed on are derived from $kind with bit 0 forced on.
 */
package app.playlist;

import ComposeRuntime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.font.ui.ThemeColors;

public final class DelegatingLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final ComposeFunctions.Function1 $content;
    public final ComposeFunctions.Function2 $body;
    public final int $kind;
    public final long $panelId;
    public final boolean $playbackToolbar;
    public final String $thumbnail;
    public final String $title;
    public final int $visibility;
    public final ComposeFunctions.Action $wide;
    public final ThemeColors options;

    @Override // ComposeFunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, $kind 6 gives 6 | 1 = 7, which is then mapped by changedFlags.
        int flags = ComposeSlotWriter.changedFlags(this.$kind | 1);
        String str = this.$thumbnail;
        ComposeFunctions.Function1 function1 = this.$content;
        ComposeFunctions.Function2 function2 = this.$body;
        // The flags go right after the Composer, and $visibility goes last.
        AccountScreensKt.PasswordField(str, this.$title, this.$panelId, this.options, this.$playbackToolbar, function1, function2, this.$wide, composer, flags, this.$visibility);
        return ApiResult.Unit.INSTANCE;
    }

    public DelegatingLambda(String $thumbnail, String $title, long $panelId, ThemeColors options, boolean $playbackToolbar, ComposeFunctions.Function1 $content, ComposeFunctions.Function2 $body, ComposeFunctions.Action $wide, int $kind, int $visibility) {
        // Arity 2 matches invoke's Composer and int arguments.
        super(2);
        this.$thumbnail = $thumbnail;
        this.$title = $title;
        this.$panelId = $panelId;
        this.options = options;
        this.$playbackToolbar = $playbackToolbar;
        this.$content = $content;
        this.$body = $body;
        this.$wide = $wide;
        this.$kind = $kind;
        this.$visibility = $visibility;
    }
}
