/*
 * Renders the body of a bottom sheet as a comment panel, with children emitted top to bottom into
 * the sheet's column. It draws a header, a title row with an optional comment count, a subtitle, a
 * scrolling comment list that fills the leftover height, and an optional message. The bottom slot
 * holds either a text field with a send button (when loggedIn is true) or a tappable login prompt.
 * All inputs arrive as constructor fields, and the Compose runtime calls invoke with the column
 * scope, the composer and change-flag bits. Callbacks are remembered and rebuilt only when the
 * values they capture change, and the typed text lives in one shared MutableState.
 */
package app.playlist;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import composeupdater.HashHelper;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import graphics.SolidColor;
import interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import lambdas.SubmitLambda;
import layout.Arrangements;
import layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.layout.HorizontalArrangement;
import app.ui.layout.MeasurePolicy;
import layout.RowKt;
import layout.RowWeights;
import app.ui.layout.SpacerKt;
import material.TextKt;
import measure.BoxMeasurePolicy;
import app.session.ComposeKey;
import node.ComposeKeyEntry;
import app.session.ComposeKeys;
import node.FocusChangeLambda;
import platform.KeyboardController;
import platform.PlatformLocals;
import app.player.PlayerUiState;
import runtime.ComposeCompositionLocals;
import runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocal;
import runtime.EmptySlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import sheet.SheetHeader;
import shared.Fragments;
import text.Strings;
import app.ui.text.Header;
import textinput.BasicTextFieldKt;
import textinput.KeyboardActions;
import textinput.KeyboardOptions;
import textinput.SendClickLambda;
import androidx.compose.ui.text.TextStyle;
import themes.ComposeLocals;
import app.font.ui.JunColors;
import themes.ThemeMetrics;
import androidx.compose.ui.Alignment;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;
import widgets.Widgets;

/**
 * Three-argument composable lambda holding fourteen captured values; invoke reads them on each
 * recomposition instead of taking them as parameters, so the caller must build a new instance for
 * new values to show.
 */
public final class CommentBlock extends Lambda implements Function3 {
    public final AppContext owner;
    public final Function0 onReply;
    public final JunColors theme;
    public final PlayerUiState comment;
    public final Header state;
    public final long contentColor;
    public final long accentColor;
    public final Function0 onAction;
    public final boolean loggedIn;
    public final Function0 onLogin;
    public final long bgColor;
    public final Function1 onSubmit;
    public final Function0 onDelete;
    /**
     * Shared holder of the typed comment text; the field, its placeholder, the send button color
     * and the send and submit callbacks all read or write this same state.
     */
    public final MutableState inputText;

