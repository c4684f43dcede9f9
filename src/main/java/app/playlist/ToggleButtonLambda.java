/*
 * A two-argument composable lambda (composer, change bits) that draws one of two clickable text
 * labels, chosen by caseIndex and coloured from the captured palette. Case 0 shows "隐藏" (hide) or
 * "显示" (show) depending on the Boolean in flagState, in the primary colour at size 12 with
 * emphasized weight. Its click action is ConfigurationCallbacks(4, flagState). Any other index
 * shows "取消" (cancel) in subText, with ConfigurationCallbacks(7, flagState) as its action. The
 * actions, and case 0's interaction source, are built once and kept in the composer's remembered
 * slots, so recompositions reuse the same objects.
 */
package app.playlist;

import app.ui.text.ConfigurationCallbacks;

public final class ToggleButtonLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.Function2 {
    public final int caseIndex;
    public final ComposerHolder.MutableState flagState;
    public final theme.ColorPalette sizeHolder;

    public ToggleButtonLambda(theme.ColorPalette sizeHolder, ComposerHolder.MutableState flagState, int caseIndex) {
        // Arity 2 covers the composer and the packed change bits passed to invoke.
        super(2);
        this.caseIndex = caseIndex;
        this.sizeHolder = sizeHolder;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        ComposerHolder.MutableState flagState = this.flagState;
        // This sentinel is what rememberedValue returns for a slot that has never been written,
        // and it is compared by identity below.
        ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.EMPTY;
        Arrangements.Alignment2 alignment = Arrangements.Alignment2.DEFAULT;
        theme.ColorPalette sizeHolder = this.sizeHolder;
        switch (caseIndex) {
            case 0: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) value;
                int changedBits = ((Number) changed).intValue();
                // The same skip rule as the other branch applies: change bits of 2 with a skipping
                // composer leave the previous output in place.
                if ((changedBits & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int i = AccountScreensKt.DefaultFlags;
                    boolean flagValue = ((Boolean) flagState.getValue()).booleanValue();
                    // With the flag true the label reads "隐藏" and with it false "显示", so the text
                    // always names the opposite of the current state.
                    String label = flagValue ? "隐藏" : "显示";
                    long primary = sizeHolder.primary;
                    long padding = Dp.AnimationDuration.textUnit(12);
                    FontWeight.ComposeTextAlign textAlign = FontWeight.ComposeTextAlign.EMPHASIZED;
                    // The group key must stay the same across compositions so that the remembered
                    // values below are found again in the same slots.
                    composer.startReplaceGroup(874480171);
                    Object cached = composer.rememberedValue();
                    // An empty slot gets a new interaction source from createRemembered; otherwise
                    // the cached one is reused.
                    interaction.InteractionSource modifier = (interaction.InteractionSource) ((cached == emptySlot)
                            ? ComposeUpdater.HashHelper.createRemembered(composer)
                            : cached);
                    // This fetches the slot holding the toggle action; the sentinel means it has
                    // not been created at this position yet.
                    Object lambda = groups.GroupSupport.nextGroupValue(874483786, composer, false);
                    if (lambda == emptySlot) {
                        lambda = new ConfigurationCallbacks(4, flagState);
                        // Storing the action keeps one instance across recompositions, since its
                        // only input, flagState, is fixed for this lambda.
                        composer.updateRememberedValue(lambda);
                    }
                    ComposeFunctions.Action toggleAction = (ComposeFunctions.Action) lambda;
                    // This closes the replace group opened above, and the start and end calls must
                    // stay paired for the slot table to remain consistent.
                    composer.endGroup(false);
                    // The trailing 199680, 0 and 131024 are Compose masks that match the supplied
                    // arguments, so they have to change together with the argument list.
                    widgets.TextComposables.text(
                            label,
                            androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(
                                    alignment, modifier, false, toggleAction, 28
                            ),
                            primary,
                            padding,
                            null,
                            textAlign,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            199680,
                            0,
                            131024
                    );
                }
                return unit;
            }
            // Any index other than 0, including negatives, draws the cancel label.
            default: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) value;
                int changedBits = ((Number) changed).intValue();
                if ((changedBits & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long cancelColor = sizeHolder.subText;
                    // This group key differs from case 0's, so each branch keeps its own
                    // remembered action.
                    composer.startReplaceGroup(874347393);
                    Object cached = composer.rememberedValue();
                    // The cancel action is built only on the first composition at this slot and
                    // reused afterwards.
                    if (cached == emptySlot) {
                        cached = new ConfigurationCallbacks(7, flagState);
                        composer.updateRememberedValue(cached);
                    }
                    ComposeFunctions.Action cancelAction = (ComposeFunctions.Action) cached;
                    composer.endGroup(false);
                    // The label is fixed, so unlike case 0 this text does not read flagState
                    // during composition; the state reaches only the cancel action.
                    widgets.TextComposables.text(
                            "取消",
                            androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(
                                    androidx.compose.foundation.A2A3_2.A5xzq9(
                                            alignment, false, null, cancelAction, 7
                                    ),
                                    16,
                                    10
                            ),
                            cancelColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131064
                    );
                }
                return unit;
            }
        }
    }
}
