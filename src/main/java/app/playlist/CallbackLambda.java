/*
 * Restartable shim that calls collapsibleCard again with every captured argument unchanged
 * whenever Compose invokes it with a Composer, so the card can recompose on its own.
 */
package app.playlist;

import app.font.ui.ThemeColors;
import app.runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Callback genérico que só encaminha os parâmetros pro collapsibleCard real. */
public final class CallbackLambda extends Lambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean expanded;
    public final int level;
    public final String tag;
    public final ThemeColors scope;
    public final Function0 onClick;
    public final Function1 content;
    /**
     * Changed flags from the original call; invoke sets their lowest bit before passing them
     * through updateChangedFlags.
     */
    public final int changedFlags;

    public CallbackLambda(String title, String subtitle, boolean expanded, int level, String tag, ThemeColors scope, Function0 onClick, Function1 content, int changedFlags) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.level = level;
        this.tag = tag;
        this.scope = scope;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        int changed = ComposeSlotWriter.updateChangedFlags(this.changedFlags | 1);
        Function0 clickAction = this.onClick;
        Function1 slotContent = this.content;
        // Arguments go in the same order as in the constructor, with the composer and the adjusted
        // flags added last; the integer second argument of invoke is unboxed but not used.
        SettingsItemKt.collapsibleCard(this.title, this.subtitle, this.expanded, this.level, this.tag, this.scope, clickAction, slotContent, composer, changed);
        return Unit.INSTANCE;
    }
}
