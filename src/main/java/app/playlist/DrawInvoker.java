/*
 * A composable lambda that takes a composer and a changed value and renders PostInteractionRow
 * with the values captured at construction. Its fields are fixed, so repeated calls pass the same
 * arguments each time; only width and height are transformed on the way.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.ImageItem;
import java.util.List;

public final class DrawInvoker extends ChangeCheck.SuspendLambda implements ComposeFunctions.SuspendFunction {
   public final ComposeLocals.ThemeColors colorTheme;
   public final ComposeFunctions.Action onEnd;
   public final ComposeFunctions.Action onStart;
   public final ComposeFunctions.Action onUpdate;
   public final ImageItem.Song2 config;
   public final int count;
   public final int height;
   public final boolean reversed;
   public final boolean enabled;
   public final int width;
   public final List items;
   public final int padding;
   public final boolean clipped;
   public final boolean looping;
   public final boolean dimmed;
   public final boolean paused;
   public final boolean visible;
   public final boolean animating;

   public DrawInvoker(ImageItem.Song2 config, boolean enabled, ComposeLocals.ThemeColors colorTheme, int count, boolean reversed, boolean looping, boolean paused, boolean visible, boolean animating, List items, ComposeFunctions.Action onStart, ComposeFunctions.Action onEnd, ComposeFunctions.Action onUpdate, boolean clipped, boolean dimmed, int width, int height, int padding) {
      super(2);
      this.config = config;
      this.enabled = enabled;
      this.colorTheme = colorTheme;
      this.count = count;
      this.reversed = reversed;
      this.looping = looping;
      this.paused = paused;
      this.visible = visible;
      this.animating = animating;
      this.items = items;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.onUpdate = onUpdate;
      this.clipped = clipped;
      this.dimmed = dimmed;
      this.width = width;
      this.height = height;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerHolder.Composer composer = (ComposerHolder.Composer)composerArg;
      ((Number)changedArg).intValue();
      int widthValue = this.width;
      // Width gets its lowest bit set before roundToPixel, so 4 becomes 5 while 5 stays 5. This
      // result fills the argument right after composer, and the rounded height fills the next one.
      // The width and height fields therefore reach PostInteractionRow only through these two
      // values.
      int changedFlags = ComposerHolder.ComposeSlotWriter.roundToPixel(widthValue | 1);
      int heightFlags = ComposerHolder.ComposeSlotWriter.roundToPixel(this.height);
      // Padding goes last, after both derived values. Any change to the argument order here must
      // match PostInteractionRow's parameter list.
      ChipComposablesKt.PostInteractionRow(this.config, this.enabled, this.colorTheme, this.count, this.reversed, this.looping, this.paused, this.visible, this.animating, this.items, this.onStart, this.onEnd, this.onUpdate, this.clipped, this.dimmed, composer, changedFlags, heightFlags, this.padding);
      return ApiResult.Unit.INSTANCE;
   }
}
