/*
 * Keeps one zero-length StackTraceElement array as a constant; having no elements, it has nothing
 * to change, so one instance serves every use.
 */
package AcQMMCXYbcDG9;

/**
 * Home of the name AcQMMCXYbcDG9.A2A3_2, which the decompiled code uses for Compose runtime statics.
 * Only the members that a caller needs stand here.
 */
public final class A2A3_2 {
    private A2A3_2() {
    }

    /** The empty stack trace that Compose's cancellation exceptions install (PlatformOptimizedCancellationException). */
    public static final StackTraceElement[] A3XLSYs = new StackTraceElement[0];
}
