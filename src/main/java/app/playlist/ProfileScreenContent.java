/*
 * Builds the profile sheet body as a single composable lambda: invoke gets the column scope, the
 * composer and the change flags. It emits, top to bottom, a header row (clickable avatar with a
 * badge, the user id, a status pill and a subtitle), a stats card, a listening-data card, an
 * account card, and then either a nickname editor or a set of action buttons. The constructor
 * captures every input in final fields, and invoke only reads them. The editing flag and the
 * nickname text are read here and also handed to remembered callbacks, so taps and keyboard
 * actions write back to the state that picks the bottom section. Layout nodes are emitted with one
 * repeated sequence of composer calls, and the endNode calls must close them innermost first.
 */
package app.playlist;

import app.guide.FilePicker;
import app.player.ProfileState;
import app.ui.layout.Arrangements;
import app.ui.layout.Boxes;
import app.ui.layout.ColumnContent;
import app.ui.layout.ColumnPolicy;
import app.ui.layout.Columns;
import app.ui.layout.HorizontalArrangement;
import app.ui.layout.RowPolicy;
import app.ui.layout.Rows;
import app.ui.layout.Spacers;
import app.ui.layout.VerticalArrangement;
import app.ui.layout.Weights;
import app.ui.sheets.PlaylistSheets;
import actions.ProfileAction;
import callbacks.Action;
import callbacks.BoolCallback;
import callbacks.ValueCallback;
import collections.CollectionIndexes;
import colors.BaseColors;
import core.UnitValue;
import fnbase.Checks;
import fnbase.LambdaBase;
import fonts.FontWeights;
import geometry.OffsetFactory;
import graphics.ColorFactory;
import graphics.ColorValue;
import graphics.GradientBrush;
import graphics.SolidBrush;
import interaction.Interactions;
import java.util.List;
import material.Texts;
import measure.LayoutPolicy;
import nodes.ComposerHolder;
import runtime.ComposeSlotWriter;
import runtime.CompositionLocals;
import runtime.EmptySlot;
import runtime.MutableValue;
import runtime.Slots;
import runtime.UiComposer;
import runtime.ValueHolder;
import setters.StateSetter;
import shapes.ShapeFactory;
import sizing.Sizes;
import sources.PressSource;
import styles.StyleKt;
import support.ComposeHelpers;
import text.StringUtils;
import text.StringUtils2;
import textfield.FieldActions;
import textfield.FieldCallback;
import textfield.FieldOptions;
import textfield.TextFields;
import textstyle.FieldTextStyle;
import app.font.ui.ColorSchemes;
import app.font.ui.JunColors;
import tokens.ShapeTokens;
import ui.Alignments;
import ui.BoxAlignment;
import ui.ComposeModifierFactory;
import ui.HorizontalAlignment;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlignment;
import uinode.KeyHashSetter;
import uinode.NodeFactory;
import uinode.NodeKinds;
import uinode.NodeSetters;
import widgets.SheetButtons;

/**
 * Content of the profile sheet: header with avatar and name, stats, listening data,
 * account details and the nickname / login actions.
 */
public final class ProfileScreenContent extends LambdaBase implements BoolCallback {
    /**
     * Passed only to the close button at the top of the sheet.
     */
    public final AppContext $context$inlined;
    public final Action $onBack;
    public final JunColors $palette;
    /**
     * Packed colour value used as the fill of the listening-data card, the account card and the
     * nickname editor card, so those three panels always share one background.
     */
    public final long $panelBg;
    /**
     * Read once per composition as isLoggedIn. It picks the pill label, the subtitle, the account
     * rows and which branch of the bottom section is shown when no nickname edit is in progress.
     */
    public final boolean $isLoggedIn;
    public final Action $onLoginClick;
    public final FilePicker $onAvatarChange;
    public final String $avatarUrl;
    /**
     * Supplies the favourites and playlist counts, the account name, the account id used as an
     * avatar seed, and the key for rebuilding the rename action.
     */
    public final ProfileState $userProfile;
    /**
     * Shown as the display name. Its first character is the fallback avatar letter, and its
     * hashCode is the avatar seed when the profile has no positive account id.
     */
    public final String $userId;
    /**
     * Holds an AccountInfo or null. Every read below checks for null and falls back to 0, so the
     * account rows still render before account data arrives.
     */
    public final MutableValue $userStatsState;
    public final int $listenCount;
    /**
     * Must hold a non-null ListenStats whenever this body composes: its value is cast and its
     * fields are read directly, with no null fallback.
     */
    public final MutableValue $playStatsState;
    /**
     * Holds a Boolean that is unboxed directly. It chooses the editor or the action buttons, and
     * it is also captured by the cancel, save, keyboard-done and rename callbacks.
     */
    public final MutableValue $isEditingNickname;
    public final ValueCallback $onNicknameChange;
    /**
     * Holds the nickname text shown in the field. It is written by the field setter and by the
     * rename action, and it is read by the save and done callbacks.
     */
    public final MutableValue $nicknameState;

