/*
 * Comparator whose key depends on a mode fixed at construction. The key is one of file
 * modification time, notice creation time, the first element of a Triple read as Float or as
 * Integer, or download progress.
 */
package app.playlist;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Cases 0 to 3 hand the keys to AbOjmjJJS in argument order, and any mode value
                // outside 0 to 3 falls through to the default case.
                return com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AbOjmjJJS(((File) obj).lastModified(), ((File) obj2).lastModified());
            case 1:
                return com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AbOjmjJJS(((app.music.AppNotice) obj).createdAt, ((app.music.AppNotice) obj2).createdAt);
            case 2:
                // Modes 2 and 3 cast the Triple's first element, so a Triple holding another type
                // there throws ClassCastException.
                return com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AbOjmjJJS((Float) ((kotlin.Triple) obj).getFirst(), (Float) ((kotlin.Triple) obj2).getFirst());
            case 3:
                return com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AbOjmjJJS((Integer) ((kotlin.Triple) obj).getFirst(), (Integer) ((kotlin.Triple) obj2).getFirst());
            default:
                // descending by percent
                return com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AbOjmjJJS(((app.music.DownloadTask) obj2).progress, ((app.music.DownloadTask) obj).progress);
        }
    }
}
