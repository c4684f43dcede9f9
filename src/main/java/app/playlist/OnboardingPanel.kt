/*
 * Runs the first-start flow in front of the main screen: privacy consent, a welcome page, a
 * notification-permission page when needed, and a spotlight tour of seven steps. OnboardingGate
 * keeps the current stage and the tour index in remembered state and passes them to the
 * OnboardingAction and StartupStateResetAction objects, which receive the stage. The consent,
 * welcome and notification pages fill the screen on their own, while the tour is drawn over the
 * composed main content. Skipping or finishing goes through one endGuide path. That path marks
 * onboarding as done and writes run statistics to shared preferences, after which only the main
 * content remains.
 */
@file:JvmName("OnboardingPanelKt")

package app.playlist

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.ColorSchemes
import app.font.ui.JunColors
import app.player.PlayerUiState
import app.ui.privacy.BandAnchor
import com.bellazo.musiccloud.MainActivity
import onboarding.OnboardingAction

// The first start (PlaylistSheets.showPrivacyGuide of the first commit, which stays out of the build:
// see the README): the privacy consent, the welcome page, the notification page and the spotlight tour.
// Its buttons are the first commit's own, as showPrivacyGuide and SpotlightTutorialKt make them:
// OnboardingAction 11 (agree), 12 (allow) and 26 (the tour's next).

/** The tour's steps, as PlaylistSheets.showPrivacyGuide lists them: target key, title, text, outline. */
private val tourSteps = listOf(
    SpotlightStep("sp_search", "① 搜索常驻在顶部", "点一下就能搜歌名、歌手、专辑；结果里直接「下一首播放」或收藏，不用切来切去。", Shape.ROUND_RECT, true),
    SpotlightStep("sp_playlist", "② 歌单都收在这里", "我喜欢的音乐、自建歌单、在线榜单，都从这枚按钮进。", Shape.CIRCLE, true),
    SpotlightStep("sp_layout", "③ 换一种看法", "按一下在「纵向列表 / 卡片 / 唱片墙」之间切换；卡片模式下整屏就是播放器。", Shape.CIRCLE, true),
    SpotlightStep("sp_avatar", "④ 「我的」在这里", "头像点开是「我的」：账号、待办、收听报告、设置都在里面。最后两步我们会进去看。", Shape.CIRCLE, true),
    SpotlightStep("sp_settings", "⑤ 设置", "主题配色、界面排布、字体字号、音效开关、检查更新，全都藏在这一枚里。", Shape.CIRCLE, true),
    SpotlightStep("sp_account", "⑥ 登录 / 注册（可选）", "点这里注册或登录：「我喜欢的音乐」与歌单会同步到服务器，换手机也不丢。\n不登录也照常能听，只是不同步。", Shape.ROUND_RECT, false),
    SpotlightStep("sp_todo", "⑦ 听歌待办", "刷到的、被安利的、突然想起的——先在这儿记一句，回头有空一首首清掉。", Shape.ROUND_RECT, true),
)

/**
 * The gate of the app's start: until PrivacyScreens.isOnboardingDone, the first start's stages come
 * before the main screen (content). The stage starts at the privacy consent, or at the welcome page
 * when consent version 2 is stored ("jun_privacy"). The consent, welcome and notification pages
 * stand alone; the tour lies over the main screen. Declining the consent closes the app.
 */
