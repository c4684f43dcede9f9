/*
 * Holds the app's signed-in state and local data in one object: the own-backend session, the music
 * service's session, the local profile, the listen-later list and the local playlists. The
 * own-backend session lives in memory fields that are mirrored to preferences, while the music
 * service's session is passed through to ApiClient. Each save sets the memory field first and then
 * writes preferences with apply, so readers of the fields see the change at once and the disk
 * write follows. Playlist calls need playlistPrefs set before first use, since requirePrefs throws
 * otherwise. Every playlist read-change-write runs under lock, and cachedNames is dropped after
 * each write so loadPlaylists rebuilds it.
 */
package app.music

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * The signed-in state the app keeps in memory and in preferences:
 * - the own-backend session (token, user id, name, avatar; prefs [ACCOUNT_PREFS]) that the
 *   [ApiClient3] calls send,
 * - the NetEase session beside it (cookie, csrf, uid, nickname, avatar; prefs "jun_netease"),
 * - the local profile (avatar file and nickname; prefs "jun_local_profile"),
 * - the local playlists (prefs "jun_playlists": names by id, and the song ids of each playlist as
 *   "playlist_songs_<id>" = comma-joined ids).
 *
 * The code also calls this object Session, NeteaseSession, CloudApi and PlaylistStore.
 */
object ApiClient2 {
    /** Preferences file of the own-backend session. */
    const val ACCOUNT_PREFS = "jun_account"

    /** Avatar shown for an account whose avatar is blank; none ships, so it stays blank. */
    const val DEFAULT_AVATAR = ""

    /**
     * Names are stored as one JSON object keyed by the id as text, e.g. {"1":"Road","5":"Gym"}.
     * Each playlist's songs are stored under this prefix plus its id, e.g. playlist_songs_5 =
     * "12,40,7".
     */
    private const val NAMES_KEY = "playlist_names"
    private const val SONGS_KEY_PREFIX = "playlist_songs_"

    // ---- own-backend session ----

    /** Session token of the own backend; blank when signed out. */
    @JvmField
    @Volatile
    var token: String = ""

    /**
     * Own-backend user id; it is 0 when signed out, as clearAccount sets it.
     */
    @JvmField
    @Volatile
    var uid: Long = 0L

    @JvmField
    @Volatile
    var name: String = ""

    /**
     * Avatar address kept by saveAvatar; saveSession does not write it, so it keeps its old value
     * across a new sign-in.
     */
    @JvmField
    @Volatile
    var avatar: String = ""

    /** The application context, set at start. */
    @JvmField
    @Volatile
    var appContext: Context? = null

    /**
     * Always resolves through the application context, so any Context passed in reaches the same
     * ACCOUNT_PREFS file.
     */
    @JvmStatic
    fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(ACCOUNT_PREFS, Context.MODE_PRIVATE)

    /** Keeps a signed-in session in memory and in [ACCOUNT_PREFS] (keys token, uid, name). */
    @JvmStatic
    fun saveSession(context: Context, token: String, userId: Long, username: String) {
        // Memory is set first, so calls made right after this see the new token before the
        // asynchronous apply reaches disk.
        this.token = token
        this.uid = userId
        this.name = username
        prefs(context).edit()
            .putString("token", token)
            .putLong("uid", userId)
            .putString("name", username)
            .apply()
    }

    /** Signs the own account in (LoginFlow): a [LoginResult] or a [Failure]; the caller keeps the session. */
    @JvmStatic
    fun login(username: String, password: String): ApiResult = CloudStore.login(username, password)

    /** Keeps the account's avatar address (key avatar). */
    @JvmStatic
    fun saveAvatar(context: Context, avatar: String) {
        this.avatar = avatar
        prefs(context).edit().putString("avatar", avatar).apply()
    }

    /** The song the player reports as playing now; cleared when a song ends. */
    @JvmField
    @Volatile
    var nowPlaying: Song2? = null

