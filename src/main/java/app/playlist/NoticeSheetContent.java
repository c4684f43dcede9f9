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

/**
 * Content lambda for the notice sheet, called with the composer and its change flags. The read
 * button stays disabled while the countdown is above zero, so the user has to wait before
 * confirming.
 */
public final class NoticeSheetContent extends Lambda implements Function2 {
    public final Palette notice;
    public final String link;
    public final Context appContext;
    public final long titleColor;
    public final Function0 onClick;
    public final String type;
    public final String title;
    public final String heading;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 imageState;
    public final String body;
    public final AWlqa8MaT7Vh4LB.AgOclPtt_2 countdown;

    public NoticeSheetContent(Palette notice, String link, Context appContext, long titleColor, Function0 onClick, String type, String title, String heading, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 imageState, String body, AWlqa8MaT7Vh4LB.AgOclPtt_2 countdown) {
        // The arity of 2 matches invoke(composer, flags).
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) obj;
        // If the low two flag bits equal 2, no input has changed. When the composer also allows
        // skipping, the previous output is reused and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            // This base modifier is the start of every chain below. Each chain adds sizes, clips
            // and padding to a fresh copy of it.
            AcQMMCXYbcDG9.AF1nC6RU8_2 modifier = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
            AcQMMCXYbcDG9.AGcnVR5li_2 fullWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
            SurfaceKind surfaceKind = SurfaceKind.SHEET;
            ARJ.A4HFKgPnk9deO_2 sheetShape = ARJ.A5ZsP1af2Xmdx_2.A2A3(26);
            // The sheet has 26-unit corners and 20 units of inner padding, and spans the full
            // width.
            AcQMMCXYbcDG9.AGcnVR5li_2 sheetModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(SurfaceModifiers.surface(fullWidth, surfaceKind, this.notice, sheetShape, 0L, null, composer, 54, 56), 20);
            AN4Bm.A3XLSYs_2 columnArrangement = AN4Bm.ABUB2K8mHEys1GoA_2.A3XLSYs;
            AcQMMCXYbcDG9.A5ZsP1af2Xmdx_2 startAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AN4Bm;
            AN4Bm.AOkvtYOYbgxHX6J_2 columnPolicy = AN4Bm.AMm_2.A2A3(columnArrangement, startAlignment, composer, 0);
            // Each layout node captures the composer's key hash, its locals and the resolved
            // modifier before it opens. That way the values belong to the node being built and not
            // to an inner one.
            int keyHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 localMap = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 columnModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, sheetModifier);
            AqM11VNv4lE2ePVw.AF1nC6RU8_2.A3BVP3ueHlRw.getClass();
            AqM11VNv4lE2ePVw.AD6GnFV49O3i_2 nodeFactory = AqM11VNv4lE2ePVw.ADB__2.A3BVP3ueHlRw;
            composer.Ag26t();
            // On first composition a new node is created from the factory. On later passes the
            // existing node is reused and only its properties are updated.
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setPolicy = AqM11VNv4lE2ePVw.ADB__2.A5xzq9;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, columnPolicy);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setLocalMap = AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, localMap);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setKeyHash = AqM11VNv4lE2ePVw.ADB__2.A6PeYX2wozEm;
            // The key hash is written only on insertion or when the stored value differs. This
            // avoids a redundant update on every recomposition.
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), keyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(keyHash, composer, keyHash, setKeyHash);
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setModifier = AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, columnModifier);
            AcQMMCXYbcDG9.A5xzq9_2 centerVertically = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AIt;
            // The header row centres the badge and the text column vertically.
            AN4Bm.Ak_RbY4aeW_2 rowPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.A2A3, centerVertically, composer, 48);
            int rowKeyHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 rowLocalMap = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 rowModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, modifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, rowPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, rowLocalMap);
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), rowKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, rowModifier);
            // The badge is a 40-unit square clipped to 13-unit corners.
            AcQMMCXYbcDG9.AGcnVR5li_2 badgeClip = D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 40), ARJ.A5ZsP1af2Xmdx_2.A2A3(13));
            long accent = this.titleColor;
            Ag26t.A_wQ_2 rectangleShape = Ag26t.A_xYUUnTW1n_2.A2A3;
            // The badge background is the accent colour at 16% alpha, so the glyph in full accent
            // colour stays readable on it.
            AcQMMCXYbcDG9.AGcnVR5li_2 badgeModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(badgeClip, Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(accent, 0.16f), rectangleShape);
            AcQMMCXYbcDG9.A6PeYX2wozEm_2 center = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AFK6G99Kuy9e8cSa;
            Aq1RCWpUsY6k.AUAzzGH_2 badgePolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(center, false);
            int badgeKeyHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 badgeLocalMap = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 badgeNodeModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, badgeModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, badgePolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, badgeLocalMap);
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), badgeKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, badgeNodeModifier);
            String str = this.type;
            // The glyph depends on the type: "warn" gives "!", "update" gives "↑", and any other
            // value, including null, gives "i". areEqual is null-safe, so a null type does not
            // throw.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(Intrinsics.areEqual(str, "warn") ? "!" : Intrinsics.areEqual(str, "update") ? "↑" : "i", null, this.titleColor, D73kwDeJ.A2A3_2.AUXiom(19), null, B0nTB4xN096W.ARJ_2.AID509KSyv6, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // This closes the badge box. Every node opened with Ag26t must be closed in reverse
            // order, or the composer's group structure breaks.
            composer.AID509KSyv6(true);
            // A 12-unit gap separates the badge from the text.
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 12));
            // A weight of 1 makes the text column take the rest of the row width after the badge
            // and the gap.
            AcQMMCXYbcDG9.AGcnVR5li_2 weighted = AN4Bm.Am8T3mNhu_5cA_2.A3XLSYs(1.0f);
            AN4Bm.AOkvtYOYbgxHX6J_2 textColumnPolicy = AN4Bm.AMm_2.A2A3(columnArrangement, startAlignment, composer, 0);
            int textColumnKeyHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 textColumnLocalMap = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 textColumnModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, weighted);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, textColumnPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, textColumnLocalMap);
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), textColumnKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, textColumnModifier);
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(this.title, null, this.titleColor, D73kwDeJ.A2A3_2.AUXiom(11), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            String str2 = this.heading;
            // When this check holds for the heading, a fixed default heading is shown instead.
            if (DCG.AFcGYzjgBf_9_2.A_VW(str2)) {
                str2 = "公告";
            }
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(str2, androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(modifier, 0.0f, 2, 0.0f, 0.0f, 13), this.notice.textColor, D73kwDeJ.A2A3_2.AUXiom(17), null, B0nTB4xN096W.ARJ_2.AID509KSyv6, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            // The first call closes the text column and the second closes the header row. This
            // order has to mirror the opens above.
            composer.AID509KSyv6(true);
            composer.AID509KSyv6(true);
            // The bitmap is read from the image state on every pass. It stays null until an image
            // is available, and then this content recomposes.
            Bitmap bitmap = (Bitmap) this.imageState.getValue();
            // The optional image is wrapped in its own group. This keeps the slot positions after
            // it stable whether or not the bitmap is present.
            composer.AedL5(-2047349812);
            if (bitmap != null) {
                AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));
                Ag26t.A6PeYX2wozEm_2 imageBitmap = new Ag26t.A6PeYX2wozEm_2(bitmap);
                // The image fills the width at a fixed 140-unit height, with 14-unit rounded
                // corners.
                AcQMMCXYbcDG9.AGcnVR5li_2 imageModifier = D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), 140), ARJ.A5ZsP1af2Xmdx_2.A2A3(14));
                Aq1RCWpUsY6k.AVDGxpt_2 contentScale = Aq1RCWpUsY6k.ABUB2K8mHEys1GoA_2.A2A3;
                A2A3.A2A3_2.A6PeYX2wozEm(imageBitmap, null, imageModifier, contentScale, composer, 24624, 232);
            }
            // This closes the image group. It must run on both branches, including when the bitmap
            // is null.
            composer.AID509KSyv6(false);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 14));
            // The body area is capped at 340 units of height, so a long body cannot push the
            // button off the sheet.
            AcQMMCXYbcDG9.AGcnVR5li_2 bodyHeight = androidx.compose.foundation.layout.A3XLSYs_2.AAG2noqd(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), 0.0f, 340, 1);
            AcQMMCXYbcDG9.AGcnVR5li_2 bodyClip = D73kwDeJ.A2A3_2.AID509KSyv6(bodyHeight, ARJ.A5ZsP1af2Xmdx_2.A2A3(16));
            long textColor = this.notice.textColor;
            // The body background is the text colour at 3.5% alpha, inside 14 units of padding.
            AcQMMCXYbcDG9.AGcnVR5li_2 bodyModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(bodyClip, Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(textColor, 0.035f), rectangleShape), 14);
            AcQMMCXYbcDG9.A6PeYX2wozEm_2 topStart = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA;
            Aq1RCWpUsY6k.AUAzzGH_2 bodyPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(topStart, false);
            int bodyKeyHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 bodyLocalMap = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 bodyNodeModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, bodyModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, bodyPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, bodyLocalMap);
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), bodyKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, bodyNodeModifier);
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(this.body, AnhE7M.A3XLSYs_2.AaA0kA4B_bYqmW8T(modifier, AnhE7M.A3XLSYs_2.AWlqa8MaT7Vh4LB(composer)), this.notice.textColor, D73kwDeJ.A2A3_2.AUXiom(13), null, null, null, 0L, null, null, D73kwDeJ.A2A3_2.AUXiom(21), 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            composer.AID509KSyv6(true);
            // The link part is grouped separately so that it can appear or disappear without
            // shifting later slots.
            composer.AedL5(-2047316583);
            String link = this.link;
            AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2 emptySlot = AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3;
            // The link row is skipped under the same check that replaces a missing heading.
            if (!DCG.AFcGYzjgBf_9_2.A_VW(link)) {
                long linkSize = B1LvYF.AIdY2vfEuPg_2.A5xzq9(modifier, 10, composer, 13);
                AcQMMCXYbcDG9.AGcnVR5li_2 linkWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
                composer.AedL5(-2047306151);
                Object linkRemembered = composer.AZxo_7M93jz5();
                // The interaction source is created only when the slot is still empty, so it
                // survives recomposition.
                if (linkRemembered == emptySlot) {
                    linkRemembered = A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer);
                }
                AMm.AF1nC6RU8_2 linkInteraction = (AMm.AF1nC6RU8_2) linkRemembered;
                composer.AID509KSyv6(false);
                composer.AedL5(-2047304129);
                Context context = this.appContext;
                // Both checks are always evaluated, with a non-short-circuit OR, so the composer
                // records both inputs. The click action is rebuilt only when the context or the
                // link changes.
                boolean linkChanged = composer.AAG2noqd(context) | composer.A5xzq9(link);
                Object linkAction = composer.AZxo_7M93jz5();
                if (linkChanged || linkAction == emptySlot) {
                    linkAction = new LinkClickAction(context, link, 0);
                    composer.Am8T3mNhu_5cA(linkAction);
                }
                composer.AID509KSyv6(false);
                AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("查看详情 →", androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(linkWidth, linkInteraction, false, (Function0) linkAction, 28), 0.0f, 4, 1), this.titleColor, linkSize, null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, new B67.A6PeYX2wozEm_2(3), 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130512);
            }
            // This closes the link group on both paths.
            composer.AID509KSyv6(false);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));
            AWlqa8MaT7Vh4LB.AgOclPtt_2 countdown = this.countdown;
            // While seconds remain, the hint shows the count, for example 5 produces "请阅读 5
            // 秒后点「已读」". At zero, a completion message is shown instead.
            String hint = countdown.ADB_() > 0 ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(countdown.ADB_(), "请阅读 ", " 秒后点「已读」") : "已阅读完毕，可以关闭了";
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(hint, androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), this.notice.secondaryTextColor, D73kwDeJ.A2A3_2.AUXiom(11), null, null, null, 0L, null, new B67.A6PeYX2wozEm_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 10));
            AcQMMCXYbcDG9.AGcnVR5li_2 buttonHeight = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f), 46);
            composer.AedL5(491242874);
            // While counting down, the button is a faint 8% tint of the text colour. At zero, it
            // switches to the solid accent colour.
            AcQMMCXYbcDG9.AGcnVR5li_2 buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(B1LvYF.AIdY2vfEuPg_2.AD6GnFV49O3i(((ThemeValues) composer.ADB_(ThemeLocals.LocalThemeValues)).source, 0.42f, composer, false, buttonHeight), countdown.ADB_() > 0 ? Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(textColor, 0.08f) : this.titleColor, rectangleShape);
            // The read button only becomes clickable once the countdown has reached zero
            boolean readEnabled = countdown.ADB_() == 0;
            composer.AedL5(-2047273639);
            Object buttonRemembered = composer.AZxo_7M93jz5();
            // This is a remembered interaction source for the button, created once per slot.
            if (buttonRemembered == emptySlot) {
                buttonRemembered = A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer);
            }
            AMm.AF1nC6RU8_2 buttonInteraction = (AMm.AF1nC6RU8_2) buttonRemembered;
            composer.AID509KSyv6(false);
            composer.AedL5(-2047270288);
            Function0 callback = this.onClick;
            // The click action is reused until the onClick callback changes. A new instance on
            // every pass would make the clickable modifier look changed each time.
            boolean callbackChanged = composer.A5xzq9(callback);
            Object buttonAction = composer.AZxo_7M93jz5();
            if (callbackChanged || buttonAction == emptySlot) {
                buttonAction = new CallbackAction(callback, 10);
                composer.Am8T3mNhu_5cA(buttonAction);
            }
            composer.AID509KSyv6(false);
            // The enabled flag here is what blocks clicks during the countdown. The action itself
            // does not check the countdown.
            AcQMMCXYbcDG9.AGcnVR5li_2 buttonModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(buttonBackground, buttonInteraction, readEnabled, (Function0) buttonAction, 24);
            Aq1RCWpUsY6k.AUAzzGH_2 buttonPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(center, false);
            int buttonKeyHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 buttonLocalMap = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 buttonNodeModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, buttonModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setPolicy, buttonPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, buttonLocalMap);
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), buttonKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, buttonNodeModifier);
            // While counting down, the label shows the remaining seconds, for example 3 gives
            // "已读（3s）", in the secondary colour. At zero it reads "已读", in the content colour that
            // contrasts with the accent background.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(countdown.ADB_() > 0 ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(countdown.ADB_(), "已读（", "s）") : "已读", null, countdown.ADB_() > 0 ? this.notice.secondaryTextColor : ThemeLocals.contentColorFor(this.titleColor), D73kwDeJ.A2A3_2.AUXiom(14), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The first call closes the button box and the second closes the outer sheet column.
            composer.AID509KSyv6(true);
            composer.AID509KSyv6(true);
        }
        return Unit.INSTANCE;
    }
}
