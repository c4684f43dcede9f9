/*
 * Part of the local stand-in for the outside music APIs (stubs/, for runs and tests only; not app code).
 * A NeteaseCloudMusicApi-style server over the catalogue, for app.music.ApiClient: the app's NetEase
 * client has no fixed address (system property app.netease.url), so runs and tests point it at the
 * routed host StubServer.NETEASE_API. Sign-in is a plain stand-in: one fixed test account.
 * It also plays the user's phone: a QR key is scanned and confirmed only through the phone's own calls
 * (/phone/qr/scan, /phone/qr/confirm), and an SMS code sent to the account's phone is read back through
 * /phone/sms. The web API's SMS and SMS-code login (POST on music.163.com /weapi/...) are answered here too.
 * Endpoints and fields: stubs/ENDPOINTS.md, section "NetEase API (ApiClient base)".
 */
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Answers of the NetEase API stand-in: {@link #answer} gives the JSON body, or null for an unknown path. */
final class NeteaseApi {
    /** The test account: phone or email with this password signs in. */
    static final long USER_ID = 9100000001L;
    static final String NICKNAME = "\u6d4b\u8bd5\u542c\u4f17";
    static final String AVATAR = "https://p1.music.126.net/stub/cover/rose.png";
    static final String PHONE = "13800138000";
    static final String EMAIL = "listener@stub.example";
    static final String PASSWORD = "stub-password";
    /** The session cookie sign-in gives; a request carrying MUSIC_U of it is signed in. */
    static final String COOKIE = "MUSIC_U=stub-session-token; __csrf=stub-csrf-token";
    private static final String SESSION = "MUSIC_U=stub-session-token";
    /** Id of the account's liked-songs playlist; the charts are playlists CHART_BASE + index. */
    static final long LIKED_PLAYLIST = 5100000001L;
    static final long CHART_BASE = 5000000000L;
    /** Stand-in comments every song has, before the ones posted. */
    static final int STOCK_COMMENTS = 12;

    private final Catalogue catalogue;
    private final List<String> chartNames;
    private final AtomicInteger keys = new AtomicInteger();
    /** How long a QR key lives (ms): system property stubs.netease.qrTtlMs when a key is made, else 180 s. */
    static final String QR_TTL = "stubs.netease.qrTtlMs";
    /** State of each QR key (801 waiting, 802 scanned, 803 confirmed, 800 spent) and when it expires. */
    private final Map<String, Integer> qrState = new ConcurrentHashMap<>();
    private final Map<String, Long> qrExpires = new ConcurrentHashMap<>();
    /** The SMS code last sent to each phone, until a login uses it. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicInteger smsSeq = new AtomicInteger(4821);
    private final Set<Long> liked = ConcurrentHashMap.newKeySet();
    /** The account's collection: the albums of the first two catalogue songs, the first artists of the second and third. */
    private final List<Catalogue.Song> collectedAlbums = new ArrayList<>();
    private final List<Catalogue.Artist> collectedArtists = new ArrayList<>();
    private final Map<Long, List<Map<String, Object>>> posted = new ConcurrentHashMap<>();
    /** Ids of the account's own playlists that /playlist/delete removed. */
    private final Set<String> deletedPlaylists = ConcurrentHashMap.newKeySet();

    NeteaseApi(Catalogue catalogue) {
        this.catalogue = catalogue;
        this.chartNames = new ArrayList<>(catalogue.charts.keySet());
        for (int i = 0; i < 3 && i < catalogue.songs.size(); i++) liked.add(catalogue.songs.get(i).id);
        for (int i = 0; i < 2 && i < catalogue.songs.size(); i++) collectedAlbums.add(catalogue.songs.get(i));
        for (int i = 1; i < 3 && i < catalogue.songs.size(); i++) collectedArtists.add(catalogue.songs.get(i).artists.get(0));
    }

    /** The answer to GET path?query with this Cookie header (may be null); null when the path is unknown. */
    Object answer(String path, Map<String, String> q, String cookie) {
        boolean signedIn = cookie != null && cookie.contains(SESSION);
        switch (path) {
            case "/login/qr/key": {
                String key = "stub-qr-" + keys.incrementAndGet();
                qrState.put(key, 801);
                qrExpires.put(key, System.currentTimeMillis() + Long.getLong(QR_TTL, 180_000L));
                return Json.obj("code", 200, "data", Json.obj("code", 200, "unikey", key));
            }
            case "/login/qr/check":
                return qrCheck(q.getOrDefault("key", ""));
            case "/phone/qr/scan":
                return phoneQr(q.getOrDefault("key", ""), 801, 802);
            case "/phone/qr/confirm":
                return phoneQr(q.getOrDefault("key", ""), 802, 803);
            case "/phone/sms": {
                String code = smsCodes.get(q.getOrDefault("phone", ""));
                return code == null ? Json.obj("code", 404, "msg", "no SMS") : Json.obj("code", 200, "captcha", code);
            }
            case "/login/status":
                return Json.obj("data", signedIn ? account(200) : Json.obj("code", 200, "account", null, "profile", null));
            case "/user/account":
                return signedIn ? account(200) : Json.obj("code", 200, "account", null, "profile", null);
            case "/login/cellphone":
                return login(PHONE.equals(q.get("phone")), q.get("password"));
            case "/login":
                return login(EMAIL.equals(q.get("email")), q.get("password"));
            // Nothing changes here. Sign-in is judged only by MUSIC_U in the Cookie header, so the
            // same cookie still counts as signed in after logout. On NetEase, logging out ends the
            // session.
            case "/logout":
                return Json.obj("code", 200);
            // This stub ignores limit and offset and always answers more false, while the
            // NeteaseCloudMusicApi pages the list with them. Any uid other than USER_ID gets an
            // empty list here, not that user's public playlists.
            case "/user/playlist":
                return Json.obj("code", 200, "more", false, "playlist", userPlaylists(q.getOrDefault("uid", "")));
            case "/playlist/delete": {
                if (!signedIn) return Json.obj("code", 301, "msg", "\u9700\u8981\u767b\u5f55");
                String id = q.getOrDefault("id", "");
                for (Object p : userPlaylists(String.valueOf(USER_ID))) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> m = (Map<String, Object>) p;
                    if (String.valueOf(m.get("id")).equals(id) && !Integer.valueOf(5).equals(m.get("specialType"))) {
                        deletedPlaylists.add(id);
                        return Json.obj("code", 200, "id", Long.parseLong(id));
                    }
                }
                return Json.obj("code", 404, "msg", "playlist not found");
            }
            case "/playlist/detail":
                return playlistDetail(q.getOrDefault("id", ""));
            // Every track of the list comes back at once, whatever the limit and offset by which
            // the NeteaseCloudMusicApi pages this path.
            case "/playlist/track/all": {
                List<Catalogue.Song> tracks = tracks(q.getOrDefault("id", ""));
                return tracks == null ? Json.obj("code", 404, "msg", "playlist not found") : Json.obj("code", 200, "songs", songs(tracks));
            }
            case "/song/detail": {
                List<Catalogue.Song> found = new ArrayList<>();
                for (String id : q.getOrDefault("ids", "").split(",")) {
                    Catalogue.Song s = catalogue.song(id);
                    if (s != null) found.add(s);
                }
                return Json.obj("code", 200, "songs", songs(found));
            }
            case "/recommend/songs":
                if (!signedIn) return Json.obj("code", 301, "msg", "\u9700\u8981\u767b\u5f55");
                // The daily recommendation is always the first six catalogue songs, the same on
                // every request and every day.
                return Json.obj("code", 200, "data", Json.obj("dailySongs", songs(first(catalogue.songs, 6))));
            case "/recommend/resource":
                if (!signedIn) return Json.obj("code", 301, "msg", "\u9700\u8981\u767b\u5f55");
                return Json.obj("code", 200, "recommend", playlists(chartPlaylists(), "picUrl"));
            case "/personalized":
                return Json.obj("code", 200, "result", playlists(chartPlaylists(), "picUrl"));
            case "/top/playlist":
                return Json.obj("code", 200, "playlists", playlists(chartPlaylists(), "coverImgUrl"));
            case "/toplist":
                return Json.obj("code", 200, "list", playlists(chartPlaylists(), "coverImgUrl"));
            // Only type 1000 (playlists) is told apart. Every other type, artist (100) and album
            // (10) included, gets a song result capped at 30, and limit and offset are ignored.
            // The NeteaseCloudMusicApi answers each type in its own form and pages with limit and
            // offset.
            case "/cloudsearch":
                return search(q.getOrDefault("keywords", ""), q.getOrDefault("type", "1"));
            case "/simi/song":
                return Json.obj("code", 200, "songs", songs(similar(catalogue.song(q.getOrDefault("id", "")))));
            case "/album": {
                List<Catalogue.Song> found = new ArrayList<>();
                for (Catalogue.Song s : catalogue.songs) if (String.valueOf(s.albumId).equals(q.get("id"))) found.add(s);
                if (found.isEmpty()) return Json.obj("code", 404, "msg", "album not found");
                Catalogue.Song a = found.get(0);
                return Json.obj("code", 200, "album", Json.obj("id", a.albumId, "name", a.album, "picUrl", a.cover), "songs", songs(found));
            }
            case "/album/sublist": {
                if (!signedIn) return Json.obj("code", 301, "msg", "\u9700\u8981\u767b\u5f55");
                List<Object> data = new ArrayList<>();
                for (Catalogue.Song s : collectedAlbums) {
                    List<Object> ar = new ArrayList<>();
                    for (Catalogue.Artist a : s.artists) ar.add(Json.obj("id", a.id, "name", a.name));
                    data.add(Json.obj("id", s.albumId, "name", s.album, "picUrl", s.cover, "artists", ar));
                }
                return Json.obj("code", 200, "count", data.size(), "hasMore", false, "data", data);
            }
            case "/artist/sublist": {
                if (!signedIn) return Json.obj("code", 301, "msg", "\u9700\u8981\u767b\u5f55");
                List<Object> data = new ArrayList<>();
                for (Catalogue.Artist a : collectedArtists) data.add(Json.obj("id", a.id, "name", a.name));
                return Json.obj("code", 200, "count", data.size(), "hasMore", false, "data", data);
            }
            case "/artist/top/song": {
                List<Catalogue.Song> found = new ArrayList<>();
                for (Catalogue.Song s : catalogue.songs) {
                    for (Catalogue.Artist ar : s.artists) if (String.valueOf(ar.id).equals(q.get("id"))) found.add(s);
                }
                return Json.obj("code", 200, "songs", songs(found));
            }
            case "/like": {
                Catalogue.Song s = catalogue.song(q.getOrDefault("id", ""));
                if (!signedIn) return Json.obj("code", 301, "msg", "\u9700\u8981\u767b\u5f55");
                if (s == null) return Json.obj("code", 404, "msg", "song not found");
                if ("false".equals(q.get("like"))) liked.remove(s.id);
                else liked.add(s.id);
                return Json.obj("code", 200, "playlistId", LIKED_PLAYLIST);
            }
            case "/comment/music":
                return comments(q);
            case "/comment":
                return postComment(q, signedIn);
            default:
                return null;
        }
    }

    /** The state of a QR key: 800 once it expired or was spent, else 801 / 802, or 803 with the session (then spent). */
    private Map<String, Object> qrCheck(String key) {
        Integer state = live(key);
        if (state == null) return Json.obj("code", 800, "message", "\u4e8c\u7ef4\u7801\u4e0d\u5b58\u5728\u6216\u5df2\u8fc7\u671f");
        if (state == 801) return Json.obj("code", 801, "message", "\u7b49\u5f85\u626b\u7801");
        if (state == 802) return Json.obj("code", 802, "message", "\u6388\u6743\u4e2d", "nickname", NICKNAME, "avatarUrl", AVATAR);
        qrState.put(key, 800);
        return Json.obj("code", 803, "message", "\u6388\u6743\u767b\u9646\u6210\u529f", "cookie", COOKIE);
    }

    /** The state of a key that is still usable, or null (unknown, spent or expired). */
    private Integer live(String key) {
        Integer state = qrState.get(key);
        if (state == null || state == 800) return null;
        if (System.currentTimeMillis() > qrExpires.get(key)) {
            qrState.put(key, 800);
            return null;
        }
        return state;
    }

    /** The phone's step on a key (scan: 801 to 802, confirm: 802 to 803); 800 when the key is not in the state the step needs. */
    private Map<String, Object> phoneQr(String key, int from, int to) {
        Integer state = live(key);
        if (state == null || state != from) return Json.obj("code", 800, "message", "\u4e8c\u7ef4\u7801\u4e0d\u5b58\u5728\u6216\u5df2\u8fc7\u671f");
        qrState.put(key, to);
        return Json.obj("code", 200);
    }

    /**
     * POST on music.163.com (the web API, form fields as sent): /weapi/sms/captcha/sent sends a code to
     * the account's phone; /weapi/w/login/cellphone signs in with it (once). Null for another path.
     */
    Object web(String path, Map<String, String> form) {
        String phone = form.getOrDefault("cellphone", form.getOrDefault("phone", ""));
        switch (path) {
            case "/weapi/sms/captcha/sent":
                if (!phone.matches("\\d{6,}")) return Json.obj("code", 400, "message", "\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef");
                // Any number of six or more digits is told the code was sent, but a code is kept
                // only for PHONE, so no other number can finish an SMS login. Codes count up from
                // 4822 rather than being random.
                if (PHONE.equals(phone)) smsCodes.put(phone, String.valueOf(smsSeq.incrementAndGet()));
                return Json.obj("code", 200, "data", true);
            case "/weapi/w/login/cellphone": {
                if (!PHONE.equals(phone)) return Json.obj("code", 501, "message", "\u8d26\u53f7\u4e0d\u5b58\u5728");
                String sent = smsCodes.get(phone);
                if (sent == null || !sent.equals(form.get("captcha"))) return Json.obj("code", 503, "message", "\u9a8c\u8bc1\u7801\u9519\u8bef");
                smsCodes.remove(phone);
                Map<String, Object> out = account(200);
                out.put("cookie", COOKIE);
                return out;
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> profile() {
        return Json.obj("userId", USER_ID, "nickname", NICKNAME, "avatarUrl", AVATAR);
    }

    private static Map<String, Object> account(int code) {
        return Json.obj("code", code, "account", Json.obj("id", USER_ID, "userName", "1_" + PHONE), "profile", profile());
    }

    private static Map<String, Object> login(boolean known, String password) {
        if (!known) return Json.obj("code", 501, "message", "\u8d26\u53f7\u4e0d\u5b58\u5728");
        if (!PASSWORD.equals(password)) return Json.obj("code", 502, "message", "\u5bc6\u7801\u9519\u8bef");
        Map<String, Object> out = account(200);
        out.put("cookie", COOKIE);
        out.put("token", "stub-session-token");
        return out;
    }

    /** A song in the NetEase API's form. */
    private static Map<String, Object> song(Catalogue.Song s) {
        List<Object> ar = new ArrayList<>();
        for (Catalogue.Artist a : s.artists) ar.add(Json.obj("id", a.id, "name", a.name));
        return Json.obj("id", s.id, "name", s.name, "ar", ar,
                "al", Json.obj("id", s.albumId, "name", s.album, "picUrl", s.cover), "dt", s.duration);
    }

    private static List<Object> songs(List<Catalogue.Song> list) {
        List<Object> out = new ArrayList<>();
        for (Catalogue.Song s : list) out.add(song(s));
        return out;
    }

    private static <T> List<T> first(List<T> list, int n) {
        return list.size() > n ? list.subList(0, n) : list;
    }

    /** The charts as playlists: {id, name, cover, tracks}. */
    private List<Object[]> chartPlaylists() {
        List<Object[]> out = new ArrayList<>();
        for (int i = 0; i < chartNames.size(); i++) {
            List<Catalogue.Song> t = catalogue.charts.get(chartNames.get(i));
            out.add(new Object[] {CHART_BASE + i, chartNames.get(i), t.isEmpty() ? "" : t.get(0).cover, t});
        }
        return out;
    }

    private List<Catalogue.Song> likedSongs() {
        List<Catalogue.Song> out = new ArrayList<>();
        for (Catalogue.Song s : catalogue.songs) if (liked.contains(s.id)) out.add(s);
        return out;
    }

    /** The tracks of a playlist id (the liked songs or a chart); null for an unknown id. */
    private List<Catalogue.Song> tracks(String id) {
        if (String.valueOf(LIKED_PLAYLIST).equals(id)) return likedSongs();
        for (Object[] p : chartPlaylists()) {
            if (String.valueOf(p[0]).equals(id)) {
                @SuppressWarnings("unchecked")
                List<Catalogue.Song> t = (List<Catalogue.Song>) p[3];
                return t;
            }
        }
        return null;
    }

    private static List<Object> playlists(List<Object[]> list, String coverKey) {
        List<Object> out = new ArrayList<>();
        for (Object[] p : list) out.add(Json.obj("id", p[0], "name", p[1], coverKey, p[2], "trackCount", ((List<?>) p[3]).size()));
        return out;
    }

    /** The account's playlists: its liked songs (specialType 5) first, then three charts as its own lists. */
    private List<Object> userPlaylists(String uid) {
        List<Object> out = new ArrayList<>();
        if (!String.valueOf(USER_ID).equals(uid)) return out;
        out.add(Json.obj("id", LIKED_PLAYLIST, "name", NICKNAME + "\u559c\u6b22\u7684\u97f3\u4e50", "coverImgUrl", AVATAR,
                "specialType", 5, "userId", USER_ID, "trackCount", liked.size()));
        for (Object p : playlists(first(chartPlaylists(), 3), "coverImgUrl")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) p;
            m.put("specialType", 0);
            m.put("userId", USER_ID);
            if (!deletedPlaylists.contains(String.valueOf(m.get("id")))) out.add(m);
        }
        return out;
    }

    private Object playlistDetail(String id) {
        List<Catalogue.Song> t = tracks(id);
        if (t == null) return Json.obj("code", 404, "msg", "playlist not found");
        List<Object> trackIds = new ArrayList<>();
        for (Catalogue.Song s : t) trackIds.add(Json.obj("id", s.id));
        String name = NICKNAME + "\u559c\u6b22\u7684\u97f3\u4e50";
        for (Object[] p : chartPlaylists()) if (String.valueOf(p[0]).equals(id)) name = (String) p[1];
        return Json.obj("code", 200, "playlist", Json.obj("id", Long.parseLong(id), "name", name,
                "trackCount", t.size(), "trackIds", trackIds, "tracks", songs(first(t, 20))));
    }

    private Object search(String keywords, String type) {
        if ("1000".equals(type)) {
            List<Object[]> found = new ArrayList<>();
            for (Object[] p : chartPlaylists()) {
                // Playlist search here matches chart names only, as a case-sensitive substring of
                // the trimmed keywords.
                if (!keywords.trim().isEmpty() && ((String) p[1]).contains(keywords.trim())) found.add(p);
            }
            return Json.obj("code", 200, "result", Json.obj("playlists", playlists(found, "coverImgUrl"), "playlistCount", found.size()));
        }
        List<Catalogue.Song> hits = keywords.trim().isEmpty() ? new ArrayList<>() : catalogue.search(keywords, 30, "netease");
        return Json.obj("code", 200, "result", Json.obj("songs", songs(hits), "songCount", hits.size()));
    }

    /** Songs sharing an artist with the song, then the songs after it in the catalogue; at most five, never itself. */
    private List<Catalogue.Song> similar(Catalogue.Song seed) {
        Set<Catalogue.Song> out = new LinkedHashSet<>();
        if (seed == null) return new ArrayList<>();
        for (Catalogue.Song s : catalogue.songs) {
            if (s == seed) continue;
            for (Catalogue.Artist a : s.artists) {
                for (Catalogue.Artist b : seed.artists) if (a.id == b.id) out.add(s);
            }
        }
        int at = catalogue.songs.indexOf(seed);
        for (int i = 1; i < catalogue.songs.size() && out.size() < 5; i++) out.add(catalogue.songs.get((at + i) % catalogue.songs.size()));
        return first(new ArrayList<>(out), 5);
    }

    private List<Map<String, Object>> allComments(Catalogue.Song s) {
        List<Map<String, Object>> out = new ArrayList<>(posted.getOrDefault(s.id, new CopyOnWriteArrayList<>()));
        for (int i = 1; i <= STOCK_COMMENTS; i++) {
            out.add(Json.obj("commentId", s.id * 100 + i, "content", "\u7b2c" + i + "\u6761\u8bc4\u8bba\uff1a" + s.name,
                    "likedCount", STOCK_COMMENTS - i, "liked", false, "time", 1700000000000L - i * 60000L,
                    "user", Json.obj("userId", 9200000000L + i, "nickname", "\u542c\u4f17" + i, "avatarUrl", AVATAR),
                    "beReplied", new ArrayList<>()));
        }
        return out;
    }

    /** GET /comment/music?id=&limit=&offset= : the page, the hot comments (first page only), total and more. */
    private Object comments(Map<String, String> q) {
        Catalogue.Song s = catalogue.song(q.getOrDefault("id", ""));
        if (s == null) return Json.obj("code", 404, "msg", "song not found");
        int limit = number(q.get("limit"), 20);
        int offset = number(q.get("offset"), 0);
        List<Map<String, Object>> all = allComments(s);
        List<Object> page = new ArrayList<>();
        for (int i = offset; i < all.size() && i < offset + limit; i++) page.add(all.get(i));
        List<Object> hot = new ArrayList<>();
        if (offset == 0) hot.addAll(first(all.subList(posted.getOrDefault(s.id, new ArrayList<>()).size(), all.size()), 2));
        return Json.obj("code", 200, "hotComments", hot, "comments", page, "total", all.size(), "more", offset + limit < all.size());
    }

    /** GET /comment?t=1&type=0&id=&content= (signed in): the comment is posted as the test account, newest first. */
    private Object postComment(Map<String, String> q, boolean signedIn) {
        if (!signedIn) return Json.obj("code", 301, "msg", "\u9700\u8981\u767b\u5f55");
        Catalogue.Song s = catalogue.song(q.getOrDefault("id", ""));
        String content = q.getOrDefault("content", "");
        // Only posting (t=1) on a song (type=0) is handled here. Deleting (t=0) and replying
        // (t=2), which the NeteaseCloudMusicApi also takes on this path, get code 400.
        if (s == null || !"1".equals(q.get("t")) || !"0".equals(q.get("type")) || content.trim().isEmpty()) {
            return Json.obj("code", 400, "msg", "bad comment request");
        }
        List<Map<String, Object>> list = posted.computeIfAbsent(s.id, k -> new CopyOnWriteArrayList<>());
        Map<String, Object> c = Json.obj("commentId", s.id * 100 + 50 + list.size(), "content", content, "likedCount", 0,
                "liked", false, "time", System.currentTimeMillis(), "user", profile(), "beReplied", new ArrayList<>());
        list.add(0, c);
        return Json.obj("code", 200, "comment", c);
    }

    private static int number(String value, int fallback) {
        try {
            int n = Integer.parseInt(value == null ? "" : value.trim());
            return n >= 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
