/*
 * Replays one of two SurfaceKt content providers when its recompose group restarts. The variant
 * chosen at construction fixes which provider runs and what function type content must have.
 */
package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of SurfaceKt's content providers: when the runtime restarts the group it calls the
 * provider again with the captured content and $changed | 1. variant 2 is provideGlassContent,
 * variant 3 provideBlurContent.
 */
public final class ContentRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Object content;
    public final int changed;
    public final int variant;

    public ContentRestarter(Object content, int changed, int variant) {
        super(2);
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any variant but 3 takes the glass path. content is cast to the chosen provider's
        // function type, so content of the other shape fails here with ClassCastException.
        if (variant == 3) {
            SurfaceKt.provideBlurContent((Function3) content, composer, updated);
        } else {
            SurfaceKt.provideGlassContent((Function2) content, composer, updated);
        }
        return Unit.INSTANCE;
    }
}
