package app.playlist

import android.content.Context
import androidx.compose.runtime.MutableState
import app.player.PlayerUiState
import kotlinx.coroutines.delay

internal suspend fun startupLoginCoroutine(
    appContext: Context,
    settings: PlayerUiState,
    loginFlow: MutableState<Boolean>,
    dismissFlag: MutableState<Boolean>,
) {
    // After a short delay, raise the flag unless the user is signed in
    // or has already dismissed the prompt on a previous run.
    if (loginFlow.value) return
    // Any later sign-in is seen only after this wait, when the condition is checked.
    delay(1200)
    // A non-positive account id is treated as signed out; the dismissed preference defaults to
    // false when absent.
    if (settings.accountUserId <= 0L &&
        !appContext.getSharedPreferences("jun_startup_login", Context.MODE_PRIVATE).getBoolean("dismissed", false)
    ) {
        dismissFlag.value = true
    }
}
