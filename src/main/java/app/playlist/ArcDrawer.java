/*
 * Draws two rounded bars onto a canvas each time update gets a DrawScope: a faint glow bar, then a
 * filled bar over it. Both take size, alpha and position from the captured observable values, so
 * the drawing follows whatever animates them. The glow depends only on animatedProgress, while the
 * fill also uses endProgress and the eased value from AnimationMath. Nothing is kept between
 * calls, so each call reads current values and draws afresh.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import app.music.AnimationMath;
import app.text.font.DrawScope;

public final class ArcDrawer extends ChangeCheck.SuspendLambda implements ComposeFunctions.UpdateListener {
   public final long color;
   public final ComposerHolder.ObservableValue animatedProgress;
   public final ComposerHolder.ObservableValue endProgress;
   public final ComposerHolder.MutableState easingEnd;
   public final ComposerHolder.MutableState easingMid;
   public final ComposerHolder.MutableState easingStart;
   public final float endOffset;
   public final float inset;
   public final ComposerHolder.ObservableValue lengthProgress;
   public final float progress;
   public final float startOffset;
   public final float strokeWidth;
   public final ComposeLocals.ThemeColors brush;

   public ArcDrawer(float inset, float strokeWidth, long color, ComposeLocals.ThemeColors brush, float progress, ComposerHolder.ObservableValue animatedProgress, float startOffset, float endOffset, ComposerHolder.ObservableValue endProgress, ComposerHolder.MutableState easingStart, ComposerHolder.MutableState easingMid, ComposerHolder.ObservableValue lengthProgress, ComposerHolder.MutableState easingEnd) {
      super(1);
      this.inset = inset;
      this.strokeWidth = strokeWidth;
      this.color = color;
      this.brush = brush;
      this.progress = progress;
      this.animatedProgress = animatedProgress;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.endProgress = endProgress;
      this.easingStart = easingStart;
      this.easingMid = easingMid;
      this.lengthProgress = lengthProgress;
      this.easingEnd = easingEnd;
   }

   @Override
   public final Object update(Object obj) {
      DrawScope drawScope = (DrawScope)obj;
      Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      float width = SizeHolder.SizeUtils.getWidth(drawScope.getSize());
      // A zero or negative width draws nothing and returns Unit at once.
      if (width <= 0.0F) {
         return ApiResult.Unit.INSTANCE;
      } else {
         // On the first coordinate both bars end at this value: the glow starts at height -
         // glowWidth and spans glowWidth, and the fill starts at height - fillWidth and spans
         // fillWidth.
         float height = SizeHolder.SizeUtils.getHeight(drawScope.getSize()) - this.inset;
         float arcStroke = this.strokeWidth * 0.5F;
         // Glow thickness grows from half the stroke at progress 0 to the full stroke at 1:
         // strokeWidth 8 and progress 0.5 give arcStroke 4 and glowWidth 6. Its alpha runs from
         // 0.05 to 0.15 over the same range.
         float glowWidth = arcStroke + ((Number)this.animatedProgress.getValue()).floatValue() * arcStroke;
         float glowAlpha = 0.05F + ((Number)this.animatedProgress.getValue()).floatValue() * 0.1F;
         long glowColor = AnimationCore.ColorUtils.withAlpha(this.color, glowAlpha);
         long glowOffset = OffsetHolder.OffsetFactory.packOffset(height - glowWidth, 0.0F);
         long glowSize = ImagePainter.OffsetFactory.packSize(glowWidth, width);
         float glowRadius = glowWidth / 2.0F;
         DrawScope.drawRoundRect(drawScope, glowColor, glowOffset, glowSize, ImagePainter.OffsetFactory.packCenter(glowRadius, glowRadius), null, 240);
         // Fill thickness moves from strokeWidth toward startOffset by animatedProgress, then adds
         // the start-to-end span scaled by the sampled endProgress. With strokeWidth 4,
         // startOffset 10, endOffset 16 and both progress values at 0.5, this gives 7, then 10.
         float baseWidth = this.strokeWidth + (this.startOffset - this.strokeWidth) * ((Number)this.animatedProgress.getValue()).floatValue();
         float fillWidth = baseWidth + (this.endOffset - this.startOffset) * AnimationMath.sampleProgress(this.endProgress);
         float fillTop = AnimationMath.computeEasing(this.progress, this.easingStart, this.easingMid, this.lengthProgress, this.easingEnd);
         long fillColor = AnimationCore.ColorUtils.withAlpha(this.color, 0.28F + ((Number)this.animatedProgress.getValue()).floatValue() * 0.42F);
         // The color mix takes endProgress's raw value, not the sampled one used for the width,
         // between the fill color (alpha 0.28 to 0.70) and the theme's primary color.
         long blendedColor = AnimationCore.AnimationSpecs.lerp(((Number)this.endProgress.getValue()).floatValue(), fillColor, this.brush.primary);
         float fillLeft = height - fillWidth;
         long fillOffset = OffsetHolder.OffsetFactory.packOffset(fillLeft, fillTop);
         // The second size component is the fixed progress field, while the second offset
         // component is the eased fillTop.
         long fillSize = ImagePainter.OffsetFactory.packSize(fillWidth, this.progress);
         float fillRadius = fillWidth / 2.0F;
         DrawScope.drawRoundRect(drawScope, blendedColor, fillOffset, fillSize, ImagePainter.OffsetFactory.packCenter(fillRadius, fillRadius), null, 240);
         return ApiResult.Unit.INSTANCE;
      }
   }
}
