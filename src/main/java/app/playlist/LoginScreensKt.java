/*
 * Builds the login and comment screens as UI functions that write nodes straight through a
 * UiComposer. Every function follows the same protocol: it opens a restart group, folds the
 * caller's changed mask into a dirty mask with three bits per parameter, and skips the body when
 * every slot reads unchanged and the composer allows skipping; otherwise it emits layout nodes and
 * remembered values, then closes the group and stores a restart block holding the same arguments.
 * LoginPanel and CommentInputBar hand their content to ActionSlot.showSheetContainer as a
 * composable lambda. The QR, phone and email forms draw in place; the phone and email forms share
 * LoginInputField, and QrLoginForm reuses SectionTitle as its refresh button. Typed form text
 * lives in remembered StateHolder objects, while loading flags, errors, QR content and status come
 * from PlayerUiState.
 */
package app.playlist;

import android.graphics.Bitmap;

import app.avatar.Avatars;
import app.collections.Lists;
import app.collections.Maps;
import app.music.Comment;
import app.compose.ComposeRuntime;
import app.compose.PasswordTransform;
import app.compose.VisualTransform;
import app.compose.VisualTransforms;
import app.context.AppContexts;
import app.core.Failure;
import app.core.ValuePair;
import app.coroutines.TaskScope;
import app.discussion.CommentState;
import app.effects.ScopeFactory;
import app.font.TextWeight;
import app.functions.Action;
import app.functions.Action1;
import app.functions.Action2;
import app.graphics.BitmapImage;
import app.graphics.ColorFactory;
import app.graphics.Colors;
import app.graphics.ShapeSpec;
import app.graphics.SolidBrush;
import app.image.Images;
import app.input.ClickLambda;
import app.input.KeyboardSpec;
import app.input.RestartLambda;
import app.input.TextInputs;
import app.interaction.InteractionHolder;
import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdas;
import app.lang.Checks;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.ui.layout.HorizontalArrangement;
import app.layout.Insets;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.Spacers;
import app.layout.Weights;
import app.lists.ListState;
import app.lists.ListStates;
import app.matrix.BitGrid;
import app.measure.BoxPolicy;
import app.session.ComposeKeys;
import app.node.KeyRef;
import app.node.NodeFactory;
import app.player.PlayerUiState;
import app.qr.EncodeHint;
import app.result.Results;
import app.runtime.ComposeSlotWriter;
import app.runtime.CompositionLocalScope;
import app.runtime.CoroutineScopeHolder;
import app.runtime.DerivedValue;
import app.runtime.EmptyMarkerFactory;
import app.runtime.EmptySlot;
import app.runtime.ScopeUpdate;
import app.runtime.StateHolder;
import app.runtime.UiComposer;
import app.shape.RoundShape;
import app.sheets.ActionSlot;
import app.style.TextStyleSpec;
import app.text.TextOps;
import app.text.Texts;
import app.font.ui.ColorSchemes;
import app.font.ui.JunColors;
import app.font.ui.JunCorners;
import app.ui.Alignments;
import app.ui.BoxAlignment;
import app.ui.ComposeModifierFactory;
import app.ui.HorizontalAlignment;
import app.ui.ModifierBase;
import app.ui.UiModifier;
import app.ui.VerticalAlignment;
import app.unit.Units;
import app.widgets.Progress;
import app.widgets.RestartScope;
import app.widgets.TextViews;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Holds only static UI functions and one size constant, so no per-instance state exists. Being
 * abstract, the class cannot be instantiated directly.
 */
public abstract class LoginScreensKt {

    /**
     * Side length given to the modifier around the QR box in QrLoginForm. The bitmap inside is
     * drawn at 200, so the white fill of this larger box frames the code on every side.
     */
    public static final float QrCodeSize = 236f;

