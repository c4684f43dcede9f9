/*
 * Supplies foundation's circle and rounded-corner shapes to Java code, taking corner radii as
 * plain floats in dp.
 */
package app.ui.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Home of the name app.ui.shape.RoundedShapes, which the decompiled code uses for the shapes of
 * androidx.compose.foundation.shape (RoundedCornerShape-0680j_4 is mangled). Only the members that a
 * caller needs stand here.
 */
object RoundedShapes {
    /**
     * There is one shared instance, so every caller gets the same shape object.
     */
    @JvmField
    val circle: Shape = CircleShape

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun of(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
