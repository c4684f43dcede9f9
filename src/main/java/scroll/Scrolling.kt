/*
 * Creates and applies vertical scroll state. rememberScrollState delegates to ScrollKit, so the
 * state starts at offset 0 and survives recomposition, and verticalScroll attaches it with default
 * settings.
 */
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scrolling.ScrollKit

/**
 * Home of the name scroll.Scrolling, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * uses for a vertically scrolled column. Only the members that a caller needs stand here.
 */
object Scrolling {
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = ScrollKit.rememberScrollState(composer)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
