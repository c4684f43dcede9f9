/*
 * Talks to a configurable JSON-over-HTTP music API server. Every call builds a GET URL from the
 * shared base address, a path and encoded parameters, sends the session cookie when one is held,
 * and parses the answer into songs, comments, playlists or profiles. Session state lives in static
 * volatile fields: parseLogin and checkQr write them through saveCookie, and every later request
 * reads them, so account requests only see the account once a login has finished. request never
 * throws; failures come back as null, which the parsers turn into empty lists, while getRaw throws
 * instead.
 */
package app.music;

import android.content.Context;

import app.player.PlaylistItem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Triple;

/**
 * Client of a NetEase Cloud Music API server (the NeteaseCloudMusicApi kind): GET {@code <baseUrl><path>?<params>}
 * answered with JSON, the signed-in session travelling as the {@code Cookie} header. Album, artist,
 * similar-song, recommendation, comment and login requests go through it.
 *
 * <p>The server's address appears nowhere in the code, so it is a setting: the system property
 * {@value #BASE_URL_PROPERTY}, else blank, and {@link #baseUrl} may be set at run time. While it is blank
 * nothing is sent and every request gives null (as CommentPoster expects).
 *
 * <p>Members stand here as their callers need them; the login, playlist and content requests of this
 * client join it with their callers.
 */
public final class ApiClient {
    /**
     * The one instance; the static helpers send through it, so request is the only network path
     * apart from getRaw.
     */
    public static final ApiClient INSTANCE = new ApiClient();

    /** System property naming the API server's base address, e.g. {@code http://127.0.0.1:3000}. */
    public static final String BASE_URL_PROPERTY = "app.netease.url";

    /** The API server's base address; blank means no server, and then nothing is sent. */
    public static volatile String baseUrl = System.getProperty(BASE_URL_PROPERTY, "");

    /** The NetEase session cookie ("MUSIC_U=...; __csrf=..."), blank when signed out. */
    public static volatile String cookie = "";

    /** The csrf token of the session (the cookie's __csrf value), blank when signed out. */
    public static volatile String csrf = "";

    /** The signed-in NetEase account: user id, nickname and avatar address (blank when signed out). */
    public static volatile String uid = "";
    /**
     * Set together with uid by parseLogin; cachedProfile reads all three but only checks uid.
     */
    public static volatile String nickname = "";
    public static volatile String avatar = "";

    /** The application context, kept to save the session (prefs "jun_netease"). */
    public static volatile Context appContext;

    /**
     * Connect and read limits in milliseconds: an unreachable server fails after about 10 seconds,
     * and an answer that stalls fails after 15 seconds without data.
     */
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    private static final int READ_TIMEOUT_MS = 15_000;

    /**
     * Private, so all access goes through INSTANCE or the static methods.
     */
    private ApiClient() {
    }

    /** The current time in milliseconds as text, sent as "timestamp" so that no cache answers. */
    public static String timestamp() {
        // Changes every millisecond, so two requests in the same millisecond send the same value.
        return String.valueOf(System.currentTimeMillis());
    }

    /** The same as {@link #timestamp()}, under the name other callers use. */
    public static String currentTimestamp() {
        return timestamp();
    }

