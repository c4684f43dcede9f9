/*
 * Draws an indeterminate Material 3 circular progress indicator from arguments that Java can pass:
 * packed colour longs, a stroke width as a dp float and an integer stroke cap. Both colours are
 * turned into Color values through toULong.
 */
package Material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Home of the name Material.ProgressIndicators, which the decompiled comments placeholder uses for
 * material3's CircularProgressIndicator (CircularProgressIndicator-LxG7B9w, which Java cannot call).
 * Only the members that a caller needs stand here.
 */
object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth dp, trackColor, strokeCap); colours packed. */
    @JvmStatic
    @Composable
    fun CircularProgress(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int) {
        // Cap codes: 1 is Round, 2 is Square, and any other value, including 0 or an unknown code,
        // falls back to Butt.
        CircularProgressIndicator(
            modifier,
            Color(color.toULong()),
            strokeWidth.dp,
            Color(trackColor.toULong()),
            if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt,
        )
    }
}
