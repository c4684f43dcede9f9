/*
 * Bundles composer steps that callers repeat: moving from one replace group to the next, resolving
 * the theme's corner shape and clipping to it, placing a spacer before a font size or a group, and
 * ending a run of nodes and groups. Every helper changes the composer's group stack, so its calls
 * must match the caller's own start calls in order.
 */
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import app.ui.util.Shortcuts;

import layout.Spacers;
import style.SurfaceStyle;
import units.UiKit;

/**
 * Home of the name helpers.ComposeHelpers, which the decompiled report sheet uses for the tails of
 * its remember blocks and for the theme's corner shape. Only the members that a caller needs stand here.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Closes the caller's replace group, opens the next one under key and reads its remembered value. */
    public static Object nextRememberedValue(int key, Composer composer, boolean unused) {
        // The caller must already have started a replace group; ending it before starting the next
        // keeps the stack balanced.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        // Returns Composer's empty marker on first composition; the caller then stores a value and
        // later ends this group itself.
        return composer.rememberedValue();
    }

    /** The theme's smooth corner shape for corners * factor; closes the caller's replace group (Shortcuts.smoothShape). */
    public static Shape styleShape(float corners, float factor, Composer composer, boolean unused) {
        return Shortcuts.smoothShape(corners, factor, composer, unused);
    }

    /** modifier.clip(styleShape(corners, factor)). */
    public static Modifier clipToStyle(float corners, float factor, Composer composer, boolean unused,
            Modifier modifier) {
        // The shape is resolved first and the clip is appended after the modifier's existing
        // elements.
        return ClipKt.clip(modifier, styleShape(corners, factor, composer, unused));
    }

    // For the decompiled effects sheet (app/playlist/AudioEffectsPanel).

    /** A spacer of height dp, then the font size sp. */
    public static long spaceThenFontSize(Modifier modifier, int height, Composer composer, int size) {
        // The spacer is emitted before the sp value is computed; the returned long is a packed
        // TextUnit.
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, height));
        return UiKit.sp(size);
    }

    /** A spacer of height dp, then a replace group with the key. */
    public static void spaceThenGroup(Modifier modifier, float height, Composer spacerComposer, Composer composer,
            int key) {
        Spacers.spacer(spacerComposer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, height));
        // The group opens on composer, which can differ from spacerComposer, and the caller must
        // end it.
        composer.startReplaceGroup(key);
    }

    /** The surface style of the theme's corners (styleShape). */
    public static SurfaceStyle rememberSurfaceStyle(float corners, float factor, Composer composer, boolean unused) {
        return new SurfaceStyle(styleShape(corners, factor, composer, unused));
    }

    /** Ends a node for each true and a replace group for each false, in order. */
    public static void endNodes(Composer composer, boolean... nodes) {
        // Follows argument order, e.g. (true, false) ends a node and then a replace group; no
        // arguments does nothing.
        for (boolean node : nodes) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}
