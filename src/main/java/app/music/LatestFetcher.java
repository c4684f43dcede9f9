package app.music;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the text of a listening-data export (ExportSongs writes it to the file the user picks): the
 * JSON that StatsImportJob reads back, with songs known by their key {@link #key}(title, artist):
 * {@code {"songs": [{title, artist}], "listen": [{key, day, ms}], "playlists": [{name, keys}]}}, where a
 * playlist's keys are joined with '\u0002'. Likes and play counts are not part of it, since the song
 * store keeps none yet. The import calls this class SongKeys.
 */
public final class LatestFetcher {
    /** The sections of an export. */
    public static final Set<String> keys = Set.of("songs", "listen", "playlists");

    private LatestFetcher() {
    }

    /** A song's key across devices: "title|artist", lower case, without spaces. */
    public static String key(String title, String artist) {
        return (title + "|" + artist).toLowerCase(Locale.ROOT).replace(" ", "");
    }

    /** The export of the given library songs ({@link Song2}), their tallies and the local playlists. */
    public static String buildExportText(Context context, List songs) throws JSONException {
        HashMap<Long, String> keyById = new HashMap<>();
        JSONArray songArray = new JSONArray();
        for (Object o : songs) {
            Song2 song = (Song2) o;
            keyById.put(song.id, key(song.title, song.artist));
            songArray.put(new JSONObject().put("title", song.title).put("artist", song.artist));
        }
        JSONArray listen = new JSONArray();
        for (Object o : DailyTallyStore.load()) {
            ListenEntry entry = (ListenEntry) o;
            String k = keyById.get(entry.songId);
            if (k != null) {
                listen.put(new JSONObject().put("key", k).put("day", entry.day).put("ms", entry.ms));
            }
        }
        if (ApiClient2.playlistPrefs == null) {
            ApiClient2.playlistPrefs = context.getApplicationContext()
                    .getSharedPreferences("jun_playlists", Context.MODE_PRIVATE);
        }
        JSONArray playlists = new JSONArray();
        for (Playlist playlist : ApiClient2.loadPlaylists()) {
            StringBuilder joined = new StringBuilder();
            for (Long id : ApiClient2.playlistTrackIds(playlist.id)) {
                String k = keyById.get(id);
                if (k != null) {
                    if (joined.length() > 0) {
                        joined.append('\u0002');
                    }
                    joined.append(k);
                }
            }
            playlists.put(new JSONObject().put("name", playlist.name).put("keys", joined.toString()));
        }
        return new JSONObject().put("songs", songArray).put("listen", listen).put("playlists", playlists).toString();
    }
}
