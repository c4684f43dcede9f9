/*
 * Stores every argument of one PlayerScreenKt.TrackListItem call so the call can be repeated later
 * with a Composer. The constructor copies its parameters into final fields in order. The invoke
 * method passes them back in the same order and puts the Composer it receives before the last four
 * integers. Each repeat uses the values captured at construction.
 */
package app.playlist;

import app.compose.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.music.Song2;
import app.player.PlayerUiState;
import app.theme.AppColors;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemContentLambda2 extends Lambda implements Function2 {
  public final Song2 content;

  public final boolean enabled;

  public final PlayerUiState theme;

  public final AppColors shape;

  public final Function0 header;

  public final Function0 footer;

  public final Function0 divider;

  public final Function0 placeholder;

  public final Function1 leadingItem;

  public final Function1 trailingItem;

  public final Function0 title;

  public final Function0 subtitle;

  public final Function0 icon;

  public final Function0 action;

  public final Function0 background;

  public final Function0 overlay;

  public final Function0 trailing;

  public final boolean selected;

  public final Function0 extraAction;

  public final int flags;

  public final boolean focused;

  public final Modifier modifier;

  public final boolean clip;

  /**
   * These four integers are not forwarded as padding. The invoke method passes them into the
   * call's last four integer slots, after the Composer.
   */
  public final int paddingStart;

  public final int paddingTop;

  public final int paddingEnd;

  public final int paddingBottom;

  /**
   * Parameters must stay in the order TrackListItem expects, without the Composer. Many share the
   * types Function0, boolean or int, so reordering one here or in invoke would swap values with no
   * compile error.
   */
  public ItemContentLambda2(Song2 song, boolean b, PlayerUiState state, AppColors colors, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function1 function1, Function1 function12, Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function0 action9, Function0 action10, Function0 action11, boolean b2, Function0 action12, int n, boolean b3, Modifier mod, boolean b4, int n2, int n3, int n4, int n5) {
    super(2);
    this.content = song;
    this.enabled = b;
    this.theme = state;
    this.shape = colors;
    this.header = action;
    this.footer = action2;
    this.divider = action3;
    this.placeholder = action4;
    this.leadingItem = function1;
    this.trailingItem = function12;
    this.title = action5;
    this.subtitle = action6;
    this.icon = action7;
    this.action = action8;
    this.background = action9;
    this.overlay = action10;
    this.trailing = action11;
    this.selected = b2;
    this.extraAction = action12;
    this.flags = n;
    this.focused = b3;
    this.modifier = mod;
    this.clip = b4;
    this.paddingStart = n2;
    this.paddingTop = n3;
    this.paddingEnd = n4;
    this.paddingBottom = n5;
  }

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    Composer composer = (Composer) p0;
    ((Number) p1).intValue();
    // Bit 1 is ORed into the first stored integer before ComposeSlotWriter.toPx sees it, so a
    // stored 4 becomes 5. The next two values go through unchanged, and paddingBottom is passed as
    // stored without conversion.
    int changed = ComposeSlotWriter.toPx(paddingStart | 1);
    int changed1 = ComposeSlotWriter.toPx(paddingTop);
    int changed2 = ComposeSlotWriter.toPx(paddingEnd);
    PlayerScreenKt.TrackListItem(content, enabled, theme, shape, header, footer, divider, placeholder, leadingItem, trailingItem, title, subtitle, icon, action, background, overlay, trailing, selected, extraAction, flags, focused, modifier, clip, composer, changed, changed1, changed2, paddingBottom);
    return Unit.INSTANCE;
  }

}
