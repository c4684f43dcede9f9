/*
 * Fetches the user's search history as a list of keyword strings. With a non-blank shared token it
 * calls /api/search-history with no body and, on code 0, reads the "data" array element by
 * element. It returns null for a blank token, a null reply, or a code that is missing or not 0. It
 * returns an empty list when "data" is absent, and otherwise the non-blank strings in their
 * original order. The shape matches FetchFavorites, except that array elements are read directly
 * as strings.
 */
package app.music;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class FetchSearchHistory extends SuspendLambda implements Function2<Object, Object, Object> {

    public FetchSearchHistory(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchSearchHistory(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((FetchSearchHistory) create(taskScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String token = ApiClient2.token;
        if (StringsKt.isBlank(token)) {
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
            return EmptyList.INSTANCE;
        }
        // The indices are built the same way as in FetchFavorites, from 0 and the array length.
        IntRange range = AntiFRpGw_2.AqM11VNv4lE2ePVw(0, array.length());
        ArrayList list = new ArrayList<>();
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            // optString turns elements that are not strings into text, so a number 5 becomes "5"
            // and is kept.
            String keyword = array.optString(iterator.nextInt());
            // Whitespace-only entries are dropped, so ["rock", " ", "jazz"] yields ["rock",
            // "jazz"].
            if (keyword == null || StringsKt.isBlank(keyword)) {
                keyword = null;
            }
            if (keyword != null) {
                list.add(keyword);
            }
        }
        return list;
    }
}
