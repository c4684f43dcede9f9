/*
 * A one-argument callback bound to an AuthSuccess view, with the selector choosing its job. With
 * selector 0, it takes layout coordinates and stores their parent on the view. With selector 1, it
 * takes a packed size, stores it as the popup content size and then recomputes the position. Any
 * other selector runs the given Action on the view handler's thread.
 */
package playlist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import internal.FunctionBase;
import internal.NullChecks;

public final class PlaylistInvoker extends FunctionBase implements ComposeFunctions.Function1 {
    public final int selector;
    public final AuthSuccess receiver;


    public PlaylistInvoker(AuthSuccess popup, int i) {
        super(1);
        selector = i;
        receiver = popup;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0: {
                layout.LayoutCoordinates parent = ((layout.LayoutCoordinates) obj).getParentCoordinates();
                // Throws if the coordinates have no parent, so the view never receives a null
                // parent.
                NullChecks.checkNotNull(parent);
                receiver.setParentCoordinates(parent);
                return ApiResult.Unit.INSTANCE;
            }
            case 1: {
                long l = ((unit.LongValue) obj).value;
                // The raw long is wrapped in a new LongValue before it is stored.
                unit.LongValue size = new unit.LongValue(l);
                AuthSuccess popup = receiver;
                popup.setPopupContentSize_fhxjrPA(size);
                // Called after the size is stored, so the position is computed from the new size.
                popup.updatePosition();
                return ApiResult.Unit.INSTANCE;
            }
            default: {
                ComposeFunctions.Action action = (ComposeFunctions.Action) obj;
                View view = receiver;
                // run directly on the view's looper, otherwise post to its handler
                Handler handler = view.getHandler();
                // With no handler, the left side is null; it then matches only on a thread with no
                // looper, where the action runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // When the view has no handler and the thread does have a looper, the action
                    // is dropped without running.
                    if (handler2 != null) {
                        handler2.post(new runnables.FunctionRunnable(action, 1));
                    }
                }
                return ApiResult.Unit.INSTANCE;
            }
        }
    }
}
