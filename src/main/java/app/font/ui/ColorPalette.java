/*
 * Builds a fixed table of colour values as static long constants, each computed once when the
 * class initialises by passing a long literal to AnimationSpecs.fromArgb. The class is abstract
 * with no instance members, so callers read the fields directly or through the two static getters.
 */
package app.font.ui;

import AnimationCore.AnimationSpecs;

public abstract class ColorPalette {
    /**
     * Each of these fields is final and has no initializer, so Java requires the static block to
     * assign each one exactly once; the first read of one from another class runs that block.
     */
    public static final long aqua;
    public static final long black;
    public static final long blue;
    public static final long blush;
    public static final long charcoal;
    public static final long coral;
    public static final long cream;
    public static final long darkGray;
    public static final long darkInk;
    public static final long deepBrown;
    public static final long gray;
    public static final long ink;
    public static final long ivory;
    public static final long lightGray;
    public static final long lime;
    public static final long midnight;
    public static final long graphite;
    public static final long linen;
    public static final long mint;
    public static final long mistGray;
    public static final long offWhite;
    public static final long olive;
    public static final long orange;
    public static final long paleGray;
    public static final long parchment;
    public static final long peach;
    public static final long pink;
    public static final long purple;
    public static final long rose;
    public static final long salmon;
    public static final long sand;
    public static final long shadowBlack;
    public static final long softBlack;
    public static final long taupe;
    public static final long teal;
    public static final long white;
    /**
     * A compile-time constant, so unlike the fields above it is inlined where it is used and does
     * not wait on the static block.
     */
    public static final int zero = 0;

    static {
        // aqua is assigned through a local first, which gives the same value as assigning the call
        // directly.
        long fromArgb = AnimationSpecs.fromArgb(4278251775L);
        aqua = fromArgb;
        pink = AnimationSpecs.fromArgb(4294913687L);
        purple = AnimationSpecs.fromArgb(4288499421L);
        AnimationSpecs.fromArgb(4294961486L);
        lime = AnimationSpecs.fromArgb(4290051897L);
        orange = AnimationSpecs.fromArgb(4294937148L);
        coral = AnimationSpecs.fromArgb(4294921581L);
        blue = AnimationSpecs.fromArgb(4282219519L);
        mint = AnimationSpecs.fromArgb(4281263784L);
        AnimationSpecs.fromArgb(4294934198L);
        sand = AnimationSpecs.fromArgb(4294835709L);
        black = AnimationSpecs.fromArgb(4278190080L);
        ink = AnimationSpecs.fromArgb(4278848010L);
        gray = AnimationSpecs.fromArgb(4287269514L);
        lightGray = AnimationSpecs.fromArgb(4293190884L);
        // shadowBlack gets the same argument as black, so the two hold equal values; darkGray and
        // charcoal likewise share one argument.
        shadowBlack = AnimationSpecs.fromArgb(4278190080L);
        darkGray = AnimationSpecs.fromArgb(4279308561L);
        darkInk = AnimationSpecs.fromArgb(4279900698L);
        softBlack = AnimationSpecs.fromArgb(4279045389L);
        offWhite = AnimationSpecs.fromArgb(4294309367L);
        white = AnimationSpecs.fromArgb(4294967295L);
        paleGray = AnimationSpecs.fromArgb(4293651439L);
        mistGray = AnimationSpecs.fromArgb(4293454060L);
        charcoal = AnimationSpecs.fromArgb(4279308561L);
        salmon = AnimationSpecs.fromArgb(4294922135L);
        ivory = AnimationSpecs.fromArgb(4294944972L);
        deepBrown = AnimationSpecs.fromArgb(4280028436L);
        olive = AnimationSpecs.fromArgb(4280619032L);
        rose = AnimationSpecs.fromArgb(4281472543L);
        teal = AnimationSpecs.fromArgb(4280356373L);
        peach = AnimationSpecs.fromArgb(4291071908L);
        blush = AnimationSpecs.fromArgb(4294963446L);
        cream = AnimationSpecs.fromArgb(4294966269L);
        linen = AnimationSpecs.fromArgb(4294959596L);
        parchment = AnimationSpecs.fromArgb(4294961906L);
        taupe = AnimationSpecs.fromArgb(4287523450L);
        // Not in the first commit's table: XIAOMEI's dark row colour (its light one is ivory) and
        // the dark modes' text colour (the light ones use charcoal).
        midnight = AnimationSpecs.fromArgb(0xFF4A1F33L);
        graphite = AnimationSpecs.fromArgb(0xFFF2F2F4L);
    }

    /**
     * Returns the value computed once in the static block, so no work is done per call.
     */
    public static long getDeepBrown() {
        return deepBrown;
    }

    public static long getBlush() {
        return blush;
    }
}
