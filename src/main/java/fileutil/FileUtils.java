/*
 * Forwards two Kotlin file helpers for Java callers.
 */
package fileutil;

import java.io.File;
import kotlin.io.FilesKt;

/**
 * Home of the name fileutil.FileUtils, which the decompiled code uses for kotlin.io.FilesKt file
 * functions. Only the members that a caller needs stand here.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** FilesKt.getNameWithoutExtension. */
    public static String nameWithoutExtension(File file) {
        // Removes only the text after the last dot, e.g. song.v2.mp3 gives song.v2; a name with no
        // dot is returned whole.
        return FilesKt.getNameWithoutExtension(file);
    }

    /** FilesKt.readBytes. */
    public static byte[] readBytes(File file) {
        // Loads the whole file into memory; a missing file throws an IOException.
        return FilesKt.readBytes(file);
    }
}
