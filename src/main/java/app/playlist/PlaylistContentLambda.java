/*
 * Serves two composable content lambdas from one class, chosen by $variant, which each constructor
 * fixes. Variant 0 renders SongActionSheetContent for one Song2, and variant 1 renders
 * Closeables.SongList for a List. The callback fields are typed as Object, so each constructor can
 * store its own callback types in the same fields, and invoke casts them back for the chosen
 * target. Both branches set bit 1 on the stored changed flags before forwarding them.
 */
package app.playlist;

import app.font.ui.JunColors;
import app.music.Song2;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import widgets.Closeables;

public final class PlaylistContentLambda extends Lambda implements Function2 {
    // 0: song action sheet content, otherwise: song list
    public final int $variant;
    /**
     * Holds a Song2 for variant 0 and a List for variant 1; invoke casts by variant, so storing
     * the other type would throw ClassCastException.
     */
    public final Object $data;
    public final JunColors $colors;
    public final Action $onEdit;
    public final Action $onRemove;
    public final Object $onMoveUp;
    public final Object $onMoveDown;
    public final Object $onShare;
    public final Object $onSelect;
    /**
     * The caller's changed flags, captured at construction and OR'ed with 1 on every invoke.
     */
    public final int $$changed;

    public PlaylistContentLambda(Song2 song, JunColors colors, Action onEdit, Action onRemove, Action onMoveUp,
            Action onMoveDown, Action onShare, Action onSelect, int changed) {
        // Arity two matches invoke's composer and changed parameters.
        super(2);
        this.$variant = 0;
        this.$data = song;
        this.$colors = colors;
        this.$onEdit = onEdit;
        this.$onRemove = onRemove;
        this.$onMoveUp = onMoveUp;
        this.$onMoveDown = onMoveDown;
        this.$onShare = onShare;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch ($variant) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    // The stored flags get bit 1 set before conversion; for example, a stored 6
                    // becomes 7.
                    int flags = ComposeSlotWriter.updateChangedFlags($$changed | 1);
                    Song2 song = (Song2) $data;
                    Action onMoveUp = (Action) $onMoveUp;
                    Action onMoveDown = (Action) $onMoveDown;
                    ChipComposablesKt.SongActionSheetContent(song, $colors, $onEdit, $onRemove, onMoveUp, onMoveDown,
                            (Action) $onShare, (Action) $onSelect, $composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    int flags = ComposeSlotWriter.updateChangedFlags($$changed | 1);
                    // In this variant the move, share and select fields hold Function1 values,
                    // while the first constructor stores Action values there.
                    Function1 onShare = (Function1) $onShare;
                    Action onEdit = $onEdit;
                    Closeables.SongList($colors, (List) $data, (Function1) $onMoveUp, (Function1) $onMoveDown,
                            onShare, onEdit, $onRemove, (Function1) $onSelect, $composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for variant 1, the song list, taking the item list and Function1 callbacks for
     * move, share and select.
     */
    public PlaylistContentLambda(JunColors colors, List items, Function1 onMoveUp, Function1 onMoveDown,
            Function1 onShare, Action onEdit, Action onRemove, Function1 onSelect, int changed) {
        super(2);
        this.$variant = 1;
        this.$colors = colors;
        this.$data = items;
        this.$onMoveUp = onMoveUp;
        this.$onMoveDown = onMoveDown;
        this.$onShare = onShare;
        this.$onEdit = onEdit;
        this.$onRemove = onRemove;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }
}
