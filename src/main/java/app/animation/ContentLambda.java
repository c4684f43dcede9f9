/*
 * Runs one of two composable bodies, chosen by label, which each constructor fixes. Both share the
 * same six fields, each holding a different argument type depending on the constructor. In invoke,
 * both bodies first check the changed flags and the composer's skipping state, and either skip the
 * group or emit it. Body 0 remembers a play record, a spacing mode, a toggle state and several
 * callbacks, then hands them to an animation composable whose content wraps EqualizerEditMode.
 * Body 1 builds a shaped, layered modifier and zero padding, then calls
 * PagerUi.PagerLayouts.ControlHeight with PlaylistPager as its page content.
 */
package app.animation;

import app.compose.internal.ClickLambda;

import app.playlist.OnboardingActions;
import app.playlist.PlaylistPager;
import app.playlist.PlayerScreenKt;
import app.playlist.ScaledIntMapper;

import app.font.ui.PaletteColors;
import app.player.PlayerUiState;
import app.sensor.ScrollProvider;

import java.util.List;

public final class ContentLambda extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    // selects which of the two lambda bodies invoke runs
    public final int label;
    /**
     * Holds the ClickLambda in body 0 and the ScrollProvider in body 1; invoke casts it to match
     * label, so the two constructors and the switch must stay in step.
     */
    public final Object scope;
    /**
     * The target value compared against the click source in body 0, and the page List in body 1.
     */
    public final Object value;
    public final ComposeFunctions.Function1 resolver;
    /**
     * The AuthSuccess passed to the resolver in body 0, and the PlayerUiState in body 1.
     */
    public final Object state;
    public final Object holder;
    public final CoreTypes.FunctionMarker callback;

    public ContentLambda(ClickLambda clickLambda, Object targetValue, ComposeFunctions.Function1 resolver, AuthSuccess authSuccess, Selection.SelectionSet selectionSet, ButtonIcons.ComposableContent content) {
        // The 2 matches the two parameters invoke takes: the composer and the changed flags.
        super(2);
        this.label = 0;
        this.scope = clickLambda;
        this.value = targetValue;
        this.resolver = resolver;
        this.state = authSuccess;
        this.holder = selectionSet;
        this.callback = content;
    }

    public ContentLambda(ScrollProvider scrollProvider, PlayerUiState uiState, PaletteColors colors, ComposeFunctions.Action action, ComposeFunctions.Function1 resolver, List list) {
        super(2);
        this.label = 1;
        this.scope = scrollProvider;
        this.value = list;
        this.state = uiState;
        this.holder = colors;
        this.callback = action;
        this.resolver = resolver;
    }

    @Override // ComposeFunctions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.label) {
            case 0:
                ComposeRuntime.Composer composer = (ComposeRuntime.Composer) composerArg;
                // nothing changed and the composer may skip: leave the group as it is
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each rememberedValue call reads the next slot of this group, so the order of
                    // these remember steps must not change between compositions. The resolver runs
                    // here only on the first composition, when the slot is empty.
                    Object rememberedValue = composer.rememberedValue();
                    ComposeRuntime.EmptySlot emptySlot = ComposeRuntime.EmptyMarkerFactory.Empty;
                    AuthSuccess authSuccess = (AuthSuccess) this.state;
                    if (rememberedValue == emptySlot) {
                        rememberedValue = (PlayRecord) this.resolver.invoke(authSuccess);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PlayRecord playRecord = (PlayRecord) rememberedValue;
                    Object targetValue = this.value;
                    Object clickScope = this.scope;
                    // Records whether the source currently equals the target; when that boolean
                    // flips, the spacing mode below is recomputed.
                    boolean changedBool = composer.changedBool(ChangeCheck.Intrinsics.areEqual(((ClickLambda) clickScope).getSource().getValue(), targetValue));
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedBool || rememberedValue2 == emptySlot) {
                        // When the source equals the target, the result is SpacingMode.Default;
                        // otherwise the resolver is called again and the value field of that fresh
                        // record is used, not the remembered one.
                        rememberedValue2 = ChangeCheck.Intrinsics.areEqual(((ClickLambda) clickScope).getSource().getValue(), targetValue) ? SpacingMode.Default : ((PlayRecord) this.resolver.invoke(authSuccess)).value;
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    SpacingMode spacingMode = (SpacingMode) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    ComposeRuntime.BooleanState enabledState = ((ClickLambda) clickScope).enabledState;
                    // The ToggleState is created only once, seeded with the first comparison of
                    // targetValue against the enabled state.
                    if (rememberedValue3 == emptySlot) {
                        boolean areEqual = ChangeCheck.Intrinsics.areEqual(targetValue, enabledState.getValue());
                        rememberedValue3 = new ToggleState(areEqual);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ToggleState toggleState = (ToggleState) rememberedValue3;
                    RecordKey recordKey = playRecord.key;
                    Arrangements.Alignment2 alignment = Arrangements.Alignment2.Companion;
                    boolean changed = composer.changed(playRecord);
                    Object rememberedValue4 = composer.rememberedValue();
                    // Rebuilt only when composer.changed reports that playRecord differs from the
                    // last composition.
                    if (changed || rememberedValue4 == emptySlot) {
                        rememberedValue4 = new SortKeyComparator(0, playRecord);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Arrangements.Modifier layoutModifier = androidx.compose.ui.layout.A2A3_2.A2A3(alignment, (ComposeFunctions.BoolCallback) rememberedValue4);
                    boolean areEqual2 = ChangeCheck.Intrinsics.areEqual(targetValue, enabledState.getValue());
                    // Refreshed on every composition, so the single remembered ToggleState always
                    // reflects the current enabled value.
                    toggleState.visibleState.setValue(areEqual2);
                    Arrangements.Modifier then = layoutModifier.then(toggleState);
                    boolean changed2 = composer.changed(targetValue);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed2 || rememberedValue5 == emptySlot) {
                        rememberedValue5 = new LoudnessModel(0, targetValue);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ComposeFunctions.Function1 keyFunction = (ComposeFunctions.Function1) rememberedValue5;
                    // changedInstance compares by identity, so a new but equal SpacingMode still
                    // rebuilds the spacing function.
                    boolean changedInstance = composer.changedInstance(spacingMode);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedInstance || rememberedValue6 == emptySlot) {
                        rememberedValue6 = new EqualizerOutput(0, spacingMode);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    ComposeFunctions.Function2 spacingFunction = (ComposeFunctions.Function2) rememberedValue6;
                    Selection.SelectionSet selectionSet = (Selection.SelectionSet) this.holder;
                    ButtonIcons.ComposableContent content = (ButtonIcons.ComposableContent) this.callback;
                    // The inner content lambda is created with this composer, capturing the
                    // selection set, target, auth result and content for EqualizerEditMode.
                    androidx.compose.animation.A2A3_2.A2A3((ClickLambda) clickScope, keyFunction, then, recordKey, spacingMode, spacingFunction, ButtonIcons.ComposableLambdas.composableLambda(-616195562, new EqualizerEditMode(selectionSet, targetValue, authSuccess, content, 0), composer), composer, 12582912);
                }
                return CoreTypes.Unit.INSTANCE;
            default:
                ComposeRuntime.Composer composer2 = (ComposeRuntime.Composer) composerArg;
                // For example, flags 6 give 6 & 3 = 2 and allow skipping, while flags 7 give 3 and
                // force the page layout to be emitted.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The chain is built inside-out: a 1.0f size factor is applied twice, then a
                    // shape sized from 18, then OnboardingActions.layerSpec, then drawSpec
                    // outermost.
                    Arrangements.Modifier pagerModifier = androidx.compose.ui.draw.A2A3_2.A3XLSYs(androidx.compose.ui.graphics.A2A3_2.A2A3(ModifierShapes.ShapeModifiers.shaped(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(androidx.compose.foundation.layout.A3XLSYs_2.A2A3(Arrangements.Alignment2.Companion, 1.0f), 1.0f), ThemeColors.ComposeSpacing.fromSize(18)), OnboardingActions.layerSpec), OnboardingActions.drawSpec);
                    ScaledIntMapper pageMapper = PlayerScreenKt.PlayerDefaults;
                    PagerSnap.SnapAnchor snapAnchor = PagerSnap.SnapAnchor.defaultAnchor;
                    // This zero is used for all four padding sides and again as the spacing
                    // argument to the pager.
                    float f = 0;
                    Padding.Insets contentPadding = new Padding.Insets(f, f, f, f);
                    Arrangements.Alignment itemAlignment = Arrangements.ComposeTextStyles.pagerAlignment;
                    List list = (List) this.value;
                    PlayerUiState uiState = (PlayerUiState) this.state;
                    PaletteColors colors = (PaletteColors) this.holder;
                    ComposeFunctions.Action action = (ComposeFunctions.Action) this.callback;
                    ComposeFunctions.Function1 pageResolver = this.resolver;
                    // The page content is given the same ScrollProvider as the pager itself, so
                    // pages and pager read one scroll state. The lambda is created with this
                    // composer so it is tracked inside this group.
                    PagerUi.PagerLayouts.ControlHeight((ScrollProvider) this.scope, pagerModifier, contentPadding, pageMapper, 1, f, itemAlignment, null, false, false, null, null, snapAnchor, ButtonIcons.ComposableLambdas.composableLambda(354090597, new PlaylistPager((ScrollProvider) this.scope, uiState, colors, action, pageResolver, list), composer2), composer2, 1797504, 3456, 3968);
                }
                // Both branches return Unit whether the group was skipped or emitted.
                return CoreTypes.Unit.INSTANCE;
        }
    }
}
