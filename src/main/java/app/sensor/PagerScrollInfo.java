package app.sensor;

import app.collections.CollectionUtils;
import app.lazy.ScrollInfo;
import app.session.NodeTree;

import java.util.Collection;
import java.util.List;

/**
 * Page window around the pager's layout. It is widened by offset on both sides and clamped to
 * valid page indices.
 */
public final class PagerScrollInfo implements ScrollInfo {
    public final int offset;
    public final PagerState state;

    public PagerScrollInfo(PagerState state, int offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final int getPageCount() {
        return this.state.getCount();
    }

    @Override
    public final int getLastVisiblePage() {
        // Last laid out page plus the extra offset, never past the final page.
        return Math.min(this.state.getCount() - 1, ((PageItem) CollectionUtils.last((List) this.state.getLayoutInfo().items)).index + this.offset);
    }

    /**
     * The result is never negative. For example, currentPage 2 with offset 3 gives 0, not -1.
     */
    @Override
    public final int getFirstVisiblePage() {
        return Math.max(0, this.state.currentPage - this.offset);
    }

    @Override
    public final boolean hasPages() {
        // True while the current layout has at least one item; getLastVisiblePage reads the last
        // item, so it needs one.
        return !((Collection) this.state.getLayoutInfo().items).isEmpty();
    }

    @Override
    public final void release() {
        // treeFlow may hold null, and then release does nothing.
        NodeTree nodeTree = (NodeTree) this.state.treeFlow.getValue();
        if (nodeTree != null) {
            nodeTree.dispose();
        }
    }
}
