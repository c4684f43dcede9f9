/*
 * Applies one of five graphicsLayer blocks to the receiver, chosen by variant and all computed
 * from the same fraction. Each case casts the argument, rejects null, and sets some of A2A3,
 * AFK6G99Kuy9e8cSa, AGcnVR5li and ATPKj1hSOFTWM3f.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* graphicsLayer blocks chosen by variant, all driven by the same animation fraction. */
public final class GraphicsLayerBlock2 extends Lambda implements Function1 {
    public final int variant;
    public final float fraction;
    public GraphicsLayerBlock2(float fraction, int variant) { super(1); this.variant = variant; this.fraction = fraction; }
    @Override public Object invoke(Object graphicsLayer) {
        switch (variant) {
            case 0: {
                Ag26t.AbOjmjJJS_2 e = (Ag26t.AbOjmjJJS_2) graphicsLayer;
                Intrinsics.checkNotNullParameter(e, "$this$graphicsLayer");
                e.A2A3(fraction);
                // Goes from 0.6 at fraction 0 to 1.1 at fraction 1, and the same value goes to
                // both setters below.
                float s = (fraction * 0.5f) + 0.6f;
                e.AFK6G99Kuy9e8cSa(s);
                e.AGcnVR5li(s);
                return Unit.INSTANCE;
            }
            case 1: {
                Ag26t.AbOjmjJJS_2 e = (Ag26t.AbOjmjJJS_2) graphicsLayer;
                Intrinsics.checkNotNullParameter(e, "$this$graphicsLayer");
                e.A2A3(fraction);
                // At fraction 1 this is 0; at fraction 0 it is ten times A3XLSYs(), so the value
                // shrinks linearly as fraction grows.
                e.ATPKj1hSOFTWM3f((1.0f - fraction) * (e.A3XLSYs() * 10));
                return Unit.INSTANCE;
            }
            case 2: {
                Ag26t.AbOjmjJJS_2 e = (Ag26t.AbOjmjJJS_2) graphicsLayer;
                Intrinsics.checkNotNullParameter(e, "$this$graphicsLayer");
                e.ATPKj1hSOFTWM3f(fraction);
                return Unit.INSTANCE;
            }
            case 3: {
                Ag26t.AbOjmjJJS_2 e = (Ag26t.AbOjmjJJS_2) graphicsLayer;
                Intrinsics.checkNotNullParameter(e, "$this$graphicsLayer");
                // Grows from 1.0 to 1.55 as fraction goes from 0 to 1, while the A2A3 value falls
                // from 0.4 to 0.
                float s = (fraction * 0.55f) + 1.0f;
                e.AFK6G99Kuy9e8cSa(s);
                e.AGcnVR5li(s);
                e.A2A3((1.0f - fraction) * 0.4f);
                return Unit.INSTANCE;
            }
            // Covers every variant other than 0 to 3.
            default: {
                Ag26t.AbOjmjJJS_2 e = (Ag26t.AbOjmjJJS_2) graphicsLayer;
                Intrinsics.checkNotNullParameter(e, "$this$graphicsLayer");
                // At fraction 1 this gives 0.75 and the A2A3 value 0.85; at fraction 0 both are 1.
                float s = 1.0f - (0.25f * fraction);
                e.AFK6G99Kuy9e8cSa(s);
                e.AGcnVR5li(s);
                e.A2A3(1.0f - (fraction * 0.15f));
                return Unit.INSTANCE;
            }
        }
    }
}
