/*
 * Converts an offset into a fraction of a stored width and hands it to a callback: the offset is
 * unboxed, divided by the width held in the upper 32 bits of the session's packedSize, passed with
 * bounds 0 and 1 to a helper, and the result goes to fractionCallback.
 */
package app.playlist;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

// GENERATED WRAPPER: Compose Function1 (state setter)
public final class ClampedFractionSetter extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    public final int kind;
    public final ComposeFunctions.Function1 fractionCallback;
    public final Sessions.Session sizeHolder;

    public ClampedFractionSetter(ComposeFunctions.Function1 fractionCallback, Sessions.Session sizeHolder, int kind) {
        super(1);
        this.kind = kind;

        this.fractionCallback = fractionCallback;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both branches run the same steps, so every kind value gives the same result.
        switch (kind) {
        case 0:

        // position divided by the packed width (upper 32 bits), clamped to 0..1
        float state = Geometry.OffsetValue.unbox(((Geometry.OffsetValue) p1).value);
        // The shift keeps only the upper half; an upper half of 200 and an offset of 50 give 50 /
        // 200 = 0.25, while a width of 0 makes the float division yield Infinity or NaN before the
        // helper sees it.
        long rawWidth = sizeHolder.packedSize >> 32;

        int width1 = (int) rawWidth;
        float fraction = AntiFRpGw_2.A_xYUUnTW1n((state / width1), 0.0f, 1.0f);

        float fraction1 = fraction;
        fractionCallback.invoke(fraction1);
        return ApiResult.Unit.INSTANCE;
        default:

        float state1 = Geometry.OffsetValue.unbox(((Geometry.OffsetValue) p1).value);
        long rawWidth1 = sizeHolder.packedSize >> 32;

        int width2 = (int) rawWidth1;
        float fraction2 = AntiFRpGw_2.A_xYUUnTW1n((state1 / width2), 0.0f, 1.0f);

        float fraction3 = fraction2;
        fractionCallback.invoke(fraction3);
        return ApiResult.Unit.INSTANCE;
        }
    }
}
