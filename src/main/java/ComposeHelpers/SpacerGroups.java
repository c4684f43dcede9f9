/*
 * One static step that puts a spacer on one composer and opens a group on another, leaving the
 * group open for the caller.
 */
package ComposeHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Home of the name ComposeHelpers.SpacerGroups, which the decompiled code uses for a step that the
 * Compose compiler inlined. Only the members that a caller needs stand here.
 */
public final class SpacerGroups {
    private SpacerGroups() {
    }

    /** Spacer(Modifier.height(height)), then a replaceable group with the given key. */
    public static void spacerThenGroup(Modifier modifier, float height, Composer spacerComposer, Composer composer, int key) {
        app.layout.Spacers.spacer(spacerComposer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, height));
        // The group is still open on return, so the caller must close it with endReplaceableGroup
        // once its content is emitted.
        composer.startReplaceableGroup(key);
    }
}
