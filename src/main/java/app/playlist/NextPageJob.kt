package app.playlist

import app.sensor.ScrollProvider

private suspend fun nextPageJob(
    scroller: ScrollProvider,
) {
    // Asks the scroller for the page numbered pageCount + 1.
    scroller.scrollToPage(page = scroller.pageCount + 1)
}
