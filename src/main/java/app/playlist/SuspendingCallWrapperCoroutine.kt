/*
 * Forwards the pager and count to ScrollHelper.scrollBy and suspends until it returns.
 */
package app.playlist

import app.sensor.ScrollHelper
import androidx.compose.foundation.pager.PagerState as ScrollProvider

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun suspendingCallWrapper(source: ScrollProvider, count: Int) {
    ScrollHelper.scrollBy(source, count)
}
