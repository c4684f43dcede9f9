/*
 * Two-argument float callback that moves a shared float holder through a FloatTransform; caseIndex
 * picks one of two formulas, and the second argument is unboxed but its value is not used.
 */
package app.net.stream;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FloatUpdater extends Lambda implements Function2 {
    public final int caseIndex;
    public final FloatTransform transform;
    public final Ref.FloatRef stateHolder;

    public FloatUpdater(Ref.FloatRef holder, FloatTransform floatTransform, int i) {
        super(2);
        this.caseIndex = i;
        this.stateHolder = holder;
        this.transform = floatTransform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                Ref.FloatRef holder = this.stateHolder;
                float f = holder.element;
                // Transforms the gap from the current value and adds it back: holder 2, input 5,
                // doubling transform gives 6 + 2 = 8.
                holder.element = this.transform.invoke(floatValue - f) + f;
                return ApiResult.Unit.INSTANCE;
            default:
                float floatValue2 = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                Ref.FloatRef holder2 = this.stateHolder;
                float f2 = floatValue2 - holder2.element;
                float f3 = this.transform.invoke(f2);
                // Gives the same result as case 0 but writes through +=; holder 2, input 5,
                // doubling transform again yields 8.
                holder2.element += f3;
                return ApiResult.Unit.INSTANCE;
        }
    }
}
