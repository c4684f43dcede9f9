/*
 * A zero-argument action that, only when its captured enabled flag is true, hands its two
 * callbacks and five mutable states to AccountScreensKt.validateAndSubmit and then returns Unit.
 * Every input is fixed at construction in a final field, so each call passes the same callback and
 * state holders. The state values are read only inside validateAndSubmit, at the time of the call.
 * When disabled, invoking it does nothing beyond returning Unit.
 */
package app.playlist;

public final class ConditionalActionLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.Action {
    public final boolean enabled;
    public final ComposeFunctions.Function2 contentAction;
    public final ComposeFunctions.BoolCallback headerAction;
    public final ComposerHolder.MutableState nameState;
    public final ComposerHolder.MutableState playingState;
    public final ComposerHolder.MutableState repeatState;
    public final ComposerHolder.MutableState shuffleState;
    public final ComposerHolder.MutableState titleState;

    public ConditionalActionLambda(
            boolean enabled,
            ComposeFunctions.Function2 contentAction,
            ComposeFunctions.BoolCallback headerAction,
            ComposerHolder.MutableState titleState,
            ComposerHolder.MutableState nameState,
            ComposerHolder.MutableState playingState,
            ComposerHolder.MutableState repeatState,
            ComposerHolder.MutableState shuffleState
    ) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);

        this.enabled = enabled;
        this.contentAction = contentAction;
        this.headerAction = headerAction;
        this.titleState = titleState;
        this.nameState = nameState;
        this.playingState = playingState;
        this.repeatState = repeatState;
        this.shuffleState = shuffleState;
    }

    @Override
    public final Object invoke() {
        // This gate makes a disabled instance a no-op, so a caller can keep the action attached
        // while disabled without it submitting anything.
        if (this.enabled) {
            ComposerHolder.MutableState nameState = this.nameState;

            ComposerHolder.MutableState playingState = this.playingState;
            // The states are passed as holders rather than their values, so validateAndSubmit sees
            // whatever they contain at the moment of the call.
            AccountScreensKt.validateAndSubmit(
                    this.contentAction,
                        this.headerAction,
                            this.titleState,
                    nameState,
                    playingState,
                    this.repeatState,
                    this.shuffleState
            );
        }

        // Unit is returned whether or not the submit ran.
        return ApiResult.Unit.INSTANCE;
    }
}
