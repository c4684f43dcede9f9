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
 * Suspend block that lists past search keywords; null means no session or a failed call, an empty
 * list means success with no "data" array.
 */
public final class FetchSearchHistory extends SuspendBlock implements BinaryFunction {

    public FetchSearchHistory(int arity, SuspendCallback continuation) {
        super(arity, continuation);
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        return new FetchSearchHistory(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((FetchSearchHistory) create((SuspendCallback) continuation, taskScope))
                .execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        String token = ApiClient2.token;
        if (StringChecks.isBlank(token)) {
            return null;
        }
        JSONObject response = ApiClient3.request("/api/search-history", null, token, 8);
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
        // Walks indices 0 up to array.length(), end excluded.
        IndexRange range = AntiFRpGw_2.AqM11VNv4lE2ePVw(0, array.length());
        ArrayList list = new ArrayList<>();
        IndexIterator iterator = range.iterator();
        while (iterator.hasNext) {
            String keyword = array.optString(iterator.nextInt());
            // Blank entries are skipped, so the list never holds empty keywords.
            if (keyword == null || StringChecks.isBlank(keyword)) {
                keyword = null;
            }
            if (keyword != null) {
                list.add(keyword);
            }
        }
        return list;
    }
}
