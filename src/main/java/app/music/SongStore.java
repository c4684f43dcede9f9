package app.music;

/**
 * The app's store of songs and listening data kept on the device. Songs and recent playbacks are kept
 * as text records: the fields of a song are joined with '\u0002', the songs of a list with '\u0001' and
 * the parts of a recent playback with '\u0005' (see FormatFunction, variants 4, 5 and 8).
 *
 * <p>Members stand here as callers need them; the account and statistics parts of the store join this
 * class as their callers come into the build.
 */
public final class SongStore {
    private SongStore() {
    }

    /**
     * Makes a text field safe to place in a record: a backslash becomes "\\" and each separator
     * character ('\u0001', '\u0002', '\u0005') becomes a backslash and its digit ("\1", "\2", "\5"),
     * so a reader can split on the separators and turn the field back into the same text.
     */
    public static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                out.append("\\\\");
            } else if (c == '\u0001' || c == '\u0002' || c == '\u0005') {
                out.append('\\').append((int) c);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    // ---- own backend (account, favourites, history) ----

    /**
     * Turns the answer of /api/login or /api/register into a {@link LoginResult}, or a
     * {@link Failure} with the text to show. A success is {@code {"code": 0, "data": {"token": ...,
     * "user": {"id": ..., "username": ..., "avatar": ...}}}}; a missing username is the one typed in.
     * A refusal carries its reason in "msg" (or "message").
     */
    public static ApiResult parseAuth(org.json.JSONObject response, String username) {
        if (response == null) {
            return new Failure("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
        if (response.optInt("code", -1) != 0) {
            String message = response.optString("msg", "");
            if (message.trim().isEmpty()) {
                message = response.optString("message", "");
            }
            return new Failure(message.trim().isEmpty() ? "\u767b\u5f55\u5931\u8d25" : message);
        }
        org.json.JSONObject data = response.optJSONObject("data");
        String token = data == null ? "" : data.optString("token", "");
        if (token.trim().isEmpty()) {
            return new Failure("\u767b\u5f55\u5931\u8d25");
        }
        org.json.JSONObject user = data.optJSONObject("user");
        if (user == null) {
            user = new org.json.JSONObject();
        }
        String name = user.optString("username", "");
        return new LoginResult(token, user.optLong("id", 0L), name.trim().isEmpty() ? username : name,
                user.optString("avatar", ""));
    }

    /**
     * A song as the backend takes it (favourites, history, cloud playlists): song_id (the key
     * {@link ApiClient2#songKey} gives), title, artist, album, cover and duration in ms.
     */
    public static org.json.JSONObject songToJson(Song song) {
        try {
            return new org.json.JSONObject()
                    .put("song_id", ApiClient2.songKey(song))
                    .put("title", song.title)
                    .put("artist", song.artist)
                    .put("album", song.album)
                    .put("cover", song.cover == null ? "" : song.cover)
                    .put("duration", song.durationMs);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@link #songToJson(Song)} for a library song; its cover is the album art address. */
    public static org.json.JSONObject songToJson(Song2 song) {
        try {
            return new org.json.JSONObject()
                    .put("song_id", ApiClient2.songKey(song))
                    .put("title", song.title)
                    .put("artist", song.artist)
                    .put("album", song.album)
                    .put("cover", song.albumArtUri == null ? "" : song.albumArtUri.toString())
                    .put("duration", song.durationMs);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- update check ----

    /** The version code of this build, which the update check compares with. */
    public static final int VERSION_CODE = 6;

    /**
     * The update check (a suspend function; its continuation is {@link UpdateContinuation}): asks
     * /api/app/version on the IO dispatcher and decides with {@link #updateStateOf}. The request
     * carries no rollout bucket.
     */
    public static Object checkAccess(android.content.Context context, kotlin.coroutines.Continuation continuation) {
        UpdateContinuation frame;
        if (continuation instanceof UpdateContinuation
                && (((UpdateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UpdateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateContinuation(null, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        new FetchVersion(-1, null), frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return updateStateOf((RemoteVersion) result);
    }

    /**
     * No answer: FAILED. A version not above {@link #VERSION_CODE}: UP_TO_DATE. Else the update,
     * forced when the backend says so or when this build is below its minVersionCode.
     */
    public static UpdateState updateStateOf(RemoteVersion version) {
        if (version == null) {
            return UpdateStateMarker.FAILED;
        }
        if (version.versionCode <= VERSION_CODE) {
            return UpdateStateMarker.UP_TO_DATE;
        }
        return new NewVersion(new UpdateInfo(version.versionCode, version.versionName, version.apkUrl,
                version.changelog, version.force || VERSION_CODE < version.minVersionCode, version.size,
                version.sha256));
    }

    // ---- listening report ----

    /** Weeks in the report's day grid, the current week last. */
    public static final int HEAT_WEEKS = 26;

    /**
     * Builds the listening report of a range from the tallies ({@link DailyTallyStore#load}):
     * totals over the days of the range up to today (DAY: today, WEEK: since Monday, MONTH: since the
     * 1st, YEAR: since January 1st), the busiest day, every song heard in the range with its time and
     * the number of days it was heard (songs not in {@code allSongs} count in the totals only), the
     * day grid of the last {@link #HEAT_WEEKS} weeks (Monday first; level 0 for a silent day, else
     * 1-4 by its share of the grid's busiest day) with a label at each week where a month begins,
     * and the total of all tallies.
     */
    public static ListenReport buildStats(java.util.List entries, java.util.List allSongs, StatsRange range) {
        long today = DailyTallyStore.currentDay();
        java.util.Calendar cal = DailyTallyStore.dayToCalendar(today);
        long from;
        switch (range) {
            case DAY:
                from = today;
                break;
            case WEEK:
                from = today - ((cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7);
                break;
            case MONTH:
                from = today - (cal.get(java.util.Calendar.DAY_OF_MONTH) - 1);
                break;
            default:
                from = today - (cal.get(java.util.Calendar.DAY_OF_YEAR) - 1);
                break;
        }
        long gridStart = today - ((cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7) - 7L * (HEAT_WEEKS - 1);

        java.util.HashMap<Long, Long> byDay = new java.util.HashMap<>();
        java.util.LinkedHashMap<Long, long[]> bySong = new java.util.LinkedHashMap<>();
        long allTime = 0L;
        long total = 0L;
        for (Object o : entries) {
            ListenEntry e = (ListenEntry) o;
            allTime += e.ms;
            byDay.merge(e.day, e.ms, Long::sum);
            if (e.day >= from && e.day <= today) {
                total += e.ms;
                long[] song = bySong.computeIfAbsent(e.songId, id -> new long[2]);
                song[0] += e.ms;
                song[1]++;
            }
        }

        int activeDays = 0;
        long peakDay = -1L;
        long peakMs = 0L;
        for (long day = from; day <= today; day++) {
            long ms = byDay.getOrDefault(day, 0L);
            if (ms > 0) {
                activeDays++;
                if (ms > peakMs) {
                    peakMs = ms;
                    peakDay = day;
                }
            }
        }
        String peakLabel = "";
        if (peakDay >= 0) {
            java.util.Calendar peak = DailyTallyStore.dayToCalendar(peakDay);
            peakLabel = (peak.get(java.util.Calendar.MONTH) + 1) + "\u6708" + peak.get(java.util.Calendar.DAY_OF_MONTH) + "\u65e5";
        }

        java.util.HashMap<Long, Song2> songsById = new java.util.HashMap<>();
        for (Object o : allSongs) {
            Song2 song = (Song2) o;
            songsById.put(song.id, song);
        }
        java.util.ArrayList<SongStat> top = new java.util.ArrayList<>();
        for (java.util.Map.Entry<Long, long[]> e : bySong.entrySet()) {
            Song2 song = songsById.get(e.getKey());
            if (song != null) {
                top.add(new SongStat(song.id, song.title, song.artist, song.filePath, e.getValue()[0], (int) e.getValue()[1]));
            }
        }
        top.sort((a, b) -> Long.compare(b.ms, a.ms));

        long gridMax = 0L;
        for (long day = gridStart; day <= today; day++) {
            gridMax = Math.max(gridMax, byDay.getOrDefault(day, 0L));
        }
        java.util.ArrayList<java.util.List<HeatCell>> weeks = new java.util.ArrayList<>();
        java.util.ArrayList<HeatMonthLabel> months = new java.util.ArrayList<>();
        for (int w = 0; w < HEAT_WEEKS; w++) {
            java.util.ArrayList<HeatCell> week = new java.util.ArrayList<>(7);
            int month = -1;
            for (int d = 0; d < 7; d++) {
                long day = gridStart + 7L * w + d;
                long ms = byDay.getOrDefault(day, 0L);
                int level = ms <= 0 || gridMax <= 0 ? 0 : (int) Math.min(4L, Math.max(1L, (ms * 4 + gridMax - 1) / gridMax));
                week.add(new HeatCell(day, ms, level, day > today));
                java.util.Calendar c = DailyTallyStore.dayToCalendar(day);
                if (c.get(java.util.Calendar.DAY_OF_MONTH) == 1 || (w == 0 && d == 0)) {
                    month = c.get(java.util.Calendar.MONTH) + 1;
                }
            }
            if (month > 0) {
                months.add(new HeatMonthLabel(month + "\u6708", w));
            }
            weeks.add(week);
        }

        return new ListenReport(range, total, activeDays, bySong.size(), activeDays == 0 ? 0L : total / activeDays,
                peakMs, peakLabel, top, weeks, months, allTime, false);
    }

    // ---- likes, blocks, recent playbacks and the counts the player keeps (prefs "jun_prefs") ----

    /** The settings file the store keeps its lists in; the view model sets it at start. */
    public static android.content.SharedPreferences prefs;

    /** Guards every read-change-write of the count maps below. */
    public static final Object lock = new Object();

    /** The count maps as last loaded or written (null: not loaded yet), by song id. */
    public static java.util.Map<Long, Integer> playCounts;
    public static java.util.Map<Long, Integer> cachedCounts;
    public static java.util.Map<Long, Long> lastPlayed;
    public static java.util.Map<Long, Long> totalPlayedMs;
    public static java.util.Map<Long, Integer> incompleteCounts;

    /** Songs met outside the library (search, NetEase lists), by id, so that a saved queue can still name them. */
    private static final java.util.Map<Long, Song2> knownSongs = new java.util.concurrent.ConcurrentHashMap<>();

    private static final String LIKES_KEY = "liked_ids";
    private static final String LIKED_SONGS_KEY = "liked_songs";
    private static final String BLOCKS_KEY = "blocked_keys";
    private static final String RECENT_KEY = "recent_playbacks";

    private static android.content.SharedPreferences requirePrefs() {
        if (prefs == null) {
            throw new IllegalStateException("SongStore.prefs is not set");
        }
        return prefs;
    }

    /** The ids of the liked songs, in the order they were liked. */
    public static java.util.Set<Long> getLikes() {
        java.util.LinkedHashSet<Long> ids = new java.util.LinkedHashSet<>();
        for (String part : requirePrefs().getString(LIKES_KEY, "").split(",")) {
            try {
                if (!part.trim().isEmpty()) {
                    ids.add(Long.parseLong(part.trim()));
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return ids;
    }

    private static void putLikes(java.util.Set<Long> ids) {
        requirePrefs().edit().putString(LIKES_KEY, kotlin.collections.CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null)).apply();
    }

    /** Adds these ids to the liked songs. */
    public static void addLikes(java.util.Set<Long> ids) {
        synchronized (lock) {
            java.util.Set<Long> likes = getLikes();
            likes.addAll(ids);
            putLikes(likes);
        }
    }

    /** Likes a song that was not liked, or unlikes it; true when it is liked now. */
    public static boolean toggleLike(long id) {
        synchronized (lock) {
            java.util.Set<Long> likes = getLikes();
            boolean liked = !likes.remove(id);
            if (liked) {
                likes.add(id);
            }
            putLikes(likes);
            return liked;
        }
    }

    /** The liked songs kept whole (records of FormatFunction.ALBUM_JOINER, joined with '\u0001'). */
    public static java.util.List<Song2> getLikedSongs() {
        return parseSongs(requirePrefs().getString(LIKED_SONGS_KEY, ""));
    }

    /** Keeps a liked song whole, so that it can be listed and played without the library; once per id. */
    public static void addLikedSong(Song2 song) {
        synchronized (lock) {
            java.util.List<Song2> songs = new java.util.ArrayList<>(getLikedSongs());
            for (Song2 s : songs) {
                if (s.id == song.id) {
                    return;
                }
            }
            songs.add(song);
            putSongs(LIKED_SONGS_KEY, songs);
        }
    }

    /** Drops a song from the liked songs kept whole. */
    public static void removeLikedSong(long id) {
        synchronized (lock) {
            java.util.List<Song2> songs = new java.util.ArrayList<>(getLikedSongs());
            songs.removeIf(s -> s.id == id);
            putSongs(LIKED_SONGS_KEY, songs);
        }
    }

    /** The keys of the songs the user blocked. */
    public static java.util.Set<String> getBlocks() {
        return new java.util.LinkedHashSet<>(requirePrefs().getStringSet(BLOCKS_KEY, java.util.Collections.emptySet()));
    }

    /** The recent playbacks, newest first (records of FormatFunction.MAP_ENTRY_COLON, one a line). */
    public static java.util.List<RecentPlayback> getRecentPlaybacks() {
        java.util.ArrayList<RecentPlayback> list = new java.util.ArrayList<>();
        for (String record : requirePrefs().getString(RECENT_KEY, "").split("\n")) {
            String[] parts = record.split("\u0005", 3);
            if (parts.length == 3) {
                try {
                    list.add(new RecentPlayback(Long.parseLong(parts[1]), unescape(parts[0]), parseSongs(parts[2])));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return list;
    }

    /** Keeps the recent playbacks, newest first. */
    public static void saveRecentPlaybacks(java.util.List<RecentPlayback> playbacks) {
        requirePrefs().edit().putString(RECENT_KEY, kotlin.collections.CollectionsKt.joinToString(playbacks, "\n", "", "", -1, "...", FormatFunction.MAP_ENTRY_COLON)).apply();
    }

    private static void putSongs(String key, java.util.List<Song2> songs) {
        requirePrefs().edit().putString(key, kotlin.collections.CollectionsKt.joinToString(songs, "\u0001", "", "", -1, "...", FormatFunction.ALBUM_JOINER)).apply();
    }

    /**
     * Songs from records joined with '\u0001' whose fields (id, NetEase id, title, artist, album,
     * duration, cover address, folder path, folder name, like count) are joined with '\u0002'. The
     * playback address is built again from the NetEase id, as the song cache does.
     */
    public static java.util.List<Song2> parseSongs(String text) {
        java.util.ArrayList<Song2> songs = new java.util.ArrayList<>();
        if (text == null || text.isEmpty()) {
            return songs;
        }
        for (String record : text.split("\u0001")) {
            String[] f = record.split("\u0002", -1);
            if (f.length < 10) {
                continue;
            }
            try {
                String cover = unescape(f[6]);
                songs.add(new Song2(Long.parseLong(f[0]), unescape(f[2]), unescape(f[3]), unescape(f[4]), Long.parseLong(f[5]),
                        android.net.Uri.parse(LyricsManager.AudioProxyServer.instance.build(f[1])),
                        cover.isEmpty() ? null : android.net.Uri.parse(cover), cover, unescape(f[7]), unescape(f[8]), f[1],
                        "\u5728\u7ebf", Long.parseLong(f[9])));
            } catch (NumberFormatException ignored) {
            }
        }
        return songs;
    }

    /** The text {@link #escape} was given. */
    public static String unescape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(++i);
                out.append(next == '\\' ? '\\' : (char) (next - '0'));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** A count map kept under a key as "id:count" pairs joined with ','. */
    public static java.util.Map<Long, Integer> loadCountMap(String key) {
        java.util.LinkedHashMap<Long, Integer> map = new java.util.LinkedHashMap<>();
        for (String pair : requirePrefs().getString(key, "").split(",")) {
            int colon = pair.indexOf(':');
            if (colon > 0) {
                try {
                    map.put(Long.parseLong(pair.substring(0, colon)), Integer.parseInt(pair.substring(colon + 1)));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return map;
    }

    /** Writes a count map under a key with the editor (the caller applies it). */
    public static void putCountMap(android.content.SharedPreferences.Editor editor, String key, java.util.Map<Long, Integer> map) {
        editor.putString(key, kotlin.collections.CollectionsKt.joinToString(map.entrySet(), ",", "", "", -1, "...", FormatFunction.SONG_DETAIL));
    }

    /** When each song was last played (ms), kept under "last_played" as "id:time" pairs. */
    public static java.util.LinkedHashMap<Long, Long> loadLastPlayed() {
        java.util.LinkedHashMap<Long, Long> map = new java.util.LinkedHashMap<>();
        for (String pair : requirePrefs().getString("last_played", "").split(",")) {
            int colon = pair.indexOf(':');
            if (colon > 0) {
                try {
                    map.put(Long.parseLong(pair.substring(0, colon)), Long.parseLong(pair.substring(colon + 1)));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return map;
    }

    /** Writes the last-played times with the editor (the caller applies it). */
    public static void putLastPlayed(android.content.SharedPreferences.Editor editor, java.util.Map<Long, Long> map) {
        editor.putString("last_played", kotlin.collections.CollectionsKt.joinToString(map.entrySet(), ",", "", "", -1, "...", FormatFunction.MAP_ENTRY_PAIR));
    }

    /** The play counts: the ones in memory, else those kept, which are then held in memory. */
    public static java.util.Map<Long, Integer> playCounts() {
        synchronized (lock) {
            if (playCounts == null) {
                playCounts = loadCountMap("play_counts");
            }
            return playCounts;
        }
    }

    /** Remembers a song met outside the library. */
    public static void addKnownSong(Song2 song) {
        knownSongs.put(song.id, song);
    }

    /** A song remembered by {@link #addKnownSong} or kept as liked; null when none has this id. */
    public static Song2 findKnownSong(long id) {
        Song2 song = knownSongs.get(id);
        if (song == null && prefs != null) {
            for (Song2 liked : getLikedSongs()) {
                if (liked.id == id) {
                    return liked;
                }
            }
        }
        return song;
    }
}
