/*
 * A no-argument callback that applies one of four fixed commands to a shared selection-mode flag
 * and selected-id list, chosen by the action value set at construction. Every branch first calls
 * the task runner. Action 0 and any value other than 1 or 2 turn the mode off and clear the list;
 * 1 flips the mode and clears the list; 2 turns the mode on only when something is already
 * selected.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Обработчик команд множественного выбора.
 */
public final class SelectionActionHandler extends Lambda implements Function0 {
    public final SnapshotStateList selectedIds;
    public final MutableState selectionMode;
    public final int action;

    public SelectionActionHandler(SnapshotStateList selectedIds, MutableState selectionMode, int action) {
        super(0);
        this.action = action;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                MeasureHolder.AppTaskRunner.run();
                this.selectionMode.setValue(Boolean.FALSE);
                this.selectedIds.clear();
                return ApiResult.Unit.instance;
            case 1:
                MeasureHolder.AppTaskRunner.run();
                MutableState targetState = this.selectionMode;
                boolean currentVal = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.ARJ(targetState);
                // Flipping the mode always empties the selection, so both entering and leaving
                // selection mode start with nothing selected.
                targetState.setValue(!currentVal);
                SnapshotStateList targetSet = this.selectedIds;
                targetSet.clear();
                return ApiResult.Unit.instance;
            case 2:
                MeasureHolder.AppTaskRunner.run();
                SnapshotStateList selectionSet = this.selectedIds;

                // With an empty list, action 2 does nothing beyond the runner call, and it never
                // turns the mode off.
                boolean isNotEmpty = !selectionSet.isEmpty();
                if (isNotEmpty) {
                    this.selectionMode.setValue(Boolean.TRUE);
                }
                return ApiResult.Unit.instance;

            default:
                MeasureHolder.AppTaskRunner.run();
                Boolean exitValue = Boolean.FALSE;
                this.selectionMode.setValue(exitValue);

                SnapshotStateList clearSet = this.selectedIds;
                clearSet.clear();
                return ApiResult.Unit.instance;
        }
    }
}
