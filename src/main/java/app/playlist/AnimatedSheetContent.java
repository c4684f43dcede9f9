/*
 * Supplies the content of an AnimatedVisibility block that shows a playlist sheet. It remembers a
 * message-forwarding action, builds the inner BottomSheetContentLambda from the captured state,
 * and hands both to PlaylistSheets.showSheetContainer. The container and the inner content receive
 * the same SizeState from rememberSizeState, so both read one state object.
 */
package app.playlist;

import android.content.Context;
import androidx.compose.foundation.layout.BoxKt;
import app.animation.VisibilityScope;
import app.animation.ForwardingLambda;
import app.composable.ComposableLambda;
import app.composable.ComposableLambdas;
import app.guide.FilePicker;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import androidx.compose.runtime.Composer;
import app.runtime.EmptyMarkerFactory;
import androidx.compose.runtime.MutableState;
import app.sheet.Closeables;
import app.font.ui.JunColors;
import app.ui.Alignment2;
import androidx.compose.ui.Modifier;
import app.ui.sheets.PlaylistSheets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedSheetContent extends Lambda implements Function3 {
    public final JunColors callbacks;
    public final Function1 onMessage;
    public final PlayerUiState uiState;
    public final PlayerViewModel viewModel;
    public final FilePicker onDismiss;
    public final Function0 onConfirm;
    public final FilePicker onClose;
    public final Context context;
    public final MutableState showDialog;
    public final MutableState isLoading;

    /**
     * Arguments are stored as given. When forwarded to BottomSheetContentLambda, trace them by
     * position, not name: onDismiss becomes its onBack, onConfirm its onDismiss, onClose its
     * onConfirm, showDialog its selectedItem and isLoading its showDialog.
     */
    public AnimatedSheetContent(JunColors junColors, Function1 function1, PlayerUiState playerUiState, PlayerViewModel playerViewModel, FilePicker filePicker, Function0 action, FilePicker filePicker2, Context context, MutableState mutableState, MutableState mutableState2) {
        super(3);
        this.callbacks = junColors;
        this.onMessage = function1;
        this.uiState = playerUiState;
        this.viewModel = playerViewModel;
        this.onDismiss = filePicker;
        this.onConfirm = action;
        this.onClose = filePicker2;
        this.context = context;
        this.showDialog = mutableState;
        this.isLoading = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VisibilityScope VisibilityScope = (VisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(VisibilityScope, "$this$AnimatedVisibility");
        SizeState rememberSizeState = Closeables.rememberSizeState(composer);
        // The group keeps the remembered value's slot at a fixed position; the matching endGroup
        // must run on every path.
        composer.startReplaceableGroup(1416690192);
        boolean changedCallback = composer.changedCallback(this.onMessage);
        Function1 function1 = this.onMessage;
        Object rememberedValue = composer.rememberedValue();
        // EMPTY marks a slot never written, so the ForwardingLambda is created on first
        // composition and again only when onMessage changes; otherwise the same instance is
        // reused.
        if (changedCallback || rememberedValue == EmptyMarkerFactory.EMPTY) {
            rememberedValue = new ForwardingLambda(8, function1);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endGroup(false);
        Modifier Modifier = BoxKt.boxAlign(Alignment2.CENTER, 0.0f, 720, 1);
        // A literal key wraps the inner content, so it keeps its identity across recompositions.
        ComposableLambda composableLambda = ComposableLambdas.composableLambda(2048802387, new BottomSheetContentLambda(this.uiState, this.callbacks, this.viewModel, this.onDismiss, rememberSizeState, this.onConfirm, this.onMessage, this.onClose, this.context, this.showDialog, this.isLoading), composer);
        PlaylistSheets.showSheetContainer(this.callbacks, (Function0) rememberedValue, rememberSizeState, false, false, Modifier, null, composableLambda, composer, 12780032, 88);
        return Unit.INSTANCE;
    }
}
