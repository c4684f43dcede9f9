/*
 * Builds account screens as composable functions driven by a Composer: a sheet-hosted account
 * panel, a change-password dialog, and the small buttons, password field and message line they are
 * made from. Each composable folds its parameters into a dirty bitmask with a three-bit slot per
 * parameter, where 4 means changed and 2 means unchanged. When every compared slot reads unchanged
 * and the composer is skipping, the body is skipped; otherwise it emits layout nodes and
 * remembered state. Form values live in remembered MutableStates that click actions and
 * validateAndSubmit read and write. Every composable finishes by handing its restart scope an
 * object that carries its arguments, so it can be re-run on its own.
 */
package app.playlist;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class AccountScreensKt {
    public static final int $stable;
    /**
     * Built once in the static initializer from a fixed packed colour value. ErrorMessage and
     * ChangePasswordSheet use it to colour messages they treat as errors.
     */
    public static final long ErrorColor;

    static {
        $stable = 0;
        ErrorColor = graphics.ColorKt.colorFromLong(4294925166L);
    }

    /**
     * Draws a clickable glass box with a bold 13sp label centred in it, tinted with color at 0.18
     * alpha. Slot order in changed and dirty: text in 0x6, color in 0x30, colors in 0x180,
     * modifier in 0xc00 and onClick in 0x6000. When a slot already has bits set, the caller has
     * decided that parameter's state, and composer.changed is not called for it.
     */
    public static final void CancelButton(String text, long color, theme.AppColors colors, ui.Modifier modifier,
            functions.Action onClick, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-704421771);
        int dirty;
        // A nonzero 0x6 slot is kept as given. Otherwise the slot gets 4 if text differs from the
        // value stored last time and 2 if it does not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2413 selects bit 0 and the low "unchanged" bit of the text, color, modifier and
        // onClick slots. 9234 requires all four unchanged bits set and bit 0 clear. Example: text
        // changes, so its slot holds 4, bit 1 is clear and the comparison fails, so the body
        // recomposes. The colors slot (0x180) is not part of this check.
        if ((dirty & 0x2413) == 9234 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.Modifier sized = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 44);
            composer.startReplaceableGroup(491242874);
            ui.Modifier background = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(effects.GlassKt.glassBackground(((theme.BackdropHolder) composer.consume(theme.Locals.backdrop)).backdrop,
                    0.42F, composer, false, sized), graphics.ColorUtils.withAlpha(color, 0.18F), graphics.ColorKt.RectangleShape);
            composer.startReplaceableGroup(-277750574);
            // The interaction source is created only on first composition, when the slot still
            // holds the Empty marker. Later passes reuse the stored instance.
            Object remembered = composer.rememberedValue();
            runtime.Marker empty = runtime.EmptyMarkerFactory.Empty;
            interaction.MutableInteractionSource interactionSource = (interaction.MutableInteractionSource) (remembered == empty ? composeutil.ComposeUtils.rememberInteractionSource(composer) : remembered);
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-277748680);
            // The onClick slot reading exactly 4 (0x4000 within 0xe000) means a new lambda was
            // passed. Only then is the wrapping IndexedAction rebuilt; otherwise the remembered
            // wrapper is reused so the modifier stays equal.
            int onClickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickRemembered = composer.rememberedValue();
            if (onClickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new IndexedAction(onClick, 0);
                composer.updateRememberedValue(clickRemembered);
            }
            functions.Action clickAction = (functions.Action) clickRemembered;
            composer.endReplaceableGroup(false);
            ui.Modifier clickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(background, interactionSource, false,
                    clickAction, 28);
            // Node emission used throughout this file: resolve the measure policy, key hash,
            // locals and materialized modifier, then create a node on first insertion or reuse the
            // existing one. The setters then write policy, locals, key hash and modifier into it.
            app.ui.layout.MeasurePolicy boxPolicy = layout.BoxKt.boxMeasurePolicy(ui.Alignment.Center,
                    false);
            int keyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.ComposedModifier.materialize(composer, clickable);
            node.ComposeUiNode.Companion.getClass();
            node.NodeFactory factory = node.NodeKeys.Constructor;
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSlotWriter.set(composer, node.NodeKeys.SetMeasurePolicy, boxPolicy);
            runtime.ComposeSlotWriter.set(composer, node.NodeKeys.SetResolvedLocals, localMap);
            node.NodeSetter setKeyHash = node.NodeKeys.SetCompositeKeyHash;
            // The composite key hash is written only on insertion or when the stored value
            // differs, which avoids a node update on every recomposition.
            if (composer.inserting || !checks.Intrinsics.isEqual(composer.rememberedValue(), keyHash)) {
                composeutil.ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.ComposeSlotWriter.set(composer, node.NodeKeys.SetModifier, materialized);
            // The flag word maps this function's slots onto Text's. dirty & 0xe passes the text
            // slot through unchanged. dirty << 3 & 0x380 moves color's slot (0x70) into Text's
            // third slot, where its color parameter sits. 0x30c00 pre-fills the fontSize and
            // fontWeight slots because those arguments are constants.
            material.TextKt.Text(text, null, color, units.Units.sp(13), null,
                    fonts.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00 | dirty << 3 & 0x380, 0, 131026);
            composer.endReplaceableGroup(true);
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the block keeps the
        // original arguments and changed word so the button can be recomposed alone.
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart(text, color, colors, modifier, onClick, changed, 0);
        }
    }

    /**
     * Draws a 46-high glass row: a text field that fills the remaining width, plus an optional
     * trailing composable after a 10-unit spacer. When masked is true, input is shown through a
     * PasswordTransformation. defaults bits 0x40 and 0x80 replace trailing and onDone with null,
     * but only inside the recomposing body.
     */
    public static final void PasswordField(String label, String value, long background, theme.AppColors colors, boolean masked,
            functions.Function1 onValueChange, functions.Function2 trailing, functions.Action onDone,
            runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2028029750);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(background) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(masked) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 131072 : 65536;
        }
        // bits 0x40 and 0x80 of defaults mark trailing and onDone as omitted
        int trailingDefault = defaults & 0x40;
        functions.Function2 trailingValue;
        if (trailingDefault != 0) {
            // A defaulted trailing gets both bits of its slot set, including the 0x80000
            // "unchanged" bit, so an omitted parameter never blocks skipping.
            dirty |= 0x180000;
            trailingValue = trailing;
        } else if ((0x180000 & changed) == 0) {
            trailingValue = trailing;
            dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        } else {
            trailingValue = trailing;
        }
        int onDoneDefault = defaults & 0x80;
        functions.Action onDoneValue;
        if (onDoneDefault != 0) {
            dirty |= 0xc00000;
            onDoneValue = onDone;
        } else {
            onDoneValue = onDone;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(onDone) ? 8388608 : 4194304;
            }
        }
        // 0x492493 checks bit 0 plus the "unchanged" bit of all eight slots. 4793490 (0x492492)
        // needs every one of them set, with bit 0 clear.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only here, so the restart object below sees null for an omitted
            // trailing or onDone and passes defaults again.
            if (trailingDefault != 0) {
                trailingValue = null;
            }
            if (onDoneDefault != 0) {
                onDoneValue = null;
            }
            ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
            ui.Modifier rowSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(root,
                    1.0F), 46);
            composer.startReplaceableGroup(491242874);
            ui.Modifier rowModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(effects.GlassKt.glassBackground(((theme.BackdropHolder) composer.consume(theme.Locals.backdrop)).backdrop,
                    0.42F, composer, false, rowSize), background, graphics.ColorKt.RectangleShape), 14, 0.0F, 2);
            ui.VerticalAlignment centerVertically = ui.Alignment.CenterVertically;
            // 48 pre-fills the slot of the constant vertical alignment argument.
            layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(layout.Arrangement.Start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.ComposedModifier.materialize(composer, rowModifier);
            node.ComposeUiNode.Companion.getClass();
            node.NodeFactory factory = node.NodeKeys.Constructor;
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeKeys.SetMeasurePolicy;
            runtime.ComposeSlotWriter.set(composer, setPolicy, rowPolicy);
            node.NodeSetter setLocals = node.NodeKeys.SetResolvedLocals;
            runtime.ComposeSlotWriter.set(composer, setLocals, localMap);
            node.NodeSetter setKeyHash = node.NodeKeys.SetCompositeKeyHash;
            if (composer.inserting || !checks.Intrinsics.isEqual(composer.rememberedValue(), keyHash)) {
                composeutil.ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeKeys.SetModifier;
            runtime.ComposeSlotWriter.set(composer, setModifier, materialized);
            // weight(1) makes the field's box take the row width left after the optional trailing
            // content.
            ui.Modifier fieldWeight = layout.RowScopeKt.weight(1.0F);
            app.ui.layout.MeasurePolicy boxPolicy = layout.BoxKt.boxMeasurePolicy(ui.Alignment.CenterStart,
                    false);
            int keyHash2 = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ui.Modifier materialized2 = ui.ComposedModifier.materialize(composer, fieldWeight);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSlotWriter.set(composer, setPolicy, boxPolicy);
            runtime.ComposeSlotWriter.set(composer, setLocals, localMap2);
            if (composer.inserting || !checks.Intrinsics.isEqual(composer.rememberedValue(), keyHash2)) {
                composeutil.ComposeUtils.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            runtime.ComposeSlotWriter.set(composer, setModifier, materialized2);
            // Text colour and 14sp size come from the theme. The trailing int tells the
            // constructor which of the other arguments were left at their defaults.
            style.TextStyle textStyle = new style.TextStyle(colors.text, units.Units.sp(14),
                    null, null, 0L, null, 0, 0L, 16777212);
            graphics.SolidColor cursorBrush = new graphics.SolidColor(colors.primary);
            effects.VisualTransformation transformation = masked ? new effects.PasswordTransformation() : effects.VisualTransformations.None;
            // ime action 7 finishes input when onDone is given, 6 moves to the next field
            textfield.KeyboardOptions keyboardOptions = new textfield.KeyboardOptions(0, onDoneValue != null ? 7 : 6, 119);
            composer.startReplaceableGroup(631481235);
            // The adapter is rebuilt only when the onDone slot reads exactly 4. A defaulted onDone
            // holds 0xc00000 in that slot, which never equals 8388608, so its adapter stays the
            // one first remembered.
            int onDoneChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (onDoneChanged != 0 || remembered == runtime.EmptyMarkerFactory.Empty) {
                remembered = new callbacks.KeyboardActionAdapter(onDoneValue, 1);
                composer.updateRememberedValue(remembered);
            }
            functions.Function1 doneHandler = (functions.Function1) remembered;
            composer.endReplaceableGroup(false);
            textfield.KeyboardActions keyboardActions = new textfield.KeyboardActions(doneHandler, null, null, 62);
            // dirty >> 3 & 0xe moves value's slot (0x70) into BasicTextField's first slot. dirty
            // >> 12 & 0x70 moves onValueChange's slot (0x70000) into its second slot. The
            // placeholder lambda receives value, label and colors.
            textfield.BasicTextFieldKt.BasicTextField(value, onValueChange,
                    androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(root, 1.0F), false, false, textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, transformation, null, null, cursorBrush,
                    lambdas.ComposableLambdas.composableLambda(-232925610, new PlaceholderContent(value, label, colors, 0), composer), composer,
                    dirty >> 3 & 0xe | 0x6000180 | dirty >> 12 & 0x70, 196608, 13848);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(-1339987390);
            // The Spacer and trailing content appear only when trailing is non-null. dirty >> 18 &
            // 0xe hands trailing's own slot (0x380000) to it as its changed word.
            if (trailingValue != null) {
                layout.LayoutKt.Spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(root, 10));
                trailingValue.invoke(composer, dirty >> 18 & 0xe);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the resolved trailing and onDone values together with the original defaults,
            // so a re-run resolves omitted parameters the same way.
            scope.block = new PasswordFieldRestart(label, value, background, colors, masked, onValueChange, trailingValue, onDoneValue, changed, defaults);
        }
    }

    /**
     * Hosts the account page in a sheet container. State kept across recompositions: mode (starts
     * at 0), password, confirm, extra and message strings, a busy flag, and a username field
     * seeded from state.username. These states, the callbacks and a file-pick launcher all go into
     * the AccountPage content lambda. A second changed word, changed1, covers onFilePicked and
     * onSecondaryClick.
     */
    public static final void AccountPanel(account.AccountState state, theme.AppColors colors, functions.Action onDismiss,
            functions.Function2 onLogin, functions.Function3 onRegister, functions.Action onLogout, functions.Action onPasswordChange,
            functions.Action onSyncNow, functions.Action onNeteaseLogin, functions.Action onNeteaseLogout, functions.Function1 onFilePicked,
            functions.Action onSecondaryClick, runtime.Composer composer, int changed, int changed1) {
        // Nine parameters are null-checked here. onPasswordChange, onFilePicked and
        // onSecondaryClick are not checked.
        checks.Intrinsics.checkNotNullParameter(state, "state");
        checks.Intrinsics.checkNotNullParameter(colors, "colors");
        checks.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        checks.Intrinsics.checkNotNullParameter(onLogin, "onLogin");
        checks.Intrinsics.checkNotNullParameter(onRegister, "onRegister");
        checks.Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        checks.Intrinsics.checkNotNullParameter(onSyncNow, "onSyncNow");
        checks.Intrinsics.checkNotNullParameter(onNeteaseLogin, "onNeteaseLogin");
        checks.Intrinsics.checkNotNullParameter(onNeteaseLogout, "onNeteaseLogout");
        composer.startRestartGroup(1880707557);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 16 is the "unchanged" value for the second slot of changed1.
        int unchangedFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLogin) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRegister) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onLogout) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPasswordChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onSyncNow) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onNeteaseLogin) ? 67108864 : 33554432;
        }
        // onNeteaseLogout takes the tenth slot (0x30000000), the last full three-bit slot that
        // fits in the first int. That is why changed1 exists.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onNeteaseLogout) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onFilePicked) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSecondaryClick) ? 32 : unchangedFlag;
        }
        // 0x12492493 against 306783378 requires all ten first-word slots unchanged with bit 0
        // clear. (dirty1 & 0x13) == 18 does the same for onFilePicked and onSecondaryClick.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Any non-blank token counts as logged in. A token of only spaces counts as logged
            // out.
            boolean loggedIn = !strings.StringUtils2.isBlank(state.token);
            app.music.AppFlags flags = (app.music.AppFlags) app.music.AppState.flags.getValue();
            composer.startReplaceableGroup(1945860100);
            Object modeRemembered = composer.rememberedValue();
            runtime.Marker empty = runtime.EmptyMarkerFactory.Empty;
            runtime.Marker policy = runtime.Marker.defaultPolicy;
            // mode starts at 0 on first composition. In validateAndSubmit, 0 selects login and any
            // other value selects registration.
            if (modeRemembered == empty) {
                modeRemembered = runtime.ComposeSlotWriter.mutableStateOf(0, policy);
                composer.updateRememberedValue(modeRemembered);
            }
            runtime.MutableState mode = (runtime.MutableState) modeRemembered;
            composer.endReplaceableGroup(false);
            Boolean flagValue = flags.flagValue;
            composer.startReplaceableGroup(1945863875);
            boolean flagsChanged = composer.changed(flags);
            Object flagEffectRemembered = composer.rememberedValue();
            // The effect lambda is rebuilt when the flags object changes. The launched effect is
            // keyed on flagValue, so it restarts whenever that value changes and can write into
            // mode.
            if (flagsChanged || flagEffectRemembered == empty) {
                flagEffectRemembered = new FlagToggleLambda(flags, mode, null);
                composer.updateRememberedValue(flagEffectRemembered);
            }
            functions.Function2 flagEffect = (functions.Function2) flagEffectRemembered;
            composer.endReplaceableGroup(false);
            runtime.ComposeSlotWriter.launchedEffect(composer, flagEffect, flagValue);
            composer.startReplaceableGroup(1945866469);
            Object passwordRemembered = composer.rememberedValue();
            if (passwordRemembered == empty) {
                passwordRemembered = runtime.ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(passwordRemembered);
            }
            runtime.MutableState passwordState = (runtime.MutableState) passwordRemembered;
            // Each restartRememberGroup call returns the slot for the next state, which is the
            // Empty marker on first composition. The states are therefore created once and kept
            // afterwards.
            Object confirmRemembered = effects.GlassKt.restartRememberGroup(1945868133, composer, false);
            if (confirmRemembered == empty) {
                confirmRemembered = runtime.ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(confirmRemembered);
            }
            runtime.MutableState confirmState = (runtime.MutableState) confirmRemembered;
            Object extraRemembered = effects.GlassKt.restartRememberGroup(1945869797, composer, false);
            if (extraRemembered == empty) {
                extraRemembered = runtime.ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(extraRemembered);
            }
            runtime.MutableState extraState = (runtime.MutableState) extraRemembered;
            Object busyRemembered = effects.GlassKt.restartRememberGroup(1945871688, composer, false);
            if (busyRemembered == empty) {
                busyRemembered = runtime.ComposeSlotWriter.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(busyRemembered);
            }
            runtime.MutableState busyState = (runtime.MutableState) busyRemembered;
            // The username field takes state.username only at creation. Later changes reach it
            // only through the effect launched below.
            Object usernameRemembered = effects.GlassKt.restartRememberGroup(1945873526, composer, false);
            String username = state.username;
            if (usernameRemembered == empty) {
                usernameRemembered = runtime.ComposeSlotWriter.mutableStateOf(username, policy);
                composer.updateRememberedValue(usernameRemembered);
            }
            runtime.MutableState usernameState = (runtime.MutableState) usernameRemembered;
            Object messageRemembered = effects.GlassKt.restartRememberGroup(1945876581, composer, false);
            if (messageRemembered == empty) {
                messageRemembered = runtime.ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(messageRemembered);
            }
            runtime.MutableState messageState = (runtime.MutableState) messageRemembered;
            composer.endReplaceableGroup(false);
            contracts.PickContract contract = new contracts.PickContract(false);
            composer.startReplaceableGroup(1945884524);
            // The result handler wraps onFilePicked and is rebuilt only when that callback's slot
            // in changed1 reads 4.
            int pickedChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object handlerRemembered = composer.rememberedValue();
            if (pickedChanged != 0 || handlerRemembered == empty) {
                handlerRemembered = new handlers.ResultHandler(3, onFilePicked);
                composer.updateRememberedValue(handlerRemembered);
            }
            functions.Function1 resultHandler = (functions.Function1) handlerRemembered;
            composer.endReplaceableGroup(false);
            // The launcher is remembered for this composition and uses the handler above for
            // results. The content lambda receives it, so picking starts from the page.
            result.ResultLauncher launcher = activity.ActivityResultKt.rememberLauncher(contract, resultHandler, composer, 0);
            composer.startReplaceableGroup(1945888042);
            boolean stateChanged = composer.changedInstance(state);
            Object syncRemembered = composer.rememberedValue();
            // Rebuilt when a different state instance arrives. launchedEffect is keyed on
            // username, so the effect runs again each time state.username changes, with both the
            // account state and the username field state available to it.
            if (stateChanged || syncRemembered == empty) {
                syncRemembered = new SetValueSuspendLambda(state, usernameState, null);
                composer.updateRememberedValue(syncRemembered);
            }
            functions.Function2 usernameSync = (functions.Function2) syncRemembered;
            composer.endReplaceableGroup(false);
            runtime.ComposeSlotWriter.launchedEffect(composer, usernameSync, username);
            SheetState sheetState = sheetstate.SheetStates.rememberSheetState(composer);
            // Shadow and field background colour is one of two fixed packed values, picked by the
            // theme's dark flag.
            long shadowColor = graphics.ColorKt.colorFromInt(colors.dark ? 352321535 : 251658240);
            ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
            ui.Modifier fillWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(root, 1.0F);
            ui.Modifier contentPadding = androidx.compose.foundation.layout.A2A3_2.ADB_(ui.ComposedModifier.composed(layout.LayoutKt.systemInsets(root),
                    new layout.InsetsSides(3, 3)), 22, 0.0F, 2);
            // Every remembered state and callback goes into AccountPage, so the page reads and
            // writes the same MutableState objects that survive recomposition here.
            lambdas.ComposableLambda content = lambdas.ComposableLambdas.composableLambda(1513001061,
                    new AccountPage(sheetState, onDismiss, colors, loggedIn, state, colors.primary, onSecondaryClick, shadowColor, onLogin, onRegister, flags,
                    colors.text, launcher, usernameState, onSyncNow, onLogout, onPasswordChange, mode, messageState, passwordState, confirmState, busyState, extraState, onNeteaseLogout,
                    onNeteaseLogin), composer);
            // With shifted = dirtyAll >> 3, shifted & 0xe moves colors' slot into the container's
            // first slot and shifted & 0x70 moves onDismiss's slot into its second. 0xc30000 and
            // 0x200 pre-fill the slots of constant arguments.
            int shifted = dirtyAll >> 3;
            app.ui.sheets.PlaylistSheets.showSheetContainer(colors, onDismiss, sheetState, false, false, fillWidth, contentPadding, content, composer,
                    shifted & 0x70 | (shifted & 0xe | 0xc30000) | 0x200, 24);
        }
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AccountPanelRestart(state, colors, onDismiss, onLogin, onRegister, onLogout, onPasswordChange, onSyncNow, onNeteaseLogin, onNeteaseLogout, onFilePicked,
                    onSecondaryClick, changed, changed1);
        }
    }

    /**
     * Shows a modal change-password dialog: a dark scrim over the whole area and a glass sheet
     * holding a title, three masked fields, an optional message line and a row with cancel and
     * confirm. The old, new and confirm passwords, the message and a submitting flag live in
     * remembered states. The confirm action receives all of them together with onChange.
     */
    public static final void ChangePasswordSheet(theme.AppColors colors, functions.Action onDismiss,
            functions.Function3 onChange, runtime.Composer composer, int changed) {
        checks.Intrinsics.checkNotNullParameter(colors, "colors");
        checks.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        checks.Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-1446899149);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onChange) ? 256 : 128) : dirty;
        // 0x93 against 146 requires the colors, onDismiss and onChange slots all to read
        // unchanged, with bit 0 clear.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean dark = colors.dark;
            // Title colour follows the theme: white on dark, black otherwise.
            long titleColor = dark ? graphics.ColorUtils.White : graphics.ColorUtils.Black;
            long shadowColor = graphics.ColorKt.colorFromInt(dark ? 352321535 : 251658240);
            composer.startReplaceableGroup(950713574);
            Object oldRemembered = composer.rememberedValue();
            runtime.Marker empty = runtime.EmptyMarkerFactory.Empty;
            runtime.Marker policy = runtime.Marker.defaultPolicy;
            // All five states are created on first composition only. The fields start empty and
            // submitting starts false.
            if (oldRemembered == empty) {
                oldRemembered = runtime.ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(oldRemembered);
            }
            runtime.MutableState oldPassword = (runtime.MutableState) oldRemembered;
            Object newRemembered = effects.GlassKt.restartRememberGroup(950715174, composer, false);
            if (newRemembered == empty) {
                newRemembered = runtime.ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(newRemembered);
            }
            runtime.MutableState newPassword = (runtime.MutableState) newRemembered;
            Object confirmRemembered = effects.GlassKt.restartRememberGroup(950716902, composer, false);
            if (confirmRemembered == empty) {
                confirmRemembered = runtime.ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(confirmRemembered);
            }
            runtime.MutableState confirmPassword = (runtime.MutableState) confirmRemembered;
            Object messageRemembered = effects.GlassKt.restartRememberGroup(950718502, composer, false);
            if (messageRemembered == empty) {
                messageRemembered = runtime.ComposeSlotWriter.mutableStateOf("", policy);
                composer.updateRememberedValue(messageRemembered);
            }
            runtime.MutableState message = (runtime.MutableState) messageRemembered;
            Object submittingRemembered = effects.GlassKt.restartRememberGroup(950720041, composer, false);
            if (submittingRemembered == empty) {
                submittingRemembered = runtime.ComposeSlotWriter.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(submittingRemembered);
            }
            runtime.MutableState submitting = (runtime.MutableState) submittingRemembered;
            composer.endReplaceableGroup(false);
            ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
            FillElement fillSize = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            // The scrim fills the available size in black at 0.45 alpha. A click on it runs
            // DismissAction, which is given the submitting state along with onDismiss.
            long scrimColor = graphics.ColorUtils.withAlpha(graphics.ColorUtils.Black, 0.45F);
            graphics.Shape rectangle = graphics.ColorKt.RectangleShape;
            ui.Modifier scrim = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(fillSize, scrimColor, rectangle);
            composer.startReplaceableGroup(950726638);
            Object scrimSourceRemembered = composer.rememberedValue();
            interaction.MutableInteractionSource scrimInteraction = (interaction.MutableInteractionSource) (scrimSourceRemembered == empty ? composeutil.ComposeUtils.rememberInteractionSource(composer) : scrimSourceRemembered);
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(950729473);
            // dismissBits holds onDismiss's slot. Reading 32 means a new onDismiss was passed.
            // Both the scrim action and the cancel action below rebuild on that value.
            int dismissBits = dirtyAll & 0x70;
            int dismissChanged = dismissBits == 32 ? 1 : 0;
            Object dismissRemembered = composer.rememberedValue();
            if (dismissChanged != 0 || dismissRemembered == empty) {
                dismissRemembered = new DismissAction(1, submitting, onDismiss);
                composer.updateRememberedValue(dismissRemembered);
            }
            functions.Action dismissAction = (functions.Action) dismissRemembered;
            composer.endReplaceableGroup(false);
            ui.Modifier scrimClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(scrim, scrimInteraction, false,
                    dismissAction, 28);
            ui.BoxAlignment center = ui.Alignment.Center;
            app.ui.layout.MeasurePolicy boxPolicy = layout.BoxKt.boxMeasurePolicy(center, false);
            int keyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.ComposedModifier.materialize(composer, scrimClickable);
            node.ComposeUiNode.Companion.getClass();
            node.NodeFactory factory = node.NodeKeys.Constructor;
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeKeys.SetMeasurePolicy;
            runtime.ComposeSlotWriter.set(composer, setPolicy, boxPolicy);
            node.NodeSetter setLocals = node.NodeKeys.SetResolvedLocals;
            runtime.ComposeSlotWriter.set(composer, setLocals, localMap);
            node.NodeSetter setKeyHash = node.NodeKeys.SetCompositeKeyHash;
            if (composer.inserting || !checks.Intrinsics.isEqual(composer.rememberedValue(), keyHash)) {
                composeutil.ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeKeys.SetModifier;
            runtime.ComposeSlotWriter.set(composer, setModifier, materialized);
            ui.Modifier sheetPadding = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(root,
                    1.0F), 32, 0.0F, 2);
            theme.SurfaceKind sheetKind = theme.SurfaceKind.SHEET;
            composer.startReplaceableGroup(491242874);
            runtime.CompositionLocal backdropLocal = theme.Locals.backdrop;
            glass.GlassEffect glassEffect = effects.GlassKt.glassEffect(((theme.BackdropHolder) composer.consume(backdropLocal)).backdrop, 0.42F, composer,
                    false);
            // colorsBits moves colors' slot (0xe) into the third slot (0x380), which is where
            // colors sits in glassSurface and in CancelButton. 0x36 pre-fills the slots of the two
            // constant arguments in front of it.
            int colorsBits = dirtyAll << 6 & 0x380;
            ui.Modifier sheetSurface = app.font.ui.SurfaceKt.glassSurface(sheetPadding, sheetKind, colors, glassEffect, 0L,
                    null, composer, colorsBits | 0x36, 56);
            composer.startReplaceableGroup(-113073171);
            Object sheetSourceRemembered = composer.rememberedValue();
            interaction.MutableInteractionSource sheetInteraction = (interaction.MutableInteractionSource) (sheetSourceRemembered == empty ? composeutil.ComposeUtils.rememberInteractionSource(composer) : sheetSourceRemembered);
            composer.endReplaceableGroup(false);
            // clicks on the sheet itself are consumed so they do not reach the scrim
            ui.Modifier sheetContent = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(sheetSurface,
                    sheetInteraction, false, EmptyActions.NONE, 28), 20);
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.Top,
                    ui.Alignment.Start, composer, 0);
            int keyHash2 = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ui.Modifier materialized2 = ui.ComposedModifier.materialize(composer, sheetContent);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSlotWriter.set(composer, setPolicy, columnPolicy);
            runtime.ComposeSlotWriter.set(composer, setLocals, localMap2);
            if (composer.inserting || !checks.Intrinsics.isEqual(composer.rememberedValue(), keyHash2)) {
                composeutil.ComposeUtils.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            runtime.ComposeSlotWriter.set(composer, setModifier, materialized2);
            long titleSize = units.Units.sp(18);
            fonts.FontWeight bold = fonts.FontWeight.Bold;
            // Bold 18sp title. 199686 pre-fills the slots of the constant text, size and weight
            // arguments.
            material.TextKt.Text("\u4fee\u6539\u5bc6\u7801", null, titleColor, titleSize, null, bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            layout.LayoutKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(root, 14));
            String oldPasswordValue = (String) oldPassword.getValue();
            composer.startReplaceableGroup(-493614924);
            Object oldUpdaterRemembered = composer.rememberedValue();
            // Each updater is remembered once with no key, since the MutableState it writes to
            // also persists for the life of this composition.
            if (oldUpdaterRemembered == empty) {
                oldUpdaterRemembered = new app.net.stream.ValueUpdater(5, oldPassword);
                composer.updateRememberedValue(oldUpdaterRemembered);
            }
            functions.Function1 oldPasswordChange = (functions.Function1) oldUpdaterRemembered;
            composer.endReplaceableGroup(false);
            // dirtyAll << 9 & 0x1c00 moves colors' slot into PasswordField's fourth slot. 0x36006
            // pre-fills the label, masked and onValueChange slots, because those arguments are
            // constants or remembered instances.
            int fieldFlags = dirtyAll << 9 & 0x1c00 | 0x36006;
            // defaults 192 sets both 0x40 and 0x80. Each field therefore has no trailing content
            // and no onDone, so its keyboard uses ime action 6.
            PasswordField("\u65e7\u5bc6\u7801", oldPasswordValue, shadowColor, colors, true, oldPasswordChange, null, null, composer, fieldFlags, 192);
            float spacing = 10;
            layout.LayoutKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(root, spacing));
            String newPasswordValue = (String) newPassword.getValue();
            composer.startReplaceableGroup(-493610380);
            Object newUpdaterRemembered = composer.rememberedValue();
            if (newUpdaterRemembered == empty) {
                newUpdaterRemembered = new app.net.stream.ValueUpdater(6, newPassword);
                composer.updateRememberedValue(newUpdaterRemembered);
            }
            functions.Function1 newPasswordChange = (functions.Function1) newUpdaterRemembered;
            composer.endReplaceableGroup(false);
            PasswordField("\u65b0\u5bc6\u7801\uff08\u81f3\u5c11 6 \u4f4d\uff09", newPasswordValue, shadowColor, colors, true, newPasswordChange, null,
                    null, composer, fieldFlags, 192);
            layout.LayoutKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(root, spacing));
            String confirmPasswordValue = (String) confirmPassword.getValue();
            composer.startReplaceableGroup(-493605896);
            Object confirmUpdaterRemembered = composer.rememberedValue();
            if (confirmUpdaterRemembered == empty) {
                confirmUpdaterRemembered = new app.net.stream.ValueUpdater(7, confirmPassword);
                composer.updateRememberedValue(confirmUpdaterRemembered);
            }
            functions.Function1 confirmPasswordChange = (functions.Function1) confirmUpdaterRemembered;
            composer.endReplaceableGroup(false);
            PasswordField("\u786e\u8ba4\u65b0\u5bc6\u7801", confirmPasswordValue, shadowColor, colors, true, confirmPasswordChange, null, null, composer, fieldFlags, 192);
            composer.startReplaceableGroup(-493604569);
            // The message line and its spacer appear only when the message is non-blank.
            boolean messageBlank = strings.StringUtils2.isBlank((String) message.getValue());
            long primary = colors.primary;
            if (!messageBlank) {
                layout.LayoutKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(root, spacing));
                // A message containing one fixed substring is drawn in the primary colour. Any
                // other message is drawn in ErrorColor.
                material.TextKt.Text((String) message.getValue(), null,
                        strings.StringUtils.contains((String) message.getValue(), "\u6210\u529f", false) ? primary : ErrorColor,
                        units.Units.sp(12), null, null, null, 0L, null, null, units.Units.sp(18), 0,
                        false, 0, 0, null, null, composer, 3072, 6, 130034);
            }
            composer.endReplaceableGroup(false);
            layout.LayoutKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(root, 16));
            boolean canSubmit;
            // Submitting is allowed only when all three fields are non-blank and no submission is
            // in progress. Example: old="a", new="b", confirm="  " gives false, because the
            // confirm value is blank.
            if (!strings.StringUtils2.isBlank((String) oldPassword.getValue())
                    && !strings.StringUtils2.isBlank((String) newPassword.getValue())
                    && !strings.StringUtils2.isBlank((String) confirmPassword.getValue()) && !(Boolean) submitting.getValue()) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            layout.RowMeasurePolicy buttonRowPolicy = layout.RowKt.rowMeasurePolicy(layout.Arrangement.Start,
                    ui.Alignment.Top, composer, 0);
            int keyHash3 = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            ui.Modifier materialized3 = ui.ComposedModifier.materialize(composer, root);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSlotWriter.set(composer, setPolicy, buttonRowPolicy);
            runtime.ComposeSlotWriter.set(composer, setLocals, localMap3);
            if (composer.inserting || !checks.Intrinsics.isEqual(composer.rememberedValue(), keyHash3)) {
                composeutil.ComposeUtils.updateCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            runtime.ComposeSlotWriter.set(composer, setModifier, materialized3);
            ui.Modifier cancelWeight = layout.RowScopeKt.weight(1.0F);
            composer.startReplaceableGroup(-1739250157);
            // The cancel action reuses the onDismiss slot test from the scrim, so both wrappers
            // change together.
            int cancelChanged = dismissBits == 32 ? 1 : 0;
            Object cancelRemembered = composer.rememberedValue();
            if (cancelChanged != 0 || cancelRemembered == empty) {
                cancelRemembered = new IndexedAction(onDismiss, 6);
                composer.updateRememberedValue(cancelRemembered);
            }
            functions.Action cancelAction = (functions.Action) cancelRemembered;
            composer.endReplaceableGroup(false);
            // colorsBits | 6 sets CancelButton's label slot to 6. CancelButton then skips
            // comparing the constant label, and because bit 0 stays clear its skip check can still
            // pass.
            CancelButton("\u53d6\u6d88", colors.secondary, colors, cancelWeight, cancelAction, composer, colorsBits | 6);
            layout.LayoutKt.Spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(root, spacing));
            ui.Modifier confirmSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(layout.RowScopeKt.weight(1.0F),
                    44);
            composer.startReplaceableGroup(491242874);
            ui.Modifier confirmGlass = effects.GlassKt.glassBackground(((theme.BackdropHolder) composer.consume(backdropLocal)).backdrop,
                    0.42F, composer, false, confirmSize);
            long secondary = colors.secondary;
            // Both the confirm box tint and its label colour switch between primary and secondary
            // on canSubmit, so an unusable button looks like the cancel button.
            ui.Modifier confirmBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(confirmGlass,
                    canSubmit ? graphics.ColorUtils.withAlpha(primary, 0.18F) : graphics.ColorUtils.withAlpha(secondary, 0.18F),
                    rectangle);
            composer.startReplaceableGroup(-1739236213);
            Object confirmSourceRemembered = composer.rememberedValue();
            interaction.MutableInteractionSource confirmInteraction = (interaction.MutableInteractionSource) (confirmSourceRemembered == empty ? composeutil.ComposeUtils.rememberInteractionSource(composer)
                    : confirmSourceRemembered);
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1739231907);
            // The submit action is rebuilt when canSubmit flips or when onChange's slot reads 256,
            // meaning a new callback. The action therefore always holds the current canSubmit
            // value.
            boolean submitChanged = composer.changed(canSubmit) | (dirtyAll & 0x380) == 256;
            Object submitRemembered = composer.rememberedValue();
            if (submitChanged || submitRemembered == empty) {
                SubmitPasswordChange submitAction = new SubmitPasswordChange(canSubmit, onChange, newPassword, message, confirmPassword, submitting, oldPassword);
                composer.updateRememberedValue(submitAction);
                submitRemembered = submitAction;
            }
            functions.Action confirmAction = (functions.Action) submitRemembered;
            composer.endReplaceableGroup(false);
            ui.Modifier confirmClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(confirmBackground, confirmInteraction,
                    false, confirmAction, 28);
            app.ui.layout.MeasurePolicy confirmPolicy = layout.BoxKt.boxMeasurePolicy(center, false);
            int keyHash4 = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
            ui.Modifier materialized4 = ui.ComposedModifier.materialize(composer, confirmClickable);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSlotWriter.set(composer, setPolicy, confirmPolicy);
            runtime.ComposeSlotWriter.set(composer, setLocals, localMap4);
            if (composer.inserting || !checks.Intrinsics.isEqual(composer.rememberedValue(), keyHash4)) {
                composeutil.ComposeUtils.updateCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            runtime.ComposeSlotWriter.set(composer, setModifier, materialized4);
            // The label shows one of two fixed strings depending on the submitting flag, so the
            // button reflects an in-flight request.
            material.TextKt.Text(((Boolean) submitting.getValue()).booleanValue() ? "\u63d0\u4ea4\u4e2d\u2026"
                    : "\u786e\u8ba4\u4fee\u6539", null, canSubmit ? primary : secondary, units.Units.sp(13), null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // These four calls close the groups left open for the confirm box, the button row, the
            // sheet column and the scrim box.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart passes the original changed word so a later re-run compares the same three
            // parameters again.
            scope.block = new restart.ChangePasswordLambda(changed, 9, colors, onDismiss, onChange);
        }
    }

    /**
     * Forwards every argument, including the caller's changed word, unchanged to CancelButton.
     */
    public static final void ShowCancelButton(String label, long color, theme.AppColors colors,
            ui.Modifier modifier, functions.Action onClick, runtime.Composer composer, int changed) {
        CancelButton(label, color, colors, modifier, onClick, composer, changed);
    }

    /**
     * Unchecked cast. Throws ClassCastException if the state holds something other than a String.
     */
    public static final String readText(runtime.MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Reads a numeric state such as mode. Fails on a null or non-Number value.
     */
    public static final int readInt(runtime.MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Checks the form values and writes the first problem found into message. If there is none, it
     * clears message, calls AppTaskRunner.flush() and then calls onLogin or onRegister with the
     * trimmed username. The password is passed exactly as entered. Checks run in this order: name
     * length, name characters, password length, then sensitive words in mode 1 only.
     */
    public static final void validateAndSubmit(functions.Function2 onLogin, functions.Function3 onRegister,
            runtime.MutableState username, runtime.MutableState password,
            runtime.MutableState mode, runtime.MutableState extra,
            runtime.MutableState message) {
        // Trimming happens before the length test. Example: "  ab  " becomes "ab", length 2, which
        // gives the length error.
        String name = strings.StringUtils.trim((String) username.getValue()).toString();
        String passwordValue = (String) password.getValue();
        String error;
        validation: {
            // Length is counted in UTF-16 units. The allowed ideographs are all single units, so
            // each counts as one character.
            if (name.length() >= 3 && name.length() <= 20) {
                // letters, digits, underscore and CJK ideographs only
                for (int i = 0; i < name.length(); i++) {
                    char c = name.charAt(i);
                    // Each bound is the character right after its range: '{' follows 'z', '['
                    // follows 'Z', ':' follows '9'. The range U+4E00 to U+9FA5 covers the allowed
                    // ideographs. Example: "user-1" fails on '-', and the loop breaks out of the
                    // labelled block with the character error.
                    if (('a' > c || c >= '{') && ('A' > c || c >= '[')
                            && ('0' > c || c >= ':') && c != '_'
                            && ('\u4e00' > c || c >= '\u9fa6')) {
                        error = "\u7528\u6237\u540d\u4ec5\u652f\u6301\u4e2d\u6587 / \u5b57\u6bcd / \u6570\u5b57 / \u4e0b\u5212\u7ebf";
                        break validation;
                    }
                }
                // Bounds are 6 and 64, inclusive. A 6-character password passes. A 65-character
                // password gets the maximum-length error.
                if (passwordValue.length() < 6) {
                    error = "\u5bc6\u7801\u81f3\u5c11 6 \u4f4d";
                } else if (passwordValue.length() > 64) {
                    error = "\u5bc6\u7801\u6700\u957f 64 \u4f4d";
                } else if (((Number) mode.getValue()).intValue() == 1) {
                    Iterable words = (List) app.music.AppState.sensitiveWords.getValue();
                    // Name and trimmed extra are joined with a space and lower-cased with
                    // Locale.ROOT, so matching does not depend on the device locale.
                    String combined = (name + " " + strings.StringUtils.trim((String) extra.getValue()).toString())
                            .toLowerCase(Locale.ROOT);
                    checks.Intrinsics.checkNotNullExpressionValue(combined, "toLowerCase(...)");
                    Iterator iterator = words.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        String word = (String) found;
                        // Blank list entries are skipped. Without this, the contains check would
                        // match them against every input.
                        if (strings.StringUtils2.isBlank(word)) {
                            continue;
                        }
                        String lowerWord = word.toLowerCase(Locale.ROOT);
                        checks.Intrinsics.checkNotNullExpressionValue(lowerWord, "toLowerCase(...)");
                        // The first word found inside combined ends the search. Example: with
                        // words ["", "Foo"] and name "myfoo", "foo" is found and the error message
                        // quotes "Foo" in its original case.
                        if (strings.StringUtils.contains(combined, lowerWord, false)) {
                            break;
                        }
                    }
                    // found is null only when the loop ran out of entries, including when the last
                    // entry was blank.
                    String match = (String) found;
                    if (match != null) {
                        error = composeutil.ComposeUtils.concat("\u5305\u542b\u654f\u611f\u8bcd\u300c", match,
                                "\u300d\uff0c\u8bf7\u4fee\u6539\u540e\u91cd\u8bd5");
                    } else {
                        error = null;
                    }
                } else {
                    error = null;
                }
            } else {
                // Reached when the trimmed name is shorter than 3 or longer than 20 characters.
                error = "\u7528\u6237\u540d\u9700 3~20 \u4f4d";
            }
        }
        if (error != null) {
            message.setValue(error);
        } else {
            message.setValue("");
            // The flush runs before the callback and only after validation has passed.
            app.background.AppTaskRunner.flush();
            // Mode 0 passes username and password. Every other mode also passes the trimmed extra
            // value.
            if (((Number) mode.getValue()).intValue() == 0) {
                onLogin.invoke(strings.StringUtils.trim((String) username.getValue()).toString(), (String) password.getValue());
            } else {
                onRegister.invoke(strings.StringUtils.trim((String) username.getValue()).toString(), (String) password.getValue(),
                        strings.StringUtils.trim((String) extra.getValue()).toString());
            }
        }
    }

    /**
     * Shows text at 12sp, with line height 18 and a 10-unit spacer above it. Nothing is shown for
     * blank text. The parameter order differs from the other composables here, but text still uses
     * slot 0x6 and colors slot 0x30.
     */
    public static final void ErrorMessage(int changed, runtime.Composer composer, theme.AppColors colors,
            String text) {
        composer.startRestartGroup(-113601497);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        // Skips only when the text and colors slots both read unchanged and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The blank case ends the restart group itself and returns early. It therefore sets
            // its own restart block, variant 0, instead of the one at the end.
            if (strings.StringUtils2.isBlank(text)) {
                runtime.ScopeUpdate blankScope = composer.endRestartGroup();
                if (blankScope != null) {
                    blankScope.block = new RequestDispatcher(text, colors, changed, 0);
                }
                return;
            }
            // The text counts as a failure when it contains any of six fixed substrings. A failure
            // is drawn in ErrorColor, anything else in the primary colour.
            int failure = strings.StringUtils.contains(text, "\u5931\u8d25", false)
                    || strings.StringUtils.contains(text, "\u9519\u8bef", false)
                    || strings.StringUtils.contains(text, "\u8bf7", false) || strings.StringUtils.contains(text, "\u4e0d", false)
                    || strings.StringUtils.contains(text, "\u65e0\u6cd5", false)
                    || strings.StringUtils.contains(text, "\u672a", false) ? 1 : 0;
            layout.LayoutKt.Spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(ui.ModifierRoot.INSTANCE, 10));
            // dirty & 0xe passes the text slot through. 0xc00 pre-fills the constant font size
            // slot.
            material.TextKt.Text(text, null, failure != 0 ? ErrorColor : colors.primary, units.Units.sp(12), null,
                    null, null, 0L, null, null, units.Units.sp(18), 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 6, 130034);
        }
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RequestDispatcher(text, colors, changed, 1);
        }
    }

    /**
     * Draws a glass chip button with a bold 12sp label. When selected, the background is tinted
     * with primary at 0.2 alpha and the label is primary; otherwise the background is transparent
     * and the label uses the secondary colour.
     */
    public static final void PrimaryActionButton(String text, boolean selected, theme.AppColors colors, functions.Action onClick,
            runtime.Composer composer, int changed) {
        composer.startRestartGroup(-174899401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 against 1170 requires the text, selected, colors and onClick slots unchanged, with
        // bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
            composer.startReplaceableGroup(491242874);
            ui.Modifier background = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(effects.GlassKt.glassChip(((theme.BackdropHolder) composer.consume(theme.Locals.backdrop)).backdrop,
                    0.42F, composer, false, root),
                    selected ? graphics.ColorUtils.withAlpha(colors.primary, 0.2F) : graphics.ColorUtils.Transparent,
                    graphics.ColorKt.RectangleShape);
            composer.startReplaceableGroup(416946922);
            Object remembered = composer.rememberedValue();
            runtime.Marker empty = runtime.EmptyMarkerFactory.Empty;
            interaction.MutableInteractionSource interactionSource = (interaction.MutableInteractionSource) (remembered == empty ? composeutil.ComposeUtils.rememberInteractionSource(composer) : remembered);
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(416948859);
            // The click wrapper is rebuilt only when onClick's slot (0x1c00) reads 2048, meaning a
            // new callback was passed.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickRemembered = composer.rememberedValue();
            if (onClickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new IndexedAction(onClick, 7);
                composer.updateRememberedValue(clickRemembered);
            }
            functions.Action clickAction = (functions.Action) clickRemembered;
            composer.endReplaceableGroup(false);
            // The padding goes on after the click modifier, so the whole padded area is inside the
            // clickable background.
            ui.Modifier padded = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(background,
                    interactionSource, false, clickAction, 28), 12, 6);
            app.ui.layout.MeasurePolicy boxPolicy = layout.BoxKt.boxMeasurePolicy(ui.Alignment.TopStart,
                    false);
            int keyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.ComposedModifier.materialize(composer, padded);
            node.ComposeUiNode.Companion.getClass();
            node.NodeFactory factory = node.NodeKeys.Constructor;
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeSlotWriter.set(composer, node.NodeKeys.SetMeasurePolicy, boxPolicy);
            runtime.ComposeSlotWriter.set(composer, node.NodeKeys.SetResolvedLocals, localMap);
            node.NodeSetter setKeyHash = node.NodeKeys.SetCompositeKeyHash;
            if (composer.inserting || !checks.Intrinsics.isEqual(composer.rememberedValue(), keyHash)) {
                composeutil.ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.ComposeSlotWriter.set(composer, node.NodeKeys.SetModifier, materialized);
            // Only the text slot is forwarded. The colour is computed here, so its slot is not
            // passed on.
            material.TextKt.Text(text, null, selected ? colors.primary : colors.secondary, units.Units.sp(12),
                    null, fonts.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 0, 131026);
            composer.endReplaceableGroup(true);
        }
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps all four arguments and the original changed word.
            scope.block = new layout.ChipRecomposer(text, selected, colors, onClick, changed);
        }
    }

    /**
     * Returns the customer-service email from app state. When it is blank, a fixed fallback
     * address is returned instead.
     */
    public static final String getContactEmail() {
        String email = ((app.music.AppCustomerService) app.music.AppState.customerService.getValue()).email;
        return strings.StringUtils2.isBlank(email) ? "contact@mail.example" : email;
    }
}
