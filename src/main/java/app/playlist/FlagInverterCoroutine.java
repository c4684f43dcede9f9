/*
 * Suspend lambda that takes a Boolean and returns its negation without ever suspending. invoke
 * builds a fresh instance through create, which stores the argument in flag, and then runs
 * invokeSuspend on that instance.
 */
package app.playlist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Suspend lambda that returns the negation of its boolean argument. */
public final class FlagInverterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public FlagInverterCoroutine(int i, Continuation continuation) { super(i, continuation); }

    // the boolean argument
    public boolean flag;

    @Override
    public Continuation create(Object obj, Continuation completion) {
        FlagInverterCoroutine r0 = new FlagInverterCoroutine(2, completion);
        // A non-Boolean argument fails this cast with ClassCastException, and a null argument
        // fails when flag is unboxed.
        r0.flag = (Boolean) obj;
        return r0;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Boolean) p1).booleanValue();
        return ((FlagInverterCoroutine) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resume value is a failure result; invoke passes Unit.INSTANCE, so
        // that path never throws here.
        ResultKt.throwOnFailure(obj);
        // For example, flag true returns false, boxed as a Boolean.
        return !flag;
    }
}
