package app.music;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import collections.EmptyItems;
import continuations.SuspendCallback;
import core.UnitValue;
import functions.BinaryFunction;
import intrinsics.SuspendState;
import lambdas.SuspendBlock;
import ranges.IndexIterator;
import ranges.IndexRange;
import results.ResultChecks;
import scopes.TaskScope;
import text.StringChecks;

/**
 * Suspend block that lists the song ids of the user's favorites; null means no session or a failed
 * call, an empty list means success with no "data" array.
 */
public final class FetchFavorites extends SuspendBlock implements BinaryFunction {

    public FetchFavorites(int arity, SuspendCallback continuation) {
        super(arity, continuation);
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        return new FetchFavorites(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((FetchFavorites) create((SuspendCallback) continuation, taskScope)).execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        String token = ApiClient2.token;
        if (StringChecks.isBlank(token)) {
            return null;
        }
        JSONObject response = ApiClient3.request("/api/favorites", null, token, 8);
        if (response == null) {
            return null;
        }
        if (response.optInt("code", -1) != 0) {
            return null;
        }
        JSONArray array = response.optJSONArray("data");
        if (array == null) {
            return EmptyItems.INSTANCE;
        }
        // Walks indices 0 up to array.length(), end excluded; an empty array gives an empty list.
        IndexRange range = AntiFRpGw_2.AqM11VNv4lE2ePVw(0, array.length());
        ArrayList list = new ArrayList<>();
        IndexIterator iterator = range.iterator();
        while (iterator.hasNext) {
            JSONObject item = array.optJSONObject(iterator.nextInt());
            String songKey;
            // Entries that are not objects, or whose "song_id" is missing or blank, are dropped
            // rather than kept as null.
            if (item == null || (songKey = item.optString("song_id")) == null || StringChecks.isBlank(songKey)) {
                songKey = null;
            }
            if (songKey != null) {
                list.add(songKey);
            }
        }
        return list;
    }
}
