/*
 * Gives Java callers synchronous answers from the own backend. Most methods wrap one suspend block
 * in run, which drives it with runBlocking, and cast the result to the type that block yields.
 * Boolean methods count only an exact TRUE as success, so a null from an interrupted run reads as
 * false. The three account-change methods take another path: they go straight through
 * ApiClient3.request with ApiClient2's session token, and accountChange turns the JSON answer into
 * a Success or a Failure2.
 */
package app.music;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;

/**
 * Blocking forms of the own-backend calls for callers that already run on a background thread
 * (inside {@code withContext(Dispatchers.IO)}): each one runs the matching suspend block
 * ({@link CreatePlaylist}, {@link DeleteAccount}...) to its end on the calling thread. None may be
 * called on the main thread. The code also calls it StringUtils2 (deleteCloudPlaylistTrack).
 */
public final class CloudStore {
    private CloudStore() {
    }

    /**
     * Runs the block with an empty context, so runBlocking drives it on the calling thread's own
     * event loop until it finishes. The untyped result is whatever the block returns, and each
     * caller casts it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object run(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // runBlocking's InterruptedException clears the thread's interrupt flag, so this sets
            // it again for code further up. The null returned then reaches callers as false or as
            // a missing id or list.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Puts the store back to signed out: the own-backend session is cleared. */
    public static void init(Context context) {
        ApiClient2.clearAccount(context);
    }

    /** Signs in; a {@link LoginResult} or a {@link Failure}. */
    public static ApiResult login(String username, String password) {
        return (ApiResult) run(new Login(username, password, null));
    }

    /** Registers an account and signs it in; a {@link LoginResult} or a {@link Failure}. */
    public static ApiResult register(String username, String password) {
        return (ApiResult) run(new RegisterUser(username, password, null));
    }

    /** Creates a cloud playlist; its id, or null without a session or on failure. */
    public static Long createPlaylist(String name) {
        return (Long) run(new CreatePlaylist(name, null));
    }

    /** Deletes a cloud playlist; true when the backend confirms. */
    public static boolean deleteCloudPlaylist(long playlistId) {
        return Boolean.TRUE.equals(run(new DeletePlaylist(playlistId, null)));
    }

    /**
     * Takes a song out of a cloud playlist, by the id that it was added under (its songId, as
     * {@link #toSong} gives it); true when the backend confirms.
     */
    public static boolean delete(long playlistId, Song2 song) {
        // A songId that is not a whole number makes toLongOrNull give null, so no request is sent
        // and the answer is false. For example, "12345" goes out as 12345L.
        Long songId = StringsKt.toLongOrNull(song.songId);
        return songId != null && Boolean.TRUE.equals(run(new RemoveSongFromPlaylist(playlistId, songId, null)));
    }

    /** Deletes the signed-in account; true when the backend confirms. */
    public static boolean deleteAccount() {
        return Boolean.TRUE.equals(run(new DeleteAccount(2, null)));
    }

    /** Changes the password; true when the backend confirms. */
    public static boolean changePassword(String oldPassword, String newPassword) {
        return Boolean.TRUE.equals(run(new ChangePassword(oldPassword, newPassword, null)));
    }

    /** Reports a finished listen (its length in ms) to the play history; true when the backend confirms. */
    public static boolean submitListen(Song song, long listenMs) {
        return Boolean.TRUE.equals(run(new ReportPlayHistory(listenMs, song, null)));
    }

    /** {@link #submitListen(Song, long)} for a library song. */
    public static boolean submitListen(Song2 song, long listenMs) {
        return submitListen(toSong(song), listenMs);
    }

    /** A library song as the backend calls take it: its NetEase id, title, artist, album, cover and length. */
    public static Song toSong(Song2 song) {
        // A song without album art gets an empty cover string, never null. likeCount is narrowed
        // to int with a plain cast.
        return new Song(song.songId, song.title, song.artist, song.album,
                song.albumArtUri == null ? "" : song.albumArtUri.toString(), song.durationMs, (int) song.likeCount);
    }

    /** The song keys of the account's favourites; null without a session or on failure. */
    @SuppressWarnings("unchecked")
    public static List<String> fetchLikedSongKeys() {
        return (List<String>) run(new FetchFavorites(2, null));
    }

    /**
     * Sets the signed-in account's email, confirmed by its password ({@code request}: the email and the
     * password); {@link Success} with the account's profile, or a {@link Failure2} with the backend's text.
     */
    public static Result updateProfile(UserAuthRequest request) {
        return accountChange("/api/account/email", request);
    }

    /**
     * Sets a new password, confirmed by the phone bound to the account ({@code request}: the phone and the
     * new password); the profile or the backend's text, as {@link #updateProfile}.
     */
    public static Result changePassword(UserAuthRequest request) {
        return accountChange("/api/account/reset-password", request);
    }

    /**
     * Binds a phone to the signed-in account ({@code request}: the phone and its SMS code; without a code
     * the backend sends one and answers so); the profile or the backend's text, as {@link #updateProfile}.
     */
    public static Result bindAccount(UserAuthRequest request) {
        return accountChange("/api/account/bind", request);
    }

    /**
     * Sends the request's JSON to the path with the current session token and ApiClient3's default
     * method, then reads the answer. Success needs both code 0 and a data.user object. The profile
     * is built from that user's id (as text), nickname and avatar.
     */
    private static Result accountChange(String path, UserAuthRequest request) {
        JSONObject response = ApiClient3.request(path, request.toJson(), ApiClient2.token, ApiClient3.DEFAULT_METHOD);
        // With no answer at all, the result is a fixed text rather than anything from the backend.
        if (response == null) {
            return new Failure2("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
        JSONObject data = response.optJSONObject("data");
        JSONObject user = data != null ? data.optJSONObject("user") : null;
        // A missing code reads as -1, so an answer without one fails. A code 0 without data.user
        // also fails. For example, {"code":0,"data":{"user":{"id":7,"nickname":"a","avatar":""}}}
        // gives Profile("7", "a", "").
        if (response.optInt("code", -1) == 0 && user != null) {
            return new Success(new Profile(String.valueOf(user.optLong("id")), user.optString("nickname"), user.optString("avatar")));
        }
        String message = response.optString("msg");
        // A blank or missing msg (optString gives "") falls back to a fixed text, so the caller
        // always has something to show.
        return new Failure2(message.trim().isEmpty() ? "\u64cd\u4f5c\u5931\u8d25" : message);
    }
}
