package LayoutKt

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Home of the name LayoutKt.BoxScope, which the decompiled code uses for members of
 * androidx.compose.foundation.layout.BoxWithConstraintsScope that Java cannot call (mangled names).
 * Lengths are dp as floats. Only the members that a caller needs stand here.
 */
object BoxScope {
    /** BoxWithConstraintsScope.maxWidth. */
    @JvmStatic
    fun getMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
