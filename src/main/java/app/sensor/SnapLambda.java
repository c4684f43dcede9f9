/*
 * Chooses a snap target from three floats: the first is compared against a fling threshold, and
 * the other two are candidate results. A first value whose magnitude reaches Dimens.Threshold in
 * pixels returns the third value when positive and the second when negative. Below that threshold,
 * the choice depends on the fractional scroll position, the captured threshold and a forward flag
 * that follows orientation and layout direction.
 */
package app.sensor;

import app.net.stream.Orientation;
import app.functions.BoolCallback;
import app.internal.ContinuationBase;
import app.snap.Dimens;
import app.unit.DensityScope;
import app.unit.LayoutDirection;

public final class SnapLambda extends ContinuationBase implements BoolCallback {
    public final LayoutDirection $layoutDirection;
    public final PagerState $state;
    public final float $threshold;

    public SnapLambda(PagerState state, LayoutDirection layoutDirection, float f3) {
        this.$state = state;
        this.$layoutDirection = layoutDirection;
        this.$threshold = f3;
        super(3);
    }

    @Override
    public final Object invoke(Object offset, Object obj2, Object obj3) {
        float floatValue = ((Number) offset).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        float floatValue3 = ((Number) obj3).floatValue();
        PlayRecord playRecord = this.$state;
        // Vertical layouts and left-to-right horizontal layouts use the helper's result as is;
        // right-to-left horizontal layouts negate it.
        boolean isForwardScroll = playRecord.getLayoutInfo().orientation == Orientation.Vertical ? android.support.v4.media.session.A3BVP3ueHlRw_2.ARJ(playRecord) : this.$layoutDirection == LayoutDirection.Ltr ? android.support.v4.media.session.A3BVP3ueHlRw_2.ARJ(playRecord) : !android.support.v4.media.session.A3BVP3ueHlRw_2.ARJ(playRecord);
        int pageCount = playRecord.getLayoutInfo().pageCount;
        // A page count of zero gives 0 instead of dividing. f3 is the fractional part, so about
        // 2.3 gives about 0.3; truncation keeps the sign, so -2.3 gives about -0.3.
        float scrollPosition = pageCount == 0 ? 0.0f : android.support.v4.media.session.A3BVP3ueHlRw_2.AIdY2vfEuPg(playRecord) / pageCount;
        float f3 = scrollPosition - ((float) ((int) scrollPosition));
        DensityScope density = playRecord.density;
        // 0: below the fling threshold, 1: positive fling, 2: negative fling.
        int sign = Math.abs(floatValue) < density.toPx(Dimens.Threshold) ? 0 : floatValue > 0.0f ? 1 : 2;
        if (sign == 0) {
            // Past the captured threshold, the third value wins when moving forward and the second
            // otherwise.
            if (Math.abs(f3) > this.$threshold) {
                return isForwardScroll ? floatValue3 : floatValue2;
            }
            if (Math.abs(scrollPosition) >= Math.abs(Math.min(playRecord.density.toPx(CalendarUtil.Threshold), playRecord.calculateTotalSpacePerItem() / 2.0f) / playRecord.calculateTotalSpacePerItem())) {
                if (isForwardScroll) {
                    return floatValue2;
                }
                return floatValue3;
            } else if (!(Math.abs(floatValue2) < Math.abs(floatValue3))) {
                return floatValue3;
            } else {
                return floatValue2;
            }
        } else if (sign != 1) {
            // A negative fast first value (sign 2) returns the second candidate.
            return sign != 2 ? 0.0f : floatValue2;
        } else {
            return floatValue3;
        }
    }
}
