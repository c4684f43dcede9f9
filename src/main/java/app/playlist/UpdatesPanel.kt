/*
 * RemoteStartSection keeps all the state in remembered Compose values and hands them to loaders
 * and effects that write back into them. Each recomposition then picks one overlay by priority:
 * maintenance, then the update sheet, then the first pending notice. A download reports through
 * the UpdateDownload state, and an effect maps that onto the UpdatePhase the sheet reads.
 * installUpdate moves the phase on again once the package is handed off. fetchNotices filters the
 * fetched list against per-day counts kept as JSON, and replaces the shown list only when the ids
 * differ.
 */
package app.playlist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import android.graphics.Bitmap
import theme.Palette
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import app.font.ui.AppColors
import app.font.ui.JunColors
import app.music.ApiClient2
import app.music.AppNotice
import app.music.FetchNotices
import app.music.Telemetry
import app.music.UpdateInfo
import onboarding.OnboardingAction
import app.music.suspendLambda
import app.player.PlayerViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// What the app asks its backend at the start and then in the background (the first commit's
// RemoteConfigLoader with RemoteConfigSaver and the notice poll), and what it shows from it: the
// maintenance screen (MaintenanceFlagDelay), the update sheet (MainSheetContent) with the package's
// download and check (ApkDownloadAndVerify) and install, and the notices, each marked read.

/** The update sheet's phase, as MainSheetContent and OnboardingAction (case 8) read it. */
sealed class UpdatePhase {
    /**
     * The shown code sets Idle only as the starting value; once a download starts, the phase moves
     * among the other cases.
     */
    object Idle : UpdatePhase()
    class Downloading(val progress: Float) : UpdatePhase()
    /** The package is downloaded and checked, and went to the installer. */
    class Ready(val file: File) : UpdatePhase()
    /** The package is downloaded, but installing apps is not allowed yet (the settings page was opened). */
    class Failed(val file: File) : UpdatePhase()
    /**
     * Holds the text the sheet shows; it is set both by a download Failure and by installUpdate
     * when no installer answers.
     */
    class Retry(val message: String) : UpdatePhase()
}

/** The state ApkDownloadAndVerify reports into (its ApiResult): progress, the checked file, or why it failed. */
sealed class UpdateDownload {
    /**
     * The effect in RemoteStartSection ignores Success; the checked file reaches the sheet through
     * ApkDownloadAndVerify's callback instead.
     */
    class Success(val file: File) : UpdateDownload()
    class Failure(val message: String) : UpdateDownload()
}

/**
 * This is a plain class, so equality is by identity, and each new instance is a new key for the
 * LaunchedEffect on download.value. For example, assigning DownloadProgress(0f) again still reruns
 * it.
 */
class DownloadProgress(val progress: Float) : UpdateDownload()

/** Seconds a notice must stay open before "已读" takes it away. */
const val NOTICE_READ_SECONDS = 5

/**
 * Runs the remote config, update check and notice poll from the start (RemoteConfigLoader: the
 * cached config first, the saver as its startup sync, the notice fetch as its poll) and shows, over
 * the screen: the maintenance screen while the backend says so (it blocks the app), else the update
 * sheet (a forced one cannot be put off), else the oldest notice still to read.
 */
