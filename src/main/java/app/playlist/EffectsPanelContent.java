/*
 * Renders the bodies of several collapsible sections and two list rows of the player's effects
 * panel. It does this as one three-argument Compose lambda whose branch is fixed by caseIndex when
 * the object is built. invoke casts its arguments to a receiver scope, the Composer and an int of
 * change flags; each branch then reads the shared PlayerUiState, draws text, chips, toggle rows
 * and sliders in the given colors, and wires their callbacks to PlayerViewModel. Callbacks sit in
 * the composer's remembered slots and are rebuilt only when their keys change or the slot is still
 * empty. Sections nest by building another instance: case 3 embeds case 2, case 6 embeds case 5,
 * and case 5 embeds case 4.
 */
package app.playlist;

import app.animation.EnterTransition;
import app.animation.ExitTransition;
import app.animation.MotionPresets;
import app.animation.VisibilityScope;
import app.audio.effects.EffectsSettingsAction;
import app.composables.ComposableLambda;
import app.composables.ComposableLambdas;
import app.font.ui.AppColors;
import app.music.ListenReport;
import app.music.MusicFolder;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.ranges.FloatRange;
import app.runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.EmptyMarker;
import app.runtime.SlotDefaults;
import app.session.ComposeKey;
import app.session.ComposeKeySlot;
import app.session.ComposeKeys;
import app.session.NodeDefaults;
import app.ui.compose.ComposeRuntime;
import app.ui.font.FontWeights;
import app.ui.layout.Arrangement;
import app.ui.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.layout.FillModifier;
import app.ui.layout.RowLayout;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.ScopedLayout;
import app.ui.layout.SpacedArrangement;
import app.ui.layout.Spacers;
import app.ui.material.ComposeTextField;
import app.ui.modifier.Alignments;
import app.ui.modifier.ComposeModifierFactory;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.UiModifier;
import app.ui.modifier.VerticalAlignment;
import app.ui.privacy.PrivacyScreens;
import app.ui.settings.SettingRows;
import app.ui.text.ItemScope;
import app.ui.unit.TextUnits;
import app.util.HashHelper;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 效果面板中各折叠分区、展开内容与列表项的 Compose 正文，
 * 按 {@code caseIndex} 分派到对应分支。
 */
public final class EffectsPanelContent extends Lambda implements Function3 {
    /**
     * Branch selector read by the switch in invoke. Values 0 to 7 pick a named case, and any other
     * value falls through to the favourites row in default.
     */
    public final int caseIndex;

    /**
     * UI state that every branch reads. Branches whose callbacks capture it also use it as a
     * change key, so a new state object rebuilds those callbacks.
     */
    public final PlayerUiState state;
    /**
     * Receiver of every user action the branches wire up, and a change key in every
     * remembered-callback block of this class.
     */
    public final PlayerViewModel viewModel;

    /**
     * Palette passed to each text, chip, toggle row and slider call; case 0 hands it whole to the
     * report card.
     */
    public final AppColors colors;

    /**
     * Always selects case 0, the listen report card. super(3) declares the three-argument arity
     * that Function3 callers rely on.
     */
    public EffectsPanelContent(PlayerUiState playerUiState, PlayerViewModel playerViewModel, AppColors appColors) {
        super(3);
        caseIndex = 0;
        state = playerUiState;
        viewModel = playerViewModel;
        colors = appColors;
    }

    /**
     * Colors-first argument order with an explicit case. Cases 5 and 6 use it to build their
     * nested case 4 and case 5 bodies.
     */
    public EffectsPanelContent(AppColors appColors, PlayerUiState playerUiState, PlayerViewModel playerViewModel, int i) {
        super(3);
        caseIndex = i;
        colors = appColors;
        state = playerUiState;
        viewModel = playerViewModel;
    }

    /**
     * State-first argument order with an explicit case. Case 3 uses it for its nested case 2
     * fade-duration body.
     */
    public EffectsPanelContent(PlayerUiState playerUiState, AppColors appColors, PlayerViewModel playerViewModel, int i) {
        super(3);
        caseIndex = i;
        state = playerUiState;
        colors = appColors;
        viewModel = playerViewModel;
    }

