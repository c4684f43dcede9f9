package report

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * drawBehind block of a ranked song row: it fills the left share of the row (share 0..1) with
 * secondAccent, at alpha 0.2 for the top three ranks and 0.11 below them. (Kotlin because
 * DrawScope.drawRect has a mangled name that Java cannot call.)
 */
class RankBarDrawer(
    private val share: Float,
    private val rank: Int,
    private val secondAccent: Long,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val alpha = if (rank <= 3) 0.2f else 0.11f
        scope.drawRect(
            color = Color(secondAccent.toULong()).copy(alpha = alpha),
            size = Size(scope.size.width * share, scope.size.height),
        )
    }
}
