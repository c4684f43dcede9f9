/*
 * Draws the download manager's sheet pieces from one AppColors: a handle that closes on tap, a
 * section title, a task row and an empty state. The private color helper turns the packed longs
 * back into Color. A task row has two modes. In selection mode, its text toggles selection and the
 * chips are hidden. Otherwise the text opens the task, and the row shows whichever retry, share
 * and open callbacks are non-null.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.music.DownloadStatus
import app.music.DownloadTask
import theme.AppColors

// The download manager's widgets that DownloadWidgets hands on to.

private fun color(packed: Long) = Color(packed.toULong())

@Composable
fun DownloadSheetHandle(onClose: () -> Unit, color: Long) {
    // The tap target is the full-width padded box, not just the 40 by 4 dp bar.
    Box(Modifier.fillMaxWidth().clickable(onClick = onClose).padding(6.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.size(40.dp, 4.dp).clip(RoundedCornerShape(2.dp)).background(color(color)))
    }
}

@Composable
fun DownloadSectionTitle(colors: AppColors, text: String) {
    Text(text, color = color(colors.textSecondary), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(vertical = 6.dp))
}

@Composable
fun DownloadTaskRow(
    task: DownloadTask,
    colors: AppColors,
    selected: Boolean,
    selectionMode: Boolean,
    onSelect: () -> Unit,
    onClick: () -> Unit,
    onShare: (() -> Unit)?,
    onOpen: (() -> Unit)?,
    onRetry: (() -> Unit)?,
) {
    // Any status other than completed or failed shows progress; for example, progress 42 appears
    // with 42%.
    val state = when (task.status) {
        DownloadStatus.COMPLETED -> "已下载"
        DownloadStatus.FAILED -> "下载失败"
        else -> "下载中 ${task.progress}%"
    }
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color(colors.surface)).padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A single clickable serves both modes; selectionMode picks its handler on each
        // recomposition.
        Column(Modifier.weight(1f).clickable(onClick = if (selectionMode) onSelect else onClick)) {
            // Outside selection mode no mark is added. Inside it, every row gets a checked or an
            // empty box, so the titles line up.
            val mark = if (!selectionMode) "" else if (selected) "☑ " else "☐ "
            Text(mark + task.title, color = color(colors.textPrimary), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("${task.artist} · $state", color = color(colors.textSecondary), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (!selectionMode) {
            // Chips appear in the order retry, share, open, each only when its callback is
            // non-null.
            onRetry?.let { Chip("重试", colors, it) }
            onShare?.let { Chip("分享", colors, it) }
            onOpen?.let { Chip("打开", colors, it) }
        }
    }
}

/**
 * The clip comes before clickable, so the press ripple stays inside the rounded shape.
 */
@Composable
private fun Chip(text: String, colors: AppColors, onClick: () -> Unit) {
    Text(
        text,
        color = color(colors.accent),
        fontSize = 13.sp,
        modifier = Modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
    )
}

@Composable
fun DownloadEmptyState(colors: AppColors, title: String, hint: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A 48 dp circle, because 24 dp corners are half its size.
        Box(Modifier.size(48.dp).clip(RoundedCornerShape(24.dp)).background(color(colors.accent)))
        Text(title, color = color(colors.textPrimary), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp))
        Text(hint, color = color(colors.textSecondary), fontSize = 12.sp)
    }
}
