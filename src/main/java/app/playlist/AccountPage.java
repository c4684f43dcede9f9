/*
 * Builds the account sheet body as a Compose content function that runs inside a ColumnScope: a
 * header and gap, then one of two subtrees chosen by loggedIn, then an AppFlags-gated scan-login
 * section and a support-contact block read from ContactStore. Every value the UI needs, including
 * the caller-owned MutableState objects behind the login form, is captured once in the
 * constructor, and invoke forwards the generic three-argument call to Content. Content drives the
 * Composer directly, so it must issue each replaceable group, node and remembered slot in the same
 * order on every recomposition. Clicks and text edits go to remembered action objects built from
 * the callbacks and form states. Text flows from the input fields into the shared MutableState
 * objects and back out through the keyboard and button submit objects.
 */
package app.playlist;

import app.apply.KeyHashes;
import app.color.Colors;
import app.common.ConfirmAction;
import app.common.SetTextAction;
import app.dialog.ToggleAction;
import androidx.compose.ui.text.font.FontWeight;
import app.font.ui.JunColors;
import app.font.ui.ThemeLocals;
import app.font.ui.ThemeStyle;
import app.functions.Action;
import app.functions.BoolCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.guide.FilePicker;
import app.helper.ComposeHelpers;
import app.image.AvatarImages;
import app.interaction.Interactions;
import kotlin.Unit;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;
import app.lang.AbstractLambda;
import app.lang.Intrinsics;
import app.layout.Arrangements;
import app.layout.Boxes;
import app.layout.ColumnPolicy;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.Columns;
import app.ui.layout.HorizontalArrangement;
import app.layout.RowPolicy;
import app.layout.Rows;
import app.layout.Spacers;
import app.layout.Weights;
import app.measure.BoxPolicy;
import app.music.AppFlags;
import app.music.ContactInfo;
import app.music.ContactStore;
import app.music.ServerConfig;
import app.node.ComposeNodes;
import app.node.KeyHashSetter;
import app.node.NodeDefaults;
import app.node.NodeFactory;
import app.player.PlayerUiState;
import app.runtime.Composables;
import androidx.compose.runtime.Composer;
import app.runtime.EmptyValue;
import app.runtime.LocalMap;
import androidx.compose.runtime.MutableState;
import app.runtime.Slots;
import androidx.compose.runtime.State;
import app.shape.Shapes;
import app.sheet.SheetHeader;
import app.source.InteractionSource;
import app.strings.StringChecks;
import app.strings.StringSlices;
import app.text.Styles;
import androidx.compose.ui.Alignment;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.Modifiers;
import app.ui.VerticalAlignment;
import app.unit.Dimens;
import app.widget.Dialogs;
import app.widget.Labels;
import app.widget.Progress;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A three-argument composable lambda: scope, composer and change flags. All fields are final and
 * only read after construction. The MutableState fields belong to the caller, so edits made
 * through the input actions here are visible to whoever created them.
 */
public final class AccountPage extends AbstractLambda implements BoolCallback {
    public final AppContext context;
    public final Action onBack;
    public final JunColors colors;
    /**
     * Chooses which subtree Content emits. The two branches open groups with different keys, so
     * flipping this value replaces the whole subtree. State remembered in the old subtree, such as
     * the delete-dialog flag, is dropped.
     */
    public final boolean loggedIn;
    /**
     * Supplies the username, avatarVersion, the syncing flag, the status message and the second
     * account's login state. While syncing is true, the sync button label changes and the submit
     * button is disabled and shows a spinner.
     */
    public final PlayerUiState user;
    /**
     * Fill color for the sync, profile and scan-login buttons and for the submit button while it
     * is enabled. It is also passed to ThemeLocals.contentColorFor to color the submit label and
     * spinner.
     */
    public final long accentColor;
    public final Action onOpenProfile;
    /**
     * Passed as the color argument to every inputField call in the logged-out form.
     */
    public final long fieldColor;
    /**
     * Captured, together with onRegister, by both the keyboard and the button submit objects.
     * Because those remember checks use changedInstance, a new function identity forces a new
     * submit object to be built.
     */
    public final Function2 onLogin;
    public final BoolCallback onRegister;
    public final AppFlags appFlags;
    public final long textColor;
    /**
     * Wrapped in a LaunchPickerAction for both avatar circles. It is compared with changed rather
     * than changedInstance, so an equal but different picker reuses the remembered action.
     */
    public final FilePicker imagePicker;
    /**
     * Read as a String. A non-blank value is drawn with AvatarImages; a blank value falls back to
     * a text label inside the same circle.
     */
    public final MutableState avatarUrl;
    public final Action onSync;
    public final Action onLogout;
    public final Action onDeleteAccount;
    /**
     * Read through AccountWidgets.readInt. Value 0 selects the login tab, and value 1 selects the
     * register tab and adds the avatar row and the nickname field. Any other value selects neither
     * tab and hides the register rows, while the password and submit labels take their non-zero
     * text.
     */
    public final MutableState authMode;
    /**
     * Shown below the fields in DANGER_COLOR only when it is not blank. The mode-switch,
     * input-change and both submit objects receive this same state.
     */
    public final MutableState errorText;
    public final MutableState accountInput;
    public final MutableState passwordInput;
    /**
     * Unboxed as a Boolean and negated to produce the hide flag for the password field, so a null
     * value throws NullPointerException. It is also handed to the trailing visibility-toggle
     * content.
     */
    public final MutableState passwordVisible;
    /**
     * Rendered only in register mode, but always captured by both submit objects.
     */
    public final MutableState nickname;
    public final Action onNeteaseLogout;
    public final Action onScanLogin;

    public AccountPage(AppContext context,
                       Action onBack,
                       JunColors colors,
                       boolean loggedIn,
                       PlayerUiState user,
                       long accentColor,
                       Action onOpenProfile,
                       long fieldColor,
                       Function2 onLogin,
                       BoolCallback onRegister,
                       AppFlags appFlags,
                       long textColor,
                       FilePicker imagePicker,
                       MutableState avatarUrl,
                       Action onSync,
                       Action onLogout,
                       Action onDeleteAccount,
                       MutableState authMode,
                       MutableState errorText,
                       MutableState accountInput,
                       MutableState passwordInput,
                       MutableState passwordVisible,
                       MutableState nickname,
                       Action onNeteaseLogout,
                       Action onScanLogin) {
        // The 3 passed here matches the three arguments that invoke accepts.
        super(3);
        this.context = context;
        this.onBack = onBack;
        this.colors = colors;
        this.loggedIn = loggedIn;
        this.user = user;
        this.accentColor = accentColor;
        this.onOpenProfile = onOpenProfile;
        this.fieldColor = fieldColor;
        this.onLogin = onLogin;
        this.onRegister = onRegister;
        this.appFlags = appFlags;
        this.textColor = textColor;
        this.imagePicker = imagePicker;
        this.avatarUrl = avatarUrl;
        this.onSync = onSync;
        this.onLogout = onLogout;
        this.onDeleteAccount = onDeleteAccount;
        this.authMode = authMode;
        this.errorText = errorText;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.passwordVisible = passwordVisible;
        this.nickname = nickname;
        this.onNeteaseLogout = onNeteaseLogout;
        this.onScanLogin = onScanLogin;
    }

