package app.playlist

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToItemJob(index: Int, list: LazyListState, forward: Boolean) {
    // Negative indices are ignored, so no scroll happens.
    if (index < 0) return
    val spec = tween<Float>(durationMillis = 620, easing = ScrollEasing)

    // Jump to the item first if it is not visible yet
    val loaded = list.layoutInfo.visibleItemsInfo.any { it.index == index }
    if (!loaded) list.scrollToItem(index)

    // Re-read the layout, which may have changed after the jump.
    val session = list.layoutInfo
    val start = session.viewportStartOffset
    // Aims the item's centre slightly above the viewport middle: 42% down when moving forward, 38%
    // when moving back.
    val viewportCenter = start + (session.viewportEndOffset - start) * if (forward) 0.42f else 0.38f
    // If the item is still not laid out after the jump, the animated scroll is skipped.
    val page = session.visibleItemsInfo.find { it.index == index } ?: return

    // Positive scrolls forward; e.g. item at 300, size 200, centre target 420 gives 80.
    val targetScroll = page.offset + page.size / 2f - viewportCenter
    list.animateScrollBy(targetScroll, spec)
}
