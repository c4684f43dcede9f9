/*
 * Caches the ComposeUiNode companion's node factory and four node setters as constants, each read
 * once when the class loads. Each setter has the shape of a block for ComposeSlotWriter.set, which
 * applies it to the current node only when its value differs from the remembered one.
 */
package PanelSlot;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name PanelSlot.ComposeKeys, which the decompiled code uses for the node constructor
 * and setters of androidx.compose.ui.node.ComposeUiNode.Companion. Only the members that a caller
 * needs stand here.
 */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    /** ComposeUiNode.Companion.getConstructor(). */
    public static final Function0 defaultKey = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Companion.getSetMeasurePolicy(). */
    public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals(). */
    public static final Function2 locals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.Companion.getSetCompositeKeyHash(). */
    public static final Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.Companion.getSetModifier(). */
    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
}
