/*
 * Renders a notice sheet as a Compose lambda: a surfaced column that holds a header row (a glyph
 * badge beside the title and heading), an optional picture, a body panel, an optional details
 * link, a countdown hint and a read button. All content comes from constructor-captured fields.
 * imageState and countdown are read during composition, so a change to either recomposes this
 * lambda. Each layout node is emitted inline with startReusableNode, createNode or useNode, the
 * node setters and a matching endNode, so starts and ends must stay balanced.
 */
package app.playlist;

import android.content.Context;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import theme.Palette;
import theme.SurfaceKind;
import theme.SurfaceModifiers;
import theme.ThemeLocals;
import theme.ThemeValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import AnimationCore.ColorUtils;
import app.ui.core.Alignments;
import app.ui.layout.Arrangements;
import app.ui.layout.WeightModifiers;
import app.ui.shape.RoundedShapes;
import text.Texts;

/**
 * Composable body of arity two (Composer, changed flags) that keeps every sheet input in a final
 * field; the Compose runtime invokes it and gets Unit back.
 */
public final class NoticeSheetContent extends Lambda implements Function2 {
    /**
     * Palette that colours the sheet surface and also supplies textColor and secondaryTextColor
     * for the heading, body, hint and the waiting button label.
     */
    public final Palette notice;
    public final String link;
    /**
     * Passed with link into LinkClickAction; composer.changedInstance on it decides whether that
     * remembered action is rebuilt.
     */
    public final Context appContext;
    /**
     * Packed accent colour used as is by the badge glyph, title, link text and enabled button
     * fill, at 16% alpha for the badge background, and through contentColorFor for the enabled
     * label.
     */
    public final long titleColor;
    public final Function0 onClick;
    /**
     * Selects the badge glyph: "warn" gives "!", "update" gives "↑", and anything else, null
     * included, gives "i", because Intrinsics.areEqual tolerates null.
     */
    public final String type;
    public final String title;
    public final String heading;
    /**
     * State whose value is cast to Bitmap; a null value means no picture row is emitted.
     */
    public final State imageState;
    public final String body;
    /**
     * Seconds left before the read button unlocks; read several times per composition to pick the
     * hint, button fill, enabled flag, label and label colour.
     */
    public final MutableIntState countdown;

    /**
     * super(2) declares the arity of two to the Kotlin Lambda base.
     */
    public NoticeSheetContent(Palette notice, String link, Context appContext, long titleColor, Function0 onClick, String type, String title, String heading, State imageState, String body, MutableIntState countdown) {
        super(2);
        this.notice = notice;
        this.link = link;
        this.appContext = appContext;
        this.titleColor = titleColor;
        this.onClick = onClick;
        this.type = type;
        this.title = title;
        this.heading = heading;
        this.imageState = imageState;
        this.body = body;
        this.countdown = countdown;
    }

