package app.playlist;

/**
 * Icon content lambda. Mode 0 tints the icon through ColorFilter, while every other mode draws it
 * untinted.
 */
public final class ComposeBoxLambda extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final int mode;
    public final float padding;
    public final long durationMillis;


    public ComposeBoxLambda(float padding, int mode, long durationMillis) {
       super(2);
       this.mode = mode;
       this.padding = padding;
       this.durationMillis = durationMillis;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        float paddingValue = padding;
        ComposeUi.Alignment2 alignment2 = ComposeUi.Alignment2.INSTANCE;
        switch (mode) {
            case 0: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) arg1;
                // A changed value with low bits equal to 2 means no argument changed. When the
                // composer may skip, the whole group is skipped and nothing is drawn.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This local is not used afterward. The icon comes from getIcon().
                    ApiResult.LazyValue lazyValue = VectorIconsKt.ICON_ADD;
                    // The value 48 is passed as the changed flags of the Icon call.
                    Material.IconKt.Icon(VectorIconsKt.getIcon(), null, androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.foundation.layout.PaddingKt.padding(alignment2, paddingValue), ComposeLocalKeys.LocalContentColor), durationMillis, composer, 48);
                }
                return unit;
            }

            default: {
                ComposerHolder.Composer composer2 = (ComposerHolder.Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ApiResult.LazyValue lazyValue2 = VectorIconsKt.ICON_ADD;
                    Material.IconKt.Icon(VectorIconsKt.getIcon(), null, androidx.compose.foundation.layout.PaddingKt.padding(alignment2, paddingValue), durationMillis, composer2, 48);
                }
                return unit;
            }
        }
    }
}
