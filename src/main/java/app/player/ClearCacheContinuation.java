package app.player;

/**
 * Coroutine body that reloads the view model's initial data once it runs.
 */
public final class ClearCacheContinuation extends CoroutineImpl.SuspendLambda implements ComposeFunctions.Function2 {
   public final PlayerViewModel viewModel;

   public ClearCacheContinuation(PlayerViewModel viewModel, CoroutineCore.Continuation completion) {
      this.viewModel = viewModel;
      super(2, completion);
   }

   @Override
   public final CoroutineCore.Continuation create(CoroutineCore.Continuation completion, Object value) {
      return new ClearCacheContinuation(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      scope = (ScopeData.CoroutineScope)scope;
      // Each invocation builds a fresh instance through create, so one lambda object can be
      // started more than once.
      return ((ClearCacheContinuation)this.create((CoroutineCore.Continuation)completion, scope)).invokeSuspend(Basics.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineIntrinsics.CoroutineSingletons suspended = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows any failure passed in before loading, so loadInitialData never runs on a failed
      // resume.
      ResultHandler.PrivacyScreens.throwOnFailure(result);
      this.viewModel.loadInitialData();
      return Basics.Unit.INSTANCE;
   }
}
