/*
 * Renders the body of a per-song action sheet as a three-argument composable lambda: a header row
 * wired to the batch action, the fixed title "操作", the song's title, then a column of labelled
 * action items drawn by RenderLabeledItem. The playlist, download and comments items appear only
 * when their AppFlags toggles are set, while the favorites and select-all items are always shown.
 * Each item's click handler is cached in the composer's remembered slots, so recomposition reuses
 * the same handler object until the callback it wraps changes.
 */
package app.playlist;

import app.compose.internal.ActionDispatcher;
import androidx.compose.foundation.layout.SizeKt;
import app.font.ui.JunColors;
import app.music.AppFlags;
import app.music.Song2;
import kotlin.Unit;
import fonts.ComposeTextAlign;
import functions.Action;
import functions.BoolCallback;
import helpers.ComposeRuntime;
import kotlin.jvm.internal.Lambda;
import app.ui.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import runtime.EmptyValue;
import runtime.Slots;
import text.ComposeTextField;
import ui.Alignment2;
import units.AnimationDuration;
import vector.IconImage;
import widgets.Closeables;

/**
 * Holds every value the sheet needs as final fields set at construction; invoke reads only these
 * and its arguments, so changing a callback or toggle needs a new instance.
 */
public final class PlaylistActionRow extends Lambda implements BoolCallback {
    public final AppContext $container;
    public final Action $onBatchAction;
    public final JunColors $item;
    public final long $itemId;
    public final Song2 $textState;
    public final AppFlags $toggles;
    public final Action $onAddToPlaylist;
    public final Action $onAddToFavorites;
    public final Action $onDownloadItem;
    public final Action $onViewComments;
    public final Action $onSelectAllItems;

