/*
 * Handles pointer input on a Compose input scope. For each gesture it builds a FlingAnimator over
 * the five shared float states and the coroutine scope.
 */
package app.playlist

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class BatchLoader2(private val pageA: MutableFloatState, private val pageB: MutableFloatState, private val pageC: MutableFloatState, private val pageD: MutableFloatState, private val pageE: MutableFloatState, private val scope: CoroutineScope) {
    suspend fun load(session: PointerInputScope) {
        // One Job holder is created per load call and is shared by the FlingAnimator of every
        // gesture in that call.
        val jobHolder = Ref.ObjectRef<Job?>()
        session.awaitEachGesture { FlingAnimator(jobHolder, pageA, pageB, pageC, pageD, pageE, scope) }
    }
}
