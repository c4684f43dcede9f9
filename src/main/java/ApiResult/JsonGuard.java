/*
 * Reads the exception out of a boxed kotlin.Result without unboxing it.
 */
package ApiResult;

import kotlin.Result;

/** Home of the name ApiResult.JsonGuard: Result.exceptionOrNull on a boxed result. */
public final class JsonGuard {
    private JsonGuard() {
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOf(Object result) {
        // Anything that is not a Result.Failure, null included, gives null, so a non-null return
        // always means a failure.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
