/*
 * Starts a coroutine in the given scope through kotlinx.coroutines' launch and returns its Job.
 */
package ScopeData;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Home of the name ScopeData.Builders.launch, which the decompiled code uses for kotlinx.coroutines' launch with its default mask. */
public final class Builders {
    private Builders() {
    }

    /** Bit 1 of the mask stands for the default context; the start is always the default one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Only bit 1 of mask is read: with mask 1 or 3 the passed context is dropped for
        // EmptyCoroutineContext, and with mask 0 or 2 it is used as given.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
