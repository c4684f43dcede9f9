/*
 * Captures every argument of one PrivacyScreens.PercentageSlider call so the call can be replayed
 * later as a two-argument function. invoke takes a Composer and a Number, sets the lowest bit of
 * the stored change flags, passes them through ComposeSlotWriter.updateChangedFlags, and re-runs
 * the slider call with the stored values and the given Composer. The variant field picks a switch
 * branch, but both branches run the same code.
 */
package app.playlist;

import ComposerHolder.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.ranges.ClosedFloatingPointRange;
import app.ui.privacy.PrivacyScreens;
import java.util.List;

public final class ContentSlot extends Lambda implements Function2 {
    public final int variant;
    public final float $value;
    public final Function1 $onValueChange;
    public final ClosedFloatingPointRange $modifier;
    public final Modifier $appearance;
    public final int $mode;
    public final Function0 $onFinished;
    public final List $items;
    public final float $scale;
    public final long $activeColor;
    public final long $inactiveColor;
    /**
     * Change flags from the original caller; invoke ORs in 1 before forwarding, so a stored 4
     * reaches updateChangedFlags as 5.
     */
    public final int $$changed;
    /**
     * Bit mask forwarded to PercentageSlider unchanged.
     */
    public final int $$default;

    public ContentSlot(float $value, Function1 $onValueChange, ClosedFloatingPointRange $modifier, Modifier $appearance,
            int $mode, Function0 $onFinished, List $items, float $scale, long $activeColor, long $inactiveColor,
            int $$changed, int $$default, int variant) {
        // Arity 2 matches invoke(Object, Object) below.
        super(2);
        this.variant = variant;
        this.$value = $value;
        this.$onValueChange = $onValueChange;
        this.$modifier = $modifier;
        this.$appearance = $appearance;
        this.$mode = $mode;
        this.$onFinished = $onFinished;
        this.$items = $items;
        this.$scale = $scale;
        this.$activeColor = $activeColor;
        this.$inactiveColor = $inactiveColor;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Both variants recompose the same slider.
        switch (this.variant) {
            case 0: {
                ((Number) arg1).intValue();
                int changedFlags = ComposeSlotWriter.updateChangedFlags(this.$$changed | 1);
                PrivacyScreens.PercentageSlider(this.$value, this.$onValueChange, this.$modifier, this.$appearance,
                        this.$mode, this.$onFinished, this.$items, this.$scale, this.$activeColor,
                        this.$inactiveColor, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            // Every variant other than 0, such as 1 or -3, lands here.
            default: {
                ((Number) arg1).intValue();
                int changedFlags = ComposeSlotWriter.updateChangedFlags(this.$$changed | 1);
                PrivacyScreens.PercentageSlider(this.$value, this.$onValueChange, this.$modifier, this.$appearance,
                        this.$mode, this.$onFinished, this.$items, this.$scale, this.$activeColor,
                        this.$inactiveColor, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
