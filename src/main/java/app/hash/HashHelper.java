/*
 * Each method folds one field into a running hash as (result + field hash) * multiplier, and int
 * overflow wraps silently. Null objects and strings add 0 through Objects.hashCode. For example,
 * hashObject(0, 31, "a") gives 97 * 31 = 3007, then hashBoolean(3007, 31, true) gives (3007 +
 * 1231) * 31 = 131378.
 */
package app.hash;

/**
 * Home of the name HashHelper, which the decompiled data-class hashCode uses for the compiler's step
 * "(result + hash of the next field) * multiplier".
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashObject(int result, int multiplier, Object value) {
        return (result + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int hashString(int result, int multiplier, String value) {
        return (result + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int hashLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Argument order differs here: the value comes first, then result and multiplier.
     */
    public static int hashFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /** The layout node's compound key hash (A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt). */
    public static void update(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(hash, composer, value, setter);
    }
}
