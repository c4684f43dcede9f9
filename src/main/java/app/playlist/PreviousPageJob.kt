package app.playlist

import androidx.compose.foundation.pager.PagerState as ScrollProvider

private suspend fun previousPageJob(
    scroller: ScrollProvider,
) {
    // Asks the scroller for the page numbered currentPage - 1.
    scroller.scrollToPage(page = scroller.currentPage - 1)
}
