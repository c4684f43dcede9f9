package app.playlist;

import state.SelectionSet;

/**
 * Обработчик команд множественного выбора.
 */
public final class SelectionActionHandler extends ChangeCheck.Lambda implements ComposeFunctions.Action {
    public final SelectionSet selectedIds;
    public final ComposerHolder.MutableState selectionMode;
    public final int action;

    public SelectionActionHandler(SelectionSet selectedIds, ComposerHolder.MutableState selectionMode, int action) {
        super(0);
        this.action = action;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
    }

    @Override
    public final Object invoke() {
        // Actions 0 and 3 (and any other value) exit selection mode and clear the set. Action 1
        // flips the mode and clears. Action 2 only enters the mode.
        switch (this.action) {
            case 0:
                MeasureHolder.AppTaskRunner.run();
                this.selectionMode.setValue(Boolean.FALSE);
                this.selectedIds.clear();
                return ApiResult.Unit.instance;
            case 1:
                MeasureHolder.AppTaskRunner.run();
                ComposerHolder.MutableState targetState = this.selectionMode;
                boolean currentVal = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.ARJ(targetState);
                // Toggling in either direction empties the selection, so re-entering selection
                // mode always starts empty.
                targetState.setValue(!currentVal);
                SelectionSet targetSet = this.selectedIds;
                targetSet.clear();
                return ApiResult.Unit.instance;
            case 2:
                MeasureHolder.AppTaskRunner.run();
                SelectionSet selectionSet = this.selectedIds;

                // With an empty set, selection mode is left unchanged rather than entered with
                // nothing selected.
                boolean isNotEmpty = !selectionSet.isEmpty();
                if (isNotEmpty) {
                    this.selectionMode.setValue(Boolean.TRUE);
                }
                return ApiResult.Unit.instance;

            default:
                MeasureHolder.AppTaskRunner.run();
                Boolean exitValue = Boolean.FALSE;
                this.selectionMode.setValue(exitValue);

                SelectionSet clearSet = this.selectedIds;
                clearSet.clear();
                return ApiResult.Unit.instance;
        }
    }
}
