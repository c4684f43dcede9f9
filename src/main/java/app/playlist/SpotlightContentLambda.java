/*
 * Composable lambda that renders the player's secondary controls. It holds the player state, theme
 * colors, fourteen callbacks, two booleans and a step index, all captured at creation, and
 * forwards them to PlayerControls.PlayerSecondaryControls whenever it runs. Compose calls invoke
 * with a composer and change flags; if the flags say nothing changed and the composer is skipping,
 * the previous output is kept, otherwise the controls are emitted again. Nothing is computed here,
 * so the values must reach the callee in the order it expects.
 */
package app.playlist;

public final class SpotlightContentLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {

    public final StyleHolder.PlayerUiState owner;
    public final Theme.ThemeColors cache;
    public final ComposeFunctions.Action onTap;
    public final ComposeFunctions.Action onDismiss;
    public final ComposeFunctions.Action onNext;
    public final ComposeFunctions.Function1 onPrevious;
    public final ComposeFunctions.Function1 onSkip;
    public final ComposeFunctions.Function1 onFinish;
    public final ComposeFunctions.Action onShow;
    public final ComposeFunctions.Action onHide;
    public final ComposeFunctions.Action onMeasure;
    public final ComposeFunctions.Action onLayout;
    public final ComposeFunctions.Action onEnter;
    public final ComposeFunctions.Action onExit;
    public final ComposeFunctions.Action onFocus;
    public final boolean showBubble;
    public final ComposeFunctions.Action onRetry;
    public final int stepIndex;
    public final boolean autoAdvance;

    /**
     * Stores every argument as given with no null checks; action through action11 and function1
     * through function13 map to fields by position, so callers must pass them in this order.
     */
    public SpotlightContentLambda(StyleHolder.PlayerUiState playerUiState, Theme.ThemeColors themeColors, ComposeFunctions.Action action, ComposeFunctions.Action action2, ComposeFunctions.Action action3, ComposeFunctions.Function1 function1, ComposeFunctions.Function1 function12, ComposeFunctions.Function1 function13, ComposeFunctions.Action action4, ComposeFunctions.Action action5, ComposeFunctions.Action action6, ComposeFunctions.Action action7, ComposeFunctions.Action action8, ComposeFunctions.Action action9, ComposeFunctions.Action action10, boolean z, ComposeFunctions.Action action11, int i, boolean z2) {
        super(2);
        this.owner = playerUiState;
        this.cache = themeColors;
        this.onTap = action;
        this.onDismiss = action2;
        this.onNext = action3;
        this.onPrevious = function1;
        this.onSkip = function12;
        this.onFinish = function13;
        this.onShow = action4;
        this.onHide = action5;
        this.onMeasure = action6;
        this.onLayout = action7;
        this.onEnter = action8;
        this.onExit = action9;
        this.onFocus = action10;
        this.showBubble = z;
        this.onRetry = action11;
        this.stepIndex = i;
        this.autoAdvance = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries Compose's change flags; only its lowest two bits are tested
        // below.
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        // Skip the content when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            // Fields are copied to locals and passed in declaration order, with the three
            // Function1 callbacks after the first three actions, matching the callee's parameter
            // list.
            StyleHolder.PlayerUiState playerUiState = this.owner;
            Theme.ThemeColors themeColors = this.cache;
            ComposeFunctions.Action action = this.onTap;
            ComposeFunctions.Action action2 = this.onDismiss;
            ComposeFunctions.Action action3 = this.onNext;
            ComposeFunctions.Function1 function1 = this.onPrevious;
            ComposeFunctions.Function1 function12 = this.onSkip;
            ComposeFunctions.Function1 function13 = this.onFinish;
            ComposeFunctions.Action action4 = this.onShow;
            ComposeFunctions.Action action5 = this.onHide;
            ComposeFunctions.Action action6 = this.onMeasure;
            ComposeFunctions.Action action7 = this.onLayout;
            ComposeFunctions.Action action8 = this.onEnter;
            ComposeFunctions.Action action9 = this.onExit;
            ComposeFunctions.Action action10 = this.onFocus;
            ComposeFunctions.Action action11 = this.onRetry;
            // The trailing true and the three int arguments are fixed values, sent to the callee
            // on every call regardless of this lambda's state.
            PlayerControls.PlayerSecondaryControls(playerUiState, themeColors, action, action2, action3, function1, function12, function13, action4, action5, action6, action7, action8, action9, action10, this.showBubble, action11, this.stepIndex, this.autoAdvance, true, composer, 8, 805306368, 0);
            return ApiResult.Unit.INSTANCE;
        }
        // Example: flags 2 with a skipping composer land here and the group is skipped; flags 3,
        // or any value while the composer is not skipping, render the controls above.
        composer.skipCurrentGroup();
        return ApiResult.Unit.INSTANCE;
    }
}
