/*
 * Static null checks and equality tests under several names, all forwarding to
 * kotlin.jvm.internal.Intrinsics; checkParam, checkParameterNotNull and requireParameter act just
 * as checkNotNullParameter does.
 */
package ChangeCheck;

/** Home of the name ChangeCheck.Intrinsics, which the decompiled code uses for kotlin.jvm.internal.Intrinsics. */
public class Intrinsics {
    /**
     * The constructor is protected and the class is not final, so subclasses are possible; no
     * instance is needed to call any method.
     */
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        // A null value throws at once, with a message naming the parameter and the calling method.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullParameter in the one-argument form some lines call (the name left out): checkNotNull. */
    public static void checkNotNullParameter(Object value) {
        // A null value throws just as in the two-argument form, but through checkNotNull, so the
        // message names no parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkParam(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // expression is only text for the failure message and is never evaluated.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, a single null is not, and otherwise first.equals(second)
        // decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isSameKey(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** requireParameter, the name FlowRowItemsLambda and PlaylistHeaderRenderer use: checkNotNullParameter. */
    public static void requireParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
