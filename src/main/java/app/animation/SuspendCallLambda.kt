/*
 * Coroutine body that builds a flow from LoadPlaylistsContinuation(session, 0) and collects it
 * with a case-0 SuspendBranchLambda, which writes into the holder given as the first argument.
 * AF1nC6RU8 makes a fresh instance through A5ZsP1af2Xmdx and starts it with Unit. Label 0
 * subscribes, and label 1 finishes once collection returns after a suspension.
 */
package app.animation

import AWlqa8MaT7Vh4LB.AnmUld2Zm3QL_2
import app.compose.internal.ClickLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that collects a snapshot flow of [session] and hands each value to a [SuspendBranchLambda].
 */
class SuspendCallLambda(
    @JvmField val session: ClickLambda,
    @JvmField val cacheRef: AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<*>,
    continuation: Continuation<Any?>?,
) : D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2(2, continuation), D5g1KqZeU.A5ZsP1af2Xmdx_2<Any?, Any?, Any?> {

    override fun AF1nC6RU8(p1: Any?, p2: Any?): Any {
        return (A5ZsP1af2Xmdx(p2 as Continuation<*>?, p1 as AnmUld2Zm3QL_2<*>) as SuspendCallLambda).AFcGYzjgBf_9(Unit)
    }

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun A5ZsP1af2Xmdx(completion: Continuation<*>?, value: Any?): Continuation<Unit> = SuspendCallLambda(session, cacheRef, completion as Continuation<Any?>?).also {
        it.result = value
    }

    override fun AFcGYzjgBf_9(p1: Any?): Any {
        val p = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                BTnYM3.A4HFKgPnk9deO_2.AUXiom(p1)
                val scope = result as AnmUld2Zm3QL_2<*>
                val onClick = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AfIBngXeLzb(LoadPlaylistsContinuation(session, 0))
                val collector = SuspendBranchLambda(scope, session, cacheRef, 0)
                // The label is set before AMm so that a resume after suspension takes branch 1.
                label = 1
                if (onClick.AMm(collector, this) === p) {
                    return p
                }
            }
            1 -> {
                BTnYM3.A4HFKgPnk9deO_2.AUXiom(p1)
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
