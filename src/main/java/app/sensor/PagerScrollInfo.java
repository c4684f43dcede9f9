/*
 * Tells the lazy layout beyond-bounds logic which pages of a PagerState are placed. It widens the
 * visible window by a fixed page offset on each side and keeps it inside the valid page range.
 */
package app.sensor;

import collections.CollectionUtils;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.foundation.pager.PageInfo;
import androidx.compose.foundation.pager.PagerState;

import java.util.Collection;
import java.util.List;

public final class PagerScrollInfo implements LazyLayoutBeyondBoundsState {
    public final int offset;
    public final PagerState state;

    public PagerScrollInfo(PagerState state, int offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final int getItemCount() {
        return this.state.getPageCount();
    }

    /**
     * Uses the index of the last entry in the visible pages list; with 10 pages, last visible
     * index 8 and offset 2, this gives min(9, 10) = 9.
     */
    @Override
    public final int getLastPlacedIndex() {
        // Last laid out page plus the extra offset, never past the final page.
        return Math.min(this.state.getPageCount() - 1, ((PageInfo) CollectionUtils.last((List) this.state.getLayoutInfo().getVisiblePagesInfo())).getIndex() + this.offset);
    }

    /**
     * With first visible page 1 and offset 2, 1 - 2 = -1 is raised to 0.
     */
    @Override
    public final int getFirstPlacedIndex() {
        return Math.max(0, this.state.getFirstVisiblePage$foundation_release() - this.offset);
    }

    @Override
    public final boolean getHasVisibleItems() {
        return !((Collection) this.state.getLayoutInfo().getVisiblePagesInfo()).isEmpty();
    }

    /**
     * Forces a remeasure only when the state currently holds a Remeasurement; otherwise nothing
     * happens.
     */
    @Override
    public final void remeasure() {
        Remeasurement nodeTree = this.state.getRemeasurement$foundation_release();
        if (nodeTree != null) {
            nodeTree.forceRemeasure();
        }
    }
}
