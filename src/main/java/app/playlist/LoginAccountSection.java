/*
 * Builds the body of an account sheet inside a column receiver, choosing between a sign-in flow
 * and a signed-in profile by reading account.neteaseLoggedIn on every call. When signed out, a row
 * of three tab pills is drawn from a fixed label list. The integer held in selectedTabState both
 * highlights one pill and then decides which of three login forms is composed below the row. Each
 * pill gets a remembered DispatchLambda built from its index, that shared state and
 * onSwitchAccount. When signed in, an avatar, a display name, two notes and a logout label are
 * shown instead, and both branches share the leading icon button and the trailing spacer.
 */
package app.playlist;

import java.util.Iterator;

/**
 * Holds every input in final fields so that invoke, which receives only a receiver, a composer and
 * a change mask, can be run again by the composer with the same captured values.
 */
public final class LoginAccountSection extends ChangeCheck.ComposeLambda implements ComposeFunctions.BoolCallback {
    /**
     * Passed unchanged as the first argument of the icon button at the top of the section.
     */
    public final AppContext scope;
    /**
     * Action of that top icon button; it is passed straight through rather than wrapped in a
     * remembered lambda like the tab and logout handlers.
     */
    public final ComposeFunctions.Action onLoginClick;
    /**
     * Despite its name this is the color set: card, text, subText and isDark are read from it, and
     * it is handed to each login form as well.
     */
    public final ComposeLocals.JunColors uiState;
    /**
     * Read on each invoke: neteaseLoggedIn picks the branch, while the user id, avatar and name
     * fill the signed-in profile row.
     */
    public final StyleHolder.PlayerUiState account;
    /**
     * Title text color, used by the heading in both branches.
     */
    public final long titleColor;
    public final ComposeFunctions.Action onLogout;
    /**
     * Background of the selected tab pill; the selected label's text color is derived from it, and
     * the login forms receive it too.
     */
    public final long itemColor;
    /**
     * Reaches only the QR form shown for tab index 0.
     */
    public final ComposeFunctions.Action onScanLogin;
    /**
     * tabState, pagerState and listState are handed only to the phone form shown for tab index 1.
     */
    public final ComposeFunctions.Function2 tabState;
    public final ComposeFunctions.Function2 pagerState;
    public final ComposeFunctions.Function2 listState;
    /**
     * Shared by every tab click lambda and passed to both the phone and the email form.
     */
    public final ComposeFunctions.Action onSwitchAccount;
    /**
     * Handed only to the email form shown for tab index 2.
     */
    public final ComposeFunctions.Function2 emailState;
    /**
     * Holds the selected tab index as a Number; read once per tab to highlight it, once after the
     * row to choose the form, and given to each tab's click lambda.
     */
    public final ComposerHolder.MutableState selectedTabState;

