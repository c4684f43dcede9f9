package app.playlist

import androidx.compose.foundation.pager.PagerState

/** The page the pager sits on, which the track pager's bodies read as its current index (SeekToTrackTask). */
fun PagerState.currentIndex(): Int = currentPage

/** Moves the track pager to [page] without animation (SeekToTrackTask). */
suspend fun PagerState.seekTo(page: Int) = scrollToPage(page)
