/*
 * Reads from ComposeUiNode.Companion, once at class load, the factory that creates a layout node
 * and the four setters that put a measure policy, resolved composition locals, composite key hash
 * and modifier on it. The second block aliases the same objects, so either name gives one shared
 * instance.
 */
package app.session;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name app.session.ComposeKeys: the layout node's factory and setters
 * (ComposeUiNode.Companion). Only the members that a caller needs stand here.
 */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static final Function0 DEFAULT_KEY = ComposeUiNode.Companion.getConstructor();
    public static final Function2 MEASURE_POLICY_KEY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 LOCALS_KEY = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 HASH_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 MODIFIER_KEY = ComposeUiNode.Companion.getSetModifier();

    /** The same factory and setters under the names of the report sheet's heat-map section. */
    public static final Function0 DEFAULT = DEFAULT_KEY;
    /**
     * ROW, STATE and SPACING are the measure-policy, locals and key-hash setters. Go by the field
     * each copies, not by its name.
     */
    public static final Function2 ROW = MEASURE_POLICY_KEY;
    public static final Function2 STATE = LOCALS_KEY;
    public static final Function2 SPACING = HASH_KEY;
    public static final Function2 MODIFIER = MODIFIER_KEY;
}
