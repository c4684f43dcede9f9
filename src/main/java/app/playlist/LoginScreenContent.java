/*
 * Builds the login screen as a composable lambda. Given a composer and change flags, it emits a
 * row with the app logo, then a column holding a title, a subtitle, an account entry, an optional
 * second-service entry, an agreement toggle and an optional guest entry. Each layout node goes
 * through the same steps: start a node, create it or reuse it depending on whether the composer is
 * inserting, then write its measure policy, composition locals, key hash and modifier slots. Click
 * handlers live in remembered slots and are rebuilt only when the actions they capture change.
 * Every entry's handler shares $agreedState, which also drives how the checkbox looks.
 */
package app.playlist;

import kotlin.Unit;
import com.bellazo.musiccloud.R;
import compose.ComposeRuntime;
import app.music.AppFlags;
import font.ComposeTextAlign;
import functions.Action;
import kotlin.jvm.functions.Function2;
import graphics.AnimationSpecs;
import graphics.ColorUtils;
import icons.Icon;
import image.OffsetFactory;
import interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.layout.ContentAlignment;
import layout.FillModifiers;
import layout.LayoutDefaults;
import layout.LayoutKt;
import app.ui.layout.MeasurePolicy;
import app.ui.layout.ScopedLayout;
import app.ui.layout.SpacerKt;
import app.ui.layout.SpacingPolicy;
import measure.BoxMeasurePolicy;
import app.session.ComposeKeys;
import app.session.ComposeTypography;
import node.NodeFactory;
import app.ui.privacy.PrivacyScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarkerFactory;
import androidx.compose.runtime.MutableState;
import runtime.SlotWriterKt;
import shapes.ComposeSpacing;
import app.player.PlayerUiState;
import strings.StringUtils2;
import text.ComposeTextField;
import theme.AppColors;
import theme.AppCorners;
import theme.Rounding;
import androidx.compose.ui.Alignment;
import ui.Alignment2;
import ui.ComposeModifierFactory;
import ui.ComposeTextStyles;
import androidx.compose.ui.Modifier;
import units.AnimationDuration;
import util.HashHelper;

/**
 * Holds everything the content reads at composition time. The arity 2 passed to super matches
 * invoke's two parameters, the composer and the change flags.
 */
public final class LoginScreenContent extends Lambda implements Function2 {
    /**
     * Supplies accountName, neteaseName and neteaseLoggedIn, which decide the subtitles of the
     * account and second-service entries.
     */
    public final PlayerUiState $session;
    /**
     * Supplies the text, subText and primary colors used by every text and background on the
     * screen.
     */
    public final AppColors $theme;
    /**
     * Passed as the first action to every ToggleEffect built here, alongside the entry's own
     * action, on all three clickable entries.
     */
    public final Action $onPhoneLogin;
    public final Action $onEmailLogin;
    /**
     * Its netease and guest flags decide whether those two entries are emitted at all; when a flag
     * is false, that entry's callback is never remembered.
     */
    public final AppFlags $loginOptions;
    public final Action $onNeteaseLogin;
    /**
     * Boolean state that colors the checkbox and shows the check mark. The same instance goes into
     * ToggleActionHandler and into each ToggleEffect, so all entries see one value.
     */
    public final MutableState $agreedState;
    public final Action $onSkip;

