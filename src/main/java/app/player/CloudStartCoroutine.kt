package app.player

// trackListening never returns, so this keeps running until cancelled
suspend fun PlayerViewModel.startCloud() {
    // Suspends for as long as listening is tracked; cancel the coroutine to stop.
    trackListening()
}

/** The start job the view model launches: [startCloud] on its view model. */
class CloudStartCoroutine(private val viewModel: PlayerViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.startCloud()
}
