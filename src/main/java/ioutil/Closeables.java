/*
 * Forwards Kotlin's closeFinally so Java code can close a resource at the end of a use block.
 */
package ioutil;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * Home of the name ioutil.Closeables, which the decompiled code uses for kotlin.io.CloseableKt (the end
 * of a Kotlin {@code use} block). Only the members that a caller needs stand here.
 */
public final class Closeables {
    private Closeables() {
    }

    /** CloseableKt.closeFinally. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable does nothing; a close failure is added to a non-null cause as
        // suppressed, and otherwise thrown.
        CloseableKt.closeFinally(closeable, cause);
    }
}
