package app.playlist;

/**
 * Click handler: the first tap on an item selects it, and a tap on the already selected item
 * activates it.
 */
public final class SelectionToggleAction extends ChangeCheck.Lambda implements ComposeFunctions.Action {
    public final boolean selected;
    public final ComposerHolder.MutableState selectedItem;
    public final PositionedItem item;
    public final ComposerHolder.MutableState onSelect;
    public final ComposerHolder.MutableState onActivate;

    public SelectionToggleAction(boolean selected, ComposerHolder.MutableState selectedItem, PositionedItem item, ComposerHolder.MutableState onSelect, ComposerHolder.MutableState onActivate) {
        super(0);
        this.selected = selected;
        this.selectedItem = selectedItem;
        this.item = item;
        this.onSelect = onSelect;
        this.onActivate = onActivate;
    }

    @Override
    public final Object invoke() {
        // Pending tasks are flushed before selection state changes.
        Tasks.TaskRunner.flushPending();
        if (!this.selected) {
            // The selected item is stored before the onSelect callback runs, so the callback sees
            // the new selection.
            this.selectedItem.setValue(this.item);
            ((ComposeFunctions.Function1) this.onSelect.getValue()).invoke(this.item.index);
        } else {
            ((ComposeFunctions.Action) this.onActivate.getValue()).invoke();
        }
        return ApiResult.Unit.INSTANCE;
    }
}
