/*
 * Renders one page of a horizontal pager of recent playback entries. The page index picks an entry
 * from pages, and the page is laid out as a full-size column: a header row, then a lazy list of
 * that entry's songs. The rename click handler, the scroll-to-current-song effect and the list
 * content are stored in composer slots and rebuilt only when their inputs change. Page 0 has no
 * rename button, and it is the only page that passes a true flag to the list content. Every group
 * and node opened on the composer is closed in reverse order before the method returns.
 */
package app.playlist;

import androidx.compose.foundation.layout.FillElement;

import app.actions.RenameClick;
import app.music.RecentPlayback;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.selection.SelectionSet;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;
import app.theme.ThemeSettings;

import java.util.ArrayList;

/**
 * Holds everything a page needs, captured once when built; the four-argument method is then
 * invoked once per page with the pager scope, page index, composer and change mask, and super(4)
 * matches that arity.
 */
public final class HorizontalPagerContent extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A6PeYX2wozEm_2 {
    /**
     * Indexed by page number, so it must hold a RecentPlayback at every index the pager can ask
     * for, or the cast or get throws.
     */
    public final ArrayList pages;
    public final PlayerUiState navigator;
    public final ThemeColors colors;
    public final long color;
    public final PlayerViewModel callbacks;
    /**
     * Despite its name, this is used only as the title text colour.
     */
    public final long backgroundColor;
    /**
     * Passed with the page index to RenameClick, not used for any text here.
     */
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 textStyle;
    public final SelectionSet handler;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 titleStyle;

    public HorizontalPagerContent(ArrayList pages, PlayerUiState navigator, ThemeColors colors, long color, PlayerViewModel callbacks, long backgroundColor, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 textStyle, SelectionSet handler, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 titleStyle) {
        super(4);
        this.pages = pages;
        this.navigator = navigator;
        this.colors = colors;
        this.color = color;
        this.callbacks = callbacks;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.handler = handler;
        this.titleStyle = titleStyle;
    }

