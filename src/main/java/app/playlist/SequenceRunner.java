/*
 * Action wrapper that calls an AnimationMath hook and then the wrapped action, with the fixed
 * variant number choosing which hook. Every branch runs the delegate exactly once and returns
 * Unit, so variants differ only in the call made before it. If that hook throws, the delegate does
 * not run.
 */
package app.playlist;

import app.music.AnimationMath;

public final class SequenceRunner extends ChangeCheck.SuspendLambda implements ComposeFunctions.Action {
   /**
    * Set once at construction and read on every run, so a given instance always takes the same
    * branch.
    */
   public final int variant;
   public final ComposeFunctions.Action delegate;

   public SequenceRunner(ComposeFunctions.Action delegate, int variant) {
      super(0);
      this.variant = variant;
      this.delegate = delegate;
   }

   @Override
   public final Object run() {
      // The variant selects which hook, if any, runs before the delegate.
      switch (this.variant) {
      // Variants 0, 9, 10, 17, 19 and 22 call markActionCommit first, as does the default branch.
      case 0:
         AnimationMath.markActionCommit();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      // Variants 1, 3 to 6, 8, 11, 12, 15, 16, 18, 21 and 23 to 28 call markActionStart first.
      case 1:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      // Variants 2, 7, 13, 14 and 20 run the delegate with no hook at all.
      case 2:
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 3:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 4:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 5:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 6:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 7:
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 8:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 9:
         AnimationMath.markActionCommit();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 10:
         AnimationMath.markActionCommit();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 11:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 12:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 13:
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 14:
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 15:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 16:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 17:
         AnimationMath.markActionCommit();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 18:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 19:
         AnimationMath.markActionCommit();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 20:
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 21:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 22:
         AnimationMath.markActionCommit();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 23:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 24:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 25:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 26:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 27:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      case 28:
         AnimationMath.markActionStart();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      // Any variant outside 0 to 28, negative numbers included, lands here and gets
      // markActionCommit. A new variant meant to run without a hook, or with markActionStart,
      // needs its own case, or it falls through to commit.
      default:
         AnimationMath.markActionCommit();
         this.delegate.run();
         return ApiResult.Unit.INSTANCE;
      }
   }
}
