/*
 * Forwards text sizes and lazy columns to their implementations for Java callers. getSp hands the
 * integer size to UiKit.sp and returns its long unchanged. ColumnBox passes every argument
 * straight to LazyColumn, including the changed and defaults bitmasks, so the caller must build
 * those masks exactly as Compose-compiled code would.
 */
package Dimens;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import units.UiKit;

/**
 * Home of the name Dimens.AnimationDuration, which the decompiled NetEase list sheet uses for sizes in sp
 * (units.UiKit.sp) and for foundation's LazyColumn (with its change and default masks). Only the members
 * that a caller needs stand here.
 */
public final class AnimationDuration {
    private AnimationDuration() {
    }

    /**
     * The long is whatever UiKit.sp returns; nothing is converted here.
     */
    public static long getSp(int size) {
        return UiKit.sp(size);
    }

    public static void ColumnBox(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // The arguments must follow LazyColumn's parameter order exactly. Swapping the two
        // booleans or the two int masks would still compile, yet would change the layout or the
        // skipping.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
