/*
 * A two-argument restartable composable block that re-invokes ItemListRenderer.render with the
 * captured items, modifier, weight, layout and changed mask. Both values of classId lead to the
 * same call.
 */
package app.playlist;

import kotlin.Unit;
import app.font.ui.PageModifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.layout.LayoutSpec;
import app.runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import com.google.crypto.tink.shaded.protobuf.ItemListRenderer;
import java.util.List;

public final class ItemListContent extends Lambda implements Function2 {
    public final int classId;
    public final List $items;
    public final LayoutSpec $layout;
    public final PageModifier $modifier;
    public final int $$changed;
    public final float $weight;

    /**
     * classId is the last constructor argument, and the captured changed mask comes just before
     * it.
     */
    public ItemListContent(List list, PageModifier modifier, float f, LayoutSpec modifier2, int i, int i2) {
        super(2);
        this.classId = i2;
        this.$items = list;
        this.$modifier = modifier;
        this.$weight = f;
        this.$layout = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing bit 1 into the captured mask before ComposeSlotWriter.updateChangedFlags
                // follows the Compose restart convention, where this bit makes the body run again
                // instead of being skipped.
                ItemListRenderer.render(this.$items, this.$modifier, this.$weight, this.$layout, composer, ComposeSlotWriter.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ItemListRenderer.render(this.$items, this.$modifier, this.$weight, this.$layout, composer2, ComposeSlotWriter.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
