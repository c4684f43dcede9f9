/*
 * Static pass-throughs for writing a node's compound key hash and for building count labels.
 * applyKeyHash and withCount hand their arguments unchanged to A4HFKgPnk9deO.A3BVP3ueHlRw_2;
 * concat builds its text here.
 */
package support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Home of the name support.Outlines, which the decompiled download manager uses for outlined steps:
 * the layout node's key hash and two strings with a number. Each makes its call on the existing home.
 */
public final class Outlines {
    private Outlines() {
    }

    /** The node's compound key hash (A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt). */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(hash, composer, value, setter);
    }

    /** prefix + number. */
    public static String concat(String prefix, int number) {
        // Plain Java concatenation: concat("Tracks ", 3) gives "Tracks 3", and a null prefix
        // becomes the text null.
        return prefix + number;
    }

    /** prefix + number + suffix (A4HFKgPnk9deO.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA). */
    public static String withCount(int number, String prefix, String suffix) {
        // Note the argument order: number comes first here, unlike concat.
        return A4HFKgPnk9deO.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(number, prefix, suffix);
    }
}
