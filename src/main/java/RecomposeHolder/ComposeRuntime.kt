/*
 * Collects small helpers for Java callers: a boolean preference write, and values scaled from a
 * DrawScope's size. Each size helper reads scope.size at call time, so it follows the current
 * canvas. widthFraction and sizeFraction give the same results as colorAt and toPx. For example,
 * on a 200 by 100 canvas with fraction 0.5, the width part is 100, the offset's y is 50 and the
 * min-dimension part is 50.
 */
package RecomposeHolder

import android.content.SharedPreferences
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Home of the name RecomposeHolder.ComposeRuntime, which the decompiled code uses for small steps
 * that the compiler outlined into shared helpers: a preference write, and fractions of a DrawScope's
 * size (Size members, which Java cannot call). Offsets are the packed long of an Offset. Only the
 * members that a caller needs stand here.
 */
object ComposeRuntime {
    /** prefs.edit().putBoolean(key, value).apply(). */
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        // apply() updates the in-memory values at once and writes to disk later, so a read made
        // right after already sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }

    /** size.width * fraction. */
    @JvmStatic
    fun colorAt(scope: DrawScope, fraction: Float): Float = scope.size.width * fraction

    /** Offset(x, size.height * fraction). */
    @JvmStatic
    @JvmName("fadeColor")
    fun fadeColor(scope: DrawScope, fraction: Float, x: Float): Offset = Offset(x, scope.size.height * fraction)

    /** size.minDimension * fraction. */
    @JvmStatic
    fun toPx(scope: DrawScope, fraction: Float): Float = scope.size.minDimension * fraction

    /** size.width * fraction (colorAt), under the other name the code uses. */
    @JvmStatic
    fun widthFraction(scope: DrawScope, fraction: Float): Float = colorAt(scope, fraction)

    /** size.minDimension * fraction (toPx), under the other name the code uses. */
    @JvmStatic
    fun sizeFraction(scope: DrawScope, fraction: Float): Float = toPx(scope, fraction)
}
