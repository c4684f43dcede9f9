package app.player

// trackListening never returns, so this keeps running until cancelled
suspend fun PlayerViewModel.startCloud() {
    // Suspends for as long as listening is tracked; cancel the coroutine to stop.
    trackListening()
}
