package ApiResult;

/** Home of the name ApiResult.JsonGuard, which the decompiled code uses for kotlin.Result's exceptionOrNull. */
public final class JsonGuard {
    private JsonGuard() {
    }

    /** The exception of a failed result (as PrivacyScreens.failureOf makes it), else null. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
