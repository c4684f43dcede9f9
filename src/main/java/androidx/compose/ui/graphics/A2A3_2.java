/*
 * Forwards GraphicsLayerModifierKt.graphicsLayer for Java in one static call.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home of the obfuscated name androidx.compose.ui.graphics.A2A3_2, which the decompiled code uses for
 * GraphicsLayerModifierKt functions. Only the members that a caller needs stand here.
 */
public final class A2A3_2 {
    private A2A3_2() {
    }

    /** GraphicsLayerModifierKt.graphicsLayer(modifier, block). */
    public static Modifier A2A3(Modifier modifier, Function1<? super GraphicsLayerScope, Unit> block) {
        // block runs in the layer's scope, so state read there updates the layer's alpha, scale or
        // translation without recomposing the content.
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
