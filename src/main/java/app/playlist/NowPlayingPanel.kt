/*
 * Builds the now-playing area under the player bar: a row of chips, the lyric line being sung and
 * a bar spectrum, plus the lyrics and comments sheets that the chips open. NowPlayingBar and
 * NowPlayingPanels share one MutableState that says whether the lyrics are open. The comments
 * sheet instead follows showComments and commentsSongId in PlayerUiState, so both sheets can be
 * open at once. Both the bar and the lyrics sheet call rememberLyrics, and each keeps its own load
 * per song. User actions never write state directly; they go through command objects built from
 * the view model and an action number.
 */
@file:JvmName("NowPlayingPanelKt")

package app.playlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.SpectrumAnalyzer
import app.audio.effects.EffectsSettingsAction
import app.font.ui.JunColors
import app.music.Comment
import app.music.LyricLine
import app.music.LyricWord
import app.music.LyricsReader
import app.music.Song2
import app.music.suspendLambda
import app.player.PlayerUiState
import app.player.PlayerViewModel
import app.player.PlaylistActionDispatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The now-playing sections of the main screen: lyrics, the spectrum view and the comments of the
// current song. The lyrics panel shows the first commit's own view (LyricsContent); the comments and
// the spectrum stand in for its CommentBlock and PlaylistSheets.drawSpectrum, which are still out of
// the build. All go through the first commit's loader, view-model methods and command objects.

/**
 * The row under the player bar: "歌词" opens the lyrics, "频谱" switches the spectrum view
 * (PlayerSettingsTask 0, setVisualizerEnabled) and "评论" opens the current song's comments
 * (PlayerSettingsTask 1, showComments), with the song's comment count beside it; "添加到歌单" adds the song to a playlist. Below it the line that is playing, word by word where the
 * lyrics time their words, and the spectrum while it is on.
 */
@Composable
fun NowPlayingBar(state: PlayerUiState, colors: JunColors, viewModel: PlayerViewModel, lyricsOpen: MutableState<Boolean>) {
    // getCurrentSong can be null, and every use below handles that: the lyrics load as empty and
    // the add chip is hidden.
    val song = state.getCurrentSong()
    // The result is null while the lyrics load, so the sung line below stays hidden until they
    // arrive.
    val lines = rememberLyrics(song, state.durationMs, viewModel)
    // Holds the song being added, not a flag. A non-null value both opens the add sheet and marks
    // its chip as selected, and the sheet's own actions set it back to null.
    val addTo = remember { mutableStateOf<Song2?>(null) }
    // The playing song's comment count, from the cache or else fetched (the first commit's
    // PlaylistRefreshLambda, which launches StorePageJob), shown beside "评论".
    LaunchedEffect(song?.songId) { suspendLambda<Any?>(PlaylistRefreshLambda(viewModel, state, null))(this) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OptionChip("歌词", lyricsOpen.value, colors) { lyricsOpen.value = !lyricsOpen.value }
            OptionChip("频谱", state.visualizerEnabled, colors) { PlayerSettingsTask(viewModel, state, 0).invoke() }
            // Shown as selected only while the sheet is open for some song. A non-empty
            // commentsSongId is the same condition NowPlayingPanels uses to show CommentsPanel.
            OptionChip("评论", state.showComments && state.commentsSongId.isNotEmpty(), colors) {
                PlayerSettingsTask(viewModel, state, 1).invoke()
            }
            // A count of zero or less hides the number instead of showing 0.
            if (state.currentCommentCount > 0) {
                Text("${state.currentCommentCount}", color = colors.subText.color(), fontSize = 12.sp, modifier = Modifier.align(Alignment.CenterVertically))
            }
            if (song != null) OptionChip("添加到歌单", addTo.value != null, colors) { addTo.value = song }
        }
        // The first commit's add-to-playlist sheet for one song (AnimatedTrackContent 0); it closes when the
        // song is added (SelectTrackLambda) or the sheet is dismissed (StateUpdateTask 4), which clear addTo.
        AnimatedVisibility(addTo.value != null, content = AnimatedTrackContent(state, colors, viewModel, addTo, 0)
            as (@Composable AnimatedVisibilityScope.() -> Unit))
        // The lyric clock is the playback position plus the user's offset. At position 30000 ms
        // with an offset of +500 ms, the line for 30500 ms is picked, so a positive offset shows
        // lyrics earlier.
        val time = state.positionMs + state.lyricOffsetMs
        // findLineIndex is only called on a non-empty list. Both null (still loading) and empty
        // (no lyrics) give -1, which skips the line text below.
        val index = if (lines.isNullOrEmpty()) -1 else LyricsReader.findLineIndex(lines, time)
        if (lines != null && index >= 0) {
            Text(sungText(lines[index], time, colors.primary.color(), colors.text.color()), fontSize = 15.sp, maxLines = 1)
        }
        // Spectrum is only composed while it is enabled, so its frame loop stops as soon as the
        // chip turns it off.
        if (state.visualizerEnabled) {
            Spectrum(state.isPlaying, colors)
        }
    }
}

