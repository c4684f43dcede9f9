/*
 * Forwards a spacer call to LayoutKit.spacer, passing the composer and the modifier in that order
 * and adding nothing of its own.
 */
package LayoutKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import layouts.LayoutKit;

/**
 * Home of the name LayoutKt.Spacer, which the decompiled NetEase list sheet uses for foundation's Spacer
 * (layouts.LayoutKit.spacer). Only the members that a caller needs stand here.
 */
public final class Spacer {
    private Spacer() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        LayoutKit.spacer(composer, modifier);
    }
}
