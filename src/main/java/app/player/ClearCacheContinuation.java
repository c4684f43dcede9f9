/*
 * Runs as a coroutine body that calls the player view model's loadInitialData and then finishes
 * with Unit; it never suspends, so the whole body runs in a single step.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PlayerViewModel viewModel;

   public ClearCacheContinuation(PlayerViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets a fresh instance bound to the same view model, so invoke never reruns an
      // instance that has already been used.
      return new ClearCacheContinuation(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      scope = (CoroutineScope)scope;
      return ((ClearCacheContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultHandler.PrivacyScreens.throwOnFailure(result);
      this.viewModel.loadInitialData();
      return Unit.INSTANCE;
   }
}
