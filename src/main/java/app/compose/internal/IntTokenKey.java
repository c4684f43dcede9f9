package app.compose.internal;

public final class IntTokenKey implements SaveListBlock {

    public final int typeTag;

    public IntTokenKey(int typeTag) {
        this.typeTag = typeTag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Keys are equal exactly when their type tags match, and the hash is the tag, so equal
        // keys always share a hash.
        return obj instanceof IntTokenKey && ((IntTokenKey) obj).typeTag == this.typeTag;
    }

    @Override
    public final int hashCode() {
        return this.typeTag;
    }

    @Override
    public final BuiltBlock build(PlaybackCache cache) {
        // Each build returns a new summary for the tag.
        return new DaySummary(this.typeTag);
    }
}
