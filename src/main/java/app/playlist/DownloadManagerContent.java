/*
 * Builds the content of a download-management sheet as a Compose lambda that runs inside a
 * ColumnScope. It draws a sheet header, then a title row whose right side is either a select-all
 * chip or, in selection mode, a selected-count label and a cancel chip. A bulk-action row appears
 * while anything is selected, followed by either an empty-state message or sections of
 * downloading, completed and failed tasks. Two state objects drive most of the branching:
 * $selectionMode and $selectedIds. Every click action is kept in a composer slot and rebuilt only
 * when its change keys report a new value, so each start call on the composer must meet its
 * matching end call.
 */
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.core.Alignments;
import app.ui.layout.Arrangements;
import app.ui.layout.WeightModifiers;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the values captured from the enclosing composable as public final fields, so invoke can
 * read them on every recomposition without any other shared state.
 */
public final class DownloadManagerContent extends Lambda implements Function3 {
    public final Function0 $onDownload;
    public final AppColors $colors;
    /**
     * Completed tasks: they are listed in their own section and are the source of the
     * select-completed action.
     */
    public final ArrayList $completedItems;
    /**
     * Ids of the checked tasks. Rows test membership by taskId, and the count label and the
     * bulk-action row both depend on its size.
     */
    public final SnapshotStateList $selectedIds;
    /**
     * Boolean flag, read through getValue, that switches the title row between the select-all chip
     * and the count and cancel controls, and that gates the bulk-action row.
     */
    public final MutableState $selectionMode;
    public final Function1 $onItemToggle;
    /**
     * Decides only whether the empty state or the section list is drawn, and whether the
     * select-all chip appears. The three section lists are separate inputs, so a non-empty $items
     * with three empty lists draws no sections at all.
     */
    public final List $items;
    public final ArrayList $downloadingItems;
    public final ArrayList $failedItems;
    public final long $selectedColor;
    public final Function1 $onDownloadingClick;
    public final CoroutineScope $scope;
    public final Function1 $onFailedClick;
    public final Context $context;
    public final long $downloadTitle;

