/*
 * Maps a list position to a per-item value, with classId choosing which behaviour runs.
 */
package app.playlist;

import functions.Action1;
import java.util.List;
import runtime.ArityLambda;

public final class ListItemLambda extends ArityLambda implements Action1 {
    // Selects which of the shared behaviours this instance runs.
    public final int classId;
    public final List items;

    public ListItemLambda(int classId, List items) {
        super(1);
        this.classId = classId;
        this.items = items;
    }

    /**
     * Each branch first reads items at the given position, so an out-of-range position throws
     * before anything is returned. The plain branches return null after that read.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                this.items.get(((Number) value).intValue());
                return null;
            case 1:
                int position = ((Number) value).intValue();
                // The result comes from the UiAction callback, which receives both the boxed
                // position and the item.
                return UiAction.PL_ID.invoke(Integer.valueOf(position), this.items.get(position));
            case 2:
                this.items.get(((Number) value).intValue());
                return null;
            case 3:
                int position2 = ((Number) value).intValue();
                return UiAction.FOLDER_ID.invoke(Integer.valueOf(position2), this.items.get(position2));
            case 4:
                this.items.get(((Number) value).intValue());
                return null;
            case 5:
                // Expects the element to be a ListenTodo; any other type fails the cast.
                return ((app.music.ListenTodo) this.items.get(((Number) value).intValue())).id;
            default:
                this.items.get(((Number) value).intValue());
                return null;
        }
    }
}
