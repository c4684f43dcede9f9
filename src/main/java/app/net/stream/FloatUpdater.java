package app.net.stream;

public final class FloatUpdater extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final int caseIndex;
    public final FloatTransform transform;
    public final ChangeCheck.TouchPositionHolder stateHolder;

    public FloatUpdater(ChangeCheck.TouchPositionHolder holder, FloatTransform floatTransform, int i) {
        super(2);
        this.caseIndex = i;
        this.stateHolder = holder;
        this.transform = floatTransform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases move position by the transformed delta, delta = input minus current position;
        // the second argument is unboxed only for type checking.
        switch (this.caseIndex) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                ChangeCheck.TouchPositionHolder holder = this.stateHolder;
                float f = holder.position;
                // Example: position 10, input 14 and a transform that halves its argument give 10
                // + 2 = 12.
                holder.position = this.transform.invoke(floatValue - f) + f;
                return ApiResult.Unit.INSTANCE;
            default:
                float floatValue2 = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                ChangeCheck.TouchPositionHolder holder2 = this.stateHolder;
                float f2 = floatValue2 - holder2.position;
                float f3 = this.transform.invoke(f2);
                // Same result as case 0; only the order of the additions differs.
                holder2.position += f3;
                return ApiResult.Unit.INSTANCE;
        }
    }
}
