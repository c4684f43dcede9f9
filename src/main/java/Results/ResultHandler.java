/*
 * Forwards to kotlin.ResultKt.throwOnFailure: a failed Result value has its exception thrown, and
 * any other value returns normally.
 */
package Results;

import kotlin.ResultKt;

/**
 * Home of the name Results.ResultHandler, which the decompiled code uses for kotlin.ResultKt's
 * throwOnFailure. Only the members that a caller needs stand here.
 */
public final class ResultHandler {
    private ResultHandler() {
    }

    /** kotlin.ResultKt.throwOnFailure (ResetFlagSuspendLambda). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