@Composable
fun RemoteStartSection(viewModel: PlayerViewModel, colors: JunColors) {
    // The application context lets the loaders and installUpdate hold no activity. Starting
    // activities from it needs FLAG_ACTIVITY_NEW_TASK, which is why installUpdate adds it.
    val context = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    // maintenance is the backend's raw flag; only maintenanceShown, written by
    // MaintenanceFlagDelay, decides whether the screen shows.
    val maintenance = remember { mutableStateOf(false) }
    val maintenanceText = remember { mutableStateOf("") }
    val maintenanceShown = remember { mutableStateOf(false) }
    val update = remember { mutableStateOf<UpdateInfo?>(null) }
    // Typed List<*> because fetchNotices and OnboardingAction both write it; readers cast the
    // items to AppNotice.
    val notices = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    // Set when the user puts the sheet off; it has no effect on a forced update.
    val later = remember { mutableStateOf(false) }
    val phase = remember { mutableStateOf<UpdatePhase>(UpdatePhase.Idle) }
    val download = remember { mutableStateOf<UpdateDownload>(DownloadProgress(0f)) }
    // Keyed on Unit, so this runs once per entry into composition. The sync and the poll go in as
    // lambdas so RemoteConfigLoader decides when each runs.
    LaunchedEffect(Unit) {
        val syncConfig = RemoteConfigSaver(context, viewModel, maintenance, maintenanceText)
        RemoteConfigLoader(context, { syncConfig() }, { fetchNotices(context, notices) }, update, notices).load()
    }
    // Each change of the flag cancels any pending delay and starts a new one.
    LaunchedEffect(maintenance.value) { MaintenanceFlagDelay(maintenance.value, maintenanceShown)() }
    LaunchedEffect(download.value) {
        // Progress is applied only while the phase is Downloading. A late DownloadProgress(0.9)
        // arriving after Ready or Retry is dropped, so it cannot overwrite the outcome.
        when (val d = download.value) {
            is DownloadProgress -> if (phase.value is UpdatePhase.Downloading) phase.value = UpdatePhase.Downloading(d.progress)
            is UpdateDownload.Failure -> phase.value = UpdatePhase.Retry(d.message)
            else -> Unit
        }
    }
    // Read once into a local so the null check holds inside the lambdas below.
    val info = update.value
    if (maintenanceShown.value) {
        MaintenanceScreen(maintenanceText.value, colors)
    } else if (info != null && (info.force || !later.value)) {
        val install: (File) -> Unit = { file -> installUpdate(context, file, phase) }
        // Resets both states before launching. A retry therefore leaves Retry, and the fresh
        // DownloadProgress restarts the mapping effect.
        val startDownload: () -> Unit = {
            phase.value = UpdatePhase.Downloading(0f)
            download.value = DownloadProgress(0f)
            scope.launch {
                ApkDownloadAndVerify(context, info, { file ->
                    phase.value = UpdatePhase.Ready(file)
                    // Ready is set first; install may then replace it with Failed or Retry.
                    install(file)
                }, download)()
            }
        }
        Backdrop(Alignment.BottomCenter) {
            // The activity's context: OnboardingAction 9 opens the browser from it.
            MainSheetContent(AppColors(colors), info, LocalContext.current, false, { later.value = true }, phase, install, startDownload)()
        }
    } else {
        (notices.value.firstOrNull() as? AppNotice)?.let { notice ->
            NoticeSheet(notice, colors) { OnboardingAction(context, notice, notices, 18).invoke() }
        }
    }
}

/** A dimmed layer over the whole screen that takes every touch, with its content placed on it. */
@Composable
private fun Backdrop(alignment: Alignment, content: @Composable () -> Unit) {
    // The background is applied before the paddings, so the dim covers the whole screen. The
    // content then clears the navigation bar plus 12 dp.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.45f))
            .clickable(enabled = false) {}
            .navigationBarsPadding()
            .padding(12.dp),
        contentAlignment = alignment,
    ) { content() }
}

/** The backend is under maintenance: its text, and nothing else can be used. */
@Composable
private fun MaintenanceScreen(text: String, colors: JunColors) {
    Backdrop(Alignment.Center) {
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(22.dp))
                .background(Color(colors.surface.toULong()))
                .padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text("系统维护中", color = Color(colors.text.toULong()), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            // A blank text from the backend falls back to the built-in message.
            Text(text.ifBlank { "服务正在维护，请稍后再来" }, color = Color(colors.subText.toULong()), fontSize = 14.sp)
        }
    }
}

/**
 * A notice in the first commit's notice sheet (NoticeSheetContent): its badge by level, a small "公告"
 * over its title, the text, the link ("查看详情 →"), and "已读", which can be pressed once the notice
 * has been open NOTICE_READ_SECONDS. No image is loaded for it.
 */
