package app.playlist

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.music.LyricLine
import app.music.LyricWord

/** The lyrics' timing helpers: the panels' easing and the line that is being sung (LyricItemContent). */
object ClockHolder {
    /** The easing of the lyric lines' scale, alpha and colour animations. */
    @JvmField
    val PanelDefaults: Easing = FastOutSlowInEasing

    /**
     * The line that is playing, sung up to [positionMs] in [sungColor] and the rest in [restColor]:
     * word by word where the line times its words, else by the share of the time from the line's
     * start to [endMs].
     */
    @JvmStatic
    @Composable
    fun drawRevealedText(
        line: LyricLine,
        positionMs: Long,
        endMs: Long,
        sungColor: Long,
        restColor: Long,
        maxLines: Int,
        fontFamily: FontFamily?,
        fontSize: Float,
        modifier: Modifier,
    ) {
        val sung = SpanStyle(color = Color(sungColor.toULong()))
        val rest = SpanStyle(color = Color(restColor.toULong()))
        val text = buildAnnotatedString {
            if (line.words.isNotEmpty()) {
                line.words.forEach { word ->
                    word as LyricWord
                    withStyle(if (word.startMs <= positionMs) sung else rest) { append(word.text) }
                }
            } else {
                val span = (endMs - line.timeMs).coerceAtLeast(1L)
                val count = (line.text.length * (positionMs - line.timeMs) / span).toInt().coerceIn(0, line.text.length)
                withStyle(sung) { append(line.text.substring(0, count)) }
                withStyle(rest) { append(line.text.substring(count)) }
            }
        }
        Text(
            text,
            modifier,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
