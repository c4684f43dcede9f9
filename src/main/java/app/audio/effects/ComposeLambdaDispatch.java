/*
 * Renders one comment entry as a restartable two-argument function. invoke takes a Composer and a
 * changed-flags number, passes the captured comment, colors object and long color to
 * NowPlayingPanelKt.CommentItem, then returns Unit.
 */
package app.audio.effects;

import app.font.ui.ComposeLocals;
import app.font.ui.JunColors;
import app.music.Comment;
import app.playlist.NowPlayingPanelKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaDispatch extends Lambda implements Function2 {
    public final long color;
    public final Object target;
    public final Object handler;
    public final int changed;
    public final int caseIndex;

    @Override
    public final Object invoke(Object a, Object b) {
        // Default and case 2 share one branch, so every caseIndex value renders the same comment
        // item.
        switch (caseIndex) {
            default:
            case 2: {
                Composer c = (Composer) a;
                ((Number) b).intValue();
                // Sets the lowest bit on the captured flags before updateChangedFlags, e.g.
                // captured 6 becomes 7.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                JunColors colors = (JunColors) handler;
                Comment comment = (Comment) target;
                long color = this.color;
                NowPlayingPanelKt.CommentItem(
                        comment,
                        colors,
                        color,
                        c,
                        changed1);
                return ApiResult.Unit.INSTANCE;
            }
        }
    }

    public ComposeLambdaDispatch(Object target, Object handler, long color, int changed, int caseIndex) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.caseIndex = caseIndex;
        this.target = target;
        this.handler = handler;
        this.color = color;
        this.changed = changed;
    }
}
