/*
 * Applies a FloatTransform to a fixed target and stores the output in a shared float holder,
 * wrapped as a two-argument suspending function. create binds the first argument, the transform,
 * to a fresh instance, and invoke runs that instance's body straight away, so the work completes
 * without suspending.
 */
package app.net.stream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class AnimationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final float target;
    public final Ref.FloatRef stateHolder;

    public AnimationSuspendLambda(Ref.FloatRef holder, float f, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = holder;
        this.target = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnimationSuspendLambda animationSuspendLambda = new AnimationSuspendLambda(this.stateHolder, this.target, continuation);
        animationSuspendLambda.result = obj;
        return animationSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FloatTransform; any other type throws ClassCastException
        // here.
        FloatTransform floatTransform = (FloatTransform) obj;
        AnimationSuspendLambda animationSuspendLambda = (AnimationSuspendLambda) create(floatTransform, (Continuation) obj2);
        Unit unit = ApiResult.Unit.INSTANCE;
        animationSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(obj);
        // Example: with a doubling transform and target 3, the holder ends at 6.
        this.stateHolder.element = ((FloatTransform) this.result).invoke(this.target);
        return ApiResult.Unit.INSTANCE;
    }
}