@Composable
private fun NoticeSheet(notice: AppNotice, colors: JunColors, onRead: () -> Unit) {
    val context = LocalContext.current
    // Keyed on the notice id, so a different first notice starts again at NOTICE_READ_SECONDS.
    val countdown = remember(notice.id) { mutableIntStateOf(NOTICE_READ_SECONDS) }
    val image = remember(notice.id) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(notice.id) {
        // Counts down once a second; from 5 it reaches 0 after about five seconds. A new notice id
        // cancels this loop.
        while (countdown.intValue > 0) {
            delay(1_000)
            countdown.intValue -= 1
        }
    }
    // The countdown goes in as a state rather than a value, so each tick reaches the content
    // without rebuilding it.
    val content = remember(notice, colors, onRead) {
        NoticeSheetContent(
            Palette(colors.surface, colors.text, colors.subText), notice.linkUrl, context, colors.primary, onRead,
            notice.level, "公告", notice.title, image, notice.content, countdown,
        )
    }
    Backdrop(Alignment.BottomCenter) {
        content.invoke(currentComposer, 0)
    }
}

/** The day a notice's daily count belongs to. */
private fun noticeDay(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

/**
 * Any throw while parsing the stored counts gives an empty object, so every notice then counts as
 * shown 0 times today.
 */
private fun dailyCounts(): JSONObject = try {
    JSONObject(ApiClient2.dailyCounts)
} catch (e: Throwable) {
    JSONObject()
}

/**
 * The notice poll: the notices after the last one read (FetchNotices, with this device, account and
 * model) that are still to show: one without a daily limit until it is read, one with a limit until
 * it was read that many times today. A failed request keeps the list.
 */
suspend fun fetchNotices(context: Context, notices: MutableState<List<*>>) {
    // The request runs on the IO dispatcher; a null result returns here and leaves notices as they
    // were.
    val fetched = withContext(Dispatchers.IO) {
        suspendLambda<List<*>?>(
            FetchNotices(ApiClient2.maxSeenId, Telemetry.getDeviceId(context), ApiClient2.uid, ApiClient2.name, Build.MODEL ?: "", null),
        )(this)
    } ?: return
    val counts = dailyCounts()
    val today = noticeDay()
    // Take a notice with no limit and id 12 while maxSeenId is 10: it stays. Take one with limit 3
    // and the entry {"day": today, "n": 3}: 3 < 3 fails, so it goes. An entry from another day
    // counts as 0.
    val due = fetched.filterIsInstance<AppNotice>().filter { notice ->
        if (notice.dailyLimit <= 0) {
            notice.id > ApiClient2.maxSeenId
        } else {
            // The counts are keyed by the notice id as a string.
            val entry = counts.optJSONObject(notice.id.toString())
            (if (entry != null && entry.optString("day") == today) entry.optInt("n", 0) else 0) < notice.dailyLimit
        }
    }
    // Ids are compared in order; an unchanged poll assigns nothing, so the shown list and its
    // recomposition are left alone.
    if (due.map { it.id } != notices.value.map { (it as AppNotice).id }) notices.value = due
}

/**
 * Hands the checked package to the system installer (through the app's FileProvider). Without the
 * permission to install apps, its settings page opens first and the sheet offers "继续安装"; with no
 * installer the sheet says so and offers the browser.
 */
fun installUpdate(context: Context, file: File, phase: MutableState<UpdatePhase>) {
    // canRequestPackageInstalls exists only from API 26; below that, no permission check is made
    // here.
    if (Build.VERSION.SDK_INT >= 26 && !context.packageManager.canRequestPackageInstalls()) {
        try {
            context.startActivity(
                Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (e: Throwable) {
            // No settings page: the sheet still offers to continue.
        }
        // Set whether or not the settings page opened, and the file is kept so the sheet can try
        // the install again.
        phase.value = UpdatePhase.Failed(file)
        return
    }
    try {
        // The authority is the package name plus ".fileprovider"; the manifest's provider must
        // declare the same string, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // The read-URI grant lets the installer open the content URI that this app's provider
        // owns.
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION),
        )
        phase.value = UpdatePhase.Ready(file)
    } catch (e: Throwable) {
        // Any throw above, from getUriForFile as well as from startActivity, ends here.
        phase.value = UpdatePhase.Retry("没有找到系统安装器，请用浏览器下载安装")
    }
}

/** A row of a settings sheet (MainSheetContent's account rows): its title and subtitle; a tap runs onClick. */
@Composable
fun SettingsRow(title: String, subtitle: String, theme: AppColors, onClick: () -> Unit) {
    // clickable comes before the padding, so the whole padded row, not just the text, takes the
    // tap.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
    ) {
        Text(title, color = theme.text, fontSize = 15.sp)
        Text(subtitle, color = theme.subText, fontSize = 12.sp)
    }
}
