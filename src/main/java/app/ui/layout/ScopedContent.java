/*
 * Wraps a column-scoped composable so it can be called as a plain two-argument composable. It
 * supplies the shared Column scope itself.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A composable lambda that runs a column-scoped content with the Column scope (variant 1, made by
 * SurfaceKt.provideBlurContent). It skips when its group is unchanged and the composer may skip.
 */
public final class ScopedContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function3<Object, Composer, Integer, Unit> content;
    public final int variant;

    public ScopedContent(Function3 content, int variant) {
        super(2);
        this.content = content;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2 and the composer may skip, nothing forces a
        // rerun, so the whole group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 6 is the changed value passed along for the arguments of content.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
