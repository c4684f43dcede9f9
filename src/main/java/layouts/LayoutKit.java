/*
 * Wraps foundation's Spacer, navigation-bar padding and BoxWithConstraints, forwarding their
 * arguments with at most a reordering or a fixed flag.
 */
package layouts;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Home of the name layouts.LayoutKit, which the decompiled report sheet uses for Spacer,
 * BoxWithConstraints and the sheet's inset padding. Only the members that a caller needs stand here.
 */
public final class LayoutKit {
    private LayoutKit() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        // Spacer's changed flags are fixed at 0, since this method takes none from its caller.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The sheet content's padding above the navigation bar (Modifier.navigationBarsPadding()). */
    public static Modifier sheetInsets(Modifier modifier) {
        // Returns a new modifier that pads the content by the navigation bars' insets; the
        // modifier passed in is not changed.
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** BoxWithConstraints(modifier, alignment, propagateMinConstraints, content); a null alignment is the default. */
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed) {
        // When alignment is null, the last argument marks it as defaulted, so BoxWithConstraints
        // uses its own TopStart rather than a null; a non-null alignment sends 0 and is used as
        // given.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer,
                changed, alignment == null ? 2 : 0);
    }
}
