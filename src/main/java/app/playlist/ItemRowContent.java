/*
 * Renders one row of a lazy comment list: the list runtime calls invoke with a row index, and
 * invoke draws the comment at that index with CommentItem inside a replaceable group. The changed
 * flags are completed from the composer first, so an unchanged row can be skipped.
 */
package app.playlist;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.music.Comment;
import app.font.ui.JunColors;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * 评论列表 {@code items} 的内容 lambda，每条评论交给
 * {@link LoginScreensKt#CommentItem} 渲染。
 * <p>
 * {@code stateIndex} 为 0 或 1，只决定分组所用的 key。
 *
 * @param comments   评论列表数据。
 * @param colors     传递给每个评论项的配色。
 * @param pageId     传递给每个评论项的 ID。
 * @param stateIndex 状态索引。
 */
final class ItemRowContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    final /* synthetic */ List<Comment> $comments;
    final /* synthetic */ JunColors $colors;
    final /* synthetic */ long $pageId;
    private final int stateIndex;

    ItemRowContent(List<Comment> list, JunColors appColors, long j, int i) {
        super(4);
        this.stateIndex = i;
        this.$comments = list;
        this.$colors = appColors;
        this.$pageId = j;
    }

    @Override
    public final Unit invoke(LazyItemScope $this$single, Integer p1, Composer $composer, Integer $changed) {
        int index = p1;
        int changed = $changed;
        int i;
        // When the caller has not already recorded whether the scope changed, the composer is
        // asked; 4 marks it changed and 2 unchanged, merged into the caller's flags.
        if ((changed & 6) == 0) {
            i = ($composer.changed($this$single) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= $composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the merged flags match the unchanged pattern and the
        // composer is currently skipping.
        if ((i & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // index stays in bounds because PageListContent passes this list's size as the item
            // count.
            Comment comment = this.$comments.get(index);
            // stateIndex 0 and 1 pick different group keys, so hot and regular rows get separate
            // groups even though both row lambdas share one key; any nonzero value takes the
            // second key.
            $composer.startReplaceableGroup(stateIndex == 0 ? 1488181490 : 1489030642);
            NowPlayingPanelKt.CommentItem(comment, this.$colors, this.$pageId, $composer, 0);
            $composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
