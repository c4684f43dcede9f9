package AnimationCore

import androidx.compose.ui.graphics.Color

/**
 * Home of the name AnimationCore.ColorUtils, which the decompiled code uses for members of
 * androidx.compose.ui.graphics.Color that Java cannot call (mangled value-class members). Colours
 * are the packed long of a Color. Only the members that a caller needs stand here.
 */
object ColorUtils {
    /** Color.White. */
    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    /** Color.Black. */
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** Color.Transparent. */
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** Color == Color (equals-impl0). */
    @JvmStatic
    fun sameColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** Color.toString(), e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun colorText(color: Long): String = Color(color.toULong()).toString()

    /** Color.red. */
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    /** Color.green. */
    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    /** Color.blue. */
    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Color.alpha. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.value of a boxed Color (a Color? parameter or a Color kept in a collection). */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    /** The boxed Color of a packed colour (a Color kept in a Pair or a collection). */
    @JvmStatic
    @JvmName("box")
    fun box(color: Color): Any = color
}
