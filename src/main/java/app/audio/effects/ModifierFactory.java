/*
 * Defines two three-argument composable callbacks chosen by caseIndex. Content (case 0) appends a
 * remembered canvas-drawing lambda to a modifier, colored by a long read from a composition local.
 * Overlay (any other index) runs or skips a child content function according to the changed flags.
 */
package app.audio.effects;

import app.selection.handle.LocalKeys;
import app.selection.handle.TimeValue;

public final class ModifierFactory extends ChangeCheck.Lambda implements ComposeFunctions.BoolCallback {
    public static final ModifierFactory Content = new ModifierFactory(3, 0);
    public static final ModifierFactory Overlay = new ModifierFactory(3, 1);
    public final int caseIndex;

    public ModifierFactory(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (caseIndex) {
            case 0: {
                Arrangements.Modifier modifier = (Arrangements.Modifier) a;
                ComposerHolder.Composer composer = (ComposerHolder.Composer) b;
                ((Number) c).intValue();
                composer.startReplaceableGroup(-2126899193);
                // The time field of the TimeValue read through LocalKeys.TimeKey becomes the draw
                // color.
                long color = ((TimeValue) composer.consume(LocalKeys.TimeKey)).time;
                Arrangements.Alignment2 alignment2 = Arrangements.Alignment2.INSTANCE;
                boolean changed = composer.changed(color);
                Object obj = composer.rememberedValue();
                // Rebuild the draw lambda only when the color changed or nothing is remembered yet
                if (changed || obj == ComposerHolder.EmptyMarkerFactory.INSTANCE) {
                    // caseIndex 0 sends RippleCanvasDraw to its default branch, which draws a
                    // circle at the canvas centre.
                    obj = new RippleCanvasDraw(color, 0);
                    composer.updateRememberedValue(obj);
                }
                Arrangements.Modifier modifierThen = modifier.then(androidx.compose.ui.draw.A2A3_2.A3BVP3ueHlRw(alignment2, (ComposeFunctions.Function1) obj));
                composer.setDefaultsEnabled(false);
                return modifierThen;
            }
            default: {
                ComposeFunctions.Function2 function2 = (ComposeFunctions.Function2) a;
                ComposerHolder.Composer composer = (ComposerHolder.Composer) b;
                int intValue = ((Number) c).intValue();
                // When the flags carry no changed bits for the argument, bit 4 or bit 2 is set
                // from composer.changed.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(function2) ? 4 : 2;
                }
                // Skips only when bits 1 and 4 are set, bit 0 is clear and the composer is
                // skipping. For example, incoming 16 with an unchanged function becomes 18 and may
                // skip, while 0 becomes 2 and always runs.
                if ((intValue & 19) != 18 || !composer.isSkipping()) {
                    function2.invoke(composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return ApiResult.Unit.INSTANCE;
            }
        }
    }
}