    /**
     * Arguments map to fields in order. The fourth action becomes $onNeteaseLogin's neighbour
     * $onSkip only through its last position, so callers must keep this order.
     */
    public LoginScreenContent(PlayerUiState playerUiState, AppColors appColors, Action action, Action action2, AppFlags appFlags, Action action3, MutableState mutableState, Action action4) {
        super(2);
        this.$session = playerUiState;
        this.$theme = appColors;
        this.$onPhoneLogin = action;
        this.$onEmailLogin = action2;
        this.$loginOptions = appFlags;
        this.$onNeteaseLogin = action3;
        this.$agreedState = mutableState;
        this.$onSkip = action4;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // The low two bits of the flags decide skipping. Flags 2 give 2 & 3 = 2, and if the
        // composer also reports skipping, the whole body is skipped. Flags 3 give 3 ≠ 2, so the
        // content is emitted again.
        if ((((Number) obj).intValue() & 3) != 2 || !composer2.isSkipping()) {
            Alignment2 modifier = Alignment2.DEFAULT;
            // Outer row with start arrangement and vertically centered children, holding the logo
            // and the column.
            MeasurePolicy rowMeasure = LayoutKt.rowMeasurePolicy(LayoutDefaults.START, ComposeTextStyles.CENTER_VERTICALLY, composer2, 48);
            // Hash and locals are read before startNode so the values written into the new node's
            // slots belong to this position in the composition.
            int currentCompositeKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocals();
            Modifier rowModifier = ComposeModifierFactory.materialize(composer2, modifier);
            ComposeTypography.DEFAULT.getClass();
            NodeFactory factory = ComposeKeys.DEFAULT;
            composer2.startNode();
            // On first composition a node is created from the shared factory; on later passes the
            // existing node is reused, so slot updates below apply to it.
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MEASURE, rowMeasure);
            SlotWriterKt.updateSlot(composer2, ComposeKeys.LOCALS, currentCompositionLocalMap);
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, which avoids a slot write on each recomposition.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                HashHelper.updateIfChanged(currentCompositeKeyHash, composer2, currentCompositeKeyHash, ComposeKeys.RESTART);
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MODIFIER, rowModifier);
            // Logo image painted from the app_logo drawable, with a content description string so
            // accessibility services have a label.
            OffsetFactory.Image(OffsetFactory.painterResource(R.drawable.app_logo, composer2), "Lumen Tunes", AnimationDuration.padded(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 46), ComposeSpacing.dp(14)), null, null, 0.0f, null, composer2, 48, 120);
            // Horizontal gap between the logo and the text column.
            SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 13));
            Modifier modifier2 = FillModifiers.fillFraction(1.0f);
            // Column layout arranged from the top with children centered horizontally; it reuses
            // the same node factory as the row.
            SpacingPolicy columnMeasure = ScopedLayout.spacingPolicy(LayoutDefaults.TOP, ComposeTextStyles.CENTER_HORIZONTALLY, composer2, 0);
            int currentCompositeKeyHash2 = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocals();
            Modifier columnModifier = ComposeModifierFactory.materialize(composer2, modifier2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MEASURE, columnMeasure);
            SlotWriterKt.updateSlot(composer2, ComposeKeys.LOCALS, currentCompositionLocalMap2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                HashHelper.updateIfChanged(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, ComposeKeys.RESTART);
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MODIFIER, columnModifier);
            AppColors appColors = this.$theme;
            // Bold title at size 19 in the theme's main text color.
            ComposeTextField.Text("欢迎来到 Lumen Tunes", null, appColors.text, AnimationDuration.textSize(19), null, ComposeTextAlign.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
            // Secondary line in subText color, with its size taken from
            // ComposeRuntime.rememberTextSize rather than a fixed value.
            ComposeTextField.Text("登录后，我喜欢与歌单跟着你走", null, appColors.subText, ComposeRuntime.rememberTextSize(modifier, 3, composer2, 12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
            composer2.setSkipping(true);
            composer2.setSkipping(true);
            SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 20));
            PlayerUiState session = this.$session;
            // Label is the app name joined to the account name, for example "… · user01". When the
            // name is blank, the fallback label below replaces it.
            String str = "Lumen Tunes · " + session.accountName;
            if (StringUtils2.isBlank(session.accountName)) {
                str = "Lumen Tunes 账号";
            }
            String str2 = str;
            // Blank account name shows the sign-up hint; otherwise the hint says the user is
            // signed in and can check sync or switch accounts.
            String str3 = StringUtils2.isBlank(session.accountName) ? "手机号不用填，起个名字就能注册 · 云端同步「我喜欢」" : "已登录，可查看同步状态或切换账号";
            // Fixed group key keeps the remembered callback in a stable slot, so the same
            // ToggleEffect comes back on recomposition.
            composer2.startGroup(-1423751653);
            boolean zChanged = composer2.changed(this.$onPhoneLogin);
            Action action = this.$onPhoneLogin;
            Action action2 = this.$onEmailLogin;
            // Both captured actions are checked and OR-ed together, so a change to either one
            // forces a new handler.
            boolean changed = zChanged | composer2.changed(action2);
            Object rememberedValue = composer2.rememberedValue();
            MutableState agreedState = this.$agreedState;
            // Rebuilds when an action changed or the slot is still empty on first composition. The
            // trailing 0 tells this handler apart from the variants 1 and 2 built below.
            if (changed || rememberedValue == EmptyMarkerFactory.EMPTY) {
                rememberedValue = new ToggleEffect(agreedState, action, action2, 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.setSkipping(false);
            // Account entry row with its icon, computed label and subtitle, and the remembered
            // handler as its click action.
            PrivacyScreens.NavigationRow(IconHolder.DEFAULT, str2, str3, appColors, (Action) rememberedValue, composer2, 6);
            ComposeRuntime.effect(modifier, 10, composer2, composer2, -1423741207);
            // Second-service entry is emitted only when the option flag is set; otherwise nothing
            // in this block is composed or remembered.
            if (this.$loginOptions.netease) {
                Icon iconToImageVector = IconHolder.NETEASE;
                String str4 = this.$session.neteaseName;
                // Shows the login hint unless the user is logged in and the name is non-blank. For
                // example, logged in as "user01" gives "已登录：user01 · 可切换账号".
                String strConcatStrings = (!this.$session.neteaseLoggedIn || StringUtils2.isBlank(str4)) ? "扫码 / 手机号登录 · 畅听云村曲库与评论区" : HashHelper.concatStrings("已登录：", str4, " · 可切换账号");
                composer2.startGroup(-1423716951);
                boolean zChanged2 = composer2.changed(this.$onPhoneLogin);
                Action action3 = this.$onPhoneLogin;
                Action action4 = this.$onNeteaseLogin;
                boolean changed2 = zChanged2 | composer2.changed(action4);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == EmptyMarkerFactory.EMPTY) {
                    // Same rebuild rule as the account entry, with the second-service action and
                    // variant 1.
                    rememberedValue2 = new ToggleEffect(agreedState, action3, action4, 1);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                composer2.setSkipping(false);
                PrivacyScreens.NavigationRow(iconToImageVector, "网易云账号", strConcatStrings, appColors, (Action) rememberedValue2, composer2, 54);
            }
            composer2.setSkipping(false);
            SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 18));
            // Agreement checkbox row
            Modifier fillWidthModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
            Alignment alignment = ComposeTextStyles.CENTER_VERTICALLY;
            // Row centered horizontally and vertically across the full width, holding the
            // clickable checkbox and its label.
            MeasurePolicy rowMeasure2 = LayoutKt.rowMeasurePolicy(LayoutDefaults.CENTER, alignment, composer2, 54);
            int currentCompositeKeyHash3 = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = composer2.currentCompositionLocals();
            Modifier rowModifier2 = ComposeModifierFactory.materialize(composer2, fillWidthModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MEASURE, rowMeasure2);
            SlotWriterKt.updateSlot(composer2, ComposeKeys.LOCALS, currentCompositionLocalMap3);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash3)) {
                HashHelper.updateIfChanged(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, ComposeKeys.RESTART);
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MODIFIER, rowModifier2);
            composer2.startGroup(990211720);
            // Rounded shape taken from the current LOCAL_CORNERS composition local, so it follows
            // whatever corner theme is provided above.
            Modifier cornerModifier = ComposeRuntime.colorModifier(((AppCorners) composer2.consume(Rounding.LOCAL_CORNERS)).base, 0.26f, composer2, false, modifier);
            composer2.startGroup(573020966);
            Object rememberedValue3 = composer2.rememberedValue();
            // The interaction source is created through HashHelper.rememberHolder only when the
            // slot is empty; later passes reuse the stored one.
            InteractionSource interactionSource = (InteractionSource) (rememberedValue3 == EmptyMarkerFactory.EMPTY ? HashHelper.rememberHolder(composer2) : rememberedValue3);
            Object rememberedValue4 = ComposeRuntime.rememberValue(573025089, composer2, false);
            // This handler has no change keys: it is built only once, when the slot is empty. A
            // different $agreedState instance passed later would not reach it.
            if (rememberedValue4 == EmptyMarkerFactory.EMPTY) {
                rememberedValue4 = new ToggleActionHandler(19, agreedState);
                composer2.updateRememberedValue(rememberedValue4);
            }
            composer2.setSkipping(false);
            // The whole checkbox-plus-label area is the click target, so tapping the text also
            // triggers the toggle handler.
            Modifier clickableModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(cornerModifier, interactionSource, false, (Action) rememberedValue4, 28);
            Modifier paddedModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(clickableModifier, 6, 6);
            MeasurePolicy rowMeasureInner = LayoutKt.rowMeasurePolicy(LayoutDefaults.START, alignment, composer2, 48);
            int currentCompositeKeyHashInner = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMapInner = composer2.currentCompositionLocals();
            Modifier rowModifierInner = ComposeModifierFactory.materialize(composer2, paddedModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MEASURE, rowMeasureInner);
            SlotWriterKt.updateSlot(composer2, ComposeKeys.LOCALS, currentCompositionLocalMapInner);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHashInner)) {
                HashHelper.updateIfChanged(currentCompositeKeyHashInner, composer2, currentCompositeKeyHashInner, ComposeKeys.RESTART);
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MODIFIER, rowModifierInner);
            // Checkbox fill is primary while agreed; otherwise it is subText at 25% alpha. Because
            // it reads agreedState here, flipping the state recomposes this box.
            Modifier checkBoxModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(AnimationDuration.padded(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 17), ComposeSpacing.dp(5)), ((Boolean) agreedState.getValue()).booleanValue() ? appColors.primary : ColorUtils.withAlpha(appColors.subText, 0.25f), AnimationSpecs.DEFAULT_EASE);
            BoxMeasurePolicy boxMeasure = ContentAlignment.boxMeasurePolicy(ComposeTextStyles.CENTER, false);
            int currentCompositeKeyHash4 = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap4 = composer2.currentCompositionLocals();
            Modifier boxModifier = ComposeModifierFactory.materialize(composer2, checkBoxModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MEASURE, boxMeasure);
            SlotWriterKt.updateSlot(composer2, ComposeKeys.LOCALS, currentCompositionLocalMap4);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash4)) {
                HashHelper.updateIfChanged(currentCompositeKeyHash4, composer2, currentCompositeKeyHash4, ComposeKeys.RESTART);
            }
            SlotWriterKt.updateSlot(composer2, ComposeKeys.MODIFIER, boxModifier);
            composer2.startGroup(-1108183764);
            // The check mark is drawn only while agreedState is true; the box stays empty
            // otherwise.
            if (((Boolean) agreedState.getValue()).booleanValue()) {
                ComposeTextField.Text("✓", null, ColorUtils.ACCENT, AnimationDuration.textSize(11), null, ComposeTextAlign.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200070, 0, 131026);
            }
            composer2.setSkipping(false);
            composer2.setSkipping(true);
            SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 7));
            // Label sits to the right of the box after a small spacer, in subText color at size
            // 12.
            ComposeTextField.Text("不再提示", null, appColors.subText, AnimationDuration.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
            composer2.setSkipping(true);
            composer2.startGroup(573069196);
            // Guest entry
            if (this.$loginOptions.guest) {
                composer2.startGroup(990211720);
                // Guest button background is primary at 14% alpha over the themed corner shape,
                // set apart from the checkbox row's plain shape.
                Modifier guestBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeRuntime.colorModifier(((AppCorners) composer2.consume(Rounding.LOCAL_CORNERS)).base, 0.26f, composer2, false, modifier), ColorUtils.withAlpha(appColors.primary, 0.14f), AnimationSpecs.DEFAULT_EASE);
                composer2.startGroup(573079142);
                Object rememberedValue5 = composer2.rememberedValue();
                // Separate interaction source from the checkbox's, so press states of the two
                // clickable areas stay independent.
                InteractionSource interactionSource2 = (InteractionSource) (rememberedValue5 == EmptyMarkerFactory.EMPTY ? HashHelper.rememberHolder(composer2) : rememberedValue5);
                composer2.setSkipping(false);
                composer2.startGroup(573083673);
                boolean zChanged3 = composer2.changed(this.$onPhoneLogin);
                Action action5 = this.$onPhoneLogin;
                Action action6 = this.$onSkip;
                boolean changed3 = zChanged3 | composer2.changed(action6);
                Object rememberedValue6 = composer2.rememberedValue();
                if (changed3 || rememberedValue6 == EmptyMarkerFactory.EMPTY) {
                    // Variant 2 pairs the phone-login action with $onSkip and is rebuilt on the
                    // same rule as the other entries.
                    rememberedValue6 = new ToggleEffect(agreedState, action5, action6, 2);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                composer2.setSkipping(false);
                // Clickable first, then padding of 18 by 9, so the padded area is inside the click
                // target.
                Modifier guestModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(guestBackground, interactionSource2, false, (Action) rememberedValue6, 28), 18, 9);
                BoxMeasurePolicy guestBoxMeasure = ContentAlignment.boxMeasurePolicy(ComposeTextStyles.TOP_START, false);
                int currentCompositeKeyHash5 = composer2.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap5 = composer2.currentCompositionLocals();
                Modifier guestBoxModifier = ComposeModifierFactory.materialize(composer2, guestModifier);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                SlotWriterKt.updateSlot(composer2, ComposeKeys.MEASURE, guestBoxMeasure);
                SlotWriterKt.updateSlot(composer2, ComposeKeys.LOCALS, currentCompositionLocalMap5);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash5)) {
                    HashHelper.updateIfChanged(currentCompositeKeyHash5, composer2, currentCompositeKeyHash5, ComposeKeys.RESTART);
                }
                SlotWriterKt.updateSlot(composer2, ComposeKeys.MODIFIER, guestBoxModifier);
                // Guest text in primary color at size 13, placed top-start within its box.
                ComposeTextField.Text("暂不登录", null, appColors.primary, AnimationDuration.textSize(13), null, ComposeTextAlign.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                composer2.setSkipping(true);
            }
            composer2.setSkipping(false);
            composer2.setSkipping(true);
        } else {
            // Nothing changed and the composer allows skipping, so the previously emitted content
            // is kept as is.
            composer2.skipToGroupEnd();
        }
        // The lambda produces no value; Unit satisfies Function2's return type.
        return Unit.INSTANCE;
    }
}
