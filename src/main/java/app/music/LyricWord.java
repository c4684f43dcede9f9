/*
 * Immutable value that pairs one lyric word's text with its start time in milliseconds; equality
 * and hashing use both fields, so the same word at two different times counts as two distinct
 * values.
 */
package app.music;

import kotlin.jvm.internal.Intrinsics;

public final class LyricWord {
    public final long startMs;
    public final String text;

    /**
     * The argument order is text then time, the reverse of the field order, and null text is
     * rejected.
     */
    public LyricWord(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.startMs = j;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricWord)) {
            return false;
        }
        LyricWord lyricWord = (LyricWord) obj;
        if (this.startMs != lyricWord.startMs) {
            return false;
        }
        return Intrinsics.areEqual(this.text, lyricWord.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + (Long.hashCode(this.startMs) * 31);
    }

    @Override
    public final String toString() {
        return "LyricWord(startMs=" + this.startMs + ", text=" + this.text + ")";
    }
}
