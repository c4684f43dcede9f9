package app.playlist

import app.player.PlayerViewModel

// Hands the key to the view model and returns its result.
internal suspend fun loginTokenCoroutine(viewModel: PlayerViewModel, key: String) =
    viewModel.fetchContent(key)
