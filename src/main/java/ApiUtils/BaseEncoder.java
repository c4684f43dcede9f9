/*
 * Joins formatted bytes into one string with no separator.
 */
package ApiUtils;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Home of the name ApiUtils.BaseEncoder, which the decompiled code uses for ArraysKt.joinToString over
 * a byte array. Only the members that a caller needs stand here.
 */
public final class BaseEncoder {
    private BaseEncoder() {
    }

    /** ArraysKt.joinToString(bytes, "", "", "", -1, "...", format): each byte through format, no separator. */
    public static String encode(byte[] bytes, Function1 format) {
        // A limit of -1 means no cut-off, so "..." never appears and an empty array gives an empty
        // string; bytes {1, 2} with a formatter yielding "01" and "02" give "0102".
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", format);
    }
}
