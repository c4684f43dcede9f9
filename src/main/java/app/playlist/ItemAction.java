/*
 * Redraws a playlist card by calling showPlaylistCard with the playlist, flags, colors, title,
 * three actions and modifier captured at construction. The composer arrives as the first invoke
 * argument, and the second argument is ignored.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;
import app.ui.sheets.SheetsHolder;

public final class ItemAction extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final ImageItem.Playlist owner;
    public final boolean selected;
    public final ComposeLocals.JunColors scope;
    public final String title;
    public final boolean expanded;
    public final ComposeFunctions.Action onClick;
    public final ComposeFunctions.Action onLongClick;
    public final ComposeFunctions.Action onDismiss;
    public final Arrangements.Modifier modifier;
    public final int index;

    public ItemAction(ImageItem.Playlist playlist, boolean z, ComposeLocals.JunColors junColors, String str, boolean z2, ComposeFunctions.Action action, ComposeFunctions.Action action2, ComposeFunctions.Action action3, Arrangements.Modifier modifier, int i) {
        super(2);
        this.owner = playlist;
        this.selected = z;
        this.scope = junColors;
        this.title = str;
        this.expanded = z2;
        this.onClick = action;
        this.onLongClick = action2;
        this.onDismiss = action3;
        this.modifier = modifier;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured index reaches groupKey with its low bit forced on, e.g. 4 becomes 5 and 5
        // stays 5, and the call always returns Unit.
        SheetsHolder.PlaylistSheets.showPlaylistCard(this.owner, this.selected, this.scope, this.title, this.expanded, this.onClick, this.onLongClick, this.onDismiss, this.modifier, (ComposerHolder.Composer) obj, ComposerHolder.ComposeSlotWriter.groupKey(this.index | 1));
        return ApiResult.Unit.INSTANCE;
    }
}
