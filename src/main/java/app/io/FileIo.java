/*
 * Java entry points to Kotlin's text-file functions, each fixed to UTF-8 so every caller reads and
 * writes the same encoding without passing a charset. readText holds the whole file in memory,
 * while forEachLine hands one line at a time to the action. writeFile overwrites and appendText
 * keeps what is there; both create the file when it is absent.
 */
package app.io;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/**
 * Home of the name app.io.FileIo, which the decompiled code uses for text-file functions of
 * kotlin.io.FilesKt with their default charset, UTF-8. Only the members that a caller needs stand here.
 */
public final class FileIo {
    private FileIo() {
    }

    /** FilesKt.forEachLine(file, UTF_8, action). */
    public static void forEachLine(File file, Function1<? super String, Unit> action) {
        FilesKt.forEachLine(file, Charsets.UTF_8, action);
    }

    /** FilesKt.readText(file, UTF_8): the whole file as text. */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** FilesKt.writeText(file, text, UTF_8): replaces the file's content. */
    public static void writeFile(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** FilesKt.appendText(file, text, UTF_8): adds the text at the end of the file. */
    public static void appendText(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }
}
