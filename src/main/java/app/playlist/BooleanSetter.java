package app.playlist;

import app.ui.privacy.ResultHandler;

/**
 * Suspend lambda that writes a fixed boolean into the isShowing state when resumed.
 */
public final class BooleanSetter extends ContinuationImpl.SuspendLambda implements ComposeFunctions.SuspendFunction {
   public final boolean value;
   public final ComposerHolder.MutableState $isShowing;

   public BooleanSetter(boolean value, ComposerHolder.MutableState isShowing, Continuation continuation) {
      super(2, continuation);
      this.value = value;
      this.$isShowing = isShowing;
   }

   @Override
   public final Continuation create(Continuation completion, Object receiver) {
      // Each create call builds a fresh instance carrying the same value and state, bound to the
      // new completion.
      return new BooleanSetter(this.value, this.$isShowing, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope)scope;
      // The scope argument is cast but not otherwise used; only the completion reaches the new
      // instance.
      BooleanSetter setter = (BooleanSetter)this.create((Continuation)completion, coroutineScope);
      ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
      setter.runSuspend(unit);
      return unit;
   }

   @Override
   public final Object runSuspend(Object result) {
      IntrinsicsJvm.CoroutineSingletons suspended = IntrinsicsJvm.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here before the state is touched, so isShowing keeps its old
      // value on failure.
      ResultHandler.PrivacyScreens.throwOnFailure(result);
      ClockHolder.PanelDefaults defaults = ChipComposablesKt.sharedPanelDefaults;
      this.$isShowing.setValue(Boolean.valueOf(this.value));
      return ApiResult.Unit.INSTANCE;
   }
}
