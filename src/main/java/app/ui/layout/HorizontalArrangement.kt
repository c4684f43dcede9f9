package app.ui.layout

import androidx.compose.foundation.layout.Arrangement

/**
 * Home of the name app.ui.layout.HorizontalArrangement, which the decompiled effects sheet
 * (app/playlist/AudioEffectsPanel) hands to layout.Rows: a Row's horizontal arrangement.
 */
class HorizontalArrangement(@JvmField val value: Arrangement.Horizontal)
