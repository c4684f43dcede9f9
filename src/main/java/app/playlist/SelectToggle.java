/*
 * Click handler for one song row that behaves in one of two ways depending on a boolean held in a
 * MutableState. In selection mode it adds the song's id to the shared snapshot list, or removes it
 * if it is already there. Otherwise it reports the row's position to the callback.
 */
package app.playlist;

import ApiResult.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.music.Song2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SelectToggle extends Lambda implements Function0 {
    public final SnapshotStateList selectedIds;
    public final Song2 item;
    public final Function1 onSelectionChanged;
    public final int position;
    public final MutableState onToggle;

    /**
     * The snapshot list is shared with the caller, so changes made here are seen by every
     * composable that reads the list.
     */
    public SelectToggle(SnapshotStateList selectionSet, Song2 song, Function1 function1, int i, MutableState mutableState) {
        super(0);
        this.selectedIds = selectionSet;
        this.item = song;
        this.onSelectionChanged = function1;
        this.position = i;
        this.onToggle = mutableState;
    }

    @Override
    public final Object invoke() {
        // in selection mode the item's id is toggled, otherwise the click position is reported
        if (ChipComposablesKt.readStateBoolean(this.onToggle)) {
            // Adding the id only when it is absent means repeated clicks switch the song in and
            // out, never inserting a second copy from this path.
            if (this.selectedIds.contains(this.item.id)) {
                this.selectedIds.remove(Long.valueOf(this.item.id));
            } else {
                this.selectedIds.add(Long.valueOf(this.item.id));
            }
        } else {
            // In normal mode the list is left untouched, so the position is all the callback
            // receives.
            Function1 function1 = this.onSelectionChanged;
            Integer valueOf = Integer.valueOf(this.position);
            function1.invoke(valueOf);
        }
        return Unit.instance;
    }
}
