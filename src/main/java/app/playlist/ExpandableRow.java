/*
 * Re-invokes TilePacker.TileLabel with the text, offsets, state, flag, size and modifier captured
 * at construction, so the composer can redraw the label with the same inputs. Only the first
 * invoke argument, the composer, is used.
 */
package app.playlist;

public final class ExpandableRow extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final String text;
    public final float startOffset;
    public final ClickAction.AnimatedView state;
    public final float endOffset;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final Arrangements.Modifier modifier;
    public final int index;

    public ExpandableRow(String str, float f, ClickAction.AnimatedView animatedView, float f2, boolean z, float f3, float f4, Arrangements.Modifier modifier, int i) {
        super(2);
        this.text = str;
        this.startOffset = f;
        this.state = animatedView;
        this.endOffset = f2;
        this.enabled = z;
        this.width = f3;
        this.height = f4;
        this.modifier = modifier;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // index | 1 always passes groupKey a value with bit 0 set, e.g. 0 becomes 1 and 6 becomes
        // 7.
        TilePacker.TileLabel(this.text, this.startOffset, this.state, this.endOffset, this.enabled, this.width, this.height, this.modifier, (ComposerHolder.Composer) obj, ComposerHolder.ComposeSlotWriter.groupKey(this.index | 1));
        return ApiResult.Unit.INSTANCE;
    }
}
