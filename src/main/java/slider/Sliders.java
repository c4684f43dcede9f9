/*
 * Forwards every slider argument, unchanged and in the same order, to BandAnchor.PercentageSlider,
 * so callers reaching for this name draw the app's slider.
 */
package slider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.privacy.BandAnchor;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Home of the name slider.Sliders, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for the app's slider (BandAnchor.PercentageSlider).
 */
public final class Sliders {
    private Sliders() {
    }

    /**
     * Keep this exact parameter order and count. changed and defaultMask are Compose bit flags
     * that the caller computes per argument position, so reordering or adding a parameter shifts
     * which argument each bit describes.
     */
    public static void slider(float value, Function1 onValueChange, ClosedFloatingPointRange range, Modifier modifier,
            int steps, Function0 onValueChangeFinished, List snapPoints, float keyStep, long primaryColor,
            long secondaryColor, Composer composer, int changed, int defaultMask) {
        BandAnchor.PercentageSlider(value, onValueChange, range, modifier, steps, onValueChangeFinished, snapPoints,
                keyStep, primaryColor, secondaryColor, composer, changed, defaultMask);
    }
}