    /**
     * Emits the whole sheet tree unless the changed flags allow skipping, and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits are tested; flags 6 give 6 & 3 = 2, so the group is skipped if the
        // composer is skipping, while flags 7 give 3 and force a full emit.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // Base modifier built from Modifier.Companion with 1.0f; it starts the sheet modifier
            // and is rebuilt the same way later for the picture, body, link, hint and button.
            Modifier fullWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
            SurfaceKind surfaceKind = SurfaceKind.SHEET;
            Shape sheetShape = RoundedShapes.of(26);
            // The surface helper gets the full-width base, the SHEET kind, the notice palette and
            // a rounded shape of 26; the outer helper then applies 20. 54 and 56 are the changed
            // and default masks for the surface call.
            Modifier sheetModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(SurfaceModifiers.surface(fullWidth, surfaceKind, this.notice, sheetShape, 0L, null, composer, 54, 56), 20);
            Arrangement.Vertical columnArrangement = Arrangements.top;
            Alignment.Horizontal startAlignment = Alignments.start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            // The key hash and composition locals are captured before the node starts, so they
            // describe this node's position in the tree.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            ComposeUiNode.Companion.getClass();
            // The single node factory taken here creates every layout node in this method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Setters apply the measure policy, the resolved locals, the key hash and the
            // materialized modifier to the node that was just started.
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash, so unchanged recompositions skip the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, columnModifier);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The header row centres its children vertically; mask 48 goes with the alignment
            // argument.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, rowPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, rowModifier);
            // Badge: the base with 40 is clipped to a rounded shape of 13, then filled with the
            // accent at 16% alpha; because the clip already rounds the corners, the fill uses a
            // plain rectangle shape.
            Modifier badgeClip = ClipKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 40), RoundedShapes.of(13));
            long accent = this.titleColor;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier badgeModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(badgeClip, ColorUtils.withAlpha(accent, 0.16f), rectangleShape);
            Alignment center = Alignments.center;
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int badgeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeNodeModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, badgePolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, badgeLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, badgeNodeModifier);
            String str = this.type;
            // For example type "update" draws "↑" in the accent colour with size argument 19.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(Intrinsics.areEqual(str, "warn") ? "!" : Intrinsics.areEqual(str, "update") ? "↑" : "i", null, this.titleColor, D73kwDeJ.A2A3_2.AUXiom(19), null, B0nTB4xN096W.ARJ_2.AID509KSyv6, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.endNode();
            // Gap helper given 12, placed between the badge and the text column.
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 12));
            // A weight of 1.0 lets the text column take the row width left after the badge and the
            // gap.
            Modifier weighted = WeightModifiers.weighted(1.0f);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int textColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, textColumnPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, textColumnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, textColumnModifier);
            // Title line in the accent colour with size argument 11.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(this.title, null, this.titleColor, D73kwDeJ.A2A3_2.AUXiom(11), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            String str2 = this.heading;
            if (DCG.AFcGYzjgBf_9_2.A_VW(str2)) {
                str2 = "公告";
            }
            // Heading in the palette text colour with size argument 17, on a modifier built from
            // 0, 2, 0, 0 and mask 13.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(str2, androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(modifier, 0.0f, 2, 0.0f, 0.0f, 13), this.notice.textColor, D73kwDeJ.A2A3_2.AUXiom(17), null, B0nTB4xN096W.ARJ_2.AID509KSyv6, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            // Closes the text column and then the header row, in that order.
            composer.endNode();
            composer.endNode();
            // Reading the state here subscribes this scope, so a bitmap that arrives later
            // recomposes the sheet and the picture appears.
            Bitmap bitmap = (Bitmap) this.imageState.getValue();
            // The replace group wraps the conditional picture, so its presence or absence does not
            // shift the slot positions of later remembered values.
            composer.startReplaceGroup(-2047349812);
            if (bitmap != null) {
                AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));
                ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                Modifier imageModifier = ClipKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), 140), RoundedShapes.of(14));
                ContentScale contentScale = ContentScale.Companion.getCrop();
                // The picture has a null content description and crop scaling, so it fills the
                // full-width area sized with 140 and clipped to a rounded shape of 14, cutting any
                // overflow.
                A2A3.A2A3_2.A6PeYX2wozEm(imageBitmap, null, imageModifier, contentScale, composer, 24624, 232);
            }
            composer.endReplaceGroup();
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 14));
            // Body panel from the full-width base with bounds 0 and 340 and mask 1, then clipped
            // to a rounded shape of 16, filled with text colour at 3.5% alpha and given 14 on the
            // inside.
            Modifier bodyHeight = androidx.compose.foundation.layout.A3XLSYs_2.AAG2noqd(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), 0.0f, 340, 1);
            Modifier bodyClip = ClipKt.clip(bodyHeight, RoundedShapes.of(16));
            long textColor = this.notice.textColor;
            Modifier bodyModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(bodyClip, ColorUtils.withAlpha(textColor, 0.035f), rectangleShape), 14);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy bodyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bodyNodeModifier = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, bodyPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, bodyLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, bodyNodeModifier);
            // Body text in the palette text colour with size argument 13 and a second size of 21
            // in a later slot; its modifier is built from a composer-derived value.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(this.body, AnhE7M.A3XLSYs_2.AaA0kA4B_bYqmW8T(modifier, AnhE7M.A3XLSYs_2.AWlqa8MaT7Vh4LB(composer)), this.notice.textColor, D73kwDeJ.A2A3_2.AUXiom(13), null, null, null, 0L, null, null, D73kwDeJ.A2A3_2.AUXiom(21), 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            composer.endNode();
            // Replace group around the optional link row, so the slots that follow stay in place
            // whether or not it is emitted.
            composer.startReplaceGroup(-2047316583);
            String link = this.link;
            Object emptySlot = Composer.Companion.getEmpty();
            if (!DCG.AFcGYzjgBf_9_2.A_VW(link)) {
                // Link text size comes from a theme helper given 10 and mask 13.
                long linkSize = B1LvYF.AIdY2vfEuPg_2.A5xzq9(modifier, 10, composer, 13);
                Modifier linkWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
                composer.startReplaceGroup(-2047306151);
                // The interaction source is created only when the slot is empty, so the same
                // instance survives recompositions.
                Object linkRemembered = composer.rememberedValue();
                if (linkRemembered == emptySlot) {
                    linkRemembered = A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer);
                }
                MutableInteractionSource linkInteraction = (MutableInteractionSource) linkRemembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2047304129);
                Context context = this.appContext;
                // The non-short-circuit | makes both changed calls run every time; each one
                // records its argument in the slot table, and skipping one would misalign later
                // slot reads. A change to either value rebuilds the action.
                boolean linkChanged = composer.changedInstance(context) | composer.changed(link);
                Object linkAction = composer.rememberedValue();
                if (linkChanged || linkAction == emptySlot) {
                    // New action holding the current context and link with 0, stored so later
                    // compositions reuse it until an input changes.
                    linkAction = new LinkClickAction(context, link, 0);
                    composer.updateRememberedValue(linkAction);
                }
                composer.endReplaceGroup();
                // "查看详情 →" is made clickable through the remembered interaction source and action,
                // drawn in the accent colour with align(3).
                AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("查看详情 →", androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(linkWidth, linkInteraction, false, (Function0) linkAction, 28), 0.0f, 4, 1), this.titleColor, linkSize, null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, Texts.align(3), 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130512);
            }
            composer.endReplaceGroup();
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));
            MutableIntState countdown = this.countdown;
            // With countdown 5 the helper combines 5 with "请阅读 " and " 秒后点「已读」"; at 0 the fixed
            // completion text is shown.
            String hint = countdown.getIntValue() > 0 ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(countdown.getIntValue(), "请阅读 ", " 秒后点「已读」") : "已阅读完毕，可以关闭了";
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(hint, androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), this.notice.secondaryTextColor, D73kwDeJ.A2A3_2.AUXiom(11), null, null, null, 0L, null, Texts.align(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 10));
            Modifier buttonHeight = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), 46);
            composer.startReplaceGroup(491242874);
            // The fill is text colour at 8% alpha while the countdown is above zero and the full
            // accent at zero, so the button looks inactive until it unlocks.
            Modifier buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(B1LvYF.AIdY2vfEuPg_2.AD6GnFV49O3i(((ThemeValues) composer.consume(ThemeLocals.LocalThemeValues)).source, 0.42f, composer, false, buttonHeight), countdown.getIntValue() > 0 ? ColorUtils.withAlpha(textColor, 0.08f) : this.titleColor, rectangleShape);
            // The read button only becomes clickable once the countdown has reached zero
            boolean readEnabled = countdown.getIntValue() == 0;
            composer.startReplaceGroup(-2047273639);
            // Second interaction source, separate from the link's, remembered in its own group.
            Object buttonRemembered = composer.rememberedValue();
            if (buttonRemembered == emptySlot) {
                buttonRemembered = A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer);
            }
            MutableInteractionSource buttonInteraction = (MutableInteractionSource) buttonRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047270288);
            Function0 callback = this.onClick;
            // The wrapper is rebuilt when the onClick instance changes, so a new callback is never
            // hidden behind a stale remembered action.
            boolean callbackChanged = composer.changed(callback);
            Object buttonAction = composer.rememberedValue();
            if (callbackChanged || buttonAction == emptySlot) {
                // CallbackAction wraps onClick with 10 and is stored for reuse across
                // recompositions.
                buttonAction = new CallbackAction(callback, 10);
                composer.updateRememberedValue(buttonAction);
            }
            composer.endReplaceGroup();
            // readEnabled goes in as the enabled flag, so the remembered action only fires once
            // the countdown reaches zero.
            Modifier buttonModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(buttonBackground, buttonInteraction, readEnabled, (Function0) buttonAction, 24);
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int buttonKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, buttonPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, buttonLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, buttonNodeModifier);
            // With countdown 3 the label comes from the helper with 3, "已读（" and "s）", in
            // secondary text colour; at 0 it reads "已读" in contentColorFor(titleColor), which
            // stands out on the accent fill.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(countdown.getIntValue() > 0 ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(countdown.getIntValue(), "已读（", "s）") : "已读", null, countdown.getIntValue() > 0 ? this.notice.secondaryTextColor : ThemeLocals.contentColorFor(this.titleColor), D73kwDeJ.A2A3_2.AUXiom(14), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Closes the button box, then the outer column; this must stay the last endNode so the
            // node count stays balanced.
            composer.endNode();
            composer.endNode();
        }
        // Both the skipped path and the emitted path end here with Unit.
        return Unit.INSTANCE;
    }
}
