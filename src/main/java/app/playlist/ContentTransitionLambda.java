/*
 * Captures every argument of one TilePacker.TileCard call, including the song, the selection and
 * editing flags, the colours, four callbacks, position, size, scale, highlight and modifier, so
 * invoke can make that call again on the composer it receives. The two flag words are kept as
 * separate fields because TileCard takes them as two separate trailing parameters.
 */
package app.playlist;

public final class ContentTransitionLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final ImageItem.Song2 song;
    public final boolean selected;
    public final ComposeLocals.ThemeColors colorProvider;
    public final boolean editing;
    public final ComposeFunctions.Action onClick;
    public final ComposeFunctions.Action onLongClick;
    public final ComposeFunctions.Action onRemove;
    public final ComposeFunctions.Function1 onResize;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float scale;
    public final boolean highlighted;
    public final Arrangements.Modifier modifier;
    /**
     * First flag word, which invoke ORs with 1 before converting.
     */
    public final int changed;
    /**
     * Second flag word, passed through updateChangedFlags without the | 1 adjustment that changed
     * gets.
     */
    public final int changed1;

    /**
     * The constructor parameter color is stored in colorProvider, and the field order follows the
     * order in which TileCard expects its arguments.
     */
    public ContentTransitionLambda(ImageItem.Song2 song, boolean selected, ComposeLocals.ThemeColors color, boolean editing, ComposeFunctions.Action onClick,
                            ComposeFunctions.Action onLongClick, ComposeFunctions.Action onRemove, ComposeFunctions.Function1 onResize,
                            float x, float y, float width, float height, float scale, boolean highlighted,
                            Arrangements.Modifier modifier, int changed, int changed1) {
        super(2);
        this.song = song; this.selected = selected; this.colorProvider = color; this.editing = editing;
        this.onClick = onClick; this.onLongClick = onLongClick; this.onRemove = onRemove; this.onResize = onResize;
        this.x = x; this.y = y; this.width = width; this.height = height; this.scale = scale;
        this.highlighted = highlighted; this.modifier = modifier; this.changed = changed; this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder.Composer $composer = (ComposerHolder.Composer) obj;
        ((Number) obj2).intValue();
        // Argument order here must match TileCard's parameter list: x, y, width, height and scale
        // are all floats, so swapping two of them would still compile.
        TilePacker.TileCard(song, selected, colorProvider, editing, onClick, onLongClick, onRemove, onResize, x, y, width, height, scale, highlighted, modifier, $composer, ComposerHolder.ComposeSlotWriter.updateChangedFlags(changed | 1), ComposerHolder.ComposeSlotWriter.updateChangedFlags(changed1));
        return ApiResult.Unit.INSTANCE;
    }
}
