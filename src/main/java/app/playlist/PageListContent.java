/*
 * Builds the comment list's contents from PlayerUiState. First comes an optional hot-comment block
 * with its own header and rows, then a second header. After that comes either one placeholder item
 * when there are no regular comments, or the regular rows followed by a footer. Each block is
 * wrapped in a ComposableLambdaImpl, and both lists are read only when the builder runs.
 */
package app.playlist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.player.PlayerUiState;
import app.font.ui.JunColors;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * LazyColumn 的内容构建器。
 * <p>
 * 内容依次为：
 * <ol>
 *   <li>若 commentsHot 非空：一个 SectionHeaderContent(5) 项，随后用 ItemRowContent(0) 渲染其各项。</li>
 *   <li>一个 SectionHeaderContent(6) 项。</li>
 *   <li>若 commentsItems 为空：MusicSectionContent；
 *       否则用 ItemRowContent(1) 渲染其各项，再加一个 SettingsPageLambda 项。</li>
 * </ol>
 *
 * @param pageState      播放器 UI 状态。
 * @param context        配色。
 * @param selectedPageId 传给 ItemRowContent 的 ID。
 * @param headerId       传给 MusicSectionContent / SettingsPageLambda 的 ID。
 * @param onRefresh      传给 SettingsPageLambda 的回调。
 */
final class PageListContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    final /* synthetic */ JunColors $context;
    final /* synthetic */ long $headerId;
    final /* synthetic */ PlayerUiState $pageState;
    final /* synthetic */ Function0<Unit> $refreshCallback;
    final /* synthetic */ long $selectedPageId;

    /**
     * The first long becomes selectedPageId and the second headerId, so swapping them at a call
     * site mixes up the IDs without any error.
     */
    PageListContent(long j, long j2, PlayerUiState playerUiState, JunColors appColors, Function0<Unit> function0) {
        super(1);
        this.$pageState = playerUiState;
        this.$context = appColors;
        this.$selectedPageId = j;
        this.$headerId = j2;
        this.$refreshCallback = function0;
    }

    @Override
    public final Unit invoke(LazyListScope $this$LazyColumn) {
        // A null scope throws here before any item is added.
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        List items = this.$pageState.commentsHot;
        if (!items.isEmpty()) {
            // Header variant 5 is emitted only when there are hot comments, so an empty hot list
            // shows no header at all.
            $this$LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1908099789, true, new SectionHeaderContent(this.$context, 5)));
            // LazyListScope.items takes the count, a key factory and a content-type factory, here
            // two ListItemLookup instances over the same list; stateIndex 0 marks these rows as
            // hot.
            $this$LazyColumn.items(items.size(), new ListItemLookup(22, items), new ListItemLookup(23, items), (Function4) new ComposableLambdaImpl(-1091073711, true, new ItemRowContent(items, this.$context, this.$selectedPageId, 0)));
        }
        // This header is always added, whether or not either list has entries.
        $this$LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(816252104, true, new SectionHeaderContent(this.$context, 6)));
        List comments = this.$pageState.commentsItems;
        if (comments.isEmpty()) {
            // With no regular comments, a single MusicSectionContent item stands in for the rows
            // and no footer is added.
            $this$LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-521303754, true, new MusicSectionContent($pageState, $headerId, $context)));
        } else {
            $this$LazyColumn.items(comments.size(), new ListItemLookup(24, comments), new ListItemLookup(25, comments), (Function4) new ComposableLambdaImpl(-1091073711, true, new ItemRowContent(comments, this.$context, this.$selectedPageId, 1)));
            // The footer receives the refresh callback and is placed after the last regular row.
            $this$LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1349224627, true, new CommentListFooter($pageState, $headerId, $refreshCallback, $context)));
        }
        return Unit.INSTANCE;
    }

}
