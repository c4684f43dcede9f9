/*
 * Repeats a TilePacker.ToggleIcon call with the captured enabled flag, content and size, using the
 * composer passed as invoke's first argument; the second argument is unboxed but unused.
 */
package app.playlist;

public final class ContentGraphicsLayerLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final boolean enabled;
    public final ComposeFunctions.Action content;
    public final float size;
    public final int index;

    public ContentGraphicsLayerLambda(boolean enabled, ComposeFunctions.Action content, float size, int index) {
        super(2);
        this.enabled = enabled;
        this.content = content;
        this.size = size;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        ((Number) obj2).intValue();
        // Index has its lowest bit forced on by index | 1 before it goes through
        // updateChangedFlags.
        TilePacker.ToggleIcon(this.enabled, this.content, this.size, composer, ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.index | 1));
        return ApiResult.Unit.INSTANCE;
    }
}
