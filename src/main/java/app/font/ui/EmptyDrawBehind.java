/*
 * Supplies one shared draw-behind callback that checks that its receiver is non-null, draws
 * nothing and returns Unit.
 */
package app.font.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyDrawBehind extends Lambda implements Function1 {
    public static final EmptyDrawBehind INSTANCE = new EmptyDrawBehind(1);

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, and an argument that is not a DrawScope fails the cast
        // first.
        Intrinsics.checkNotNullParameter((DrawScope) obj, "$this$onDrawBehind");
        return Unit.INSTANCE;
    }

    public EmptyDrawBehind(int i) {
        super(i);
    }
}
