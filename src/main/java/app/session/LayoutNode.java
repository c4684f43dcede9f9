/*
 * Describes a parent-linked scalable node with a header and fetcher that can attach, detach,
 * relayout and take tasks.
 */
package app.session;

import scale.ScaleTarget;

public interface LayoutNode extends ScaleTarget {
   void clearPending();

   void detachNode();

   HeaderBlock getHeader();

   ItemsFetcher getFetcher();

   LayoutNode getParent();

   boolean isAttached();

   void requestLayout();

   void attachTask(TaskLambda task);
}
