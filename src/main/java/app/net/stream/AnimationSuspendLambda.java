package app.net.stream;

public final class AnimationSuspendLambda extends CoroutineImpl.SuspendLambda implements ComposeFunctions.Function2 {
    public Object result;
    public final float target;
    public final ChangeCheck.TouchPositionHolder stateHolder;

    public AnimationSuspendLambda(ChangeCheck.TouchPositionHolder holder, float f, CoroutineApi.Continuation continuation) {
        super(2, continuation);
        this.stateHolder = holder;
        this.target = f;
    }

    @Override
    public final CoroutineApi.Continuation create(CoroutineApi.Continuation continuation, Object obj) {
        AnimationSuspendLambda animationSuspendLambda = new AnimationSuspendLambda(this.stateHolder, this.target, continuation);
        // The FloatTransform is carried in result, and invokeSuspend casts it back, so create must
        // be given a FloatTransform.
        animationSuspendLambda.result = obj;
        return animationSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatTransform floatTransform = (FloatTransform) obj;
        AnimationSuspendLambda animationSuspendLambda = (AnimationSuspendLambda) create((CoroutineApi.Continuation) obj2, floatTransform);
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        // The body never suspends, so it finishes within this call and Unit is always returned.
        animationSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in at resume is rethrown before position is written.
        ResultHandler.PrivacyScreens.throwOnFailure(obj);
        // Sets position outright to the transformed target rather than moving it by a delta.
        this.stateHolder.position = ((FloatTransform) this.result).invoke(this.target);
        return ApiResult.Unit.INSTANCE;
    }
}
