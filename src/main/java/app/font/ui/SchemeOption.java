/*
 * Zero-argument lambdas that produce default values chosen by index: a new JunCorners from
 * LIGHT_TONE, the Float 1.0, SurfaceStyle.SOLID, an empty list, or false for index 4 and above.
 * ColorSchemes uses NONE, SCALE, SHAPE and TONAL_SPEC as composition-local defaults.
 */
package app.font.ui;

import app.font.ui.ComposeLocals.SurfaceStyle;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SchemeOption extends Lambda implements Function0 {

    public static final SchemeOption NONE = new SchemeOption(0, 0);
    public static final SchemeOption SCALE = new SchemeOption(0, 1);
    public static final SchemeOption SHAPE = new SchemeOption(0, 2);
    public static final SchemeOption TONAL_SPEC = new SchemeOption(0, 3);
    public static final SchemeOption BRUSH = new SchemeOption(0, 4);

    public final int index;

    public SchemeOption(int n, int n2) {
        // n is passed on as the lambda's arity, which is 0 for every declared instance.
        super(n);
        this.index = n2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new JunCorners(ColorSchemes.LIGHT_TONE);
            case 1:
                return Float.valueOf(1.0f);
            case 2:
                return SurfaceStyle.SOLID;
            case 3:
                return EmptyList.INSTANCE;
            default:
                return Boolean.FALSE;
        }
    }
}
