/*
 * Exposes three Kotlin array helpers to Java code. copyOfRange takes an inclusive start and an
 * exclusive end: bytes a, b, c, d with 1 and 3 give b, c. An end past the size, or a start after
 * the end, throws.
 */
package collect;

import kotlin.collections.ArraysKt;

/**
 * Home of the name collect.ArrayUtils, which the decompiled code uses for kotlin.collections.ArraysKt
 * array functions. Only the members that a caller needs stand here.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** ArraysKt.copyOfRange(byte[]). */
    public static byte[] copyBytes(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** ArraysKt.copyOfRange(T[]), with the range first as the code passes it. */
    public static Object[] copyElements(int fromIndex, int toIndex, Object[] array) {
        // Here the range comes first and the array last, unlike copyBytes.
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** ArraysKt.contains(char[]). */
    public static boolean contains(char[] array, char value) {
        return ArraysKt.contains(array, value);
    }
}
