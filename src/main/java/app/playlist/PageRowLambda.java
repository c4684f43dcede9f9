/*
 * Holds every argument for one RowHelper.composePageRow call and replays them when invoked with a
 * composer, so the page row can be composed again with the same content slots, click handlers and
 * state. The only work done at call time is turning the two stored int masks into encoded flags.
 * Every other value is passed through untouched, and the result is always Unit.
 */
package app.playlist;

import app.font.ui.ThemeColors;
import app.player.PlayerUiState;
import com.google.crypto.tink.shaded.protobuf.RowHelper;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import internal.LambdaBase;
import runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;

public final class PageRowLambda extends LambdaBase implements Function2 {
   public final PlayerUiState owner;
   public final ThemeColors state;
   public final Action headerContent;
   public final Action footerContent;
   public final Action bodyContent;
   public final Function1 callback;
   public final Action leadingContent;
   public final Action trailingContent;
   public final Action startContent;
   public final Action endContent;
   public final Action topContent;
   public final Action bottomContent;
   public final Action centerContent;
   public final Action spacerContent;
   public final Action overlayContent;
   public final Action backgroundContent;
   /**
    * onClick and onLongClick each take one argument, unlike the Action content slots.
    */
   public final Function1 onClick;
   public final Function1 onLongClick;
   public final Action sideContent;
   public final Action placeholderContent;
   /**
    * flags gets its lowest bit set before encoding, while modifierFlags is encoded as stored. Both
    * are passed as the last two arguments.
    */
   public final int flags;
   public final int modifierFlags;

   public PageRowLambda(PlayerUiState owner, ThemeColors state, Action headerContent, Action footerContent, Action bodyContent, Function1 callback, Action leadingContent, Action trailingContent, Action startContent, Action endContent, Action topContent, Action bottomContent, Action centerContent, Action spacerContent, Action overlayContent, Action backgroundContent, Function1 onClick, Function1 onLongClick, Action sideContent, Action placeholderContent, int flags, int modifierFlags) {
      super(2);
      this.owner = owner;
      this.state = state;
      this.headerContent = headerContent;
      this.footerContent = footerContent;
      this.bodyContent = bodyContent;
      this.callback = callback;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.startContent = startContent;
      this.endContent = endContent;
      this.topContent = topContent;
      this.bottomContent = bottomContent;
      this.centerContent = centerContent;
      this.spacerContent = spacerContent;
      this.overlayContent = overlayContent;
      this.backgroundContent = backgroundContent;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.sideContent = sideContent;
      this.placeholderContent = placeholderContent;
      this.flags = flags;
      this.modifierFlags = modifierFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changed argument passed in is cast to Number and then discarded. The masks used below
      // come only from the stored fields.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changedFlags = ComposeSlotWriter.encodeFlags(this.flags | 1);
      int changedModifierFlags = ComposeSlotWriter.encodeFlags(this.modifierFlags);
      Function1 clickHandler = this.onClick;
      Function1 longClickHandler = this.onLongClick;
      // The argument order must match composePageRow's parameter list exactly. Most content slots
      // share the Action type, so swapping two of them still compiles but moves content to the
      // wrong slot.
      RowHelper.composePageRow(this.owner, this.state, this.headerContent, this.footerContent, this.bodyContent, this.callback, this.leadingContent, this.trailingContent, this.startContent, this.endContent, this.topContent, this.bottomContent, this.centerContent, this.spacerContent, this.overlayContent, this.backgroundContent, clickHandler, longClickHandler, this.sideContent, this.placeholderContent, composer, changedFlags, changedModifierFlags);
      return Unit.INSTANCE;
   }
}
