/*
 * Supplies the body of an animated-visibility block as a three-argument Kotlin lambda. Its mode
 * comes from `switchId`, which the chosen constructor fixes: 0 for the one taking a
 * `PlayerViewModel`, 1 for the one taking a `ListenTodo`. The generic `invoke` unboxes its
 * arguments into the typed `invoke`. The typed `invoke` builds each click action by reading the
 * composer's remembered slot and rebuilding the action only when a key input changed or the slot
 * still holds the `Empty` marker. It then hands the actions to a composable. The five reference
 * fields hold different types in each mode, so every cast in `invoke` depends on `switchId`
 * matching the constructor that filled them.
 */
package app.playlist;

import app.animation.VisibilityScope;
import app.guide.FilePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Content of an AnimatedVisibility block: switchId 0 shows the download location section, 1 the listen options.
public final class AnimatedVisibilityLambda extends Lambda implements Function3 {
    /**
     * Set only by the constructors: 1 from the `ListenTodo` constructor, 0 from the
     * `PlayerViewModel` one; no other value is ever stored.
     */
    public final int switchId;
    /**
     * Holds a `ListenTodo` in mode 1 and a `PlayerViewModel` in mode 0; the casts in `invoke` rely
     * on this pairing.
     */
    public final Object captured;
    /**
     * Passed unchanged to the section composable in both modes and never used as a remember key.
     */
    public final ComposeLocals.AppColors stateOwner;
    /**
     * A `FilePicker` in mode 0; in mode 1, the `Function1` behind the first option action.
     */
    public final Object pickerOrFirstAction;
    /**
     * A `MutableState` shared by all three mode-0 actions; in mode 1, the `Function1` behind the
     * second option action.
     */
    public final Object stateOrSecondAction;
    /**
     * A second `MutableState` used by the dismiss and reset actions in mode 0; in mode 1, the
     * `Function1` behind the third option action.
     */
    public final Object stateOrThirdAction;

    /**
     * Builds the listen-options variant; `super(3)` declares the arity that Kotlin's `Lambda`
     * reports for a `Function3`.
     */
    public AnimatedVisibilityLambda(ImageItem.ListenTodo listenTodo, ComposeLocals.AppColors appColors, Function1 function1, Function1 function12, Function1 function13) {
        super(3);
        this.switchId = 1;
        this.captured = listenTodo;
        this.stateOwner = appColors;
        this.pickerOrFirstAction = function1;
        this.stateOrSecondAction = function12;
        this.stateOrThirdAction = function13;
    }

    /**
     * Bridge for callers that see only `Function3`: it casts the arguments and unboxes the third
     * from `Number`, so wrongly typed arguments fail with a `ClassCastException`. Both arms are
     * identical because the typed overload does its own branching on `switchId`.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0:
                invoke((VisibilityScope) obj, (ComposerHolder.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                invoke((VisibilityScope) obj, (ComposerHolder.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the download-location variant; the colours come first here, unlike the other
     * constructor.
     */
    public AnimatedVisibilityLambda(ComposeLocals.AppColors appColors, StyleHolder.PlayerViewModel playerViewModel, FilePicker filePicker, ComposerHolder.MutableState mutableState, ComposerHolder.MutableState mutableState2) {
        super(3);
        this.switchId = 0;
        this.stateOwner = appColors;
        this.captured = playerViewModel;
        this.pickerOrFirstAction = filePicker;
        this.stateOrSecondAction = mutableState;
        this.stateOrThirdAction = mutableState2;
    }

