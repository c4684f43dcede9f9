package app.music;

import org.json.JSONObject;

import continuations.SuspendCallback;
import core.UnitValue;
import functions.BinaryFunction;
import intrinsics.SuspendState;
import lambdas.SuspendBlock;
import results.ResultChecks;
import scopes.TaskScope;
import text.StringChecks;

/**
 * Suspend block that reports a played song and how far it got; yields true only on code 0.
 */
public final class ReportPlayHistory extends SuspendBlock implements BinaryFunction {
    public final Song song;
    public final long position;

    /**
     * position is in milliseconds and is cut to whole seconds when sent.
     */
    public ReportPlayHistory(long position, Song song, SuspendCallback continuation) {
        super(2, continuation);
        this.song = song;
        this.position = position;
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        Song song = this.song;
        return new ReportPlayHistory(this.position, song, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((ReportPlayHistory) create((SuspendCallback) continuation, taskScope))
                .execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        try {
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            String token = ApiClient2.token;
            if (StringChecks.isBlank(token)) {
                return Boolean.FALSE;
            }
            // progress is sent in whole seconds
            JSONObject response = ApiClient3.request("/api/history",
                    SongStore.songToJson(this.song).put("progress", (int) (this.position / 1000)), token, 8);
            return response != null && response.optInt("code", -1) == 0;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
