/*
 * Wraps another OffsetFunction, reuses its config, and reshapes its computed offset using the
 * pager's page size and spacing. A zero result from the delegate is replaced by minus one page
 * size, adjusted by spacing when recordItem is true, then passed through a helper with -decay and
 * decay. A non-zero result is met by stepping in spacing units from minus one page size.
 */
package app.sensor;

import app.animation.OffsetFunction;
import app.compose.internal.SnapConfig;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

public final class SnapOffsetFunction implements OffsetFunction {
    public final OffsetFunction delegate;
    public final SnapConfig snapConfig;
    public final PagerState state;

    public SnapOffsetFunction(PagerState pagerState, OffsetFunction originalOffset) {
        this.state = pagerState;
        this.delegate = originalOffset;
        this.snapConfig = originalOffset.getConfig();
    }

    @Override
    public final SnapConfig getConfig() {
        return this.snapConfig;
    }

    @Override
    public final float computeOffset(float offset, float velocity, float decay) {
        float computeOffset = this.delegate.computeOffset(offset, velocity, decay);
        if (computeOffset == 0.0f) {
            int pageSize = this.state.pageSize;
            float f3 = 0.0f;
            // A page size of zero returns 0 without calling the helper.
            if (pageSize != 0) {
                float f4 = ((float) pageSize) * -1.0f;
                if (((Boolean) this.state.recordItem.getValue()).booleanValue()) {
                    f3 = f4 + ((float) this.state.getSpacing());
                } else {
                    f3 = f4;
                }
                f3 = AntiFRpGw_2.A_xYUUnTW1n(f3, -decay, decay);
            }
            return f3;
        }
        // Step in spacing units until the delegate's offset is reached or passed.
        float pageSize2 = ((float) this.state.pageSize) * -1.0f;
        // Zero spacing returns the delegate's offset unchanged, which also keeps the stepping
        // loops below from running forever.
        if (this.state.getSpacing() == 0) {
            return computeOffset;
        }
        // Example with page size 100 and spacing 30: a target of 50 steps -100, -70, -40, -10, 20,
        // 50 and stops at 50, while a target of 55 ends at 80.
        if (computeOffset > 0.0f) {
            while (pageSize2 < computeOffset) {
                pageSize2 += (float) this.state.getSpacing();
            }
        } else if (computeOffset < 0.0f) {
            while (pageSize2 > computeOffset) {
                pageSize2 -= (float) this.state.getSpacing();
            }
        }
        return pageSize2;
    }
}
