@file:JvmName("TextStyles")

package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * TextStyle(fontSize, fontWeight, fontFamily, letterSpacing) with every other field unspecified (the
 * constructor has value-class parameters that Java cannot pass); sizes are packed TextUnits, 0 for
 * unspecified.
 */
fun of(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long): TextStyle =
    TextStyle(
        fontSize = unpackTextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = unpackTextUnit(letterSpacing),
    )

/**
 * Typography(displayLarge = headline, titleLarge = title, titleMedium = body, bodyMedium = label,
 * labelSmall = caption), the other styles at material3's defaults (the constructor with defaults is
 * synthetic, so Java cannot call it).
 */
fun typography(headline: TextStyle, title: TextStyle, body: TextStyle, label: TextStyle, caption: TextStyle) =
    androidx.compose.material3.Typography(
        displayLarge = headline,
        titleLarge = title,
        titleMedium = body,
        bodyMedium = label,
        labelSmall = caption,
    )
