/*
 * Every method is a one-line static forward, so the class keeps no state and its methods can be
 * called in any order; the two Compose steps go to app.ui.runtime.ComposeHelpers.
 */
package A4HFKgPnk9deO;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import app.ui.runtime.ComposeHelpers;

import kotlin.jvm.functions.Function2;

/**
 * Home of the obfuscated name A4HFKgPnk9deO.A3BVP3ueHlRw_2 for the Compose steps that the decompiled
 * code calls through it: a layout node's compound-key-hash step, remember { MutableInteractionSource() }
 * and the outlined "prefix + number + suffix" of a string template.
 */
public final class A3BVP3ueHlRw_2 {
    private A3BVP3ueHlRw_2() {
    }

    public static void AIt(int hash, Composer composer, int value, Function2 setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    public static MutableInteractionSource A6PeYX2wozEm(Composer composer) {
        return ComposeHelpers.newPressSource(composer);
    }

    /**
     * Java concatenation writes number in decimal and a null prefix or suffix as "null"; for
     * example 3, "Track " and " of 9" give "Track 3 of 9".
     */
    public static String ABUB2K8mHEys1GoA(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
