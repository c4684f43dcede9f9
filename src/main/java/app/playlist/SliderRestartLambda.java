package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.privacy.BandAnchor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restart lambda of PrivacyScreens.PercentageSlider: calls it again with the same arguments. Kind 0
 * is registered at the end of the slider, kind 1 at its early return for an empty range.
 */
public final class SliderRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final float value;
    public final Function1 onValueChange;
    public final ClosedFloatingPointRange range;
    public final Modifier modifier;
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final List snapPoints;
    public final float keyStep;
    public final long primaryColor;
    public final long secondaryColor;
    public final int changed;
    public final int defaultMask;
    public final int kind;

    public SliderRestartLambda(float value, Function1 onValueChange, ClosedFloatingPointRange range, Modifier modifier,
            int steps, Function0 onValueChangeFinished, List snapPoints, float keyStep, long primaryColor,
            long secondaryColor, int changed, int defaultMask, int kind) {
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.range = range;
        this.modifier = modifier;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.snapPoints = snapPoints;
        this.keyStep = keyStep;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BandAnchor.PercentageSlider(value, onValueChange, range, modifier, steps, onValueChangeFinished, snapPoints,
                keyStep, primaryColor, secondaryColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaultMask);
        return Unit.INSTANCE;
    }
}
