/*
 * Gives Java two Compose helpers: sp turns an int into the packed long of a TextUnit, and
 * lazyColumn hands a vertically scrolling lazy list to foundation's LazyColumn unchanged.
 */
package Widgets;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function1;

/**
 * Home of the name Widgets.UiFunctions, which the decompiled code uses for TextUnit's sp and for
 * foundation's LazyColumn. Only the members that a caller needs stand here.
 */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** value.sp, as its packed long. */
    public static long sp(int value) {
        // Example: sp(14) is a 14 sp TextUnit, as the long that Compose text calls take for
        // fontSize.
        return TextUnitKt.getSp(value);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, scrollEnabled, content). */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                                  Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                  FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
                                  int changed, int defaults) {
        // content is LazyColumn's LazyListScope receiver lambda seen as a Function1; it declares
        // the items, and only the visible ones are composed. changed and defaults pass through as
        // Compose masks.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
