/*
 * Re-exposes the node factory and setters held by UiNodeSetters under other names, copying the
 * references once at class load.
 */
package PointerHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.UiNodeSetters;

/**
 * Home of the name PointerHolder.ComposeKeys, which the decompiled report items use for the node
 * constructor and setters of ComposeUiNode.Companion (as node.UiNodeSetters holds them). Only the
 * members that a caller needs stand here.
 */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    /**
     * Root is the node factory; the four fields below it are setters.
     */
    public static final Function0 Root = UiNodeSetters.CONSTRUCTOR;
    public static final Function2 MeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
    public static final Function2 CompositionLocals = UiNodeSetters.SET_LOCALS;
    /**
     * UpdateKey holds the composite-key-hash setter.
     */
    public static final Function2 UpdateKey = UiNodeSetters.SET_KEY_HASH;
    public static final Function2 Modifier = UiNodeSetters.SET_MODIFIER;
}
