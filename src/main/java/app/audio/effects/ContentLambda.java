/*
 * Forwards to SortKeyComparator.invokeLambda with the captured modifier, the captured flags with
 * bit 1 set via normalizeChanged, and the captured extra value. The incoming flags number is read
 * and ignored, and Unit is returned.
 */
package app.audio.effects;

public final class ContentLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final Arrangements.Modifier content;
    public final int flags;
    public final int extra;

    public ContentLambda(Arrangements.Modifier content, int flags, int extra) {
        super(2);
        this.content = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ComposerHolder.Composer c = (ComposerHolder.Composer) a;
        ((Number) b).intValue();
        int changed = ComposerHolder.ComposeSlotWriter.normalizeChanged(flags | 1);
        int param = extra;
        SortKeyComparator.invokeLambda(content, c, changed, param);
        return ApiResult.Unit.INSTANCE;
    }
}
