package app.playlist;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.music.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modifiers.SheetModifiers;
import support.Outlines;
import theme.AppColors;
import theme.AppShapes;
import theme.ThemeLocals;
import widgets.DownloadWidgets;

/**
 * Sheet body for the download manager, run as a three-argument function: the sheet receiver, the
 * composer and a change-flag int. Every list, callback and colour is captured once at
 * construction, so a new instance is needed to show new values.
 */
public final class DownloadManagerContent extends Lambda implements Function3 {
    public final Function0 $onDownload;
    public final AppColors $colors;
    public final ArrayList $completedItems;
    public final AbOR9Y.AID509KSyv6_2 $selectedIds;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $selectionMode;
    public final Function1 $onItemToggle;
    public final List $items;
    public final ArrayList $downloadingItems;
    public final ArrayList $failedItems;
    public final long $selectedColor;
    public final Function1 $onDownloadingClick;
    public final AppContext $scope;
    public final Function1 $onFailedClick;
    public final Context $context;
    public final long $downloadTitle;

    /**
     * The fields only keep the arguments; no list is copied here, so later changes to the passed
     * lists show up on the next run of invoke.
     */
    public DownloadManagerContent(AppContext scope, Function0 onDownload, AppColors colors, AbOR9Y.AID509KSyv6_2 selectedIds, List items, long downloadTitle, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 selectionMode, long selectedColor, ArrayList completedItems, Function1 onItemToggle, ArrayList downloadingItems, ArrayList failedItems, Function1 onDownloadingClick, Context context, Function1 onFailedClick) {
        super(3);
        this.$scope = scope;
        this.$onDownload = onDownload;
        this.$colors = colors;
        this.$selectedIds = selectedIds;
        this.$items = items;
        this.$downloadTitle = downloadTitle;
        this.$selectionMode = selectionMode;
        this.$selectedColor = selectedColor;
        this.$completedItems = completedItems;
        this.$onItemToggle = onItemToggle;
        this.$downloadingItems = downloadingItems;
        this.$failedItems = failedItems;
        this.$onDownloadingClick = onDownloadingClick;
        this.$context = context;
        this.$onFailedClick = onFailedClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AN4Bm.APTXQYt7LJZGkZp_2 JunSheet = (AN4Bm.APTXQYt7LJZGkZp_2) obj;
        AWlqa8MaT7Vh4LB.AHGG_JOp_2 ComposerA = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(JunSheet, "$this$JunSheet");
        // With bit 0 clear and bit 4 set, the whole body may be skipped if the composer agrees.
        // For example, i = 16 gives 16 & 17 = 16, so the skip is tried. i = 17 gives 17, so it
        // always redraws.
        if ((i & 17) == 16) {
            if (ComposerA.ATceRbzO()) {
                ComposerA.AaA0kA4B_bYqmW8T();
                return Unit.INSTANCE;
            }
        }
        // The header is drawn before the title row, so the title row and its spacing always sit
        // below it.
        DownloadWidgets.SheetHeader(this.$scope, this.$onDownload, this.$colors.surface, null, 0.0F, ComposerA, 8, 24);
        AcQMMCXYbcDG9.AF1nC6RU8_2 modifier = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
        AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 14));
        // Header row: title on one side, selection controls on the other
        AcQMMCXYbcDG9.AGcnVR5li_2 headerRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
        AN4Bm.A4HFKgPnk9deO_2 headerArrangement = AN4Bm.ABUB2K8mHEys1GoA_2.A6PeYX2wozEm;
        AcQMMCXYbcDG9.A5xzq9_2 verticalAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AIt;
        AN4Bm.Ak_RbY4aeW_2 headerRowPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(headerArrangement, verticalAlignment, ComposerA, 54);
        // The group key hash is read before the row node is created, and is compared again below.
        // Reading it later would tie the node to a different group.
        int headerRowKeyHash = ComposerA.A_VW;
        AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 headerRowLocals = ComposerA.AFK6G99Kuy9e8cSa();
        AcQMMCXYbcDG9.AGcnVR5li_2 headerRowMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(ComposerA, headerRowModifier);
        AqM11VNv4lE2ePVw.AD6GnFV49O3i_2 nodeFactory = AqM11VNv4lE2ePVw.ADB__2.A3BVP3ueHlRw;
        // Each layout node below follows the same order: start the node, create it when inserting
        // or reuse it otherwise, then set the measure policy, the locals, the key hash and the
        // modifier. Changing this order on one node while the others keep it breaks the pairing of
        // starts and ends.
        ComposerA.Ag26t();
        if (ComposerA.A_Lv_E1B) {
            ComposerA.AF1nC6RU8(nodeFactory);
        } else {
            ComposerA.Anbtn5bb9tHKHFC();
        }
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, headerRowPolicy);
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, headerRowLocals);
        AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setKeyHash = AqM11VNv4lE2ePVw.ADB__2.A6PeYX2wozEm;
        // The key hash is written only on first insert or when the stored value differs. This
        // avoids a write on every recomposition.
        if (ComposerA.A_Lv_E1B || !Intrinsics.areEqual(ComposerA.AZxo_7M93jz5(), headerRowKeyHash)) {
            Outlines.applyKeyHash(headerRowKeyHash, ComposerA, headerRowKeyHash, setKeyHash);
        }
        AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setModifier = AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO;
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, setModifier, headerRowMaterialized);
        long titleSize = D73kwDeJ.A2A3_2.AUXiom(20);
        B0nTB4xN096W.ARJ_2 titleWeight = B0nTB4xN096W.ARJ_2.AID509KSyv6;
        AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("下载管理", null, this.$downloadTitle, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199686, 0, 131026);
        // The sentinel that the remembered-value checks compare against. A slot holding it has
        // never been filled, so the action object is built and stored only once.
        AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2 empty = AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3;
        // Selection mode swaps the right side of the header. While selecting, it shows the count
        // and a cancel chip. Otherwise it shows a select-all chip, and only when there are items.
        if (((Boolean) this.$selectionMode.getValue()).booleanValue()) {
            // The group keys passed to AedL5 tell the branches apart. Each branch needs its own
            // key and must close the same number of groups, or the two branches would share slots.
            ComposerA.AedL5(-2095371434);
            AN4Bm.Ak_RbY4aeW_2 selectionRowPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.A2A3, verticalAlignment, ComposerA, 48);
            int selectionRowKeyHash = ComposerA.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 selectionRowLocals = ComposerA.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 selectionRowMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(ComposerA, modifier);
            ComposerA.Ag26t();
            if (ComposerA.A_Lv_E1B) {
                ComposerA.AF1nC6RU8(nodeFactory);
            } else {
                ComposerA.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, selectionRowPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, selectionRowLocals);
            if (ComposerA.A_Lv_E1B || !Intrinsics.areEqual(ComposerA.AZxo_7M93jz5(), selectionRowKeyHash)) {
                Outlines.applyKeyHash(selectionRowKeyHash, ComposerA, selectionRowKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, selectionRowMaterialized);
            // The count comes from the size of $selectedIds on each run, so it follows the set as
            // items are toggled.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(Outlines.concat("已选 ", this.$selectedIds.size()), null, this.$selectedColor, D73kwDeJ.A2A3_2.AUXiom(12), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199680, 0, 131026);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 12));
            ComposerA.AedL5(491242874);
            AcQMMCXYbcDG9.AGcnVR5li_2 cancelBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(SheetModifiers.clipChip(((AppShapes) ComposerA.ADB_(ThemeLocals.LocalShapes)).corner, 0.42f, ComposerA, false, modifier), this.$colors.surface, Ag26t.A_xYUUnTW1n_2.A2A3);
            ComposerA.AedL5(611351316);
            // The cancel action is created once and stays cached. Its captured $selectedIds and
            // $selectionMode are never compared, so it keeps the first instances it received.
            Object rememberedValue = ComposerA.AZxo_7M93jz5();
            if (rememberedValue == empty) {
                rememberedValue = new SelectionStateAction(this.$selectedIds, this.$selectionMode, 3);
                ComposerA.Am8T3mNhu_5cA(rememberedValue);
            }
            ComposerA.AID509KSyv6(false);
            AcQMMCXYbcDG9.AGcnVR5li_2 cancelModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5xzq9(cancelBackground, false, null, (Function0) rememberedValue, 7), 12, 6);
            Aq1RCWpUsY6k.AUAzzGH_2 cancelBoxPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA, false);
            int cancelKeyHash = ComposerA.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 cancelLocals = ComposerA.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 cancelMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(ComposerA, cancelModifier);
            ComposerA.Ag26t();
            if (ComposerA.A_Lv_E1B) {
                ComposerA.AF1nC6RU8(nodeFactory);
            } else {
                ComposerA.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, cancelBoxPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, cancelLocals);
            if (ComposerA.A_Lv_E1B || !Intrinsics.areEqual(ComposerA.AZxo_7M93jz5(), cancelKeyHash)) {
                Outlines.applyKeyHash(cancelKeyHash, ComposerA, cancelKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, cancelMaterialized);
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("取消", null, this.$colors.textPrimary, D73kwDeJ.A2A3_2.AUXiom(12), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199686, 0, 131026);
            // Closes the groups opened for the cancel box, the selection row and the branch in one
            // call. The flags must match the groups opened above.
            SheetModifiers.endGroups(ComposerA, true, true, false);
        } else {
            // With an empty list there is nothing to select. The else branch still opens and
            // closes a group so the group structure stays balanced.
            if (!this.$items.isEmpty()) {
                ComposerA.AedL5(-2094545966);
                ComposerA.AedL5(491242874);
                AcQMMCXYbcDG9.AGcnVR5li_2 selectAllBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(SheetModifiers.clipChip(((AppShapes) ComposerA.ADB_(ThemeLocals.LocalShapes)).corner, 0.42f, ComposerA, false, modifier), this.$colors.surface, Ag26t.A_xYUUnTW1n_2.A2A3);
                ComposerA.AedL5(-1175939262);
                // Same caching rule as the cancel action: built once, and never rebuilt when
                // $selectionMode changes.
                Object rememberedValue2 = ComposerA.AZxo_7M93jz5();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateAction(12, this.$selectionMode);
                    ComposerA.Am8T3mNhu_5cA(rememberedValue2);
                }
                ComposerA.AID509KSyv6(false);
                AcQMMCXYbcDG9.AGcnVR5li_2 selectAllModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5xzq9(selectAllBackground, false, null, (Function0) rememberedValue2, 7), 12, 6);
                Aq1RCWpUsY6k.AUAzzGH_2 selectAllBoxPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA, false);
                int selectAllKeyHash = ComposerA.A_VW;
                AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 selectAllLocals = ComposerA.AFK6G99Kuy9e8cSa();
                AcQMMCXYbcDG9.AGcnVR5li_2 selectAllMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(ComposerA, selectAllModifier);
                ComposerA.Ag26t();
                if (ComposerA.A_Lv_E1B) {
                    ComposerA.AF1nC6RU8(nodeFactory);
                } else {
                    ComposerA.Anbtn5bb9tHKHFC();
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, selectAllBoxPolicy);
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, selectAllLocals);
                if (ComposerA.A_Lv_E1B || !Intrinsics.areEqual(ComposerA.AZxo_7M93jz5(), selectAllKeyHash)) {
                    Outlines.applyKeyHash(selectAllKeyHash, ComposerA, selectAllKeyHash, setKeyHash);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, selectAllMaterialized);
                AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("全选", null, this.$selectedColor, D73kwDeJ.A2A3_2.AUXiom(12), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199686, 0, 131026);
                // The first call ends the select-all box node and the second ends the branch
                // group.
                ComposerA.AID509KSyv6(true);
                ComposerA.AID509KSyv6(false);
            } else {
                ComposerA.AedL5(-2094128892);
                ComposerA.AID509KSyv6(false);
            }
        }
        // Ends the header row opened above, after whichever right-side branch ran.
        ComposerA.AID509KSyv6(true);
        SheetModifiers.spacerThenGroup(modifier, 12, ComposerA, ComposerA, 773348347);
        // Bulk actions, shown only while something is selected
        if (((Boolean) this.$selectionMode.getValue()).booleanValue() && !this.$selectedIds.isEmpty()) {
            AcQMMCXYbcDG9.AGcnVR5li_2 actionsRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
            AN4Bm.Ak_RbY4aeW_2 actionsRowPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.AAG2noqd(8), AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AIdY2vfEuPg, ComposerA, 6);
            int actionsRowKeyHash = ComposerA.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 actionsRowLocals = ComposerA.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 actionsRowMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(ComposerA, actionsRowModifier);
            ComposerA.Ag26t();
            if (ComposerA.A_Lv_E1B) {
                ComposerA.AF1nC6RU8(nodeFactory);
            } else {
                ComposerA.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, actionsRowPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, actionsRowLocals);
            if (ComposerA.A_Lv_E1B || !Intrinsics.areEqual(ComposerA.AZxo_7M93jz5(), actionsRowKeyHash)) {
                Outlines.applyKeyHash(actionsRowKeyHash, ComposerA, actionsRowKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, setModifier, actionsRowMaterialized);
            // Both buttons take weight 1 and a height of 40, so they split the row width evenly.
            // The spacing argument of 8 keeps them apart.
            AcQMMCXYbcDG9.AGcnVR5li_2 selectCompletedWeight = AN4Bm.Am8T3mNhu_5cA_2.A3XLSYs(1.0f);
            AcQMMCXYbcDG9.AGcnVR5li_2 selectCompletedSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(selectCompletedWeight, 40);
            AWlqa8MaT7Vh4LB.B8ZmV4YjUdD_2 shapesLocal = ThemeLocals.LocalShapes;
            ComposerA.AedL5(491242874);
            AcQMMCXYbcDG9.AGcnVR5li_2 selectCompletedBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(SheetModifiers.clipButton(((AppShapes) ComposerA.ADB_(shapesLocal)).corner, 0.42f, ComposerA, false, selectCompletedSize), this.$colors.surface, Ag26t.A_xYUUnTW1n_2.A2A3);
            ComposerA.AedL5(-1175914350);
            // Unlike the header actions, this one is rebuilt when the $completedItems instance
            // changes. A new list is then picked up, but changes made inside the same list
            // instance do not trigger a rebuild.
            boolean completedChanged = ComposerA.AAG2noqd(this.$completedItems);
            Object rememberedValue3 = ComposerA.AZxo_7M93jz5();
            if (completedChanged || rememberedValue3 == empty) {
                rememberedValue3 = new SelectionListAction(this.$completedItems, 8, this.$selectedIds);
                ComposerA.Am8T3mNhu_5cA(rememberedValue3);
            }
            ComposerA.AID509KSyv6(false);
            AcQMMCXYbcDG9.AGcnVR5li_2 selectCompletedModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5xzq9(selectCompletedBackground, false, null, (Function0) rememberedValue3, 7), 8, 0.0f, 2);
            AcQMMCXYbcDG9.A6PeYX2wozEm_2 buttonContentAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AFK6G99Kuy9e8cSa;
            Aq1RCWpUsY6k.AUAzzGH_2 selectCompletedBoxPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(buttonContentAlignment, false);
            int selectCompletedKeyHash = ComposerA.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 selectCompletedLocals = ComposerA.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 selectCompletedMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(ComposerA, selectCompletedModifier);
            ComposerA.Ag26t();
            if (ComposerA.A_Lv_E1B) {
                ComposerA.AF1nC6RU8(nodeFactory);
            } else {
                ComposerA.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, selectCompletedBoxPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, selectCompletedLocals);
            if (ComposerA.A_Lv_E1B || !Intrinsics.areEqual(ComposerA.AZxo_7M93jz5(), selectCompletedKeyHash)) {
                Outlines.applyKeyHash(selectCompletedKeyHash, ComposerA, selectCompletedKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, selectCompletedMaterialized);
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("全选已完成", null, this.$colors.textPrimary, D73kwDeJ.A2A3_2.AUXiom(11), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199686, 0, 131026);
            ComposerA.AID509KSyv6(true);
            AcQMMCXYbcDG9.AGcnVR5li_2 deleteWeight = AN4Bm.Am8T3mNhu_5cA_2.A3XLSYs(1.0f);
            AcQMMCXYbcDG9.AGcnVR5li_2 deleteSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(deleteWeight, 40);
            ComposerA.AedL5(491242874);
            // The delete button uses a fixed colour instead of a theme colour, so it does not
            // follow $colors.
            AcQMMCXYbcDG9.AGcnVR5li_2 deleteBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(SheetModifiers.clipButton(((AppShapes) ComposerA.ADB_(ThemeLocals.LocalShapes)).corner, 0.42f, ComposerA, false, deleteSize), Ag26t.A_xYUUnTW1n_2.A4HFKgPnk9deO(4294962158L), Ag26t.A_xYUUnTW1n_2.A2A3);
            ComposerA.AedL5(-1175892241);
            Function1 function1 = this.$onItemToggle;
            // The delete action is rebuilt whenever the $onItemToggle instance changes. It
            // captures that callback together with $selectedIds.
            boolean toggleChanged = ComposerA.A5xzq9(function1);
            Object rememberedValue4 = ComposerA.AZxo_7M93jz5();
            if (toggleChanged || rememberedValue4 == empty) {
                rememberedValue4 = new SelectionListAction(function1, 9, this.$selectedIds);
                ComposerA.Am8T3mNhu_5cA(rememberedValue4);
            }
            ComposerA.AID509KSyv6(false);
            AcQMMCXYbcDG9.AGcnVR5li_2 deleteModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5xzq9(deleteBackground, false, null, (Function0) rememberedValue4, 7), 8, 0.0f, 2);
            Aq1RCWpUsY6k.AUAzzGH_2 deleteBoxPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(buttonContentAlignment, false);
            int deleteKeyHash = ComposerA.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 deleteLocals = ComposerA.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 deleteMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(ComposerA, deleteModifier);
            ComposerA.Ag26t();
            if (ComposerA.A_Lv_E1B) {
                ComposerA.AF1nC6RU8(nodeFactory);
            } else {
                ComposerA.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, deleteBoxPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, deleteLocals);
            if (ComposerA.A_Lv_E1B || !Intrinsics.areEqual(ComposerA.AZxo_7M93jz5(), deleteKeyHash)) {
                Outlines.applyKeyHash(deleteKeyHash, ComposerA, deleteKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, deleteMaterialized);
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("删除选中", null, Ag26t.A_xYUUnTW1n_2.A4HFKgPnk9deO(4293212469L), D73kwDeJ.A2A3_2.AUXiom(11), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 200070, 0, 131026);
            // The first call ends the delete button node and the second ends the bulk-actions row.
            ComposerA.AID509KSyv6(true);
            ComposerA.AID509KSyv6(true);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));
        }
        // Closes the group opened by spacerThenGroup, whether or not the bulk row was shown.
        ComposerA.AID509KSyv6(false);
        // An empty item list shows the empty state instead of the list, even when the downloading,
        // completed or failed lists are not empty.
        if (this.$items.isEmpty()) {
            ComposerA.AedL5(-1794403309);
            DownloadWidgets.EmptyState(this.$colors, "还没有下载任何歌", "在歌曲行长按 →「下载」，离线也能听。", null, EmptyStateIcon.DISC, null, null, ComposerA, 25008, 104);
            ComposerA.AID509KSyv6(false);
        } else {
            // Scrollable list grouped into downloading, completed and failed sections
            ComposerA.AedL5(-1794124340);
            // The column gets a scroll modifier, so long lists scroll inside the sheet instead of
            // pushing content off screen.
            AcQMMCXYbcDG9.AGcnVR5li_2 listModifier = AnhE7M.A3XLSYs_2.AaA0kA4B_bYqmW8T(modifier, AnhE7M.A3XLSYs_2.AWlqa8MaT7Vh4LB(ComposerA));
            AN4Bm.AOkvtYOYbgxHX6J_2 listPolicy = AN4Bm.AMm_2.A2A3(AN4Bm.ABUB2K8mHEys1GoA_2.A3XLSYs, AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AN4Bm, ComposerA, 0);
            int listKeyHash = ComposerA.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 listLocals = ComposerA.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 listMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(ComposerA, listModifier);
            ComposerA.Ag26t();
            if (ComposerA.A_Lv_E1B) {
                ComposerA.AF1nC6RU8(nodeFactory);
            } else {
                ComposerA.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, listPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, listLocals);
            if (ComposerA.A_Lv_E1B || !Intrinsics.areEqual(ComposerA.AZxo_7M93jz5(), listKeyHash)) {
                Outlines.applyKeyHash(listKeyHash, ComposerA, listKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, listMaterialized);
            // Each section sits in its own group with a fixed key. This keeps one section
            // appearing or vanishing from shifting the slots of the next.
            ComposerA.AedL5(-1175864442);
            // A section and its title are drawn only when its list has entries. For example, three
            // downloading tasks give a title with the count 3 in brackets.
            if (!this.$downloadingItems.isEmpty()) {
                DownloadWidgets.SectionTitle(0, ComposerA, this.$colors, Outlines.withCount(this.$downloadingItems.size(), "进行中 (", ")"));
                for (DownloadTask task : (ArrayList<DownloadTask>) this.$downloadingItems) {
                    // Selection is matched by task id, not by object. A new task object with the
                    // same id stays selected.
                    boolean contains = this.$selectedIds.contains(task.id);
                    // Read for each row, so all rows see the same mode during one run.
                    boolean booleanValue = ((Boolean) this.$selectionMode.getValue()).booleanValue();
                    ComposerA.AedL5(611456310);
                    // The select action for a row is rebuilt whenever the task instance changes.
                    // The last argument, 0, 1 or 2 here, sets the section the action was made for.
                    boolean taskChanged = ComposerA.A5xzq9(task);
                    Object rememberedValue5 = ComposerA.AZxo_7M93jz5();
                    if (taskChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new ItemSelectAction(task, this.$selectedIds, 0);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue5);
                    }
                    Function0 action = (Function0) rememberedValue5;
                    ComposerA.AID509KSyv6(false);
                    ComposerA.AedL5(611458418);
                    // Uses a non-short-circuit OR so both change checks always run. Each check
                    // also records its value, and skipping one would shift the later slots.
                    boolean clickChanged = ComposerA.A5xzq9(this.$onDownloadingClick) | ComposerA.A5xzq9(task);
                    Object rememberedValue6 = ComposerA.AZxo_7M93jz5();
                    if (clickChanged || rememberedValue6 == empty) {
                        rememberedValue6 = new ItemCallbackAction(this.$onDownloadingClick, task, 0);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue6);
                    }
                    Function0 action2 = (Function0) rememberedValue6;
                    ComposerA.AID509KSyv6(false);
                    // Downloading rows pass no share or retry actions, only select and click.
                    DownloadWidgets.DownloadRow(task, this.$colors, contains, booleanValue, action, action2, null, null, null, ComposerA, 0, 448);
                    AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
                }
            }
            ComposerA.AID509KSyv6(false);
            ComposerA.AedL5(-1175842271);
            if (!this.$completedItems.isEmpty()) {
                DownloadWidgets.SectionTitle(0, ComposerA, this.$colors, Outlines.withCount(this.$completedItems.size(), "已完成 (", ")"));
                for (DownloadTask task : (ArrayList<DownloadTask>) this.$completedItems) {
                    boolean contains2 = this.$selectedIds.contains(task.id);
                    boolean booleanValue2 = ((Boolean) this.$selectionMode.getValue()).booleanValue();
                    ComposerA.AedL5(611478230);
                    boolean taskChanged = ComposerA.A5xzq9(task);
                    Object rememberedValue7 = ComposerA.AZxo_7M93jz5();
                    if (taskChanged || rememberedValue7 == empty) {
                        rememberedValue7 = new ItemSelectAction(task, this.$selectedIds, 1);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue7);
                    }
                    Function0 action3 = (Function0) rememberedValue7;
                    ComposerA.AID509KSyv6(false);
                    ComposerA.AedL5(611480338);
                    // Same callback as the downloading section, with a different tag.
                    boolean clickChanged = ComposerA.A5xzq9(this.$onDownloadingClick) | ComposerA.A5xzq9(task);
                    Object rememberedValue8 = ComposerA.AZxo_7M93jz5();
                    if (clickChanged || rememberedValue8 == empty) {
                        rememberedValue8 = new ItemCallbackAction(this.$onDownloadingClick, task, 1);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue8);
                    }
                    Function0 action4 = (Function0) rememberedValue8;
                    ComposerA.AID509KSyv6(false);
                    ComposerA.AedL5(611482315);
                    // The two share actions differ only by their last argument. Each depends on
                    // both $context and the task, so switching context rebuilds them.
                    boolean firstShareChanged = ComposerA.AAG2noqd(this.$context) | ComposerA.A5xzq9(task);
                    Object rememberedValue9 = ComposerA.AZxo_7M93jz5();
                    if (firstShareChanged || rememberedValue9 == empty) {
                        rememberedValue9 = new FileShareAction(this.$context, task, 0);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue9);
                    }
                    Function0 action5 = (Function0) rememberedValue9;
                    ComposerA.AID509KSyv6(false);
                    ComposerA.AedL5(611485022);
                    boolean secondShareChanged = ComposerA.AAG2noqd(this.$context) | ComposerA.A5xzq9(task);
                    Object rememberedValue10 = ComposerA.AZxo_7M93jz5();
                    if (secondShareChanged || rememberedValue10 == empty) {
                        rememberedValue10 = new FileShareAction(this.$context, task, 1);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue10);
                    }
                    Function0 action6 = (Function0) rememberedValue10;
                    ComposerA.AID509KSyv6(false);
                    // Completed rows are the only ones given both share actions.
                    DownloadWidgets.DownloadRow(task, this.$colors, contains2, booleanValue2, action3, action4, action5, action6, null, ComposerA, 0, 256);
                    AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
                }
            }
            ComposerA.AID509KSyv6(false);
            ComposerA.AedL5(-1175815435);
            if (!this.$failedItems.isEmpty()) {
                DownloadWidgets.SectionTitle(0, ComposerA, this.$colors, Outlines.withCount(this.$failedItems.size(), "失败 (", ")"));
                for (DownloadTask task : (ArrayList<DownloadTask>) this.$failedItems) {
                    boolean contains3 = this.$selectedIds.contains(task.id);
                    boolean booleanValue3 = ((Boolean) this.$selectionMode.getValue()).booleanValue();
                    ComposerA.AedL5(611504854);
                    boolean taskChanged = ComposerA.A5xzq9(task);
                    Object rememberedValue11 = ComposerA.AZxo_7M93jz5();
                    if (taskChanged || rememberedValue11 == empty) {
                        rememberedValue11 = new ItemSelectAction(task, this.$selectedIds, 2);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue11);
                    }
                    Function0 action7 = (Function0) rememberedValue11;
                    ComposerA.AID509KSyv6(false);
                    ComposerA.AedL5(611506962);
                    boolean clickChanged = ComposerA.A5xzq9(this.$onDownloadingClick) | ComposerA.A5xzq9(task);
                    Object rememberedValue12 = ComposerA.AZxo_7M93jz5();
                    if (clickChanged || rememberedValue12 == empty) {
                        rememberedValue12 = new ItemCallbackAction(this.$onDownloadingClick, task, 2);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue12);
                    }
                    Function0 action8 = (Function0) rememberedValue12;
                    ComposerA.AID509KSyv6(false);
                    ComposerA.AedL5(611508913);
                    // The retry-style action uses $onFailedClick, so failed rows get a third
                    // callback the other sections do not have.
                    boolean failedClickChanged = ComposerA.A5xzq9(this.$onFailedClick) | ComposerA.A5xzq9(task);
                    Object rememberedValue13 = ComposerA.AZxo_7M93jz5();
                    if (failedClickChanged || rememberedValue13 == empty) {
                        rememberedValue13 = new ItemCallbackAction(this.$onFailedClick, task, 3);
                        ComposerA.Am8T3mNhu_5cA(rememberedValue13);
                    }
                    Function0 action9 = (Function0) rememberedValue13;
                    ComposerA.AID509KSyv6(false);
                    // Failed rows pass the extra action in the last slot, with no share actions.
                    DownloadWidgets.DownloadRow(task, this.$colors, contains3, booleanValue3, action7, action8, null, null, action9, ComposerA, 0, 192);
                    AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
                }
            }
            // Closes the last section group, the list column and the list branch group together.
            SheetModifiers.endGroups(ComposerA, false, true, false);
        }
        return Unit.INSTANCE;
    }
}
