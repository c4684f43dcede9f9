/*
 * Picks target 1 when the release value exceeds 0.4, otherwise 0, and animates the scroller there.
 */
package app.playlist

import app.sensor.ScrollHelper
import androidx.compose.foundation.pager.PagerState as ScrollProvider

/** 松手后按 0.4 阈值选定目标位置（0 或 1）并滚动过去 */
class FlingThresholdCoroutine(
    private val controller: ScrollProvider,
    private val threshold: Float,
) {
    suspend operator fun invoke() {
        // 0.4 itself goes to 0, and 0.41 goes to 1.
        val tgt = if (threshold > 0.4f) 1 else 0
        ScrollHelper.animate(controller, tgt)
    }
}
