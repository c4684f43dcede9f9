/*
 * Restart lambda for the PlayerScreenKt.renderControls composable: it captures every argument of
 * one call and, when invoked with a Composer, replays the same call with that Composer. The first
 * three captured values are the UI state, colors and modifier. They are followed by a long run of
 * Function0 and Function1 callbacks, two booleans, an int, and three ints that carry change flags.
 * invoke rebuilds those flag words before calling, so a re-run sees the captured inputs as its
 * parameters.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.font.ui.ThemeColors;
import app.player.PlayerUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderControlsLambda extends Lambda implements Function2 {
    public final Function1 $clock$9;

    public final Function1 $source$12;

    public final Function1 $target;

    public final Function1 $activeColor$8;

    public final Function0 $pending;

    public final boolean $t9;

    public final int $scope$7, $i9, $i11, $changed2;

    public final PlayerUiState $stateReader;

    public final AcQMMCXYbcDG9.AGcnVR5li_2 $modifier;

    public final ThemeColors $layoutDirection;

    /**
     * The field names do not tell which renderControls argument a value becomes; the constructor's
     * parameter order decides that. For example, action6 is stored here as $borderColor$13 and is
     * passed twelfth.
     */
    public final Function0 $leadingMetrics, $trailingMetrics, $targetColor$3, $textAlign$4, $surfaceTint$8, $trackColor$3, $headerColor$3, $bottomBarColor$3, $contentPadding$7, $inactiveColor$8, $headerAccent$3, $footerDivider$3, $textColor$33,
            $borderColor$13, $scrimColor$7, $onActivate$5, $secondaryAction;

    public final boolean $secondaryColor$4;

    public final Function0 $errorColor$4, $iconTint$4;

    public RenderControlsLambda(PlayerUiState stateReader, ThemeColors jColors, AcQMMCXYbcDG9.AGcnVR5li_2 modifier, Function0 action, Function0 action2, Function0 action3, Function1 andUpdateListener, Function1 andUpdateListener2, Function1 andUpdateListener3, Function0 action4, Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function0 action9, Function0 action10, Function0 action11, Function0 action12, Function0 action13, Function0 action14, Function0 action15, Function0 action16, Function0 action17, boolean z, Function0 action18, Function0 action19, int i, boolean z2, Function1 andUpdateListener4, Function0 action20, int i2, int i3, int i4) {
        super(2);
        this.$stateReader = stateReader;
        this.$layoutDirection = jColors;
        this.$modifier = modifier;
        this.$leadingMetrics = action;
        this.$trailingMetrics = action2;
        this.$targetColor$3 = action3;
        this.$clock$9 = andUpdateListener;
        this.$activeColor$8 = andUpdateListener2;
        this.$target = andUpdateListener3;
        this.$textAlign$4 = action4;
        this.$surfaceTint$8 = action5;
        this.$borderColor$13 = action6;
        this.$inactiveColor$8 = action7;
        this.$headerColor$3 = action8;
        this.$headerAccent$3 = action9;
        this.$trackColor$3 = action10;
        this.$secondaryAction = action11;
        this.$bottomBarColor$3 = action12;
        this.$textColor$33 = action13;
        this.$contentPadding$7 = action14;
        this.$errorColor$4 = action15;
        this.$scrimColor$7 = action16;
        this.$footerDivider$3 = action17;
        this.$t9 = z;
        this.$iconTint$4 = action18;
        this.$onActivate$5 = action19;
        this.$scope$7 = i;
        this.$secondaryColor$4 = z2;
        this.$source$12 = andUpdateListener4;
        this.$pending = action20;
        // i2, i3 and i4 become the three flag words, in that order; $i11 is the first one handed
        // on.
        this.$i11 = i2;
        this.$i9 = i3;
        this.$changed2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit, which Compose reads as a force flag, makes the replayed call run
        // instead of being skipped; each word is then passed through updateChangedFlags before
        // use.
        int changed = RecomposeScopeImplKt.updateChangedFlags($i11 | 1);
        int stabilize = RecomposeScopeImplKt.updateChangedFlags($i9);
        int stabilize2 = RecomposeScopeImplKt.updateChangedFlags($changed2);
        // The argument list mirrors the constructor's order, with the Composer and the three
        // rebuilt flag words appended last, so adding a parameter to renderControls means updating
        // the constructor, the fields and this call together.
        PlayerScreenKt.renderControls($stateReader, $layoutDirection, $modifier, $leadingMetrics, $trailingMetrics, $targetColor$3, $clock$9, $activeColor$8, $target, $textAlign$4, $surfaceTint$8, $borderColor$13, $inactiveColor$8, $headerColor$3, $headerAccent$3, $trackColor$3, $secondaryAction, $bottomBarColor$3, $textColor$33, $contentPadding$7, $errorColor$4, $scrimColor$7, $footerDivider$3, $t9, $iconTint$4, $onActivate$5, $scope$7, $secondaryColor$4, $source$12, $pending, composer, changed, stabilize, stabilize2);
        return Unit.INSTANCE;
    }
}
