/*
 * A zero-argument action that always hands its two callbacks and five mutable states to
 * AccountScreensKt.validateAndSubmit and then returns Unit. It has the same fields and makes the
 * same call as ConditionalActionLambda, but it has no enabled flag, so every invocation submits.
 */
package app.playlist;

public final class DismissAfterActionLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.Action {
    public final ComposeFunctions.Function2 contentAction;
    public final ComposeFunctions.BoolCallback headerAction;
    public final ComposerHolder.MutableState nameState;
    public final ComposerHolder.MutableState playingState;
    public final ComposerHolder.MutableState repeatState;
    public final ComposerHolder.MutableState shuffleState;
    public final ComposerHolder.MutableState titleState;

    public DismissAfterActionLambda(
            ComposeFunctions.Function2 contentAction,
            ComposeFunctions.BoolCallback headerAction,
            ComposerHolder.MutableState titleState,
            ComposerHolder.MutableState nameState,
            ComposerHolder.MutableState playingState,
            ComposerHolder.MutableState repeatState,
            ComposerHolder.MutableState shuffleState
    ) {
        // Arity 0 for the no-argument invoke().
        super(0);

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
        ComposerHolder.MutableState nameState = this.nameState;

        ComposerHolder.MutableState playingState = this.playingState;
        // The argument order is contentAction, headerAction, then title, name, playing, repeat and
        // shuffle states. Holders rather than values are passed, so their contents are read at
        // call time and not at construction.
        AccountScreensKt.validateAndSubmit(
                this.contentAction,
                    this.headerAction,
                        this.titleState,
                nameState,
                playingState,
                this.repeatState,
                this.shuffleState
        );

        // Unit is always returned once the submit call comes back.
        return ApiResult.Unit.INSTANCE;
    }
}
