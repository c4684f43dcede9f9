/*
 * Passes a launch call straight to ScopeData.Builders.launch with the same scope, context, start,
 * block and mask, and returns the Job it gives.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Home of the name Launcher.launch, which AccountActionLambda uses for kotlinx.coroutines' launch (ScopeData.Builders holds it). */
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return ScopeData.Builders.launch(scope, context, start, block, mask);
    }
}
