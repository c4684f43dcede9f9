/*
 * Caches ComposeUiNode.Companion's node factory and property setters as static functions, for Java
 * code that emits layout nodes itself. The factory creates a node, and each setter then writes one
 * property into it.
 */
package app.ui.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name app.ui.node.ComposeUiNodeOps, which the decompiled report sheet uses for the
 * layout node's factory and setters (ComposeUiNode.Companion). Only the members that a caller needs
 * stand here.
 */
public final class ComposeUiNodeOps {
    private ComposeUiNodeOps() {
    }

    /**
     * These fields are read once, when the class loads.
     */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
}
