/*
 * Captures every argument of a pager composable call in a Function2 that takes a Composer and an
 * int. invoke ignores the int and forwards all captured values, in a fixed order, to
 * OffsetFactory.create. The first change mask is passed through ComposeSlotWriter.encodeKey with
 * its lowest bit forced on. The second mask is encoded unchanged, and the default mask is passed
 * through raw.
 */
package app.sensor;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.composer.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.decay.DecaySpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.icon.IconSpec;
import app.internal.ContinuationBase;
import app.offset.OffsetFactory;
import app.result.UnitResult;
import app.snap.AnimationSpec;
import app.snap.Direction;
import app.ui.layout.FetchSongsBlock;

public final class SnapBodyLambda extends ContinuationBase implements Function2 {
    public final PagerState $state;
    public final Modifier $contentPadding;
    public final FetchSongsBlock $pageWindowInfo;
    public final SnapCallback $pageWrapper;
    public final int $pageSize;
    public final float $snapVelocityThreshold;
    public final Alignment $snapThreshold;
    public final Direction $snapDirection;
    public final boolean $snapToEdge;
    public final boolean $enableBoundarySolver;
    public final Function1 $key;
    public final DecaySpec $decayAnimationSpec;
    public final AnimationSpec $animationSpec;
    public final IconSpec $verticalAlignment;
    /**
     * $changed, $changed1 and $default are integer bitmasks that are only re-encoded or forwarded,
     * never inspected here.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Arguments are stored one to one in field order; go by the declared types rather than the
     * field names, for example $contentPadding holds a Modifier.
     */
    public SnapBodyLambda(final PagerState pagerState, final Modifier arrangementModifier, final FetchSongsBlock nameSearchCache, final SnapCallback snapcallback, final int n, final float n2, final Alignment snapThreshold, final Direction direction, final boolean b, final boolean b2, final Function1 keyFunction, final DecaySpec decayAnimationSpec, final AnimationSpec animationSpec, final IconSpec verticalAlignment, final int n3, final int n4, final int n5) {
        this.$state = pagerState;
        this.$contentPadding = arrangementModifier;
        this.$pageWindowInfo = nameSearchCache;
        this.$pageWrapper = snapcallback;
        this.$pageSize = n;
        this.$snapVelocityThreshold = n2;
        this.$snapThreshold = snapThreshold;
        this.$snapDirection = direction;
        this.$snapToEdge = b;
        this.$enableBoundarySolver = b2;
        this.$key = keyFunction;
        this.$decayAnimationSpec = decayAnimationSpec;
        this.$animationSpec = animationSpec;
        this.$verticalAlignment = verticalAlignment;
        this.$changed = n3;
        this.$changed1 = n4;
        this.$default = n5;
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // OR-ing 0x1 sets bit 0 of the first mask before encoding, so a captured value of 4 is
        // encoded as 5.
        final int encodeKey = ComposeSlotWriter.encodeKey(this.$changed | 0x1);
        final int encodeKey2 = ComposeSlotWriter.encodeKey(this.$changed1);
        // This argument order must match OffsetFactory.create's parameter order exactly. Several
        // neighbours share a type (two booleans, several ints), so a swap would still compile but
        // pass the wrong values.
        OffsetFactory.create(this.$state, this.$contentPadding, this.$pageWindowInfo, this.$pageWrapper, this.$pageSize, this.$snapVelocityThreshold, this.$snapThreshold, this.$snapDirection, this.$snapToEdge, this.$enableBoundarySolver, this.$key, this.$decayAnimationSpec, this.$animationSpec, this.$verticalAlignment, composer, encodeKey, encodeKey2, this.$default);
        return UnitResult.INSTANCE;
    }
}
