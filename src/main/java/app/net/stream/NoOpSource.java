package app.net.stream;

public final class NoOpSource extends Arrangements.BaseNode implements PointerHolder.KeyedNode {
    /**
     * A single shared key, so every NoOpSource instance reports the same key.
     */
    public static final NodeKey KEY = new NodeKey();
    public boolean enabled;

    @Override
    public final Object getKey() {
        return KEY;
    }
}
