package app.player

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.media3.exoplayer.ExoPlayer
import app.music.ImageItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.pow
import kotlin.random.Random

/**
 * Drives the player surface: queue, current track, playback position, and transport actions.
 */
class PlayerViewModel(app: Application) : AndroidViewModel(app) {
    private val context = app.applicationContext

    private val prefs = context.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)
    private val canvasCache = HashMap<String, String?>()
    private val canvasInFlight = HashSet<String>()

    private var player: ExoPlayer? = null
    private var positionJob: Job? = null
    private var canvasJob: Job? = null
    private var coverJob: Job? = null

    /** Surface state. */
    private val _state = MutableStateFlow(load())
    val state: StateFlow<PlayerUiState> = _state.asStateFlow()

    /** Lyrics for the current track; null until fetched or when none exist. */
    private val _lyrics = kotlinx.coroutines.flow.MutableStateFlow<app.lyrics.LyricsModels.Lyrics?>(null)
    val lyrics: kotlinx.coroutines.flow.StateFlow<app.lyrics.LyricsModels.Lyrics?> = _lyrics

    private var lyricsJob: Job? = null
    /**
     * -1 means no song has been requested yet.
     */
    private var lyricsSong: Long = -1L
    private var canvasSong: Long = -1L

    fun isPlaying(): Boolean = player?.isPlaying == true

    private fun save(s: PlayerUiState) {
        prefs.edit {
            // Fields are joined with '|' and tracks with ';', so a name or album containing either
            // character breaks reading the queue back.
            putString("queue", s.queue.joinToString(";") { it.id.toString() + "|" + it.name + "|" + it.artistName + "|" + it.artistKey + "|" + it.duration + "|" + it.album + "|" + it.cover + "|" + if (it.liked) "1" else "0" + "|" + it.albumId.toString() })
            putInt("index", s.currentIndex)
            putBoolean("forced_album", s.forcedAlbum)
            putBoolean("shuffle", s.shuffle)
            putBoolean("only_liked", s.onlyLiked)
            putInt("repeat", s.repeat.ordinal)
            putFloat("exploration", s.exploration)
            putString("exclude", s.excludeArtists.joinToString(","))
            putBoolean("enrichment", s.enrichmentEnabled)
            putBoolean("use_apple", s.useAppleCast)
            putBoolean("use_spotify", s.useSpotifyCast)
            putBoolean("use_deezer", s.useDeezerCast)
            putBoolean("use_youtube", s.useYoutubeCast)
            putString("active_playlist", s.activePlaylistId)
            putString("playlist_queue_order", s.playlistQueueOrder.joinToString(","))
            val ap = player
            if (ap != null) {
                // The position is only saved while a player exists and is reset to 0 for an empty
                // queue.
                putInt("queue_pos", if (s.queue.isNotEmpty()) ap.currentPosition.toInt() else 0)
            }
        }
    }

    /** Build a track from a local song. */
    private fun fromSongLong(id: Long): Track {
        return Track.Local(id)
    }

    private fun songFrom(t: Track): ImageItem.Song2 {
        return when (t) {
            is Track.Local -> ImageItem.SongRepository.byId(t.id) ?: ImageItem.Song2(id = t.id)
            else -> ImageItem.Song2(id = -1L)
        }
    }

    private fun nextPosition(s: PlayerUiState): Int {
        val n = s.queue.size
        return when (s.repeat) {
            // ONE repeats the current index; otherwise -1 marks the end of a queue that does not
            // wrap.
            RepeatMode.ONE -> s.currentIndex
            else -> if (s.currentIndex + 1 >= n) {
                if (s.repeat == RepeatMode.ALL) 0 else -1
            } else s.currentIndex + 1
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Keeps the song [currentId] first and shuffles the rest by a weighted random draw,
     * then moves apart neighbouring titles that start with the same letter.
     */
    fun shuffleQueueAroundSong(queue: List<ImageItem.Song2>, currentId: Long?): List<ImageItem.Song2> {
        // With no current song, or one that is not in the queue, the queue comes back unchanged
        // and unshuffled.
        if (currentId == null) return queue
        val idx = queue.indexOfFirst { it.id == currentId }
        if (idx < 0) return queue
        val current = queue[idx]
        val rest = queue.filterIndexed { i, _ -> i != idx }
        // exploration is clamped to 0..1 so each weight lies between the song's base score and 1;
        // at 1 every entry weighs 1 and the order is uniformly random.
        val stratW = _state.value.exploration.coerceIn(0f, 1f)
        val scored = if (rest.isEmpty()) emptyList<Pair<Int, Double>>() else {
            val base = baseRecommendationScores(rest)
            // Each entry draws u^(1/w); sorting by the draw descending gives a weighted random order.
            rest.indices.map { i ->
                val score = base[rest[i].id] ?: 1f
                // Blends a flat weight of 1 with the base score, e.g. exploration 0.25 and score
                // 0.2 give 0.25 + 0.15 = 0.4; a zero weight would make the exponent infinite.
                val w = 1f * stratW + score * (1f - stratW)
                i to Random.nextDouble().pow(1.0 / w)
            }.sortedByDescending { it.second }
        }
        val reordered = scored.map { rest[it.first] }
        val sanitized = reordered.toMutableList()
        // chars mirrors sanitized index for index; both must be swapped together or the neighbour
        // checks read stale letters.
        val chars = CharArray(sanitized.size)
        for (i in chars.indices) {
            // Titles that are blank after trimming count as ' ', so several blank titles in a row
            // are also pulled apart.
            chars[i] = sanitized[i].title.trim().firstOrNull()?.uppercaseChar() ?: ' '
        }
        for (i in 1 until chars.size) {
            if (chars[i] != chars[i - 1]) continue
            // Look for a later entry that can be swapped in without creating a new same-letter neighbour.
            val j = (i + 1 until sanitized.size).firstOrNull { k ->
                chars[k] != chars[i - 1] &&
                    !(k != i + 1 && i + 1 < sanitized.size && chars[k] == chars[i + 1]) &&
                    chars[k] != chars[i] &&
                    (k - 1 == i || chars[k - 1] != chars[i]) &&
                    (k + 1 >= sanitized.size || chars[k + 1] != chars[i])
            } ?: break
            val tempItem = sanitized[i]; sanitized[i] = sanitized[j]; sanitized[j] = tempItem
            val tempChar = chars[i]; chars[i] = chars[j]; chars[j] = tempChar
        }
        // The current song always comes first; the rest are in the reordered order.
        return listOf(current) + sanitized
    }

    /** Replace the queue with the songs of a recent playback and play the track at [index]. */
    fun replaceQueueAt(rp: ImageItem.RecentPlayback, index: Int) {
        if (rp.songs.isEmpty()) return
        // Out-of-range indices are clamped, e.g. 7 with 5 songs plays the last one.
        val i = index.coerceIn(0, rp.songs.size - 1)
        var st = _state.value.copy(queue = rp.songs, currentIndex = i)
        _state.value = st
        playQueueItem(i)
    }

    /** Insert a song right after the current track and play it; if it is already queued, play that entry instead. */
    fun playNext(song: ImageItem.Song2) {
        player ?: return
        val cur = _state.value
        val songId = song.id
        // Only adds the song to recommendations outside liked-only and playlist modes, and never
        // as a duplicate.
        if (!cur.onlyLiked && cur.activePlaylistId == null &&
            !cur.recommendations.any { song -> song.id == songId }
        ) {
            val queued = cur.recommendations
            val merged = queued + song
            // Keeps only the 20 most recent recommendations; the version bump signals a changed
            // list even when the size stays at 20.
            val base = merged.takeLast(20)
            val updatedState = _state.value.copy(
                recommendations = base,
                recommendationsVersion = cur.recommendationsVersion + 1
            )
            _state.value = updatedState
        }
        val list = _state.value.queue
        // A song already in the queue is played where it stands instead of being inserted a second
        // time.
        val alreadyPlaying = list.indexOfFirst { song2 -> song2.id == songId }
        if (alreadyPlaying >= 0) {
            playQueueItem(alreadyPlaying)
            return
        }
        // Coerced so an index past the end appends; with an empty queue and index -1 the song goes
        // in at 0.
        val insertIndex = (_state.value.currentIndex + 1).coerceIn(0, list.size)
        val curState = _state.value
        val newQueue = list.toMutableList()
        newQueue.add(insertIndex, song)
        val st = curState.copy(queue = newQueue)
        _state.value = st
        playQueueItem(insertIndex)
    }

}
