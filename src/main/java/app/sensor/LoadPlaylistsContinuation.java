/*
 * Builds lazy layout content that holds exactly one interval of n items, backed by a single
 * KeyedItem, and hands that interval list to the layout through getIntervals.
 */
package app.sensor;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

public final class LoadPlaylistsContinuation extends LazyLayoutIntervalContent {
    public final MutableIntervalList store;

    /**
     * The argument order is swapped on the way in: the second argument becomes KeyedItem's key and
     * the first becomes its content.
     */
    public LoadPlaylistsContinuation(final Function4 composeFunction, final Function1 composeFunction2, final int n) {
        (this.store = new MutableIntervalList()).addInterval(n, new KeyedItem(composeFunction2, composeFunction));
    }

    @Override
    public final MutableIntervalList getIntervals() {
        return this.store;
    }
}
