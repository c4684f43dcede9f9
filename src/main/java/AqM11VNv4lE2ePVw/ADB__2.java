/*
 * Caches three ComposeUiNode.Companion setters as static fields read once at class load; each is a
 * Function2 of the kind that A4HFKgPnk9deO_2.Aef and the key-hash steps take as setter, writing a
 * measure policy, composition locals or a modifier into a layout node.
 */
package AqM11VNv4lE2ePVw;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * Home of the name AqM11VNv4lE2ePVw.ADB__2, which the decompiled code uses for the layout node's
 * setters (ComposeUiNode.Companion). Only the members that a caller needs stand here.
 */
public final class ADB__2 {
    private ADB__2() {
    }

    /** ComposeUiNode.Companion.getSetMeasurePolicy(). */
    public static final Function2 A5xzq9 = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals(). */
    public static final Function2 A5ZsP1af2Xmdx = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.Companion.getSetModifier(). */
    public static final Function2 A4HFKgPnk9deO = ComposeUiNode.Companion.getSetModifier();
}