    /**
     * The int argument is not read in either branch, and the scope is only null-checked.
     */
    public final void invoke(VisibilityScope visibilityScope, ComposerHolder.Composer composer, int i2) {
        switch (this.switchId) {
            case 0:
                // Kotlin's intrinsic throws if the scope is null, before any composer group is
                // opened.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                composer.startGroup(1416915943);
                // Compares the view model with the value recorded at this slot in the previous
                // composition.
                boolean objChanged = composer.changed((StyleHolder.PlayerViewModel) this.captured);
                ComposerHolder.EmptyMarker emptyMarkerFactory = ComposerHolder.EmptyMarkerFactory.Empty;
                Object objRememberedValue = composer.rememberedValue();
                // Rebuilds on the first composition, where the slot holds the `Empty` marker, or
                // when the view model changed; otherwise the earlier action is reused.
                if (objChanged || objRememberedValue == emptyMarkerFactory) {
                    objRememberedValue = new DismissActionLambda(2, (ComposerHolder.MutableState) this.stateOrSecondAction, (ComposerHolder.MutableState) this.stateOrThirdAction, (StyleHolder.PlayerViewModel) this.captured);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 action = (Function0) objRememberedValue;
                composer.setSkipping(false);
                composer.startGroup(1416925698);
                boolean objChanged2 = composer.changed((FilePicker) this.pickerOrFirstAction);
                Object objRememberedValue2 = composer.rememberedValue();
                if (objChanged2 || objRememberedValue2 == emptyMarkerFactory) {
                    // Keyed only on the picker, so a new picker instance yields a new action,
                    // while the state object it captures is not a key.
                    objRememberedValue2 = new PickFileLambda((FilePicker) this.pickerOrFirstAction, (ComposerHolder.MutableState) this.stateOrSecondAction, 0);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 action2 = (Function0) objRememberedValue2;
                // This third action has no keys, so it is created once while the slot is empty and
                // then kept across recompositions.
                Object objReadGroupValue = RecomposeHolder.ComposeRuntime.readGroupValue(1416931286, composer, false);
                if (objReadGroupValue == emptyMarkerFactory) {
                    objReadGroupValue = new ResetStateAction((ComposerHolder.MutableState) this.stateOrSecondAction, (ComposerHolder.MutableState) this.stateOrThirdAction, 10);
                    composer.updateRememberedValue(objReadGroupValue);
                }
                Function0 action3 = (Function0) objReadGroupValue;
                composer.setSkipping(false);
                ChipComposablesKt.DownloadLocationSection(this.stateOwner, action, action2, action3, composer, 3072);
                return;
            default:
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                composer.startGroup(1035442089);
                // Uses `|` rather than `||`, so both `changedInstance` comparisons run every time
                // and each one records its value in the composer.
                boolean objChangedInstance = composer.changedInstance((Function1) this.pickerOrFirstAction) | composer.changedInstance((ImageItem.ListenTodo) this.captured);
                ComposerHolder.EmptyMarker emptyMarkerFactory2 = ComposerHolder.EmptyMarkerFactory.Empty;
                Object objRememberedValue3 = composer.rememberedValue();
                if (objChangedInstance || objRememberedValue3 == emptyMarkerFactory2) {
                    objRememberedValue3 = new OptionActionLambda((Function1) this.pickerOrFirstAction, (ImageItem.ListenTodo) this.captured, 0);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 action4 = (Function0) objRememberedValue3;
                composer.setSkipping(false);
                composer.startGroup(1035444809);
                boolean objChangedInstance2 = composer.changedInstance((Function1) this.stateOrSecondAction) | composer.changedInstance((ImageItem.ListenTodo) this.captured);
                Object objRememberedValue4 = composer.rememberedValue();
                if (objChangedInstance2 || objRememberedValue4 == emptyMarkerFactory2) {
                    // Same keying as above, with index 1 and the second callback.
                    objRememberedValue4 = new OptionActionLambda((Function1) this.stateOrSecondAction, (ImageItem.ListenTodo) this.captured, 1);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function0 action5 = (Function0) objRememberedValue4;
                composer.setSkipping(false);
                composer.startGroup(1035447531);
                boolean objChangedInstance3 = composer.changedInstance((Function1) this.stateOrThirdAction) | composer.changedInstance((ImageItem.ListenTodo) this.captured);
                Object objRememberedValue5 = composer.rememberedValue();
                if (objChangedInstance3 || objRememberedValue5 == emptyMarkerFactory2) {
                    // Same keying, with index 2 and the third callback.
                    objRememberedValue5 = new OptionActionLambda((Function1) this.stateOrThirdAction, (ImageItem.ListenTodo) this.captured, 2);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function0 action6 = (Function0) objRememberedValue5;
                composer.setSkipping(false);
                IconButtons.Closeables.ListenOptionsContent((ImageItem.ListenTodo) this.captured, this.stateOwner, action4, action5, action6, composer, 0);
                return;
        }
    }
}
