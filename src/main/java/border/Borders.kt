@file:JvmName("Borders")

package border

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Home of the name border.Borders, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
// uses for Modifier.border with a width in dp and an ARGB colour.

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)
