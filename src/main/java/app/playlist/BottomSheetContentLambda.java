/*
 * Renders the body of the playlist bottom sheet inside a ColumnScope. It builds five zero-argument
 * actions and passes them to Closeables.JunSheet along with the UI state, colors, view model, size
 * state and dismiss action. Each action is stored in the composer's slot table and rebuilt only
 * when the input it depends on changes, so recompositions reuse the same objects. The whole body
 * is skipped when the composer allows it.
 */
package app.playlist;

import android.content.Context;
import app.animation.ForwardingLambda;
import app.compose.ComposeRuntime;
import app.guide.FilePicker;
import onboarding.OnboardingAction;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import androidx.compose.runtime.Composer;
import app.runtime.EmptyMarkerFactory;
import androidx.compose.runtime.MutableState;
import app.sheet.Closeables;
import app.font.ui.JunColors;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.text.TextLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetContentLambda extends Lambda implements Function3 {
    public final PlayerUiState uiState;
    public final JunColors callbacks;
    public final PlayerViewModel viewModel;
    public final FilePicker onBack;
    public final SizeState modifier;
    public final Function0 onDismiss;
    public final Function1 onMessage;
    public final FilePicker onConfirm;
    public final Context context;
    public final MutableState selectedItem;
    public final MutableState showDialog;

    public BottomSheetContentLambda(PlayerUiState playerUiState, JunColors junColors, PlayerViewModel playerViewModel, FilePicker filePicker, SizeState sizeState, Function0 action, Function1 function1, FilePicker filePicker2, Context context, MutableState mutableState, MutableState mutableState2) {
        super(3);
        this.uiState = playerUiState;
        this.callbacks = junColors;
        this.viewModel = playerViewModel;
        this.onBack = filePicker;
        this.modifier = sizeState;
        this.onDismiss = action;
        this.onMessage = function1;
        this.onConfirm = filePicker2;
        this.context = context;
        this.selectedItem = mutableState;
        this.showDialog = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope ColumnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(ColumnScope, "$this$JunSheet");
        // If the bit worth 16 is set, the bit worth 1 is clear, and getSkipping is true, the
        // previous output is reused and no action is rebuilt.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1194790397);
            boolean changed = composer.changed(this.onBack);
            FilePicker filePicker = this.onBack;
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot holds EMPTY, so a LaunchPickerAction over onBack is
            // created; after that it is replaced only when changed reports a new onBack.
            if (changed || rememberedValue == EmptyMarkerFactory.EMPTY) {
                rememberedValue = new LaunchPickerAction(filePicker, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1194784305);
            boolean changedCallback = composer.changedCallback(this.onMessage);
            Function1 function1 = this.onMessage;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedCallback || rememberedValue2 == EmptyMarkerFactory.EMPTY) {
                // It is keyed with changedCallback on onMessage, the same way AnimatedSheetContent
                // keys its own forwarding action.
                rememberedValue2 = new ForwardingLambda(9, function1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 action2 = (Function0) rememberedValue2;
            composer.endGroup(false);
            // This group holds two slots, the onConfirm picker action and the selectedItem action,
            // and it closes only after both have been read.
            composer.startReplaceableGroup(-1194781922);
            boolean changed2 = composer.changed(this.onConfirm);
            FilePicker filePicker2 = this.onConfirm;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == EmptyMarkerFactory.EMPTY) {
                rememberedValue3 = new LaunchPickerAction(filePicker2, 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action3 = (Function0) rememberedValue3;
            Object rememberedValue4 = ComposeRuntime.memoize(-1194778990, composer, false);
            // No input is compared, so the TextLambda over selectedItem is built once and kept; a
            // different selectedItem passed in later would not replace it.
            if (rememberedValue4 == EmptyMarkerFactory.EMPTY) {
                rememberedValue4 = new TextLambda(28, this.selectedItem);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 action4 = (Function0) rememberedValue4;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1194776410);
            Context context2 = this.context;
            // The non-short-circuit | runs both change checks on every composition, so each keeps
            // its slot in order; with || a true first check would skip the second and shift the
            // later slots.
            boolean changed3 = composer.changed(context2) | composer.changedCallback(this.onMessage);
            Context context3 = this.context;
            Function1 function12 = this.onMessage;
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == EmptyMarkerFactory.EMPTY) {
                // showDialog is captured but is not a key, so this action is rebuilt only when
                // context or onMessage changes.
                rememberedValue5 = new OnboardingAction(context3, function12, this.showDialog, 14);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 action5 = (Function0) rememberedValue5;
            composer.endGroup(false);
            // action goes to JunSheet fourth and this class's onDismiss sixth, after the size
            // state; keep this positional order when adding actions.
            Closeables.JunSheet(this.uiState, this.callbacks, this.viewModel, action, this.modifier, this.onDismiss, action2, action3, action4, action5, composer, 100696064);
        }
        return Unit.INSTANCE;
    }
}