    /**
     * The accounts kept on this device: the own account of [ACCOUNT_PREFS] when one is signed in
     * (id, name, avatar), else none.
     */
    @JvmStatic
    fun loadLocalAccounts(context: Context): List<Profile> {
        // Whether an account is listed depends on the stored token, not on the token field.
        val p = prefs(context)
        val savedToken = p.getString("token", "") ?: ""
        if (savedToken.isBlank()) return emptyList()
        // A missing uid gives "0" and a missing name or avatar gives blank text; the list never
        // holds more than one profile.
        return listOf(Profile(p.getLong("uid", 0L).toString(), p.getString("name", "") ?: "", p.getString("avatar", "") ?: ""))
    }

    /** Ids of the songs played last, the latest first, at most [limit] (from SongStore's last-played times). */
    @JvmStatic
    fun fetchRecentIds(limit: Long): List<Long> =
        (SongStore.lastPlayed ?: SongStore.loadLastPlayed()).entries
            .sortedByDescending { it.value }
            .take(limit.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt())
            .map { it.key }

    /** Signs the own account out: the session is cleared in memory and in [ACCOUNT_PREFS]. */
    @JvmStatic
    fun clearAccount(context: Context) {
        // The memory fields are reset before the file is cleared. clear() empties the whole
        // ACCOUNT_PREFS file, avatar included, and leaves the other preferences files untouched.
        token = ""
        uid = 0L
        name = ""
        avatar = ""
        prefs(context).edit().clear().apply()
    }

    /**
     * The key the backend files a song under (the song_id of favourites): its NetEase id, or
     * "title|artist" for a song without one.
     */
    @JvmStatic
    fun songKey(song: Song): String =
        song.id?.takeIf { it.isNotBlank() } ?: "${song.title}|${song.artist}"

    /** [songKey] of a library song, whose NetEase id is its songId. */
    @JvmStatic
    fun songKey(song: Song2): String =
        song.songId?.takeIf { it.isNotBlank() } ?: "${song.title}|${song.artist}"

    /**
     * What LyricsReader.getLyrics reads a song's lyrics from: the song's file when it is on this
     * device (its tags, or the .lrc beside it), else "ol:" and its NetEase id (the lyrics online).
     */
    @JvmStatic
    fun resolvePath(song: Song2): String =
        if (song.songId.isBlank() || java.io.File(song.filePath).isFile) song.filePath else "ol:${song.songId}"

    // ---- NetEase session ----
    // The NetEase session itself is held by the NetEase client (ApiClient: cookie, csrf, uid, nickname,
    // avatar), which sends it; these names reach the same values.

    var neteaseCookie: String
        get() = ApiClient.cookie
        set(value) { ApiClient.cookie = value }

    /** The NetEase csrf token (the cookie's __csrf value). */
    var neteaseCsrf: String
        get() = ApiClient.csrf
        set(value) { ApiClient.csrf = value }

    /**
     * Like the properties around it, this has no storage of its own: reads and writes pass
     * straight to ApiClient.
     */
    var neteaseUid: String
        get() = ApiClient.uid
        set(value) { ApiClient.uid = value }

    var neteaseName: String
        get() = ApiClient.nickname
        set(value) { ApiClient.nickname = value }

    var neteaseAvatar: String
        get() = ApiClient.avatar
        set(value) { ApiClient.avatar = value }

    /** Id of the account's NetEase liked-songs playlist, found among its playlists; blank until then. */
    @JvmField
    @Volatile
    var likedPlaylistId: String = ""

    /** What the NetEase login QR code holds for a login key. */
    @JvmStatic
    fun qrUrl(key: String): String = "https://music.163.com/login?codekey=$key"

    // ---- local profile ----

    @JvmField
    @Volatile
    var localAvatarPath: String = ""

    @JvmField
    @Volatile
    var localNickname: String = ""

    /** Keeps the path of the picked avatar file (prefs "jun_local_profile", key avatar_path). */
    @JvmStatic
    fun storeAvatar(context: Context, path: String) {
        // The path is stored as given; the nickname field beside it is not written here.
        localAvatarPath = path
        context.applicationContext.getSharedPreferences("jun_local_profile", Context.MODE_PRIVATE)
            .edit().putString("avatar_path", path).apply()
    }

    // ---- remote config ----

