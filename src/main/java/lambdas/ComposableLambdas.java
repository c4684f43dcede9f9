/*
 * Remembers a composable lambda under a key and returns it as the function type the caller
 * expects.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Home of the name lambdas.ComposableLambdas, which the decompiled report sheet uses for
 * rememberComposableLambda. Only the members that a caller needs stand here.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block), as the function type that the caller hands it to. */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        // The cast is unchecked, so a wrong function type fails only where the caller uses the
        // result.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
