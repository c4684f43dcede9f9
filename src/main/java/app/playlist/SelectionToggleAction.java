/*
 * Click handler for a grid item: a tap on an unselected item records it as selected and reports
 * its index, while a tap on the already selected item runs the activate callback.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionToggleAction extends Lambda implements Function0 {
    public final boolean selected;
    public final MutableState selectedItem;
    public final PositionedItem item;
    public final MutableState onSelect;
    public final MutableState onActivate;

    public SelectionToggleAction(boolean selected, MutableState selectedItem, PositionedItem item, MutableState onSelect, MutableState onActivate) {
        super(0);
        this.selected = selected;
        this.selectedItem = selectedItem;
        this.item = item;
        this.onSelect = onSelect;
        this.onActivate = onActivate;
    }

    @Override
    public final Object invoke() {
        // flushPending runs before either branch on every tap.
        Tasks.TaskRunner.flushPending();
        if (!this.selected) {
            // The selection state is written before onSelect runs. Both callbacks are read from
            // MutableState at tap time, so the latest ones are called.
            this.selectedItem.setValue(this.item);
            ((Function1) this.onSelect.getValue()).invoke(this.item.index);
        } else {
            ((Function0) this.onActivate.getValue()).invoke();
        }
        return ApiResult.Unit.INSTANCE;
    }
}
