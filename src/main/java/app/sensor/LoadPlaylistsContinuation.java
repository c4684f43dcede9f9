package app.sensor;

import app.duration.AnimationDuration;
import kotlin.jvm.functions.Function1;
import app.functions.Producer;
import app.lazy.ScrollAnimator;

/**
 * Store is built once in the constructor with a single entry at index n.
 */
public final class LoadPlaylistsContinuation extends AnimationDuration {
    public final ScrollAnimator store;

    public LoadPlaylistsContinuation(final Producer composeFunction, final Function1 composeFunction2, final int n) {
        (this.store = new ScrollAnimator(0, false)).put(n, new KeyedItem(composeFunction2, composeFunction));
    }

    @Override
    public final ScrollAnimator getStore() {
        return this.store;
    }
}