    /**
     * Builds the page: column node, header row, an optional rename box, a spacer, then the
     * LazyColumn. The column node is opened here and closed at the end, and the row node is closed
     * before the list is emitted.
     */
    @Override
    public final Object ABUB2K8mHEys1GoA(Object obj, Object obj2, Object obj3, Object obj4) {
        AQ8m7XNEl9_Q8.ASAEbueAloqxekT_2 pagerScope = (AQ8m7XNEl9_Q8.ASAEbueAloqxekT_2) obj;
        int page = ((Number) obj2).intValue();
        AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) obj3;
        int changed = ((Number) obj4).intValue();
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(pagerScope, "$this$HorizontalPager");
        // Page 0 maps to pages.get(0), so pager page count and list size must agree.
        RecentPlayback recentPlayback = (RecentPlayback) pages.get(page);
        boolean z = page == 0;
        AcQMMCXYbcDG9.AF1nC6RU8_2 modifier = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
        FillElement fillMaxSize = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
        AN4Bm.AOkvtYOYbgxHX6J_2 columnPolicy = AN4Bm.AMm_2.A2A3(AN4Bm.ABUB2K8mHEys1GoA_2.A3XLSYs, AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AN4Bm, composer, 0);
        // Captured before the node is emitted; it is compared with the stored value below so that
        // the key hash is written only when it differs or when a node is being inserted.
        int keyHash = composer.A_VW;
        AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 localMap = composer.AFK6G99Kuy9e8cSa();
        AcQMMCXYbcDG9.AGcnVR5li_2 columnModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, fillMaxSize);
        AqM11VNv4lE2ePVw.AF1nC6RU8_2.A3BVP3ueHlRw.getClass();
        AqM11VNv4lE2ePVw.AD6GnFV49O3i_2 nodeFactory = AqM11VNv4lE2ePVw.ADB__2.A3BVP3ueHlRw;
        composer.Ag26t();
        // When A_Lv_E1B is set, a new node is built from nodeFactory; otherwise the existing node
        // is reused. The same branch recurs for the row and the box.
        if (composer.A_Lv_E1B) {
            composer.AF1nC6RU8(nodeFactory);
        } else {
            composer.Anbtn5bb9tHKHFC();
        }
        AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setMeasurePolicy = AqM11VNv4lE2ePVw.ADB__2.A5xzq9;
        // Measure policy, composition locals and modifier are applied in this order, and the same
        // order is used for the row and the box.
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, columnPolicy);
        AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setLocalMap = AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx;
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, localMap);
        AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setKeyHash = AqM11VNv4lE2ePVw.ADB__2.A6PeYX2wozEm;
        if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), keyHash)) {
            A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(keyHash, composer, keyHash, setKeyHash);
        }
        AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setModifier = AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO;
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, columnModifier);
        // Header row: title, song count and, on every page but the first, a rename button
        AcQMMCXYbcDG9.AGcnVR5li_2 rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
        AcQMMCXYbcDG9.A5xzq9_2 verticalAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AIt;
        AN4Bm.Ak_RbY4aeW_2 rowPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.A2A3, verticalAlignment, composer, 48);
        int rowKeyHash = composer.A_VW;
        AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 rowLocalMap = composer.AFK6G99Kuy9e8cSa();
        AcQMMCXYbcDG9.AGcnVR5li_2 rowMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, rowModifier);
        composer.Ag26t();
        if (composer.A_Lv_E1B) {
            composer.AF1nC6RU8(nodeFactory);
        } else {
            composer.Anbtn5bb9tHKHFC();
        }
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, rowPolicy);
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, rowLocalMap);
        if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), rowKeyHash)) {
            A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, rowMaterialized);
        AN4Bm.AmFX_2 rowScope = AN4Bm.AmFX_2.A3BVP3ueHlRw;
        String str = recentPlayback.title;
        long titleSize = D73kwDeJ.A2A3_2.AUXiom(14);
        B0nTB4xN096W.ARJ_2 fontWeight = B0nTB4xN096W.ARJ_2.AGcnVR5li;
        // The title takes weight 1.0 without filling, so it shrinks to leave room for the count;
        // it is drawn at size 14 in backgroundColor.
        AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(str, rowScope.A6PeYX2wozEm(1.0f, false), this.backgroundColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
        // 8-unit gap between title and count.
        AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 8));
        // For an entry with 12 songs this yields "12 首"; an empty entry yields "0 首".
        String str2 = recentPlayback.songs.size() + " 首";
        ThemeColors themeColors = this.colors;
        long j2 = themeColors.subText;
        long countSize = D73kwDeJ.A2A3_2.AUXiom(11);
        AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(str2, AN4Bm.Am8T3mNhu_5cA_2.A3XLSYs(1.0f), j2, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
        // Opened whether or not the button is shown and closed after the if, so slot layout stays
        // aligned across pages.
        composer.AedL5(193266396);
        AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2 empty = AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3;
        if (!z) {
            composer.AedL5(491242874);
            AcQMMCXYbcDG9.AGcnVR5li_2 buttonModifier = B1LvYF.AIdY2vfEuPg_2.ABUB2K8mHEys1GoA(((ThemeSettings) composer.ADB_(ThemeLocals.LocalThemeSettings)).surface, 0.42f, composer, false, modifier);
            Ag26t.A_wQ_2 shape = Ag26t.A_xYUUnTW1n_2.A2A3;
            AcQMMCXYbcDG9.AGcnVR5li_2 backgroundModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(buttonModifier, themeColors.buttonBackground, shape);
            composer.AedL5(193278627);
            Object rememberedSource = composer.AZxo_7M93jz5();
            // The interaction source is made once and then reused; the empty sentinel marks a slot
            // that has never been written.
            AMm.AF1nC6RU8_2 interactionSource = (AMm.AF1nC6RU8_2) (rememberedSource == empty ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer) : rememberedSource);
            composer.AID509KSyv6(false);
            composer.AedL5(193284041);
            // Bits under mask 112 describe the page argument. For example, 48 xors to 0 and 48&48
            // is not 32, so it counts as unchanged. 32 gives true through the second test. 0 xors
            // to 48, which is above 32, so the composer compares the page itself.
            boolean pageChanged = (((changed & 112) ^ 48) > 32 && composer.A4HFKgPnk9deO(page)) || (changed & 48) == 32;
            Object rememberedClick = composer.AZxo_7M93jz5();
            if (pageChanged || rememberedClick == empty) {
                // Rebuilt only when the page changes, so the same click object survives
                // recompositions of one page.
                rememberedClick = new RenameClick(page, this.textStyle);
                composer.Am8T3mNhu_5cA(rememberedClick);
            }
            D5g1KqZeU.A2A3_2 onRenameClick = (D5g1KqZeU.A2A3_2) rememberedClick;
            composer.AID509KSyv6(false);
            // The background shape, interaction source and click handler are combined, then padded
            // by 10 and 5.
            AcQMMCXYbcDG9.AGcnVR5li_2 clickableModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(backgroundModifier, interactionSource, false, onRenameClick, 28), 10, 5);
            Aq1RCWpUsY6k.AUAzzGH_2 boxPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA, false);
            int boxKeyHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 boxLocalMap = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 boxMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, clickableModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, boxPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, boxLocalMap);
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), boxKeyHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, boxMaterialized);
            long renameSize = D73kwDeJ.A2A3_2.AUXiom(11);
            // The label uses the count's colour and size but the title's font weight.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("重命名", null, themeColors.subText, renameSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            // Closes the box node; the next two calls close the group from the if and then the
            // header row.
            composer.AID509KSyv6(true);
        }
        composer.AID509KSyv6(false);
        composer.AID509KSyv6(true);
        // 6-unit gap between the header and the list.
        AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
        // The same list state is handed to both the scroll effect and the LazyColumn, so the
        // effect can scroll the list that is drawn.
        AOkvtYOYbgxHX6J.ARu2UHJS_2 listState = AOkvtYOYbgxHX6J.ATceRbzO_2.A2A3(composer);
        PlayerUiState playerUiState = this.navigator;
        Song2 currentSong = playerUiState.getCurrentSong();
        // Null when nothing is playing; it still serves as an effect key, so a change to or from
        // null re-runs the effect.
        Long currentSongId = currentSong != null ? Long.valueOf(currentSong.id) : null;
        // Re-run the scroll effect when the current song or the page changes
        composer.AedL5(171157097);
        // Non-short-circuit | makes each input check run every time, keeping the composer's
        // comparison slots in step.
        boolean effectInputsChanged = composer.AAG2noqd(playerUiState) | composer.AAG2noqd(recentPlayback) | composer.A5xzq9(listState);
        Object rememberedEffect = composer.AZxo_7M93jz5();
        if (effectInputsChanged || rememberedEffect == empty) {
            rememberedEffect = new ScrollToCurrentSong(playerUiState, recentPlayback, listState, null);
            composer.Am8T3mNhu_5cA(rememberedEffect);
        }
        D5g1KqZeU.A5ZsP1af2Xmdx_2 scrollEffect = (D5g1KqZeU.A5ZsP1af2Xmdx_2) rememberedEffect;
        composer.AID509KSyv6(false);
        // Keys are the current song id and page; a change to either restarts the effect.
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A5xzq9(currentSongId, Integer.valueOf(page), scrollEffect, composer);
        composer.AedL5(171175036);
        boolean playbackChanged = composer.AAG2noqd(recentPlayback);
        // Repeats the page test from the rename click and adds every captured value the list
        // content depends on; a change in any one rebuilds it.
        boolean z2 = playbackChanged | ((((changed & 112) ^ 48) > 32 && composer.A4HFKgPnk9deO(page)) || (changed & 48) == 32) | composer.A5xzq9(themeColors) | composer.A5ZsP1af2Xmdx(this.color) | composer.AAG2noqd(playerUiState) | composer.A6PeYX2wozEm(z) | composer.AAG2noqd(this.callbacks);
        Object rememberedContent = composer.AZxo_7M93jz5();
        if (z2 || rememberedContent == empty) {
            // Kind 0 tells LazyListItemsContent to read recentPlayback as a playback entry; page
            // becomes its start index.
            LazyListItemsContent itemsContent = new LazyListItemsContent(recentPlayback, page, themeColors, color, playerUiState, handler, z, callbacks, titleStyle, 0);
            composer.Am8T3mNhu_5cA(itemsContent);
            rememberedContent = itemsContent;
        }
        D5g1KqZeU.A3XLSYs_2 listContent = (D5g1KqZeU.A3XLSYs_2) rememberedContent;
        composer.AID509KSyv6(false);
        // The LazyColumn fills the page, is driven by listState and gets its items from
        // listContent.
        D73kwDeJ.A2A3_2.A5ZsP1af2Xmdx(fillMaxSize, listState, null, false, null, null, null, false, listContent, composer, 6, 252);
        // Closes the column node opened at the start.
        composer.AID509KSyv6(true);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