/** The panels the row opens: the lyrics while [lyricsOpen], the comments while the state shows them. */
@Composable
fun NowPlayingPanels(state: PlayerUiState, colors: JunColors, viewModel: PlayerViewModel, lyricsOpen: MutableState<Boolean>) {
    if (lyricsOpen.value) {
        // Closing the sheet only sets the shared lyricsOpen to false, the same state the "歌词" chip
        // toggles.
        LyricsPanel(state, colors, viewModel, onClose = { lyricsOpen.value = false })
    }
    if (state.showComments && state.commentsSongId.isNotEmpty()) {
        CommentsPanel(state, colors, viewModel)
    }
}

/**
 * The lyrics of [song], loaded off the main thread by the first commit's PlaylistLaunchLambda
 * (LyricsReader.getLyrics: the file's tags, the .lrc beside it, or the lyrics online); null while
 * they load, empty when there are none.
 */
@Composable
private fun rememberLyrics(song: Song2?, durationMs: Long, viewModel: PlayerViewModel): List<LyricLine>? {
    // remember(song) drops the previous song's lines when the song changes and goes back to null,
    // so stale lyrics never show while the new ones load.
    var lines by remember(song) { mutableStateOf<List<LyricLine>?>(null) }
    // Also keyed on the duration, so the load runs again when the duration becomes known or
    // changes. Any key change cancels a load that is still running.
    LaunchedEffect(song, durationMs) {
        // With no song the result is an empty list at once rather than null, so callers show "no
        // lyrics" instead of loading. A load that fails also ends as an empty list.
        lines = if (song == null) emptyList() else withContext(Dispatchers.IO) {
            runCatching { suspendLambda<List<LyricLine>>(PlaylistLaunchLambda(song, viewModel, null))(this) }.getOrDefault(emptyList())
        }
    }
    return lines
}

/** A line with its words sung by [timeMs] in [sung] and the rest in [rest]; a line without word times is sung whole. */
private fun sungText(line: LyricLine, timeMs: Long, sung: Color, rest: Color): AnnotatedString = buildAnnotatedString {
    // A line with no word timing is coloured entirely as sung.
    if (line.words.isEmpty()) {
        withStyle(SpanStyle(color = sung)) { append(line.text) }
    } else {
        line.words.forEach { word ->
            word as LyricWord
            // A word counts as sung once its start time has passed. With words starting at 0, 400
            // and 900 ms and the time at 500 ms, the first two are sung and the third is not.
            withStyle(SpanStyle(color = if (word.startMs <= timeMs) sung else rest)) { append(word.text) }
        }
    }
}

/**
 * The lyrics panel: the first commit's own lyrics view (LyricsContent: the title and "  ·  artist",
 * "加载歌词…" while they load, "未找到歌词" when the song has none, else the lines, the playing one
 * sung word by word; a tap on a line seeks there, a tap beside the lines closes the panel). Below,
 * the offset (PlayerCommand 0 adjusts it by half a second, PlaylistActionDispatcher 6 resets it) and
 * the alignment (ModelActionRunnable 19 to 21).
 */
