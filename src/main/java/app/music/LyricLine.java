/*
 * Immutable value for one timed lyric line, holding its start time in milliseconds, its text and a
 * list of words, with equality and hashing over all three.
 */
package app.music;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LyricLine {

    public final long timeMs;



    public final String text;



    public final List words;

    public LyricLine(long timeMs, String text, List words) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Both text and words are checked for null here, so equals and hashCode call their methods
        // directly.
        Intrinsics.checkNotNullParameter(words, "words");
        this.timeMs = timeMs;
        this.text = text;
        this.words = words;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof LyricLine))
            return false;

        LyricLine line = (LyricLine) other;
        if (timeMs != line.timeMs)
            return false;

        if (!Intrinsics.areEqual(text, line.text))
            return false;

        // Words are compared with List.equals, so two lines match only if their word lists hold
        // equal elements in the same order.
        return Intrinsics.areEqual(words, line.words);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(timeMs);
        return (result * 31 + text.hashCode()) * 31 + words.hashCode();
    }

    @Override
    public final String toString() {
        long time = timeMs;
        String lineText = text;
        List lineWords = words;
        StringBuilder sb = new StringBuilder();
        sb.append("LyricLine(timeMs=" + time + ", text=" + lineText + ", words=" + lineWords + ")");
        return sb.toString();
    }
}
