/*
 * Implements one collector whose emit method A2A3 picks one of six branches by caseId. The meaning
 * of each of the three reference fields changes with the branch. The secondary constructors fix
 * caseId at 1, 2 and 5, so cases 0, 3 and 4 are reached only through the primary constructor.
 * Cases 0 to 2 update holders synchronously and return Unit. Cases 3 and 4 are hand-written state
 * machines that store their resume point in a label on a dedicated continuation and forward values
 * to another collector, returning COROUTINE_SUSPENDED whenever that collector suspends.
 */
package app.animation

import AWlqa8MaT7Vh4LB.AnmUld2Zm3QL_2
import ChipComposablesKt.GreenTint
import app.compose.internal.ClickLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Flow collector whose behaviour is chosen by [caseId].
 */
class SuspendBranchLambda(
    @JvmField val secondRef: Any?,
    @JvmField val thirdRef: Any?,
    @JvmField val valueRef: Any?,
    @JvmField val caseId: Int,
) : DHzAEaFYfx.A5ZsP1af2Xmdx_2<Any?> {

    /**
     * Case 1 constructor; the parameter order is shuffled, so the first argument lands in valueRef
     * and the second and third in secondRef and thirdRef.
     */
    constructor(
        valueRef: AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<*>,
        secondRef: AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<*>,
        thirdRef: AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<*>,
    ) : this(secondRef, thirdRef, valueRef, 1)

    /**
     * Case 2 constructor; skipState goes to secondRef and select to thirdRef, with valueRef
     * holding the currently selected index.
     */
    constructor(
        skipState: D5tFK4XEQ9fzZSfi.AGcnVR5li_2,
        valueRef: AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<*>,
        select: D5g1KqZeU.A3XLSYs_2<*, *>,
    ) : this(skipState, select, valueRef, 2)

    /**
     * Case 5 constructor, handled by the else branch: secondRef is the context, thirdRef is
     * derived from that context, and valueRef wraps the collector.
     */
    constructor(
        collector: DHzAEaFYfx.A5ZsP1af2Xmdx_2<*>,
        context: D2r.ABUB2K8mHEys1GoA_2,
    ) : this(context, DI6RJpQ9.A2A3_2.AFK6G99Kuy9e8cSa(context), DI5qkB.AQsqutV8_2(collector, null), 5)

    @Suppress("UNCHECKED_CAST")
    override fun A2A3(value: Any?, continuation: Continuation<Any?>?): Any {
        // Every cast below depends on caseId, so pairing a caseId with fields built for another
        // case fails with ClassCastException.
        when (caseId) {
            0 -> {
                var matches = false
                // The value must be a Boolean; when it is false the predicate is not called and
                // the holder is set to false.
                if (value as Boolean) {
                    val predicate = (valueRef as AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<Any?>).value
                        as D5g1KqZeU.A5ZsP1af2Xmdx_2<Any?, Any?, Any?>
                    val session = thirdRef as ClickLambda
                    // The predicate gets the session's currentValue() and valueState.value, and
                    // its result must be a Boolean.
                    matches = predicate.AF1nC6RU8(session.currentValue(), session.valueState.value) as Boolean
                }
                (secondRef as AnmUld2Zm3QL_2<Any?>).value = matches
            }
            1 -> {
                val phase = (value as Number).toInt()
                val tint = GreenTint
                val state = valueRef as AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<Float>
                val anim = secondRef as AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<Number>
                val streak = thirdRef as AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<DCeeMq4.AfIBngXeLzb_2?>
                // Any object still stored in streak first gets A3BVP3ueHlRw(null), and only then
                // is the new position written.
                streak.value?.A3BVP3ueHlRw(null)
                // For example, phase 0 gives 0f, while phase 2 with anim.value 48 gives -48f.
                state.value = if (phase == 0) 0f else -anim.value.toFloat()
            }
            2 -> {
                val index = (value as Number).toInt()
                val skipState = secondRef as D5tFK4XEQ9fzZSfi.AGcnVR5li_2
                val select = thirdRef as D5g1KqZeU.A3XLSYs_2<Any?, Any?>
                // A set flag swallows exactly one emission: that call clears the flag and returns
                // without selecting.
                if (skipState.ABUB2K8mHEys1GoA) {
                    skipState.ABUB2K8mHEys1GoA = false
                    return Unit
                }
                // select runs only when the index differs from the holder. With a holder of 3,
                // index 3 does nothing and index 4 calls select(4).
                if (index != ((valueRef as AWlqa8MaT7Vh4LB.AfIBngXeLzb_2<Any?>).value as Number).toInt()) {
                    select.A3BVP3ueHlRw(index)
                }
            }
            3 -> {
                run {
                    // A continuation with the sign bit set in its label is reused for this call
                    val continuation_ = if (continuation is DHzAEaFYfx.A3BVP3ueHlRw_2 &&
                        (continuation.AFcGYzjgBf_9 and Int.MIN_VALUE) != 0
                    ) {
                        // Clearing the bit lets the label choose the resume point; otherwise a
                        // fresh continuation wraps this and the caller's continuation.
                        continuation.AFcGYzjgBf_9 -= Int.MIN_VALUE
                        continuation
                    } else {
                        DHzAEaFYfx.A3BVP3ueHlRw_2(this, continuation)
                    }
                    val result = continuation_.AF1nC6RU8
                    val suspended0: Any = COROUTINE_SUSPENDED
                    // Label 0 is the first entry, and label 1 resumes after the downstream emit
                    // has suspended.
                    when (continuation_.AFcGYzjgBf_9) {
                        0 -> {
                            BTnYM3.A4HFKgPnk9deO_2.AUXiom(result)
                            val item = thirdRef as D5tFK4XEQ9fzZSfi.AIt_2<Any?>
                            val oldValue = item.ABUB2K8mHEys1GoA
                            // This drops a value that the comparison reports equal to the previous
                            // one. While the stored value is still the sentinel
                            // DI5qkB.A3XLSYs_2.A3BVP3ueHlRw, no comparison is made and the value
                            // passes.
                            if (oldValue !== DI5qkB.A3XLSYs_2.A3BVP3ueHlRw &&
                                DHzAEaFYfx.A6PeYX2wozEm_2.AD6GnFV49O3i.AF1nC6RU8(oldValue, value) as Boolean
                            ) {
                                return Unit
                            }
                            // The value is stored before forwarding, so a value whose downstream
                            // emit suspends still counts as the last one seen.
                            item.ABUB2K8mHEys1GoA = value
                            // The label is set before the call so that resumption lands in branch
                            // 1.
                            continuation_.AFcGYzjgBf_9 = 1
                            if ((valueRef as DHzAEaFYfx.A5ZsP1af2Xmdx_2<Any?>).A2A3(value, continuation_) === suspended0) {
                                return suspended0
                            }
                            return Unit
                        }
                        1 -> {
                            BTnYM3.A4HFKgPnk9deO_2.AUXiom(result)
                            return Unit
                        }
                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            4 -> {
                run {
                    // A continuation with the sign bit set in its label is reused for this call
                    val continuation_ = if (continuation is DHzAEaFYfx.AAG2noqd_2 &&
                        (continuation.AHGG_JOp and Int.MIN_VALUE) != 0
                    ) {
                        continuation.AHGG_JOp -= Int.MIN_VALUE
                        continuation
                    } else {
                        DHzAEaFYfx.AAG2noqd_2(this, continuation)
                    }
                    val result = continuation_.AFcGYzjgBf_9
                    val suspended0: Any = COROUTINE_SUSPENDED
                    when (continuation_.AHGG_JOp) {
                        0 -> {
                            BTnYM3.A4HFKgPnk9deO_2.AUXiom(result)
                            // While the flag is false, the predicate in valueRef decides. A true
                            // result drops the value; the first false result sets the flag and
                            // forwards that value. Once the flag is set, every value goes straight
                            // to thirdRef under label 1.
                            if (!(secondRef as D5tFK4XEQ9fzZSfi.AGcnVR5li_2).ABUB2K8mHEys1GoA) {
                                // this and the value are saved on the continuation because label 2
                                // must recover them if the predicate suspends.
                                continuation_.AF1nC6RU8 = this
                                continuation_.AFK6G99Kuy9e8cSa = value
                                continuation_.AHGG_JOp = 2
                                val matches = (valueRef as DHzAEaFYfx.ASAEbueAloqxekT_2).AF1nC6RU8(value, continuation_)
                                if (matches === suspended0) return suspended0

                                val branch = continuation_.AF1nC6RU8 as SuspendBranchLambda
                                val nextArg: Any? = continuation_.AFK6G99Kuy9e8cSa
                                if (matches as Boolean) {
                                    return Unit
                                }
                                (branch.secondRef as D5tFK4XEQ9fzZSfi.AGcnVR5li_2).ABUB2K8mHEys1GoA = true
                                // The saved fields are cleared before the downstream call, so the
                                // continuation no longer holds them.
                                continuation_.AF1nC6RU8 = null
                                continuation_.AFK6G99Kuy9e8cSa = null
                                continuation_.AHGG_JOp = 3
                                if ((branch.thirdRef as DHzAEaFYfx.A5ZsP1af2Xmdx_2<Any?>).A2A3(nextArg, continuation_) === suspended0) {
                                    return suspended0
                                }
                            } else {
                                continuation_.AHGG_JOp = 1
                                if ((thirdRef as DHzAEaFYfx.A5ZsP1af2Xmdx_2<Any?>).A2A3(value, continuation_) === suspended0) {
                                    return suspended0
                                }
                            }
                            return Unit
                        }
                        1 -> {
                            BTnYM3.A4HFKgPnk9deO_2.AUXiom(result)
                            return Unit
                        }
                        // This resumes after the predicate suspended; result carries its Boolean,
                        // which is then handled exactly as on the non-suspending path.
                        2 -> {
                            val branch = continuation_.AF1nC6RU8 as SuspendBranchLambda
                            val nextArg: Any? = continuation_.AFK6G99Kuy9e8cSa
                            BTnYM3.A4HFKgPnk9deO_2.AUXiom(result)
                            val matches = result
                            if (matches as Boolean) {
                                return Unit
                            }
                            (branch.secondRef as D5tFK4XEQ9fzZSfi.AGcnVR5li_2).ABUB2K8mHEys1GoA = true
                            continuation_.AF1nC6RU8 = null
                            continuation_.AFK6G99Kuy9e8cSa = null
                            continuation_.AHGG_JOp = 3
                            if ((branch.thirdRef as DHzAEaFYfx.A5ZsP1af2Xmdx_2<Any?>).A2A3(nextArg, continuation_) === suspended0) {
                                return suspended0
                            }
                            return Unit
                        }
                        3 -> {
                            BTnYM3.A4HFKgPnk9deO_2.AUXiom(result)
                            return Unit
                        }
                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            else -> {
                // Reached for caseId 5 and any other unmatched value, passing the context, the
                // value, thirdRef, the wrapper and the continuation.
                val outcome = DI5qkB.A3XLSYs_2.A2A3(
                    secondRef as D2r.ABUB2K8mHEys1GoA_2,
                    value,
                    thirdRef,
                    valueRef as DI5qkB.AQsqutV8_2,
                    continuation
                )
                // Any result other than COROUTINE_SUSPENDED collapses to Unit.
                return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }
        }
        return Unit
    }

}