    /**
     * Banners of the app config: objects with id, title, subtitle, image and link. Entries that are
     * not objects or have no image are left out; null gives an empty list.
     */
    @JvmStatic
    fun parseBanners(array: JSONArray?): List<AppBanner> {
        // A null array and an array with no usable entries both give an empty list.
        if (array == null) return emptyList()
        val banners = ArrayList<AppBanner>()
        for (i in 0 until array.length()) {
            // optJSONObject gives null for an entry that is not an object, and continue skips it.
            val o = array.optJSONObject(i) ?: continue
            // Only the image is trimmed, so an image of spaces counts as blank and drops the
            // entry. Id, title, subtitle and link are kept as sent, and are blank when absent.
            val image = o.optString("image", "").trim()
            if (image.isBlank()) continue
            banners.add(
                AppBanner(
                    o.optString("id", ""),
                    o.optString("title", ""),
                    o.optString("subtitle", ""),
                    image,
                    o.optString("link", "")
                )
            )
        }
        return banners
    }

    /** Highest notice id shown so far (prefs "jun_notices", key max_seen_id). */
    @JvmField
    @Volatile
    var maxSeenId: Long = 0L

    /** How often each notice was shown today, as JSON text (prefs "jun_notices", key daily_counts). */
    @JvmField
    @Volatile
    var dailyCounts: String = "{}"

    // ---- local playlists ----

    /** Preferences of the local playlists ("jun_playlists"), set at start. */
    @JvmField
    @Volatile
    var playlistPrefs: SharedPreferences? = null

    /** Guards every read-change-write of the playlist preferences and [cachedNames]. */
    @JvmField
    val lock = Any()

    /** The listen-later list, saved as JSON in the app's preferences ("jun_prefs", key "listen_todos"). */
    @JvmStatic
    fun saveTodoList(context: Context, todos: List<*>) {
        val array = JSONArray()
        for (todo in todos.filterIsInstance<ListenTodo>()) {
            array.put(JSONObject().put("id", todo.id).put("text", todo.text).put("done", todo.done).put("createdAt", todo.createdAt))
        }
        // The whole list replaces the stored one each time; an empty list saves "[]".
        todoPrefs(context).edit().putString("listen_todos", array.toString()).apply()
    }

    /** The listen-later list as [saveTodoList] left it; empty when none was saved or it can't be read. */
    @JvmStatic
    fun loadTodoList(context: Context): List<ListenTodo> {
        // A stored value that is not a JSON array makes the constructor throw, and the catch turns
        // that into an empty list instead of an error.
        val array = try {
            JSONArray(todoPrefs(context).getString("listen_todos", "[]") ?: "[]")
        } catch (e: Exception) {
            JSONArray()
        }
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map {
            ListenTodo(it.optLong("id"), it.optString("text"), it.optBoolean("done"), it.optLong("createdAt"))
        }
    }

