package app.sensor

import androidx.compose.foundation.pager.PagerState

/** The pager scrolls that the tab bodies call under this name (ScrollProvider is the PagerState). */
object ScrollHelper {
    /** Jumps to [page] (PagerState.scrollToPage). */
    suspend fun scrollBy(state: PagerState, page: Int) = state.scrollToPage(page)

    /** Animates to [page] (PagerState.animateScrollToPage). */
    suspend fun animate(state: PagerState, page: Int) = state.animateScrollToPage(page)
}
