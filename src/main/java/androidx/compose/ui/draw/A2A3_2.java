/*
 * Gives Java the three drawing modifiers of DrawModifierKt, each as one forwarding call.
 */
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

/**
 * Home of the obfuscated name androidx.compose.ui.draw.A2A3_2, which the decompiled code uses for
 * DrawModifierKt functions. Only the members that a caller needs stand here.
 */
public final class A2A3_2 {
    private A2A3_2() {
    }

    /** DrawModifierKt.drawWithCache(modifier, onBuildDrawCache). */
    public static Modifier A3BVP3ueHlRw(Modifier modifier, Function1<? super CacheDrawScope, DrawResult> onBuildDrawCache) {
        // The build block runs again only when the layout size or a state it read changes, so
        // costly objects made there, such as paths, are reused between frames.
        return DrawModifierKt.drawWithCache(modifier, onBuildDrawCache);
    }

    /** DrawModifierKt.drawWithContent(modifier, onDraw). */
    public static Modifier A3XLSYs(Modifier modifier, Function1<? super ContentDrawScope, kotlin.Unit> onDraw) {
        // onDraw must call drawContent on its scope, or the element's own content is not drawn.
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** DrawModifierKt.drawBehind(modifier, onDraw). */
    public static Modifier A2A3(Modifier modifier, Function1<? super DrawScope, kotlin.Unit> onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
