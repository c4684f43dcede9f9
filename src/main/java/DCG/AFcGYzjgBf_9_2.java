/*
 * Wraps isBlank, which is true when the text has no characters or only whitespace characters.
 */
package DCG;

import kotlin.text.StringsKt;

/** Home of the obfuscated name DCG.AFcGYzjgBf_9_2: StringsKt.isBlank. */
public final class AFcGYzjgBf_9_2 {
    private AFcGYzjgBf_9_2() {
    }

    public static boolean A_VW(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
