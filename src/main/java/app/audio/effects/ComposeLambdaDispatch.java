package app.audio.effects;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;
import app.playlist.LoginScreensKt;
import app.selection.handle.TimeSource;

/**
 * One lambda class serving several composables; caseIndex picks which call runs and how target and
 * handler are cast.
 */
public final class ComposeLambdaDispatch extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final long color;
    public final Object target;
    public final Object handler;
    public final int changed;
    public final int caseIndex;

    public ComposeLambdaDispatch(long color, Painting.LazyValue lazy, ButtonIcons.IconSpec spec, int changed) {
        super(2);
        // This constructor fixes case 1, so target must be a LazyValue and handler an IconSpec.
        caseIndex = 1;
        this.color = color;
        this.target = lazy;
        this.handler = spec;
        this.changed = changed;
    }

    public ComposeLambdaDispatch(int changed, long color, ComposeLocals.AppColors target, ComposeFunctions.Function1 handler) {
        super(2);
        // This constructor fixes case 3, the default branch, which casts target to AppColors and
        // handler to Function1.
        this.caseIndex = 3;
        this.changed = changed;
        this.color = color;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Every branch casts target and handler to the types its callee needs, so a caseIndex
        // mismatched with the stored objects throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                ComposerHolder.Composer c = (ComposerHolder.Composer) a;
                ((Number) b).intValue();
                // Setting bit 0 before normalizing marks the call as forced, so the callee
                // recomposes instead of skipping on stale flags.
                int changed1 = ComposerHolder.ComposeSlotWriter.normalizeChanged(changed | 1);
                long color = this.color;
                SortKeyComparator.tick(
                        (TimeSource) target,
                        (Arrangements.Modifier) handler,
                        color,
                        c,
                        changed1);
                return ApiResult.Unit.INSTANCE;
            }
            case 1: {
                ComposerHolder.Composer c = (ComposerHolder.Composer) a;
                ((Number) b).intValue();
                int changed1 = ComposerHolder.ComposeSlotWriter.normalizeChanged(changed | 1);
                ButtonIcons.IconSpec spec = (ButtonIcons.IconSpec) handler;
                Painting.LazyValue lazy = (Painting.LazyValue) target;
                long color = this.color;
                IconRenderer.Painter.paint(
                        color,
                        lazy,
                        spec,
                        c,
                        changed1);
                return ApiResult.Unit.INSTANCE;
            }
            case 2: {
                ComposerHolder.Composer c = (ComposerHolder.Composer) a;
                ((Number) b).intValue();
                int changed1 = ComposerHolder.ComposeSlotWriter.normalizeChanged(changed | 1);
                ComposeLocals.AppColors colors = (ComposeLocals.AppColors) handler;
                ImageItem.Comment comment = (ImageItem.Comment) target;
                long color = this.color;
                LoginScreensKt.CommentItem(
                        comment,
                        colors,
                        color,
                        c,
                        changed1);
                return ApiResult.Unit.INSTANCE;
            }
            default: {
                ComposerHolder.Composer c = (ComposerHolder.Composer) a;
                ((Number) b).intValue();
                int changed1 = ComposerHolder.ComposeSlotWriter.normalizeChanged(changed | 1);
                long color = this.color;
                ComposeFunctions.Function1 function1 = (ComposeFunctions.Function1) handler;
                IconButtons.Closeables.render(
                        (ComposeLocals.AppColors) target,
                        color,
                        function1,
                        c,
                        changed1);
                return ApiResult.Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; the caller must pair caseIndex with target and handler of the types
     * that branch casts to, and any value other than 0 to 2 goes to the default branch.
     */
    public ComposeLambdaDispatch(Object target, Object handler, long color, int changed, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.target = target;
        this.handler = handler;
        this.color = color;
        this.changed = changed;
    }
}
