/*
 * Stateless steps for data-class style hashCode and toString, plus Compose node forwards and one
 * linear mapping; each hash step folds one field into a running int, and several names share one
 * body, so changing one of a set of twins alone makes their callers disagree.
 */
package ComposeUpdater;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name ComposeUpdater.HashHelper. For value classes the decompiled code uses it for the
 * steps of a Kotlin data-class hashCode that the compiler outlined: each step adds a field's hash to the
 * running value and multiplies by 31, as in {@code (acc + field.hashCode()) * 31}.
 * Only the members that a caller needs stand here.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** (acc + value.hashCode()) * multiplier. */
    public static int combine(int acc, int multiplier, Object value) {
        // With multiplier 31, acc 0 and the String "a" (hash 97) give 97 * 31 = 3007; a null value
        // throws NullPointerException, and overflow wraps silently.
        return (acc + value.hashCode()) * multiplier;
    }

    /** Same step as combine, under the other name the code uses. */
    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** Same step as combine, under the other name the code uses. */
    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** Same step as combine, under the other name the code uses. */
    public static int combineObject(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int combineLong(int acc, int multiplier, long value) {
        // Long.hashCode XORs the high and low halves, so 1L gives 1 and -1L gives 0.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int combineBoolean(int acc, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so acc 0, multiplier 31 and true
        // give 38161.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** (acc + list.hashCode()) * multiplier. */
    public static int combineListHash(int acc, int multiplier, List<?> list) {
        // List.hashCode depends on order, so [1, 2] and [2, 1] give different results; a null list
        // throws.
        return (acc + list.hashCode()) * multiplier;
    }

    /** The end of a data-class toString: appends the last int field and the closing text. */
    public static String finishToString(StringBuilder builder, int value, String end) {
        // The builder keeps the finished text too; a builder holding "Stats(count=" with 4 and ")"
        // returns "Stats(count=4)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The end of a data-class toString: appends the last field and the closing text. */
    public static String finishToString(StringBuilder builder, Object value, String end) {
        // An int argument selects the int overload above; this one writes a null value as "null".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (acc + Long.hashCode(value)) * multiplier, the step for a Color or long field. */
    public static int mixLong(int acc, int multiplier, long value) {
        // A Color passed as its packed long hashes just as combineLong hashes it.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** The same step as mixLong under the name ListenStats calls. */
    public static int mix(int acc, int multiplier, long value) {
        return mixLong(acc, multiplier, value);
    }

    /** (acc + Float.hashCode(value)) * multiplier, with the field first; the step for a Dp or float field. */
    public static int mixFloat(float value, int acc, int multiplier) {
        // The field comes first here, unlike in mixLong and mixBoolean; Float.hashCode uses the
        // bit pattern, so 0.0f gives 0 but -0.0f does not.
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** The end of a data-class toString: appends the last field's text and the closing text. */
    public static String finishString(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A data-class toString of one field: start + value + end. */
    public static String concat(String start, String value, String end) {
        // Any null part becomes "null"; "Tag(name=", "x" and ")" give "Tag(name=x)".
        return start + value + end;
    }

    /** The compound-key-hash step of a layout node (ComposeHelpers.applyKeyHash). */
    public static void updateIfNeeded(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        // updateIfNeeded and updateCompositionHash go to app.ui.runtime.ComposeHelpers, while
        // updateCompositeKey goes to outline.Outlines, so the three share a signature but not a
        // target.
        app.ui.runtime.ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    /** The same step under the name updateCompositionHash (LyricItemContent). */
    public static void updateCompositionHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        app.ui.runtime.ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    /** remember { MutableInteractionSource() } when the slot is empty (ComposeHelpers.newPressSource). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource createMutableState(androidx.compose.runtime.Composer composer) {
        // The result is a MutableInteractionSource, not a MutableState, whatever the method name
        // says.
        return app.ui.runtime.ComposeHelpers.newPressSource(composer);
    }

    /** (a - b) * fraction + b2: NodeHitFinder's far view edge, the viewport's edge mapped through the zoom around its pivot. */
    public static float lerp(float a, float b, float fraction, float b2) {
        // a = 100, b = 50, fraction = 2 and b2 = 50 give (100 - 50) * 2 + 50 = 150: a's distance
        // from b is scaled by fraction, then laid off from b2.
        return (a - b) * fraction + b2;
    }

    /** The node's composite key hash, written through the setter (outline.Outlines.applyKeyHash). */
    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        outline.Outlines.applyKeyHash(hash, composer, value, setter);
    }
}
