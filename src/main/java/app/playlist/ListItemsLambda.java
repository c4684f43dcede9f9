/*
 * Composable lambda that hands a list and colors to one of two list composables; which one is
 * fixed by the constructor used, since both constructors take the same three values in a different
 * order.
 */
package app.playlist;

import app.font.ui.ComposeLocals;
import java.util.List;

public final class ListItemsLambda extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final ComposeLocals.AppColors colors;
    public final int variant;
    public final int flags;
    public final List items;

    /**
     * Putting the list first selects variant 0, which renders ImageList; putting colors first
     * selects variant 1 and listItems.
     */
    public ListItemsLambda(List items, ComposeLocals.AppColors colors, int flags) {
        super(2);
        this.variant = 0;
        this.items = items;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
                ((Number) changed).intValue();
                // Bit 0 is set on the stored flags before nextKey, as in the other branch;
                // ImageList takes flags and composer ahead of colors and list.
                int changedFlags = ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1);
                ComposeLocals.AppColors colors = this.colors;
                List list = this.items;
                ChipComposablesKt.ImageList(changedFlags, composer, colors, list);
                return ApiResult.Unit.INSTANCE;
            }
            default: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
                ((Number) changed).intValue();
                IconButtons.Closeables.listItems(ComposerHolder.ComposeSlotWriter.nextKey(this.flags | 1), composer, this.colors, this.items);
                return ApiResult.Unit.INSTANCE;
            }
        }
    }

    public ListItemsLambda(ComposeLocals.AppColors colors, List items, int flags) {
        super(2);
        this.variant = 1;
        this.colors = colors;
        this.items = items;
        this.flags = flags;
    }
}