    /**
     * Parameters arrive in a different order from the field declarations. For example, scope comes
     * first here but is declared near the end. Callers must follow this signature, not the field
     * order.
     */
    public DownloadManagerContent(CoroutineScope scope, Function0 onDownload, AppColors colors, SnapshotStateList selectedIds, List items, long downloadTitle, MutableState selectionMode, long selectedColor, ArrayList completedItems, Function1 onItemToggle, ArrayList downloadingItems, ArrayList failedItems, Function1 onDownloadingClick, Context context, Function1 onFailedClick) {
        // Arity 3 matches invoke(receiver scope, Composer, change flags) from Function3.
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
        // The three untyped arguments are cast in the fixed order the Function3 caller supplies:
        // the column receiver, the composer and the packed change flags.
        ColumnScope JunSheet = (ColumnScope) obj;
        Composer ComposerA = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // Throws at once if the column receiver is null, before any composer group is opened.
        Intrinsics.checkNotNullParameter(JunSheet, "$this$JunSheet");
        // Masks bits 1 and 16 of the flags. Only when the result is exactly 16 (for example i = 16
        // gives 16 & 17 = 16) and the composer reports skipping does the lambda skip its whole
        // group. With i = 17 the result is 17, so the body always runs.
        if ((i & 17) == 16) {
            if (ComposerA.getSkipping()) {
                ComposerA.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The sheet header receives the coroutine scope, the onDownload callback and the theme
        // surface color. The trailing 8 and 24 are passed through unchanged.
        DownloadWidgets.SheetHeader(this.$scope, this.$onDownload, this.$colors.surface, null, 0.0F, ComposerA, 8, 24);
        Modifier modifier = Modifier.Companion;
        AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 14));
        // Header row: title on one side, selection controls on the other
        Modifier headerRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
        Arrangement.Horizontal headerArrangement = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical verticalAlignment = Alignments.centerVertically;
        // SpaceBetween with vertical centering places the title at the start of the row and
        // whichever control branch is composed below at its end.
        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(headerArrangement, verticalAlignment, ComposerA, 54);
        int headerRowKeyHash = ComposerA.getCompoundKeyHash();
        CompositionLocalMap headerRowLocals = ComposerA.getCurrentCompositionLocalMap();
        Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(ComposerA, headerRowModifier);
        // One node factory is fetched here and reused by every layout node this lambda creates.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Each layout node follows the same sequence: open a reusable node, create it when
        // inserting or reuse it otherwise, apply the measure policy, composition locals, key hash
        // and modifier, and later close it with a matching endNode.
        ComposerA.startReusableNode();
        if (ComposerA.getInserting()) {
            ComposerA.createNode(nodeFactory);
        } else {
            ComposerA.useNode();
        }
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, headerRowPolicy);
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, headerRowLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when the stored value differs, which
        // avoids a redundant set on every recomposition.
        if (ComposerA.getInserting() || !Intrinsics.areEqual(ComposerA.rememberedValue(), headerRowKeyHash)) {
            Outlines.applyKeyHash(headerRowKeyHash, ComposerA, headerRowKeyHash, setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, setModifier, headerRowMaterialized);
        long titleSize = D73kwDeJ.A2A3_2.AUXiom(20);
        FontWeight titleWeight = B0nTB4xN096W.ARJ_2.AID509KSyv6;
        // Title text in the $downloadTitle color. Its size comes from the value 20 and its weight
        // from titleWeight; the other arguments keep their defaults.
        AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("下载管理", null, this.$downloadTitle, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199686, 0, 131026);
        // Sentinel the composer returns for a slot that has never been written; each remember
        // block below compares against it.
        Object empty = Composer.Companion.getEmpty();
        // Reading the MutableState here subscribes this composition to it, so toggling selection
        // mode recomposes the title row.
        if (((Boolean) this.$selectionMode.getValue()).booleanValue()) {
            // The two branches use distinct replace-group keys, so switching modes replaces the
            // controls instead of trying to reuse the other branch's slots.
            ComposerA.startReplaceGroup(-2095371434);
            MeasurePolicy selectionRowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, ComposerA, 48);
            int selectionRowKeyHash = ComposerA.getCompoundKeyHash();
            CompositionLocalMap selectionRowLocals = ComposerA.getCurrentCompositionLocalMap();
            Modifier selectionRowMaterialized = ComposedModifierKt.materializeModifier(ComposerA, modifier);
            ComposerA.startReusableNode();
            if (ComposerA.getInserting()) {
                ComposerA.createNode(nodeFactory);
            } else {
                ComposerA.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, selectionRowPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, selectionRowLocals);
            if (ComposerA.getInserting() || !Intrinsics.areEqual(ComposerA.rememberedValue(), selectionRowKeyHash)) {
                Outlines.applyKeyHash(selectionRowKeyHash, ComposerA, selectionRowKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, selectionRowMaterialized);
            // Count label built from the text "已选 " and the current size of $selectedIds. Reading
            // the size subscribes to the snapshot list, so the label updates as ids are added or
            // removed.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(Outlines.concat("已选 ", this.$selectedIds.size()), null, this.$selectedColor, D73kwDeJ.A2A3_2.AUXiom(12), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199680, 0, 131026);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 12));
            ComposerA.startReplaceGroup(491242874);
            // The cancel chip's background is clipped with the theme corner from LocalShapes and
            // filled with the surface color.
            Modifier cancelBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(SheetModifiers.clipChip(((AppShapes) ComposerA.consume(ThemeLocals.LocalShapes)).corner, 0.42f, ComposerA, false, modifier), this.$colors.surface, RectangleShapeKt.getRectangleShape());
            ComposerA.startReplaceGroup(611351316);
            Object rememberedValue = ComposerA.rememberedValue();
            // The cancel action is created only when the slot is empty and has no change key. It
            // keeps the $selectedIds and $selectionMode instances from first composition, even if
            // later compositions pass different ones.
            if (rememberedValue == empty) {
                rememberedValue = new SelectionStateAction(this.$selectedIds, this.$selectionMode, 3);
                ComposerA.updateRememberedValue(rememberedValue);
            }
            ComposerA.endReplaceGroup();
            // The cached action becomes the click handler of the chip; the value 12 and the value
            // 6 are then applied around it.
            Modifier cancelModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5xzq9(cancelBackground, false, null, (Function0) rememberedValue, 7), 12, 6);
            MeasurePolicy cancelBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int cancelKeyHash = ComposerA.getCompoundKeyHash();
            CompositionLocalMap cancelLocals = ComposerA.getCurrentCompositionLocalMap();
            Modifier cancelMaterialized = ComposedModifierKt.materializeModifier(ComposerA, cancelModifier);
            ComposerA.startReusableNode();
            if (ComposerA.getInserting()) {
                ComposerA.createNode(nodeFactory);
            } else {
                ComposerA.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, cancelBoxPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, cancelLocals);
            if (ComposerA.getInserting() || !Intrinsics.areEqual(ComposerA.rememberedValue(), cancelKeyHash)) {
                Outlines.applyKeyHash(cancelKeyHash, ComposerA, cancelKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, cancelMaterialized);
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("取消", null, this.$colors.textPrimary, D73kwDeJ.A2A3_2.AUXiom(12), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199686, 0, 131026);
            SheetModifiers.endGroups(ComposerA, true, true, false);
        } else {
            // The select-all chip appears only when there is at least one item. The empty else
            // group keeps the group sequence steady when the list is empty.
            if (!this.$items.isEmpty()) {
                ComposerA.startReplaceGroup(-2094545966);
                ComposerA.startReplaceGroup(491242874);
                Modifier selectAllBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(SheetModifiers.clipChip(((AppShapes) ComposerA.consume(ThemeLocals.LocalShapes)).corner, 0.42f, ComposerA, false, modifier), this.$colors.surface, RectangleShapeKt.getRectangleShape());
                ComposerA.startReplaceGroup(-1175939262);
                Object rememberedValue2 = ComposerA.rememberedValue();
                // As with cancel, this action is built once from $selectionMode with no change key
                // and reused on every later pass.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateAction(12, this.$selectionMode);
                    ComposerA.updateRememberedValue(rememberedValue2);
                }
                ComposerA.endReplaceGroup();
                Modifier selectAllModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5xzq9(selectAllBackground, false, null, (Function0) rememberedValue2, 7), 12, 6);
                MeasurePolicy selectAllBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                int selectAllKeyHash = ComposerA.getCompoundKeyHash();
                CompositionLocalMap selectAllLocals = ComposerA.getCurrentCompositionLocalMap();
                Modifier selectAllMaterialized = ComposedModifierKt.materializeModifier(ComposerA, selectAllModifier);
                ComposerA.startReusableNode();
                if (ComposerA.getInserting()) {
                    ComposerA.createNode(nodeFactory);
                } else {
                    ComposerA.useNode();
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, selectAllBoxPolicy);
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, selectAllLocals);
                if (ComposerA.getInserting() || !Intrinsics.areEqual(ComposerA.rememberedValue(), selectAllKeyHash)) {
                    Outlines.applyKeyHash(selectAllKeyHash, ComposerA, selectAllKeyHash, setKeyHash);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, selectAllMaterialized);
                // Select-all text uses $selectedColor, the same color as the count label in the
                // other branch.
                AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("全选", null, this.$selectedColor, D73kwDeJ.A2A3_2.AUXiom(12), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199686, 0, 131026);
                ComposerA.endNode();
                ComposerA.endReplaceGroup();
            } else {
                ComposerA.startReplaceGroup(-2094128892);
                ComposerA.endReplaceGroup();
            }
        }
        // Closes the header row node opened before the branch.
        ComposerA.endNode();
        SheetModifiers.spacerThenGroup(modifier, 12, ComposerA, ComposerA, 773348347);
        // Bulk actions, shown only while something is selected
        if (((Boolean) this.$selectionMode.getValue()).booleanValue() && !this.$selectedIds.isEmpty()) {
            Modifier actionsRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
            // Children are arranged by Arrangements.spacedBy(8) and aligned to the top, with the
            // row modifier given 1.0F.
            MeasurePolicy actionsRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.top, ComposerA, 6);
            int actionsRowKeyHash = ComposerA.getCompoundKeyHash();
            CompositionLocalMap actionsRowLocals = ComposerA.getCurrentCompositionLocalMap();
            Modifier actionsRowMaterialized = ComposedModifierKt.materializeModifier(ComposerA, actionsRowModifier);
            ComposerA.startReusableNode();
            if (ComposerA.getInserting()) {
                ComposerA.createNode(nodeFactory);
            } else {
                ComposerA.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, actionsRowPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, actionsRowLocals);
            if (ComposerA.getInserting() || !Intrinsics.areEqual(ComposerA.rememberedValue(), actionsRowKeyHash)) {
                Outlines.applyKeyHash(actionsRowKeyHash, ComposerA, actionsRowKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, setModifier, actionsRowMaterialized);
            // The two bulk buttons are built the same way: the same weight value 1.0, the same
            // size value 40 and clipped backgrounds. Only their colors, labels and actions differ.
            Modifier selectCompletedWeight = WeightModifiers.weighted(1.0f);
            Modifier selectCompletedSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(selectCompletedWeight, 40);
            CompositionLocal shapesLocal = ThemeLocals.LocalShapes;
            ComposerA.startReplaceGroup(491242874);
            Modifier selectCompletedBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(SheetModifiers.clipButton(((AppShapes) ComposerA.consume(shapesLocal)).corner, 0.42f, ComposerA, false, selectCompletedSize), this.$colors.surface, RectangleShapeKt.getRectangleShape());
            ComposerA.startReplaceGroup(-1175914350);
            // changedInstance compares $completedItems by identity. A new list instance rebuilds
            // the action so it never acts on a stale list, while changes inside the same ArrayList
            // do not rebuild it.
            boolean completedChanged = ComposerA.changedInstance(this.$completedItems);
            Object rememberedValue3 = ComposerA.rememberedValue();
            if (completedChanged || rememberedValue3 == empty) {
                // Built from the completed list and $selectedIds. The 8 here and the 9 in the
                // delete action are the only constructor arguments that differ besides the first.
                rememberedValue3 = new SelectionListAction(this.$completedItems, 8, this.$selectedIds);
                ComposerA.updateRememberedValue(rememberedValue3);
            }
            ComposerA.endReplaceGroup();
            // The click handler is applied before the value 8, in the same order as the other
            // buttons.
            Modifier selectCompletedModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5xzq9(selectCompletedBackground, false, null, (Function0) rememberedValue3, 7), 8, 0.0f, 2);
            Alignment buttonContentAlignment = Alignments.center;
            MeasurePolicy selectCompletedBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(buttonContentAlignment, false);
            int selectCompletedKeyHash = ComposerA.getCompoundKeyHash();
            CompositionLocalMap selectCompletedLocals = ComposerA.getCurrentCompositionLocalMap();
            Modifier selectCompletedMaterialized = ComposedModifierKt.materializeModifier(ComposerA, selectCompletedModifier);
            ComposerA.startReusableNode();
            if (ComposerA.getInserting()) {
                ComposerA.createNode(nodeFactory);
            } else {
                ComposerA.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, selectCompletedBoxPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, selectCompletedLocals);
            if (ComposerA.getInserting() || !Intrinsics.areEqual(ComposerA.rememberedValue(), selectCompletedKeyHash)) {
                Outlines.applyKeyHash(selectCompletedKeyHash, ComposerA, selectCompletedKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, selectCompletedMaterialized);
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("全选已完成", null, this.$colors.textPrimary, D73kwDeJ.A2A3_2.AUXiom(11), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 199686, 0, 131026);
            ComposerA.endNode();
            Modifier deleteWeight = WeightModifiers.weighted(1.0f);
            Modifier deleteSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(deleteWeight, 40);
            ComposerA.startReplaceGroup(491242874);
            // Unlike the other buttons, the delete button's background is a fixed color literal
            // rather than a theme color.
            Modifier deleteBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(SheetModifiers.clipButton(((AppShapes) ComposerA.consume(ThemeLocals.LocalShapes)).corner, 0.42f, ComposerA, false, deleteSize), Ag26t.A_xYUUnTW1n_2.A4HFKgPnk9deO(4294962158L), RectangleShapeKt.getRectangleShape());
            ComposerA.startReplaceGroup(-1175892241);
            Function1 function1 = this.$onItemToggle;
            // The delete action is rebuilt whenever $onItemToggle changes, because the cached
            // action holds that callback together with $selectedIds.
            boolean toggleChanged = ComposerA.changed(function1);
            Object rememberedValue4 = ComposerA.rememberedValue();
            if (toggleChanged || rememberedValue4 == empty) {
                rememberedValue4 = new SelectionListAction(function1, 9, this.$selectedIds);
                ComposerA.updateRememberedValue(rememberedValue4);
            }
            ComposerA.endReplaceGroup();
            Modifier deleteModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5xzq9(deleteBackground, false, null, (Function0) rememberedValue4, 7), 8, 0.0f, 2);
            MeasurePolicy deleteBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(buttonContentAlignment, false);
            int deleteKeyHash = ComposerA.getCompoundKeyHash();
            CompositionLocalMap deleteLocals = ComposerA.getCurrentCompositionLocalMap();
            Modifier deleteMaterialized = ComposedModifierKt.materializeModifier(ComposerA, deleteModifier);
            ComposerA.startReusableNode();
            if (ComposerA.getInserting()) {
                ComposerA.createNode(nodeFactory);
            } else {
                ComposerA.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, deleteBoxPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, deleteLocals);
            if (ComposerA.getInserting() || !Intrinsics.areEqual(ComposerA.rememberedValue(), deleteKeyHash)) {
                Outlines.applyKeyHash(deleteKeyHash, ComposerA, deleteKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, deleteMaterialized);
            // Delete label drawn in a second fixed color literal. Its flags value 200070 differs
            // from the 199686 used by the other labels.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("删除选中", null, Ag26t.A_xYUUnTW1n_2.A4HFKgPnk9deO(4293212469L), D73kwDeJ.A2A3_2.AUXiom(11), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerA, 200070, 0, 131026);
            ComposerA.endNode();
            // The first endNode closes the delete button box and the second closes the action row.
            // Removing either would leave the following content nested inside the row.
            ComposerA.endNode();
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));
        }
        ComposerA.endReplaceGroup();
        // The empty state depends on $items alone, independently of the three section lists.
        if (this.$items.isEmpty()) {
            ComposerA.startReplaceGroup(-1794403309);
            // The empty state shows the title "还没有下载任何歌" and a hint, with the disc icon and theme
            // colors.
            DownloadWidgets.EmptyState(this.$colors, "还没有下载任何歌", "在歌曲行长按 →「下载」，离线也能听。", null, EmptyStateIcon.DISC, null, null, ComposerA, 25008, 104);
            ComposerA.endReplaceGroup();
        } else {
            // Scrollable list grouped into downloading, completed and failed sections
            ComposerA.startReplaceGroup(-1794124340);
            // Wraps the base modifier with a value obtained from the composer, then uses it as the
            // column's modifier.
            Modifier listModifier = AnhE7M.A3XLSYs_2.AaA0kA4B_bYqmW8T(modifier, AnhE7M.A3XLSYs_2.AWlqa8MaT7Vh4LB(ComposerA));
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, ComposerA, 0);
            int listKeyHash = ComposerA.getCompoundKeyHash();
            CompositionLocalMap listLocals = ComposerA.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(ComposerA, listModifier);
            ComposerA.startReusableNode();
            if (ComposerA.getInserting()) {
                ComposerA.createNode(nodeFactory);
            } else {
                ComposerA.useNode();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, listPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, listLocals);
            if (ComposerA.getInserting() || !Intrinsics.areEqual(ComposerA.rememberedValue(), listKeyHash)) {
                Outlines.applyKeyHash(listKeyHash, ComposerA, listKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(ComposerA, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, listMaterialized);
            // Each section sits in its own replace group with a distinct key. This keeps one
            // section's remembered actions apart from the next section's when a section appears or
            // disappears.
            ComposerA.startReplaceGroup(-1175864442);
            if (!this.$downloadingItems.isEmpty()) {
                // Section title built by Outlines.withCount from the list size and the two text
                // pieces, so a list of 2 tasks passes the count 2.
                DownloadWidgets.SectionTitle(0, ComposerA, this.$colors, Outlines.withCount(this.$downloadingItems.size(), "进行中 (", ")"));
                for (DownloadTask task : (ArrayList<DownloadTask>) this.$downloadingItems) {
                    // Selection is checked per row by taskId. A task whose id is in $selectedIds
                    // is drawn as selected whether or not selection mode is on.
                    boolean contains = this.$selectedIds.contains(task.taskId);
                    boolean booleanValue = ((Boolean) this.$selectionMode.getValue()).booleanValue();
                    // The group key is the same on every pass of the loop. Cached actions are
                    // therefore matched by loop position and rebuilt when changed(task) sees a
                    // different task at that position.
                    ComposerA.startReplaceGroup(611456310);
                    boolean taskChanged = ComposerA.changed(task);
                    Object rememberedValue5 = ComposerA.rememberedValue();
                    if (taskChanged || rememberedValue5 == empty) {
                        // The row's selection action holds this task and $selectedIds. The
                        // trailing 0 is the only constructor argument that differs between the
                        // three sections.
                        rememberedValue5 = new TimestampSetAction(task, this.$selectedIds, 0);
                        ComposerA.updateRememberedValue(rememberedValue5);
                    }
                    Function0 action = (Function0) rememberedValue5;
                    ComposerA.endReplaceGroup();
                    ComposerA.startReplaceGroup(611458418);
                    // Uses the non-short-circuit | so both changed calls run on every pass. Each
                    // call reads its own remembered slot, and skipping one would shift the slots
                    // read after it.
                    boolean clickChanged = ComposerA.changed(this.$onDownloadingClick) | ComposerA.changed(task);
                    Object rememberedValue6 = ComposerA.rememberedValue();
                    if (clickChanged || rememberedValue6 == empty) {
                        rememberedValue6 = new ItemCallbackAction(this.$onDownloadingClick, task, 0);
                        ComposerA.updateRememberedValue(rememberedValue6);
                    }
                    Function0 action2 = (Function0) rememberedValue6;
                    ComposerA.endReplaceGroup();
                    // Downloading rows pass only the selection and click actions. The three
                    // remaining action slots are null.
                    DownloadWidgets.DownloadRow(task, this.$colors, contains, booleanValue, action, action2, null, null, null, ComposerA, 0, 448);
                    AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
                }
            }
            ComposerA.endReplaceGroup();
            ComposerA.startReplaceGroup(-1175842271);
            if (!this.$completedItems.isEmpty()) {
                DownloadWidgets.SectionTitle(0, ComposerA, this.$colors, Outlines.withCount(this.$completedItems.size(), "已完成 (", ")"));
                // Same row pattern as the downloading section, with extra actions for completed
                // tasks.
                for (DownloadTask task : (ArrayList<DownloadTask>) this.$completedItems) {
                    boolean contains2 = this.$selectedIds.contains(task.taskId);
                    boolean booleanValue2 = ((Boolean) this.$selectionMode.getValue()).booleanValue();
                    ComposerA.startReplaceGroup(611478230);
                    boolean taskChanged = ComposerA.changed(task);
                    Object rememberedValue7 = ComposerA.rememberedValue();
                    if (taskChanged || rememberedValue7 == empty) {
                        rememberedValue7 = new TimestampSetAction(task, this.$selectedIds, 1);
                        ComposerA.updateRememberedValue(rememberedValue7);
                    }
                    Function0 action3 = (Function0) rememberedValue7;
                    ComposerA.endReplaceGroup();
                    ComposerA.startReplaceGroup(611480338);
                    boolean clickChanged = ComposerA.changed(this.$onDownloadingClick) | ComposerA.changed(task);
                    Object rememberedValue8 = ComposerA.rememberedValue();
                    if (clickChanged || rememberedValue8 == empty) {
                        // Completed rows also use $onDownloadingClick for their click action,
                        // distinguished from the downloading rows only by the trailing 1.
                        rememberedValue8 = new ItemCallbackAction(this.$onDownloadingClick, task, 1);
                        ComposerA.updateRememberedValue(rememberedValue8);
                    }
                    Function0 action4 = (Function0) rememberedValue8;
                    ComposerA.endReplaceGroup();
                    ComposerA.startReplaceGroup(611482315);
                    // Two FileShareAction instances, with trailing values 0 and 1, are each keyed
                    // on the Context identity and the task. A new Context or task rebuilds both.
                    boolean firstShareChanged = ComposerA.changedInstance(this.$context) | ComposerA.changed(task);
                    Object rememberedValue9 = ComposerA.rememberedValue();
                    if (firstShareChanged || rememberedValue9 == empty) {
                        rememberedValue9 = new FileShareAction(this.$context, task, 0);
                        ComposerA.updateRememberedValue(rememberedValue9);
                    }
                    Function0 action5 = (Function0) rememberedValue9;
                    ComposerA.endReplaceGroup();
                    ComposerA.startReplaceGroup(611485022);
                    boolean secondShareChanged = ComposerA.changedInstance(this.$context) | ComposerA.changed(task);
                    Object rememberedValue10 = ComposerA.rememberedValue();
                    if (secondShareChanged || rememberedValue10 == empty) {
                        rememberedValue10 = new FileShareAction(this.$context, task, 1);
                        ComposerA.updateRememberedValue(rememberedValue10);
                    }
                    Function0 action6 = (Function0) rememberedValue10;
                    ComposerA.endReplaceGroup();
                    // Completed rows fill the two slots after the click action with the two
                    // FileShareAction callbacks and leave the last slot null.
                    DownloadWidgets.DownloadRow(task, this.$colors, contains2, booleanValue2, action3, action4, action5, action6, null, ComposerA, 0, 256);
                    AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
                }
            }
            ComposerA.endReplaceGroup();
            ComposerA.startReplaceGroup(-1175815435);
            if (!this.$failedItems.isEmpty()) {
                DownloadWidgets.SectionTitle(0, ComposerA, this.$colors, Outlines.withCount(this.$failedItems.size(), "失败 (", ")"));
                // Failed rows follow the same pattern and add a fourth action from $onFailedClick.
                for (DownloadTask task : (ArrayList<DownloadTask>) this.$failedItems) {
                    boolean contains3 = this.$selectedIds.contains(task.taskId);
                    boolean booleanValue3 = ((Boolean) this.$selectionMode.getValue()).booleanValue();
                    ComposerA.startReplaceGroup(611504854);
                    boolean taskChanged = ComposerA.changed(task);
                    Object rememberedValue11 = ComposerA.rememberedValue();
                    if (taskChanged || rememberedValue11 == empty) {
                        rememberedValue11 = new TimestampSetAction(task, this.$selectedIds, 2);
                        ComposerA.updateRememberedValue(rememberedValue11);
                    }
                    Function0 action7 = (Function0) rememberedValue11;
                    ComposerA.endReplaceGroup();
                    ComposerA.startReplaceGroup(611506962);
                    boolean clickChanged = ComposerA.changed(this.$onDownloadingClick) | ComposerA.changed(task);
                    Object rememberedValue12 = ComposerA.rememberedValue();
                    if (clickChanged || rememberedValue12 == empty) {
                        // The click slot for failed rows is also built from $onDownloadingClick,
                        // with the trailing value 2.
                        rememberedValue12 = new ItemCallbackAction(this.$onDownloadingClick, task, 2);
                        ComposerA.updateRememberedValue(rememberedValue12);
                    }
                    Function0 action8 = (Function0) rememberedValue12;
                    ComposerA.endReplaceGroup();
                    ComposerA.startReplaceGroup(611508913);
                    // Again both changed calls always run. The action is rebuilt when either the
                    // $onFailedClick callback or the task changes.
                    boolean failedClickChanged = ComposerA.changed(this.$onFailedClick) | ComposerA.changed(task);
                    Object rememberedValue13 = ComposerA.rememberedValue();
                    if (failedClickChanged || rememberedValue13 == empty) {
                        rememberedValue13 = new ItemCallbackAction(this.$onFailedClick, task, 3);
                        ComposerA.updateRememberedValue(rememberedValue13);
                    }
                    Function0 action9 = (Function0) rememberedValue13;
                    ComposerA.endReplaceGroup();
                    // Failed rows leave the two share slots null and pass the $onFailedClick
                    // action in the last slot.
                    DownloadWidgets.DownloadRow(task, this.$colors, contains3, booleanValue3, action7, action8, null, null, action9, ComposerA, 0, 192);
                    AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(ComposerA, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
                }
            }
            // Shared helper that closes the groups still open for the section list. The three
            // flags passed here differ from those used after the cancel chip.
            SheetModifiers.endGroups(ComposerA, false, true, false);
        }
        // Composable lambdas return Unit. All UI output is written through the composer, not
        // through this return value.
        return Unit.INSTANCE;
    }
}