    private fun todoPrefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)

    /** The playlists built from the preferences, dropped (null) whenever they change. */
    @JvmField
    @Volatile
    var cachedNames: List<Playlist>? = null

    /**
     * Every playlist call goes through here, so playlistPrefs must be set before any of them runs,
     * or they throw IllegalStateException.
     */
    private fun requirePrefs(): SharedPreferences =
        playlistPrefs ?: throw IllegalStateException("ApiClient2.playlistPrefs is not set")

    /** Playlist names by id, in creation order; setting it writes the preferences. */
    @JvmStatic
    var playlistNames: MutableMap<Long, String>
        get() = synchronized(lock) {
            // Each read builds a new map from the stored JSON. Changing the returned map therefore
            // writes nothing until it is assigned back, as createPlaylist and deletePlaylist do.
            val names = LinkedHashMap<Long, String>()
            val json = try {
                JSONObject(requirePrefs().getString(NAMES_KEY, "{}") ?: "{}")
            } catch (e: Exception) {
                JSONObject()
            }
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys that are not numbers are skipped instead of failing the whole read.
                val id = key.toLongOrNull() ?: continue
                names[id] = json.optString(key, "")
            }
            names
        }
        set(value) = synchronized(lock) {
            // The setter replaces the whole stored object, so any id left out of value disappears.
            // Song lists under SONGS_KEY_PREFIX are not touched here.
            val json = JSONObject()
            for ((id, n) in value) json.put(id.toString(), n)
            requirePrefs().edit().putString(NAMES_KEY, json.toString()).apply()
            // Dropping the cache makes the next loadPlaylists rebuild from the new names.
            cachedNames = null
        }

    /** The song ids of a playlist, in order; empty for an unknown playlist. */
    @JvmStatic
    fun playlistTrackIds(playlistId: Long): List<Long> = synchronized(lock) {
        (requirePrefs().getString(SONGS_KEY_PREFIX + playlistId, "") ?: "")
            .split(',')
            .mapNotNull { it.trim().toLongOrNull() }
    }

    /**
     * Only the synchronized methods below call this, so it runs under lock. An empty list stores
     * "", which playlistTrackIds splits into one blank piece that toLongOrNull discards, giving no
     * songs.
     */
    private fun putTrackIds(playlistId: Long, ids: List<Long>) {
        requirePrefs().edit().putString(SONGS_KEY_PREFIX + playlistId, ids.joinToString(",")).apply()
        cachedNames = null
    }

    /** The playlists with their song counts, in creation order (kept in [cachedNames]). */
    @JvmStatic
    fun loadPlaylists(): List<Playlist> = synchronized(lock) {
        // A cached list is returned as it is. Otherwise each name is paired with the length of its
        // song list, e.g. names {1:"Road"} with playlist_songs_1 = "3,9" give Playlist(2, 1,
        // "Road"). The lock is reentrant, so the nested synchronized reads on the same thread do
        // not block.
        cachedNames ?: playlistNames.map { (id, n) -> Playlist(playlistTrackIds(id).size, id, n) }
            .also { cachedNames = it }
    }

    /** Creates an empty playlist and returns its id (one above the highest id so far). */
    @JvmStatic
    fun createPlaylist(name: String): Long = synchronized(lock) {
        // The lock is held from this read to the write below, so two concurrent creates can't pick
        // the same id.
        val names = playlistNames
        // Ids {1, 4} give 5 and no playlists give 1; once the highest id is deleted, the next
        // create is given that id again.
        val id = (names.keys.maxOrNull() ?: 0L) + 1L
        names[id] = name
        playlistNames = names
        // Writing an empty song list gives the new playlist its songs key from the start.
        putTrackIds(id, emptyList())
        id
    }

    /** Removes a playlist and its song list. */
    @JvmStatic
    fun deletePlaylist(playlistId: Long) = synchronized(lock) {
        val names = playlistNames
        // The names are written back only when the id existed, while the song-list key is removed
        // in either case.
        if (names.remove(playlistId) != null) playlistNames = names
        requirePrefs().edit().remove(SONGS_KEY_PREFIX + playlistId).apply()
        cachedNames = null
    }

    /** Appends a song to a playlist unless it is already in it; false for an unknown playlist. */
    @JvmStatic
    fun addSongToPlaylist(playlistId: Long, songId: Long): Boolean = synchronized(lock) {
        // An unknown id returns false before any write, so no song list is created for a playlist
        // that has no name.
        if (!playlistNames.containsKey(playlistId)) return@synchronized false
        val ids = playlistTrackIds(playlistId).toMutableList()
        // A song already present stays where it is, and the call still returns true.
        if (!ids.contains(songId)) {
            ids.add(songId)
            putTrackIds(playlistId, ids)
        }
        true
    }

    /** Takes a song out of a playlist. */
    @JvmStatic
    fun removeTrackFromPlaylist(playlistId: Long, songId: Long) = synchronized(lock) {
        // An unknown playlist reads as empty, so nothing is written; remove takes out only the
        // first matching id.
        val ids = playlistTrackIds(playlistId).toMutableList()
        if (ids.remove(songId)) putTrackIds(playlistId, ids)
    }

    // ---- report ----

    /** A day's listening time in the report's heat-map line ("N分钟", "H小时M分"; stats.DurationFormat). */
    @JvmStatic
    fun formatDuration(ms: Long): String = stats.DurationFormat.format(ms)
}
