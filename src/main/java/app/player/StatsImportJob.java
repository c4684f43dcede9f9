package app.player;

import android.content.Context;

import app.music.DailyTallyStore;
import app.music.Playlist;
import app.music.PlaylistStore;
import app.music.Song;
import app.music.SongKeys;
import app.music.SongStore;
import app.storage.FileIo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

// Merges the statistics left in the stats file into the song library, then deletes the file.
public final class StatsImportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel statsService;
    public final List entries;

    public StatsImportJob(PlayerViewModel statsService, List entries, Continuation continuation) {
        super(2, continuation);
        this.statsService = statsService;
        this.entries = entries;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StatsImportJob(statsService, entries, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StatsImportJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public final Object invokeSuspend(Object stats) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(stats);

        Set LIKE_KEY = SongKeys.songSet;

        Context appContext = statsService.appContext();
        List songs = entries;
        if (!songs.isEmpty()) {
            JSONObject localFileStats = null;
            try {
                File statsFile = FileIo.statsFile(appContext.getFilesDir());
                if (statsFile.exists()) {
                    localFileStats = new JSONObject(FileIo.readText(statsFile));
                }
            } catch (Throwable th) {
                localFileStats = null;
            }
            if (localFileStats != null) {
                try {
                    // Song key -> song id, first song wins on duplicate keys
                    HashMap<String, Long> idsByKey = new HashMap<>();
                    for (Song song : (List<Song>) songs) {
                        idsByKey.putIfAbsent(SongKeys.key(song.title, song.artist), song.id);
                    }
                    HashSet<Long> likedIds = new HashSet<>();
                    HashMap<Long, Integer> playCounts = new HashMap<>();
                    HashMap<Long, Integer> incompleteCounts = new HashMap<>();
                    HashMap<Long, Long> totalPlayed = new HashMap<>();
                    HashMap<Long, Long> lastPlayedTimes = new HashMap<>();
                    JSONArray songArray = localFileStats.optJSONArray("songs");
                    if (songArray == null) {
                        songArray = new JSONArray();
                    }
                    int length = songArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject songJson = songArray.optJSONObject(i);
                        if (songJson != null) {
                            String key = SongKeys.key(songJson.optString("title"), songJson.optString("artist"));
                            Long id = idsByKey.get(key);
                            if (id != null) {
                                long songId = id.longValue();
                                if (songJson.optBoolean("liked")) {
                                    likedIds.add(Long.valueOf(songId));
                                }
                                // Counters keep the larger of the stored and the imported value
                                int playCount = songJson.optInt("playCount");
                                if (playCount > 0) {
                                    playCounts.put(Long.valueOf(songId), Math.max(playCounts.get(Long.valueOf(songId)) != null ? playCounts.get(Long.valueOf(songId)) : 0, playCount));
                                }
                                int incompleteCount = songJson.optInt("incompleteCount");
                                if (incompleteCount > 0) {
                                    incompleteCounts.put(Long.valueOf(songId), Math.max(incompleteCounts.get(Long.valueOf(songId)) != null ? incompleteCounts.get(Long.valueOf(songId)) : 0, incompleteCount));
                                }
                                long playedMs = songJson.optLong("totalPlayedMs");
                                if (playedMs > 0) {
                                    totalPlayed.put(Long.valueOf(songId), Math.max(totalPlayed.get(Long.valueOf(songId)) != null ? totalPlayed.get(Long.valueOf(songId)) : 0L, playedMs));
                                }
                                long lastPlayed = songJson.optLong("lastPlayed");
                                if (lastPlayed > 0) {
                                    lastPlayedTimes.put(Long.valueOf(songId), Math.max(lastPlayedTimes.get(Long.valueOf(songId)) != null ? lastPlayedTimes.get(Long.valueOf(songId)) : 0L, lastPlayed));
                                }
                            }
                        }
                    }
                    // Day -> (song id -> listened ms)
                    HashMap<Long, Map<Long, Long>> listenByDay = new HashMap<>();
                    JSONArray listenArray = localFileStats.optJSONArray("listen");
                    if (listenArray == null) {
                        listenArray = new JSONArray();
                    }
                    int listenLength = listenArray.length();
                    for (int i = 0; i < listenLength; i++) {
                        JSONObject listenJson = listenArray.optJSONObject(i);
                        if (listenJson != null) {
                            Long listenSongId = idsByKey.get(listenJson.optString("key"));
                            if (listenSongId != null) {
                                long songId = listenSongId.longValue();
                                long day = listenJson.optLong("day", -1L);
                                long ms = listenJson.optLong("ms", 0L);
                                if (day >= 0 && ms > 0) {
                                    Map dayMap = listenByDay.get(Long.valueOf(day));
                                    if (dayMap == null) {
                                        dayMap = new HashMap();
                                        listenByDay.put(Long.valueOf(day), dayMap);
                                    }
                                    Map dayTally = dayMap;
                                    Long existing = 0L;
                                    Map countMap = (Map) listenByDay.get(Long.valueOf(day));
                                    if (countMap != null && countMap.get(Long.valueOf(songId)) != null) {
                                        existing = (Long) countMap.get(Long.valueOf(songId));
                                    }
                                    dayTally.put(Long.valueOf(songId), Math.max(existing, ms));
                                }
                            }
                        }
                    }
                    if (!listenByDay.isEmpty()) {
                        DailyTallyStore.mergeCounts(listenByDay);
                    }
                    JSONArray playlistArray = localFileStats.optJSONArray("playlists");
                    if (playlistArray == null) {
                        playlistArray = new JSONArray();
                    }
                    int playlistLength = playlistArray.length();
                    for (int i = 0; i < playlistLength; i++) {
                        JSONObject playlistJson = playlistArray.optJSONObject(i);
                        if (playlistJson != null) {
                            String playlistName = playlistJson.optString("name");
                            List<String> keyParts = StringCheck.StringUtils.split(playlistJson.optString("keys"), new String[]{"\u0002"});
                            List<String> keys = new ArrayList<>();
                            for (Object part : (Iterable<?>) keyParts) {
                                if (!StringCheck.StringUtils2.isBlank((String) part)) {
                                    keys.add((String) part);
                                }
                            }
                            // Songs are only added to an existing playlist with the same name
                            Iterator playlistIterator = PlaylistStore.getPlaylists().iterator();
                            Object match = null;
                            while (playlistIterator.hasNext()) {
                                Object candidate = playlistIterator.next();
                                if (Intrinsics.areEqual(((Playlist) candidate).name, playlistName)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            Playlist playlist = (Playlist) match;
                            if (playlist != null) {
                                long playlistId = playlist.id;
                                for (String songKey : (List<String>) keys) {
                                    Long songId = idsByKey.get(songKey);
                                    if (songId != null) {
                                        PlaylistStore.addSong(playlistId, songId);
                                    }
                                }
                            }
                        }
                    }
                    SongStore.mergeAndSave(likedIds, playCounts, incompleteCounts, totalPlayed, lastPlayedTimes);
                    try {
                        FileIo.statsFile(appContext.getFilesDir()).delete();
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
