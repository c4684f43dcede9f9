/*
 * Exposes kotlin.text.Charsets.UTF_8 as a static Java field holding the same Charset object, set
 * once when the class loads.
 */
package StringCheck;

import java.nio.charset.Charset;

/**
 * Home of the name StringCheck.Charsets, which the decompiled code uses for kotlin.text.Charsets.
 * Only the members that a caller needs stand here.
 */
public final class Charsets {
    private Charsets() {
    }

    /** kotlin.text.Charsets.UTF_8. */
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
