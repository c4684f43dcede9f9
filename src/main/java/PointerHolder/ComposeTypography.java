/*
 * Exposes the ComposeUiNode companion as INSTANCE, the same object that
 * PanelSlot.ComposeTypography.INSTANCE holds.
 */
package PointerHolder;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Home of the name PointerHolder.ComposeTypography, which the decompiled report items use for
 * ComposeUiNode.Companion. Only the members that a caller needs stand here.
 */
public final class ComposeTypography {
    private ComposeTypography() {
    }

    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}
