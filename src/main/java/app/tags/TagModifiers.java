/*
 * Gives Java a two-argument way to add semantics. mergeDescendants is fixed to false, so this node
 * keeps its own semantics and its children remain separate semantics nodes; tag is the block that
 * sets the properties.
 */
package app.tags;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home of the name app.tags.TagModifiers, which the decompiled code uses for
 * SemanticsModifierKt.semantics. Only the members that a caller needs stand here.
 */
public final class TagModifiers {
    private TagModifiers() {
    }

    /** Modifier.semantics(properties = tag) (mergeDescendants left at false). */
    public static Modifier tagged(Modifier modifier, Function1<? super SemanticsPropertyReceiver, Unit> tag) {
        return SemanticsModifierKt.semantics(modifier, false, tag);
    }
}
