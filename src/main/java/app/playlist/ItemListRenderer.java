/*
 * Adapts a TilePacker.TileList call to a two-argument function. The constructor captures the list
 * arguments, and invoke forwards them together with the Composer it receives. The maxLines and
 * style fields are not forwarded as values of their own; they become the two flag words after
 * normalizeFlags.
 */
package app.playlist;

import java.util.List;
import java.util.Set;

public final class ItemListRenderer extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final List items;
    public final int itemCount;
    public final Set selectedKeys;
    public final ComposeLocals.ThemeColors animationState;
    public final boolean enabled;
    public final boolean interactive;
    public final ComposeFunctions.Action onSelected;
    public final ComposeFunctions.Action onDismissed;
    public final ComposeFunctions.Action onConfirmed;
    public final ComposeFunctions.Function1 labelProvider;
    public final ComposeFunctions.Function1 iconProvider;
    public final int maxLines;
    public final int style;

    public ItemListRenderer(List items, int itemCount, Set selectedKeys, ComposeLocals.ThemeColors animationState, boolean enabled, boolean interactive, ComposeFunctions.Action onSelected, ComposeFunctions.Action onDismissed, ComposeFunctions.Action onConfirmed, ComposeFunctions.Function1 labelProvider, ComposeFunctions.Function1 iconProvider, int maxLines, int style) {
        super(2);
        this.items = items;
        this.itemCount = itemCount;
        this.selectedKeys = selectedKeys;
        this.animationState = animationState;
        this.enabled = enabled;
        this.interactive = interactive;
        this.onSelected = onSelected;
        this.onDismissed = onDismissed;
        this.onConfirmed = onConfirmed;
        this.labelProvider = labelProvider;
        this.iconProvider = iconProvider;
        this.maxLines = maxLines;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be the Composer; the second is unboxed but its value is dropped,
        // so both flag words come only from the captured fields.
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        ((Number) changed).intValue();
        // OR-ing with 1 always sets the lowest bit of the first flag word, so a maxLines of 4
        // reaches normalizeFlags as 5.
        int $dirty = ComposerHolder.ComposeSlotWriter.normalizeFlags(this.maxLines | 1);
        int $defaultsDirty = ComposerHolder.ComposeSlotWriter.normalizeFlags(this.style);
        // The three Action callbacks share a type, as do the two Function1 providers, so swapping
        // any of them here would still compile.
        TilePacker.TileList(this.items, this.itemCount, this.selectedKeys, this.animationState, this.enabled, this.interactive, this.onSelected, this.onDismissed, this.onConfirmed, this.labelProvider, this.iconProvider, composer, $dirty, $defaultsDirty);
        return ApiResult.Unit.INSTANCE;
    }
}
