/*
 * An offset lambda that turns the captured index, radius and gap, plus the current eased value,
 * into a packed integer offset each time it is called with a density scope.
 */
package app.playlist;

import app.music.AnimationMath;

public final class OffsetProvider extends ChangeCheck.SuspendLambda implements ComposeFunctions.UpdateListener {
   public final ComposerHolder.MutableState easingA;
   public final float gap;
   public final int index;
   public final float radius;
   public final ComposerHolder.ObservableValue stateValue;
   public final ComposerHolder.MutableState easingB;
   public final ComposerHolder.MutableState easingC;

   public OffsetProvider(int index, float radius, float gap, ComposerHolder.MutableState easingA, ComposerHolder.MutableState easingB, ComposerHolder.ObservableValue stateValue, ComposerHolder.MutableState easingC) {
      super(1);
      this.index = index;
      this.radius = radius;
      this.gap = gap;
      this.easingA = easingA;
      this.easingB = easingB;
      this.stateValue = stateValue;
      this.easingC = easingC;
   }

   @Override
   public final Object update(Object obj) {
      Intrinsics.checkNotNullParameter((DensityHolder.DensityScope)obj, "$this$offset");
      // The first component is the negated index. The second is radius/2 plus the eased amount
      // minus gap, rounded to pixels in the receiving density: radius 20, easing 6 and gap 4 give
      // 12 before rounding.
      long packedOffset = SizeModifiers.Composables.intOffset(-this.index, Dp.AnimationDuration.roundToPx(this.radius / 2.0F + AnimationMath.computeEasing(this.radius, this.easingA, this.easingB, this.stateValue, this.easingC) - this.gap));
      return new DensityHolder.OffsetMath(packedOffset);
   }
}
