/*
 * A duration-based animation spec whose vectorized form is a VectorizedSnapSpec with typeTag as
 * its delay; the converter passed in is ignored.
 */
package app.compose.internal;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedSnapSpec;

public final class IntTokenKey implements DurationBasedAnimationSpec {

    public final int typeTag;

    public IntTokenKey(int typeTag) {
        this.typeTag = typeTag;
    }

    /**
     * Equality depends only on the tag, and hashCode returns the tag itself, so two instances with
     * the same tag are interchangeable as keys.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntTokenKey && ((IntTokenKey) obj).typeTag == this.typeTag;
    }

    @Override
    public final int hashCode() {
        return this.typeTag;
    }

    @Override
    public final VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter cache) {
        return new VectorizedSnapSpec(this.typeTag);
    }
}
