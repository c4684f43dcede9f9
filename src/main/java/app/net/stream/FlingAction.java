/*
 * Suspending callback receiving a ScrollScope, a float and a continuation.
 */
package app.net.stream;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public interface FlingAction {
    Object invoke(ScrollScope cloudAccountRepository, float f, Continuation continuation);
}
