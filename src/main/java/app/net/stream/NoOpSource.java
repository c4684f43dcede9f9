/*
 * Modifier node exposing one shared traversal key, so node-tree traversals can match its
 * instances.
 */
package app.net.stream;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class NoOpSource extends Modifier.Node implements TraversableNode {
    public static final Object KEY = new Object();
    public boolean enabled;

    @Override
    public final Object getTraverseKey() {
        return KEY;
    }
}
