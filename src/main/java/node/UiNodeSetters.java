/*
 * Reads the layout node constructor and setters from ComposeUiNode.Companion once, at class
 * initialisation. Each is kept both as a raw kotlin function and wrapped in a NodeFactory or
 * NodeSetter.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name node.UiNodeSetters, which the decompiled report sheet uses for the layout node's
 * constructor and setters (ComposeUiNode.Companion). Only the members that a caller needs stand here.
 */
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    /**
     * The raw fields must stay above the wrapped ones: static initialisers run in textual order,
     * so moving them below would wrap null.
     */
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    // The same, typed as the decompiled effects sheet (app/playlist/AudioEffectsPanel) names them.
    public static final NodeFactory factory = new NodeFactory(CONSTRUCTOR);
    /**
     * Each wrapper delegates to its raw field, so either form runs the same ComposeUiNode setter.
     */
    public static final NodeSetter setMeasurePolicy = new NodeSetter(SET_MEASURE_POLICY);
    public static final NodeSetter setCompositionLocalMap = new NodeSetter(SET_LOCALS);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(SET_KEY_HASH);
    public static final NodeSetter setModifier = new NodeSetter(SET_MODIFIER);
}
