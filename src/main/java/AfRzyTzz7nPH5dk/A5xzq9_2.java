/*
 * Reads the width and the height out of a Size held as one packed long; both reads go to
 * Dimensions.SizeUtils, and the class keeps no state.
 */
package AfRzyTzz7nPH5dk;

import Dimensions.SizeUtils;

/**
 * Home of the name AfRzyTzz7nPH5dk.A5xzq9_2, which the decompiled code uses for Size.width and
 * Size.height (a Size as its packed long). Only the members that a caller needs stand here.
 */
public final class A5xzq9_2 {
    private A5xzq9_2() {
    }

    /** Size.width. */
    public static float A4HFKgPnk9deO(long size) {
        return SizeUtils.width(size);
    }

    /** Size.height. */
    public static float A3BVP3ueHlRw(long size) {
        return SizeUtils.height(size);
    }
}
