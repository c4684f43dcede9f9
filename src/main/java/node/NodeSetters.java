/*
 * Exposes the layout node constructor and setters under a second set of names; each field is the
 * very instance that UiNodeSetters holds, so both names run the same setter.
 */
package node;

/**
 * Home of the name node.NodeSetters, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for a layout node's constructor and setters
 * (ComposeUiNode.Companion, as UiNodeSetters holds them).
 */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeFactory CONSTRUCTOR = UiNodeSetters.factory;
    public static final NodeSetter SET_MEASURE_POLICY = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = UiNodeSetters.setCompositionLocalMap;
    public static final NodeSetter SET_KEY_HASH = UiNodeSetters.setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = UiNodeSetters.setModifier;
}
