/*
 * Part of the local stand-in for the outside services (stubs/, for runs and tests only; not app code).
 * A stand-in for the app's own backend (app.music.ApiClient3, default https://backend.app.example, routed
 * host StubServer.BACKEND): accounts and their tokens, the profile, password change and account delete, a
 * bound phone (its SMS code read back at /phone/sms, as the user's phone would show it) and an email,
 * favourites, cloud playlists and their songs, play history and search history, each account's in its own
 * small in-memory store that lives as long as the server. Sign-in is a plain stand-in: a password is kept
 * as given and a token is a random UUID. Endpoints and fields: stubs/ENDPOINTS.md, "own backend".
 */
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Answers of the backend stand-in: {@link #answer} gives the JSON body, or null for an unknown path. */
final class BackendApi {
    private static final Pattern PLAYLIST = Pattern.compile("/api/playlists/(\\d+)");
    private static final Pattern PLAYLIST_SONGS = Pattern.compile("/api/playlists/(\\d+)/songs");
    private static final Pattern PLAYLIST_SONG = Pattern.compile("/api/playlists/(\\d+)/songs/([^/]+)");
    private static final Pattern FAVORITE = Pattern.compile("/api/favorites/([^/]+)");
    /** Names of 3-20 letters, digits, _ or CJK, passwords of 6-64 characters, as the app checks them. */
    private static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_\\u4e00-\\u9fa5]{3,20}");
    private static final Pattern PHONE = Pattern.compile("\\d{6,15}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** One account and its data. */
    private static final class User {
        final long id;
        final String username;
        final long createdAt = System.currentTimeMillis() / 1000L;
        String password;
        String nickname;
        String avatar = "";
        String phone = "";
        String email = "";
        final Map<String, Map<String, Object>> favorites = new LinkedHashMap<>();
        final Map<Long, Playlist> playlists = new LinkedHashMap<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        final List<String> searches = new ArrayList<>();

        User(long id, String username, String password) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.nickname = username;
        }
    }

    private static final class Playlist {
        final String name;
        final Map<String, Map<String, Object>> songs = new LinkedHashMap<>();

        Playlist(String name) {
            this.name = name;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new LinkedHashMap<>();
    /** The SMS code last sent to each phone, until a bind uses it. */
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private long nextUserId = 10001L;
    private long nextPlaylistId = 1L;

    /**
     * The answer to {@code method path} with this Authorization header (may be null) and request body
     * (a parsed JSON object, or null); null when the path is unknown.
     */
    synchronized Object answer(String method, String path, Map<String, String> query, String authorization, Object body) {
        @SuppressWarnings("unchecked")
        Map<String, Object> in = body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
        switch (method + " " + path) {
            case "POST /api/register":
                return register(string(in, "username"), string(in, "password"));
            case "POST /api/login":
                return login(string(in, "username"), string(in, "password"));
            case "GET /phone/sms": {
                String code = smsCodes.get(query.getOrDefault("phone", ""));
                return code == null ? fail(404, "no SMS") : ok(Json.obj("captcha", code));
            }
            default:
                break;
        }
        User user = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring(7).trim()) : null;
        if (!path.startsWith("/api/")) return null;
        if (user == null) return fail(401, "请先登录");
        Matcher m;
        switch (method + " " + path) {
            case "GET /api/profile":
                return ok(profile(user));
            case "POST /api/change-password":
                if (!user.password.equals(string(in, "old_password"))) return fail(403, "旧密码不正确");
                if (string(in, "new_password").length() < 6) return fail(400, "新密码至少 6 位");
                user.password = string(in, "new_password");
                return ok(null);
            case "POST /api/account/bind":
                return bind(user, string(in, "username").trim(), string(in, "password").trim());
            case "POST /api/account/reset-password":
                if (user.phone.isEmpty()) return fail(400, "请先绑定手机");
                if (!user.phone.equals(string(in, "username").trim())) return fail(403, "手机号与账号绑定的不一致");
                if (string(in, "password").length() < 6 || string(in, "password").length() > 64) return fail(400, "密码需为 6-64 位");
                user.password = string(in, "password");
                return ok(Json.obj("user", account(user)));
            case "POST /api/account/email": {
                String email = string(in, "username").trim();
                if (!user.password.equals(string(in, "password"))) return fail(403, "密码不正确");
                if (!EMAIL.matcher(email).matches()) return fail(400, "请输入正确的邮箱");
                if (find(email) != null && find(email) != user) return fail(409, "该邮箱已被其他账号使用");
                user.email = email;
                return ok(Json.obj("user", account(user)));
            }
            case "DELETE /api/account/delete":
                users.remove(user.username);
                tokens.values().removeIf(u -> u == user);
                return ok(null);
            case "GET /api/favorites":
                return ok(new ArrayList<>(user.favorites.values()));
            case "POST /api/favorites":
                if (string(in, "song_id").isEmpty()) return fail(400, "song_id is required");
                user.favorites.put(string(in, "song_id"), in);
                return ok(null);
            case "POST /api/playlists": {
                if (string(in, "name").isEmpty()) return fail(400, "name is required");
                long id = nextPlaylistId++;
                user.playlists.put(id, new Playlist(string(in, "name")));
                return ok(Json.obj("id", id, "name", string(in, "name")));
            }
            case "POST /api/history":
                if (string(in, "song_id").isEmpty()) return fail(400, "song_id is required");
                in.put("played_at", System.currentTimeMillis() / 1000L);
                user.history.add(0, in);
                return ok(null);
            case "GET /api/search-history":
                return ok(new ArrayList<>(user.searches));
            case "POST /api/search-history": {
                // A keyword goes to the front, once; the list keeps the last 50.
                String keyword = string(in, "keyword").trim();
                if (keyword.isEmpty()) return fail(400, "keyword is required");
                user.searches.remove(keyword);
                user.searches.add(0, keyword);
                while (user.searches.size() > 50) user.searches.remove(user.searches.size() - 1);
                return ok(null);
            }
            default:
                break;
        }
        if (method.equals("DELETE") && (m = FAVORITE.matcher(path)).matches()) {
            return user.favorites.remove(m.group(1)) != null ? ok(null) : fail(404, "不在我喜欢中");
        }
        if ((m = PLAYLIST.matcher(path)).matches() && method.equals("DELETE")) {
            return user.playlists.remove(Long.parseLong(m.group(1))) != null ? ok(null) : fail(404, "歌单不存在");
        }
        if ((m = PLAYLIST_SONGS.matcher(path)).matches() && method.equals("POST")) {
            Playlist p = user.playlists.get(Long.parseLong(m.group(1)));
            if (p == null) return fail(404, "歌单不存在");
            if (string(in, "song_id").isEmpty()) return fail(400, "song_id is required");
            p.songs.put(string(in, "song_id"), in);
            return ok(null);
        }
        if ((m = PLAYLIST_SONG.matcher(path)).matches() && method.equals("DELETE")) {
            Playlist p = user.playlists.get(Long.parseLong(m.group(1)));
            if (p == null) return fail(404, "歌单不存在");
            return p.songs.remove(m.group(2)) != null ? ok(null) : fail(404, "歌曲不在歌单中");
        }
        return null;
    }

    private Object register(String username, String password) {
        if (!USERNAME.matcher(username).matches()) return fail(400, "用户名需为 3-20 位字母、数字、下划线或汉字");
        if (password.length() < 6 || password.length() > 64) return fail(400, "密码需为 6-64 位");
        if (users.containsKey(username)) return fail(409, "用户名已被注册");
        User user = new User(nextUserId++, username, password);
        users.put(username, user);
        return session(user);
    }

    /**
     * Binds a phone: without a code (or with another phone's) one is sent to it first; a wrong code is
     * refused, the right one binds the phone, once.
     */
    private Object bind(User user, String phone, String code) {
        if (!PHONE.matcher(phone).matches()) return fail(400, "请输入正确的手机号");
        if (find(phone) != null && find(phone) != user) return fail(409, "该手机号已绑定其他账号");
        if (code.isEmpty() || !smsCodes.containsKey(phone)) {
            smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return fail(202, "验证码已发送至 " + phone);
        }
        if (!smsCodes.get(phone).equals(code)) return fail(403, "验证码错误");
        smsCodes.remove(phone);
        user.phone = phone;
        return ok(Json.obj("user", account(user)));
    }

    /** The account whose name, bound phone or email this is; null when none. */
    private User find(String name) {
        User user = users.get(name);
        if (user != null || name.isEmpty()) return user;
        for (User u : users.values()) {
            if (name.equals(u.phone) || name.equals(u.email)) return u;
        }
        return null;
    }

    private Object login(String username, String password) {
        User user = find(username);
        if (user == null || !user.password.equals(password)) return fail(401, "用户名或密码错误");
        return session(user);
    }

    /** A new token for the account: {code:0, data:{token, user}}. */
    private Object session(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return ok(Json.obj("token", token, "user", account(user)));
    }

    private static Map<String, Object> account(User user) {
        return Json.obj("id", user.id, "username", user.username, "nickname", user.nickname, "avatar", user.avatar,
                "phone", user.phone, "email", user.email);
    }

    private static Map<String, Object> profile(User user) {
        long seconds = 0L;
        for (Map<String, Object> h : user.history) {
            if (h.get("progress") instanceof Number) seconds += ((Number) h.get("progress")).longValue();
        }
        Map<String, Object> account = account(user);
        account.put("created_at", user.createdAt);
        return Json.obj("user", account,
                "counts", Json.obj("favorites", user.favorites.size(), "playlists", user.playlists.size(),
                        "history", user.history.size(), "searches", user.searches.size()),
                "device_count", 1, "listen_seconds", seconds);
    }

    private static String string(Map<String, Object> in, String key) {
        Object v = in.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static Object ok(Object data) {
        return data == null ? Json.obj("code", 0, "msg", "ok") : Json.obj("code", 0, "msg", "ok", "data", data);
    }

    private static Object fail(int code, String msg) {
        return Json.obj("code", code, "msg", msg);
    }
}
