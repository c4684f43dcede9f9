/*
 * Lets Java code reach material3's Text by accepting packed longs and boxed values in place of
 * Compose's inline value classes. unpackTextUnit decodes the packed sizes that text and the
 * TextStyles helpers receive. text rebuilds Color, TextOverflow and the other value types before
 * calling Text, and align supplies a boxed TextAlign for the textAlign slot.
 */
@file:JvmName("Texts")

package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Home of the name text.Texts, which the decompiled code uses for material3's Text (Text-fLXpl1I,
// which Java cannot call). Colours and text units are their packed longs; the value-class
// parameters (font style, text align, overflow) are passed boxed or as their int. Only the members
// that a caller needs stand here.

/** A TextUnit from its packed long (the unit type in the high bits, the float value in the low 32). */
internal fun unpackTextUnit(packed: Long): TextUnit {
    // toInt keeps only the low 32 bits, which are the float's raw bits.
    val value = Float.fromBits(packed.toInt())
    // Only bits 32 to 39 choose the unit: 1 means sp, 2 means em, and anything else, including 0,
    // means Unspecified. So a packed 0L is unspecified whatever its low bits hold.
    return when (packed and (0xFFL shl 32)) {
        1L shl 32 -> value.sp
        2L shl 32 -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Text(text, modifier, color, fontSize, fontStyle, fontWeight, ...), with material3's defaults. */
@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    // Each packed or boxed argument is rebuilt here. A null modifier becomes the bare Modifier,
    // and a null style becomes the ambient LocalTextStyle. overflow 2 gives Ellipsis, 3 gives
    // Visible, and any other int gives Clip, so the default 1 clips. A boxed fontStyle or
    // textAlign of another type throws ClassCastException.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = unpackTextUnit(fontSize),
        fontStyle = fontStyle as FontStyle?,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = unpackTextUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign as TextAlign?,
        lineHeight = unpackTextUnit(lineHeight),
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}

/** TextAlign of its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed. */
fun align(value: Int): Any = TextAlign.values().first { it.hashCode() == value }
