/*
 * A one-argument function object that adapts its argument and passes it to a wrapped Function1,
 * with the constructor int choosing the adaptation. Variants 0 and 1 rebuild a packed int pair
 * after mapping its low half through the target. Variant 2 wraps the target in an
 * IdentifiedElement with a fresh id. Variants 5 and 6 truncate a number to int. The other variants
 * pass the value on as is, dropping a null Uri or null-checking a song, string or canvas first.
 * Every variant except 0, 1 and 2 returns the unit value.
 */
package app.animation;

import app.music.Song2;

import android.net.Uri;

public final class ForwardingLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.Function1 {
    // Selects which lambda body runs.
    public final int variant;
    /**
     * Receives the adapted argument. For variant 2 it is stored in the new element and not called.
     */
    public final ComposeFunctions.Function1 target;

    public ForwardingLambda(int i, ComposeFunctions.Function1 function1) {
        super(1);
        this.variant = i;
        this.target = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    long longValue = ((geometry.LongValue) obj).value;
                    // The low 32 bits hold the second coordinate and the high 32 bits the first.
                    // For example, 0x0000000300000005 gives first 3 and second 5, and only the 5
                    // goes through the target.
                    Integer num = (int) (longValue & 4294967295L);
                    // The high half is kept unchanged and joined to the mapped low half by
                    // intOffset.
                    long j = OffsetFactory.Offsets.intOffset((int) (longValue >> 32), ((Number) this.target.invoke(num)).intValue());
                    return new geometry.LongValue(j);
                }
            case 1:
                {
                    long longValue2 = ((geometry.LongValue) obj).value;
                    Integer num2 = (int) (longValue2 & 4294967295L);
                    long j2 = OffsetFactory.Offsets.intOffset((int) (longValue2 >> 32), ((Number) this.target.invoke(num2)).intValue());
                    return new geometry.LongValue(j2);
                }
            case 2:
                {
                    identity.IdScope scope = (identity.IdScope) obj;
                    int incrementAndGet;
                    // The lock makes the read and increment one step, so concurrent callers get
                    // different ids. The id used is the value from before the increment.
                    synchronized (identity.IdCounter.lock) {
                        incrementAndGet = identity.IdCounter.next++;
                    }
                    ComposeFunctions.Function1 block = this.target;
                    return new identity.IdentifiedElement(incrementAndGet, scope, block);
                }
            case 3:
                {
                    Uri uri = (Uri) obj;
                    // A null Uri is dropped without calling the target, and the unit value is
                    // still returned.
                    if (uri != null) {
                        this.target.invoke(uri);
                    }
                    return ApiResult.UnitValue.INSTANCE;
                }
            case 4:
                {
                    Uri uri2 = (Uri) obj;
                    if (uri2 != null) {
                        this.target.invoke(uri2);
                    }
                    return ApiResult.UnitValue.INSTANCE;
                }
            case 5:
                {
                    // floatValue and then the int cast truncates toward zero, so 2.9 becomes 2 and
                    // -2.9 becomes -2. NaN becomes 0.
                    Integer value = (int) ((Number) obj).floatValue();
                    this.target.invoke(value);
                    return ApiResult.UnitValue.INSTANCE;
                }
            case 6:
                {
                    Integer value = (int) ((Number) obj).floatValue();
                    this.target.invoke(value);
                    return ApiResult.UnitValue.INSTANCE;
                }
            case 7:
                {
                    Song2 it = (Song2) obj;
                    // The song is null-checked by name before it is passed on.
                    ChangeCheck.ValueChecks.checkNotNullParameter(it, "it");
                    this.target.invoke(it);
                    return ApiResult.UnitValue.INSTANCE;
                }
            case 8:
                {
                    String msg = (String) obj;
                    ChangeCheck.ValueChecks.checkNotNullParameter(msg, "msg");
                    this.target.invoke(msg);
                    return ApiResult.UnitValue.INSTANCE;
                }
            case 9:
                {
                    drawing.DrawingScope canvas = (drawing.DrawingScope) obj;
                    ChangeCheck.ValueChecks.checkNotNullParameter(canvas, "$this$Canvas");
                    this.target.invoke(canvas);
                    return ApiResult.UnitValue.INSTANCE;
                }
            default:
                {
                    Uri uri3 = (Uri) obj;
                    if (uri3 != null) {
                        this.target.invoke(uri3);
                    }
                    return ApiResult.UnitValue.INSTANCE;
                }
        }
    }
}