@Composable
fun OnboardingGate(activity: MainActivity, state: PlayerUiState, content: @Composable () -> Unit) {
    // Read once, on first composition. After that only endGuide sets it.
    var done by remember { mutableStateOf(BandAnchor.isOnboardingDone(activity)) }
    // Typed Any? so the actions it is passed to can write it. The flow starts at the welcome page
    // only when "agreed" is true and "version" is exactly 2; an older version or no stored consent
    // asks again.
    val stage = remember {
        val privacy = activity.getSharedPreferences("jun_privacy", 0)
        val agreed = privacy.getBoolean("agreed", false) && privacy.getInt("version", 0) == 2
        mutableStateOf<Any?>(if (agreed) GuideStep.WELCOME else GuideStep.PRIVACY)
    }
    // Taken on first composition. It is passed to the consent action and used for "last_ms", which
    // is never stored below zero.
    val startTime = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // The tour position is shared by SpotlightTour, which moves it, and endGuide. A skipped run
    // stores this index as "last_steps". A completed run stores Int.MAX_VALUE and adds one to
    // "total_steps" and "completed"; a skipped run adds nothing.
    val tourIndex = remember { mutableIntStateOf(0) }
    // The end of the guide, finished or skipped: onboarding is done, and its run is counted.
    val endGuide = { completed: Boolean ->
        BandAnchor.markOnboardingDone(activity)
        val stats = activity.getSharedPreferences("jun_guide_stats", 0)
        val add = if (completed) 1 else 0
        stats.edit().putInt("last_steps", if (completed) Int.MAX_VALUE else tourIndex.intValue)
            .putBoolean("last_completed", completed)
            .putLong("last_ms", maxOf(System.currentTimeMillis() - startTime.longValue, 0L))
            .putInt("total_steps", stats.getInt("total_steps", 0) + add)
            .putInt("completed", stats.getInt("completed", 0) + add).apply()
        done = true
    }
    // The Box draws later children above earlier ones: main content first, then the stage, then
    // the login prompt. The content is only composed when onboarding is done or during the tour,
    // so it is not built behind the full-screen pages.
    Box(Modifier.fillMaxSize()) {
        if (done || stage.value == GuideStep.SPOTLIGHT) {
            content()
        }
        if (!done) {
            // The colours are rebuilt from the current theme and mode, so the stages follow theme
            // changes.
            val colors = ColorSchemes.createColorScheme(state.theme, state.mode, false, null, null)
            when (stage.value) {
                // Agree: consent version 2 with its time, the guide's start time and run count, then the welcome page.
                GuideStep.PRIVACY -> BandAnchor.PrivacyConsentContent(colors, remember { OnboardingAction(activity, startTime, stage, 11) },
                    { activity.finish() }, currentComposer, 0)
                // Below API 33 notifications need no runtime permission, so they count as granted.
                // The page is skipped when the permission is granted or was already asked for
                // once.
                GuideStep.WELCOME -> WelcomePage(colors, onSkip = { endGuide(false) }, onStart = {
                    // The notification page comes only while notifications are off and were never asked for.
                    val granted = Build.VERSION.SDK_INT < 33 ||
                        activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    val asked = activity.getSharedPreferences("jun_guide", 0).getBoolean("notif_perm_asked_v1", false)
                    stage.value = if (granted || asked) GuideStep.SPOTLIGHT else GuideStep.NOTIFICATION
                })
                // Allow: the question marked asked, the system's request, then the tour.
                GuideStep.NOTIFICATION -> NotificationPage(colors, onAllow = {
                    OnboardingAction(activity, {
                        // The system request is only launched on API 33 and later. Below that, the
                        // action still runs but makes no request.
                        if (Build.VERSION.SDK_INT >= 33) {
                            activity.permissionRequester.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                        }
                    }, stage, 12).invoke()
                }, onSkip = StartupStateResetAction(activity, stage, 1))
                else -> SpotlightTour(colors, tourIndex, onSkip = { endGuide(false) }, onFinish = { endGuide(true) })
            }
        }
        // Drawn last, so it sits above the stages. It is told whether the guide is still running.
        StartupLoginPrompt(activity, state, !done)
    }
}

/** A page of the first start: a title and its text in the middle, the buttons at the bottom. */
@Composable
private fun StagePage(colors: JunColors, title: String, text: String, buttons: @Composable () -> Unit) {
    // Applies the system bar insets first and then 28 dp of padding, and centres the content
    // vertically.
    Column(
        Modifier
            .fillMaxSize()
            .background(colors.background.color())
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, color = colors.text.color(), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(14.dp))
        Text(text, color = colors.subText.color(), fontSize = 15.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(40.dp))
        buttons()
    }
}

