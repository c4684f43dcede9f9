/*
 * Collects static forwarders to Kotlin's range clamping, compareValues and until, a writer for
 * recent search keywords, and three Compose row wrappers, next to two volatile animation flags.
 * Each method passes its arguments through unchanged, so results and recomposition come from the
 * called function, and composer and changed must be the caller's own. The flags are plain volatile
 * fields with no lock: a reader sees the latest write, but two writers can overwrite each other.
 */
package com.google.crypto.tink.shaded.protobuf;

import android.content.Context;

import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

/**
 * Home of the obfuscated name AntiFRpGw_2, which the decompiled code uses for several Kotlin
 * functions (ranges, comparisons). Only the members that a caller needs stand here.
 */
public final class AntiFRpGw_2 {
    private AntiFRpGw_2() {
    }

    /**
     * The app's own "lite motion" flag kept under this name: set when frames drop (FrameTickCallback,
     * FrameDropMonitor) and from the power-saving setting (RemoteSyncInvokerContinuation), read to shorten animations (LayoutSwitchContent, SpringFlingJob).
     */
    public static volatile boolean A3XLSYs;

    /**
     * The app's own "jelly animation" setting kept under this name: copied from the session's jellyAnim
     * (SessionCopyContinuation), read to pick springier damping (ScaleSpringRoutine).
     */
    public static volatile boolean A3BVP3ueHlRw;

    /** The value of a remembered Boolean state (the getter of a delegated property; FavoriteSelect). */
    public static boolean ARJ(androidx.compose.runtime.MutableState state) {
        // Unboxes the stored value, so a state holding null or a non-Boolean throws; a read during
        // composition subscribes the reading scope to later changes.
        return (Boolean) state.getValue();
    }

    /** coerceIn(Float). */
    public static float A_xYUUnTW1n(float value, float min, float max) {
        // Gives min when value is below it and max when above, e.g. (1.5, 0, 1) gives 1; Kotlin's
        // coerceIn throws IllegalArgumentException when min exceeds max.
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(Int). */
    public static int AaA0kA4B_bYqmW8T(int value, int min, int max) {
        // Same clamp for ints: (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(Long). */
    public static long AbOR9Y(long value, long min, long max) {
        // Long form of the same clamp, which also throws when min exceeds max.
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtLeast(Float). */
    public static float AXGlh7U(float value, float min) {
        // Only a lower bound: (-2.5, 0) gives 0, while any value at or above min is returned as
        // is.
        return RangesKt.coerceAtLeast(value, min);
    }

    /** coerceAtLeast(Long). */
    public static long AZxo_7M93jz5(long value, long min) {
        // Long form: (-1, 0) gives 0 and (500, 0) stays 500.
        return RangesKt.coerceAtLeast(value, min);
    }

    /** coerceAtMost(Float). */
    public static float A_Lv_E1B(float value, float max) {
        // Only an upper bound: (3, 1) gives 1.
        return RangesKt.coerceAtMost(value, max);
    }

    /** compareValues. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int AbOjmjJJS(Comparable first, Comparable second) {
        // Null counts as smaller than any non-null value and two nulls are equal; otherwise
        // first.compareTo(second) decides, so values of unrelated types throw ClassCastException.
        return ComparisonsKt.compareValues(first, second);
    }

    /** until(Int): the range from start up to end, end excluded. */
    public static kotlin.ranges.IntRange AqM11VNv4lE2ePVw(int start, int end) {
        // An end at or below start gives an empty range, e.g. (3, 3) yields nothing and (0, 3)
        // yields 0, 1, 2.
        return RangesKt.until(start, end);
    }

    /**
     * The app's own store of the recent search keywords kept under this name: RefreshListLambda writes
     * them merged with the account's search history (at most 12), StartupStateResetAction 0 writes the
     * emptied list. They are kept as a JSON array in the prefs "jun_search", key "history".
     */
    public static void AntiFRpGw(Context context, List<?> keywords) {
        // Mode 0 is Context.MODE_PRIVATE. apply() updates memory at once and writes to disk later.
        // The whole list replaces any earlier value, so an empty list stores [] and clears the
        // history.
        context.getSharedPreferences("jun_search", 0).edit()
                .putString("history", new org.json.JSONArray(keywords).toString()).apply();
    }

    /** The home screen's entry row (HomeScreenContent): its title over its subtitle; a tap runs the action. */
    public static void AIt(String title, String subtitle, app.font.ui.JunColors colors, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // Arguments keep their order, so changed must hold the flags of the caller's call site.
        app.playlist.LibraryPanelKt.EntryRow(title, subtitle, colors, onClick, composer, changed);
    }

    /** The song row of the selectable lists (FavoriteListItem): app.playlist.SelectableSongRow. */
    public static void AUAzzGH(app.music.Song2 song, app.font.ui.JunColors colors, long accent, boolean isCurrent,
            boolean selecting, boolean selected, kotlin.jvm.functions.Function0 onToggle,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick,
            androidx.compose.runtime.Composer composer, int changed) {
        // Every flag and action passes through in this order; swapping two Function0 actions would
        // silently swap toggle, tap and long press.
        app.playlist.SelectableSongRowKt.SelectableSongRow(song, colors, accent, isCurrent, selecting, selected,
                onToggle, onClick, onLongClick, composer, changed);
    }

    /** The playlist row of the NetEase playlist list (PlaylistRowContent): app.playlist.PlaylistEntryRow. */
    public static void AOkvtYOYbgxHX6J(app.player.PlaylistItem item, app.font.ui.JunColors colors, long accent,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // accent is a packed colour passed along as is.
        app.playlist.PlaylistEntryRowKt.PlaylistEntryRow(item, colors, accent, onClick, composer, changed);
    }
}