    /**
     * Shows a fixed instruction line, a square box holding the encoded QR bitmap or a spinner, and
     * a status line. A refresh button is added when the bitmap is missing or the status reports
     * trouble. The bitmap is derived from state.neteaseQrContent and remembered, so it is rebuilt
     * only when that string changes. onRefresh is wired both to a click on the QR box and to the
     * refresh button.
     */
    public static final void QrLoginForm(PlayerUiState state, JunColors colors, long accent, Action onRefresh,
            UiComposer composer, int changed) {
        // The fixed group key identifies this function's slot range. endRestartGroup at the bottom
        // has to run on both the skip path and the full path, which is why it sits after the
        // if/else rather than inside it.
        composer.startRestartGroup(417318953);
        int dirty;
        // Slot 0 of changed (bits 1-2, mask 6) belongs to state. When the caller left it at 0, the
        // composer is asked: bit 3 (value 8) selects an identity comparison through
        // changedInstance instead of changed. A changed answer writes 4 and an unchanged one
        // writes 2, so changed=0 with an equal state gives dirty=2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later parameter takes the next three-bit slot. colors lands at 0x30 with 32 for
        // changed and 16 for unchanged, accent at 0x180 with 256/128, and onRefresh at 0xc00 with
        // 2048/1024.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(accent) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onRefresh) ? 2048 : 1024) : dirty;
        // Mask 0x493 tests bit 0 plus the low bit of each of the four slots. 1170 (0x492) means
        // every slot holds its unchanged value and bit 0 is clear. Example: dirtyAll 0x492 with
        // skipping on jumps to the group end, while a changed colors (32 instead of 16) gives
        // 0x4b2 and runs the whole body.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ModifierBase base = ModifierBase.INSTANCE;
            // A column centred horizontally holds, in order, the instruction, the QR box, the
            // status text and the optional refresh button. It is closed by the last endGroup(true)
            // in this branch.
            UiModifier columnModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Top, centerHorizontally, composer, 48);
            // Node emission order: the compound key hash and current locals are read before
            // startReusableNode. A node is created when inserting and reused otherwise, then
            // measure policy, locals, compound key and modifier are written to it. The key is
            // rewritten only when inserting or when the stored value differs, so an unchanged hash
            // costs no write on recomposition.
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalScope columnScope = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ComposeModifierFactory.materialize(composer, columnModifier);
            NodeFactory factory = ComposeKeys.CreateNode;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetMeasurePolicy, columnPolicy);
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetLocalMap, columnScope);
            KeyRef setCompoundKey = ComposeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.setKey(columnKeyHash, composer, columnKeyHash, setCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetModifier, columnMaterialized);
            // Fixed instruction text in the secondary text colour at 13 sp. The flag arguments
            // after the composer tell text which of its parameters are constant.
            TextViews.text("\u6253\u5f00\u300c\u7f51\u6613\u4e91\u97f3\u4e50\u300dApp \u626b\u63cf\u4e8c\u7ef4\u7801\u767b\u5f55",
                    null, colors.subText, Units.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3078, 0, 131058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 16));
            String qrContent = state.neteaseQrContent;
            // The QR bitmap is cached in this group. composer.changed(qrContent) records the new
            // string, so the encoding block below runs only on first composition (slot still
            // Empty) or when the content differs from the previous call.
            composer.startReplaceableGroup(1043911789);
            boolean contentChanged = composer.changed(qrContent);
            Object qrValue = composer.rememberedValue();
            EmptySlot empty = EmptyMarkerFactory.Empty;
            if (contentChanged || qrValue == empty) {
                String content = state.neteaseQrContent;
                // An empty string is turned into null, so empty and missing content both skip
                // encoding and leave the box showing the spinner.
                if (Texts.isNullOrEmpty(content)) {
                    content = null;
                }
                if (content != null) {
                    Object result;
                    try {
                        EncodeHint margin = EncodeHint.MARGIN;
                        Integer marginSize = 1;
                        // Encodes the content with a margin hint of 1 into a BitGrid. The grid's
                        // width and height then fix the bitmap size one module per pixel.
                        BitGrid matrix = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.Aef(content,
                                Maps.mapOf(new ValuePair(margin, marginSize)));
                        int width = matrix.width;
                        int height = matrix.height;
                        // Pixels are stored row-major at index y*width + x. A 25 by 25 grid needs
                        // 625 entries, and module (3, 2) lands at index 2*25+3 = 53.
                        int[] pixels = new int[width * height];
                        // Set modules become black pixels, the rest white.
                        for (int y = 0; y < height; y++) {
                            int offset = y * width;
                            for (int x = 0; x < width; x++) {
                                pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                            }
                        }
                        // The bitmap has exactly the grid's dimensions in ARGB_8888. setPixels
                        // uses width as the stride, so each row of the int array maps onto one
                        // bitmap row starting at the top-left corner.
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                        result = new BitmapImage(bitmap);
                    } catch (Throwable e) {
                        result = Results.failure(e);
                    }
                    // A Failure maps to null, so qrValue ends up as either a BitmapImage or null.
                    qrValue = (BitmapImage) (result instanceof Failure ? null : result);
                } else {
                    qrValue = null;
                }
                // null is stored as well. A string that failed to encode is therefore not retried
                // on each recomposition; it is tried again only after the content changes.
                composer.updateRememberedValue(qrValue);
            }
            BitmapImage qrImage = (BitmapImage) qrValue;
            composer.endGroup(false);
            // The box is QrCodeSize square. Its fill is white over the shape from
            // ColorFactory.defaultShape, applied on top of the shimmer modifier built from the
            // LocalCorners base value.
            UiModifier qrSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, QrCodeSize);
            composer.startReplaceableGroup(491242874);
            UiModifier qrBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeRuntime.shimmer(((JunCorners) composer.consume(ColorSchemes.LocalCorners)).base,
                    0.42F, composer, false, qrSize), Colors.White, ColorFactory.defaultShape);
            composer.startReplaceableGroup(1043923478);
            Object interactionValue = composer.rememberedValue();
            // The interaction holder is created once for this position and then read back, so
            // press state survives recomposition.
            InteractionHolder interactions = (InteractionHolder) (interactionValue == empty
                    ? ComposeHelpers.rememberInteractions(composer) : interactionValue);
            composer.endGroup(false);
            composer.startReplaceableGroup(1043926593);
            // The click handler captures qrImage and onRefresh. It is rebuilt when the bitmap
            // instance changes or when onRefresh's slot reads 2048 (changed); otherwise the
            // remembered instance is reused and the clickable modifier keeps the same handler.
            boolean imageChanged = composer.changedInstance(qrImage);
            int refreshBits = dirtyAll & 0x1c00;
            boolean invalidClick = imageChanged | refreshBits == 2048;
            Object clickValue = composer.rememberedValue();
            if (invalidClick || clickValue == empty) {
                clickValue = new ComposeKeyedLambda(qrImage, 2, onRefresh);
                composer.updateRememberedValue(clickValue);
            }
            Action onQrClick = (Action) clickValue;
            composer.endGroup(false);
            UiModifier qrModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(qrBackground, interactions, false,
                    onQrClick, 28);
            // The box centres its single child: either the image drawn at 200 or a spinner drawn
            // at 28.
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.Center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalScope boxScope = composer.currentCompositionLocalScope();
            UiModifier boxMaterialized = ComposeModifierFactory.materialize(composer, qrModifier);
            NodeFactory boxFactory = ComposeKeys.CreateNode;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetMeasurePolicy, boxPolicy);
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetLocalMap, boxScope);
            KeyRef boxCompoundKey = ComposeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.setKey(boxKeyHash, composer, boxKeyHash, boxCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetModifier, boxMaterialized);
            // Image and spinner live in replaceable groups with different keys. Switching between
            // them replaces the content instead of trying to reuse one subtree as the other.
            if (qrImage != null) {
                composer.startReplaceableGroup(1601272838);
                Images.image(qrImage, "\u7f51\u6613\u4e91\u767b\u5f55\u4e8c\u7ef4\u7801",
                        androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 200), null, composer, 432, 248);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1601391165);
                long spinnerColor = ColorFactory.colorOfLong(4282664004L);
                Progress.circularProgress(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 28), spinnerColor, 2, 0L,
                        0, composer, 438);
                composer.endGroup(false);
            }
            // endGroup(true) closes the box node opened by startReusableNode above; the column
            // node stays open until the end of this branch.
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 14));
            String status = state.neteaseQrStatus;
            // A null or empty status shows a fixed placeholder. The colour is accent while no
            // bitmap exists and the normal text colour once one does, at medium weight and 13 sp.
            TextViews.text(Texts.isNullOrEmpty(status)
                    ? "\u6b63\u5728\u83b7\u53d6\u4e8c\u7ef4\u7801\u2026" : status, null,
                    qrImage == null ? accent : colors.text, Units.sp(13), null,
                    TextWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131026);
            composer.startReplaceableGroup(1043951153);
            // The refresh button appears when there is no bitmap, or when the status contains
            // either of two fixed substrings. With a bitmap and a status lacking both substrings,
            // only an empty group is recorded.
            if (qrImage == null || TextOps.contains(status, "\u8fc7\u671f", false)
                    || TextOps.contains(status, "\u5931\u8d25", false)) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 10));
                UiModifier buttonWidth = androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(base, 160);
                composer.startReplaceableGroup(1043956971);
                // The SequenceRunner wrapping onRefresh is rebuilt only when onRefresh's slot
                // reads 2048; otherwise the stored instance is passed to SectionTitle unchanged.
                int invalidRefresh = refreshBits == 2048 ? 1 : 0;
                Object refreshValue = composer.rememberedValue();
                if (invalidRefresh != 0 || refreshValue == empty) {
                    refreshValue = new SequenceRunner(onRefresh, 22);
                    composer.updateRememberedValue(refreshValue);
                }
                Action refreshClick = (Action) refreshValue;
                composer.endGroup(false);
                // The flags translate this function's slots into SectionTitle's. dirtyAll >> 3 &
                // 0x70 moves accent from 0x380 to slot 1, dirtyAll << 3 & 0x380 moves colors from
                // 0x70 to slot 2, and 0xc06 marks the constant text and the modifier slot as
                // known. Example: an unchanged accent (128) becomes 16, the unchanged value
                // SectionTitle tests for.
                SectionTitle("\u70b9\u51fb\u5237\u65b0\u4e8c\u7ef4\u7801", accent, colors, buttonWidth, refreshClick, composer,
                        dirtyAll >> 3 & 0x70 | 0xc06 | dirtyAll << 3 & 0x380);
            }
            // Closes the conditional button group, then the column node, in that order.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        // A non-null scope receives a RestartScope holding the same four arguments and the
        // original changed mask, so this function can be invoked again on its own.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartScope(state, colors, accent, onRefresh, changed, 3);
        }
    }

    /**
     * Opens a bottom sheet of comments with an input field. It remembers the sheet context, a list
     * state, the typed text starting empty, and a derived Boolean over the list state; a load-more
     * effect is keyed on that Boolean and on state.commentsHasMore. Everything, callbacks
     * included, is handed to a CommentSheetContent lambda that the sheet container renders.
     */
    public static final void CommentInputBar(PlayerUiState state, JunColors colors, Action onDismiss,
            Action onLoadMore, Action1 onPost, Action onRequireLogin, Action onInputChange,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1078382172);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPost) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRequireLogin) ? 131072 : 65536;
        }
        // Seven parameters fill slots 0-6. onInputChange sits in slot 6 with mask 0x180000, where
        // 1048576 means changed and 524288 means unchanged.
        int dirtyAll = (0x180000 & changed) == 0
                ? dirty | (composer.changedInstance(onInputChange) ? 1048576 : 524288) : dirty;
        // 599186 is 0x92492: each of the seven slots must hold its unchanged bit (2, 16, 128,
        // 1024, 8192, 65536, 524288) with bit 0 clear. One changed callback breaks the match and
        // the whole sheet call runs again.
        if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isDark = colors.isDark;
            // accent is plain white on dark schemes and plain black otherwise. contrastPrimary is
            // the primary colour passed through ensureContrast with the surface and the argument
            // 3.2. Both go into the sheet content.
            long accent = isDark ? Colors.White : Colors.Black;
            long contrastPrimary = ColorSchemes.ensureContrast(3.2F, colors.primary, colors.surface);
            AppContext sheetState = AppContexts.rememberAppContext(composer);
            ListState listState = ListStates.rememberListState(composer);
            composer.startReplaceableGroup(-214842122);
            // The typed comment text is remembered once, starting as the empty string, so
            // recomposition never resets it. The holder is passed into CommentSheetContent
            // together with onPost and onInputChange.
            Object inputValue = composer.rememberedValue();
            EmptySlot empty = EmptyMarkerFactory.Empty;
            if (inputValue == empty) {
                inputValue = ComposeSlotWriter.mutableStateOf("", EmptySlot.NullMarker);
                composer.updateRememberedValue(inputValue);
            }
            StateHolder inputState = (StateHolder) inputValue;
            composer.endGroup(false);
            long dividerColor = ColorFactory.colorOf(isDark ? 352321535 : 251658240);
            composer.startReplaceableGroup(-214835418);
            Object nearEndValue = composer.rememberedValue();
            if (nearEndValue == empty) {
                // The derived value wraps a ConditionProbe over listState with the argument 5 and
                // is created only once. Its Boolean result is read on each composition as nearEnd.
                nearEndValue = ComposeSlotWriter.derivedStateOf(new ConditionProbe(listState, 5));
                composer.updateRememberedValue(nearEndValue);
            }
            DerivedValue nearEndState = (DerivedValue) nearEndValue;
            composer.endGroup(false);
            Boolean nearEnd = (Boolean) nearEndState.getValue();
            Boolean hasMore = state.commentsHasMore;
            composer.startReplaceableGroup(-214826180);
            // The effect is rebuilt when state's slot reads 4, or when bit 8 asks for identity
            // comparison and changedInstance reports a new object, or when onLoadMore's slot reads
            // 2048. Example: the same state with a new onLoadMore lambda puts 2048 in 0x1c00, so a
            // fresh LoadMoreEffect is stored.
            int invalid = ((dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                    | ((dirtyAll & 0x1c00) != 2048 ? 0 : 1);
            Object effectValue = composer.rememberedValue();
            if (invalid != 0 || effectValue == empty) {
                effectValue = new LoadMoreEffect(state, onLoadMore, nearEndState, null);
                composer.updateRememberedValue(effectValue);
            }
            Action2 loadMoreEffect = (Action2) effectValue;
            composer.endGroup(false);
            // nearEnd and hasMore are the keys, and the remembered effect is the action. The
            // effect holds nearEndState itself, not the Boolean snapshot read above.
            ComposeSlotWriter.observeChanges(nearEnd, hasMore, loadMoreEffect, composer);
            ModifierBase base = ModifierBase.INSTANCE;
            UiModifier sheetModifier = androidx.compose.foundation.layout.A3XLSYs_2.A2A3(base, 0.78F);
            UiModifier contentModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(ComposeModifierFactory.wrap(Spacers.asModifier(base),
                    new Insets(3, 3)), 20, 0.0F, 2);
            // The lambda is keyed by a fixed integer and captures every callback, the computed
            // colours, the remembered states and state.loggedIn. loggedIn is read here, not inside
            // the lambda.
            ComposableLambda content = ComposableLambdas.composableLambda(2051214556,
                    new CommentSheetContent(sheetState, onDismiss, colors, state, listState, accent, contrastPrimary,
                    onLoadMore, state.loggedIn, onRequireLogin, dividerColor, onPost, onInputChange, inputState),
                    composer);
            int shifted = dirtyAll >> 3;
            // The flags remap slots for the container. dirtyAll >> 3 moves colors (0x70) to slot 0
            // (0xe) and onDismiss (0x380) to slot 1 (0x70); the other bits are fixed constants for
            // the remaining arguments.
            ActionSlot.showSheetContainer(colors, onDismiss, sheetState, false, false, sheetModifier, contentModifier,
                    content, composer, shifted & 0x70 | (shifted & 0xe | 0xc30000) | 0x200, 24);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps all seven arguments plus the original changed mask.
            restartScope.block = new CommentState(state, colors, onDismiss, onLoadMore, onPost, onRequireLogin,
                    onInputChange, changed);
        }
    }

    /**
     * Shows the account sheet. It remembers the sheet context and a tab index starting at 0, then
     * passes state, the colours, every login callback and that tab state into a
     * LoginAccountSection lambda rendered by the sheet container. Ten parameters take slots 0-9,
     * which is why the masks reach bit 29.
     */
    public static final void LoginPanel(PlayerUiState state, JunColors colors, Action onDismiss, Action onRefresh,
            Action onLogout, Action2 onLoginPhone, Action2 onLoginPhoneCaptcha, Action2 onLoginEmail,
            Action2 onSendCaptcha, Action onClearError, UiComposer composer, int changed) {
        composer.startRestartGroup(-1123680744);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLogout) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onLoginPhone) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLoginPhoneCaptcha) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onLoginEmail) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSendCaptcha) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirty | (composer.changedInstance(onClearError) ? 536870912 : 268435456) : dirty;
        // 306783378 is 0x12492492: the unchanged bit of each of the ten slots with bit 0 clear.
        if ((dirtyAll & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = colors.isDark ? Colors.White : Colors.Black;
            long contrastPrimary = ColorSchemes.ensureContrast(3.2F, colors.primary, colors.surface);
            AppContext sheetState = AppContexts.rememberAppContext(composer);
            composer.startReplaceableGroup(-2047026933);
            Object tabValue = composer.rememberedValue();
            if (tabValue == EmptyMarkerFactory.Empty) {
                // The tab index is remembered here, not derived from state, so it keeps its value
                // across recompositions of the panel. The holder is handed to the section lambda.
                tabValue = ComposeSlotWriter.mutableStateOf(0, EmptySlot.NullMarker);
                composer.updateRememberedValue(tabValue);
            }
            StateHolder tabState = (StateHolder) tabValue;
            composer.endGroup(false);
            ModifierBase base = ModifierBase.INSTANCE;
            UiModifier sheetModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F);
            UiModifier contentModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(ComposeModifierFactory.wrap(Spacers.asModifier(base),
                    new Insets(3, 3)), 22, 0.0F, 2);
            ComposableLambda content = ComposableLambdas.composableLambda(604114840,
                    new LoginAccountSection(sheetState, onDismiss, colors, state, accent, onLogout, contrastPrimary,
                    onRefresh, onLoginPhone, onLoginPhoneCaptcha, onSendCaptcha, onClearError, onLoginEmail, tabState),
                    composer);
            // Same slot remap as in CommentInputBar: colors moves to the container's slot 0 and
            // onDismiss to slot 1.
            int shifted = dirtyAll >> 3;
            ActionSlot.showSheetContainer(colors, onDismiss, sheetState, false, false, sheetModifier, contentModifier,
                    content, composer, shifted & 0x70 | (shifted & 0xe | 0xc30000) | 0x200, 24);
        }
        // The restart block keeps all ten arguments and the original mask.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LoginPanelState(state, colors, onDismiss, onRefresh, onLogout, onLoginPhone,
                    onLoginPhoneCaptcha, onLoginEmail, onSendCaptcha, onClearError, changed);
        }
    }

    /**
     * Phone login form with two modes, password and one-time code, chosen by a remembered Boolean
     * toggled from a two-tab row. It keeps seven remembered states: phone, password, code, mode,
     * countdown, a message and a sending flag. The send-code button and the login button each
     * derive an enabled flag from those states and state.loading, and their click actions are
     * rebuilt when that flag changes. A countdown effect is keyed on the countdown value.
     */
    public static final void PhoneLoginForm(PlayerUiState state, JunColors colors, long accent,
            Action2 onLoginPhone, Action2 onLoginPhoneCaptcha, Action2 onSendCaptcha, Action onClearError,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1069893);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(accent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLoginPhone) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLoginPhoneCaptcha) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onSendCaptcha) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onClearError) ? 1048576 : 524288;
        }
        // This is the skip test inverted: the body runs unless all seven slots read unchanged and
        // the composer is skipping. The else branch at the end holds skipToGroupEnd.
        if ((dirty & 0x92493) != 599186 || !composer.getSkipping()) {
            // All seven form states are remembered inside one replaceable group, with
            // rememberKeyed between them. The reading order must stay fixed, because remembered
            // values are matched by position within the group.
            composer.startReplaceableGroup(-1246992524);
            Object phoneValue = composer.rememberedValue();
            EmptySlot empty = EmptyMarkerFactory.Empty;
            EmptySlot policy = EmptySlot.NullMarker;
            if (phoneValue == empty) {
                phoneValue = ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(phoneValue);
            }
            StateHolder phoneState = (StateHolder) phoneValue;
            Object passwordValue = ComposeRuntime.rememberKeyed(-1246990860, composer, false);
            if (passwordValue == empty) {
                passwordValue = ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(passwordValue);
            }
            StateHolder passwordState = (StateHolder) passwordValue;
            Object captchaValue = ComposeRuntime.rememberKeyed(-1246989228, composer, false);
            if (captchaValue == empty) {
                captchaValue = ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(captchaValue);
            }
            StateHolder captchaState = (StateHolder) captchaValue;
            Object captchaModeValue = ComposeRuntime.rememberKeyed(-1246987497, composer, false);
            if (captchaModeValue == empty) {
                // The mode starts as false, which is password mode. The tab carrying true switches
                // to code mode.
                captchaModeValue = ComposeSlotWriter.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(captchaModeValue);
            }
            StateHolder captchaModeState = (StateHolder) captchaModeValue;
            Object countdownValue = ComposeRuntime.rememberKeyed(-1246985709, composer, false);
            if (countdownValue == empty) {
                // The countdown starts at 0, the only value that lets the send button become
                // enabled.
                countdownValue = ComposeSlotWriter.mutableStateOf(0, policy);
                composer.updateRememberedValue(countdownValue);
            }
            StateHolder countdownState = (StateHolder) countdownValue;
            Object messageValue = ComposeRuntime.rememberKeyed(-1246983916, composer, false);
            if (messageValue == empty) {
                messageValue = ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(messageValue);
            }
            StateHolder captchaMessageState = (StateHolder) messageValue;
            Object sendingValue = ComposeRuntime.rememberKeyed(-1246982281, composer, false);
            if (sendingValue == empty) {
                sendingValue = ComposeSlotWriter.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(sendingValue);
            }
            StateHolder sendingState = (StateHolder) sendingValue;
            composer.endGroup(false);
            // fieldBackground is picked from two fixed colour ints by isDark. It is shared by
            // every field and by the tab row.
            long fieldBackground = ColorFactory.colorOf(colors.isDark ? 352321535 : 251658240);
            boolean loading = state.loading;
            // Reads the remembered scope holder, or on first composition obtains one from
            // ScopeFactory with the effect context. Only its coroutineScope is kept, and it is
            // handed to the send action.
            Object scopeValue = composer.rememberedValue();
            TaskScope coroutineScope = ((CoroutineScopeHolder) (scopeValue == empty
                    ? ScopeFactory.createScope(ComposeSlotWriter.effectContext(composer), composer) : scopeValue)).coroutineScope;
            // countdown is read here so the observer below is keyed on its current value. The
            // CountdownEffect is created once and receives countdownState, not the snapshot.
            Integer countdown = ((Number) countdownState.getValue()).intValue();
            composer.startReplaceableGroup(-1246974122);
            Object countdownEffectValue = composer.rememberedValue();
            if (countdownEffectValue == empty) {
                countdownEffectValue = new CountdownEffect(countdownState, null);
                composer.updateRememberedValue(countdownEffectValue);
            }
            Action2 countdownEffect = (Action2) countdownEffectValue;
            composer.endGroup(false);
            ComposeSlotWriter.observeChange(composer, countdownEffect, countdown);
            ModifierBase base = ModifierBase.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalScope columnScope = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ComposeModifierFactory.materialize(composer, columnModifier);
            NodeFactory factory = ComposeKeys.CreateNode;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            KeyRef setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            ComposeSlotWriter.setValue(composer, setMeasurePolicy, columnPolicy);
            KeyRef setLocalMap = ComposeKeys.SetLocalMap;
            ComposeSlotWriter.setValue(composer, setLocalMap, columnScope);
            KeyRef setCompoundKey = ComposeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.setKey(columnKeyHash, composer, columnKeyHash, setCompoundKey);
            }
            KeyRef setModifier = ComposeKeys.SetModifier;
            ComposeSlotWriter.setValue(composer, setModifier, columnMaterialized);
            UiModifier tabsWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F);
            composer.startReplaceableGroup(491242874);
            UiModifier tabsClip = ComposeRuntime.shimmer(((JunCorners) composer.consume(ColorSchemes.LocalCorners)).base,
                    0.42F, composer, false, tabsWidth);
            ShapeSpec shape = ColorFactory.defaultShape;
            UiModifier tabsModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(tabsClip, fieldBackground, shape);
            // The tab row spaces its children by 4 and uses fieldBackground over the same shimmer
            // and shape as the fields.
            RowPolicy tabsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(4), Alignments.Top, composer, 6);
            int tabsKeyHash = composer.compoundKeyHash;
            CompositionLocalScope tabsScope = composer.currentCompositionLocalScope();
            UiModifier tabsMaterialized = ComposeModifierFactory.materialize(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, setMeasurePolicy, tabsPolicy);
            ComposeSlotWriter.setValue(composer, setLocalMap, tabsScope);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), tabsKeyHash)) {
                ComposeHelpers.setKey(tabsKeyHash, composer, tabsKeyHash, setCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, setModifier, tabsMaterialized);
            composer.startReplaceableGroup(-426297634);
            // Each tab pairs a fixed label with the mode value it selects: false for the password
            // tab and true for the code tab.
            ValuePair[] tabs = new ValuePair[2];
            Boolean passwordMode = Boolean.FALSE;
            tabs[0] = new ValuePair("\u5bc6\u7801\u767b\u5f55", passwordMode);
            Boolean captchaMode = Boolean.TRUE;
            tabs[1] = new ValuePair("\u9a8c\u8bc1\u7801\u767b\u5f55", captchaMode);
            Iterator iterator = Lists.listOf(tabs).iterator();
            BoxAlignment center;
            long subText;
            // center and subText are assigned at the top of each pass, before the hasNext break.
            // They are therefore always set once the loop ends, and the code row, send button and
            // login button below use them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                center = Alignments.Center;
                subText = colors.subText;
                if (!hasNext) {
                    break;
                }
                ValuePair tab = (ValuePair) iterator.next();
                String label = (String) tab.first;
                boolean tabCaptcha = (Boolean) tab.second;
                int selected;
                // A tab is selected when the current mode equals its flag. With the default false,
                // the first tab is selected.
                if (((Boolean) captchaModeState.getValue()).booleanValue() == tabCaptcha) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // Each tab gets weight 1 of the row, so the two tabs share the width equally.
                UiModifier tabSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Weights.weight(1.0F), 34);
                composer.startReplaceableGroup(491242874);
                UiModifier tabClip = ComposeRuntime.shimmer(((JunCorners) composer.consume(ColorSchemes.LocalCorners)).base,
                        0.42F, composer, false, tabSize);
                long tabColor;
                // The selected tab is filled with accent. The other is transparent and shows its
                // label in subText.
                if (selected != 0) {
                    tabColor = accent;
                } else {
                    int defaultIndex = Colors.defaultIndex;
                    tabColor = Colors.Transparent;
                }
                UiModifier tabBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(tabClip, tabColor, shape);
                composer.startReplaceableGroup(-582736551);
                Object tabInteractionValue = composer.rememberedValue();
                if (tabInteractionValue == empty) {
                    tabInteractionValue = ComposeHelpers.rememberInteractions(composer);
                }
                InteractionHolder tabInteractions = (InteractionHolder) tabInteractionValue;
                composer.endGroup(false);
                composer.startReplaceableGroup(-582732916);
                // The click handler captures the tab flag, onClearError and the mode state. It is
                // rebuilt when the flag differs from the one last stored at this position, or when
                // onClearError's slot (0x380000) reads 1048576.
                boolean invalidTab = composer.changed(tabCaptcha) | (0x380000 & dirty) == 1048576;
                Object tabClickValue = composer.rememberedValue();
                if (invalidTab || tabClickValue == empty) {
                    tabClickValue = new ClickLambda(tabCaptcha, onClearError, captchaModeState, 7);
                    composer.updateRememberedValue(tabClickValue);
                }
                Action onTabClick = (Action) tabClickValue;
                composer.endGroup(false);
                UiModifier tabModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(tabBackground, tabInteractions,
                        false, onTabClick, 28);
                BoxPolicy tabPolicy = BoxPolicies.boxPolicy(center, false);
                int tabKeyHash = composer.compoundKeyHash;
                CompositionLocalScope tabScope = composer.currentCompositionLocalScope();
                UiModifier tabMaterialized = ComposeModifierFactory.materialize(composer, tabModifier);
                NodeFactory tabFactory = ComposeKeys.CreateNode;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(tabFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.setValue(composer, ComposeKeys.SetMeasurePolicy, tabPolicy);
                ComposeSlotWriter.setValue(composer, ComposeKeys.SetLocalMap, tabScope);
                KeyRef tabCompoundKey = ComposeKeys.SetCompoundKey;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), tabKeyHash)) {
                    ComposeHelpers.setKey(tabKeyHash, composer, tabKeyHash, tabCompoundKey);
                }
                ComposeSlotWriter.setValue(composer, ComposeKeys.SetModifier, tabMaterialized);
                // The selected label uses onColor(accent) and the unselected one subText, both
                // semibold at 12 sp.
                TextViews.text(label, null, selected != 0 ? ColorSchemes.onColor(accent) : subText,
                        Units.sp(12), null, TextWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 131026);
                // Closes one tab box. After the loop, one endGroup closes the loop's replaceable
                // group and the next closes the row node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            float gapLarge = 14;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, gapLarge));
            String phone = (String) phoneState.getValue();
            composer.startReplaceableGroup(1793193591);
            // clearErrorBits isolates onClearError's slot. Every input change lambda in this form
            // captures onClearError, so each one is rebuilt only when that slot reads 1048576.
            int clearErrorBits = dirty & 0x380000;
            int invalidPhone = clearErrorBits == 1048576 ? 1 : 0;
            Object phoneChange = composer.rememberedValue();
            if (invalidPhone != 0 || phoneChange == empty) {
                // InputChangeLambda receives a distinct first argument per field (3 for phone, 4
                // for code, 5 for password; EmailLoginForm uses 1 and 2), together with the state
                // holder and onClearError.
                phoneChange = new InputChangeLambda(3, phoneState, onClearError);
                composer.updateRememberedValue(phoneChange);
            }
            Action1 onPhoneChange = (Action1) phoneChange;
            composer.endGroup(false);
            // colors moves from slot 1 (0x70) to LoginInputField's slot 3 (0x1c00) by shifting six
            // bits; an unchanged 16 becomes 1024, the unchanged value there. 0x180 and 0x30000
            // mark placeholder and keyboard type as known constants, and defaults 64 makes
            // LoginInputField use password=false.
            int colorsBits = dirty << 6 & 0x1c00;
            int fieldFlags = colorsBits | 0x30180;
            LoginInputField(phone, onPhoneChange, "\u624b\u673a\u53f7", colors, fieldBackground, 4, false, composer,
                    fieldFlags, 64);
            float gap = 10;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, gap));
            // In code mode the code field and the send button share a row; in password mode a
            // single password field appears. Each branch has its own group key, so switching modes
            // replaces the subtree.
            if ((Boolean) captchaModeState.getValue()) {
                composer.startReplaceableGroup(-245203292);
                VerticalAlignment centerVertically = Alignments.CenterVertically;
                RowPolicy captchaRowPolicy = RowPolicies.rowPolicy(Arrangements.Start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalScope rowScope = composer.currentCompositionLocalScope();
                UiModifier rowMaterialized = ComposeModifierFactory.materialize(composer, base);
                NodeFactory rowFactory = ComposeKeys.CreateNode;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                KeyRef rowMeasurePolicy = ComposeKeys.SetMeasurePolicy;
                ComposeSlotWriter.setValue(composer, rowMeasurePolicy, captchaRowPolicy);
                KeyRef rowLocalMap = ComposeKeys.SetLocalMap;
                ComposeSlotWriter.setValue(composer, rowLocalMap, rowScope);
                KeyRef rowCompoundKey = ComposeKeys.SetCompoundKey;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.setKey(rowKeyHash, composer, rowKeyHash, rowCompoundKey);
                }
                KeyRef rowModifierKey = ComposeKeys.SetModifier;
                ComposeSlotWriter.setValue(composer, rowModifierKey, rowMaterialized);
                // The code field's box takes weight 1 of the row, so the send button keeps its own
                // width and the field fills the rest.
                UiModifier fieldWeight = Weights.weight(1.0F);
                BoxPolicy fieldBoxPolicy = BoxPolicies.boxPolicy(Alignments.TopStart, false);
                int fieldKeyHash = composer.compoundKeyHash;
                CompositionLocalScope fieldScope = composer.currentCompositionLocalScope();
                UiModifier fieldMaterialized = ComposeModifierFactory.materialize(composer, fieldWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.setValue(composer, rowMeasurePolicy, fieldBoxPolicy);
                ComposeSlotWriter.setValue(composer, rowLocalMap, fieldScope);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), fieldKeyHash)) {
                    ComposeHelpers.setKey(fieldKeyHash, composer, fieldKeyHash, rowCompoundKey);
                }
                ComposeSlotWriter.setValue(composer, rowModifierKey, fieldMaterialized);
                String captcha = (String) captchaState.getValue();
                composer.startReplaceableGroup(-582698378);
                int invalidCaptcha = clearErrorBits == 1048576 ? 1 : 0;
                Object captchaChange = composer.rememberedValue();
                if (invalidCaptcha != 0 || captchaChange == empty) {
                    captchaChange = new InputChangeLambda(4, captchaState, onClearError);
                    composer.updateRememberedValue(captchaChange);
                }
                Action1 onCaptchaChange = (Action1) captchaChange;
                composer.endGroup(false);
                LoginInputField(captcha, onCaptchaChange, "\u9a8c\u8bc1\u7801", colors, fieldBackground, 3, false,
                        composer, fieldFlags, 64);
                composer.endGroup(true);
                Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(base, gap));
                boolean canSend;
                // Example: countdown 0, phone " 138000 " trimming to six characters, not loading
                // and not sending gives true. A phone of "12345" or any countdown above 0 gives
                // false.
                if (((Number) countdownState.getValue()).intValue() == 0
                        && TextOps.trim((String) phoneState.getValue()).toString().length() >= 6 && !loading
                        && !(Boolean) sendingState.getValue()) {
                    canSend = true;
                } else {
                    canSend = false;
                }
                UiModifier sendSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 46);
                composer.startReplaceableGroup(491242874);
                UiModifier sendClip = ComposeRuntime.shimmer(((JunCorners) composer.consume(ColorSchemes.LocalCorners)).base,
                        0.42F, composer, false, sendSize);
                long sendColor;
                if (canSend) {
                    // The send background is accent at 0.18 alpha when enabled and subText at 0.15
                    // alpha otherwise. The label colour below follows the same flag.
                    sendColor = Colors.withAlpha(accent, 0.18F);
                } else {
                    sendColor = Colors.withAlpha(subText, 0.15F);
                }
                UiModifier sendBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(sendClip, sendColor, shape);
                composer.startReplaceableGroup(-426222118);
                Object sendInteractionValue = composer.rememberedValue();
                InteractionHolder sendInteractions = (InteractionHolder) (sendInteractionValue == empty
                        ? ComposeHelpers.rememberInteractions(composer) : sendInteractionValue);
                composer.endGroup(false);
                composer.startReplaceableGroup(-426217455);
                // The send action is rebuilt when canSend, the scope instance or onSendCaptcha
                // changes. It is given canSend, the scope and the sending, phone, message and
                // countdown holders, rather than their current values.
                boolean invalidSend = composer.changed(canSend) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(onSendCaptcha);
                Object sendValue = composer.rememberedValue();
                if (invalidSend || sendValue == empty) {
                    LoginAction sendAction = new LoginAction(canSend, coroutineScope, sendingState, onSendCaptcha,
                            phoneState, captchaMessageState, countdownState);
                    composer.updateRememberedValue(sendAction);
                    sendValue = sendAction;
                }
                Action onSend = (Action) sendValue;
                composer.endGroup(false);
                UiModifier sendModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(sendBackground,
                        sendInteractions, false, onSend, 28), 16, 0.0F, 2);
                BoxPolicy sendPolicy = BoxPolicies.boxPolicy(center, false);
                int sendKeyHash = composer.compoundKeyHash;
                CompositionLocalScope sendScope = composer.currentCompositionLocalScope();
                UiModifier sendMaterialized = ComposeModifierFactory.materialize(composer, sendModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.setValue(composer, rowMeasurePolicy, sendPolicy);
                ComposeSlotWriter.setValue(composer, rowLocalMap, sendScope);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), sendKeyHash)) {
                    ComposeHelpers.setKey(sendKeyHash, composer, sendKeyHash, rowCompoundKey);
                }
                ComposeSlotWriter.setValue(composer, rowModifierKey, sendMaterialized);
                // The label is chosen in order: the sending text first; then, while the countdown
                // is positive, the count followed by "s" and a fixed suffix (30 gives "30s" plus
                // the suffix); otherwise the default send text.
                TextViews.text(((Boolean) sendingState.getValue()).booleanValue()
                        ? "\u53d1\u9001\u4e2d\u2026"
                        : ((Number) countdownState.getValue()).intValue() > 0
                        ? ((Number) countdownState.getValue()).intValue() + "s \u540e\u91cd\u53d1"
                        : "\u53d1\u9001\u9a8c\u8bc1\u7801", null, canSend ? accent : subText, Units.sp(12), null,
                        TextWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                        0, 131026);
                // Closes the send box, then the code row.
                composer.endGroup(true);
                composer.endGroup(true);
                // The message line under the row appears only when the message holder has a
                // non-empty string, shown in subText at 11 sp after a spacer.
                if (!Texts.isNullOrEmpty((String) captchaMessageState.getValue())) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 6));
                    String message = (String) captchaMessageState.getValue();
                    long messageSize = Units.sp(11);
                    TextViews.text(message, null, colors.subText, messageSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-242316634);
                String password = (String) passwordState.getValue();
                composer.startReplaceableGroup(1793301845);
                int invalidPassword = clearErrorBits == 1048576 ? 1 : 0;
                Object passwordChange = composer.rememberedValue();
                if (invalidPassword != 0 || passwordChange == empty) {
                    passwordChange = new InputChangeLambda(5, passwordState, onClearError);
                    composer.updateRememberedValue(passwordChange);
                }
                Action1 onPasswordChange = (Action1) passwordChange;
                composer.endGroup(false);
                // The password field passes 0x1b0180, so its password slot is also marked known,
                // and defaults 0 keeps password=true so the field masks input.
                LoginInputField(password, onPasswordChange, "\u5bc6\u7801", colors, fieldBackground, 7, true, composer,
                        colorsBits | 0x1b0180, 0);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, gapLarge));
            composer.startReplaceableGroup(1793312183);
            // The login error from state is drawn in a fixed colour at 12 sp with an 18 sp line
            // height and followed by a gap. Nothing is drawn when it is null or empty.
            if (!Texts.isNullOrEmpty(state.loginError)) {
                long errorColor = ColorFactory.colorOfLong(4294922834L);
                long errorSize = Units.sp(12);
                long errorLineHeight = Units.sp(18);
                TextViews.text(state.loginError, null, errorColor, errorSize, null, null, null, 0L, null, null,
                        errorLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, gap));
            }
            composer.endGroup(false);
            boolean canLogin;
            // Example: phone "13800138000" in code mode with code "1234" gives true, while code
            // "123" gives false. In password mode any non-empty password suffices. The phone is
            // trimmed before its length check, but the code is not.
            if (!loading && TextOps.trim((String) phoneState.getValue()).toString().length() >= 6
                    && (((Boolean) captchaModeState.getValue()).booleanValue()
                    ? ((String) captchaState.getValue()).length() >= 4
                    : !Texts.isNullOrEmpty((String) passwordState.getValue()))) {
                canLogin = true;
            } else {
                canLogin = false;
            }
            UiModifier loginSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base,
                    1.0F), 46);
            composer.startReplaceableGroup(491242874);
            // The enabled button is filled with accent; the disabled one uses subText at 0.3
            // alpha.
            UiModifier loginBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeRuntime.shimmer(((JunCorners) composer.consume(ColorSchemes.LocalCorners)).base,
                    0.42F, composer, false, loginSize), canLogin ? accent : Colors.withAlpha(subText, 0.3F), shape);
            composer.startReplaceableGroup(1793334619);
            Object loginInteractionValue = composer.rememberedValue();
            InteractionHolder loginInteractions = (InteractionHolder) (loginInteractionValue == empty
                    ? ComposeHelpers.rememberInteractions(composer) : loginInteractionValue);
            composer.endGroup(false);
            composer.startReplaceableGroup(1793337916);
            // The action is rebuilt when canLogin changes, when onLoginPhoneCaptcha's slot
            // (0xe000) reads 16384, or when onLoginPhone's slot (0x1c00) reads 2048. It captures
            // the mode, phone, code and password holders, not their current strings.
            boolean invalidLogin = composer.changed(canLogin) | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048;
            Object loginValue = composer.rememberedValue();
            if (invalidLogin || loginValue == empty) {
                loginValue = new LoginAction(canLogin, onLoginPhoneCaptcha, onLoginPhone, captchaModeState, phoneState,
                        captchaState, passwordState);
                composer.updateRememberedValue(loginValue);
            }
            Action onLogin = (Action) loginValue;
            composer.endGroup(false);
            UiModifier loginModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(loginBackground, loginInteractions,
                    false, onLogin, 28);
            BoxPolicy loginPolicy = BoxPolicies.boxPolicy(center, false);
            int buttonKeyHash = composer.compoundKeyHash;
            CompositionLocalScope buttonScope = composer.currentCompositionLocalScope();
            UiModifier buttonMaterialized = ComposeModifierFactory.materialize(composer, loginModifier);
            NodeFactory buttonFactory = ComposeKeys.CreateNode;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetMeasurePolicy, loginPolicy);
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetLocalMap, buttonScope);
            KeyRef buttonCompoundKey = ComposeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeHelpers.setKey(buttonKeyHash, composer, buttonKeyHash, buttonCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetModifier, buttonMaterialized);
            // While loading, the button shows a spinner drawn at 20 in onColor(accent) instead of
            // the fixed label. canLogin is already false in that state.
            if (loading) {
                composer.startReplaceableGroup(-324491494);
                long indicatorColor = ColorSchemes.onColor(accent);
                Progress.circularProgress(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 20), indicatorColor, 2, 0L,
                        0, composer, 390);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-324307788);
                TextViews.text("\u767b\u5f55", null, ColorSchemes.onColor(accent),
                        Units.sp(15), null, TextWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199686, 0, 131026);
                composer.endGroup(false);
            }
            // Closes the button box, then the form's column node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps all eight arguments and the original mask.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PhoneFormRestart(state, colors, accent, onLoginPhone, onLoginPhoneCaptcha,
                    onSendCaptcha, onClearError, changed);
        }
    }

    /**
     * Draws a filled, rounded text box. value and onValueChange go straight to
     * TextInputs.textField, value and placeholder go to a FieldDecoration lambda, and password
     * selects a PasswordTransform or no transform. Bit 0x40 of defaults means password was not
     * given and forces it to false.
     */
    public static final void LoginInputField(String value, Action1 onValueChange, String placeholder,
            JunColors colors, long background, int keyboardType, boolean password, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1929071388);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(background) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(keyboardType) ? 131072 : 65536;
        }
        // Example: defaults 64 gives passwordDefault 64, so slot 0x180000 is marked known without
        // a comparison and password is set to false before drawing. defaults 0 compares and uses
        // the caller's value.
        int passwordDefault = defaults & 0x40;
        if (passwordDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(password) ? 1048576 : 524288;
        }
        // Seven slots, the same unchanged pattern 0x92492 as in the other seven-parameter
        // functions.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (passwordDefault != 0) {
                password = false;
            }
            ModifierBase base = ModifierBase.INSTANCE;
            UiModifier fieldSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base,
                    1.0F), 46);
            composer.startReplaceableGroup(491242874);
            UiModifier boxModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeRuntime.shimmer(((JunCorners) composer.consume(ColorSchemes.LocalCorners)).base,
                    0.42F, composer, false, fieldSize), background, ColorFactory.defaultShape), 14, 0.0F, 2);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CenterStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalScope localScope = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposeModifierFactory.materialize(composer, boxModifier);
            NodeFactory factory = ComposeKeys.CreateNode;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetMeasurePolicy, boxPolicy);
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetLocalMap, localScope);
            KeyRef setCompoundKey = ComposeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKey(keyHash, composer, keyHash, setCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetModifier, materialized);
            // The text style uses colors.text at 14 sp, and the cursor brush is a solid
            // colors.primary.
            TextStyleSpec textStyle = new TextStyleSpec(colors.text, Units.sp(14),
                    null, null, 0L, null, 0, 0L, 16777212);
            SolidBrush cursorBrush = new SolidBrush(colors.primary);
            // keyboardType is passed unchanged into KeyboardSpec; the callers in this class pass
            // 4, 3, 7 and 6.
            KeyboardSpec keyboard = new KeyboardSpec(keyboardType, 7, 115);
            VisualTransform transform = password ? new PasswordTransform() : VisualTransforms.None;
            // The flags pass value's and onValueChange's slots straight through (0xe and 0x70),
            // since they hold the same first two positions in textField. The rest are fixed
            // constants.
            TextInputs.textField(value, onValueChange, androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F),
                    false, false, textStyle, keyboard, null, true, 0, 0, transform, null, null, cursorBrush,
                    ComposableLambdas.composableLambda(1434151308, new FieldDecoration(value, placeholder, colors, 1), composer),
                    composer, dirty & 0xe | 0x6000180 | dirty & 0x70, 196608, 13976);
            composer.endGroup(true);
        }
        // The restart block keeps the original defaults, so a restart repeats the same password
        // fallback.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new InputFieldRestart(value, onValueChange, placeholder, colors, background,
                    keyboardType, password, changed, defaults);
        }
    }

    /**
     * Renders text in accent, centred in a clickable box tinted with accent at 0.18 alpha. A click
     * runs a SequenceRunner built from onClick. QrLoginForm uses it as its refresh button.
     */
    public static final void SectionTitle(String text, long accent, JunColors colors, UiModifier modifier,
            Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1145231126);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(accent) ? 32 : 16;
        }
        // modifier uses mask 0xc00 because colors holds slot 2 (0x380) in the parameter order.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9234 is 0x2412, the unchanged bits for text, accent, modifier and onClick with bit 0
        // clear. Only those four slots take part in the skip test.
        if ((dirty & 0x2413) == 9234 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier sized = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 44);
            composer.startReplaceableGroup(491242874);
            UiModifier background = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeRuntime.shimmer(((JunCorners) composer.consume(ColorSchemes.LocalCorners)).base,
                    0.42F, composer, false, sized), Colors.withAlpha(accent, 0.18F), ColorFactory.defaultShape);
            composer.startReplaceableGroup(1084832944);
            Object interactionValue = composer.rememberedValue();
            EmptySlot empty = EmptyMarkerFactory.Empty;
            InteractionHolder interactions = (InteractionHolder) (interactionValue == empty
                    ? ComposeHelpers.rememberInteractions(composer) : interactionValue);
            composer.endGroup(false);
            composer.startReplaceableGroup(1084834838);
            // The click wrapper is rebuilt only when onClick's slot reads 16384; otherwise the
            // stored instance is reused.
            int invalid = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (invalid != 0 || clickValue == empty) {
                clickValue = new SequenceRunner(onClick, 20);
                composer.updateRememberedValue(clickValue);
            }
            Action click = (Action) clickValue;
            composer.endGroup(false);
            UiModifier clickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(background, interactions, false,
                    click, 28);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.Center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalScope localScope = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposeModifierFactory.materialize(composer, clickable);
            NodeFactory factory = ComposeKeys.CreateNode;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetMeasurePolicy, boxPolicy);
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetLocalMap, localScope);
            KeyRef setCompoundKey = ComposeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKey(keyHash, composer, keyHash, setCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, ComposeKeys.SetModifier, materialized);
            // The flags pass text's slot as is and move accent's slot from 0x70 to 0x380, text's
            // colour position.
            TextViews.text(text, null, accent, Units.sp(13), null,
                    TextWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00 | dirty << 3 & 0x380, 0, 131026);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenRestart(text, accent, colors, modifier, onClick, changed, 1);
        }
    }

    /**
     * Lays out one comment as a row: an avatar, then a weighted column with the name, an optional
     * reply line, the content in textColor, and a meta row with the date and an optional like
     * count. Every value comes from the Comment object, and nothing is remembered.
     */
    public static final void CommentItem(Comment comment, JunColors colors, long textColor,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1431511064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(comment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        // Three slots: 146 (0x92) is the unchanged bit of comment, colors and textColor with bit 0
        // clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierBase base = ModifierBase.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base,
                    1.0F), 0.0F, 7, 1);
            HorizontalArrangement start = Arrangements.Start;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(start, Alignments.Top, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalScope rowScope = composer.currentCompositionLocalScope();
            UiModifier rowMaterialized = ComposeModifierFactory.materialize(composer, rowModifier);
            NodeFactory factory = ComposeKeys.CreateNode;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            KeyRef setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            ComposeSlotWriter.setValue(composer, setMeasurePolicy, rowPolicy);
            KeyRef setLocalMap = ComposeKeys.SetLocalMap;
            ComposeSlotWriter.setValue(composer, setLocalMap, rowScope);
            KeyRef setCompoundKey = ComposeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.setKey(rowKeyHash, composer, rowKeyHash, setCompoundKey);
            }
            KeyRef setModifier = ComposeKeys.SetModifier;
            ComposeSlotWriter.setValue(composer, setModifier, rowMaterialized);
            // The avatar gets comment.avatarUrl and the hash of userId, with a RoundShape of 36
            // and the dark flag.
            Avatars.avatar(comment.avatarUrl, comment.userId.hashCode(), null,
                    new RoundShape(36), colors.isDark, false, composer, 3072, 36);
            float gap = 12;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(base, gap));
            UiModifier columnModifier = Weights.weight(1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalScope columnScope = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ComposeModifierFactory.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, setMeasurePolicy, columnPolicy);
            ComposeSlotWriter.setValue(composer, setLocalMap, columnScope);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.setKey(columnKeyHash, composer, columnKeyHash, setCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, setModifier, columnMaterialized);
            String nickname = comment.nickname;
            // A null or empty nickname falls back to a fixed display string, so the name line is
            // never blank.
            String displayName = Texts.isNullOrEmpty(nickname) ? "\u7f51\u6613\u4e91\u7528\u6237" : nickname;
            long nameSize = Units.sp(12);
            TextWeight medium = TextWeight.Medium;
            TextViews.text(displayName, null, colors.subText, nameSize, null, medium, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 199680, 3120, 120786);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 3));
            composer.startReplaceableGroup(831140502);
            String replyTo = comment.replyTo;
            if (!Texts.isNullOrEmpty(replyTo)) {
                // The reply line joins a fixed prefix, the replied-to name and a fixed suffix,
                // drawn in colors.primary. It is skipped for a null or empty replyTo.
                String replyLabel = ComposeHelpers.concat("\u56de\u590d @", replyTo, "\uff1a");
                long replySize = Units.sp(12);
                TextViews.text(replyLabel, null, colors.primary, replySize, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, composer, 3072, 3120, 120818);
            }
            composer.endGroup(false);
            long contentSize = Units.sp(14);
            long lineHeight = Units.sp(20);
            // dirty & 0x380 carries textColor's slot unchanged, because the colour is the third
            // parameter of text as well.
            TextViews.text(comment.content, null, textColor, contentSize, null, null, null, 0L, null, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, dirty & 0x380 | 0xc00, 6, 130034);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 4));
            RowPolicy metaPolicy = RowPolicies.rowPolicy(start, Alignments.CenterVertically, composer, 48);
            int metaKeyHash = composer.compoundKeyHash;
            CompositionLocalScope metaScope = composer.currentCompositionLocalScope();
            UiModifier metaMaterialized = ComposeModifierFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, setMeasurePolicy, metaPolicy);
            ComposeSlotWriter.setValue(composer, setLocalMap, metaScope);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), metaKeyHash)) {
                ComposeHelpers.setKey(metaKeyHash, composer, metaKeyHash, setCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, setModifier, metaMaterialized);
            long time = comment.time;
            String dateText = "";
            Object dateValue = dateText;
            // Only positive times produce a date. Zero or negative leave dateText empty, but the
            // date text is still emitted, so the meta row keeps the same nodes.
            if (time > 0L) {
                Object formatted;
                try {
                    // Values below 1e11 are taken as seconds.
                    long millis = time < 100000000000L ? time * 1000 : time;
                    // Formats with the pattern yyyy-MM-dd in the default locale, using a new
                    // formatter on each call.
                    formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
                } catch (Throwable e) {
                    formatted = Results.failure(e);
                }
                // On failure dateValue keeps the empty string, so dateText stays empty instead of
                // holding the Failure.
                if (!(formatted instanceof Failure)) {
                    dateValue = formatted;
                }
                dateText = (String) dateValue;
                dateValue = dateText;
            }
            long dateSize = Units.sp(11);
            TextViews.text(dateText, null, colors.subText, dateSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.startReplaceableGroup(1076810033);
            int likes = comment.likedCount;
            // The like count shows only when positive, after a spacer, as a fixed prefix followed
            // by the number in subText at 11 sp.
            if (likes > 0) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(base, gap));
                String likeText = "\u2665 " + likes;
                long likeSize = Units.sp(11);
                TextViews.text(likeText, null, colors.subText, likeSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endGroup(false);
            // Closes the meta row, the column and the outer row, in that order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(comment, colors, textColor, changed, 2);
        }
    }

    /**
     * The parameter order puts changed and composer first, but the dirty slots still follow text
     * (slot 0, mask 6) and then colors (slot 1, mask 0x30). Callers build changed with that
     * mapping. Draws text in subText, semibold at 12 sp, with fixed padding arguments.
     */
    public static final void FieldLabel(int changed, UiComposer composer, JunColors colors, String text) {
        composer.startRestartGroup(1132773073);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = colors.subText;
            long size = Units.sp(12);
            TextWeight weight = TextWeight.SemiBold;
            // dirty & 0xe passes text's slot through; 0x30c30 marks the remaining arguments as
            // known constants.
            TextViews.text(text,
                    androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(ModifierBase.INSTANCE, 0.0F, 8,
                    0.0F, 6, 5), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c30, 0, 131024);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabelRestart(text, colors, changed, 3);
        }
    }

    /**
     * Email login form with remembered email and password text. Both fields go through
     * LoginInputField, the login error from state is shown when present, and the button is enabled
     * when not loading, the email contains "@" and the password is non-empty.
     */
    public static final void EmailLoginForm(PlayerUiState state, JunColors colors, long accent,
            Action2 onLoginEmail, Action onClearError, UiComposer composer, int changed) {
        composer.startRestartGroup(1774782044);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(accent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLoginEmail) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClearError) ? 16384 : 8192) : dirty;
        // Five slots: 9362 (0x2492) is the unchanged bit of each with bit 0 clear.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Email and password are remembered in one group, in a fixed order, both starting
            // empty.
            composer.startReplaceableGroup(-662878494);
            Object emailValue = composer.rememberedValue();
            EmptySlot empty = EmptyMarkerFactory.Empty;
            EmptySlot policy = EmptySlot.NullMarker;
            if (emailValue == empty) {
                emailValue = ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(emailValue);
            }
            StateHolder emailState = (StateHolder) emailValue;
            Object passwordValue = ComposeRuntime.rememberKeyed(-662876830, composer, false);
            if (passwordValue == empty) {
                passwordValue = ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(passwordValue);
            }
            StateHolder passwordState = (StateHolder) passwordValue;
            composer.endGroup(false);
            long fieldBackground = ColorFactory.colorOf(colors.isDark ? 352321535 : 251658240);
            boolean loading = state.loading;
            ModifierBase base = ModifierBase.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalScope columnScope = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ComposeModifierFactory.materialize(composer, columnModifier);
            NodeFactory factory = ComposeKeys.CreateNode;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            KeyRef setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            ComposeSlotWriter.setValue(composer, setMeasurePolicy, columnPolicy);
            KeyRef setLocalMap = ComposeKeys.SetLocalMap;
            ComposeSlotWriter.setValue(composer, setLocalMap, columnScope);
            KeyRef setCompoundKey = ComposeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.setKey(columnKeyHash, composer, columnKeyHash, setCompoundKey);
            }
            KeyRef setModifier = ComposeKeys.SetModifier;
            ComposeSlotWriter.setValue(composer, setModifier, columnMaterialized);
            String email = (String) emailState.getValue();
            composer.startReplaceableGroup(-902847232);
            // onClearError sits in slot 4 here (0xe000), so the change lambdas are rebuilt when
            // that slot reads 16384.
            int clearErrorBits = dirtyAll & 0xe000;
            int invalidEmail = clearErrorBits == 16384 ? 1 : 0;
            Object emailChange = composer.rememberedValue();
            if (invalidEmail != 0 || emailChange == empty) {
                emailChange = new InputChangeLambda(1, emailState, onClearError);
                composer.updateRememberedValue(emailChange);
            }
            Action1 onEmailChange = (Action1) emailChange;
            composer.endGroup(false);
            // The same colors remap as in PhoneLoginForm. The email field uses keyboard value 6
            // and defaults 64, so password is false there.
            int colorsBits = dirtyAll << 6 & 0x1c00;
            LoginInputField(email, onEmailChange, "\u90ae\u7bb1\u5730\u5740", colors, fieldBackground, 6, false, composer,
                    colorsBits | 0x30180, 64);
            float gap = 10;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, gap));
            String password = (String) passwordState.getValue();
            composer.startReplaceableGroup(-902837661);
            int invalidPassword = clearErrorBits == 16384 ? 1 : 0;
            Object passwordChange = composer.rememberedValue();
            if (invalidPassword != 0 || passwordChange == empty) {
                passwordChange = new InputChangeLambda(2, passwordState, onClearError);
                composer.updateRememberedValue(passwordChange);
            }
            Action1 onPasswordChange = (Action1) passwordChange;
            composer.endGroup(false);
            LoginInputField(password, onPasswordChange, "\u5bc6\u7801", colors, fieldBackground, 7, true, composer,
                    colorsBits | 0x1b0180, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 14));
            composer.startReplaceableGroup(-902828923);
            if (!Texts.isNullOrEmpty(state.loginError)) {
                long errorColor = ColorFactory.colorOfLong(4294922834L);
                long errorSize = Units.sp(12);
                long errorLineHeight = Units.sp(18);
                TextViews.text(state.loginError, null, errorColor, errorSize, null, null, null, 0L, null, null,
                        errorLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, gap));
            }
            composer.endGroup(false);
            boolean canSubmit;
            // Example: "a@b" with password "x" gives true; "ab" gives false, as does any input
            // while loading. The email is not trimmed or checked further.
            if (!loading && TextOps.contains((String) emailState.getValue(), "@", false)
                    && !Texts.isNullOrEmpty((String) passwordState.getValue())) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            UiModifier buttonSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base,
                    1.0F), 46);
            composer.startReplaceableGroup(491242874);
            UiModifier buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeRuntime.shimmer(((JunCorners) composer.consume(ColorSchemes.LocalCorners)).base,
                    0.42F, composer, false, buttonSize), canSubmit ? accent : Colors.withAlpha(colors.subText, 0.3F),
                    ColorFactory.defaultShape);
            composer.startReplaceableGroup(-902808919);
            Object interactionValue = composer.rememberedValue();
            InteractionHolder interactions = (InteractionHolder) (interactionValue == empty
                    ? ComposeHelpers.rememberInteractions(composer) : interactionValue);
            composer.endGroup(false);
            composer.startReplaceableGroup(-902805702);
            // The submit action is rebuilt when canSubmit changes or onLoginEmail's slot reads
            // 2048. It captures the email and password holders.
            boolean invalidSubmit = composer.changed(canSubmit) | (dirtyAll & 0x1c00) == 2048;
            Object submitValue = composer.rememberedValue();
            if (invalidSubmit || submitValue == empty) {
                submitValue = new EmailLoginAction(canSubmit, onLoginEmail, emailState, passwordState);
                composer.updateRememberedValue(submitValue);
            }
            Action onSubmit = (Action) submitValue;
            composer.endGroup(false);
            UiModifier buttonModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(buttonBackground, interactions,
                    false, onSubmit, 28);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.Center, false);
            int buttonKeyHash = composer.compoundKeyHash;
            CompositionLocalScope buttonScope = composer.currentCompositionLocalScope();
            UiModifier buttonMaterialized = ComposeModifierFactory.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setValue(composer, setMeasurePolicy, boxPolicy);
            ComposeSlotWriter.setValue(composer, setLocalMap, buttonScope);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeHelpers.setKey(buttonKeyHash, composer, buttonKeyHash, setCompoundKey);
            }
            ComposeSlotWriter.setValue(composer, setModifier, buttonMaterialized);
            // While loading, a spinner replaces the fixed label, matching the phone form's button.
            if (loading) {
                composer.startReplaceableGroup(1395602060);
                long indicatorColor = ColorSchemes.onColor(accent);
                Progress.circularProgress(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 20), indicatorColor, 2, 0L,
                        0, composer, 390);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1395785766);
                TextViews.text("\u767b\u5f55", null, ColorSchemes.onColor(accent),
                        Units.sp(15), null, TextWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199686, 0, 131026);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps all five arguments and the original mask.
            restartScope.block = new ScreenRestart(state, colors, accent, onLoginEmail, onClearError, changed);
        }
    }
}
