/*
 * A coroutine body that stores one fixed boolean into a Compose MutableState and finishes without
 * suspending.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanSetter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean value;
   public final MutableState $isShowing;

   public BooleanSetter(boolean value, MutableState isShowing, Continuation continuation) {
      super(2, continuation);
      this.value = value;
      this.$isShowing = isShowing;
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      return new BooleanSetter(this.value, this.$isShowing, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      BooleanSetter setter = (BooleanSetter)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      setter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A result passed in goes through throwOnFailure before the state is written.
      ResultHandler.PrivacyScreens.throwOnFailure(result);
      this.$isShowing.setValue(Boolean.valueOf(this.value));
      return ApiResult.Unit.INSTANCE;
   }
}