@Composable
private fun LyricsPanel(state: PlayerUiState, colors: JunColors, viewModel: PlayerViewModel, onClose: () -> Unit) {
    val song = state.getCurrentSong()
    val lines = rememberLyrics(song, state.durationMs, viewModel)
    val time = state.positionMs + state.lyricOffsetMs
    val current = if (lines.isNullOrEmpty()) -1 else LyricsReader.findLineIndex(lines, time)
    val listState = rememberLazyListState()
    // Scrolls only when the playing line changes, not on every position tick. An index of -1
    // leaves the list where it is.
    LaunchedEffect(current) { if (current >= 0) listState.animateScrollToItem(current) }
    // lyricAlign 0 aligns left, 2 aligns right and any other value centres. The alignment chips
    // below use the same numbers 0 to 2.
    val align = when (state.lyricAlign) { 0 -> Alignment.CenterStart; 2 -> Alignment.CenterEnd; else -> Alignment.Center }
    // Converts a tapped line's time back into playback time by removing the offset, clamps it to
    // the song, and passes it to seekTo as a fraction. A line at 30000 ms with offset +500 and
    // duration 200000 gives 29500 ms, which is 0.1475.
    val seek: (Long) -> Unit = { timeMs ->
        val duration = state.durationMs
        val target = (timeMs - state.lyricOffsetMs).coerceIn(0L, duration)
        EffectsSettingsAction(1, viewModel, PlayerViewModel::class.java, "seekTo", "", 0, 3).invoke(target.toFloat() / duration)
    }
    Sheet(colors, onClose) {
        Box(Modifier.fillMaxWidth().height(360.dp)) {
            // The first argument is true while the lines are still null. Without a song, the title
            // falls back to "歌词" and the artist to an empty string.
            LyricsContent(
                lines == null, lines ?: emptyList<LyricLine>(), state.lyricAlign, false, listState, current, onClose, align,
                state.durationMs, seek, colors, colors.text, true, time, 2, null, 16f, song?.title ?: "歌词", song?.artist ?: "",
            ).invoke(currentComposer, 0)
        }
        val offset = state.lyricOffsetMs
        // Shows the offset in seconds with one decimal. Only positive values get an added plus
        // sign; negatives carry the minus from the format. So 1500 reads "+1.5", -500 reads "-0.5"
        // and 0 reads "0.0".
        Text("偏移 ${if (offset > 0) "+" else ""}${"%.1f".format(offset / 1000f)} 秒", color = colors.subText.color(), fontSize = 13.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both chips send the same command, with half a second of opposite sign.
            OptionChip("-0.5 秒", false, colors) { PlayerCommand(viewModel, 0).invoke(-500L) }
            OptionChip("+0.5 秒", false, colors) { PlayerCommand(viewModel, 0).invoke(500L) }
            // Shown as selected while the offset is already zero.
            OptionChip("重置", offset == 0L, colors) { PlaylistActionDispatcher(viewModel, 6).invoke() }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chip index i is both the alignment value it marks as selected and the offset
            // into actions 19, 20 and 21.
            listOf("靠左", "居中", "靠右").forEachIndexed { i, label ->
                OptionChip(label, state.lyricAlign == i, colors) { ModelActionRunnable(viewModel, 19 + i).invoke() }
            }
        }
    }
}

/**
 * The spectrum: 36 bars of the analyser's band levels (SpectrumAnalyzer.bandLevels), redrawn every
 * frame while the song plays; flat when it is paused or the analyser has had no audio for 180 ms.
 */