    public CommentBlock(AppContext owner, Function0 onReply, JunColors theme, PlayerUiState comment, Header state, long contentColor, long accentColor, Function0 onAction, boolean loggedIn, Function0 onLogin, long bgColor, Function1 onSubmit, Function0 onDelete, MutableState inputText) {
        // Arity 3 matches Function3: column scope, composer and change flags.
        super(3);
        this.owner = owner;
        this.onReply = onReply;
        this.theme = theme;
        this.comment = comment;
        this.state = state;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.onAction = onAction;
        this.loggedIn = loggedIn;
        this.onLogin = onLogin;
        this.bgColor = bgColor;
        this.onSubmit = onSubmit;
        this.onDelete = onDelete;
        this.inputText = inputText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope JunSheet = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(JunSheet, "$this$JunSheet");
        int i2 = intValue;
        // When the caller passed no change information for the scope (bits 1 and 2 clear), they
        // are filled in from composer.changed: 4 if the scope differs from last time, 2 if it is
        // the same.
        if ((intValue & 6) == 0) {
            i2 |= composer.changed(JunSheet) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4; the body is skipped only when the result is exactly 18
        // (bits 1 and 4 set, bit 0 clear) and the composer allows skipping, so e.g. flags 18 reuse
        // the last output while 20 or 19 recompose everything.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JunColors junColors = this.theme;
            // The theme's surface color is passed to the sheet header as its color argument.
            long j = junColors.surface;
            // Header gets the owner and onReply; the trailing 8 and 24 are the composer's change
            // and default bit masks for that call.
            SheetHeader.render(this.owner, this.onReply, j, null, 0.0f, composer, 8, 24);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float spacerSize = 6;
            // Vertical gap of 6 between the header and the title row, built from the plain
            // modifier.
            SpacerKt.SpacerHeight(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacerSize));
            VerticalAlignment verticalAlignment = Alignments.BOTTOM;
            HorizontalArrangement startArrangement = Arrangements.START;
            // Title row lays its children out from the start and aligns them to the bottom, so the
            // 20 sp title and the smaller count share a baseline area.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
            int keyHash = composer.compositeKeyHash;
            ComposeCompositionLocals locals = composer.currentCompositionLocalScope();
            Modifier rowModifier = ModifierFactory.materialize(composer, modifier);
            // Emit the layout node of the title row
            ComposeKey nodeFactory = ComposeKeys.CONSTRUCTOR;
            // Starts the title row's layout node; on first composition a new node is created from
            // the factory, otherwise the node from the previous pass is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each emitted node is configured with the same four setters in this order: measure
            // policy, composition locals, composite key hash and modifier; the same sequence is
            // repeated for every node further down.
            ComposeKeyEntry composeKeyEntry = ComposeKeys.SET_MEASURE_POLICY;
            ComposeSlotWriter.set(composer, composeKeyEntry, rowPolicy);
            ComposeKeyEntry composeKeyEntry2 = ComposeKeys.SET_COMPOSITION_LOCALS;
            ComposeSlotWriter.set(composer, composeKeyEntry2, locals);
            ComposeKeyEntry composeKeyEntry3 = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written on insert or when the remembered hash differs from the
            // current one, so an unchanged node skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, composeKeyEntry3);
            }
            ComposeKeyEntry composeKeyEntry4 = ComposeKeys.SET_MODIFIER;
            ComposeSlotWriter.set(composer, composeKeyEntry4, rowModifier);
            Composer composer2 = composer;
            // Fixed title at 20 sp, bold, in contentColor; the trailing integers are bit masks
            // telling Text which arguments are supplied and which use defaults.
            TextKt.Text("评论", null, this.contentColor, Widgets.sp(20), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
            float titleGap = 8;
            SpacerKt.SpacerHeight(composer2, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, titleGap));
            // The count sits in its own replaceable group so that showing or hiding it does not
            // shift the slots of what follows.
            composer2.startReplaceableGroup(1011146932);
            PlayerUiState playerUiState = this.comment;
            // Count is drawn only when positive: 0 hides it, 37 shows "37" in the card color at 13
            // sp.
            if (playerUiState.commentCount > 0) {
                TextKt.Text(String.valueOf(playerUiState.commentCount), androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(modifier, 0.0f, 0.0f, 0.0f, 3, 7), this.theme.card, Widgets.sp(13), null, FontWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 131024);
            }
            composer2.endReplaceableGroup(false);
            // Closes the title row node opened above.
            composer2.endReplaceableGroup(true);
            // Subtitle line with the state's title in the card color; the Fragments helper gets
            // the modifier, 2 and 13 and supplies the font size argument.
            TextKt.Text(playerUiState.title, null, this.theme.card, Fragments.heightSpacerThenSp(modifier, 2, composer2, 13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 3072, 3120, 120818);
            float gap = 10;
            SpacerKt.SpacerHeight(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));
            // Weight 1 in the sheet column makes the list take all height left after the fixed
            // rows above and below it.
            Modifier listModifier = ColumnScope.weight(JunSheet, androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), 1.0f);
            composer2.startReplaceableGroup(904731586);
            // Keys are joined with a non-short-circuit | so every changed call runs and each one
            // consumes its slot, keeping the composer's reads aligned.
            boolean changed = composer2.changedInstance(playerUiState) | composer2.changed(junColors) | composer2.changed(this.contentColor);
            long accent = this.accentColor;
            boolean listChanged = changed | composer2.changed(accent) | composer2.changed(this.onAction);
            Object rememberedValue = composer2.rememberedValue();
            EmptySlot emptySlot = ComposerDefaults.EMPTY;
            // The list content is rebuilt when any of the comment state, theme, content color,
            // accent color or onAction changes, or on first composition when the slot still holds
            // the EMPTY sentinel.
            if (listChanged || rememberedValue == emptySlot) {
                long j2 = this.contentColor;
                long j3 = this.accentColor;
                Function0 onAction = this.onAction;
                // CommentListContent captures both colors, the comment state, the theme and
                // onAction and is handed to the lazy column as its item builder.
                rememberedValue = new CommentListContent(j2, j3, this.comment, this.theme, onAction);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 listContent = (Function1) rememberedValue;
            composer2.endReplaceableGroup(false);
            // Lazy column scrolls with the captured state object and uses the remembered content
            // lambda.
            Widgets.lazyColumn(listModifier, this.state, null, false, null, null, null, false, listContent, composer2, 0, 252);
            // Besides the gap of 8, the helper opens the group keyed 904813979 that the
            // endReplaceableGroup after the message block closes.
            Fragments.spacerThenGroup(modifier, titleGap, composer2, composer2, 904813979);
            // A message is shown only when it has non-whitespace text; an empty or all-space
            // message hides both it and the 6-unit gap after it.
            if (!Strings.isBlank(playerUiState.message)) {
                TextKt.Text(playerUiState.message, null, this.accentColor, Widgets.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                SpacerKt.SpacerHeight(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacerSize));
            }
            composer2.endReplaceableGroup(false);
            Alignment centerAlignment = Alignments.CENTER;
            Shape rectangle = Shapes.RECTANGLE;
            // Logged-in users get the text field and send button; everyone else gets a prompt
            // whose tap calls onLogin.
            if (this.loggedIn) {
                // Input row: text field and send button
                composer2.startReplaceableGroup(-2015217181);
                composer2.startReplaceableGroup(904822035);
                // The focus requester is remembered without keys, so the same instance lives as
                // long as this slot and can be shared by the box click and the field's focus
                // modifier.
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == emptySlot) {
                    rememberedValue2 = new FocusRequester();
                    composer2.updateRememberedValue(rememberedValue2);
                }
                FocusRequester focusRequester = (FocusRequester) rememberedValue2;
                composer2.endReplaceableGroup(false);
                // Keyboard controller from composition locals; it is a key for the focus, submit
                // and focus-change callbacks below, so they are rebuilt when the controller
                // changes.
                KeyboardController keyboard = (KeyboardController) composer2.consume(PlatformLocals.LOCAL_KEYBOARD_CONTROLLER);
                // The input row centers its children vertically, so the 44-unit field and button
                // line up.
                MeasurePolicy inputRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignments.CENTER_VERTICALLY, composer2, 48);
                int keyHash2 = composer2.compositeKeyHash;
                ComposeCompositionLocals locals2 = composer2.currentCompositionLocalScope();
                Modifier inputRowModifier = ModifierFactory.materialize(composer2, modifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeSlotWriter.set(composer2, composeKeyEntry, inputRowPolicy);
                ComposeSlotWriter.set(composer2, composeKeyEntry2, locals2);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    HashHelper.setCompositeKeyHash(keyHash2, composer2, keyHash2, composeKeyEntry3);
                }
                ComposeSlotWriter.set(composer2, composeKeyEntry4, inputRowModifier);
                // Weight 1 gives the field all row width not used by the gap and the send button.
                Modifier weighted = RowWeights.weight(1.0f);
                float fieldHeight = 44;
                Modifier fieldSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(weighted, fieldHeight);
                composer2.startReplaceableGroup(491242874);
                CompositionLocal metricsLocal = ComposeLocals.LOCAL_METRICS;
                // The field's box is clipped using the theme's corner metric with 0.42 and filled
                // with bgColor.
                Modifier fieldBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(Fragments.clipRounded(((ThemeMetrics) composer2.consume(metricsLocal)).corner, 0.42f, composer2, false, fieldSize), this.bgColor, rectangle);
                composer2.startReplaceableGroup(1011275740);
                Object rememberedValue3 = composer2.rememberedValue();
                // Uses the remembered interaction source when one is present, otherwise obtains
                // one through HashHelper.
                InteractionSource interactionSource = (InteractionSource) (rememberedValue3 == emptySlot ? HashHelper.createInteractionSource(composer2) : rememberedValue3);
                composer2.endReplaceableGroup(false);
                composer2.startReplaceableGroup(1011279447);
                boolean keyboardChanged = composer2.changed(keyboard);
                Object rememberedValue4 = composer2.rememberedValue();
                if (keyboardChanged || rememberedValue4 == emptySlot) {
                    // FocusClickLambda captures the focus requester and the keyboard controller;
                    // tapping anywhere on the field's box calls it, not just on the text itself.
                    rememberedValue4 = new FocusClickLambda(focusRequester, 1, keyboard);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                Function0 focusClick = (Function0) rememberedValue4;
                composer2.endReplaceableGroup(false);
                // Makes the rounded background clickable with the focus callback, then applies the
                // modifier helper with 14.
                Modifier fieldBoxModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(fieldBackground, interactionSource, false, focusClick, 28), 14, 0.0f, 2);
                // Box aligns the text field to the vertical center at the start edge.
                BoxMeasurePolicy fieldPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER_START, false);
                int keyHash3 = composer2.compositeKeyHash;
                ComposeCompositionLocals locals3 = composer2.currentCompositionLocalScope();
                Modifier fieldModifier = ModifierFactory.materialize(composer2, fieldBoxModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeSlotWriter.set(composer2, composeKeyEntry, fieldPolicy);
                ComposeSlotWriter.set(composer2, composeKeyEntry2, locals3);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash3))) {
                    HashHelper.setCompositeKeyHash(keyHash3, composer2, keyHash3, composeKeyEntry3);
                }
                ComposeSlotWriter.set(composer2, composeKeyEntry4, fieldModifier);
                MutableState mutableState = this.inputText;
                // Reading the state value during composition subscribes this scope, so each edit
                // triggers recomposition with the new text.
                String str = (String) mutableState.getValue();
                Object defaultStyle = TextStyle.DEFAULT;
                long inputSize = Widgets.sp(14);
                long inputColor = junColors.textColor;
                // Input style uses the theme's text color at 14 sp; the last argument marks which
                // style fields keep their defaults.
                TextStyle textStyle = new TextStyle(inputColor, inputSize, null, null, 0L, null, 0, 0L, 16777212);
                long cursorColor = junColors.primary;
                // Cursor is drawn with the theme's primary color.
                SolidColor cursorBrush = new SolidColor(cursorColor);
                KeyboardOptions keyboardOptions = new KeyboardOptions(0, 4, 119);
                composer2.startReplaceableGroup(1945297741);
                Function1 submit = this.onSubmit;
                boolean submitChanged = composer2.changed(submit) | composer2.changed(keyboard);
                Object rememberedValue5 = composer2.rememberedValue();
                if (submitChanged || rememberedValue5 == emptySlot) {
                    // SubmitLambda captures onSubmit, the keyboard and the text state; it is
                    // rebuilt when onSubmit or the keyboard changes and goes into KeyboardActions
                    // as its third action.
                    rememberedValue5 = new SubmitLambda(submit, keyboard, mutableState, 22);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                Function1 onSend = (Function1) rememberedValue5;
                composer2.endReplaceableGroup(false);
                KeyboardActions keyboardActions = new KeyboardActions(null, null, onSend, 31);
                // Full width plus the remembered focus requester, so the box click can move focus
                // into this field.
                Modifier focusModifier = androidx.compose.ui.focus.A2A3_2.A2A3(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), focusRequester);
                composer2.startReplaceableGroup(1945311738);
                boolean changed2 = composer2.changed(keyboard);
                Object rememberedValue6 = composer2.rememberedValue();
                if (changed2 || rememberedValue6 == emptySlot) {
                    // Focus-change listener keyed on the keyboard controller only.
                    rememberedValue6 = new FocusChangeLambda(11, keyboard);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                Function1 focusListener = (Function1) rememberedValue6;
                composer2.endReplaceableGroup(false);
                Modifier textFieldModifier = androidx.compose.ui.focus.A2A3_2.A3BVP3ueHlRw(focusModifier, focusListener);
                composer2.startReplaceableGroup(1945284648);
                Function0 onDelete = this.onDelete;
                boolean deleteChanged = composer2.changed(onDelete);
                Object rememberedValue7 = composer2.rememberedValue();
                if (deleteChanged || rememberedValue7 == emptySlot) {
                    // Edits go through InputChangeLambda, which holds the text state and onDelete;
                    // it is rebuilt only when onDelete changes.
                    rememberedValue7 = new InputChangeLambda(0, mutableState, onDelete);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                Function1 onValueChange = (Function1) rememberedValue7;
                composer2.endReplaceableGroup(false);
                // Placeholder content gets the theme and the text state and is remembered under a
                // fixed key across recompositions.
                ComposableLambda placeholder = ComposableLambdas.rememberComposableLambda(-142533674, new PlaceholderLambda(junColors, mutableState, 0), composer2);
                State inputState = mutableState;
                // Field shows the state's text and reports edits to onValueChange; the trailing
                // integers are change and default bit masks.
                BasicTextFieldKt.BasicTextField(str, onValueChange, textFieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, placeholder, composer2, 102236160, 196608, 15896);
                // Closes the field's box node.
                composer2.endReplaceableGroup(true);
                SpacerKt.SpacerHeight(composer2, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, gap));
                // Text is read again for the send button: "" or "   " counts as blank, "hi" does
                // not.
                boolean inputBlank = Strings.isBlank((String) inputState.getValue());
                boolean canSend = !inputBlank;
                Modifier sendSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, fieldHeight);
                composer2.startReplaceableGroup(491242874);
                // Send background is the accent color when text is present, otherwise the card
                // color at 30 percent alpha, with the same rounded clip as the field.
                Modifier sendBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(Fragments.clipRounded(((ThemeMetrics) composer2.consume(metricsLocal)).corner, 0.42f, composer2, false, sendSize), !inputBlank ? accent : Colors.withAlpha(junColors.card, 0.3f), rectangle);
                composer2.startReplaceableGroup(1011347228);
                Object rememberedValue8 = composer2.rememberedValue();
                InteractionSource sendInteraction = (InteractionSource) (rememberedValue8 == emptySlot ? HashHelper.createInteractionSource(composer2) : rememberedValue8);
                composer2.endReplaceableGroup(false);
                composer2.startReplaceableGroup(1011351016);
                boolean sendChanged = composer2.changed(canSend) | composer2.changed(submit);
                Object rememberedValue9 = composer2.rememberedValue();
                if (sendChanged || rememberedValue9 == emptySlot) {
                    // SendClickLambda captures canSend, onSubmit and the text state; keying on
                    // canSend rebuilds it whenever the text switches between blank and non-blank.
                    rememberedValue9 = new SendClickLambda(canSend, submit, inputState, 6);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                Function0 sendClick = (Function0) rememberedValue9;
                composer2.endReplaceableGroup(false);
                // Clickable background with the send callback, then the modifier helper with 20.
                Modifier sendModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(sendBackground, sendInteraction, false, sendClick, 28), 20, 0.0f, 2);
                BoxMeasurePolicy sendPolicy = BoxKt.boxMeasurePolicy(centerAlignment, false);
                int keyHash4 = composer2.compositeKeyHash;
                ComposeCompositionLocals locals4 = composer2.currentCompositionLocalScope();
                Modifier sendBoxModifier = ModifierFactory.materialize(composer2, sendModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeSlotWriter.set(composer2, composeKeyEntry, sendPolicy);
                ComposeSlotWriter.set(composer2, composeKeyEntry2, locals4);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash4))) {
                    HashHelper.setCompositeKeyHash(keyHash4, composer2, keyHash4, composeKeyEntry3);
                }
                ComposeSlotWriter.set(composer2, composeKeyEntry4, sendBoxModifier);
                // Send label uses the content color matched to the accent, at 13 sp medium.
                TextKt.Text("发送", null, ComposeLocals.contentColorFor(accent), Widgets.sp(13), null, FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                Fragments.endGroups(composer2, true, true, false);
            } else {
                // Login prompt shown instead of the input row
                composer2.startReplaceableGroup(-2011890819);
                // The prompt box fills the width and is built with 44, matching the field and
                // button it replaces.
                Modifier hintBoxSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), 44);
                composer2.startReplaceableGroup(491242874);
                // Prompt background is the accent color at 16 percent alpha under the themed
                // rounded clip.
                Modifier hintBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(Fragments.clipRounded(((ThemeMetrics) composer2.consume(ComposeLocals.LOCAL_METRICS)).corner, 0.42f, composer2, false, hintBoxSize), Colors.withAlpha(accent, 0.16f), rectangle);
                composer2.startReplaceableGroup(904940317);
                Object rememberedValue2 = composer2.rememberedValue();
                InteractionSource interactionSource = (InteractionSource) (rememberedValue2 == emptySlot ? HashHelper.createInteractionSource(composer2) : rememberedValue2);
                composer2.endReplaceableGroup(false);
                composer2.startReplaceableGroup(904943675);
                Function0 onLogin = this.onLogin;
                boolean loginChanged = composer2.changed(onLogin);
                Object rememberedValue3 = composer2.rememberedValue();
                if (loginChanged || rememberedValue3 == emptySlot) {
                    // ClickLambda wraps onLogin and is rebuilt only when onLogin changes.
                    rememberedValue3 = new ClickLambda(onLogin, 19);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 loginClick = (Function0) rememberedValue3;
                composer2.endReplaceableGroup(false);
                Modifier hintModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(hintBackground, interactionSource, false, loginClick, 28);
                BoxMeasurePolicy hintPolicy = BoxKt.boxMeasurePolicy(centerAlignment, false);
                int keyHash2 = composer2.compositeKeyHash;
                ComposeCompositionLocals locals2 = composer2.currentCompositionLocalScope();
                Modifier hintBoxModifier = ModifierFactory.materialize(composer2, hintModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeSlotWriter.set(composer2, composeKeyEntry, hintPolicy);
                ComposeSlotWriter.set(composer2, composeKeyEntry2, locals2);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    HashHelper.setCompositeKeyHash(keyHash2, composer2, keyHash2, composeKeyEntry3);
                }
                ComposeSlotWriter.set(composer2, composeKeyEntry4, hintBoxModifier);
                // Login prompt text in the accent color at 13 sp medium, centered in its box.
                TextKt.Text("登录网易云账号后可发表评论", null, this.accentColor, Widgets.sp(13), null, FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                // Closes the prompt's box node and then the logged-out group.
                composer2.endReplaceableGroup(true);
                composer2.endReplaceableGroup(false);
            }
            // Trailing gap of 12 under the bottom slot, drawn in both branches.
            SpacerKt.SpacerHeight(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));
        }
        // Function3 must return a value, so Unit is returned whether the body was drawn or
        // skipped.
        return Unit.INSTANCE;
    }
}
