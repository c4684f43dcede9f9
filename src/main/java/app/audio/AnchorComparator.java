package app.audio;

import app.music.ListenTodo;
import app.music.Song2;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

/**
 * Comparator for several sort orders, chosen by [kind]: 0..6 order
 * anchors by frequency, 7 and 10 songs by title ignoring case, 8 and 11
 * by duration, 9 and 12 by file modification time, and any other kind
 * orders todo entries newest first (descending createdAt).
 */
public final class AnchorComparator implements Comparator {
    public final int kind;

    public AnchorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object a, Object b) {
        // Elements must match the type for this kind. A mismatch throws ClassCastException at the
        // cast.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return AntiFRpGw_2.AbOjmjJJS(((EqAnchor) a).freqHz, ((EqAnchor) b).freqHz);
            case 7:
            case 10: {
                // Locale.ROOT keeps the ordering independent of the device locale.
                String left = ((Song2) a).title.toLowerCase(Locale.ROOT);
                String right = ((Song2) b).title.toLowerCase(Locale.ROOT);
                return AntiFRpGw_2.AbOjmjJJS(left, right);
            }
            case 8:
            case 11:
                return AntiFRpGw_2.AbOjmjJJS(((Song2) a).durationMs, ((Song2) b).durationMs);
            case 9:
            case 12: {
                // File.lastModified returns 0 for a missing or unreadable file, so such songs sort
                // as oldest.
                Long left = new File(((Song2) a).filePath).lastModified();
                return AntiFRpGw_2.AbOjmjJJS(left, new File(((Song2) b).filePath).lastModified());
            }
            default:
                // The arguments are swapped to give descending createdAt, newest first.
                return AntiFRpGw_2.AbOjmjJJS(((ListenTodo) b).createdAt, ((ListenTodo) a).createdAt);
        }
    }
}