    /**
     * Sends GET {@code <baseUrl><path>} with the parameters (none when null) and the session cookie, and
     * gives the answer's JSON object, whatever its HTTP status or "code" (the callers read the code).
     * Null when no server is set, the request fails or the answer is not a JSON object.
     */
    public JSONObject request(String path, Map<?, ?> params) {
        // Copied once into a local, so a concurrent change of baseUrl cannot mix two servers
        // within one request.
        String base = baseUrl == null ? "" : baseUrl.trim();
        if (base.isEmpty()) {
            return null;
        }
        // Trailing slashes are dropped, so a base ending in "/" joined to a path starting with "/"
        // gives a single slash. A base made only of slashes ends up empty, its URL fails, and the
        // request gives null.
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        try {
            StringBuilder url = new StringBuilder(base).append(path);
            if (params != null && !params.isEmpty()) {
                // Parameters start with "?" unless the path already has a query: path "/x?a=1"
                // with {b: 2} gives "/x?a=1&b=2". Keys and values are encoded from String.valueOf,
                // so a null value is sent as "null".
                char separator = path.indexOf('?') >= 0 ? '&' : '?';
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    url.append(separator).append(encode(String.valueOf(entry.getKey()))).append('=').append(encode(String.valueOf(entry.getValue())));
                    separator = '&';
                }
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
            try {
                conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
                conn.setReadTimeout(READ_TIMEOUT_MS);
                conn.setRequestProperty("Accept", "application/json");
                // Copied into a local for the same reason as base; a blank cookie means signed
                // out, and then no Cookie header is sent.
                String session = cookie;
                if (session != null && !session.trim().isEmpty()) {
                    conn.setRequestProperty("Cookie", session);
                }
                // Answers outside 2xx are read from the error stream rather than dropped, so
                // callers still get the JSON body and can read its code.
                int status = conn.getResponseCode();
                InputStream stream = status >= 200 && status < 300 ? conn.getInputStream() : conn.getErrorStream();
                // getErrorStream is null when the server sent no body; that case also gives null.
                if (stream == null) {
                    return null;
                }
                String body;
                // try-with-resources closes the stream before disconnect runs in the outer
                // finally.
                try (InputStream in = stream) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                // A body that is not a JSON object, such as an array or an HTML page, throws here
                // and becomes null in the catch below.
                return new JSONObject(body);
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            // Every failure ends here as null, whether from encoding, a malformed URL, a timeout
            // or bad JSON, so callers must check for null before reading.
            return null;
        }
    }

    /**
     * {@link #request(String, Map)} as the compiled callers call it: the client, then the arguments,
     * then the mask of arguments left to their defaults (2: no parameters; the higher bits belong to
     * request options whose values the callers no longer pass).
     */
    public static JSONObject request$default(ApiClient client, String path, Map<?, ?> params, int defaults) {
        // Bit 2 drops params even when they are not null: defaults 2 sends the bare path, defaults
        // 0 sends params as given, and other bits are ignored.
        return client.request(path, (defaults & 2) != 0 ? null : params);
    }

    /** The same request as {@link #request$default}, under the name other callers use. */
    public static JSONObject request(ApiClient client, String path, Map<?, ?> params, int defaults) {
        return request$default(client, path, params, defaults);
    }

    /** The same request as {@link #request$default}, under the name other callers use. */
    public static JSONObject requestJson(ApiClient client, String path, Map<?, ?> params, int defaults) {
        return request$default(client, path, params, defaults);
    }

    /**
     * Songs of an API answer, in order. Both song forms are read: the current one ({@code ar[].name},
     * {@code al.name}, {@code al.picUrl}, {@code dt}) and the older one ({@code artists}, {@code album},
     * {@code duration}). Artists are joined with "/"; entries without an id are skipped.
     */
    public static List<Song> parseSongs(JSONArray array) {
        // A new list on every call; a null array gives it empty, never null.
        ArrayList<Song> songs = new ArrayList<>();
        if (array == null) {
            return songs;
        }
        // Entries that are not objects are skipped without stopping the loop.
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            // optString gives "" for a missing id and turns a numeric id into its decimal text, so
            // 12345 becomes "12345".
            String id = obj.optString("id");
            if (id.isEmpty()) {
                continue;
            }
            // The current form comes first: "ar" wins when both arrays are present, and "artists"
            // is read only when "ar" is absent or not an array.
            JSONArray artists = obj.optJSONArray("ar");
            if (artists == null) {
                artists = obj.optJSONArray("artists");
            }
            StringBuilder artist = new StringBuilder();
            if (artists != null) {
                for (int j = 0; j < artists.length(); j++) {
                    JSONObject a = artists.optJSONObject(j);
                    String name = a != null ? a.optString("name") : "";
                    // Blank names are skipped without a separator, so names "A", " ", "B" join to
                    // "A/B".
                    if (!name.trim().isEmpty()) {
                        if (artist.length() > 0) {
                            artist.append('/');
                        }
                        artist.append(name);
                    }
                }
            }
            JSONObject album = obj.optJSONObject("al");
            if (album == null) {
                album = obj.optJSONObject("album");
            }
            // has("dt") decides, so a dt of 0 is kept rather than falling back to duration; if
            // both fields are missing the duration is 0.
            long duration = obj.has("dt") ? obj.optLong("dt") : obj.optLong("duration");
            songs.add(new Song(
                    id,
                    obj.optString("name"),
                    artist.toString(),
                    album != null ? album.optString("name") : "",
                    album != null ? album.optString("picUrl") : "",
                    duration,
                    obj.optInt("likedCount", 0)));
        }
        return songs;
    }