    /**
     * Emits the whole sheet on each composition. Values are read fresh from the fields and states
     * every time, and the objects held in remembered slots are replaced only when their keys
     * change.
     */
    public final void Content(ColumnScope columnScope, Composer composer, int changedFlags) {
        Intrinsics.checkParameter(columnScope, "$this$JunSheet");
        // The mask 0x11 checks bit 0 and bit 4. Flags 16 or 48 give 16 and allow a skip when the
        // composer reports skipping; flag 17 gives 17 and always recomposes. A skip keeps the
        // previous output unchanged.
        if ((changedFlags & 0x11) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        JunColors junColors = colors;
        long cardColor = junColors.getCard();
        // The header is drawn with the theme's card color, and onBack is handed straight to it.
        SheetHeader.render(context, onBack, cardColor, null, 0.0F, composer, 8, 24);
        // A single empty modifier is the base for every spacer, size and padding chain below.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // topGap (12) is reused for the first spacer, the gap after the logged-out title, the gap
        // after the second-account column and the spacer before the contact title.
        float topGap = 12;
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, topGap));
        HorizontalAlignment start = Alignments.START;
        Alignment center = Alignments.CENTER;
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        // Every remember block below compares rememberedValue() with this marker. Equality means
        // the slot was never written in this group, so the object is built and stored with
        // updateRememberedValue.
        EmptyValue empty = Slots.EMPTY;
        AppFlags flags = appFlags;
        State avatarState = avatarUrl;
        FilePicker picker = imagePicker;
        boolean isLoggedIn = loggedIn;
        PlayerUiState state = user;
        // Both branches are wrapped in replaceable groups with distinct keys, so slots from one
        // branch are never matched against the other.
        if (isLoggedIn) {
            // Opens the logged-in group. It is closed after the optional delete dialog, just
            // before the else.
            composer.startReplaceableGroup(757484623);
            HorizontalArrangement arrangementStart = Arrangements.START;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int rowKeyHash = Composables.currentKeyHash(composer);
            LocalMap rowLocals = composer.currentCompositionLocalScope();
            Modifier rowModifier = Modifiers.materialize(composer, modifier);
            // Opens the avatar-and-info row. The second of the two back-to-back endNode calls
            // after the info column closes it.
            NodeFactory rowFactory = ComposeHelpers.beginNode(NodeDefaults.FACTORY, composer);
            // On the first composition the node is created; later compositions reuse the existing
            // node. Either way, the measure policy, locals, key hash and modifier are written onto
            // it next, in that order.
            if (composer.inserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodes.setMeasurePolicy(), rowPolicy);
            Composables.set(composer, ComposeNodes.setLocalMap(), rowLocals);
            KeyHashSetter rowKeySetter = ComposeNodes.setKeyHash();
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged hash costs no update.
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            Composables.set(composer, ComposeNodes.setModifier(), rowModifier);
            // The value 60 is used both for the circle's size modifier and for the Dp size passed
            // to AvatarImages.
            float avatarSize = 60;
            Modifier avatarClip = Styles.clip(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier,
                    avatarSize), Shapes.circle());
            Modifier avatarBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.withAlpha(junColors.getPrimary(),
                    0.12F), avatarClip);
            // Keeping this remember in its own group pins its slot position, whatever is emitted
            // around it.
            composer.startReplaceableGroup(874231270);
            boolean pickerChanged = composer.changed(picker);
            Object pickRemembered = composer.rememberedValue();
            if (pickerChanged || pickRemembered == empty) {
                // The integer 0 here and 1 in the register row are the only differences between
                // the two picker actions built in this method.
                pickRemembered = new LaunchPickerAction(picker, 0);
                composer.updateRememberedValue(pickRemembered);
            }
            Action onPickAvatar = (Action) pickRemembered;
            composer.endReplaceableGroup();
            // The avatar background chain gets onPickAvatar attached here, so tapping the circle
            // in either state, image or initial, reaches the picker action.
            Modifier avatarModifier = androidx.compose.foundation.A2A3_2.A5xzq9(avatarBackground, false, null,
                    onPickAvatar, 7);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
            int boxKeyHash = Composables.currentKeyHash(composer);
            LocalMap boxLocals = composer.currentCompositionLocalScope();
            Modifier boxModifier = Modifiers.materialize(composer, avatarModifier);
            NodeFactory boxFactory = ComposeNodes.nodeFactory();
            // Opens the avatar box. It is closed right after the image-or-initial branch.
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodes.setMeasurePolicy(), boxPolicy);
            Composables.set(composer, ComposeNodes.setLocalMap(), boxLocals);
            KeyHashSetter boxKeySetter = ComposeNodes.setKeyHash();
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashes.apply(boxKeyHash, composer, boxKeyHash, boxKeySetter);
            }
            Composables.set(composer, ComposeNodes.setModifier(), boxModifier);
            // The image and text paths sit in separately keyed groups, so switching between a
            // blank and a non-blank URL swaps content without disturbing later slots.
            if (!StringChecks.isBlank((String) avatarState.getValue())) {
                composer.startReplaceableGroup(400082237);
                String url = (String) avatarState.getValue();
                long avatarVersion = state.avatarVersion;
                // A positive version is the cache key; otherwise the username hash is used
                Long cacheKey = avatarVersion;
                // Example: avatarVersion 7 keeps cacheKey at 7. A value of 0 or -2 makes cacheKey
                // null, so the key becomes the username's hashCode, which is 97 for the username
                // "a".
                if (avatarVersion <= 0L) {
                    cacheKey = null;
                }
                // With an unchanged version and username, the computed key stays the same across
                // recompositions.
                AvatarImages.avatar(url, cacheKey != null ? cacheKey.longValue() : state.getUsername().hashCode(),
                        null, Dimens.dp(avatarSize), junColors.getPlaceholder(), false, composer, 3072, 36);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(400466885);
                String initial = StringSlices.take(state.getUsername(), 1);
                // The fallback "J" is used when the one-character prefix is blank, for example
                // when the username is empty.
                String avatarText = StringChecks.isBlank(initial) ? "J" : initial;
                long initialColor = junColors.getPrimary();
                long initialSize = Styles.sp(24);
                FontWeight defaultWeight = FontWeight.DEFAULT;
                Labels.text(avatarText, null, initialColor, initialSize, null, Styles.bold(), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.endReplaceableGroup();
            }
            // Closes the avatar box; the following spacer and info column are siblings inside the
            // row.
            composer.endNode();
            float rowGap = 14;
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, rowGap));
            // The info column is given weight 1.0, the same weight each of the two row buttons
            // gets below.
            Modifier infoWeight = Weights.weight(1.0F);
            ColumnPolicy infoPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            int infoKeyHash = Composables.currentKeyHash(composer);
            LocalMap infoLocals = composer.currentCompositionLocalScope();
            Modifier infoModifier = Modifiers.materialize(composer, infoWeight);
            NodeFactory infoFactory = ComposeNodes.nodeFactory();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodes.setMeasurePolicy(), infoPolicy);
            Composables.set(composer, ComposeNodes.setLocalMap(), infoLocals);
            KeyHashSetter infoKeySetter = ComposeNodes.setKeyHash();
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                KeyHashes.apply(infoKeyHash, composer, infoKeyHash, infoKeySetter);
            }
            Composables.set(composer, ComposeNodes.setModifier(), infoModifier);
            long titleSize = Styles.sp(20);
            FontWeight defaultWeight = FontWeight.DEFAULT;
            FontWeight titleWeight = Styles.bold();
            // Title label, the same one shown at the top of the logged-out branch.
            Labels.text("\u8d26\u53f7", null, textColor, titleSize, null, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 3));
            // Joins a fixed prefix with the current username. It reads user each composition, so a
            // username change appears on the next recomposition.
            Labels.text(ComposeHelpers.concat("\u5df2\u767b\u5f55\uff1a",
                    state.getUsername()), null, junColors.getHighlight(), Styles.sp(13), null,
                    Styles.medium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 2));
            Labels.text("\u70b9\u51fb\u5934\u50cf\u5373\u53ef\u66f4\u6362 APP \u5934\u50cf",
                    null, junColors.getPrimary(), Styles.sp(11), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // The first endNode closes the info column, and the second closes the row opened by
            // beginNode.
            composer.endNode();
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
            // Explanatory paragraph in subText color, with a line-height argument of 19 sp.
            Labels.text("\u300c\u6211\u559c\u6b22\u300d\u4f1a\u81ea\u52a8\u5b9e\u65f6\u540c\u6b65\u5230\u670d\u52a1\u5668\uff0c\u6362\u8bbe\u5907\u4e5f\u4e0d\u4f1a\u4e22\uff0c\u65e0\u9700\u624b\u52a8\u64cd\u4f5c\u3002",
                    null, junColors.getSubText(), Styles.sp(12), null, null, null, 0L, null, null,
                    Styles.sp(19), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
            // The status line is drawn with user.message in both branches, directly below the
            // branch-specific content.
            AccountWidgets.statusLine(0, composer, junColors, state.message);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, rowGap));
            // Opens the two-button row. The endNode after the logout button closes it.
            Modifier buttonRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
            RowPolicy buttonRowPolicy = Rows.rowMeasurePolicy(arrangementStart, Alignments.TOP,
                    composer, 0);
            int buttonKeyHash = Composables.currentKeyHash(composer);
            LocalMap buttonLocals = composer.currentCompositionLocalScope();
            Modifier buttonModifier = Modifiers.materialize(composer, buttonRowModifier);
            NodeFactory buttonFactory = ComposeNodes.nodeFactory();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodes.setMeasurePolicy(), buttonRowPolicy);
            Composables.set(composer, ComposeNodes.setLocalMap(), buttonLocals);
            KeyHashSetter buttonKeySetter = ComposeNodes.setKeyHash();
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                KeyHashes.apply(buttonKeyHash, composer, buttonKeyHash, buttonKeySetter);
            }
            Composables.set(composer, ComposeNodes.setModifier(), buttonModifier);
            // The sync button's label changes with user.syncing, but its click action does not.
            String syncLabel = state.syncing ? "\u540c\u6b65\u4e2d\u2026" : "\u7acb\u5373\u540c\u6b65";
            Modifier syncWeight = Weights.weight(1.0F);
            // The InvokeAction is rebuilt only when onSync changes identity. The integer tags 1 to
            // 5 differ across the five callbacks wrapped this way in this method.
            composer.startReplaceableGroup(874295522);
            Action syncAction = onSync;
            boolean syncChanged = composer.changedInstance(syncAction);
            Object syncRemembered = composer.rememberedValue();
            if (syncChanged || syncRemembered == empty) {
                syncRemembered = new InvokeAction(syncAction, 1);
                composer.updateRememberedValue(syncRemembered);
            }
            Action onSyncClick = (Action) syncRemembered;
            composer.endReplaceableGroup();
            long syncColor = accentColor;
            JunColors buttonColors = colors;
            AccountWidgets.actionButton(syncLabel, syncColor, buttonColors, syncWeight, onSyncClick, composer, 0);
            float buttonGap = 10;
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, buttonGap));
            // Logout uses the subText color rather than the accent color.
            long logoutColor = buttonColors.getSubText();
            Modifier logoutWeight = Weights.weight(1.0F);
            composer.startReplaceableGroup(874300677);
            Action logoutAction = onLogout;
            boolean logoutChanged = composer.changedInstance(logoutAction);
            Object logoutRemembered = composer.rememberedValue();
            if (logoutChanged || logoutRemembered == empty) {
                logoutRemembered = new InvokeAction(logoutAction, 2);
                composer.updateRememberedValue(logoutRemembered);
            }
            Action onLogoutClick = (Action) logoutRemembered;
            composer.endReplaceableGroup();
            AccountWidgets.actionButton("\u9000\u51fa\u767b\u5f55", logoutColor, buttonColors, logoutWeight,
                    onLogoutClick, composer, 6);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, buttonGap));
            Modifier profileModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
            // The profile button wraps onOpenProfile with tag 5 and sits on its own line below the
            // button row.
            composer.startReplaceableGroup(-806765757);
            Action profileAction = onOpenProfile;
            boolean profileChanged = composer.changedInstance(profileAction);
            Object profileRemembered = composer.rememberedValue();
            if (profileChanged || profileRemembered == empty) {
                profileRemembered = new InvokeAction(profileAction, 5);
                composer.updateRememberedValue(profileRemembered);
            }
            Action onProfileClick = (Action) profileRemembered;
            composer.endReplaceableGroup();
            AccountWidgets.actionButton("\u6211\u7684\u4e3b\u9875", accentColor, colors, profileModifier,
                    onProfileClick, composer, 3078);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, buttonGap));
            // The dialog flag is remembered with no key. It is created FALSE once per lifetime of
            // the logged-in group, survives recompositions, and resets when the user logs out and
            // back in.
            composer.startReplaceableGroup(-806759545);
            Object dialogRemembered = composer.rememberedValue();
            if (dialogRemembered == empty) {
                dialogRemembered = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogRemembered);
            }
            MutableState showDeleteDialog = (MutableState) dialogRemembered;
            composer.endReplaceableGroup();
            long dangerColor = AccountWidgets.DANGER_COLOR;
            Modifier deleteModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
            // Built once and bound to showDeleteDialog; the ToggleAction receives tag 5 here and
            // tag 6 for dismiss.
            composer.startReplaceableGroup(-806754224);
            Object openRemembered = composer.rememberedValue();
            if (openRemembered == empty) {
                openRemembered = new ToggleAction(5, showDeleteDialog);
                composer.updateRememberedValue(openRemembered);
            }
            Action onOpenDelete = (Action) openRemembered;
            composer.endReplaceableGroup();
            // The delete button uses the fixed DANGER_COLOR from AccountWidgets instead of a theme
            // color.
            AccountWidgets.actionButton("\u6ce8\u9500\u8d26\u53f7\u5e76\u5220\u9664\u6211\u7684\u6570\u636e", dangerColor,
                    colors, deleteModifier, onOpenDelete, composer, 27702);
            // The dialog is composed only while the remembered flag reads true. readBoolean throws
            // if the state ever holds null.
            if (readBoolean(showDeleteDialog)) {
                // This group lives inside the if, so the dismiss action's slot exists only while
                // the dialog is shown.
                composer.startReplaceableGroup(-806749470);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new ToggleAction(6, showDeleteDialog);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Action onDismiss = (Action) dismissRemembered;
                composer.endReplaceableGroup();
                Action deleteAction = onDeleteAccount;
                // The confirm content receives both onDeleteAccount and the dialog flag. The
                // dismiss content receives the colors and the same flag.
                ComposableLambda confirmButton = ComposableLambdas.remember(2038429303,
                        new ConfirmAction(deleteAction, 11, showDeleteDialog), composer);
                ComposableLambda dismissButton = ComposableLambdas.remember(-1845788807,
                        new ColorStateContent(junColors, showDeleteDialog, 1), composer);
                long dialogTextColor = textColor;
                // The dialog is assembled from onDismiss, the confirm and dismiss contents, a text
                // block colored with textColor and a ColorsContent block, using the theme's card
                // color as its container color.
                Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null,
                        ComposableLambdas.remember(-1435039621, new DialogText(dialogTextColor), composer),
                        ComposableLambdas.remember(917818620, new ColorsContent(junColors, 0), composer), null,
                        junColors.getCard(), 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0);
            }
            composer.endReplaceableGroup();
        } else {
            // Opens the logged-out group. Its key differs from the logged-in group's key.
            composer.startReplaceableGroup(762112892);
            // The warning text and its spacer are emitted only when ServerConfig.isConfigured()
            // returns false. The surrounding group lets both appear or vanish together without
            // shifting later slots.
            composer.startReplaceableGroup(-806704823);
            ConcurrentHashMap serverCache = ServerConfig.CACHE;
            if (!ServerConfig.isConfigured()) {
                Labels.text("\u5f53\u524d\u672a\u914d\u7f6e\u670d\u52a1\u5668\uff0c\u767b\u5f55 / \u6ce8\u518c\u4e0d\u53ef\u7528\uff1b\u672c\u5730\u529f\u80fd\u4e0d\u53d7\u5f71\u54cd\u3002",
                        null, AccountWidgets.DANGER_COLOR, Styles.sp(12), null, null, null, 0L, null, null,
                        Styles.sp(18), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                Spacers.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 10));
            }
            composer.endReplaceableGroup();
            // Opens the tab row. The endNode that follows the register-tab group closes it.
            HorizontalArrangement arrangementStart = Arrangements.START;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int rowKeyHash = Composables.currentKeyHash(composer);
            LocalMap rowLocals = composer.currentCompositionLocalScope();
            Modifier rowModifier = Modifiers.materialize(composer, modifier);
            NodeFactory rowFactory = ComposeHelpers.beginNode(NodeDefaults.FACTORY, composer);
            if (composer.inserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodes.setMeasurePolicy(), rowPolicy);
            Composables.set(composer, ComposeNodes.setLocalMap(), rowLocals);
            KeyHashSetter rowKeySetter = ComposeNodes.setKeyHash();
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            Composables.set(composer, ComposeNodes.setModifier(), rowModifier);
            long titleSize = Styles.sp(20);
            FontWeight defaultWeight = FontWeight.DEFAULT;
            FontWeight titleWeight = Styles.bold();
            Labels.text("\u8d26\u53f7", null, textColor, titleSize, null, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            // The same topGap separates the title from the first tab chip.
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, topGap));
            MutableState mode = authMode;
            // The login chip is selected only when the mode reads exactly 0.
            boolean loginSelected = AccountWidgets.readInt(mode) == 0;
            composer.startReplaceableGroup(874384192);
            Object loginTabRemembered = composer.rememberedValue();
            MutableState error = errorText;
            // This action is remembered without a key, so it keeps the mode and error states it
            // captured on its first build. The register tab's action, built with tag 1, works the
            // same way.
            if (loginTabRemembered == empty) {
                loginTabRemembered = new ModeSwitchAction(mode, error, 0);
                composer.updateRememberedValue(loginTabRemembered);
            }
            Action onLoginTab = (Action) loginTabRemembered;
            composer.endReplaceableGroup();
            JunColors tabColors = colors;
            AccountWidgets.tabChip("\u767b\u5f55", loginSelected, tabColors, onLoginTab, composer, 3078);
            composer.startReplaceableGroup(874385778);
            // The register tab and its leading spacer appear only when registrationEnabled() is
            // true. Its own group keeps the tab row's later slots stable when that flag changes.
            if (flags.registrationEnabled()) {
                Spacers.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 8));
                boolean registerSelected = AccountWidgets.readInt(mode) == 1;
                composer.startReplaceableGroup(874389728);
                Object registerTabRemembered = composer.rememberedValue();
                if (registerTabRemembered == empty) {
                    registerTabRemembered = new ModeSwitchAction(mode, error, 1);
                    composer.updateRememberedValue(registerTabRemembered);
                }
                Action onRegisterTab = (Action) registerTabRemembered;
                composer.endReplaceableGroup();
                AccountWidgets.tabChip("\u6ce8\u518c", registerSelected, tabColors, onRegisterTab, composer, 3078);
            }
            composer.endReplaceableGroup();
            // Closes the tab row. Everything below in this branch is a direct child of the sheet
            // column.
            composer.endNode();
            float sectionGap = 14;
            // Only a spacer and a key are visible here. The next endReplaceableGroup in this
            // branch that has no matching start comes right after the register-only block.
            ComposeHelpers.spacerThenGroup(modifier, sectionGap, composer, composer, -806676221);
            // The mode is read once here to gate the avatar row, and read again later for the
            // password label, the nickname field and the submit label.
            int currentMode = AccountWidgets.readInt(mode);
            MutableState account = accountInput;
            // Register mode: avatar picker row
            if (currentMode == 1) {
                // Opens the picker row. The second of the two endNode calls after the hint column
                // closes it.
                Modifier pickerRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
                RowPolicy pickerRowPolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
                int pickerKeyHash = Composables.currentKeyHash(composer);
                LocalMap pickerLocals = composer.currentCompositionLocalScope();
                Modifier pickerModifier = Modifiers.materialize(composer, pickerRowModifier);
                NodeFactory pickerFactory = ComposeNodes.nodeFactory();
                composer.startNode();
                if (composer.inserting()) {
                    composer.createNode(pickerFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, ComposeNodes.setMeasurePolicy(), pickerRowPolicy);
                Composables.set(composer, ComposeNodes.setLocalMap(), pickerLocals);
                KeyHashSetter pickerKeySetter = ComposeNodes.setKeyHash();
                if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), pickerKeyHash)) {
                    KeyHashes.apply(pickerKeyHash, composer, pickerKeyHash, pickerKeySetter);
                }
                Composables.set(composer, ComposeNodes.setModifier(), pickerModifier);
                // In register mode the circle is 64, a little larger than the 60 used for the
                // logged-in avatar.
                float avatarSize = 64;
                Modifier avatarClip = Styles.clip(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier,
                        avatarSize), Shapes.circle());
                Modifier avatarBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.withAlpha(junColors.getPrimary(),
                        0.12F), avatarClip);
                composer.startReplaceableGroup(874409734);
                boolean pickerChanged = composer.changed(picker);
                Object pickRemembered = composer.rememberedValue();
                if (pickerChanged || pickRemembered == empty) {
                    pickRemembered = new LaunchPickerAction(picker, 1);
                    composer.updateRememberedValue(pickRemembered);
                }
                Action onPickAvatar = (Action) pickRemembered;
                composer.endReplaceableGroup();
                Modifier avatarModifier = androidx.compose.foundation.A2A3_2.A5xzq9(avatarBackground, false, null,
                        onPickAvatar, 7);
                BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
                int boxKeyHash = Composables.currentKeyHash(composer);
                LocalMap boxLocals = composer.currentCompositionLocalScope();
                Modifier boxModifier = Modifiers.materialize(composer, avatarModifier);
                NodeFactory boxFactory = ComposeNodes.nodeFactory();
                composer.startNode();
                if (composer.inserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, ComposeNodes.setMeasurePolicy(), boxPolicy);
                Composables.set(composer, ComposeNodes.setLocalMap(), boxLocals);
                KeyHashSetter boxKeySetter = ComposeNodes.setKeyHash();
                if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    KeyHashes.apply(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                }
                Composables.set(composer, ComposeNodes.setModifier(), boxModifier);
                // No username exists yet, so the image key is derived from the account text being
                // typed.
                if (!StringChecks.isBlank((String) avatarState.getValue())) {
                    composer.startReplaceableGroup(405624851);
                    // Example: account text "ab" gives a key of 97 * 31 + 98 = 3105. Each edit to
                    // the account field changes the key.
                    AvatarImages.avatar((String) avatarState.getValue(),
                            ((String) account.getValue()).hashCode(), null, Dimens.dp(avatarSize),
                            junColors.getPlaceholder(), false, composer, 3072, 36);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(405954133);
                    // With no image selected, a fixed text label fills the circle in the primary
                    // color.
                    Labels.text("\u5934\u50cf", null, junColors.getPrimary(),
                            Styles.sp(12), null, Styles.semiBold(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199686, 0, 131026);
                    composer.endReplaceableGroup();
                }
                composer.endNode();
                Spacers.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, sectionGap));
                // Opens the hint column next to the circle. The first of the two endNode calls
                // after the hint texts closes it.
                ColumnPolicy hintPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
                int hintKeyHash = Composables.currentKeyHash(composer);
                LocalMap hintLocals = composer.currentCompositionLocalScope();
                Modifier hintModifier = Modifiers.materialize(composer, modifier);
                NodeFactory hintFactory = ComposeNodes.nodeFactory();
                composer.startNode();
                if (composer.inserting()) {
                    composer.createNode(hintFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, ComposeNodes.setMeasurePolicy(), hintPolicy);
                Composables.set(composer, ComposeNodes.setLocalMap(), hintLocals);
                KeyHashSetter hintKeySetter = ComposeNodes.setKeyHash();
                if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), hintKeyHash)) {
                    KeyHashes.apply(hintKeyHash, composer, hintKeyHash, hintKeySetter);
                }
                Composables.set(composer, ComposeNodes.setModifier(), hintModifier);
                long hintSize = Styles.sp(14);
                FontWeight hintWeight = Styles.semiBold();
                Labels.text("\u70b9\u51fb\u9009\u62e9\u5934\u50cf", null, textColor, hintSize, null,
                        hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 2));
                Labels.text("\u4ece\u672c\u5730\u76f8\u518c\u9009\u62e9\uff0c\u65e0\u9700\u8f93\u5165\u7f51\u5740",
                        null, junColors.getSubText(), Styles.sp(11), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                // The first endNode closes the hint column, and the second closes the picker row.
                composer.endNode();
                composer.endNode();
                Spacers.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
            }
            composer.endReplaceableGroup();
            // The account text is read before the handler is remembered. The field always shows
            // the state's current value.
            String accountValue = (String) account.getValue();
            composer.startReplaceableGroup(-806615226);
            Object accountRemembered = composer.rememberedValue();
            if (accountRemembered == empty) {
                // Built once, with tag 0 for the account field and 1 for the password field. Both
                // handlers share the errorText state.
                accountRemembered = new InputChangeAction(account, error, 0);
                composer.updateRememberedValue(accountRemembered);
            }
            Function1 onAccountChange = (Function1) accountRemembered;
            composer.endReplaceableGroup();
            long inputColor = fieldColor;
            JunColors inputColors = colors;
            State accountState = account;
            // The account field hides nothing and passes null for both trailing content and the
            // done action.
            AccountWidgets.inputField("\u7528\u6237\u540d\uff083~20 \u4f4d\uff09", accountValue, inputColor, inputColors,
                    false, onAccountChange, null, null, composer, 221190, 192);
            float fieldGap = 10;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, fieldGap));
            // Mode 0 shows the plain password label. Any other mode shows the label variant that
            // carries a minimum length.
            String passwordLabel = AccountWidgets.readInt(mode) == 0 ? "\u5bc6\u7801"
                    : "\u5bc6\u7801\uff08\u81f3\u5c11 6 \u4f4d\uff09";
            MutableState password = passwordInput;
            String passwordValue = (String) password.getValue();
            MutableState visible = passwordVisible;
            // The hide flag is the negation of passwordVisible, so a false state hides the text.
            boolean hidePassword = !(Boolean) visible.getValue();
            composer.startReplaceableGroup(-806603802);
            Object passwordRemembered = composer.rememberedValue();
            if (passwordRemembered == empty) {
                passwordRemembered = new InputChangeAction(password, error, 1);
                composer.updateRememberedValue(passwordRemembered);
            }
            Function1 onPasswordChange = (Function1) passwordRemembered;
            composer.endReplaceableGroup();
            // The trailing toggle content receives passwordVisible, letting it flip the visibility
            // the field reads on the next composition.
            ComposableLambda visibilityToggle = ComposableLambdas.remember(1147997962,
                    new ColorStateContent(junColors, visible, 0), composer);
            // Remembers the keyboard done action. Only the identities of onLogin and onRegister
            // key it; the typed text is not part of the key.
            composer.startReplaceableGroup(-806585647);
            Function2 login = onLogin;
            boolean loginChanged = composer.changedInstance(login);
            BoolCallback register = onRegister;
            // The non-short-circuit | makes both changedInstance calls run on every composition.
            // The Compose runtime needs each changed check to execute in the same order each time.
            boolean callbacksChanged = loginChanged | composer.changedInstance(register);
            Object submitRemembered = composer.rememberedValue();
            State errorState;
            State passwordState;
            // errorState and passwordState are set in both arms because the error line and
            // canSubmit read them later.
            if (!callbacksChanged && submitRemembered != empty) {
                errorState = error;
                passwordState = password;
            } else {
                MutableState nicknameField = nickname;
                MutableState errorField = errorText;
                Function2 loginCallback = onLogin;
                errorState = error;
                BoolCallback registerCallback = onRegister;
                passwordState = password;
                MutableState accountField = accountInput;
                MutableState passwordField = passwordInput;
                MutableState modeField = authMode;
                // The submit object holds the MutableState objects rather than their strings. This
                // is why the same object can stay remembered while the text changes.
                submitRemembered = new KeyboardSubmit(loginCallback, registerCallback, accountField, passwordField,
                        modeField, nicknameField, errorField);
                composer.updateRememberedValue(submitRemembered);
            }
            Action onDone = (Action) submitRemembered;
            composer.endReplaceableGroup();
            // The password field is the only field with a trailing toggle and a done action;
            // onDone is the remembered KeyboardSubmit.
            AccountWidgets.inputField(passwordLabel, passwordValue, fieldColor, colors, hidePassword, onPasswordChange,
                    visibilityToggle, onDone, composer, 1769472, 0);
            composer.startReplaceableGroup(-806584172);
            // The nickname field and its spacer appear only in mode 1, inside their own group.
            if (AccountWidgets.readInt(mode) == 1) {
                Spacers.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, fieldGap));
                MutableState nicknameState = nickname;
                String nicknameValue = AccountWidgets.readString(nicknameState);
                composer.startReplaceableGroup(-806578314);
                Object nicknameRemembered = composer.rememberedValue();
                if (nicknameRemembered == empty) {
                    // Unlike the account and password handlers, the nickname handler is given no
                    // errorText state.
                    nicknameRemembered = new SetTextAction(4, nicknameState);
                    composer.updateRememberedValue(nicknameRemembered);
                }
                Function1 onNicknameChange = (Function1) nicknameRemembered;
                composer.endReplaceableGroup();
                AccountWidgets.inputField("\u6635\u79f0\uff08\u53ef\u7559\u7a7a\uff09", nicknameValue, fieldColor,
                        colors, false, onNicknameChange, null, null, composer, 221190, 192);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-806576136);
            // The error line and its spacer appear only when the error text is not blank.
            if (!StringChecks.isBlank((String) errorState.getValue())) {
                Spacers.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, fieldGap));
                Labels.text((String) errorState.getValue(), null, AccountWidgets.DANGER_COLOR,
                        Styles.sp(12), null, null, null, 0L, null, null, Styles.sp(18), 0,
                        false, 0, 0, null, null, composer, 3456, 6, 130034);
            }
            composer.endReplaceableGroup();
            // Same status line as the logged-in branch, placed under the form.
            AccountWidgets.statusLine(0, composer, junColors, state.message);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));
            boolean accountBlank = StringChecks.isBlank((String) accountState.getValue());
            boolean syncing = state.syncing;
            boolean canSubmit;
            // Submission is enabled only when the account and password are both non-blank and no
            // sync is running. For example, account "abc" with an empty password gives false.
            if (!accountBlank && !StringChecks.isBlank((String) passwordState.getValue()) && !syncing) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            Modifier submitSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier),
                    46);
            composer.startReplaceableGroup(491242874);
            // The press effect uses the theme's pressStyle read from ThemeLocals.LOCAL_STYLE, with
            // a factor of 0.42.
            Modifier submitPressed = ComposeHelpers.pressEffect(((ThemeStyle) composer.consume(ThemeLocals.LOCAL_STYLE)).pressStyle,
                    0.42F, composer, false, submitSize);
            long buttonColor = accentColor;
            // Enabled buttons use the accent color; disabled ones use the subText color at 0.3
            // alpha.
            Modifier submitBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(canSubmit ? buttonColor
                    : Colors.withAlpha(junColors.getSubText(), 0.3F), submitPressed);
            composer.startReplaceableGroup(-806553748);
            // The interaction source is created once with no key and shared by the click modifier
            // across recompositions.
            Object sourceRemembered = composer.rememberedValue();
            if (sourceRemembered == empty) {
                sourceRemembered = Interactions.create();
                composer.updateRememberedValue(sourceRemembered);
            }
            InteractionSource interactionSource = (InteractionSource) sourceRemembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-806550314);
            // canSubmit is part of the key, so toggling it rebuilds ButtonSubmit with the new
            // value. The | operator again keeps all three changed checks running.
            boolean submitChanged = composer.changed(canSubmit) | composer.changedInstance(login)
                    | composer.changedInstance(register);
            Object clickRemembered = composer.rememberedValue();
            if (submitChanged || clickRemembered == empty) {
                MutableState nicknameField = nickname;
                MutableState errorField = errorText;
                Function2 loginCallback = onLogin;
                BoolCallback registerCallback = onRegister;
                MutableState accountField = accountInput;
                MutableState passwordField = passwordInput;
                MutableState modeField = authMode;
                // Unlike KeyboardSubmit, this object receives canSubmit at construction.
                clickRemembered = new ButtonSubmit(canSubmit, loginCallback, registerCallback, accountField,
                        passwordField, modeField, nicknameField, errorField);
                composer.updateRememberedValue(clickRemembered);
            }
            Action onSubmit = (Action) clickRemembered;
            composer.endReplaceableGroup();
            // The remembered onSubmit and the shared interaction source are attached to the
            // pressed, colored box here.
            Modifier submitModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(submitBackground,
                    interactionSource, false, onSubmit, 28);
            BoxPolicy submitBoxPolicy = Boxes.boxMeasurePolicy(center, false);
            int submitKeyHash = Composables.currentKeyHash(composer);
            LocalMap submitLocals = composer.currentCompositionLocalScope();
            Modifier submitBoxModifier = Modifiers.materialize(composer, submitModifier);
            NodeFactory submitFactory = ComposeNodes.nodeFactory();
            // Opens the submit box. The endNode after the spinner-or-label branch closes it.
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(submitFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodes.setMeasurePolicy(), submitBoxPolicy);
            Composables.set(composer, ComposeNodes.setLocalMap(), submitLocals);
            KeyHashSetter submitKeySetter = ComposeNodes.setKeyHash();
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), submitKeyHash)) {
                KeyHashes.apply(submitKeyHash, composer, submitKeyHash, submitKeySetter);
            }
            Composables.set(composer, ComposeNodes.setModifier(), submitBoxModifier);
            // While syncing, a circular progress indicator of size 18 replaces the label, in the
            // content color derived from the accent color.
            if (syncing) {
                composer.startReplaceableGroup(1340616585);
                Progress.circular(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 18),
                        ThemeLocals.contentColorFor(buttonColor), 2, 0L, 0, composer, 390);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1340865825);
                // Mode 0 shows the login label; any other mode shows the register-and-login label.
                Labels.text(AccountWidgets.readInt(mode) == 0 ? "\u767b\u5f55"
                        : "\u6ce8\u518c\u5e76\u767b\u5f55", null, ThemeLocals.contentColorFor(buttonColor),
                        Styles.sp(14), null, Styles.semiBold(), null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 199680, 0, 131026);
                composer.endReplaceableGroup();
            }
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, fieldGap));
            // The footer appends AccountWidgets.supportContact() to a fixed prefix and sets a
            // line-height argument of 17 sp.
            Labels.text("\u767b\u5f55\u540e\u300c\u6211\u559c\u6b22\u300d\u4f1a\u5b9e\u65f6\u81ea\u52a8\u540c\u6b65\uff1b\u4e0d\u767b\u5f55\u4e5f\u80fd\u6b63\u5e38\u4f7f\u7528\uff0c\u53ea\u662f\u4e0d\u540c\u6b65\u3002\n\u5fd8\u8bb0\u5bc6\u7801\u8bf7\u8054\u7cfb "
                    .concat(AccountWidgets.supportContact()), null, junColors.getSubText(), Styles.sp(11), null, null,
                    null, 0L, null, null, Styles.sp(17), 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            composer.endReplaceableGroup();
        }
        // The scan-login section is emitted after either branch, only when its AppFlags check
        // passes, inside this keyed group.
        composer.startReplaceableGroup(-806515498);
        if (flags.neteaseEnabled()) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 18));
            // A box colored subText at 0.15 alpha acts as the divider; the contact block uses the
            // same divider.
            Modifier dividerModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier),
                    1);
            Boxes.box(androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.withAlpha(junColors.getSubText(),
                    0.15F), dividerModifier), composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 14));
            RowPolicy neteaseRowPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int neteaseKeyHash = Composables.currentKeyHash(composer);
            LocalMap neteaseLocals = composer.currentCompositionLocalScope();
            Modifier neteaseRowModifier = Modifiers.materialize(composer, modifier);
            // Opens the section's row. The endNode at the end of the section, after the button
            // groups, closes it.
            NodeFactory neteaseFactory = ComposeHelpers.beginNode(NodeDefaults.FACTORY, composer);
            if (composer.inserting()) {
                composer.createNode(neteaseFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodes.setMeasurePolicy(), neteaseRowPolicy);
            Composables.set(composer, ComposeNodes.setLocalMap(), neteaseLocals);
            KeyHashSetter neteaseKeySetter = ComposeNodes.setKeyHash();
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), neteaseKeyHash)) {
                KeyHashes.apply(neteaseKeyHash, composer, neteaseKeyHash, neteaseKeySetter);
            }
            Composables.set(composer, ComposeNodes.setModifier(), neteaseRowModifier);
            // The text column takes weight 1.0 and the button sits after a topGap spacer.
            Modifier neteaseWeight = Weights.weight(1.0F);
            ColumnPolicy neteaseColumnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            int neteaseColumnKeyHash = Composables.currentKeyHash(composer);
            LocalMap neteaseColumnLocals = composer.currentCompositionLocalScope();
            Modifier neteaseColumnModifier = Modifiers.materialize(composer, neteaseWeight);
            NodeFactory neteaseColumnFactory = ComposeNodes.nodeFactory();
            // Opens the text column. The endNode right after the subtitle closes it.
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(neteaseColumnFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodes.setMeasurePolicy(), neteaseColumnPolicy);
            Composables.set(composer, ComposeNodes.setLocalMap(), neteaseColumnLocals);
            KeyHashSetter neteaseColumnKeySetter = ComposeNodes.setKeyHash();
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), neteaseColumnKeyHash)) {
                KeyHashes.apply(neteaseColumnKeyHash, composer, neteaseColumnKeyHash, neteaseColumnKeySetter);
            }
            Composables.set(composer, ComposeNodes.setModifier(), neteaseColumnModifier);
            long neteaseTitleSize = Styles.sp(15);
            FontWeight neteaseTitleWeight = Styles.semiBold();
            Labels.text("\u7f51\u6613\u4e91\u8d26\u53f7", null, textColor, neteaseTitleSize, null, neteaseTitleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 3));
            // When the second account is logged in, the subtitle joins a prefix with its nickname;
            // otherwise it shows fixed prompt text.
            Labels.text(state.isNeteaseLoggedIn()
                    ? ComposeHelpers.concat("\u5df2\u767b\u5f55\uff1a", state.getNeteaseNickname())
                    : "\u626b\u7801\u767b\u5f55\u540e\u53ef\u67e5\u770b / \u53d1\u8868\u8bc4\u8bba", null,
                    junColors.getSubText(), Styles.sp(12), null, null, null, 0L, null, null,
                    Styles.sp(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            composer.endNode();
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, topGap));
            // The exit and scan buttons sit in groups with different keys, so a change in login
            // state swaps one for the other.
            if (state.isNeteaseLoggedIn()) {
                composer.startReplaceableGroup(1342358723);
                long exitColor = junColors.getSubText();
                Modifier exitModifier = androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier,
                        68);
                composer.startReplaceableGroup(874588628);
                Action neteaseLogout = onNeteaseLogout;
                boolean exitChanged = composer.changedInstance(neteaseLogout);
                Object exitRemembered = composer.rememberedValue();
                if (exitChanged || exitRemembered == empty) {
                    // Wraps onNeteaseLogout with tag 3 and rebuilds it only on an identity change.
                    exitRemembered = new InvokeAction(neteaseLogout, 3);
                    composer.updateRememberedValue(exitRemembered);
                }
                Action onExitClick = (Action) exitRemembered;
                composer.endReplaceableGroup();
                AccountWidgets.actionButton("\u9000\u51fa", exitColor, junColors, exitModifier, onExitClick, composer, 3078);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1342550024);
                Modifier scanModifier = androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier,
                        96);
                composer.startReplaceableGroup(874594613);
                Action scanLogin = onScanLogin;
                boolean scanChanged = composer.changedInstance(scanLogin);
                Object scanRemembered = composer.rememberedValue();
                if (scanChanged || scanRemembered == empty) {
                    // Wraps onScanLogin with tag 4 and rebuilds it only on an identity change.
                    scanRemembered = new InvokeAction(scanLogin, 4);
                    composer.updateRememberedValue(scanRemembered);
                }
                Action onScanClick = (Action) scanRemembered;
                composer.endReplaceableGroup();
                AccountWidgets.actionButton("\u626b\u7801\u767b\u5f55", accentColor, junColors, scanModifier, onScanClick,
                        composer, 3078);
                composer.endReplaceableGroup();
            }
            composer.endNode();
        }
        composer.endReplaceableGroup();
        // Contact info is read on every composition, in both branches.
        ContactInfo contact = (ContactInfo) ContactStore.contacts().getValue();
        composer.startReplaceableGroup(-806469130);
        // The divider, title and contact lines appear only when the ContactInfo is not empty.
        if (!contact.isEmpty()) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 18));
            Modifier dividerModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier),
                    1);
            Boxes.box(androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.withAlpha(junColors.getSubText(),
                    0.15F), dividerModifier), composer, 0);
            // The returned value is used as the title's font size. The spacer uses the shared
            // topGap.
            long contactTitleSize = ComposeHelpers.spacerThenSp(modifier, topGap, composer, 14);
            FontWeight contactTitleWeight = Styles.semiBold();
            Labels.text("\u8054\u7cfb\u5ba2\u670d", null, textColor, contactTitleSize, null, contactTitleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            // Only a spacer and a key are visible here. The first endReplaceableGroup after the qq
            // line is the next one with no matching start.
            ComposeHelpers.spacerThenGroup(modifier, 6, composer, composer, -806455590);
            // Each contact line is shown only when its field is not blank, so an entry with only
            // an email shows a single line under the title.
            if (!StringChecks.isBlank(contact.qq)) {
                Labels.text("QQ\uff1a" + contact.qq, null, junColors.getSubText(),
                        Styles.sp(12), null, null, null, 0L, null, null, Styles.sp(18), 0,
                        false, 0, 0, null, null, composer, 3072, 6, 130034);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-806450398);
            // The wechat line has its own keyed group, so its presence does not shift the email
            // line's slots.
            if (!StringChecks.isBlank(contact.wechat)) {
                Labels.text("\u5fae\u4fe1\uff1a" + contact.wechat, null,
                        junColors.getSubText(), Styles.sp(12), null, null, null, 0L, null, null,
                        Styles.sp(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            }
            composer.endReplaceableGroup();
            // The email line sits directly in the outer contact group. Nothing else is emitted
            // after it within that group.
            if (!StringChecks.isBlank(contact.email)) {
                Labels.text("\u90ae\u7bb1\uff1a" + contact.email, null, junColors.getSubText(),
                        Styles.sp(12), null, null, null, 0L, null, null, Styles.sp(18), 0,
                        false, 0, 0, null, null, composer, 3072, 6, 130034);
            }
        }
        composer.endReplaceableGroup();
        // The closing spacer of 10 is emitted on every composition, whatever branches ran above.
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 10));
    }

    /**
     * Bridges the generic three-argument call to Content. Arguments of the wrong type fail with
     * ClassCastException, and any Number is accepted for the flags and narrowed with intValue.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        Content((ColumnScope) scope, (Composer) composerArg, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the state's value directly, so a state holding null throws NullPointerException and
     * a non-Boolean value throws ClassCastException.
     */
    public static final boolean readBoolean(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }
}
