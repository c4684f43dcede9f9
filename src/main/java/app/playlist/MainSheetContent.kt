/*
 * Renders one of two bottom-sheet bodies from a single composable object: an app-update panel or a
 * list of account settings rows. Each secondary constructor fixes the mode and packs its arguments
 * into the same shared slots, and invoke reads the mode and casts those slots back. In update
 * mode, the UpdatePhase held in the shared MutableState decides the status text, the progress bar,
 * the main button's label and whether a browser-download link appears. Click handlers there are
 * built as remembered action objects. In account mode, the logged-in flag and AppFlags decide
 * which SettingsRow entries are shown, and because the class is itself a @Composable () -> Unit,
 * an instance can be passed wherever composable content is expected.
 */
package app.playlist

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.AppColors
import app.font.ui.GlassStyle
import app.font.ui.contentColorOn
import app.font.ui.glassSurface
import app.font.ui.sheetButton
import app.music.AppFlags
import app.music.UpdateInfo
import app.player.PlayerUiState
import app.update.UpdateSheetAction
import app.playlist.OpenLinkTask as OpenWebsiteAction

/**
 * Sheet content with two modes: 0 draws the update sheet, 1 draws the account rows.
 * The untyped fields hold different values depending on the mode.
 */
class MainSheetContent private constructor(
    val mode: Int,
    val theme: AppColors,
    val updateInfo: Any,
    val context: Any,
    val keepOpen: Boolean,
    val onLaterClick: () -> Unit,
    val phaseState: Any,
    val onAccountClick: Function<*>,
    val userState: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Update-mode constructor: it stores mode 0 and puts every argument into the slot of the same
     * name, so the update branch of invoke can cast each one back to the type declared here.
     */
    constructor(
        theme: AppColors,
        updateInfo: UpdateInfo,
        context: Context,
        keepOpen: Boolean,
        onLaterClick: () -> Unit,
        phaseState: MutableState<UpdatePhase>,
        onAccountClick: Function1<*, *>,
        userState: () -> Unit,
    ) : this(0, theme, updateInfo, context, keepOpen, onLaterClick, phaseState, onAccountClick, userState)

    /**
     * Account mode reuses the shared slots: account goes in updateInfo, onChangePasswordClick in
     * context, loggedIn in keepOpen, onProfileClick in onLaterClick, flags in phaseState,
     * onNeteaseClick in onAccountClick and onLoginClick in userState. Any change to this order
     * must be matched by the casts in the account branch of invoke.
     */
    constructor(
        loggedIn: Boolean,
        theme: AppColors,
        onProfileClick: () -> Unit,
        account: PlayerUiState,
        onLoginClick: () -> Unit,
        onChangePasswordClick: () -> Unit,
        flags: AppFlags,
        onNeteaseClick: () -> Unit,
    ) : this(1, theme, account, onChangePasswordClick, loggedIn, onProfileClick, flags, onNeteaseClick, onLoginClick)

    /**
     * The casts are unchecked, but the primary constructor is private, so only the two secondary
     * constructors create instances. Each of them pairs its mode with the slot types that its
     * branch of invoke expects.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke() {
        // Mode 0 is the update sheet and any other value falls to the account branch. The
        // constructors only ever produce 0 or 1.
        when (mode) {
            0 -> {
                val info = this.updateInfo as UpdateInfo
                // This is the same MutableState the caller holds, so phase changes made elsewhere
                // reach this sheet and the actions built below.
                val phase = this.phaseState as MutableState<UpdatePhase>
                val ctx = this.context as Context
                // Glass sheet with 22dp rounded corners and 22dp padding. Children stack top to
                // bottom: title, hint, changelog, phase status, button row, website button and the
                // optional browser link.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .glassSurface(GlassStyle.SHEET, this.theme, RoundedCornerShape(22.dp))
                        .padding(22.dp),
                ) {
                    Text(
                        text = "发现新版本 " + info.versionName,
                        color = this@MainSheetContent.theme.text,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.height(4.dp))
                    // A forced update says it must be installed before the app can be used;
                    // otherwise the update is only recommended.
                    Text(
                        text = if (info.force) "需要更新后才能继续使用" else "建议更新以获得更好体验",
                        color = this@MainSheetContent.theme.subText,
                        fontSize = 12.sp,
                    )
                    val changelog = info.changelog
                    // An empty or whitespace-only changelog skips both the spacer and the text, so
                    // no gap is left behind.
                    if (!changelog.isBlank()) {
                        Spacer(Modifier.height(14.dp))
                        // Capped at 180dp tall and made scrollable so that a long changelog cannot
                        // push the buttons off the sheet.
                        Text(
                            text = changelog,
                            modifier = Modifier
                                .heightIn(max = 180.dp)
                                .verticalScroll(rememberScrollState()),
                            color = this@MainSheetContent.theme.text,
                            fontSize = 13.sp,
                            lineHeight = 20.sp,
                        )
                    }
                    // Reading MutableState.value during composition subscribes this content, so a
                    // change of phase recomposes the sheet.
                    val value = phase.value
                    if (value is UpdatePhase.Downloading) {
                        Spacer(Modifier.height(16.dp))
                        // A 6dp track with a fill whose width is the progress fraction. For
                        // example, 0.5 fills half the width, 0 fills 0.02 of it, and anything
                        // above 1 is clamped to the full width.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(6.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(this@MainSheetContent.theme.surfaceVariant),
                        ) {
                            // Before any progress arrives a small sliver of the bar is shown.
                            Box(
                                Modifier
                                    .fillMaxWidth((value.progress.takeIf { it > 0f } ?: 0.02f).coerceIn(0f, 1f))
                                    .height(6.dp)
                                    .background(this@MainSheetContent.theme.accent),
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                        // The percent truncates, so progress 0.456 shows 45%. The size divides
                        // bytes by 1024 twice with integer division: 52,428,800 bytes shows 50 MB
                        // and 1,500,000 bytes shows 1 MB. A size of 0 or less drops the MB part.
                        val text = if (info.size > 0L) {
                            "正在下载 " + (value.progress * 100).toInt() + "% · 约 " + info.size / 1024 / 1024 + " MB"
                        } else {
                            "正在下载 " + (value.progress * 100).toInt() + "%"
                        }
                        Text(
                            text = text,
                            color = this@MainSheetContent.theme.subText,
                            fontSize = 12.sp,
                        )
                    } else if (value is UpdatePhase.Failed) {
                        Spacer(Modifier.height(14.dp))
                        // The Failed phase is explained as a downloaded package waiting for the
                        // system permission to install apps from this app. The user is told to
                        // come back and tap continue install, which matches the main button's
                        // label for this phase.
                        Text(
                            text = "安装包已下载完成。请在系统设置里允许「本应用安装应用」，然后回来点「继续安装」。",
                            color = this@MainSheetContent.theme.subText,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                        )
                    } else if (value is UpdatePhase.Retry) {
                        Spacer(Modifier.height(14.dp))
                        // The Retry phase shows the message carried by the phase itself, in the
                        // accent colour rather than subText.
                        Text(
                            text = value.message,
                            color = this@MainSheetContent.theme.accent,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                        )
                    }
                    Spacer(Modifier.height(20.dp))
                    // Both buttons in this row take weight 1f, so they split the width evenly when
                    // both are present.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The later button is hidden for forced updates and whenever keepOpen is
                        // set, leaving the main button alone to fill the whole row.
                        if (!info.force && !this@MainSheetContent.keepOpen) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(44.dp)
                                    .sheetButton()
                                    .background(this@MainSheetContent.theme.surfaceVariant)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = { this@MainSheetContent.onLaterClick() },
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = "稍后",
                                    color = this@MainSheetContent.theme.text,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                        val onAccountClick = this@MainSheetContent.onAccountClick
                        val userState = this@MainSheetContent.userState
                        // Remembered so that recompositions reuse one action object until
                        // onAccountClick or userState changes. The phase state is handed to it as
                        // well, along with the tag 8.
                        val mainAction: () -> Unit = remember(onAccountClick, userState) {
                            UpdateSheetAction(onAccountClick, userState, phase, 8)
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(44.dp)
                                .sheetButton()
                                .background(this@MainSheetContent.theme.accent)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = mainAction,
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            val current = phase.value
                            // Label by phase: Downloading shows the truncated percent (0.73 gives
                            // 下载中 73%), Ready shows install, Failed shows continue install, Retry
                            // shows retry, and any other phase shows update now.
                            val label = if (current is UpdatePhase.Downloading) {
                                "下载中 " + ((phase.value as UpdatePhase.Downloading).progress * 100).toInt() + "%"
                            } else {
                                when (current) {
                                    is UpdatePhase.Ready -> "安装"
                                    is UpdatePhase.Failed -> "继续安装"
                                    is UpdatePhase.Retry -> "重试"
                                    else -> "立即更新"
                                }
                            }
                            // The text colour comes from contentColorOn applied to the accent,
                            // which is the colour this button's background uses.
                            Text(
                                text = label,
                                color = contentColorOn(this@MainSheetContent.theme.accent),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    val keepOpen = this@MainSheetContent.keepOpen
                    val onLaterClick = this@MainSheetContent.onLaterClick
                    // The keys cover every value handed to OpenWebsiteAction, so a new UpdateInfo,
                    // context, keepOpen flag or later callback builds a fresh action.
                    val websiteAction: () -> Unit = remember(ctx, info, keepOpen, onLaterClick) {
                        OpenWebsiteAction(info, keepOpen, onLaterClick, ctx)
                    }
                    // The website button is shown in every phase and for forced updates too,
                    // unlike the later button.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(42.dp)
                            .sheetButton()
                            .background(this@MainSheetContent.theme.surfaceVariant)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = websiteAction,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "前往官网更新  ↗",
                            color = this@MainSheetContent.theme.accent,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    // The browser-download link is offered only while the phase is Retry.
                    if (phase.value is UpdatePhase.Retry) {
                        Spacer(Modifier.height(10.dp))
                        // keepOpen is not a key here because this action does not capture it.
                        val browserAction: () -> Unit = remember(ctx, info, onLaterClick) {
                            // Same action class as the main button, but built from info,
                            // onLaterClick and ctx with tag 9 instead of the callbacks, phase
                            // state and tag 8.
                            UpdateSheetAction(info, onLaterClick, ctx, 9)
                        }
                        Text(
                            text = "改用浏览器下载",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = browserAction,
                                ),
                            color = this@MainSheetContent.theme.subText,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            else -> {
                // In account mode the keepOpen slot carries the logged-in flag.
                val loggedIn = this.keepOpen
                // The profile row comes first and exists only when logged in. Its click goes
                // through the onLaterClick slot, which holds onProfileClick in this mode.
                if (loggedIn) {
                    SettingsRow("我的主页", "资料 · 听歌数据", this.theme, { this.onLaterClick() })
                }
                val account = this.updateInfo as PlayerUiState
                // This row is always shown. Logged in, the title carries the account name with a
                // live-sync subtitle; logged out, it offers login or register with a sync-likes
                // subtitle. Either way the tap goes to the userState slot, which holds
                // onLoginClick.
                val title = if (loggedIn) "账号：" + account.accountName else "登录 / 注册"
                val subtitle = if (loggedIn) "已登录 · 实时同步" else "同步我喜欢"
                SettingsRow(title, subtitle, this.theme, { this.userState() })
                if (loggedIn) {
                    // In account mode the context slot holds onChangePasswordClick, and this row
                    // appears only when logged in.
                    val onChangePasswordClick = this.context as () -> Unit
                    SettingsRow("修改密码", "更改登录密码", this.theme, { onChangePasswordClick() })
                }
                // The NetEase row depends only on the netease flag from the AppFlags stored in the
                // phaseState slot, not on the app login state.
                if ((this.phaseState as AppFlags).netease) {
                    // When NetEase is logged in, the subtitle shows the nickname, falling back to
                    // a generic 网易云 label if the nickname is blank. Otherwise it offers QR-code
                    // login.
                    val neteaseSubtitle = if (account.neteaseLoggedIn) {
                        val nickname = account.neteaseName
                        "已登录：" + (if (nickname.isBlank()) "网易云" else nickname)
                    } else {
                        "扫码登录"
                    }
                    // The onAccountClick slot holds onNeteaseClick in this mode.
                    val onNeteaseClick = this.onAccountClick as () -> Unit
                    SettingsRow("网易云账号", neteaseSubtitle, this.theme, { onNeteaseClick() })
                }
            }
        }
    }
}
