/*
 * Builds the login prompt's card with Compose and hands it to the dialog as a plain function of a
 * Composer and a changed value. The constructor takes every input: colours, the scale and alpha
 * states that animate the card, the flags that decide whether a second login card appears, a
 * callback for each choice, and the shared check-box state. invoke runs the stored composable
 * lambda, which lays out Content. Content reads these states as it draws, and the check box writes
 * back to dontAskChecked through toggleDontAsk.
 */
package app.playlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.JunColors
import app.music.AppFlags
import app.player.PlayerUiState
import app.ui.privacy.BandAnchor
import com.bellazo.musiccloud.R

/**
 * The content of the login prompt dialog (PrivacyScreens.NavigationRow): the app logo and a title,
 * a card for the app's own account and, when the remote flags allow it, one for NetEase, a
 * "不再提示" (don't ask again) check box and a "暂不登录" (not now) link that dismisses the prompt. The
 * whole card springs in with scale and alpha.
 */
class LoginPromptContent(
    private val colors: JunColors,
    private val onDismiss: () -> Unit,
    private val scale: State<Float>,
    private val alphaState: State<Float>,
    @Suppress("UNUSED_PARAMETER") state: PlayerUiState,
    private val onDontAskAgain: () -> Unit,
    private val onLocalLogin: () -> Unit,
    private val flags: AppFlags,
    private val onNeteaseLogin: () -> Unit,
    private val dontAskChecked: MutableState<Boolean>,
) : (Composer, Int) -> Unit {

    /** The content as the composable lambda that the dialog's rememberComposableLambda calls. */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * content is created once per instance, so every call runs the same lambda, and the cast lets
     * the Composer and changed value reach it unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Each JunColors value goes through toULong to give the unsigned value that Color wraps.
        val text = Color(colors.text.toULong())
        val subText = Color(colors.subText.toULong())
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .graphicsLayer {
                    // The states are read inside the graphicsLayer block, so their animation
                    // updates the layer without recomposing Content. Using scale for both axes
                    // makes the card grow evenly from its centre.
                    scaleX = scale.value
                    scaleY = scale.value
                    alpha = alphaState.value
                }
                .background(Color(colors.surface.toULong()), RoundedCornerShape(26.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.app_logo), "Jun Music", Modifier.size(34.dp))
                Text("  登录 Jun Music", color = text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            // The text says that signing in syncs playlists and favourites across devices, and
            // that the app can be used on this device first.
            Text("登录后可在多台设备同步歌单与收藏，也可以先在本机使用。", color = subText, fontSize = 13.sp)
            // The card is for a local account, signed into or registered with a user name and
            // password. It gets its icon as a lambda from accountIcon.
            BandAnchor.LoginOptionCard(
                accountIcon(Icons.Filled.Person), "本机账号", "用户名与密码登录 / 注册", colors, onLocalLogin,
                currentComposer, 0,
            )
            // When flags.netease is false, the local account card is the only login option shown.
            if (flags.netease) {
                BandAnchor.LoginOptionCard(
                    accountIcon(Icons.Filled.AccountCircle), "网易云账号", "扫码或手机号登录", colors, onNeteaseLogin,
                    currentComposer, 0,
                )
            }
            // The whole row is clickable, so tapping the label also toggles the box. Both paths go
            // through toggleDontAsk, which ignores the Checkbox's proposed value and flips the
            // stored one.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable { toggleDontAsk() },
            ) {
                Checkbox(
                    checked = dontAskChecked.value,
                    onCheckedChange = { toggleDontAsk() },
                    colors = CheckboxDefaults.colors(checkedColor = Color(colors.primary.toULong())),
                )
                Text("不再提示", color = subText, fontSize = 13.sp)
            }
            // This link is the only place that calls onDismiss. It is centred under the column's
            // other children.
            Text(
                "暂不登录",
                color = Color(colors.primary.toULong()),
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.CenterHorizontally).clickable { onDismiss() },
            )
        }
    }

    /** Checking the box tells onDontAskAgain; unchecking it only clears the box. */
    private fun toggleDontAsk() {
        // The value is flipped before it is tested, so the check sees the new value: false becomes
        // true and calls onDontAskAgain. Checking the box again after unchecking it calls the
        // callback a second time.
        dontAskChecked.value = !dontAskChecked.value
        if (dontAskChecked.value) onDontAskAgain()
    }

    /** The icon of an option card, as the composable lambda the card takes. */
    @Suppress("UNCHECKED_CAST")
    private fun accountIcon(vector: androidx.compose.ui.graphics.vector.ImageVector): Function2<Composer, Int, Unit> {
        val icon: @Composable () -> Unit = {
            Icon(vector, null, Modifier.size(26.dp), tint = Color(colors.primary.toULong()))
        }
        return (icon as Any) as Function2<Composer, Int, Unit>
    }
}
