/*
 * Holds a shared zero-length StackTraceElement array as a constant; since it has no elements, one
 * instance can go to every user.
 */
package AntiFRpGw;

/**
 * Home of the name AntiFRpGw.AFcGYzjgBf_9_2, which the decompiled code uses for a library static.
 * Only the members that a caller needs stand here.
 */
public final class AFcGYzjgBf_9_2 {
    private AFcGYzjgBf_9_2() {
    }

    /** An empty stack trace, as the library's cancellation exceptions install to skip the costly fill. */
    public static final StackTraceElement[] A3BVP3ueHlRw = new StackTraceElement[0];
}