    public LoginAccountSection(AppContext scope, ComposeFunctions.Action onLoginClick, ComposeLocals.JunColors uiState, StyleHolder.PlayerUiState account, long titleColor, ComposeFunctions.Action onLogout, long itemColor, ComposeFunctions.Action onScanLogin, ComposeFunctions.Function2 tabState, ComposeFunctions.Function2 pagerState, ComposeFunctions.Function2 listState, ComposeFunctions.Action onSwitchAccount, ComposeFunctions.Function2 emailState, ComposerHolder.MutableState selectedTabState) {
        // The 3 matches the three arguments invoke takes: the column receiver, the composer and
        // the change mask.
        super(3);
        this.scope = scope;
        this.onLoginClick = onLoginClick;
        this.uiState = uiState;
        this.account = account;
        this.titleColor = titleColor;
        this.onLogout = onLogout;
        this.itemColor = itemColor;
        this.onScanLogin = onScanLogin;
        this.tabState = tabState;
        this.pagerState = pagerState;
        this.listState = listState;
        this.onSwitchAccount = onSwitchAccount;
        this.emailState = emailState;
        this.selectedTabState = selectedTabState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LayoutKt.ColumnScope columnScope = (LayoutKt.ColumnScope) receiver;
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
        // The mask arrives boxed, so it is unboxed through Number before the bit test.
        int changed = ((Number) changedArg).intValue();
        // Fails fast on a null receiver before anything is emitted.
        ChangeCheck.Intrinsics.checkNotNullParameter(columnScope, "$this$JunSheet");
        // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping: changed
        // = 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and 0 gives 0, so both
        // recompose.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeLocals.JunColors colors = this.uiState;
            // The top button takes its color from the card entry of the color set.
            IconButtons.Closeables.IconButton(this.scope, this.onLoginClick, colors.card, null, 0.0f, composer, 8, 24);
            Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
            LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));
            StyleHolder.PlayerUiState account = this.account;
            // Sentinel compared with rememberedValue() results below to tell a slot that has never
            // been filled.
            ComposerHolder.EmptyMarker empty = ComposerHolder.EmptyMarkerFactory.instance;
            // Signed-out branch: heading, tab row, the form for the selected tab, then a hint.
            if (!account.neteaseLoggedIn) {
                composer.startGroup(-2136126418);
                TextKt.ComposeTextField.Text("网易云账号", null, this.titleColor, Dp.AnimationDuration.sp(20), null, FontWeight.ComposeTextAlign.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
                // The order of these labels fixes what each index means: 0 is scan-code login, 1
                // is phone number, 2 is email, matching the form chosen after the row.
                Iterable tabs = ApiUtils.CollectionIndexes.listOf(new String[]{"扫码登录", "手机号", "邮箱"});
                // The row's modifier is layered: this weighted modifier, then the tint call with
                // the base value and 0.42, then a background of pillTint in shape.
                Arrangements.Modifier weight = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
                composer.startGroup(491242874);
                Arrangements.Modifier pill = RecomposeHolder.ComposeRuntime.tint(((ComposeLocals.JunCorners) composer.consume(ComposeLocals.ColorSchemes.lightScheme)).base, 0.42f, composer, false, weight);
                // Picks one of two constant colors by colors.isDark, so the row's backing differs
                // between dark and light themes.
                long pillTint = AnimationCore.AnimationSpecs.colorOf(colors.isDark ? 318767103 : 218103808);
                AnimationCore.EaseCurves shape = AnimationCore.AnimationSpecs.instance;
                Arrangements.Modifier pillBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(pill, pillTint, shape);
                // Tab row with one entry per login method
                LayoutKt.MeasurePolicy measurePolicy = LayoutKt.LayoutKt.Row(LayoutKt.Alignments.spacedBy(4), Arrangements.ComposeTextStyles.centerVertically, composer, 6);
                // The composite key hash is captured before the node is emitted so it can be
                // compared with the remembered hash a few steps later.
                int current = composer.compositeKeyHash;
                ComposerHolder.ComposeCompositionLocals localMap = composer.currentCompositionLocalScope();
                Arrangements.Modifier rowModifier = Arrangements.ComposeModifierFactory.composed(composer, pillBackground);
                PointerHolder.NodeConstructor nodeFactory = PointerHolder.ComposeKeys.nodeKey;
                composer.startReusableNode();
                // On first composition a node is created from nodeFactory; on later passes the
                // node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHolder.ComposeSlotWriter.set(composer, PointerHolder.ComposeKeys.measureKey, measurePolicy);
                ComposerHolder.ComposeSlotWriter.set(composer, PointerHolder.ComposeKeys.scopeKey, localMap);
                PointerHolder.ComposeKeyRef updateKey = PointerHolder.ComposeKeys.updateKey;
                // The keyed update runs only when inserting or when the remembered value differs
                // from the current hash, so unchanged recompositions skip it.
                if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), current)) {
                    MeasureHolder.AppTaskRunner.updateKeyedNode(current, composer, current, updateKey);
                }
                ComposerHolder.ComposeSlotWriter.set(composer, PointerHolder.ComposeKeys.layoutKey, rowModifier);
                composer.startGroup(-2065257704);
                // A manual iterator with its own counter gives each label its position without an
                // indexed list lookup.
                Iterator iterator = tabs.iterator();
                int index = 0;
                ComposerHolder.MutableState selectedTab = this.selectedTabState;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // The counter only turns negative if incrementing past Integer.MAX_VALUE
                    // wrapped it; the throw null after the call keeps execution from continuing in
                    // this branch even if the call returns.
                    if (index < 0) {
                        ApiUtils.CollectionIndexes.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) element;
                    // Compares the state with this tab's position; a state value of 1 marks only
                    // the second label as selected.
                    boolean isSelected = ((Number) selectedTab.getValue()).intValue() == index;
                    Arrangements.Modifier tabModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(LayoutKt.FillModifier.fillWidth(1.0f), 38);
                    composer.startGroup(491242874);
                    Arrangements.Modifier pill2 = RecomposeHolder.ComposeRuntime.tint(((ComposeLocals.JunCorners) composer.consume(ComposeLocals.ColorSchemes.lightScheme)).base, 0.42f, composer, false, tabModifier);
                    long selectedColor = this.itemColor;
                    // Selected pill uses itemColor, all others the shared dimColor.
                    long tabBackground = isSelected ? selectedColor : AnimationCore.ColorUtils.dimColor;
                    Arrangements.Modifier tabWithBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(pill2, tabBackground, shape);
                    composer.startGroup(826263249);
                    // The interaction source comes from rememberedState only when this slot is
                    // still empty; otherwise the stored object is reused across passes.
                    Object rememberedSource = composer.rememberedValue();
                    if (rememberedSource == empty) {
                        rememberedSource = MeasureHolder.AppTaskRunner.rememberedState(composer);
                    }
                    ListHolder.ScrollState interactionSource = (ListHolder.ScrollState) rememberedSource;
                    composer.endGroup(false);
                    composer.startGroup(826267246);
                    // The click lambda must track both this tab's index and the current
                    // onSwitchAccount instance.
                    boolean indexChanged = composer.changed(index);
                    ComposeFunctions.Action onSwitch = this.onSwitchAccount;
                    // The single | does not short-circuit, so changedInstance is called on every
                    // pass even when indexChanged is already true.
                    boolean clickChanged = indexChanged | composer.changedInstance(onSwitch);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        // Rebuilt only on first pass or when an input changed, then stored so
                        // later passes reuse the same lambda.
                        rememberedClick = new DispatchLambda(index, selectedTab, onSwitch);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    ComposeFunctions.Action onTabClick = (ComposeFunctions.Action) rememberedClick;
                    composer.endGroup(false);
                    Arrangements.Modifier clickableTab = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(tabWithBackground, interactionSource, false, onTabClick, 28);
                    // Centers the label inside each pill box.
                    Measuring.NodeMeasurePolicy measurePolicy2 = LayoutKt.BoxKt.boxMeasurePolicy(Arrangements.ComposeTextStyles.center, false);
                    int current2 = composer.compositeKeyHash;
                    ComposerHolder.ComposeCompositionLocals localMap2 = composer.currentCompositionLocalScope();
                    Arrangements.Modifier boxModifier = Arrangements.ComposeModifierFactory.composed(composer, clickableTab);
                    PointerHolder.NodeConstructor nodeFactory2 = PointerHolder.ComposeKeys.nodeKey;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.set(composer, PointerHolder.ComposeKeys.measureKey, measurePolicy2);
                    ComposerHolder.ComposeSlotWriter.set(composer, PointerHolder.ComposeKeys.scopeKey, localMap2);
                    PointerHolder.ComposeKeyRef updateKey2 = PointerHolder.ComposeKeys.updateKey;
                    if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), current2)) {
                        MeasureHolder.AppTaskRunner.updateKeyedNode(current2, composer, current2, updateKey2);
                    }
                    ComposerHolder.ComposeSlotWriter.set(composer, PointerHolder.ComposeKeys.layoutKey, boxModifier);
                    // A selected label's color is derived from selectedColor through
                    // pickTextColor; unselected labels use subText.
                    TextKt.ComposeTextField.Text(str, null, isSelected ? ComposeLocals.ColorSchemes.pickTextColor(selectedColor) : colors.subText, Dp.AnimationDuration.sp(13), null, FontWeight.ComposeTextAlign.Start, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endGroup(true);
                    index = nextIndex;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));
                // The state is read again after the row, so in this pass the form follows the same
                // value that drove the highlighting.
                int selectedIndex = ((Number) selectedTab.getValue()).intValue();
                // Example: 0 shows the QR form, 1 the phone form, 2 the email form; any other
                // value, such as 3 or -1, emits an empty group and no form.
                if (selectedIndex == 0) {
                    composer.startGroup(-207399078);
                    LoginScreensKt.QrLoginForm(this.account, this.uiState, this.itemColor, this.onScanLogin, composer, 8);
                    composer.endGroup(false);
                } else if (selectedIndex != 1) {
                    if (selectedIndex != 2) {
                        composer.startGroup(-2133627818);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-207381769);
                        LoginScreensKt.EmailLoginForm(this.account, this.uiState, this.itemColor, this.emailState, this.onSwitchAccount, composer, 8);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startGroup(-207395092);
                    LoginScreensKt.PhoneLoginForm(this.account, this.uiState, this.itemColor, this.tabState, this.pagerState, this.listState, this.onSwitchAccount, composer, 8);
                    composer.endGroup(false);
                }
                // The hint's size comes from scaledDp with the given arguments, and its line
                // height is fixed separately below.
                long hintSize = RecomposeHolder.ComposeRuntime.scaledDp(modifier, 14, composer, 11);
                long hintLineHeight = Dp.AnimationDuration.sp(17);
                // Shown under whichever form is active, saying sign-in is optional and only
                // features needing an account will ask for it.
                TextKt.ComposeTextField.Text("登录是可选的：不登录也能正常收听；仅在评论等需要账号的功能会提示登录。", null, colors.subText, hintSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                composer.endGroup(false);
            } else {
                // Signed-in branch: heading, a profile row of avatar plus name column, a note and
                // a logout label.
                composer.startGroup(-2137535523);
                TextKt.ComposeTextField.Text("网易云账号", null, this.titleColor, Dp.AnimationDuration.sp(20), null, FontWeight.ComposeTextAlign.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                // One gap value serves both the spacer under the heading and the spacer between
                // avatar and name column.
                float gap = 14;
                LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));
                Arrangements.Horizontal horizontal = Arrangements.ComposeTextStyles.end;
                // Outer row of the profile; its node is emitted with the same create-or-reuse and
                // keyed-update steps as the tab row.
                LayoutKt.MeasurePolicy measurePolicy4 = LayoutKt.LayoutKt.Row(LayoutKt.Alignments.start, horizontal, composer, 48);
                int current4 = composer.compositeKeyHash;
                ComposerHolder.ComposeCompositionLocals localMap3 = composer.currentCompositionLocalScope();
                Arrangements.Modifier profileRowModifier = Arrangements.ComposeModifierFactory.composed(composer, modifier);
                PointerHolder.NodeConstructor nodeFactory = PointerHolder.ComposeKeys.nodeKey;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                PointerHolder.ComposeKeyRef measureKey = PointerHolder.ComposeKeys.measureKey;
                ComposerHolder.ComposeSlotWriter.set(composer, measureKey, measurePolicy4);
                PointerHolder.ComposeKeyRef scopeKey = PointerHolder.ComposeKeys.scopeKey;
                ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, localMap3);
                PointerHolder.ComposeKeyRef updateKey = PointerHolder.ComposeKeys.updateKey;
                if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), current4)) {
                    MeasureHolder.AppTaskRunner.updateKeyedNode(current4, composer, current4, updateKey);
                }
                PointerHolder.ComposeKeyRef layoutKey = PointerHolder.ComposeKeys.layoutKey;
                ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, profileRowModifier);
                // The user id's hashCode, widened to long, keys the avatar; neteaseUserId must be
                // non-null here or this line throws NullPointerException.
                long avatarKey = account.neteaseUserId.hashCode();
                Dimensions.ComposeKeyValue avatarSize = new Dimensions.ComposeKeyValue(52);
                Avatars.AvatarKt.AvatarImage(account.neteaseAvatar, avatarKey, null, avatarSize, colors.isDark, false, composer, 3072, 36);
                LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, gap));
                // Inner column holding the name and the subtitle beside the avatar.
                LayoutKt.ColumnPolicy columnPolicy = LayoutKt.ScopedLayout.Column(LayoutKt.Alignments.end, Arrangements.ComposeTextStyles.centerHorizontally, composer, 0);
                int current5 = composer.compositeKeyHash;
                ComposerHolder.ComposeCompositionLocals localMap4 = composer.currentCompositionLocalScope();
                Arrangements.Modifier columnModifier = Arrangements.ComposeModifierFactory.composed(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    // Reuses nodeFactory from the row, since both layouts are emitted through the
                    // same node constructor.
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHolder.ComposeSlotWriter.set(composer, measureKey, columnPolicy);
                ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, localMap4);
                if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), current5)) {
                    MeasureHolder.AppTaskRunner.updateKeyedNode(current5, composer, current5, updateKey);
                }
                ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, columnModifier);
                String name = account.neteaseName;
                // A blank name such as "" or "   " falls back to a fixed signed-in label; any
                // other name is shown unchanged.
                String displayName = Strings.StringUtils2.isBlank(name) ? "已登录" : name;
                TextKt.ComposeTextField.Text(displayName, null, colors.text, Dp.AnimationDuration.sp(15), null, FontWeight.ComposeTextAlign.Start, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                long subtitleSize = RecomposeHolder.ComposeRuntime.scaledDp(modifier, 2, composer, 12);
                TextKt.ComposeTextField.Text("已登录网易云账号", null, colors.subText, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                // The first close ends the name column and the second the profile row, in that
                // order.
                composer.endGroup(true);
                composer.endGroup(true);
                long noteSize = RecomposeHolder.ComposeRuntime.scaledDp(modifier, 8, composer, 12);
                long noteLineHeight = Dp.AnimationDuration.sp(19);
                // Note saying this account serves comments and is separate from the app's own
                // account.
                TextKt.ComposeTextField.Text("网易云账号用于查看 / 发表评论等；与 App 账号相互独立，不登录也能正常使用。", null, colors.subText, noteSize, null, null, null, 0L, null, null, noteLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));
                // The logout label gets the same weighted modifier as the tab row.
                Arrangements.Modifier logoutModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
                composer.startGroup(-207459739);
                ComposeFunctions.Action logout = this.onLogout;
                boolean logoutChanged = composer.changedInstance(logout);
                Object rememberedLogout = composer.rememberedValue();
                // The logout handler is rebuilt only on first pass or when the onLogout instance
                // changes, so a replaced callback is never left stale.
                if (logoutChanged || rememberedLogout == empty) {
                    rememberedLogout = new SequenceRunner(logout, 21);
                    composer.updateRememberedValue(rememberedLogout);
                }
                ComposeFunctions.Action onLogoutClick = (ComposeFunctions.Action) rememberedLogout;
                composer.endGroup(false);
                // Logout label drawn in subText color with the full color set, firing the
                // remembered handler on click.
                LoginScreensKt.ColoredLabel("退出网易云账号", colors.subText, colors, logoutModifier, onLogoutClick, composer, 3078);
                composer.endGroup(false);
            }
            // Trailing spacer emitted after either branch, so the sheet ends with the same gap in
            // both states.
            LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 10));
        }
        // The lambda yields no value, so the shared Unit instance is returned.
        return ApiResult.Unit.instance;
    }
}
