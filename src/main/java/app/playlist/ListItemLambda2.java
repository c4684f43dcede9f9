/*
 * Draws one row of a folder list for an indexed item callback. The invoke method looks up the
 * folder at the given index and formats its song count with a fixed suffix. It checks whether the
 * folder's path is in the UI state's selected set, then passes these and a remembered click action
 * to FolderSummaryRow.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import app.compose.ComposerCompanion;
import app.music.MusicFolder;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.text.StringBuilders;
import app.theme.AppColors;
import app.ui.text.ItemScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ListItemLambda2 extends Lambda implements Function4 {
  public final List items;

  public final PlayerUiState selection;

  public final AppColors styleKey;

  public final PlayerViewModel handler;

  public ListItemLambda2(List list, PlayerUiState state, AppColors colors, PlayerViewModel viewModel) {
    super(4);
    this.items = list;
    this.selection = state;
    this.styleKey = colors;
    this.handler = viewModel;
  }

  @Override
  public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
    ItemScope itemScope = (ItemScope) p0;
    int n = ((Number) p1).intValue();
    Composer composer = (Composer) p2;
    int changed = ((Number) p3).intValue();
    // Bits 4 or 2 record whether the item scope changed, and bits 32 or 16 whether the index
    // changed. A bit pair the caller already set is kept. With changed 0 and nothing new, dirty is
    // 2 | 16 = 18, and 18 & 147 is 18, not 146, so skipping also needs bit 128 from the caller.
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedScope(itemScope) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changedIndex(n) ? 32 : 16;
    }
    // Skip when neither the scope nor the index changed and recomposition may be skipped.
    if (((dirty & 147) == 146) && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The index is used directly, so it must be within the list's bounds.
      final MusicFolder musicFolder = (MusicFolder) items.get(n);
      composer.startReplaceableGroup(2027698263);
      String string = musicFolder.name;
      String string2 = StringBuilders.appendToString(new StringBuilder(), musicFolder.songCount, " \u9996");
      boolean equals = selection.selectedFolders.contains(musicFolder.path);
      composer.startReplaceableGroup(-1320060631);
      PlayerViewModel viewModel = handler;
      // The click action is rebuilt only when the view model or the folder differs from the last
      // composition, or the slot is empty. Otherwise the stored instance is reused and
      // FolderSummaryRow gets the same action object.
      boolean z = composer.changedHandler(viewModel) | composer.changedScope(musicFolder);
      Object rememberedValue = composer.rememberedValue();
      if (z || rememberedValue == ComposerCompanion.Empty) {
        rememberedValue = new FolderClickLambda(viewModel, 14, musicFolder);
        composer.updateRememberedValue(rememberedValue);
      }
      Function0 action = (Function0) rememberedValue;
      composer.endReplaceableGroup(false);
      FolderSummaryRowKt.FolderSummaryRow(string, string2, equals, styleKey, action, composer, 0);
      composer.endReplaceableGroup(false);
    }
    return Unit.INSTANCE;
  }

}