    /**
     * Only stores the captured values. The 3 passed to LambdaBase is the same count as the three
     * parameters that invoke takes.
     */
    public ProfileScreenContent(AppContext appContext, Action action, JunColors junColors, long j, boolean z, Action action2, FilePicker filePicker, String str, ProfileState profileState, String str2, MutableValue mutableState, int i, MutableValue mutableState2, MutableValue mutableState3, ValueCallback function1, MutableValue mutableState4) {
        super(3);
        this.$context$inlined = appContext;
        this.$onBack = action;
        this.$palette = junColors;
        this.$panelBg = j;
        this.$isLoggedIn = z;
        this.$onLoginClick = action2;
        this.$onAvatarChange = filePicker;
        this.$avatarUrl = str;
        this.$userProfile = profileState;
        this.$userId = str2;
        this.$userStatsState = mutableState;
        this.$listenCount = i;
        this.$playStatsState = mutableState2;
        this.$isEditingNickname = mutableState3;
        this.$onNicknameChange = function1;
        this.$nicknameState = mutableState4;
    }

    /**
     * Emits the whole sheet body on each composition and returns UnitValue.VALUE. Nodes,
     * remembered slots and replaceable groups must be opened and closed in the same order on every
     * run, so a new element has to follow the same open and close pattern as the ones around it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContent columnScope = (ColumnContent) obj;
        UiComposer composer = (UiComposer) obj2;
        // Change flags from the caller. Only the bits under mask 17 are tested, just below.
        int intValue = ((Number) obj3).intValue();
        // Throws at once if the column scope is null, before anything is emitted.
        Checks.checkNotNullParameter(columnScope, "$this$JunSheet");
        // Skips the whole body only when the masked flags equal 16 and the composer allows
        // skipping. For example, flags 16 or 18 give 16 and can skip, while flags 17 give 17 and
        // always recompose.
        if ((intValue & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            JunColors junColors = this.$palette;
            long card = junColors.getCard();
            // The close button takes the card colour from the palette, so it matches the card
            // surfaces below. The trailing 8 and 24 are flag arguments for CloseButton.
            SheetButtons.CloseButton(this.$context$inlined, this.$onBack, card, null, 0.0f, composer, 8, 24);
            ModifierRoot modifier = ModifierRoot.EMPTY;
            // The 10-unit gap is reused for the top spacer, the gap under the editor title, the
            // field's second padding value, the editor button spacing and the gaps around the
            // action buttons.
            float spacing = 10;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacing));
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;

            // Header row: avatar and name column
            RowPolicy headerPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            // Each layout node here is emitted the same way: read the composite key hash and the
            // current locals, build the modifier, create or reuse the node, then set the measure
            // policy, the locals, the key hash (only when needed) and the modifier. The key hash
            // and locals must be read before the node is created.
            int headerKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals headerLocals = composer.currentLocals();
            UiModifier headerModifier = ComposeModifierFactory.modifierOf(composer, modifier);
            NodeFactory headerFactory = ComposerHolder.rememberKey(NodeKinds.DEFAULT, composer);
            // On the first composition the node is created from the factory. On later compositions
            // the existing node at this slot is reused instead.
            if (composer.inserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), headerPolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), headerLocals);
            KeyHashSetter headerHashSetter = NodeSetters.compositeKeyHashKey();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no node update on recomposition.
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.updateNode(headerKeyHash, composer, headerKeyHash, headerHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), headerModifier);

            // One 78-unit size is shared by the clickable avatar box, the image clip, the image
            // size passed to showAvatar and the letter box, so all avatar layers line up.
            float avatarSize = 78;
            UiModifier avatarClip = StyleKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, avatarSize), ShapeFactory.circle());
            ColorValue[] gradientColors = new ColorValue[2];
            // The gradient runs from primary at alpha 0.85 to secondary at alpha 0.75. Its end
            // offset is (220, 220) and its start is left at 0L.
            long startColor = ColorValue.withAlpha(junColors.getPrimary(), 0.85f);
            gradientColors[0] = new ColorValue(startColor);
            long endColor = ColorValue.withAlpha(junColors.secondary, 0.75f);
            gradientColors[1] = new ColorValue(endColor);
            List list = CollectionIndexes.listOf(gradientColors);
            long gradientEnd = OffsetFactory.offset(220.0f, 220.0f);
            UiModifier background = androidx.compose.foundation.A2A3_2.A2A3(avatarClip, new GradientBrush(list, null, 0L, gradientEnd, 0));
            // The interaction source is remembered with no key: it is created on the first
            // composition and the same instance is returned by rememberedValue afterwards.
            composer.startReplaceableGroup(270545967);
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = Interactions.createSource();
                composer.updateRememberedValue(rememberedValue);
            }
            PressSource interactionSource = (PressSource) rememberedValue;
            composer.endReplaceableGroup();
            // The avatar tap action is rebuilt only when the composer reports avatarPicker as
            // changed, or when the slot is still empty. Otherwise the remembered PickerAction is
            // reused.
            composer.startReplaceableGroup(270549404);
            FilePicker avatarPicker = this.$onAvatarChange;
            boolean changed = composer.changed(avatarPicker);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new PickerAction(avatarPicker, 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            Action pickAvatar = (Action) rememberedValue2;
            composer.endReplaceableGroup();
            // The click handler wraps the clipped gradient background, so the clickable area is
            // the 78-unit circle. A tap runs pickAvatar through the remembered interaction source.
            UiModifier clickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(background, interactionSource, false, pickAvatar, 28);

            // Avatar box
            LayoutPolicy avatarPolicy = Boxes.boxPolicy(Alignments.BOTTOM_END, false);
            // The avatar box is given a BOTTOM_END policy. It holds the image or letter layer
            // first and then the 24-unit badge, so the badge is drawn above the picture.
            int avatarKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals avatarLocals = composer.currentLocals();
            UiModifier avatarModifier = ComposeModifierFactory.modifierOf(composer, clickable);
            NodeFactory avatarFactory = NodeSetters.createKey();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(avatarFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), avatarPolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), avatarLocals);
            KeyHashSetter avatarHashSetter = NodeSetters.compositeKeyHashKey();
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), avatarKeyHash)) {
                ComposeHelpers.updateNode(avatarKeyHash, composer, avatarKeyHash, avatarHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), avatarModifier);

            String str = this.$avatarUrl;
            // A blank avatarUrl, including an empty one, takes the letter branch. Any other value
            // is passed to showAvatar as the image source.
            boolean isBlank = StringUtils2.isBlank(str);
            BoxAlignment center = Alignments.CENTER;
            BoxAlignment topStart = Alignments.TOP_START;
            ProfileState profile = this.$userProfile;
            String userId = this.$userId;
            if (!isBlank) {
                // The two avatar branches open groups with different keys. Switching between image
                // and letter therefore replaces the subtree instead of reusing the other branch's
                // slots.
                composer.startReplaceableGroup(608140890);
                UiModifier imageClip = StyleKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, avatarSize), ShapeFactory.circle());
                LayoutPolicy imagePolicy = Boxes.boxPolicy(topStart, false);
                int imageKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
                CompositionLocals imageLocals = composer.currentLocals();
                UiModifier imageModifier = ComposeModifierFactory.modifierOf(composer, imageClip);
                NodeFactory imageFactory = NodeSetters.createKey();
                composer.startNode();
                if (composer.inserting()) {
                    composer.createNode(imageFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), imagePolicy);
                ComposeSlotWriter.set(composer, NodeSetters.localsKey(), imageLocals);
                KeyHashSetter imageHashSetter = NodeSetters.compositeKeyHashKey();
                if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), imageKeyHash)) {
                    ComposeHelpers.updateNode(imageKeyHash, composer, imageKeyHash, imageHashSetter);
                }
                ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), imageModifier);
                long accountUserId = profile.accountUserId;
                Long seed = accountUserId;
                // Only a positive account id counts. For example, accountUserId 0 or -1 leaves
                // seed null, so userId.hashCode() (an int widened to long) is used, while 1234
                // gives seed 1234.
                if (accountUserId <= 0L) {
                    seed = null;
                }
                // showAvatar takes the URL, the seed, the 78-unit size and the palette's dark
                // flag. The 3072 and 36 are flag arguments for that call.
                PlaylistSheets.showAvatar(str, seed != null ? seed.longValue() : userId.hashCode(), null, Sizes.of(avatarSize), junColors.isDark(), false, composer, 3072, 36);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(608621483);
                UiModifier letterSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, avatarSize);
                LayoutPolicy letterPolicy = Boxes.boxPolicy(center, false);
                int letterKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
                CompositionLocals letterLocals = composer.currentLocals();
                UiModifier letterModifier = ComposeModifierFactory.modifierOf(composer, letterSize);
                NodeFactory letterFactory = NodeSetters.createKey();
                composer.startNode();
                if (composer.inserting()) {
                    composer.createNode(letterFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), letterPolicy);
                ComposeSlotWriter.set(composer, NodeSetters.localsKey(), letterLocals);
                KeyHashSetter letterHashSetter = NodeSetters.compositeKeyHashKey();
                if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), letterKeyHash)) {
                    ComposeHelpers.updateNode(letterKeyHash, composer, letterKeyHash, letterHashSetter);
                }
                ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), letterModifier);
                // The first character of the user id is shown. An empty or blank id falls back
                // to the fixed letter.
                String dropLast = userId.length() > 0 ? userId.substring(0, 1) : "";
                String letter = StringUtils2.isBlank(dropLast) ? "J" : dropLast;
                // The fallback letter is drawn in white at 30 sp with the strong weight, centred
                // by the CENTER box policy above.
                long letterColor = BaseColors.white();
                long letterFontSize = StyleKt.sp(30);
                FontWeights unusedWeight = FontWeights.BOLD;
                Texts.Text(letter, null, letterColor, letterFontSize, null, StyleKt.strongWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.endNode();
                composer.endReplaceableGroup();
            }

            // "+" badge on the avatar
            UiModifier badgeClip = StyleKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 24), ShapeFactory.circle());
            // The badge modifier is chained in order: a 24-unit circle clip, a card-colour fill,
            // ABUB2K8mHEys1GoA with 2, a second circle clip, and a primary fill. The order of the
            // chain decides which layer wraps which.
            UiModifier badgeRing = StyleKt.clip(androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A3XLSYs(junColors.getCard(), badgeClip), 2), ShapeFactory.circle());
            UiModifier badgeFill = androidx.compose.foundation.A2A3_2.A3XLSYs(junColors.getPrimary(), badgeRing);
            LayoutPolicy badgePolicy = Boxes.boxPolicy(center, false);
            int badgeKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals badgeLocals = composer.currentLocals();
            UiModifier badgeModifier = ComposeModifierFactory.modifierOf(composer, badgeFill);
            NodeFactory badgeFactory = NodeSetters.createKey();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(badgeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), badgePolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), badgeLocals);
            KeyHashSetter badgeHashSetter = NodeSetters.compositeKeyHashKey();
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), badgeKeyHash)) {
                ComposeHelpers.updateNode(badgeKeyHash, composer, badgeKeyHash, badgeHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), badgeModifier);
            // The badge glyph colour comes from contentColorFor on the same primary that fills the
            // badge, so it follows any palette change.
            long plusColor = ColorSchemes.contentColorFor(junColors.getPrimary());
            long plusFontSize = StyleKt.sp(13);
            FontWeights unusedWeight = FontWeights.BOLD;
            Texts.Text("\uff0b", null, plusColor, plusFontSize, null, StyleKt.strongWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            // Two endNode calls in a row: the first closes the badge box and the second closes the
            // avatar box opened earlier. Dropping either would nest every later node inside the
            // avatar.
            composer.endNode();
            // A 16-unit spacer separates the avatar box from the name column in the header row.
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 16));

            // Name column
            UiModifier weight = Weights.weight(1.0f);
            // The name column is given weight 1, so it takes the header row's remaining space
            // after the avatar and the spacer.
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment startAlignment = Alignments.START;
            ColumnPolicy infoPolicy = Columns.columnPolicy(top, startAlignment, composer, 0);
            int infoKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals infoLocals = composer.currentLocals();
            UiModifier infoModifier = ComposeModifierFactory.modifierOf(composer, weight);
            NodeFactory infoFactory = NodeSetters.createKey();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), infoPolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), infoLocals);
            KeyHashSetter infoHashSetter = NodeSetters.compositeKeyHashKey();
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), infoKeyHash)) {
                ComposeHelpers.updateNode(infoKeyHash, composer, infoKeyHash, infoHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), infoModifier);

            // The inner row places the user id and the status pill side by side, with both centred
            // vertically.
            RowPolicy nameRowPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            int nameRowKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals nameRowLocals = composer.currentLocals();
            UiModifier nameRowModifier = ComposeModifierFactory.modifierOf(composer, modifier);
            NodeFactory nameRowFactory = NodeSetters.createKey();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(nameRowFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), nameRowPolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), nameRowLocals);
            KeyHashSetter nameRowHashSetter = NodeSetters.compositeKeyHashKey();
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), nameRowKeyHash)) {
                ComposeHelpers.updateNode(nameRowKeyHash, composer, nameRowKeyHash, nameRowHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), nameRowModifier);
            // The user id is drawn at 22 sp with the strong weight. The 2 and 1 in the argument
            // list are further Text options, and the last three numbers are flag arguments.
            Texts.Text(userId, null, junColors.getText(), StyleKt.sp(22), null, StyleKt.strongWeight(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            // The 8-unit value is both the spacer before the pill and the pill's first padding
            // value.
            float smallGap = 8;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, smallGap));
            UiModifier pillClip = StyleKt.clip(modifier, ShapeTokens.pillShape(composer));
            // The pill background is primary at alpha 0.14 inside the pill shape. The text above
            // it is full primary, so both follow the same palette colour.
            UiModifier pillFill = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A3XLSYs(ColorValue.withAlpha(junColors.getPrimary(), 0.14f), pillClip), smallGap, 3);
            LayoutPolicy pillPolicy = Boxes.boxPolicy(topStart, false);
            int pillKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals pillLocals = composer.currentLocals();
            UiModifier pillModifier = ComposeModifierFactory.modifierOf(composer, pillFill);
            NodeFactory pillFactory = NodeSetters.createKey();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(pillFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), pillPolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), pillLocals);
            KeyHashSetter pillHashSetter = NodeSetters.compositeKeyHashKey();
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), pillKeyHash)) {
                ComposeHelpers.updateNode(pillKeyHash, composer, pillKeyHash, pillHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), pillModifier);
            boolean isLoggedIn = this.$isLoggedIn;
            // The pill label is one of two fixed strings, chosen only by isLoggedIn.
            String pillText = isLoggedIn ? "\u5df2\u767b\u5f55" : "\u672c\u673a";
            Texts.Text(pillText, null, junColors.getPrimary(), StyleKt.sp(10), null, StyleKt.mediumWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.endNode();
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 5));
            ValueHolder accountState = this.$userStatsState;
            String subtitle;
            // When logged in, the subtitle is built from formatDate(createdAt). A null AccountInfo
            // passes 0L instead, and whenever formatDate returns a blank string the fixed synced
            // text is used in place of the date line.
            if (isLoggedIn) {
                AccountInfo value = (AccountInfo) accountState.getValue();
                String joined = PlaylistSheets.formatDate(value != null ? value.createdAt : 0L);
                subtitle = !StringUtils2.isBlank(joined)
                        ? ComposeHelpers.concat("Jun Music \u00b7 ", joined, " \u52a0\u5165")
                        : "Jun Music \u00b7 \u6570\u636e\u5df2\u540c\u6b65";
            } else {
                // When logged out, the subtitle is a fixed hint and account data is not read at
                // all.
                subtitle = "\u767b\u5f55\u540e\u6536\u85cf\u3001\u6b4c\u5355\u4e0e\u542c\u6b4c\u8bb0\u5f55\u53ef\u8de8\u8bbe\u5907\u540c\u6b65";
            }
            // The subtitle uses the subtext colour at 12 sp, with 17 sp passed in the line-height
            // position, so wrapped hint lines get extra spacing.
            Texts.Text(subtitle, null, junColors.getSubtext(), StyleKt.sp(12), null, null, null, 0L, null, null, StyleKt.sp(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            composer.endNode();
            composer.endNode();

            // Stats row
            float sectionGap = 18;
            // The 18-unit gap separates the header, the stats card, the listening section and the
            // account section, and it is also the final bottom spacer.
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
            UiModifier statsClip = StyleKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier), ShapeTokens.cardShape(composer));
            // The stats card tint is primary at alpha 0.1 on dark palettes and 0.07 on light ones.
            UiModifier statsFill = androidx.compose.foundation.A2A3_2.A3XLSYs(ColorValue.withAlpha(junColors.getPrimary(), junColors.isDark() ? 0.1f : 0.07f), statsClip);
            float cardPadding = 14;
            UiModifier statsPadded = androidx.compose.foundation.layout.A2A3_2.ADB_(statsFill, 0.0f, cardPadding, 1);
            VerticalAlignment topAlignment = Alignments.TOP;
            RowPolicy statsPolicy = Rows.rowPolicy(start, topAlignment, composer, 0);
            int statsKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals statsLocals = composer.currentLocals();
            UiModifier statsModifier = ComposeModifierFactory.modifierOf(composer, statsPadded);
            NodeFactory statsFactory = NodeSetters.createKey();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(statsFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), statsPolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), statsLocals);
            KeyHashSetter statsHashSetter = NodeSetters.compositeKeyHashKey();
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), statsKeyHash)) {
                ComposeHelpers.updateNode(statsKeyHash, composer, statsKeyHash, statsHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), statsModifier);
            // The favourites count is the current size of profile.favorites, turned into a string.
            // An empty list shows "0".
            String favoriteCount = String.valueOf(profile.favorites.size());
            UiModifier firstWeight = Weights.weight(1.0f);
            JunColors statColors = this.$palette;
            // Each of the four stat items gets its own weight(1.0f), so the row is split into four
            // equal shares whatever the text lengths are.
            PlaylistSheets.StatItem("\u6211\u559c\u6b22", favoriteCount, statColors, firstWeight, composer, 6);
            PlaylistSheets.StatItem("\u6b4c\u5355", String.valueOf(profile.getPlaylists().size()), statColors, Weights.weight(1.0f), composer, 6);
            ValueHolder listenStats = this.$playStatsState;
            // The total listening time is formatted by formatDuration from totalListenMs. The same
            // value appears again in the listening-data card below.
            PlaylistSheets.StatItem("\u7d2f\u8ba1\u542c\u6b4c", PlaylistSheets.formatDuration(((ListenStats) listenStats.getValue()).totalListenMs), statColors, Weights.weight(1.0f), composer, 6);
            // This count comes from the captured listenCount, not from ListenStats.songCount, so
            // it can differ from the song row in the listening card.
            PlaylistSheets.StatItem("\u5df2\u542c\u6b4c\u66f2", String.valueOf(this.$listenCount), statColors, Weights.weight(1.0f), composer, 6);
            composer.endNode();

            // Listening data section
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
            PlaylistSheets.SectionTitle(6, composer, junColors, "\u542c\u6b4c\u6570\u636e");
            UiModifier listenClip = StyleKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier), ShapeTokens.cardShape(composer));
            // Read once into a local so the listening, account and editor cards all use the same
            // panel colour.
            long panelBg = this.$panelBg;
            UiModifier listenFill = androidx.compose.foundation.A2A3_2.A3XLSYs(panelBg, listenClip);
            // The 4-unit value is the padding given to the listening card and the account card.
            float rowPadding = 4;
            UiModifier listenPadded = androidx.compose.foundation.layout.A2A3_2.ADB_(listenFill, 0.0f, rowPadding, 1);
            ColumnPolicy listenPolicy = Columns.columnPolicy(top, startAlignment, composer, 0);
            int listenKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals listenLocals = composer.currentLocals();
            UiModifier listenModifier = ComposeModifierFactory.modifierOf(composer, listenPadded);
            NodeFactory listenFactory = NodeSetters.createKey();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(listenFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), listenPolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), listenLocals);
            KeyHashSetter listenHashSetter = NodeSetters.compositeKeyHashKey();
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), listenKeyHash)) {
                ComposeHelpers.updateNode(listenKeyHash, composer, listenKeyHash, listenHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), listenModifier);
            // Each row reads listenStats.getValue() again. All four rows therefore reflect the
            // state's current value, and each read must yield a non-null ListenStats.
            PlaylistSheets.InfoRow("\u4eca\u65e5\u542c\u6b4c", PlaylistSheets.formatDuration(((ListenStats) listenStats.getValue()).todayListenMs), junColors, composer, 6);
            PlaylistSheets.InfoRow("\u7d2f\u8ba1\u542c\u6b4c", PlaylistSheets.formatDuration(((ListenStats) listenStats.getValue()).totalListenMs), junColors, composer, 6);
            // Active days and song count are shown as their numbers joined with a fixed unit
            // suffix. For example, activeDays 12 becomes "12" followed by the suffix.
            PlaylistSheets.InfoRow("\u6d3b\u8dc3\u5929\u6570", ((ListenStats) listenStats.getValue()).activeDays + " \u5929", junColors, composer, 6);
            PlaylistSheets.InfoRow("\u542c\u8fc7\u7684\u6b4c", ((ListenStats) listenStats.getValue()).songCount + " \u9996", junColors, composer, 6);
            composer.endNode();

            // Account section
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
            PlaylistSheets.SectionTitle(6, composer, junColors, "\u8d26\u53f7\u8d44\u6599");
            UiModifier accountPadded = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A3XLSYs(panelBg,
                    StyleKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier), ShapeTokens.cardShape(composer))), 0.0f, rowPadding, 1);
            ColumnPolicy accountPolicy = Columns.columnPolicy(top, startAlignment, composer, 0);
            int accountKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
            CompositionLocals accountLocals = composer.currentLocals();
            UiModifier accountModifier = ComposeModifierFactory.modifierOf(composer, accountPadded);
            NodeFactory accountFactory = NodeSetters.createKey();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(accountFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), accountPolicy);
            ComposeSlotWriter.set(composer, NodeSetters.localsKey(), accountLocals);
            KeyHashSetter accountHashSetter = NodeSetters.compositeKeyHashKey();
            if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), accountKeyHash)) {
                ComposeHelpers.updateNode(accountKeyHash, composer, accountKeyHash, accountHashSetter);
            }
            ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), accountModifier);
            // The account row shows profile.getAccountName() only when logged in. Otherwise it
            // shows a fixed placeholder.
            PlaylistSheets.InfoRow("\u8d26\u53f7", isLoggedIn ? profile.getAccountName() : "\u672a\u767b\u5f55", junColors, composer, 6);
            // The device row defaults to a dash and is overwritten only in the logged-in branch
            // below.
            String devices = "\u2014";
            String registered;
            // The registration date is blanked to a dash in two cases: when logged out, and when
            // formatDate (given createdAt, or 0L for a null AccountInfo) returns a blank string.
            if (isLoggedIn) {
                AccountInfo value = (AccountInfo) accountState.getValue();
                registered = PlaylistSheets.formatDate(value != null ? value.createdAt : 0L);
                if (StringUtils2.isBlank(registered)) {
                    registered = "\u2014";
                }
            } else {
                registered = "\u2014";
            }
            PlaylistSheets.InfoRow("\u6ce8\u518c\u65f6\u95f4", registered, junColors, composer, 6);
            if (isLoggedIn) {
                AccountInfo value = (AccountInfo) accountState.getValue();
                // A null AccountInfo shows 0 devices. For example, deviceCount 3 gives "3" plus
                // the unit suffix.
                devices = (value != null ? value.deviceCount : 0) + " \u53f0";
            }
            PlaylistSheets.InfoRow("\u767b\u5f55\u8bbe\u5907", devices, junColors, composer, 6);
            String cloud;
            if (isLoggedIn) {
                AccountInfo value = (AccountInfo) accountState.getValue();
                // Song and playlist counts each re-read the state and fall back to 0 on null. For
                // example, 40 songs and 5 playlists give "40", a separator, then "5" and a suffix.
                int songs = value != null ? value.cloudSongCount : 0;
                AccountInfo value1 = (AccountInfo) accountState.getValue();
                cloud = songs + " \u9996 \u00b7 " + (value1 != null ? value1.cloudPlaylistCount : 0) + " \u6b4c\u5355";
            } else {
                // When logged out, a fixed hint is shown instead of cloud counts.
                cloud = "\u767b\u5f55\u540e\u5f00\u542f";
            }
            PlaylistSheets.InfoRow("\u4e91\u7aef\u6536\u85cf", cloud, junColors, composer, 6);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 20));

            MutableValue editingState = this.$isEditingNickname;
            // The Boolean is unboxed directly, so the editing state must never hold null.
            boolean isEditing = (Boolean) editingState.getValue();
            MutableValue nicknameState = this.$nicknameState;
            if (isEditing) {
                // Nickname editor
                composer.startReplaceableGroup(-1225927257);
                // The editor card uses the shared panel fill and card shape, padded by the 14-unit
                // card padding.
                UiModifier editPadded = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A3XLSYs(panelBg,
                        StyleKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier), ShapeTokens.cardShape(composer))), cardPadding);
                ColumnPolicy editPolicy = Columns.columnPolicy(top, startAlignment, composer, 0);
                int editKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
                CompositionLocals editLocals = composer.currentLocals();
                UiModifier editModifier = ComposeModifierFactory.modifierOf(composer, editPadded);
                NodeFactory editFactory = NodeSetters.createKey();
                composer.startNode();
                if (composer.inserting()) {
                    composer.createNode(editFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), editPolicy);
                ComposeSlotWriter.set(composer, NodeSetters.localsKey(), editLocals);
                KeyHashSetter editHashSetter = NodeSetters.compositeKeyHashKey();
                if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), editKeyHash)) {
                    ComposeHelpers.updateNode(editKeyHash, composer, editKeyHash, editHashSetter);
                }
                ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), editModifier);
                Texts.Text("\u4fee\u6539\u6635\u79f0", null, junColors.getText(), StyleKt.sp(13), null, StyleKt.mediumWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacing));
                UiModifier fieldClip = StyleKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier), ShapeTokens.fieldShape(composer));
                // The field background is one of two fixed ARGB ints, picked by the palette's dark
                // flag.
                UiModifier fieldFill = androidx.compose.foundation.A2A3_2.A3XLSYs(ColorFactory.fromArgb(junColors.isDark() ? 452984831 : 335544320), fieldClip);
                float fieldPadding = 12;
                UiModifier fieldPadded = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(fieldFill, fieldPadding, spacing);
                LayoutPolicy fieldPolicy = Boxes.boxPolicy(topStart, false);
                int fieldKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
                CompositionLocals fieldLocals = composer.currentLocals();
                UiModifier fieldModifier = ComposeModifierFactory.modifierOf(composer, fieldPadded);
                NodeFactory fieldFactory = NodeSetters.createKey();
                composer.startNode();
                if (composer.inserting()) {
                    composer.createNode(fieldFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), fieldPolicy);
                ComposeSlotWriter.set(composer, NodeSetters.localsKey(), fieldLocals);
                KeyHashSetter fieldHashSetter = NodeSetters.compositeKeyHashKey();
                if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), fieldKeyHash)) {
                    ComposeHelpers.updateNode(fieldKeyHash, composer, fieldKeyHash, fieldHashSetter);
                }
                ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), fieldModifier);
                // The field value is read from nicknameState on each composition, so every edit
                // written back by the setter shows up on the next recomposition.
                String nickname = (String) nicknameState.getValue();
                FieldTextStyle textStyle = new FieldTextStyle(junColors.getText(), StyleKt.sp(14), null, null, 0L, null, 0, 0L, 16777212);
                SolidBrush cursorBrush = new SolidBrush(junColors.getPrimary());
                // FieldOptions is built from the fixed arguments 0, 7 and 119.
                FieldOptions keyboardOptions = new FieldOptions(0, 7, 119);
                composer.startReplaceableGroup(19834087);
                ValueCallback onNicknameChange = this.$onNicknameChange;
                // The keyboard-done callback is rebuilt only when onNicknameChange is a different
                // instance. It captures the callback together with the nickname and editing
                // states.
                boolean callbackChanged = composer.changedInstance(onNicknameChange);
                Object rememberedDone = composer.rememberedValue();
                if (callbackChanged || rememberedDone == empty) {
                    rememberedDone = new FieldCallback(onNicknameChange, nicknameState, editingState, 1);
                    composer.updateRememberedValue(rememberedDone);
                }
                ValueCallback onDone = (ValueCallback) rememberedDone;
                composer.endReplaceableGroup();
                // The done callback goes in the first slot of FieldActions, with the other slots
                // left null.
                FieldActions keyboardActions = new FieldActions(onDone, null, null, 62);
                UiModifier fieldWidth = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
                composer.startReplaceableGroup(19822137);
                Object rememberedSetter = composer.rememberedValue();
                // The value setter is remembered with no key: one StateSetter bound to
                // nicknameState is created on first insertion and reused afterwards.
                if (rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(29, nicknameState);
                    composer.updateRememberedValue(rememberedSetter);
                }
                ValueCallback onValueChange = (ValueCallback) rememberedSetter;
                composer.endReplaceableGroup();
                // The field takes the nickname as its value, the remembered setter for edits, the
                // text style, the keyboard options and actions, and a cursor brush in the primary
                // colour.
                TextFields.BasicField(nickname, onValueChange, fieldWidth, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null,
                        null, null, cursorBrush, null, composer, 102236592, 0, 48664);
                composer.startReplaceableGroup(19842522);
                // The placeholder is drawn only while the nickname is blank. It sits in the same
                // TOP_START box after the field, so it overlaps the field's text area and
                // disappears once text is typed.
                if (StringUtils2.isBlank((String) nicknameState.getValue())) {
                    Texts.Text("\u8f93\u5165\u65b0\u6635\u79f0", null, ColorValue.withAlpha(junColors.getSubtext(), 0.5f), StyleKt.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                composer.endReplaceableGroup();
                composer.endNode();
                Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, fieldPadding));
                UiModifier buttonsWidth = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
                // The buttons row spaces its children by 10 units, and both buttons take weight 1,
                // giving two equal halves.
                RowPolicy buttonsPolicy = Rows.rowPolicy(Arrangements.spacedBy(spacing), topAlignment, composer, 6);
                int buttonsKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
                CompositionLocals buttonsLocals = composer.currentLocals();
                UiModifier buttonsModifier = ComposeModifierFactory.modifierOf(composer, buttonsWidth);
                NodeFactory buttonsFactory = NodeSetters.createKey();
                composer.startNode();
                if (composer.inserting()) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), buttonsPolicy);
                ComposeSlotWriter.set(composer, NodeSetters.localsKey(), buttonsLocals);
                KeyHashSetter buttonsHashSetter = NodeSetters.compositeKeyHashKey();
                if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), buttonsKeyHash)) {
                    ComposeHelpers.updateNode(buttonsKeyHash, composer, buttonsKeyHash, buttonsHashSetter);
                }
                ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), buttonsModifier);
                UiModifier cancelWeight = Weights.weight(1.0f);
                composer.startReplaceableGroup(19854846);
                Object rememberedCancel = composer.rememberedValue();
                // The cancel action is created once and bound only to the editing state.
                // Cancelling therefore touches no nickname text and does not call
                // onNicknameChange.
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateAction(2, editingState);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Action onCancel = (Action) rememberedCancel;
                composer.endReplaceableGroup();
                PlaylistSheets.SheetButton("\u53d6\u6d88", false, junColors, cancelWeight, onCancel, composer, 24630);
                UiModifier saveWeight = Weights.weight(1.0f);
                composer.startReplaceableGroup(19858139);
                // Save is rebuilt when onNicknameChange changes instance. It is built from the
                // same three inputs as the keyboard-done callback, so both paths are given the
                // same callback and states.
                boolean saveChanged = composer.changedInstance(onNicknameChange);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    rememberedSave = new SubmitAction(onNicknameChange, nicknameState, editingState, 1);
                    composer.updateRememberedValue(rememberedSave);
                }
                Action onSave = (Action) rememberedSave;
                composer.endReplaceableGroup();
                PlaylistSheets.SheetButton("\u4fdd\u5b58", true, junColors, saveWeight, onSave, composer, 54);
                // These close the buttons row, then the editor column, then the editor's
                // replaceable group, in that order.
                composer.endNode();
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                // This branch is reached only when no nickname edit is in progress. isLoggedIn
                // then picks between the account actions and the login prompt.
                Action onLoginClick = this.$onLoginClick;
                if (isLoggedIn) {
                    composer.startReplaceableGroup(-1223811910);
                    UiModifier actionsWidth = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
                    RowPolicy actionsPolicy = Rows.rowPolicy(start, topAlignment, composer, 0);
                    int actionsKeyHash = ComposeSlotWriter.currentCompositeKeyHash(composer);
                    CompositionLocals actionsLocals = composer.currentLocals();
                    UiModifier actionsModifier = ComposeModifierFactory.modifierOf(composer, actionsWidth);
                    NodeFactory actionsFactory = NodeSetters.createKey();
                    composer.startNode();
                    if (composer.inserting()) {
                        composer.createNode(actionsFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, NodeSetters.measurePolicyKey(), actionsPolicy);
                    ComposeSlotWriter.set(composer, NodeSetters.localsKey(), actionsLocals);
                    KeyHashSetter actionsHashSetter = NodeSetters.compositeKeyHashKey();
                    if (composer.inserting() || !Checks.equalsOrNull(composer.rememberedValue(), actionsKeyHash)) {
                        ComposeHelpers.updateNode(actionsKeyHash, composer, actionsKeyHash, actionsHashSetter);
                    }
                    ComposeSlotWriter.set(composer, NodeSetters.modifierKey(), actionsModifier);
                    UiModifier avatarButtonWeight = Weights.weight(1.0f);
                    composer.startReplaceableGroup(270808462);
                    // Separate from the header's avatar-tap action: it is remembered in its own
                    // group and built with 7 instead of 6, with both rebuilt when avatarPicker
                    // changes.
                    boolean pickerChanged = composer.changed(avatarPicker);
                    Object rememberedAvatar = composer.rememberedValue();
                    if (pickerChanged || rememberedAvatar == empty) {
                        rememberedAvatar = new PickerAction(avatarPicker, 7);
                        composer.updateRememberedValue(rememberedAvatar);
                    }
                    Action changeAvatar = (Action) rememberedAvatar;
                    composer.endReplaceableGroup();
                    JunColors buttonColors = this.$palette;
                    PlaylistSheets.SheetButton("\u66f4\u6362\u5934\u50cf", true, buttonColors, avatarButtonWeight, changeAvatar, composer, 54);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, spacing));
                    UiModifier renameWeight = Weights.weight(1.0f);
                    composer.startReplaceableGroup(270814612);
                    // The rename action is rebuilt when the profile changes. It captures the
                    // profile together with the nickname and editing states, so it can fill the
                    // field and switch to the editor.
                    boolean profileChanged = composer.changed(profile);
                    Object rememberedRename = composer.rememberedValue();
                    if (profileChanged || rememberedRename == empty) {
                        rememberedRename = new ProfileAction(profile, nicknameState, editingState, 23);
                        composer.updateRememberedValue(rememberedRename);
                    }
                    Action startRename = (Action) rememberedRename;
                    composer.endReplaceableGroup();
                    PlaylistSheets.SheetButton("\u4fee\u6539\u6635\u79f0", false, buttonColors, renameWeight, startRename, composer, 54);
                    composer.endNode();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacing));
                    UiModifier securityWidth = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
                    composer.startReplaceableGroup(-455102760);
                    // The account-and-security button forwards to onLoginClick through a
                    // ForwardAction built with 6, rebuilt when the callback instance changes.
                    boolean loginChanged = composer.changedInstance(onLoginClick);
                    Object rememberedSecurity = composer.rememberedValue();
                    if (loginChanged || rememberedSecurity == empty) {
                        rememberedSecurity = new ForwardAction(onLoginClick, 6);
                        composer.updateRememberedValue(rememberedSecurity);
                    }
                    Action openSecurity = (Action) rememberedSecurity;
                    composer.endReplaceableGroup();
                    PlaylistSheets.SheetButton("\u8d26\u53f7\u4e0e\u5b89\u5168", false, this.$palette, securityWidth, openSecurity, composer, 3126);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1223243153);
                    UiModifier loginWidth = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
                    composer.startReplaceableGroup(-455099208);
                    // The logged-out login button also wraps onLoginClick, but in its own group
                    // and built with 7.
                    boolean loginChanged = composer.changedInstance(onLoginClick);
                    Object rememberedLogin = composer.rememberedValue();
                    if (loginChanged || rememberedLogin == empty) {
                        rememberedLogin = new ForwardAction(onLoginClick, 7);
                        composer.updateRememberedValue(rememberedLogin);
                    }
                    Action openLogin = (Action) rememberedLogin;
                    composer.endReplaceableGroup();
                    PlaylistSheets.SheetButton("\u767b\u5f55 / \u6ce8\u518c\u8d26\u53f7", true, this.$palette, loginWidth, openLogin, composer, 3126);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacing));
                    // The hint under the login button uses the subtext colour at 11 sp, with 17 sp
                    // passed in the line-height position.
                    Texts.Text("\u4e0d\u767b\u5f55\u4e5f\u80fd\u542c\u6b4c\u548c\u6536\u85cf\uff0c\u53ea\u662f\u6362\u8bbe\u5907\u540e\u4e0d\u540c\u6b65\u3002",
                            null, junColors.getSubtext(), StyleKt.sp(11), null, null, null, 0L, null, null,
                            StyleKt.sp(17), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                    composer.endReplaceableGroup();
                }
            }
            // The closing 18-unit spacer follows every branch, so the sheet ends with the same
            // bottom gap in all three states.
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
        }
        // The lambda yields UnitValue.VALUE on both the skipped path and the composed path.
        return UnitValue.VALUE;
    }
}