@Composable
private fun Spectrum(playing: Boolean, colors: JunColors) {
    // Holds the latest frame time. Reading it in the Canvas makes each new frame redraw the bars.
    var frame by remember { mutableLongStateOf(0L) }
    if (playing) {
        // The effect is keyed on Unit but sits inside if (playing). Pausing removes it from
        // composition and cancels the loop, and resuming starts a new loop.
        LaunchedEffect(Unit) { while (true) withFrameNanos { frame = it } }
    }
    val barColor = colors.primary.color()
    Canvas(Modifier.fillMaxWidth().height(36.dp).semantics { contentDescription = "频谱图" }) {
        frame.let { } // read here, so that every frame draws the bars again
        // Levels only count if FFT is on and was updated within 180 ms. If the last update was 200
        // ms ago, the bars are flat even while the song plays.
        val fresh = SpectrumAnalyzer.fftEnabled && System.currentTimeMillis() - SpectrumAnalyzer.lastUpdateTime <= 180L
        val bands = if (playing && fresh) SpectrumAnalyzer.bandLevels else null
        // The width is split into 36 equal slots, one bar per slot.
        val slot = size.width / 36
        for (i in 0 until 36) {
            // Each level is clamped to 0..1 and scaled to the canvas height, with a minimum of 2
            // dp so a silent bar still shows. A band missing from a shorter array counts as 0.
            val height = maxOf(2.dp.toPx(), (bands?.getOrNull(i) ?: 0f).coerceIn(0f, 1f) * size.height)
            // Each bar is 70% of its slot and shifted 15% to centre it, and it is drawn up from
            // the bottom. With a width of 360 px each slot is 10 px, so bar 3 starts at x 31.5 and
            // is 7 px wide. A level of 0.5 on a 72 px canvas gives a 36 px bar starting at y 36.
            drawRect(barColor, Offset(i * slot + slot * 0.15f, size.height - height), Size(slot * 0.7f, height))
        }
    }
}

/**
 * The comments of the current song: "评论 N", the song, the notice, the first commit's list (PageListContent:
 * "精彩评论" (hot, first page), "最新评论" (latest) or, with none, MusicSectionContent 2, and its footer, whose
 * "加载更多" loads the next page (PlaylistActionDispatcher 22), as scrolling to the end does); "发送" posts
 * (PlayerCommand 20, which asks for the NetEase login first) and "关闭" closes them
 * (PlaylistActionDispatcher 21).
 */
@Composable
private fun CommentsPanel(state: PlayerUiState, colors: JunColors, viewModel: PlayerViewModel) {
    // Returns Unit so it fits both the Sheet's onClose and the close chip. Both ways of closing go
    // through action 21.
    val close = { PlaylistActionDispatcher(viewModel, 21).invoke(); Unit }
    Sheet(colors, close) {
        Text("评论 ${state.commentsTotal}", color = colors.text.color(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(state.commentsTitle, color = colors.subText.color(), fontSize = 13.sp, maxLines = 1)
        // The notice is shown in the accent colour, and only when it is not empty.
        if (state.commentsNotice.isNotEmpty()) {
            Text(state.commentsNotice, color = colors.primary.color(), fontSize = 13.sp)
        }
        // The draft belongs to this sheet's composition and starts empty each time the sheet
        // opens.
        var draft by remember { mutableStateOf("") }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = draft,
                onValueChange = { draft = it },
                singleLine = true,
                placeholder = { Text("写评论", color = colors.subText.color()) },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = colors.text.color(),
                    unfocusedTextColor = colors.text.color(),
                ),
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            OptionChip("发送", false, colors) {
                // The draft is posted as it is, even when empty, and the field clears right away
                // without waiting for the post's result.
                PlayerCommand(viewModel, 20).invoke(draft)
                draft = ""
            }
        }
        // The first commit's list content: "精彩评论" and the hot page, "最新评论" and the latest or, with
        // none, MusicSectionContent 2, and the footer that loads more. Scrolled to its end, the list loads
        // the next page by itself (the first commit's ScrollSyncEffect, while more are left).
        val listState = rememberLazyListState()
        // derivedStateOf turns constant layout changes into a boolean that only changes when the
        // list reaches or leaves its last item. With an empty list, lastOrNull gives null and the
        // count minus one is -1, so an empty list never counts as being at the end.
        val atEnd = remember {
            derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 }
        }
        // Restarts whenever atEnd flips or hasMoreComments changes. So once a page arrives and
        // more comments remain, reaching the end again can load the next page.
        LaunchedEffect(atEnd.value, state.hasMoreComments) {
            suspendLambda<Any?>(ScrollSyncEffect(state, { PlaylistActionDispatcher(viewModel, 22).invoke(); Unit }, atEnd, null))(this)
        }
        // The height is capped at 480 dp so a long list scrolls inside the sheet. The same
        // listState also drives atEnd.
        LazyColumn(Modifier.heightIn(max = 480.dp), state = listState) {
            // The footer's "加载更多" tap uses the same action 22 as scrolling to the end.
            PageListContent(colors.text, colors.primary, state, colors) { PlaylistActionDispatcher(viewModel, 22).invoke() }.invoke(this)
        }
        Row(Modifier.align(Alignment.End)) { OptionChip("关闭", false, colors, close) }
    }
}

