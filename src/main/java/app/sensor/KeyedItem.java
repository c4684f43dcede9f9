package app.sensor;

import kotlin.jvm.functions.Function1;
import app.functions.Producer;
import app.lazy.KeyProvider;

/**
 * Pairs a key function with a value producer. The constructor takes the key first and the value
 * second.
 */
public final class KeyedItem implements KeyProvider {
    public final Producer value;
    public final Function1 key;

    public KeyedItem(final Function1 composeFunction, final Producer composeFunction2) {
        this.key = composeFunction;
        this.value = composeFunction2;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
