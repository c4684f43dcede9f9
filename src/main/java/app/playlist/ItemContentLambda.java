/*
 * Groups four three-argument composable bodies in one class, chosen by variant, all reading the
 * same MutableState. Variant 0 draws a 20-sized icon picked by the state's boolean and tinted with
 * the color it is passed; BoxConstraintsLambda uses it for its toggle icon. Variants 1, 2 and any
 * other value each emit a spacer inside a lazy-list item, sized 70 or 10 depending on a check
 * applied to the state.
 */
package app.playlist;

import LazyList.ItemScope;

public final class ItemContentLambda extends ChangeCheck.Lambda implements ComposeFunctions.BoolCallback {
    public final ComposerHolder.MutableState $darkState;

    // Picks which of the bundled lambda bodies invoke runs.
    public final int variant;

    public ItemContentLambda(int i, ComposerHolder.MutableState mutableState) {
        super(3);
        this.variant = i;
        this.$darkState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        ComposerHolder.MutableState mutableState = this.$darkState;
        Arrangements.Alignment2 alignment2 = Arrangements.Alignment2.INSTANCE;
        switch (this.variant) {
            case 0:
                // The long taken from the first argument's durationMs field is both the tint color
                // and the value the change check compares.
                long colorValue = ((AnimationCore.ColorUtils) obj).durationMs;
                ComposerHolder.Composer composer = (ComposerHolder.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(colorValue) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ApiResult.Holder iconHolder = VectorIconsKt.ICON_SET;
                    // The value is re-read on each recomposition: true selects ICON_MENU and false
                    // selects ICON_MENU_LIGHT.
                    Graphics.Icon icon = ((Boolean) mutableState.getValue()).booleanValue() ? (Graphics.Icon) VectorIconsKt.ICON_MENU.getValue() : (Graphics.Icon) VectorIconsKt.ICON_MENU_LIGHT.getValue();
                    // The shift moves this lambda's change bits for the color into the fourth
                    // parameter's position. For example, 4 << 9 = 2048, 2048 & 7168 = 2048, and OR
                    // 432 gives 2480.
                    Material.ArrayUtilsKt.Icon(icon, null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(alignment2, 20), colorValue, composer, ((intValue << 9) & 7168) | 432);
                }
                return unit;
            case 1:
                ItemScope itemScope = (ItemScope) obj;
                ComposerHolder.Composer composer2 = (ComposerHolder.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // No parameter is checked for changes here. Skipping happens only when bit 16 is
                // set and bit 1 is clear: 16 may skip, 17 always recomposes.
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The spacer size is 70 when ARJ on the state returns true, otherwise 10.
                    LayoutKt.SpacerKt.spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.ARJ(mutableState) ? (float) 70 : 10));
                }
                return unit;
            case 2:
                ItemScope itemScope2 = (ItemScope) obj;
                ComposerHolder.Composer composer3 = (ComposerHolder.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    LayoutKt.SpacerKt.spacer(composer3, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.ARJ(mutableState) ? (float) 70 : 10));
                }
                return unit;
            // Any variant other than 0, 1 or 2 falls through to this spacer body, which matches
            // cases 1 and 2.
            default:
                ItemScope itemScope3 = (ItemScope) obj;
                ComposerHolder.Composer composer4 = (ComposerHolder.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    LayoutKt.SpacerKt.spacer(composer4, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.ARJ(mutableState) ? (float) 70 : 10));
                }
                return unit;
        }
    }
}