/**
 * The primary button is filled with the accent colour and uses pickTextColor for its label; the
 * other uses a 14% tint. The shape is clipped before the background and click are applied, so the
 * fill and ripple follow the rounded corners. The outer 5 dp gap is not clickable, while the inner
 * 13 dp is part of the touch area.
 */
@Composable
private fun StageButton(label: String, colors: JunColors, primary: Boolean, onClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(if (primary) colors.primary.color() else colors.subText.color().copy(alpha = 0.14f))
            .clickable(onClick = onClick)
            .padding(vertical = 13.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (primary) ColorSchemes.pickTextColor(colors.primary).color() else colors.text.color(),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** The welcome page: 开始探索 (start exploring) goes on, 跳过 (skip) ends the guide. */
@Composable
private fun WelcomePage(colors: JunColors, onSkip: () -> Unit, onStart: () -> Unit) {
    StagePage(colors, "欢迎来到 Jun Music", "搜歌、听歌、歌单和收听报告都在一个界面里，花半分钟认识一下吧。") {
        StageButton("开始探索", colors, true, onStart)
        // Here skip calls endGuide(false), which marks onboarding as done without the tour and
        // counts no completion.
        StageButton("跳过", colors, false, onSkip)
    }
}

/** The notification page: 允许通知 (allow) asks the system for the permission, 跳过 (skip) goes on without. */
@Composable
private fun NotificationPage(colors: JunColors, onAllow: () -> Unit, onSkip: () -> Unit) {
    StagePage(colors, "打开通知", "正在播放的歌曲会显示在通知栏和锁屏上，在那里就能暂停和切歌。") {
        StageButton("允许通知", colors, true, onAllow)
        StageButton("跳过", colors, false, onSkip)
    }
}

/**
 * The spotlight tour over the main screen: the step's title and text in a bubble, then 跳过 (skip),
 * a dot per step and 下一步 (next), which on the last step is 开始使用 (start using) and finishes. A
 * tap on the dimmed screen is next as well.
 */
@Composable
private fun SpotlightTour(
    colors: JunColors,
    index: androidx.compose.runtime.MutableIntState,
    onSkip: () -> Unit,
    onFinish: () -> Unit,
) {
    // The next step, or the end after the last one (OnboardingAction 26, as SpotlightTutorialKt makes it).
    val next = { OnboardingAction(tourSteps, onFinish, index, 26).invoke(); Unit }
    // The dimmed screen around the bubble is next as well.
    Sheet(colors, onClose = next) {
        // The first commit's bubble content: the step's title and text, replaced as a unit on each step.
        val bubble = remember(colors) { SpotlightStepsContent(tourSteps, colors) }
        // Keyed on the index, so the bubble animates whenever the step changes. The bubble content
        // is remembered per colour scheme and is not rebuilt for each step.
        AnimatedContent(index.intValue, Modifier.fillMaxWidth(), label = "spotlightBubble") { i ->
            bubble.invoke(this, i, currentComposer, 0)
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "跳过",
                color = colors.subText.color(),
                fontSize = 13.sp,
                modifier = Modifier.clip(CircleShape).clickable(onClick = onSkip).padding(horizontal = 12.dp, vertical = 10.dp),
            )
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.Center) {
                // One dot per step: the current one is a 16 dp wide pill in the accent colour, and
                // the others are 6 dp dots at 32% alpha.
                tourSteps.indices.forEach { i ->
                    Box(
                        Modifier
                            .padding(horizontal = 3.dp)
                            .size(if (i == index.intValue) 16.dp else 6.dp, 6.dp)
                            .clip(CircleShape)
                            .background(if (i == index.intValue) colors.primary.color() else colors.subText.color().copy(alpha = 0.32f)),
                    )
                }
            }
            // The label changes on the last index, which is 6 for the seven steps. Both labels run
            // the same next action.
            Text(
                if (index.intValue < tourSteps.lastIndex) "下一步" else "开始使用",
                color = ColorSchemes.pickTextColor(colors.primary).color(),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(colors.primary.color())
                    .clickable(onClick = next)
                    .padding(horizontal = 18.dp, vertical = 11.dp),
            )
        }
    }
}