    /**
     * Arguments arrive untyped. obj is the receiver scope, whose type depends on the branch; obj2
     * is the Composer; obj3 is the boxed change-flag int. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer $composer = (Composer) obj2;
        // Change bits from the caller. Only cases 3, 6, 7 and default test them to decide whether
        // to skip; the other branches always compose.
        int i = ((Number) obj3).intValue();

        // The switch is the only dispatch, so an unknown caseIndex renders the favourites row
        // instead of failing.
        switch (caseIndex) {
            case 0: {
                // 收听报告卡片
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                // Null check on the visibility receiver. This branch does not otherwise use it.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                ListenReport report = state.report;
                // Each remembered callback gets its own replaceable group with a fixed key, so the
                // composer meets the same slot on every pass.
                $composer.startReplaceableGroup(1417083126);
                PlayerViewModel playerViewModel = viewModel;
                // The report callbacks hold only viewModel, so it is the single change key here.
                boolean changed = $composer.changed(playerViewModel);
                Object obj4 = $composer.rememberedValue();
                EmptyMarker empty = SlotDefaults.Empty;
                // Reuses the cached action while viewModel is unchanged. On first composition the
                // slot still holds the Empty marker, so the action is created then and stored.
                if (changed || obj4 == empty) {
                    obj4 = new ModelActionRunnable(playerViewModel, 5);
                    $composer.updateRememberedValue(obj4);
                }
                Function0 reportAction = (Function0) obj4;
                $composer.setSkipping(false);

                $composer.startReplaceableGroup(1417085390);
                boolean changed2 = $composer.changed(playerViewModel);
                Object obj5 = $composer.rememberedValue();
                if (changed2 || obj5 == empty) {
                    // Adapter built with the method name setReportRange and its signature string;
                    // it forwards a chosen range to the view model. It is stored before being
                    // assigned to obj5, so the cached object and the one used are the same.
                    EffectsSettingsAction rangeSetter = new EffectsSettingsAction(1, playerViewModel, PlayerViewModel.class, "setReportRange", "setReportRange(Lcom/bellazo/musiccloud/data/StatRange;)V", 0, 22);
                    $composer.updateRememberedValue(rangeSetter);
                    obj5 = rangeSetter;
                }
                $composer.setSkipping(false);
                Function1 onRangeChange = (Function1) obj5;
                $composer.startReplaceableGroup(1417087419);
                boolean changed3 = $composer.changed(playerViewModel);
                Object obj6 = $composer.rememberedValue();
                if (changed3 || obj6 == empty) {
                    // Same remember pattern with PlayerCommand code 28, giving the one-argument
                    // callback for report items.
                    obj6 = new PlayerCommand(playerViewModel, 28);
                    $composer.updateRememberedValue(obj6);
                }
                Function1 reportItemAction = (Function1) obj6;
                $composer.setSkipping(false);
                // The report, three callbacks and colors go to the card in one call, with 8 as the
                // trailing flag argument.
                StatsComposables.ReportCard(report, reportAction, onRangeChange, reportItemAction, colors, $composer, 8);

                return Unit.INSTANCE;
            }
            case 1: {
                // 毛玻璃模糊浓度
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // EmptyModifier is the base of every modifier in this branch, for both the column
                // and its spacers.
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                UiModifier padded = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(modifierRoot, 0.0f, 12, 0.0f, 0.0f, 13);
                // The column policy stacks children from the top and aligns them to the start
                // edge.
                ColumnMeasurePolicy measurePolicy = ScopedLayout.spacingPolicy(Arrangement.Top, Alignments.Start, $composer, 0);
                // Compound key hash and current locals are captured before the node is opened and
                // are written into it below.
                int hashCode = $composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocals = $composer.currentCompositionLocals();
                UiModifier materialize = ComposeModifierFactory.materialize($composer, padded);
                NodeDefaults.Instance.getClass();
                ComposeKey factory = ComposeKeys.NodeFactory;
                $composer.startNode();
                // On first composition the composer is inserting and must create the layout node
                // from the factory. On recomposition the existing node is reused.
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                // Measure policy, locals, hash and modifier are written into the node in this
                // order; the hash write alone is conditional.
                ComposeSlotWriter.set($composer, ComposeKeys.MeasurePolicy, measurePolicy);
                ComposeSlotWriter.set($composer, ComposeKeys.CompositionLocals, currentCompositionLocals);
                ComposeKeySlot hashSetter = ComposeKeys.CompositeKeyHash;
                // The hash is written only when inserting or when the remembered value differs
                // from the current hash, so stable recompositions skip the update.
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hashCode))) {
                    HashHelper.updateHash(hashCode, $composer, hashCode, hashSetter);
                }
                ComposeSlotWriter.set($composer, ComposeKeys.ModifierKey, materialize);
                PlayerUiState playerUiState = state;
                // One decimal place using the default locale, so the separator follows the device.
                // For example, glassBlur 1.0f gives "1.0" in a dot-separated locale and a title
                // ending in 1.0×.
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(playerUiState.glassBlur)}, 1));
                String concat = HashHelper.concat("模糊浓度 · ", format, "×");
                AppColors appColors = colors;
                // The title uses the main text color at 13 sp with emphasis weight. The large
                // trailing ints are flag masks for the text call.
                ComposeTextField.Text(concat, null, appColors.text, TextUnits.sp(13), null, FontWeights.Emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, 4));
                float f = playerUiState.glassBlur;
                // Picks the first band whose upper bound is above the value: 0.55, 0.9, 1.25, 1.6,
                // else the densest text. For example, 1.0f fails the first two tests and lands in
                // the recommended standard band, while exactly 1.6f reaches the last band.
                String text = f < 0.55f ? "清透：几乎能看清背后内容，最省电" : f < 0.9f ? "轻薄：淡淡一层雾" : f < 1.25f ? "标准（推荐）" : f < 1.6f ? "厚重：背景只剩色块" : "极厚：糊成纯色，最费性能";
                long sp3 = TextUnits.sp(11);
                long subText = appColors.subText;
                // The description is drawn smaller, at 11 sp in subText, under a spacer from
                // modifierRoot and 4.
                ComposeTextField.Text(text, null, subText, sp3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);

                ComposeRuntime.spaceThenStartGroup(modifierRoot, 8, $composer, $composer, 352511878);
                PlayerViewModel playerViewModel = viewModel;
                boolean changed = $composer.changed(playerViewModel);
                Object localDelegate = $composer.rememberedValue();
                if (changed || localDelegate == SlotDefaults.Empty) {
                    // ComposeSetter code 4 is the one-argument callback that receives new blur
                    // values from the slider. Only viewModel is its key.
                    localDelegate = new ComposeSetter(playerViewModel, 4);
                    $composer.updateRememberedValue(localDelegate);
                }
                Function1 onBlurChange = (Function1) localDelegate;
                $composer.setSkipping(false);
                // Slider bounds of 0.3 to 2.0 cover all five description bands, from the clear
                // band below 0.55 to the densest band from 1.6 up.
                FloatRange floatRange = new FloatRange(0.3f, 2.0f);
                // The slider reads glassBlur directly and uses primary and surface from the
                // palette.
                PrivacyScreens.PercentageSlider(playerUiState.glassBlur, onBlurChange, floatRange, null, 0, null, null, 0.0f, appColors.primary, appColors.surface, $composer, 0, 248);

                $composer.setSkipping(true);
                return Unit.INSTANCE;
            }
            case 2: {
                // 淡入淡出的渐变时长
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                // Same column node setup as case 1; the only difference is that the first modifier
                // call gets 10 where case 1 passes 12.
                UiModifier padded = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(modifierRoot, 0.0f, 10, 0.0f, 0.0f, 13);
                ColumnMeasurePolicy measurePolicy = ScopedLayout.spacingPolicy(Arrangement.Top, Alignments.Start, $composer, 0);
                int hashCode = $composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocals = $composer.currentCompositionLocals();
                UiModifier materialize = ComposeModifierFactory.materialize($composer, padded);
                NodeDefaults.Instance.getClass();
                ComposeKey factory = ComposeKeys.NodeFactory;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeSlotWriter.set($composer, ComposeKeys.MeasurePolicy, measurePolicy);
                ComposeSlotWriter.set($composer, ComposeKeys.CompositionLocals, currentCompositionLocals);
                ComposeKeySlot hashSetter = ComposeKeys.CompositeKeyHash;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hashCode))) {
                    HashHelper.updateHash(hashCode, $composer, hashCode, hashSetter);
                }
                ComposeSlotWriter.set($composer, ComposeKeys.ModifierKey, materialize);
                PlayerUiState playerUiState = state;
                // fadeMs is divided by 1000.0f so milliseconds show as seconds. For example, 1500
                // becomes 1.5 and the title reads 渐变时长 · 1.5 秒.
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(playerUiState.fadeMs / 1000.0f)}, 1));
                String concat = HashHelper.concat("渐变时长 · ", format, " 秒");
                AppColors appColors = colors;
                // Unlike case 1, this title uses subText at 11 sp and there is no separate
                // description line.
                ComposeTextField.Text(concat, null, appColors.subText, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);

                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, 4));
                // The slider works in raw milliseconds, with fadeMs taken as a float, while the
                // title shows seconds.
                float f2 = playerUiState.fadeMs;
                $composer.startReplaceableGroup(352864876);
                PlayerViewModel playerViewModel = viewModel;
                boolean changed = $composer.changed(playerViewModel);
                Object localDelegate = $composer.rememberedValue();
                if (changed || localDelegate == SlotDefaults.Empty) {
                    // Code 7 selects the fade-duration setter. It captures nothing from state, so
                    // viewModel is its only key.
                    localDelegate = new ComposeSetter(playerViewModel, 7);
                    $composer.updateRememberedValue(localDelegate);
                }
                Function1 onFadeChange = (Function1) localDelegate;
                $composer.setSkipping(false);

                // Bounds of 500 to 5000 ms correspond to 0.5 to 5.0 seconds in the title.
                PrivacyScreens.PercentageSlider(f2, onFadeChange, new FloatRange(500.0f, 5000.0f), null, 0, null, null, 0.0f, appColors.primary, appColors.surface, $composer, 0, 248);

                $composer.setSkipping(true);
                return Unit.INSTANCE;
            }
            case 3: {
                // 播放分区：淡入淡出、无声略过、上栏自动隐藏
                ColumnScope sectionScope = (ColumnScope) obj;
                Intrinsics.checkNotNullParameter(sectionScope, "$this$CollapsibleSection");
                // If the caller left bits 2 and 4 clear, the receiver's own change state is folded
                // in: 4 when sectionScope changed, 2 when it did not.
                int i5 = (i & 6) == 0 ? i | ($composer.changedInstance(sectionScope) ? 4 : 2) : i;
                // Masking with 19 keeps bits 1, 2 and 16, and 18 means an unchanged receiver plus
                // the 16 bit. For example, i = 16 with an unchanged scope gives 18, so the section
                // is skipped if the composer allows it. A changed scope gives 20, masked to 16,
                // and the section is composed again.
                if ((i5 & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    PlayerUiState playerUiState = state;
                    boolean z = playerUiState.fadeEnabled;
                    $composer.startReplaceableGroup(-1893828550);
                    PlayerViewModel playerViewModel = viewModel;
                    // The bitwise | runs both changed calls on every pass, which keeps the
                    // composer's slot reads in a fixed order. Because the toggle captures state, a
                    // new state object rebuilds it.
                    boolean changed = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                    Object rememberedValue = $composer.rememberedValue();
                    EmptyMarker empty = SlotDefaults.Empty;
                    if (changed || rememberedValue == empty) {
                        // StateToggleAction code 14 flips fading on or off based on the captured
                        // state.
                        rememberedValue = new StateToggleAction(playerViewModel, playerUiState, 14);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 fadeToggle = (Function0) rememberedValue;
                    $composer.setSkipping(false);
                    // The toggle row takes label, current value, colors, description and callback;
                    // 3078 is the flag mask passed with it.
                    SettingRows.toggleRow("淡入淡出", z, colors, "开头音量渐起、结尾渐落，暂停也不再突兀", fadeToggle, $composer, 3078, 0);
                    // Enter and exit transitions are each the sum of two presets built with null
                    // and fixed masks. The same pair is used again by case 5 and case 6 for their
                    // nested blocks.
                    EnterTransition enterTransition = MotionPresets.alphaModifier(null, 3).plus(MotionPresets.fadeTransition(null, 15));
                    ExitTransition exitTransition = MotionPresets.alphaModifierFor(null, 3).plus(MotionPresets.slideTransition(null, 15));
                    // Wraps a new case 2 instance as a composable lambda under a fixed key,
                    // reusing this instance's state, colors and view model.
                    ComposableLambda content = ComposableLambdas.composableLambda(2057351502, new EffectsPanelContent(playerUiState, colors, playerViewModel, 2), $composer);
                    // fadeEnabled is the flag that gates the case 2 body. The low receiver bits of
                    // i5 are forwarded together with a fixed mask.
                    androidx.compose.animation.A2A3_2.A3XLSYs(sectionScope, playerUiState.fadeEnabled, null, enterTransition, exitTransition, null, content, $composer, (i5 & 14) | 1600512);
                    EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                    // One gap value of 10 is reused between the three toggle rows; the closing gap
                    // after the last row is 18.
                    float f = 10;
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f));
                    $composer.startReplaceableGroup(-1893792710);
                    boolean changed2 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Code 15 drives silence skip. Like codes 14 and 16, it is rebuilt when
                        // either viewModel or state changes.
                        rememberedValue2 = new StateToggleAction(playerViewModel, playerUiState, 15);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 silenceToggle = (Function0) rememberedValue2;
                    $composer.setSkipping(false);
                    SettingRows.toggleRow("无声略过 · beta", playerUiState.silenceSkip, colors, "自动跳过歌曲开头和结尾没有声音的部分", silenceToggle, $composer, 3078, 0);
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f));
                    $composer.startReplaceableGroup(-1893784800);
                    boolean changed3 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // Code 16 drives top-bar auto-hide, whose current value comes from
                        // topBarAutoHide.
                        rememberedValue3 = new StateToggleAction(playerViewModel, playerUiState, 16);
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 topBarToggle = (Function0) rememberedValue3;
                    $composer.setSkipping(false);
                    SettingRows.toggleRow("上栏静止时隐藏", playerUiState.topBarAutoHide, colors, "完全静止时上栏淡到全透明，碰一下即回", topBarToggle, $composer, 3078, 0);
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, 18));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // 单次震动时长：短 / 中 / 长
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                // No extra modifier here: the outer column is materialized straight from
                // modifierRoot.
                ColumnMeasurePolicy measurePolicy = ScopedLayout.spacingPolicy(Arrangement.Top, Alignments.Start, $composer, 0);
                int hashCode = $composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocals = $composer.currentCompositionLocals();
                UiModifier materialize = ComposeModifierFactory.materialize($composer, modifierRoot);
                NodeDefaults.Instance.getClass();
                ComposeKey factory = ComposeKeys.NodeFactory;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }

                // Slot keys are held in locals because the inner row node writes into the same
                // four slots.
                ComposeKeySlot measurePolicyKey = ComposeKeys.MeasurePolicy;
                ComposeSlotWriter.set($composer, measurePolicyKey, measurePolicy);
                ComposeKeySlot compositionLocalsKey = ComposeKeys.CompositionLocals;
                ComposeSlotWriter.set($composer, compositionLocalsKey, currentCompositionLocals);
                ComposeKeySlot hashSetter = ComposeKeys.CompositeKeyHash;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hashCode))) {
                    HashHelper.updateHash(hashCode, $composer, hashCode, hashSetter);
                }
                ComposeKeySlot modifierKey = ComposeKeys.ModifierKey;
                ComposeSlotWriter.set($composer, modifierKey, materialize);

                // The heading sits between spacers of 10 and 6 and is drawn in subText at 11 sp.
                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, 10));
                AppColors appColors = colors;
                ComposeTextField.Text("单次震动时长", null, appColors.subText, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, 6));

                // The chip row spaces children by 8 and aligns them to the top. It is a second
                // node opened inside the column.
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(8), Alignments.Top, $composer, 6);
                int hashCode2 = $composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocals2 = $composer.currentCompositionLocals();
                UiModifier materialize2 = ComposeModifierFactory.materialize($composer, modifierRoot);
                // Same create-or-reuse step for the row node, with the same factory the column
                // used.
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }

                ComposeSlotWriter.set($composer, measurePolicyKey, rowPolicy);
                ComposeSlotWriter.set($composer, compositionLocalsKey, currentCompositionLocals2);
                // The row's hash is checked against its own hashCode2, not the column's value.
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                    HashHelper.updateHash(hashCode2, $composer, hashCode2, hashSetter);
                }

                ComposeSlotWriter.set($composer, modifierKey, materialize2);
                PlayerUiState playerUiState = state;
                int pulseMs = playerUiState.bassHapticsPulseMs;
                // pulseMs is split into three bands, so exactly one chip is lit for any int: 6 or
                // less is short, 7 to 14 is medium, and 15 and up is long. For example, 10 lights
                // only the middle chip.
                boolean isShort = pulseMs <= 6;
                UiModifier fillModifier = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(624883992);
                PlayerViewModel playerViewModel = viewModel;
                // Chip actions 25, 26 and 27 capture state as well as viewModel, so both are
                // change keys.
                boolean changed = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                Object rememberedValue = $composer.rememberedValue();
                EmptyMarker empty = SlotDefaults.Empty;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new StateToggleAction(playerViewModel, playerUiState, 25);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function0 shortAction = (Function0) rememberedValue;
                $composer.setSkipping(false);
                SettingRows.chip("短", isShort, appColors, fillModifier, shortAction, $composer, 6);
                // The medium test excludes both ends, so 6 stays short and 15 stays long.
                boolean isMedium = pulseMs > 6 && pulseMs < 15;
                UiModifier fillModifier2 = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(624893113);
                boolean changed2 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new StateToggleAction(playerViewModel, playerUiState, 26);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Function0 mediumAction = (Function0) rememberedValue2;
                $composer.setSkipping(false);
                SettingRows.chip("中", isMedium, appColors, fillModifier2, mediumAction, $composer, 6);
                boolean isLong = pulseMs >= 15;
                UiModifier fillModifier3 = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(624901945);
                boolean changed3 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                Object rememberedValue3 = $composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new StateToggleAction(playerViewModel, playerUiState, 27);
                    $composer.updateRememberedValue(rememberedValue3);
                }
                Function0 longAction = (Function0) rememberedValue3;
                $composer.setSkipping(false);
                SettingRows.chip("长", isLong, appColors, fillModifier3, longAction, $composer, 6);
                $composer.setSkipping(true);
                $composer.setSkipping(true);
                return Unit.INSTANCE;
            }
            case 5: {
                // 低音震动细项：强度、自适应、灵敏度、截止频率
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                float f = 10;
                // The value 10 in f goes to the first modifier call and later sets the gaps
                // between the strength, adaptive and sensitivity groups.
                UiModifier padded = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(modifierRoot, 0.0f, f, 0.0f, 0.0f, 13);
                ColumnMeasurePolicy measurePolicy = ScopedLayout.spacingPolicy(Arrangement.Top, Alignments.Start, $composer, 0);
                int hashCode = $composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocals = $composer.currentCompositionLocals();
                UiModifier materialize = ComposeModifierFactory.materialize($composer, padded);
                NodeDefaults.Instance.getClass();
                ComposeKey factory = ComposeKeys.NodeFactory;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeKeySlot measurePolicyKey = ComposeKeys.MeasurePolicy;
                ComposeSlotWriter.set($composer, measurePolicyKey, measurePolicy);
                ComposeKeySlot compositionLocalsKey = ComposeKeys.CompositionLocals;
                ComposeSlotWriter.set($composer, compositionLocalsKey, currentCompositionLocals);
                ComposeKeySlot hashSetter = ComposeKeys.CompositeKeyHash;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hashCode))) {
                    HashHelper.updateHash(hashCode, $composer, hashCode, hashSetter);
                }
                ComposeKeySlot modifierKey = ComposeKeys.ModifierKey;
                ComposeSlotWriter.set($composer, modifierKey, materialize);
                // ColumnScope.Instance is kept as the receiver for the nested visibility call
                // below, because this branch's own receiver is a visibility scope and not a
                // column.
                ColumnScope columnScope = ColumnScope.Instance;
                AppColors appColors = colors;
                ComposeTextField.Text("震动强度", null, appColors.subText, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
                float f1 = 6;
                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f1));
                float f2 = 8;
                SpacedArrangement spacedBy = Arrangement.spacedBy(f2);
                VerticalAlignment top = Alignments.Top;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spacedBy, top, $composer, 6);
                int hashCode2 = $composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocals2 = $composer.currentCompositionLocals();
                UiModifier materialize2 = ComposeModifierFactory.materialize($composer, modifierRoot);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeSlotWriter.set($composer, measurePolicyKey, rowPolicy);
                ComposeSlotWriter.set($composer, compositionLocalsKey, currentCompositionLocals2);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                    HashHelper.updateHash(hashCode2, $composer, hashCode2, hashSetter);
                }
                ComposeSlotWriter.set($composer, modifierKey, materialize2);
                PlayerUiState playerUiState = state;
                // Strength maps one value per chip: 0 is light, 1 is standard and 2 is heavy. Any
                // other value leaves all three chips unselected.
                boolean isLight = playerUiState.bassHapticsStrength == 0;
                UiModifier fillModifier = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(-1320285969);
                PlayerViewModel playerViewModel = viewModel;
                // These strength actions hold only viewModel, so it alone is checked; codes 22, 23
                // and 24 pick the level.
                boolean changed = $composer.changed(playerViewModel);
                Object rememberedValue = $composer.rememberedValue();
                EmptyMarker empty = SlotDefaults.Empty;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ModelActionRunnable(playerViewModel, 22);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function0 lightAction = (Function0) rememberedValue;
                $composer.setSkipping(false);
                SettingRows.chip("轻点", isLight, appColors, fillModifier, lightAction, $composer, 6);
                // Strength is read again into a local for the remaining two comparisons.
                int strength = playerUiState.bassHapticsStrength;
                boolean isStandard = strength == 1;
                UiModifier fillModifier2 = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(-1320280369);
                boolean changed2 = $composer.changed(playerViewModel);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ModelActionRunnable(playerViewModel, 23);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Function0 standardAction = (Function0) rememberedValue2;
                $composer.setSkipping(false);
                SettingRows.chip("标准", isStandard, appColors, fillModifier2, standardAction, $composer, 6);
                boolean isHeavy = strength == 2;
                UiModifier fillModifier3 = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(-1320274769);
                boolean changed3 = $composer.changed(playerViewModel);
                Object rememberedValue3 = $composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ModelActionRunnable(playerViewModel, 24);
                    $composer.updateRememberedValue(rememberedValue3);
                }
                Function0 heavyAction = (Function0) rememberedValue3;
                $composer.setSkipping(false);
                SettingRows.chip("重击", isHeavy, appColors, fillModifier3, heavyAction, $composer, 6);
                $composer.setSkipping(true);
                // Closing the strength row is followed by the shared gap of 10.
                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f));
                ComposeRuntime.spaceThenStartGroup(modifierRoot, 4, $composer, $composer, 353055464);
                // The adaptive toggle captures state, so it is keyed on both objects like the
                // other StateToggleAction callbacks.
                boolean changed4 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                Object rememberedValue4 = $composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new StateToggleAction(playerViewModel, playerUiState, 24);
                    $composer.updateRememberedValue(rememberedValue4);
                }
                Function0 adaptiveToggle = (Function0) rememberedValue4;
                $composer.setSkipping(false);
                // The nested block after this row gets ColumnScope.Instance as receiver, a new
                // case 4 instance as content, and the negated adaptive flag.
                SettingRows.toggleRow("自适应旋律", playerUiState.bassHapticsAdaptive, appColors, "强度随鼓点力度、时长随鼓点长短自动变化", adaptiveToggle, $composer, 3078, 0);
                // 关闭自适应时才展开单次震动时长
                androidx.compose.animation.A2A3_2.A3XLSYs(columnScope, !playerUiState.bassHapticsAdaptive, null,
                        MotionPresets.alphaModifier(null, 3).plus(MotionPresets.fadeTransition(null, 15)),
                        MotionPresets.alphaModifierFor(null, 3).plus(MotionPresets.slideTransition(null, 15)), null,
                        ComposableLambdas.composableLambda(-574050306, new EffectsPanelContent(appColors, playerUiState, playerViewModel, 4), $composer),
                        $composer, 1600518);
                // The returned long is used as the text size of the sensitivity heading; the call
                // also receives modifierRoot and the gap of 10.
                long sensitivityTextSize = ComposeRuntime.spaceThenSp(modifierRoot, f, $composer, 11);
                ComposeTextField.Text("触发灵敏度", null, appColors.subText, sensitivityTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f1));
                // A second chip row reuses the strength row's spacing of 8, top alignment, factory
                // and slot keys.
                RowMeasurePolicy rowPolicy2 = RowLayout.measurePolicy(Arrangement.spacedBy(f2), top, $composer, 6);
                int hashCode3 = $composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocals3 = $composer.currentCompositionLocals();
                UiModifier materialize3 = ComposeModifierFactory.materialize($composer, modifierRoot);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeSlotWriter.set($composer, measurePolicyKey, rowPolicy2);
                ComposeSlotWriter.set($composer, compositionLocalsKey, currentCompositionLocals3);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                    HashHelper.updateHash(hashCode3, $composer, hashCode3, hashSetter);
                }
                ComposeSlotWriter.set($composer, modifierKey, materialize3);
                int sensitivity = playerUiState.bassHapticsSensitivity;
                // Sensitivity bands are 3 or less for low, 4 to 6 for middle, and 7 and up for
                // high, so every int lights exactly one chip. For example, 5 lights the middle
                // chip.
                boolean isLow = sensitivity <= 3;
                UiModifier fillModifier4 = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(-1320191183);
                boolean changed5 = $composer.changed(playerViewModel);
                Object rememberedValue5 = $composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    // Codes 25, 26 and 27 set the sensitivity level. Like the strength chips, they
                    // depend only on viewModel.
                    rememberedValue5 = new ModelActionRunnable(playerViewModel, 25);
                    $composer.updateRememberedValue(rememberedValue5);
                }
                Function0 lowAction = (Function0) rememberedValue5;
                $composer.setSkipping(false);
                SettingRows.chip("低", isLow, appColors, fillModifier4, lowAction, $composer, 6);
                boolean isMid = sensitivity > 3 && sensitivity < 7;
                UiModifier fillModifier5 = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(-1320185903);
                boolean changed6 = $composer.changed(playerViewModel);
                Object rememberedValue6 = $composer.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new ModelActionRunnable(playerViewModel, 26);
                    $composer.updateRememberedValue(rememberedValue6);
                }
                Function0 midAction = (Function0) rememberedValue6;
                $composer.setSkipping(false);
                SettingRows.chip("中", isMid, appColors, fillModifier5, midAction, $composer, 6);
                boolean isHigh = sensitivity >= 7;
                UiModifier fillModifier6 = FillModifier.fill(1.0f);
                $composer.startReplaceableGroup(-1320180975);
                boolean changed7 = $composer.changed(playerViewModel);
                Object rememberedValue7 = $composer.rememberedValue();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new ModelActionRunnable(playerViewModel, 27);
                    $composer.updateRememberedValue(rememberedValue7);
                }
                Function0 highAction = (Function0) rememberedValue7;
                $composer.setSkipping(false);
                SettingRows.chip("高", isHigh, appColors, fillModifier6, highAction, $composer, 6);
                $composer.setSkipping(true);
                // The cutoff heading gets its size from the same call, given 12 here instead of
                // 10.
                long cutoffTitleSize = ComposeRuntime.spaceThenSp(modifierRoot, 12, $composer, 11);
                ComposeTextField.Text("低音范围（截止频率）", null, appColors.subText, cutoffTitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, 2));
                StringBuilder builder = new StringBuilder();
                int cutoffHz = playerUiState.bassCutoffHz;
                // The label is built from the current cutoffHz and the explanatory suffix in a
                // fresh builder.
                String cutoffText = HashHelper.appendAndBuild(builder, cutoffHz, "Hz 以下算作低音（走沉震），以上走脆震");
                long sp10 = TextUnits.sp(10);
                long subText = appColors.subText;
                ComposeTextField.Text(cutoffText, null, subText, sp10, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f1));
                // 截止频率映射到 0..1 的滑块位置
                float sliderValue = (cutoffHz - 120) / 200.0f;
                // The slider position uses integer subtraction, then float division. For example,
                // cutoffHz 220 gives (220 - 120) / 200.0f = 0.5, 120 gives 0 and 320 gives 1;
                // values outside 120 to 320 land outside the slider's 0 to 1 bounds.
                $composer.startReplaceableGroup(353159125);
                boolean changed8 = $composer.changed(playerViewModel);
                Object rememberedValue8 = $composer.rememberedValue();
                if (changed8 || rememberedValue8 == empty) {
                    // ComposeSetter code 10 is handed to the slider, whose range here is 0 to 1
                    // rather than hertz.
                    rememberedValue8 = new ComposeSetter(playerViewModel, 10);
                    $composer.updateRememberedValue(rememberedValue8);
                }
                Function1 onCutoffChange = (Function1) rememberedValue8;
                $composer.setSkipping(false);
                PrivacyScreens.PercentageSlider(sliderValue, onCutoffChange, new FloatRange(0.0f, 1.0f), null, 0, null, null, 0.0f, appColors.primary, appColors.surface, $composer, 0, 248);
                $composer.setSkipping(true);
                return Unit.INSTANCE;
            }
            case 6: {
                // 触觉与动效分区
                ColumnScope sectionScope = (ColumnScope) obj;
                Intrinsics.checkNotNullParameter(sectionScope, "$this$CollapsibleSection");
                // Same receiver-change folding and skip test as case 3, with i8 in place of i5.
                int i8 = (i & 6) == 0 ? i | ($composer.changedInstance(sectionScope) ? 4 : 2) : i;
                if ((i8 & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    PlayerUiState playerUiState = state;
                    boolean hapticsEnabled = playerUiState.hapticsEnabled;
                    $composer.startReplaceableGroup(-1893699200);
                    PlayerViewModel playerViewModel = viewModel;
                    // Codes 19 to 23 pick the haptics, physics, jelly, power-saving and bass
                    // toggles. Each is rebuilt when viewModel or state changes.
                    boolean changed = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                    Object rememberedValue = $composer.rememberedValue();
                    EmptyMarker empty = SlotDefaults.Empty;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateToggleAction(playerViewModel, playerUiState, 19);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 settingsAction = (Function0) rememberedValue;
                    $composer.setSkipping(false);
                    SettingRows.toggleRow("触感反馈", hapticsEnabled, colors, "按键、切歌、拖动滚动条时轻微震动", settingsAction, $composer, 3078, 0);
                    EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                    float f = 10;
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f));

                    // The physics row shows on when either bubbleEnabled or coverShake is set, so
                    // one toggle reflects two separate state fields.
                    boolean physicsEnabled = playerUiState.bubbleEnabled || playerUiState.coverShake;
                    $composer.startReplaceableGroup(-1893689585);
                    boolean changed2 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new StateToggleAction(playerViewModel, playerUiState, 20);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 settingsAction2 = (Function0) rememberedValue2;
                    $composer.setSkipping(false);
                    SettingRows.toggleRow("物理动效 · beta", physicsEnabled, colors, "倾斜频谱 + 摇动封面，传感器驱动", settingsAction2, $composer, 3078, 0);
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f));
                    $composer.startReplaceableGroup(-1893680394);
                    boolean changed3 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new StateToggleAction(playerViewModel, playerUiState, 21);
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 settingsAction3 = (Function0) rememberedValue3;
                    $composer.setSkipping(false);
                    SettingRows.toggleRow("灵动动效", playerUiState.jellyAnim, colors, "按钮、列表、卡片与面板采用更有弹性的过渡", settingsAction3, $composer, 3078, 0);
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f));
                    // Two spacers in a row give a doubled gap, 10 plus 10, before the power-saving
                    // row.
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, f));

                    $composer.startReplaceableGroup(-1893670014);
                    boolean changed4 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new StateToggleAction(playerViewModel, playerUiState, 22);
                        $composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 settingsAction4 = (Function0) rememberedValue4;
                    $composer.setSkipping(false);
                    // No spacer sits between the power-saving row and the bass row that follows.
                    SettingRows.toggleRow("省电动画", playerUiState.powerSavingAnim, colors, "减少持续运行的装饰动画（呼吸描边、浮动插画、脉动提示），低端机默认开启", settingsAction4, $composer, 3078, 0);

                    $composer.startReplaceableGroup(-1893661894);
                    boolean changed5 = $composer.changed(playerViewModel) | $composer.changed(playerUiState);
                    Object rememberedValue5 = $composer.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new StateToggleAction(playerViewModel, playerUiState, 23);
                        $composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 settingsAction5 = (Function0) rememberedValue5;
                    $composer.setSkipping(false);
                    SettingRows.toggleRow("低音马达震动 · beta", playerUiState.bassHaptics, colors, "跟随低频节奏轻微震动，幅度随鼓点强弱变化", settingsAction5, $composer, 3078, 0);

                    EnterTransition enterTransition = MotionPresets.alphaModifier(null, 3).plus(MotionPresets.fadeTransition(null, 15));
                    ExitTransition exitTransition = MotionPresets.alphaModifierFor(null, 3).plus(MotionPresets.slideTransition(null, 15));
                    // The case 5 detail block is built from this instance's colors, state and view
                    // model.
                    ComposableLambda content = ComposableLambdas.composableLambda(1116430860, new EffectsPanelContent(colors, playerUiState, playerViewModel, 5), $composer);
                    // bassHaptics is the gating flag for the case 5 block. The receiver bits of i8
                    // are forwarded with the same fixed mask as in case 3.
                    androidx.compose.animation.A2A3_2.A3XLSYs(sectionScope, playerUiState.bassHaptics, null, enterTransition, exitTransition, null, content, $composer, (i8 & 14) | 1600512);
                    // The closing gap of 18 matches the end of the playback section in case 3.
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierRoot, 18));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // “全部音乐”列表项
                ItemScope itemScope = (ItemScope) obj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Mask 17 keeps bits 1 and 16, and 16 alone means no input change. With a skipping
                // composer, the row is then left as is.
                if ((i & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    PlayerUiState playerUiState = state;
                    // Song counts are summed over every folder each time the row composes; an
                    // empty folder list gives 0.
                    Iterator iterator = playerUiState.folders.iterator();
                    int totalSongs = 0;
                    while (iterator.hasNext()) {
                        totalSongs += ((MusicFolder) iterator.next()).songCount;
                    }

                    // For example, folders with 120 and 35 songs give 155 首.
                    String str = totalSongs + " 首";
                    // All music counts as selected only when no folder is picked and the
                    // liked-only filter is off.
                    boolean allSelected = playerUiState.selectedFolders.isEmpty() && !playerUiState.onlyLiked;
                    $composer.startReplaceableGroup(-1320075134);
                    PlayerViewModel playerViewModel = viewModel;
                    boolean changed = $composer.changed(playerViewModel);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == SlotDefaults.Empty) {
                        // Code 28 is the select-all action. It depends only on viewModel.
                        rememberedValue = new ModelActionRunnable(playerViewModel, 28);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 selectAll = (Function0) rememberedValue;
                    $composer.setSkipping(false);
                    FolderSummaryRow.Content("全部音乐", str, allSelected, colors, selectAll, $composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                // “我的收藏”列表项
                ItemScope itemScope = (ItemScope) obj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip test as case 7.
                if ((i & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    PlayerUiState playerUiState = state;
                    // The count is the size of likedSongIds, so no liked songs shows 0 首.
                    String str = playerUiState.likedSongIds.size() + " 首";
                    $composer.startReplaceableGroup(-1320068633);
                    PlayerViewModel playerViewModel = viewModel;
                    boolean changed = $composer.changed(playerViewModel);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == SlotDefaults.Empty) {
                        // Code 29 is the liked-only action, keyed on viewModel alone like code 28.
                        rememberedValue = new ModelActionRunnable(playerViewModel, 29);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 selectLiked = (Function0) rememberedValue;
                    $composer.setSkipping(false);
                    // Selected when onlyLiked is set. This row and the all-music row are never
                    // both selected, and both are off when folders are picked without the liked
                    // filter.
                    FolderSummaryRow.Content("我的收藏", str, playerUiState.onlyLiked, colors, selectLiked, $composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
