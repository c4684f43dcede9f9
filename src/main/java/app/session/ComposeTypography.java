/*
 * Exposes the Compose layout-node companion as the static field Default, so Java reaches its node
 * factory and setters through this class without naming the companion.
 */
package app.session;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Home of the name app.session.ComposeTypography, which the decompiled code uses for
 * androidx.compose.ui.node.ComposeUiNode.Companion. Only the members that a caller needs stand here.
 */
public final class ComposeTypography {
    private ComposeTypography() {
    }

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion Default = ComposeUiNode.Companion;
}