    public PlaylistActionRow(AppContext container, Action onBatchAction, JunColors item, long itemId,
            Song2 textState, AppFlags toggles, Action onAddToPlaylist, Action onAddToFavorites,
            Action onDownloadItem, Action onViewComments, Action onSelectAllItems) {
        // Arity three matches invoke's scope, composer and changed-flags parameters.
        super(3);
        $container = container;
        $onBatchAction = onBatchAction;
        $item = item;
        $itemId = itemId;
        $textState = textState;
        $toggles = toggles;
        $onAddToPlaylist = onAddToPlaylist;
        $onAddToFavorites = onAddToFavorites;
        $onDownloadItem = onDownloadItem;
        $onViewComments = onViewComments;
        $onSelectAllItems = onSelectAllItems;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Masking with 17 keeps bits 0 and 4, and the body is skipped only when the result is
        // exactly 16 and the composer allows skipping; for example, changed 16 or 48 may skip,
        // while 17 or 0 always recomposes.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            JunColors colors = $item;
            long cardColor = colors.card;
            // The header row gets the batch-action callback and the card colour from the captured
            // JunColors.
            Closeables.ShowRowActions($container, $onBatchAction, cardColor, null, 0.0F, $composer, 8, 24);
            Alignment2 modifier = Alignment2.INSTANCE;
            long titleSize = ComposeRuntime.textColor(modifier, 14, $composer, 20);
            ComposeTextAlign titleWeight = ComposeTextAlign.HEADER;
            ComposeTextField.Text("操作", null, $itemId, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 199686, 0, 131026);
            SpacerKt.Spacer($composer, SizeKt.height(modifier, 4));
            Song2 song = $textState;
            long subtitleSize = AnimationDuration.sp(13);
            // The subtitle shows the song's title in the theme's subText colour at 13 sp.
            ComposeTextField.Text(song.title, null, colors.subText, subtitleSize, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, $composer, 3072, 3120, 120818);
            // The 18 gap separates the title block from the action list, whose items are then
            // spaced by 8.
            SpacerKt.Spacer($composer, SizeKt.height(modifier, 18));
            // This outer replaceable group wraps the optional playlist item and is closed after
            // the if block, so the group structure is the same whether or not the item is emitted.
            $composer.startReplaceableGroup(-292639860);
            AppFlags toggles = $toggles;
            // The toggles are read once into a local and reused for the download and comments
            // checks below.
            boolean showPlaylist = toggles.playlist;
            EmptyValue empty = Slots.EMPTY;
            if (showPlaylist) {
                IconImage plusIcon = ButtonIcons.Plus;
                $composer.startReplaceableGroup(-292631711);
                Action onAddToPlaylist = $onAddToPlaylist;
                // changed() both compares the callback and records it in the next slot, so it must
                // run on every pass through this group, before rememberedValue is read.
                boolean playlistChanged = $composer.changed(onAddToPlaylist);
                Object playlistClick = $composer.rememberedValue();
                // rebuild the click handler only when the callback changed or nothing is remembered yet
                if (playlistChanged || playlistClick == empty) {
                    // The handler wraps the callback with the fixed id 26; the favorites, download
                    // and comments handlers do the same with 27, 28 and 29.
                    playlistClick = new TracedActionLambda(onAddToPlaylist, 26);
                    $composer.updateRememberedValue(playlistClick);
                }
                Action onPlaylistClick = (Action) playlistClick;
                $composer.endGroup(false);
                ChipComposablesKt.RenderLabeledItem(plusIcon, "添加到歌单", $item, onPlaylistClick, $composer, 54);
                SpacerKt.Spacer($composer, SizeKt.height(modifier, 8));
            }

            $composer.endGroup(false);
            IconImage heartIcon = ButtonIcons.Heart;
            $composer.startReplaceableGroup(-292620834);
            Action onAddToFavorites = $onAddToFavorites;
            boolean favoritesChanged = $composer.changed(onAddToFavorites);
            Object favoritesClick = $composer.rememberedValue();
            // Same rebuild rule as the playlist handler, but the favorites item has no toggle and
            // is always rendered.
            if (favoritesChanged || favoritesClick == empty) {
                favoritesClick = new TracedActionLambda(onAddToFavorites, 27);
                $composer.updateRememberedValue(favoritesClick);
            }

            Action onFavoritesClick = (Action) favoritesClick;
            $composer.endGroup(false);
            ChipComposablesKt.RenderLabeledItem(heartIcon, "添加到我喜欢", $item, onFavoritesClick, $composer, 54);
            float gap = 8;
            ComposeRuntime.verticalGap(modifier, gap, $composer, $composer, -292616799);
            if (toggles.download) {
                IconImage downloadIcon = ButtonIcons.Download;
                $composer.startReplaceableGroup(-292608836);
                Action onDownloadItem = $onDownloadItem;
                boolean downloadChanged = $composer.changed(onDownloadItem);
                Object downloadClick = $composer.rememberedValue();
                if (downloadChanged || downloadClick == empty) {
                    downloadClick = new TracedActionLambda(onDownloadItem, 28);
                    $composer.updateRememberedValue(downloadClick);
                }

                Action onDownloadClick = (Action) downloadClick;
                $composer.endGroup(false);
                ChipComposablesKt.RenderLabeledItem(downloadIcon, "下载", $item, onDownloadClick, $composer, 54);
                SpacerKt.Spacer($composer, SizeKt.height(modifier, gap));
            }

            $composer.endGroup(false);
            // Outer group around the optional comments item, closed after the if block whatever
            // the toggle's value, so both outcomes leave the same group structure.
            $composer.startReplaceableGroup(-292604030);
            if (toggles.comments) {
                IconImage chatIcon = ButtonIcons.Chat;
                $composer.startReplaceableGroup(-292596036);
                Action onViewComments = $onViewComments;
                boolean commentsChanged = $composer.changed(onViewComments);
                Object commentsClick = $composer.rememberedValue();
                if (commentsChanged || commentsClick == empty) {
                    commentsClick = new TracedActionLambda(onViewComments, 29);
                    $composer.updateRememberedValue(commentsClick);
                }

                Action onCommentsClick = (Action) commentsClick;
                $composer.endGroup(false);
                ChipComposablesKt.RenderLabeledItem(chatIcon, "查看评论", $item, onCommentsClick, $composer, 54);
                SpacerKt.Spacer($composer, SizeKt.height(modifier, gap));
            }

            $composer.endGroup(false);
            IconImage selectAllIcon = ButtonIcons.SelectAll;
            $composer.startReplaceableGroup(-292585424);
            Action onBatchAction = $onBatchAction;
            boolean batchChanged = $composer.changed(onBatchAction);
            Action onSelectAllItems = $onSelectAllItems;
            // The non-short-circuit | makes both changed() calls run every time, so both slots are
            // read and updated even when the first callback changed; with || a change to
            // onBatchAction would skip the second slot and shift every later slot read.
            boolean selectAllChanged = batchChanged | $composer.changed(onSelectAllItems);
            Object selectAllClick = $composer.rememberedValue();
            if (selectAllChanged || selectAllClick == empty) {
                // One dispatcher holds both callbacks plus the fixed value 28, so it is rebuilt
                // when either callback changes.
                selectAllClick = new ActionDispatcher(onBatchAction, 28, onSelectAllItems);
                $composer.updateRememberedValue(selectAllClick);
            }

            Action onSelectAllClick = (Action) selectAllClick;
            $composer.endGroup(false);
            ChipComposablesKt.RenderLabeledItem(selectAllIcon, "全选", $item, onSelectAllClick, $composer, 54);
        }

        // Both the skipped and the rendered path return Unit as the lambda's result.
        return Unit.INSTANCE;
    }
}
