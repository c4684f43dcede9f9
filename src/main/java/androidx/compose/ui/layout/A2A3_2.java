/*
 * Forwards onGloballyPositioned for Java in one static call.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home of the obfuscated name androidx.compose.ui.layout.A2A3_2, which the decompiled code uses for
 * layout modifier functions. Only the members that a caller needs stand here.
 */
public final class A2A3_2 {
    private A2A3_2() {
    }

    /** OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned). */
    public static Modifier A3BVP3ueHlRw(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onGloballyPositioned) {
        // The callback gets the element's LayoutCoordinates after layout, and again when its
        // position or size in the window changes.
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
