/*
 * Folds one int field into a running hash, with the field given first; combine and combineInt
 * compute the same value.
 */
package ClickAction;

/**
 * Home of the name ClickAction.HashCombiner, which the decompiled code uses for an outlined step of a
 * Kotlin data-class hashCode with the field first: {@code (acc + field.hashCode()) * multiplier}.
 * Only the members that a caller needs stand here.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (acc + Integer.hashCode(value)) * multiplier. */
    public static int combineInt(int value, int acc, int multiplier) {
        // Integer.hashCode(v) is v, so value 5, acc 0 and multiplier 31 give (0 + 5) * 31 = 155;
        // overflow wraps without error.
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** The same step under the name that the text-selection anchors call. */
    public static int combine(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }
}