    /** The same as {@link #parseSongs}, under the name other callers use. */
    public static List<Song> parseSongArray(JSONArray array) {
        return parseSongs(array);
    }

    /**
     * Form encoding in UTF-8: spaces become "+" and reserved characters become percent escapes, so
     * "a b&c" becomes "a+b%26c".
     */
    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    // ---- session ----

    /** Parameters of a request: the key/value pairs given, in order. */
    private static Map<String, String> params(String... pairs) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Pairs are read two at a time, and a trailing key with no value is dropped. A repeated
        // key keeps its first position but takes the last value, as LinkedHashMap.put does.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static JSONObject get(String path, String... pairs) {
        // Always goes through the shared instance, so these static methods use the same baseUrl
        // and cookie as the instance methods.
        return INSTANCE.request(path, params(pairs));
    }

    private static Context context() {
        Context context = appContext;
        // Falls back to ApiClient2.appContext when none is set here; when both are null the
        // session is kept in memory only.
        return context != null ? context : ApiClient2.appContext;
    }

    /**
     * Keeps the session cookie the server gave at login, with its csrf value, in memory and in
     * prefs "jun_netease" (key cookie), where the view model restores it from at start.
     */
    public static void saveCookie(String sessionCookie) {
        cookie = sessionCookie;
        // Cleared first, so a cookie without __csrf leaves csrf blank instead of keeping the
        // previous session's value. Parts are trimmed, so "a=1; __csrf=x" matches its second part,
        // and when several __csrf parts appear the last one wins.
        csrf = "";
        for (String part : sessionCookie.split(";")) {
            String p = part.trim();
            if (p.startsWith("__csrf=")) {
                csrf = p.substring("__csrf=".length());
            }
        }
        Context context = context();
        // apply writes asynchronously, so the value may reach disk after this method returns.
        if (context != null) {
            context.getSharedPreferences("jun_netease", Context.MODE_PRIVATE).edit().putString("cookie", sessionCookie).apply();
        }
    }

    /** The signed-in account as it stands in memory; null when signed out. */
    public static Profile cachedProfile() {
        String id = uid;
        // Only uid decides; a profile is returned even when nickname or avatar are blank.
        return id == null || id.trim().isEmpty() ? null : new Profile(id, nickname, avatar);
    }

    private static Profile profileOf(JSONObject profile) {
        if (profile == null) {
            return null;
        }
        String id = profile.optString("userId");
        // A profile without a userId counts as none, so parseLogin treats it as a failed login.
        if (id.trim().isEmpty()) {
            return null;
        }
        return new Profile(id, profile.optString("nickname"), profile.optString("avatarUrl"));
    }

    /**
     * Reads a login answer (/login, /login/cellphone): code 200 with a cookie keeps the session (see
     * {@link #saveCookie}) and the account, and gives {@link Success} with the profile; anything else
     * a {@link Failure2} with the server's message ("message", else "msg").
     */
    public static Result parseLogin(JSONObject response) {
        // optString gives "" when there is no cookie, so the blank check below also covers a
        // missing field.
        String sessionCookie = response.optString("cookie");
        Profile profile = profileOf(response.optJSONObject("profile"));
        // All three must hold: code 200 without a cookie, or without a profile that has an id, is
        // still a failure.
        if (response.optInt("code", -1) == 200 && !sessionCookie.trim().isEmpty() && profile != null) {
            // The cookie is saved before the account fields, so a thread that already sees the new
            // uid also sends the session with its requests.
            saveCookie(sessionCookie);
            uid = profile.userId;
            nickname = profile.nickname;
            avatar = profile.avatar;
            return new Success(profile);
        }
        String message = response.optString("message");
        if (message.trim().isEmpty()) {
            message = response.optString("msg");
        }
        // When both message fields are blank, a fixed fallback text is used, so Failure2 never
        // carries an empty message.
        return new Failure2(message.trim().isEmpty() ? "\u767b\u5f55\u5931\u8d25" : message);
    }

    /** A new QR login key (/login/qr/key, data.unikey); null when the server gives none. */
    public static String fetchQrKey() {
        // The timestamp parameter makes each key request a distinct URL.
        JSONObject response = get("/login/qr/key", "timestamp", timestamp());
        JSONObject data = response != null ? response.optJSONObject("data") : null;
        String key = data != null ? data.optString("unikey") : "";
        // A missing data object and an empty unikey both give null, so callers need only one
        // check.
        return key.isEmpty() ? null : key;
    }

    /**
     * The state of a QR login key (/login/qr/check): 800 expired, 801 waiting, 802 scanned, 803
     * confirmed, with the server's message; on 803 the session cookie of the answer is kept. A
     * request that fails gives -1.
     */
    public static Pair<Integer, String> checkQr(String key) {
        JSONObject response = get("/login/qr/check", "key", key, "timestamp", timestamp());
        if (response == null) {
            // -1 with an empty message marks a failed request and stays apart from the server's
            // own codes.
            return new Pair<>(-1, "");
        }
        int code = response.optInt("code", -1);
        String sessionCookie = response.optString("cookie");
        // Only 803 with a non-blank cookie saves the session; any other code is passed through
        // unchanged, and the account fields are not set here.
        if (code == 803 && !sessionCookie.trim().isEmpty()) {
            saveCookie(sessionCookie);
        }
        // The message is "" when the answer has none.
        return new Pair<>(code, response.optString("message"));
    }

    /** The signed-in account (/login/status, data.profile); null when the session is not signed in. */
    public static Profile loginStatus() {
        JSONObject response = get("/login/status", "timestamp", timestamp());
        JSONObject data = response != null ? response.optJSONObject("data") : null;
        // Missing data, or a profile without a userId, gives null, the same as signed out.
        return data != null ? profileOf(data.optJSONObject("profile")) : null;
    }

    /** The signed-in account (/user/account, profile); null when there is none. */
    public static Profile fetchProfile() {
        JSONObject response = get("/user/account", "timestamp", timestamp());
        return response != null ? profileOf(response.optJSONObject("profile")) : null;
    }

    /** Ends the session on the server (/logout) when one is held; errors are ignored. */
    public static void logout() {
        // Sends nothing when no cookie is held; the answer to /logout is not read.
        if (cookie != null && !cookie.trim().isEmpty()) {
            get("/logout", "timestamp", timestamp());
        }
    }

    /** The text of the answer to GET {@code <baseUrl><path>}; fails when no server is set or the request fails. */
    public static String getRaw(String path) throws IOException {
        // Handles the base the same way as request, but failures throw instead of giving null.
        // Only a 2xx answer is read, because getInputStream throws on error statuses.
        String base = baseUrl == null ? "" : baseUrl.trim();
        if (base.isEmpty()) {
            throw new IOException("no NetEase API server set");
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // The path is appended as given, with no Accept header, so any query in it must already be
        // URL-encoded.
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            String session = cookie;
            if (session != null && !session.trim().isEmpty()) {
                conn.setRequestProperty("Cookie", session);
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    // ---- likes and comments ----

    /** Likes or unlikes a song on NetEase (/like, its NetEase id); true when the server confirms. */
    public static boolean setSongStar(Song2 song, boolean like) {
        // like is sent as "true" or "false"; a failed request and any code other than 200 both
        // give false.
        JSONObject response = get("/like", "id", song.songId, "like", String.valueOf(like), "timestamp", timestamp());
        return response != null && response.optInt("code", -1) == 200;
    }

    /** Posts a comment on a song (/comment, t=1 type=0); true when the server confirms. */
    public static boolean postComment(String songId, String content) {
        // t and type are sent as fixed values. request URL-encodes the content, so text with
        // spaces or symbols arrives intact.
        JSONObject response = get("/comment", "t", "1", "type", "0", "id", songId, "content", content, "timestamp", timestamp());
        return response != null && response.optInt("code", -1) == 200;
    }

    /**
     * Page {@code page} (from 1) of a song's comments, {@code limit} a page (/comment/music):
     * hotComments, comments, total and more. A failed request gives an empty page.
     */
    public Comments search(int page, int limit, String songId) {
        // Pages start at 1 and the offset is (page - 1) * limit, clamped at 0: page 3 with limit
        // 20 asks from offset 40, and page 0 or below reads the first page.
        JSONObject response = get("/comment/music", "id", songId, "limit", String.valueOf(limit),
                "offset", String.valueOf(Math.max(0, page - 1) * limit));
        if (response == null) {
            // Empty rather than null, with total 0 and more false, so callers can treat a failed
            // request like a song with no comments.
            return new Comments(0, new ArrayList<>(), new ArrayList<>(), false);
        }
        // hotComments and comments are parsed by the same rules; a missing array gives an empty
        // list, and total and more default to 0 and false.
        return new Comments(response.optInt("total", 0), parseComments(response.optJSONArray("hotComments")),
                parseComments(response.optJSONArray("comments")), response.optBoolean("more", false));
    }

    /**
     * A null array gives an empty list, and null entries are skipped, so the list can be shorter
     * than the array.
     */
    private static List<Comment> parseComments(JSONArray array) {
        ArrayList<Comment> comments = new ArrayList<>();
        if (array == null) {
            return comments;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject c = array.optJSONObject(i);
            if (c == null) {
                continue;
            }
            JSONObject user = c.optJSONObject("user");
            JSONArray replied = c.optJSONArray("beReplied");
            // Only the first replied-to comment is read; its author's nickname becomes the reply
            // target, or "" when there is none.
            JSONObject reply = replied != null ? replied.optJSONObject(0) : null;
            JSONObject replyUser = reply != null ? reply.optJSONObject("user") : null;
            // Missing fields fall back to "", 0 or false, so a partial comment still yields an
            // entry instead of being skipped.
            comments.add(new Comment(c.optString("commentId"), c.optString("content"), c.optInt("likedCount", 0),
                    c.optBoolean("liked", false), c.optLong("time", 0L),
                    user != null ? user.optString("nickname") : "", user != null ? user.optString("avatarUrl") : "",
                    user != null ? user.optString("userId") : "", replyUser != null ? replyUser.optString("nickname") : ""));
        }
        return comments;
    }

    // ---- playlists ----

    /** Playlists of an answer as (id, name, cover); the cover is read from coverImgUrl, else picUrl. */
    private static List<Triple<String, String, String>> parsePlaylists(JSONArray array) {
        ArrayList<Triple<String, String, String>> playlists = new ArrayList<>();
        if (array == null) {
            return playlists;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject p = array.optJSONObject(i);
            // A null entry or a missing id skips the playlist; p is used below only once its id is
            // known to be non-empty.
            String id = p != null ? p.optString("id") : "";
            if (id.isEmpty()) {
                continue;
            }
            String cover = p.optString("coverImgUrl");
            playlists.add(new Triple<>(id, p.optString("name"), cover.isEmpty() ? p.optString("picUrl") : cover));
        }
        return playlists;
    }

    private static List<PlaylistItem> toItems(List<Triple<String, String, String>> playlists) {
        // Sized up front and filled in the same order, so the server's order is kept.
        ArrayList<PlaylistItem> items = new ArrayList<>(playlists.size());
        for (Triple<String, String, String> p : playlists) {
            items.add(new PlaylistItem(p.getFirst(), p.getSecond(), p.getThird()));
        }
        return items;
    }

    private static JSONArray array(JSONObject response, String name) {
        // A failed request, which gives a null answer, becomes a null array here, and the parsers
        // treat that as empty.
        return response != null ? response.optJSONArray(name) : null;
    }

    private static JSONObject object(JSONObject response, String name) {
        return response != null ? response.optJSONObject(name) : null;
    }

    /**
     * A user's playlists (/user/playlist). The first of the account's own liked-songs list
     * (specialType 5) becomes {@link ApiClient2#likedPlaylistId}.
     */
    public static List<PlaylistItem> fetchUserPlaylists(String userId) {
        JSONArray array = array(get("/user/playlist", "uid", userId, "limit", "100"), "playlist");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.optJSONObject(i);
                // The loop stops at the first specialType 5, so a later one never overrides it;
                // when none is found, likedPlaylistId keeps its previous value.
                if (p != null && p.optInt("specialType", 0) == 5) {
                    ApiClient2.likedPlaylistId = p.optString("id");
                    break;
                }
            }
        }
        // The same array is then parsed in full, so the liked list stays in the returned items.
        return toItems(parsePlaylists(array));
    }

    /** The same playlists as {@link #fetchUserPlaylists}, under the name other callers use. */
    public static List<PlaylistItem> fetchPlaylists(String userId) {
        return fetchUserPlaylists(userId);
    }

    /** The account's collected albums (/album/sublist) as (id, name, first artist). */
    public static List<Triple<String, String, String>> fetchCollectedAlbums() {
        ArrayList<Triple<String, String, String>> albums = new ArrayList<>();
        JSONArray array = array(get("/album/sublist", "limit", "100"), "data");
        // A null array ends the loop at once, so a failed request gives an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject a = array.optJSONObject(i);
            // Entries without an id are dropped; only the first artist is kept, or "" when the
            // album lists none.
            if (a != null && !a.optString("id").isEmpty()) {
                JSONArray artists = a.optJSONArray("artists");
                JSONObject artist = artists != null ? artists.optJSONObject(0) : null;
                albums.add(new Triple<>(a.optString("id"), a.optString("name"), artist != null ? artist.optString("name") : ""));
            }
        }
        return albums;
    }

    /** The account's collected artists (/artist/sublist) as (id, name). */
    public static List<Pair<String, String>> fetchCollectedArtists() {
        ArrayList<Pair<String, String>> artists = new ArrayList<>();
        JSONArray array = array(get("/artist/sublist", "limit", "100"), "data");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject a = array.optJSONObject(i);
            if (a != null && !a.optString("id").isEmpty()) {
                artists.add(new Pair<>(a.optString("id"), a.optString("name")));
            }
        }
        return artists;
    }

    /** Playlists found by a keyword (/cloudsearch, type 1000), as playlist items. */
    public static List<PlaylistItem> fetchNeteaseRecPlaylists(String keyword) {
        // Goes through INSTANCE because searchPlaylists is an instance method.
        return toItems(INSTANCE.searchPlaylists(keyword));
    }

    /** Playlists found by a keyword (/cloudsearch, type 1000). */
    public List<Triple<String, String, String>> searchPlaylists(String keyword) {
        // Each nested lookup allows a missing level: no answer, no result object or no playlists
        // array all give an empty list.
        return parsePlaylists(array(object(get("/cloudsearch", "keywords", keyword, "type", "1000", "limit", "30"), "result"), "playlists"));
    }

    /** Songs found by a keyword (/cloudsearch, type 1) as (id, name, album cover). */
    public List<Triple<String, String, String>> searchSongs(String keyword) {
        // parseSongs has already dropped songs without an id, so every triple has a non-empty id.
        List<Song> songs = parseSongs(array(object(get("/cloudsearch", "keywords", keyword, "type", "1", "limit", "30"), "result"), "songs"));
        ArrayList<Triple<String, String, String>> found = new ArrayList<>(songs.size());
        for (Song song : songs) {
            found.add(new Triple<>(song.id, song.title, song.cover));
        }
        return found;
    }

    /** The hot playlists (/top/playlist). */
    public static List<Triple<String, String, String>> fetchHotSongs() {
        // Read from the answer's "playlists" array into the same (id, name, cover) shape as the
        // other playlist lists.
        return parsePlaylists(array(get("/top/playlist", "limit", "30"), "playlists"));
    }

    /** The playlists recommended to the signed-in account today (/recommend/resource). */
    public List<Triple<String, String, String>> fetchDailyRecommend() {
        return parsePlaylists(array(get("/recommend/resource", "timestamp", timestamp()), "recommend"));
    }

    /** The charts (/toplist). */
    public List<Triple<String, String, String>> getAllPlaylists() {
        // No pairs are given, so params gives an empty map and the bare path is sent without "?".
        return parsePlaylists(array(get("/toplist"), "list"));
    }

    /** The recommended playlists of the home page (/personalized). */
    public static List<Triple<String, String, String>> getDefaultPlaylists() {
        return parsePlaylists(array(get("/personalized", "limit", "30"), "result"));
    }

    /** The songs of a playlist, given its id (/playlist/track/all). */
    public List<Song> parseKeys(String playlistId) {
        // Asks for up to 1000 tracks in a single request, through the limit parameter.
        return parseSongs(array(get("/playlist/track/all", "id", playlistId, "limit", "1000"), "songs"));
    }

    /**
     * The song ids of a playlist, in order (/playlist/detail, playlist.trackIds). A blank id is the
     * account's liked-songs list (LikedSongs passes {@link ApiClient2#likedPlaylistId}, which only a
     * playlist fetch sets): it is looked up among the account's playlists first.
     */
    public List<String> fetchPlaylistIds(String playlistId) {
        ArrayList<String> ids = new ArrayList<>();
        // A blank id with a signed-in uid triggers a playlist fetch, which sets
        // ApiClient2.likedPlaylistId as a side effect, and that id is used. With no uid, or if
        // likedPlaylistId is still blank afterwards, the result is empty.
        if ((playlistId == null || playlistId.trim().isEmpty()) && !uid.trim().isEmpty()) {
            fetchUserPlaylists(uid);
            playlistId = ApiClient2.likedPlaylistId;
        }
        if (playlistId == null || playlistId.trim().isEmpty()) {
            return ids;
        }
        // trackIds holds only ids, in playlist order; songsFromIds turns them into songs.
        JSONArray trackIds = array(object(get("/playlist/detail", "id", playlistId, "timestamp", timestamp()), "playlist"), "trackIds");
        if (trackIds != null) {
            for (int i = 0; i < trackIds.length(); i++) {
                JSONObject t = trackIds.optJSONObject(i);
                // Ids are read as text, so numeric ids become their decimal strings; entries
                // without one are skipped.
                String id = t != null ? t.optString("id") : "";
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /** The songs of these ids, in their order (/song/detail, 500 ids a request). */
    public List<Song> songsFromIds(List<String> ids) {
        ArrayList<Song> songs = new ArrayList<>();
        // Batches of 500 keep each request bounded: 1200 ids make requests for 0 to 499, 500 to
        // 999 and 1000 to 1199, with songs appended in that order. An empty list sends nothing.
        for (int from = 0; from < ids.size(); from += 500) {
            List<String> batch = ids.subList(from, Math.min(ids.size(), from + 500));
            // Ids are joined with commas into one parameter, which request then URL-encodes, so
            // each comma goes out as %2C.
            songs.addAll(parseSongs(array(get("/song/detail", "ids", String.join(",", batch)), "songs")));
        }
        return songs;
    }

    /** The songs of the first playlist (the account's liked songs, as /user/playlist lists it first). */
    public List<Song> extractIds(List<PlaylistItem> playlists) {
        // An empty list gives an empty result without sending any request.
        if (playlists.isEmpty()) {
            return new ArrayList<>();
        }
        // If the first item's id is blank, fetchPlaylistIds falls back to looking up the liked
        // list.
        return songsFromIds(fetchPlaylistIds(playlists.get(0).id));
    }

    /** Deletes one of the account's playlists on NetEase (/playlist/delete, its id); true when the server confirms. */
    public boolean deletePlaylist(String playlistId) {
        JSONObject response = get("/playlist/delete", "id", playlistId, "timestamp", timestamp());
        // A failed request or any code other than 200 gives false.
        return response != null && response.optInt("code", -1) == 200;
    }
}
