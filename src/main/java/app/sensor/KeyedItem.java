/*
 * Pairs a key function with a four-argument content function so that one interval of lazy layout
 * content can expose its key through getKey and its content through value.
 */
package app.sensor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class KeyedItem implements LazyLayoutIntervalContent.Interval {
    public final Function4 value;
    public final Function1 key;

    /**
     * Arguments arrive key first, content second.
     */
    public KeyedItem(final Function1 composeFunction, final Function4 composeFunction2) {
        this.key = composeFunction;
        this.value = composeFunction2;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
