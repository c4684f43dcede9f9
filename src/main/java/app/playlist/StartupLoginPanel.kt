/*
 * Draws the start's login prompt from two remembered flags: visible draws the dialog and
 * accountOpen draws the account sheet. startupLoginCoroutine is the only code shown that sets
 * visible to true. Each dialog button clears visible first, so a press never leaves the dialog
 * under the sheet it opens.
 */
package app.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.ColorSchemes
import app.player.PlayerUiState
import app.ui.privacy.BandAnchor
import com.bellazo.musiccloud.MainActivity

/**
 * The start's login prompt, offered as the first commit offers it: startupLoginCoroutine raises it
 * 1.2 s after the start unless the app's own account is signed in or the prompt was turned off
 * ("jun_startup_login"); while the first start's stages show it waits for their end (StartupTask 2,
 * out of the build, does the same check at the guide's end). The dialog is the first commit's
 * PrivacyScreens.NavigationRow with LoginPromptContent: "本机账号" opens the own account section
 * (AccountPanel.kt), "网易云账号" the NetEase login (NeteasePanel.kt, through showMessage as the
 * settings chip does), "暂不登录" closes it for this run and "不再提示" for good (StartupStateResetAction 2).
 */
@Composable
fun StartupLoginPrompt(activity: MainActivity, state: PlayerUiState, guideShowing: Boolean) {
    val viewModel = MainActivity.viewModelOf(activity)
    // Built from the player state's theme, mode and custom colours, so the prompt follows the
    // current theme rather than a fixed palette.
    val colors = ColorSchemes.createColorScheme(state.theme, state.mode, false, Color(state.customPrimaryArgb), Color(state.customSecondaryArgb))
    val visible = remember { mutableStateOf(false) }
    val accountOpen = remember { mutableStateOf(false) }
    // Keyed on guideShowing, so the flag the coroutine reads starts again from the new value
    // whenever the guide appears or ends.
    val guide = remember(guideShowing) { mutableStateOf(guideShowing) }
    // Restarts the coroutine on each change of guideShowing and cancels the running one, so a wait
    // begun while the guide showed is not left pending.
    LaunchedEffect(guideShowing) { startupLoginCoroutine(activity, state, guide, visible) }
    if (visible.value) {
        @Suppress("UNCHECKED_CAST")
        BandAnchor.NavigationRow(
            state, colors,
            { visible.value = false },
            {
                visible.value = false
                accountOpen.value = true
            },
            {
                visible.value = false
                // An empty text with true is how this code reaches the NetEase login.
                viewModel.showMessage("", true)
            },
            StartupStateResetAction(activity, visible as MutableState<Any?>, 2),
            currentComposer, 0,
        )
    }
    if (accountOpen.value) {
        // One close lambda serves both the sheet's own dismiss and the "关闭" text, so both paths
        // end in the same state.
        val close = { accountOpen.value = false }
        Sheet(colors, close) {
            AccountSection(state, colors, viewModel)
            Text(
                "关闭",
                color = colors.primary.color(),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .clickable(onClick = close)
                    .padding(6.dp),
            )
        }
    }
}
