/*
 * Reports a song's playback position to /api/history and yields true only when the reply's code is
 * 0. The body is the song's JSON from SongStore.songToJson with an added "progress" field. The
 * position is divided by 1000 with integer truncation, so 61999 is sent as 61. The request needs
 * the shared ApiClient2.token and is skipped, returning false, when the token is blank. invoke
 * copies song and position into a new instance before running.
 */
package app.music;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class ReportPlayHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Song song;
    public final long position;

    /**
     * The constructor takes position before song, the reverse of the field order, and create
     * follows the constructor's order.
     */
    public ReportPlayHistory(long position, Song song, Continuation continuation) {
        super(2, continuation);
        this.song = song;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Song song = this.song;
        return new ReportPlayHistory(this.position, song, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((ReportPlayHistory) create(taskScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            String token = ApiClient2.token;
            // Without a token nothing is sent, and the report counts as not delivered.
            if (StringsKt.isBlank(token)) {
                return Boolean.FALSE;
            }
            // progress is sent in whole seconds
            JSONObject response = ApiClient3.request("/api/history",
                    SongStore.songToJson(this.song).put("progress", (int) (this.position / 1000)), token, 8);
            // A null reply or a code that is missing (read as -1) or not 0 gives false.
            return response != null && response.optInt("code", -1) == 0;
        } catch (Throwable error) {
            // Errors from songToJson, put or the request are rethrown unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
