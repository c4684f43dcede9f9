/*
 * Offers Java one shared BoxScope object, A2A3, and the private constructor keeps it the only one.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Home of the obfuscated name androidx.compose.foundation.layout.A3BVP3ueHlRw_2, which the
 * decompiled report sheet uses for the BoxScope of a Box (BoxScopeInstance). Only the members that a
 * caller needs stand here.
 */
public final class A3BVP3ueHlRw_2 {
    /** The scope of the enclosing Box. */
    public static final A3BVP3ueHlRw_2 A2A3 = new A3BVP3ueHlRw_2();

    private A3BVP3ueHlRw_2() {
    }

    /** Modifier.matchParentSize() in the Box. */
    public Modifier A3BVP3ueHlRw() {
        // Built on Modifier.Companion, so it starts a new chain; it is meant for a child of a Box.
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