/**
 * The headers of the comment list (SectionHeaderContent, missing in the first commit, which
 * PageListContent creates): kind 5 "精彩评论" above the hot page, else "最新评论", as the first commit's
 * PlaylistSectionLambda 5 and 6 title them.
 */
class SectionHeaderContent(private val colors: JunColors, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * kind 5 gets "精彩评论"; every other kind gets "最新评论".
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        Text(if (kind == 5) "精彩评论" else "最新评论", color = colors.subText.color(), fontSize = 13.sp)
    }

    /**
     * Casts the composable content to ComposableLambda and calls it with the scope, the composer
     * and the change flags. This lets callers that hold only the plain function type run it.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/**
 * The footer of the comment list that PageListContent adds after the latest comments: a spinner in
 * accent while comments load, "加载更多" (onLoadMore) while more are left, else "— 没有更多评论了 —". It
 * stands for the footer of the first commit's SettingsPageLambda, which stays out of the build.
 */
class CommentListFooter(
    private val state: PlayerUiState,
    private val accent: Long,
    private val onLoadMore: () -> Unit,
    private val colors: JunColors,
) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
            // Loading is checked first, so the spinner shows even when more comments remain. The
            // end text only shows when nothing is loading and nothing is left.
            when {
                // accent is a packed colour value, so Color(accent.toULong()) turns it back into a
                // Color.
                state.commentsLoading -> CircularProgressIndicator(Modifier.size(20.dp), Color(accent.toULong()), 2.dp)
                state.commentsHasMore -> Text(
                    "加载更多", color = Color(accent.toULong()), fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.clickable(onClick = onLoadMore).padding(horizontal = 16.dp, vertical = 6.dp),
                )
                else -> Text("— 没有更多评论了 —", color = colors.subText.color(), fontSize = 11.sp)
            }
        }
    }

    /**
     * Forwards the call in the same way as SectionHeaderContent.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/**
 * One comment (ItemRowContent's row; it stands for the first commit's LoginScreensKt.CommentItem, which
 * stays out of the build): the name (网易云用户 without one), "回复 @x：" and the text in textColor, its
 * date and likes.
 */
@Composable
fun CommentItem(comment: Comment, colors: JunColors, textColor: Long) {
    Column {
        // A blank nickname falls back to "网易云用户".
        Text(comment.nickname.ifBlank { "网易云用户" }, color = colors.subText.color(), fontSize = 12.sp)
        // The reply prefix only appears when replyTo is not blank.
        if (comment.replyTo.isNotBlank()) Text("回复 @${comment.replyTo}：", color = colors.primary.color(), fontSize = 12.sp)
        Text(comment.content, color = Color(textColor.toULong()), fontSize = 14.sp)
        // Times below 1e11 are seconds, the rest milliseconds.
        val ms = if (comment.timeMs < 100_000_000_000L) comment.timeMs * 1000L else comment.timeMs
        // For example, 1_700_000_000 is below 1e11, so it is treated as seconds and becomes
        // 1_700_000_000_000 ms. The date is formatted with the device's default locale, followed
        // by the like count.
        Text(
            "${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(ms))}   ♥ ${comment.likedCount}",
            color = colors.subText.color(),
            fontSize = 11.sp,
        )
    }
}
