package app.playlist

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing of the list's scroll to an item (ScrollToItemJob); the first commit names no curve, so Compose's standard one. */
val ScrollEasing: Easing = FastOutSlowInEasing
