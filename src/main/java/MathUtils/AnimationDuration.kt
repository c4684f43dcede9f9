package MathUtils

import kotlin.math.roundToInt

/**
 * Home of the name MathUtils.AnimationDuration, which the decompiled code uses for kotlin.math
 * rounding. Only the members that a caller needs stand here.
 */
object AnimationDuration {
    /** Float.roundToInt (GraphicsOffsetLambda's offsets). */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
