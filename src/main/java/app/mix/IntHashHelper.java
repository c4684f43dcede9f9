/*
 * Folds an int field into a running hash; for example, hashInt(5, 1, 31) gives (1 + 5) * 31 = 186.
 */
package app.mix;

/**
 * Home of the name IntHashHelper, which the decompiled data-class hashCode uses for the compiler's
 * step "(result + an int field) * multiplier".
 */
public final class IntHashHelper {
    private IntHashHelper() {
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
