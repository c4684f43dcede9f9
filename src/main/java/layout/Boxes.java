/*
 * Builds a Box's measure policy from an Alignment2D and wraps it in a LayoutPolicy.
 */
package layout;

import layouts.BoxKit;
import measure.LayoutPolicy;
import ui.Alignment2D;

/**
 * Home of the name layout.Boxes, which the decompiled effects sheet (app/playlist/AudioEffectsPanel) uses
 * for a Box's measure policy. Only the members that a caller needs stand here.
 */
public final class Boxes {
    private Boxes() {
    }

    /**
     * alignment.value is the compose Alignment inside the wrapper; the LayoutPolicy delegates
     * every measure call to the policy that BoxKit returns.
     */
    public static LayoutPolicy boxMeasurePolicy(Alignment2D alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKit.boxMeasurePolicy(alignment.value, propagateMinConstraints));
    }
}
