/*
 * Asks the API for songs similar to a given Song2 and returns them as a section with a fixed
 * title, built by MusicRepository.toSongs, as a coroutine body. The song is set at construction,
 * and create passes it to a new instance for each continuation. invoke runs invokeSuspend on that
 * instance with Unit. The request is made only for a non-blank id, and every path, including a
 * skipped or failed request, ends in a section, though possibly an empty one.
 */
package app.player;

import kotlin.Pair;
import kotlin.Unit;
import app.music.ApiClient;
import app.music.MusicRepository;
import app.music.Song2;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import StringCheck.StringUtils2;

import org.json.JSONObject;

public final class SimilarSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Song2 song;

    public SimilarSongs(Song2 song, Continuation continuation) {
        super(2, continuation);
        this.song = song;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SimilarSongs(this.song, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scopeData = (CoroutineScope) obj;
        SimilarSongs result = (SimilarSongs) create(scopeData, (Continuation) continuation);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Asks for songs similar to the current one; a blank id or a failed request gives an empty section.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineTypes = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MusicRepository repository = MusicRepository.INSTANCE;
        List songs;
        JSONObject requestJson;
        ApiClient apiClient = ApiClient.INSTANCE;
        String source = this.song.songId;
        // A null songId throws here, so only blank or missing responses lead to the empty
        // fallback.
        Intrinsics.checkNotNullParameter(source, "songId");
        // Short-circuit order matters: a blank id skips the request entirely. requestJson is
        // assigned inside the condition, so the first branch runs only with a non-null response.
        if (!StringUtils2.isBlank(source) && (requestJson = ApiClient.requestJson(apiClient, "/simi/song", MapsKt.mapOf(new Pair("id", source)), 8)) != null) {
            // optJSONArray gives null when "songs" is absent or not an array, and that null goes
            // to parseSongArray as it is.
            songs = ApiClient.parseSongArray(requestJson.optJSONArray("songs"));
        } else {
            songs = EmptyList.INSTANCE;
        }
        // Both branches meet here, so the titled section is built even when the song list is
        // empty.
        return repository.toSongs("相似推荐", songs);
    }

}
