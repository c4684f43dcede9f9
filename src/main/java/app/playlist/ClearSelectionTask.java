/*
 * A no-argument callback that passes a prepared list to a commit handler and then leaves selection
 * mode by setting the shared mode flag to false and emptying the shared selected-id list. The mode
 * value picks which task-runner call runs first; otherwise both branches do the same steps in the
 * same order.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Передаёт список в обработчик, выходит из режима выбора и очищает выделение.
 */
public final class ClearSelectionTask extends Lambda implements Function0 {
    public final Function1 onCommit;
    public final ArrayList pendingItems;
    public final SnapshotStateList selectedIds;
    public final MutableState selectionMode;
    /**
     * Fixed at construction: 0 takes the first branch and any other value takes the default
     * branch, which calls runOther() instead of run().
     */
    public final int mode;

    public ClearSelectionTask(Function1 onCommit, ArrayList pendingItems, SnapshotStateList selectedIds,
                              MutableState selectionMode, int mode) {
        super(0);
        this.mode = mode;
        this.onCommit = onCommit;
        this.pendingItems = pendingItems;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MeasureHolder.AppTaskRunner.run();
                ArrayList selected = this.pendingItems;
                // The handler runs before the state reset, so it is called while selection mode is
                // still on. pendingItems is an ArrayList and selectedIds is a SnapshotStateList,
                // so they are distinct objects and clearing selectedIds does not empty the list
                // the handler received.
                this.onCommit.invoke(selected);

                // Очистка состояний после выполнения
                SnapshotStateList targetSet = this.selectedIds;
                this.selectionMode.setValue(Boolean.FALSE);
                targetSet.clear();
                return ApiResult.Unit.instance;
            default:
                MeasureHolder.AppTaskRunner.runOther();
                ArrayList selected2 = this.pendingItems;
                this.onCommit.invoke(selected2);
                SnapshotStateList targetSet2 = this.selectedIds;
                this.selectionMode.setValue(Boolean.FALSE);
                targetSet2.clear();
                return ApiResult.Unit.instance;
        }
    }
}
