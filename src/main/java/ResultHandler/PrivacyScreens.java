/*
 * Forwards Kotlin Result handling to kotlin.ResultKt. throwOnFailure and checkFailure are one
 * call: they throw the exception inside a failed Result value and return normally for any other
 * value.
 */
package ResultHandler;

import kotlin.ResultKt;

/**
 * Home of the name ResultHandler.PrivacyScreens, which the decompiled code uses for the kotlin.Result
 * helpers of kotlin.ResultKt (throwOnFailure, createFailure). Only the members that a caller needs stand here.
 */
public final class PrivacyScreens {
    private PrivacyScreens() {
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure. */
    public static Object failureOf(Throwable exception) {
        // Passing the returned object to throwOnFailure or checkFailure throws exception again.
        return ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure, under the name ReloadCoroutine calls. */
    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
