/*
 * Draws the playlist sheets and their pieces with Jetpack Compose: the add-to-playlist sheet, the
 * playlist manager with its delete and rename dialogs, the sheet container both sheets share, a
 * blurred backdrop, a gradient layer, a spectrum meter, a playlist card, a sheet title and a
 * staged onboarding flow. Below these sit standalone static helpers for parcels, spans, coroutine
 * continuations, ASCII case handling, double bits, lazies and a bit reader. Every UI method runs
 * the same steps. It folds per-parameter bits into a dirty mask and either takes the composer's
 * skip branch or builds its tree. Inside, it reads or creates remembered slot values in a fixed
 * order of group keys, and finally hands an object holding its own arguments to the scope from
 * AN4Bm. Both sheets pass their content as a lambda to showSheetContainer, and that lambda
 * captures the remembered states, so edits made inside the sheet persist across passes.
 */
package app.ui.sheets;

import AFcGYzjgBf_9.ASAEbueAloqxekT_2;

import AGcnVR5li.ATceRbzO_2;

import AN4Bm.AOkvtYOYbgxHX6J_2;
import AN4Bm.Ak_RbY4aeW_2;
import AN4Bm.Am8T3mNhu_5cA_2;

import AQ8m7XNEl9_Q8.AN4Bm_2;

import ARu2UHJS.ATPKj1hSOFTWM3f_2;

import AUXiom.AWv4OELmfFJ_2;

import AWlqa8MaT7Vh4LB.AF1nC6RU8_2;
import AWlqa8MaT7Vh4LB.AHGG_JOp_2;
import AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2;
import AWlqa8MaT7Vh4LB.AfIBngXeLzb_2;
import AWlqa8MaT7Vh4LB.AgOclPtt_2;
import AWlqa8MaT7Vh4LB.AiHZIC0_2;
import AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2;
import AWlqa8MaT7Vh4LB.Ap2uA_2;
import AWlqa8MaT7Vh4LB.B870UeZyBImZ_2;

import AcQMMCXYbcDG9.AGcnVR5li_2;

import Ag26t.AQ8m7XNEl9_Q8_2;
import Ag26t.AVDGxpt_2;
import Ag26t.A_wQ_2;
import Ag26t.A_xYUUnTW1n_2;
import Ag26t.Aef_2;

import AntiFRpGw.AMm_2;

import Aq1RCWpUsY6k.AUAzzGH_2;

import AqM11VNv4lE2ePVw.AD6GnFV49O3i_2;
import AqM11VNv4lE2ePVw.ADB__2;

import AxZ9vfiPG0xf.AUXiom_2;

import B0nTB4xN096W.ARJ_2;

import B1LvYF.AIdY2vfEuPg_2;

import BSSjA_COX2.AID509KSyv6_2;

import app.music.Playlist;
import model.Song;

import app.player.PlayerUiState;

import ui.AV4aN_2;
import ui.AbOR9Y_2;
import ui.AbOjmjJJS_2;
import ui.Acg_2;
import ui.AqM11VNv4lE2ePVw_2;
import ui.Ay8xy5nw_2;
import ui.BMe6_2;
import ui.BQjz2E_2;
import ui.BTnYM3_2;
import ui.BUFIZi_2;
import app.playlist.BWwe_2;
import app.playlist.BYqpnTUIX_97_2;
import ui.BnTpcsGh51TtQ_2;
import ui.D2r_2;
import ui.DYjUMnKY5OuwgO;
import ui.Dyx2q2DWh;
import app.playlist.E6Chd;
import ui.EXCW6y1ls7;
import ui.EcOyaq;
import ui.FWy9uj4ZQ;
import ui.GG5Wa75H;
import ui.GGICV;
import ui.GuideOverlay;
import ui.GuideShape;
import ui.GuideStep;
import ui.JunIcons;
import ui.OnboardingStage;
import ui.SheetAnchorState;

import theme.Glass;
import theme.GlassLevel;
import app.font.ui.JunColors;
import app.font.ui.JunCorners;
import theme.JunPalette;
import theme.ThemeUtils;

import CyCu.AFK6G99Kuy9e8cSa_2;

import DCeeMq4.APTXQYt7LJZGkZp_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import java.util.Collections;
import java.util.List;

public abstract class PlaylistSheets {
    /**
     * Boxed rather than primitive, so the field starts as null, which is a third state apart from
     * true and false.
     */
    public static Boolean cachedFlag;

    /**
     * Builds the add-to-playlist sheet. It remembers a name string and a creating flag, gets an
     * anchor state, and wraps one content lambda in showSheetContainer. Song, state, colors, the
     * three callbacks and those remembered states all flow into that lambda. The method draws
     * nothing of its own apart from what the container and the lambda produce.
     */
    public static final void showAddToPlaylistSheet(Song song, PlayerUiState state, JunColors colors,
            D5g1KqZeU.A2A3_2 onDismiss, D5g1KqZeU.A3XLSYs_2 onCreateAndAdd, D5g1KqZeU.A3XLSYs_2 onAdd,
            AHGG_JOp_2 composer, int changed) {
        // Each non-null argument is passed to the same checker together with its parameter name.
        // The checks run before the composer is touched, so a null argument fails before any group
        // is opened.
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(song, "song");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(state, "state");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(colors, "colors");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onDismiss, "onDismiss");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onCreateAndAdd, "onCreateAndAdd");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onAdd, "onAdd");
        // Opens this method's group under a fixed integer key. Every composer call after it
        // depends on that group being open, so no slot read may be moved above this line.
        composer.AfIBngXeLzb(-1183109133);
        int dirty;
        // The changed mask gives each parameter a group of three bits: song at bits 1–3, state at
        // 4–6, colors at 7–9, and so on. When the caller left a parameter's two low bits at zero,
        // the composer is asked about that parameter and 4 or 2 (for song) is ORed in. Example:
        // changed 0 and a true answer for song give dirty 4. A false answer gives 2.
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks which composer method compares song, A5xzq9 when it is clear
            // and AAG2noqd when it is set. The state parameter uses the same switch with bit 0x40.
            dirty = (((changed & 8) == 0 ? composer.A5xzq9(song) : composer.AAG2noqd(song)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.A5xzq9(state) : composer.AAG2noqd(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.A5xzq9(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.AAG2noqd(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.AAG2noqd(onCreateAndAdd) ? 16384 : 8192;
        }
        // onAdd is the sixth slot, at bits 16–18. Its 131072/65536 pair is folded in here, so
        // fullDirty holds all six parameters before the skip test.
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.AAG2noqd(onAdd) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 plus the lower bit of each of the six slots, at bits 1, 4, 7, 10, 13
        // and 16. Matching 74898 (0x12492) means bit 0 is clear and every slot has its lower bit
        // set. If song had been reported as 4 instead of 2, bit 1 would be clear and the full
        // branch would run. The skip also needs ATceRbzO to return true.
        if ((fullDirty & 0x12493) == 74898 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            // The accent goes through ThemeUtils.ensureContrast with 3.2 and the background. The
            // result is only captured by the content lambda below. Nothing is drawn with it here.
            long accentColor = ThemeUtils.ensureContrast(3.2F, colors.accent, colors.background);
            // Picks one of two fixed AQ8m7XNEl9_Q8_2 colors by colors.dark. Like the accent, it
            // reaches the screen only through the content lambda.
            long contentColor = colors.dark ? AQ8m7XNEl9_Q8_2.A3XLSYs : AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw;
            composer.AedL5(-68023452);
            // Reads the next slot value. It becomes a new mutable holder only when the slot equals
            // the empty marker AF1nC6RU8_2.A2A3, and that holder is written back with
            // Am8T3mNhu_5cA. Later passes get the same holder back, so typed text survives
            // recomposition.
            Object cachedName = composer.AZxo_7M93jz5();
            AcQMMCXYbcDG9_2 empty = AF1nC6RU8_2.A2A3;
            AcQMMCXYbcDG9_2 policy = AcQMMCXYbcDG9_2.AFcGYzjgBf_9;
            if (cachedName == empty) {
                cachedName = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ("", policy);
                composer.Am8T3mNhu_5cA(cachedName);
            }
            AfIBngXeLzb_2 newNameState = (AfIBngXeLzb_2) cachedName;
            // The same read-or-create step for the creating flag, which starts as Boolean.FALSE,
            // reached through AIdY2vfEuPg_2.AFcGYzjgBf_9 with the next key. Both holders use the
            // same policy object, AcQMMCXYbcDG9_2.AFcGYzjgBf_9.
            Object cachedCreating = AIdY2vfEuPg_2.AFcGYzjgBf_9(-68021721, composer, false);
            if (cachedCreating == empty) {
                cachedCreating = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(Boolean.FALSE, policy);
                composer.Am8T3mNhu_5cA(cachedCreating);
            }
            AfIBngXeLzb_2 creatingState = (AfIBngXeLzb_2) cachedCreating;
            // Closes the group opened with key -68023452. It must follow both slot reads so that
            // the slot positions stay the same from one pass to the next.
            composer.AID509KSyv6(false);
            // One anchor state goes both to the content lambda and to showSheetContainer. Any
            // position or layer changes the container makes through it are therefore visible to
            // the content.
            SheetAnchorState anchorState = BQLN7WiD.AF1nC6RU8_2.B4xQZr_(composer);
            AcQMMCXYbcDG9.AF1nC6RU8_2 baseModifier = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
            // Built from the bare modifier with the factor 0.8 and passed as the container's
            // sheetModifier. showPlaylistManager uses 0.85 in the same place.
            AGcnVR5li_2 heightModifier = androidx.compose.foundation.layout.A3XLSYs_2.A2A3(baseModifier, 0.8F);
            // Wraps the bare modifier with what AnhE7M.A3XLSYs_2.AWlqa8MaT7Vh4LB reads from the
            // composer, then passes it through ABUB2K8mHEys1GoA. Padding is added on top of this.
            AGcnVR5li_2 insetsModifier = AN4Bm.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(AnhE7M.A3XLSYs_2.AaA0kA4B_bYqmW8T(baseModifier,
                    AnhE7M.A3XLSYs_2.AWlqa8MaT7Vh4LB(composer)));
            float horizontalPadding = 24;
            // The 24 is applied twice, first through ADB_ and then as the fourth value of
            // AFK6G99Kuy9e8cSa beside 10. The resulting modifier becomes the container's
            // contentModifier, which sits inside the glass surface.
            AGcnVR5li_2 contentModifier = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(androidx.compose.foundation.layout.A2A3_2.ADB_(insetsModifier,
                    horizontalPadding, 0.0F, 2), 0.0F, 10, 0.0F, horizontalPadding, 5);
            // The lambda takes eleven captured values, including both remembered holders, under a
            // fixed key. Because it holds the same holder objects across passes, a name typed
            // inside the sheet is still there on the next pass.
            A_xYUUnTW1n.A2A3_2 content = A_xYUUnTW1n.A5xzq9_2.A3BVP3ueHlRw(730243443,
                    new BnTpcsGh51TtQ_2(anchorState, onDismiss, colors, contentColor, song, state, onAdd, accentColor,
                            creatingState, onCreateAndAdd, newNameState), composer);
            // Shifting right by 6 moves this method's slots onto the container's. Colors at bits
            // 7–9 land on bits 1–3, the container's first slot. onDismiss at bits 10–12 lands on
            // bits 4–6, its second slot.
            int shifted = fullDirty >> 6;
            // 0xc30000 fills the sheetModifier and content slots of the callee, so it does not ask
            // the composer about them. The defaults value 24 contains bit 8, so showSheetContainer
            // replaces the false passed for useBlur with true.
            showSheetContainer(colors, onDismiss, anchorState, false, false, heightModifier, contentModifier, content,
                    composer, shifted & 0x70 | (shifted & 0xe | 0xc30000) | 0x200, 24);
        }
        // Whether or not the full branch ran, an object built from the six arguments and the
        // original changed mask, not the dirty mask, is stored on the scope from AN4Bm. This
        // happens only when that scope is non-null.
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            scope.A4HFKgPnk9deO = new AFcGYzjgBf_9.AF1nC6RU8_2(song, state, colors, onDismiss, onCreateAndAdd, onAdd,
                    changed);
        }
    }

    /**
     * Draws a full-size background box. Its color depends on dark and cardMode, and over it a
     * loaded bitmap is shown through AnhE7M.A3XLSYs_2.A3XLSYs with a blur animated toward
     * blurRadius. The bitmap is loaded by an effect keyed on a cache key made from coverUri or
     * artId, and it lands in a remembered holder.
     */
    public static final void showBlurredBackground(String artId, boolean dark, float blurRadius, String coverUri,
            boolean cardMode, AGcnVR5li_2 modifier, AHGG_JOp_2 composer, int changed) {
        composer.AfIBngXeLzb(-247540541);
        int dirty;
        // Six slots: artId, dark, blurRadius, coverUri, cardMode and modifier, at bits 1–3 through
        // 16–18. Booleans are compared with A6PeYX2wozEm, the float with A3XLSYs and objects with
        // A5xzq9.
        if ((changed & 6) == 0) {
            dirty = (composer.A5xzq9(artId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.A6PeYX2wozEm(dark) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.A3XLSYs(blurRadius) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.A5xzq9(coverUri) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.A6PeYX2wozEm(cardMode) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.A5xzq9(modifier) ? 131072 : 65536;
        }
        // The same skip test as in showAddToPlaylistSheet, since there are six slots again. Even
        // when the skip branch is taken, the scope object is still stored at the end.
        if ((0x12493 & dirty) == 74898 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            composer.AedL5(669371884);
            // Two remembered holders, the bitmap and the key it was loaded for, both start as
            // null. The loader lambda receives both. Keeping the loaded key beside the bitmap lets
            // the loader tell which source the current bitmap came from.
            Object cachedBitmap = composer.AZxo_7M93jz5();
            AcQMMCXYbcDG9_2 empty = AF1nC6RU8_2.A2A3;
            AcQMMCXYbcDG9_2 policy = AcQMMCXYbcDG9_2.AFcGYzjgBf_9;
            if (cachedBitmap == empty) {
                cachedBitmap = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(null, policy);
                composer.Am8T3mNhu_5cA(cachedBitmap);
            }
            AfIBngXeLzb_2 bitmapState = (AfIBngXeLzb_2) cachedBitmap;
            Object cachedLoadedKey = AIdY2vfEuPg_2.AFcGYzjgBf_9(669375340, composer, false);
            if (cachedLoadedKey == empty) {
                cachedLoadedKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(null, policy);
                composer.Am8T3mNhu_5cA(cachedLoadedKey);
            }
            AfIBngXeLzb_2 loadedKeyState = (AfIBngXeLzb_2) cachedLoadedKey;
            composer.AID509KSyv6(false);
            // Read before the box is built and captured by the inner draw lambda together with
            // dark, cardMode and the animated blur.
            boolean blurSupported = Glass.isBlurSupported(composer);
            // Android Context from the composition local. It is both a loader input and one of the
            // loader's change checks.
            Context context = (Context) composer.ADB_(AndroidCompositionLocals_androidKt.A3BVP3ueHlRw);
            String cacheKey;
            // A cover URI takes priority when it is non-null and DCG.AFcGYzjgBf_9_2.A_VW returns
            // false for it. Example: coverUri "abc" gives "uri:abc". If coverUri is null, artId
            // "42" gives "art:42". When both are null the key is null.
            if (coverUri != null && !DCG.AFcGYzjgBf_9_2.A_VW(coverUri)) {
                cacheKey = "uri:".concat(coverUri);
            } else if (artId != null) {
                cacheKey = "art:".concat(artId);
            } else {
                cacheKey = null;
            }
            composer.AedL5(669386280);
            // The loader is rebuilt when the artId slot is 4, the cache key differs, the coverUri
            // slot (bits 10–12) equals 2048, or the context differs. Since coverUri and artId are
            // also checked through their slots, a new URI rebuilds the loader even when it maps to
            // the same key.
            boolean loaderChanged = (dirty & 0xe) == 4 | (composer.A5xzq9(cacheKey) | (dirty & 0x1c00) == 2048
                    | composer.AAG2noqd(context));
            Object cachedLoader = composer.AZxo_7M93jz5();
            // A new loader holds the key, both sources, the context and the two holders. It
            // replaces the stored one in the same slot, so the effect below always receives the
            // latest loader.
            if (loaderChanged || cachedLoader == empty) {
                AbOR9Y_2 loader = new AbOR9Y_2(cacheKey, coverUri, loadedKeyState, context, artId, bitmapState, null);
                composer.Am8T3mNhu_5cA(loader);
                cachedLoader = loader;
            }
            D5g1KqZeU.A5ZsP1af2Xmdx_2 loadEffect = (D5g1KqZeU.A5ZsP1af2Xmdx_2) cachedLoader;
            composer.AID509KSyv6(false);
            // The effect is keyed on cacheKey, coverUri and artId, so changing any of the three
            // restarts the load with the loader chosen above.
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A6PeYX2wozEm(cacheKey, coverUri, artId, loadEffect, composer);
            // Before Android 12 the blur radius is capped at 24
            B870UeZyBImZ_2 animatedBlur = AGcnVR5li.ABUB2K8mHEys1GoA_2.A3BVP3ueHlRw(Build.VERSION.SDK_INT >= 31 ? blurRadius
                    : AntiFRpGw_2.A_Lv_E1B(blurRadius, 24.0F), AGcnVR5li.A5ZsP1af2Xmdx_2.AIdY2vfEuPg(220, 0, null, 6),
                    "bgBlur", composer, 3120);
            // Four-way choice of background color. With cardMode, the JunPalette card colors are
            // used for dark and light. Without it, one of two fixed literal colors is used, chosen
            // by dark. The color is applied over the caller's modifier, which is combined with
            // A3XLSYs_2.A3XLSYs.
            AGcnVR5li_2 backgroundModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(modifier.A6PeYX2wozEm(androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs),
                    cardMode && dark ? JunPalette.cardModeDarkBackground
                    : cardMode ? JunPalette.cardModeLightBackground
                    : dark ? A_xYUUnTW1n_2.A4HFKgPnk9deO(4278519045L) : A_xYUUnTW1n_2.A4HFKgPnk9deO(4293980402L),
                    A_xYUUnTW1n_2.A2A3);
            // A box policy from ABUB2K8mHEys1GoA with false. The compound key and the local map
            // are read next, in that order, before the modifier is materialized.
            AUAzzGH_2 boxPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA, false);
            int compoundKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 localMap = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 materialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, backgroundModifier);
            AD6GnFV49O3i_2 nodeFactory = ADB__2.A3BVP3ueHlRw;
            composer.Ag26t();
            // When A_Lv_E1B is set, a node is made from nodeFactory. Otherwise Anbtn5bb9tHKHFC
            // runs on the composer. The same branch appears before every node built in this class.
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            // The node's policy, local map and modifier are written with Aef in a fixed order. The
            // compound hash between them is written only on the condition in the next if.
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A5xzq9, boxPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A5ZsP1af2Xmdx, localMap);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setCompoundHash = ADB__2.A6PeYX2wozEm;
            // The hash setter runs when A_Lv_E1B is set or the slot value is not equal to
            // compoundKey. Otherwise the value already stored is left alone.
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), compoundKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(compoundKey, composer, compoundKey, setCompoundHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO, materialized);
            // The current bitmap value, which may be null before the first load finishes, goes in
            // with a spec built from 1050 and the tag "bg". The child lambda gets dark, cardMode,
            // blurSupported and the animated blur.
            AnhE7M.A3XLSYs_2.A3XLSYs((Bitmap) bitmapState.getValue(), null,
                    AGcnVR5li.A5ZsP1af2Xmdx_2.AIdY2vfEuPg(1050, 0, ATceRbzO_2.A3BVP3ueHlRw, 2), "bg",
                    A_xYUUnTW1n.A5xzq9_2.A3BVP3ueHlRw(-103817179,
                            new AbOjmjJJS_2(dark, cardMode, blurSupported, animatedBlur), composer), composer, 27648);
            // Closes the box node. It is the only node this method opens.
            composer.AID509KSyv6(true);
        }
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            scope.A4HFKgPnk9deO = new ui.AcQMMCXYbcDG9_2(artId, dark, blurRadius, coverUri, cardMode, modifier, changed);
        }
    }

    /**
     * Runs a staged onboarding flow. One remembered stage value, first derived from stored
     * preferences, picks which of four screens to show. It also remembers a start time and a guide
     * step index, and builds an advance callback that shares those holders. Each screen gets
     * callbacks built from the context, the caller's callbacks and the stage holder.
     */
    public static final void showPrivacyGuide(JunColors colors, String message, boolean notificationGranted,
            D5g1KqZeU.A2A3_2 onRequestNotification, D5g1KqZeU.A3XLSYs_2 onGuideStep,
            D5g1KqZeU.A2A3_2 onPrivacyDeclined, D5g1KqZeU.A2A3_2 onFinish, AHGG_JOp_2 composer, int changed) {
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(colors, "colors");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onRequestNotification, "onRequestNotification");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onGuideStep, "onGuideStep");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onPrivacyDeclined, "onPrivacyDeclined");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onFinish, "onFinish");
        composer.AfIBngXeLzb(-947677315);
        int dirtyStart;
        if ((changed & 6) == 0) {
            dirtyStart = (composer.A5xzq9(colors) ? 4 : 2) | changed;
        } else {
            dirtyStart = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyStart |= composer.A5xzq9(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyStart |= composer.A6PeYX2wozEm(notificationGranted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyStart |= composer.AAG2noqd(onRequestNotification) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyStart |= composer.AAG2noqd(onGuideStep) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyStart |= composer.AAG2noqd(onPrivacyDeclined) ? 131072 : 65536;
        }
        // Seven slots: colors, message, notificationGranted, onRequestNotification, onGuideStep,
        // onPrivacyDeclined and onFinish. The last one, at bits 19–21, uses the 1048576/524288
        // pair.
        int dirty = (0x180000 & changed) == 0 ? dirtyStart | (composer.AAG2noqd(onFinish) ? 1048576 : 524288)
                : dirtyStart;
        // 0x92493 keeps bit 0 and the lower bit of all seven slots. 599186 is 0x92492, so the skip
        // needs bit 0 clear and every slot showing its lower bit.
        if ((0x92493 & dirty) == 599186 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            Context context = (Context) composer.ADB_(AndroidCompositionLocals_androidKt.A3BVP3ueHlRw);
            composer.AedL5(-769429417);
            Object cachedStage = composer.AZxo_7M93jz5();
            AcQMMCXYbcDG9_2 empty = AF1nC6RU8_2.A2A3;
            // The preferences are read only when the slot is empty, normally the first pass.
            // Example: agreed true and version 2 start at WELCOME. agreed true with version 1, or
            // a missing file (false and 0), start at PRIVACY. Later pref changes do not move the
            // stage. Only the callbacks change it.
            if (cachedStage == empty) {
                D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(context, "context");
                // Mode 0 is Context.MODE_PRIVATE. The name "jun_privacy" and the keys "agreed" and
                // "version" must match whatever writes them.
                SharedPreferences sharedPreferences = context.getSharedPreferences("jun_privacy", 0);
                cachedStage = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(sharedPreferences.getBoolean("agreed", false)
                        && sharedPreferences.getInt("version", 0) == 2 ? OnboardingStage.WELCOME
                        : OnboardingStage.PRIVACY, AcQMMCXYbcDG9_2.AFcGYzjgBf_9);
                composer.Am8T3mNhu_5cA(cachedStage);
            }
            AfIBngXeLzb_2 stageState = (AfIBngXeLzb_2) cachedStage;
            Object cachedStartTime = AIdY2vfEuPg_2.AFcGYzjgBf_9(-769424872, composer, false);
            if (cachedStartTime == empty) {
                // The time is taken once when the slot is created. The advance and accept
                // callbacks receive this holder, so they share one start time across passes.
                cachedStartTime = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AZxo_7M93jz5(System.currentTimeMillis());
                composer.Am8T3mNhu_5cA(cachedStartTime);
            }
            AiHZIC0_2 startTimeState = (AiHZIC0_2) cachedStartTime;
            Object cachedGuideStep = AIdY2vfEuPg_2.AFcGYzjgBf_9(-769422338, composer, false);
            if (cachedGuideStep == empty) {
                // The guide step index starts at 0 and is shared by the advance callback and the
                // step-changed callback built in the guide screen.
                cachedGuideStep = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AXGlh7U(0);
                composer.Am8T3mNhu_5cA(cachedGuideStep);
            }
            AgOclPtt_2 guideStepState = (AgOclPtt_2) cachedGuideStep;
            composer.AID509KSyv6(false);
            composer.AedL5(-769418566);
            boolean contextChanged = composer.AAG2noqd(context);
            int guideStepBits = dirty & 0xe000;
            // The advance lambda is rebuilt when the context differs, the onGuideStep slot (bits
            // 13–15) equals 16384, or the onFinish slot (bits 19–21) equals 1048576. The other
            // slots are not checked here.
            boolean advanceChanged = contextChanged | guideStepBits == 16384 | (dirty & 0x380000) == 1048576;
            Object cachedAdvance = composer.AZxo_7M93jz5();
            if (advanceChanged || cachedAdvance == empty) {
                // The last argument, 4, is passed to A5ZsP1af2Xmdx.A4HFKgPnk9deO_2 along with
                // context, onGuideStep, onFinish and both holders. The continue, back and forward
                // callbacks below all wrap this one object.
                A5ZsP1af2Xmdx.A4HFKgPnk9deO_2 advanceLambda = new A5ZsP1af2Xmdx.A4HFKgPnk9deO_2((Object) context,
                        (Object) onGuideStep, (Object) onFinish, (Object) guideStepState, (Object) startTimeState, 4);
                composer.Am8T3mNhu_5cA(advanceLambda);
                cachedAdvance = advanceLambda;
            }
            D5g1KqZeU.A3XLSYs_2 advanceGuide = (D5g1KqZeU.A3XLSYs_2) cachedAdvance;
            composer.AID509KSyv6(false);
            // The branch follows the enum ordinal of the current stage, and each case opens and
            // closes its own group key. Reordering OnboardingStage constants would send a stage to
            // another screen.
            int ordinal = ((OnboardingStage) stageState.getValue()).ordinal();
            switch (ordinal) {
                case 0: {
                    composer.AedL5(1918198527);
                    composer.AedL5(-769403778);
                    // The accept lambda captures context, the start time and the stage holder with
                    // 11. Only a changed context rebuilds it.
                    boolean acceptChanged = composer.AAG2noqd(context);
                    Object cachedAccept = composer.AZxo_7M93jz5();
                    if (acceptChanged || cachedAccept == empty) {
                        cachedAccept = new AHGG_JOp.AHGG_JOp_2(context, startTimeState, stageState, 11);
                        composer.Am8T3mNhu_5cA(cachedAccept);
                    }
                    D5g1KqZeU.A2A3_2 onAccept = (D5g1KqZeU.A2A3_2) cachedAccept;
                    composer.AID509KSyv6(false);
                    // The colors slot stays at bits 1–3. Shifting right by 9 and masking with
                    // 0x380 moves onPrivacyDeclined from bits 16–18 to bits 7–9, the third slot of
                    // the callee, where onPrivacyDeclined is the third argument.
                    BTnYM3.A4HFKgPnk9deO_2.A5xzq9(colors, onAccept, onPrivacyDeclined, composer,
                            dirty & 0xe | dirty >> 9 & 0x380);
                    composer.AID509KSyv6(false);
                    break;
                }
                case 1: {
                    composer.AedL5(1918622111);
                    composer.AedL5(-769390629);
                    // Continue wraps the shared advance lambda with 1. Back and forward in case 3
                    // use the same class with 2 and 3.
                    boolean continueChanged = composer.A5xzq9(advanceGuide);
                    Object cachedContinue = composer.AZxo_7M93jz5();
                    if (continueChanged || cachedContinue == empty) {
                        cachedContinue = new AqM11VNv4lE2ePVw.AfIBngXeLzb_2(1, advanceGuide);
                        composer.Am8T3mNhu_5cA(cachedContinue);
                    }
                    D5g1KqZeU.A2A3_2 onContinue = (D5g1KqZeU.A2A3_2) cachedContinue;
                    composer.AID509KSyv6(false);
                    composer.AedL5(-769388486);
                    // Equals 256 when the notificationGranted slot reports the different value.
                    // The agree lambda captures that boolean, so it has to be rebuilt whenever the
                    // boolean changes.
                    boolean grantedChanged = (dirty & 0x380) == 256;
                    boolean agreeChanged = composer.AAG2noqd(context) | grantedChanged;
                    Object cachedAgree = composer.AZxo_7M93jz5();
                    if (agreeChanged || cachedAgree == empty) {
                        cachedAgree = new ATPKj1hSOFTWM3f_2(notificationGranted, context, stageState, 5);
                        composer.Am8T3mNhu_5cA(cachedAgree);
                    }
                    D5g1KqZeU.A2A3_2 onAgree = (D5g1KqZeU.A2A3_2) cachedAgree;
                    composer.AID509KSyv6(false);
                    // Only the colors slot is passed on. The other two arguments are lambdas this
                    // method built.
                    BKT2wNUtmXE5.AIt_2.AIt(colors, onContinue, onAgree, composer, dirty & 0xe);
                    composer.AID509KSyv6(false);
                    break;
                }
                case 2: {
                    composer.AedL5(1919112159);
                    composer.AedL5(-769373229);
                    // True when the onRequestNotification slot (bits 10–12) equals 2048 or the
                    // context differs. onRequestNotification is captured by onAllow.
                    boolean allowChanged = (dirty & 0x1c00) == 2048 | composer.AAG2noqd(context);
                    Object cachedAllow = composer.AZxo_7M93jz5();
                    if (allowChanged || cachedAllow == empty) {
                        cachedAllow = new AHGG_JOp.AHGG_JOp_2(context, onRequestNotification, stageState, 12);
                        composer.Am8T3mNhu_5cA(cachedAllow);
                    }
                    D5g1KqZeU.A2A3_2 onAllow = (D5g1KqZeU.A2A3_2) cachedAllow;
                    composer.AID509KSyv6(false);
                    composer.AedL5(-769365517);
                    boolean skipChanged = composer.AAG2noqd(context);
                    Object cachedSkip = composer.AZxo_7M93jz5();
                    if (skipChanged || cachedSkip == empty) {
                        cachedSkip = new Ay8xy5nw_2(context, stageState, 1);
                        composer.Am8T3mNhu_5cA(cachedSkip);
                    }
                    D5g1KqZeU.A2A3_2 onSkip = (D5g1KqZeU.A2A3_2) cachedSkip;
                    composer.AID509KSyv6(false);
                    // 0x7e passes the colors and message slots unchanged. Both are arguments of
                    // this call, next to the two lambdas built above.
                    BQLN7WiD.AF1nC6RU8_2.AFcGYzjgBf_9(dirty & 0x7e, composer, colors, onAllow, onSkip, message);
                    composer.AID509KSyv6(false);
                    break;
                }
                case 3: {
                    composer.AedL5(1919656395);
                    composer.AedL5(-769358143);
                    Object cachedSteps = composer.AZxo_7M93jz5();
                    // Seven GuideStep entries are built once and kept in the slot, keyed sp_search
                    // through sp_todo. The first, sixth and seventh use ROUND_RECT and the rest
                    // CIRCLE. The last flag is false only for sp_account. The list is never
                    // rebuilt, so editing the text takes effect only on a fresh composition.
                    if (cachedSteps == empty) {
                        GuideShape roundRect;
                        GuideShape circle;
                        cachedSteps = AFK6G99Kuy9e8cSa_2.AXGlh7U(new GuideStep[]{new GuideStep("sp_search",
                                "① 搜索常驻在顶部",
                                "点一下就能搜歌名、歌手、专辑；结果里直接「下一首播放」或收藏，不用切来切去。",
                                roundRect = GuideShape.ROUND_RECT, true),
                                new GuideStep("sp_playlist", "② 歌单都收在这里",
                                        "我喜欢的音乐、自建歌单、在线榜单，都从这枚按钮进。",
                                        circle = GuideShape.CIRCLE, true),
                                new GuideStep("sp_layout", "③ 换一种看法",
                                        "按一下在「纵向列表 / 卡片 / 唱片墙」之间切换；卡片模式下整屏就是播放器。",
                                        circle, true),
                                new GuideStep("sp_avatar", "④ 「我的」在这里",
                                        "头像点开是「我的」：账号、待办、收听报告、设置都在里面。最后两步我们会进去看。",
                                        circle, true),
                                new GuideStep("sp_settings", "⑤ 设置",
                                        "主题配色、界面排布、字体字号、音效开关、检查更新，全都藏在这一枚里。",
                                        circle, true),
                                new GuideStep("sp_account", "⑥ 登录 / 注册（可选）",
                                        "点这里注册或登录：「我喜欢的音乐」与歌单会同步到服务器，换手机也不丢。\n不登录也照常能听，只是不同步。",
                                        roundRect, false),
                                new GuideStep("sp_todo", "⑦ 听歌待办",
                                        "刷到的、被安利的、突然想起的——先在这儿记一句，回头有空一首首清掉。",
                                        roundRect, true)});
                        composer.Am8T3mNhu_5cA(cachedSteps);
                    }
                    List steps = (List) cachedSteps;
                    composer.AID509KSyv6(false);
                    composer.AedL5(-769355092);
                    boolean backChanged = composer.A5xzq9(advanceGuide);
                    Object cachedBack = composer.AZxo_7M93jz5();
                    if (backChanged || cachedBack == empty) {
                        cachedBack = new AqM11VNv4lE2ePVw.AfIBngXeLzb_2(2, advanceGuide);
                        composer.Am8T3mNhu_5cA(cachedBack);
                    }
                    D5g1KqZeU.A2A3_2 onStepBack = (D5g1KqZeU.A2A3_2) cachedBack;
                    composer.AID509KSyv6(false);
                    composer.AedL5(-769353685);
                    boolean forwardChanged = composer.A5xzq9(advanceGuide);
                    Object cachedForward = composer.AZxo_7M93jz5();
                    if (forwardChanged || cachedForward == empty) {
                        cachedForward = new AqM11VNv4lE2ePVw.AfIBngXeLzb_2(3, advanceGuide);
                        composer.Am8T3mNhu_5cA(cachedForward);
                    }
                    D5g1KqZeU.A2A3_2 onStepForward = (D5g1KqZeU.A2A3_2) cachedForward;
                    composer.AID509KSyv6(false);
                    composer.AedL5(-769352146);
                    // The step-changed lambda captures onGuideStep and the step holder, so it is
                    // rebuilt only when the onGuideStep slot shows 16384.
                    boolean stepChanged = guideStepBits == 16384;
                    Object cachedStepChanged = composer.AZxo_7M93jz5();
                    if (stepChanged || cachedStepChanged == empty) {
                        cachedStepChanged = new BMe6_2(onGuideStep, guideStepState, 0);
                        composer.Am8T3mNhu_5cA(cachedStepChanged);
                    }
                    D5g1KqZeU.A3XLSYs_2 onStepChanged = (D5g1KqZeU.A3XLSYs_2) cachedStepChanged;
                    composer.AID509KSyv6(false);
                    // Shifting left by 3 moves colors from bits 1–3 to bits 4–6, matching colors
                    // as the second argument of GuideOverlay.show.
                    GuideOverlay.show(steps, colors, onStepBack, onStepForward, onStepChanged, composer,
                            dirty << 3 & 0x70);
                    composer.AID509KSyv6(false);
                    break;
                }
                // Any other ordinal opens and closes an empty group, so the slot layout stays
                // balanced when no screen is drawn.
                default:
                    composer.AedL5(1919964101);
                    composer.AID509KSyv6(false);
                    break;
            }
        }
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            // Stores the seven arguments and the original changed mask on the scope, whether or
            // not the screen was skipped.
            scope.A4HFKgPnk9deO = new ASAEbueAloqxekT_2(colors, message, notificationGranted, onRequestNotification,
                    onGuideStep, onPrivacyDeclined, onFinish, changed);
        }
    }

    /**
     * Builds the sheet frame. A full-size scrim box is tinted by containerColor and calls
     * onDismiss when clicked. Inside it, a column on a glass surface slides in from an offset of
     * 160 and can follow anchorState. The column swallows clicks and runs content. Defaults bits
     * 8, 0x20 and 0x40 replace useBlur, sheetModifier and contentModifier with true or the bare
     * modifier.
     */
    public static final void showSheetContainer(JunColors colors, D5g1KqZeU.A2A3_2 onDismiss,
            SheetAnchorState anchorState, boolean useBlur, boolean settled, AGcnVR5li_2 sheetModifier,
            AGcnVR5li_2 contentModifier, A_xYUUnTW1n.A2A3_2 content, AHGG_JOp_2 composer, int changed, int defaults) {
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(colors, "colors");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onDismiss, "onDismiss");
        composer.AfIBngXeLzb(2121201840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.A5xzq9(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.AAG2noqd(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.AAG2noqd(anchorState) ? 256 : 128;
        }
        // When defaults has bit 8, the useBlur slot is forced to both bits (0xc00) instead of
        // asking the composer. Example: defaults 24 (0x18) includes 8, so useBlur becomes true
        // further down. 0x20 and 0x40 are clear in 24, so both modifiers come from the caller.
        int useBlurDefault = defaults & 8;
        if (useBlurDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.A6PeYX2wozEm(useBlur) ? 2048 : 1024;
        }
        // 0x6000 is always set, so the composer is never asked about settled. Its value only
        // reaches the scope object.
        int dirtyWithModifiers = dirty | 0x6000;
        int sheetModifierDefault = defaults & 0x20;
        if (sheetModifierDefault != 0) {
            dirtyWithModifiers = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyWithModifiers |= composer.A5xzq9(sheetModifier) ? 131072 : 65536;
        }
        int contentModifierDefault = defaults & 0x40;
        if (contentModifierDefault != 0) {
            dirtyWithModifiers |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyWithModifiers |= composer.A5xzq9(contentModifier) ? 1048576 : 524288;
        }
        // content is the eighth slot, at bits 22–24, checked with AAG2noqd like the lambdas.
        int fullDirty = (0xc00000 & changed) == 0
                ? dirtyWithModifiers | (composer.AAG2noqd(content) ? 8388608 : 4194304) : dirtyWithModifiers;
        // 0x492493 keeps bit 0 and the lower bit of eight slots, and 4793490 is 0x492492. A
        // defaulted slot carries both bits, so it never blocks the skip.
        if ((fullDirty & 0x492493) == 4793490 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            // Defaults are applied only on the full branch. On the skip branch the scope object
            // gets the raw arguments and the same defaults mask.
            if (useBlurDefault != 0) {
                useBlur = true;
            }
            AGcnVR5li_2 baseModifier = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
            if (sheetModifierDefault != 0) {
                sheetModifier = baseModifier;
            }
            contentModifier = contentModifierDefault != 0 ? baseModifier : contentModifier;
            // The scrim fills the box with the color from containerColor, passing defaults 0, so
            // the useBlur settled above decides the result.
            AGcnVR5li_2 scrimModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs,
                    containerColor(colors, useBlur, composer, 0), A_xYUUnTW1n_2.A2A3);
            composer.AedL5(1260571344);
            // The dismiss behavior is keyed on onDismiss with TRUE and wraps onDismiss in
            // BYqpnTUIX_97_2. It is applied to the outer box, so a tap outside the sheet reaches
            // it.
            AGcnVR5li_2 dismissModifier = AMm_2.A3BVP3ueHlRw(baseModifier, onDismiss, Boolean.TRUE,
                    new BYqpnTUIX_97_2(onDismiss, null));
            composer.AID509KSyv6(false);
            // The scrim comes before the dismiss handling in the chain, so the handler covers the
            // whole tinted area.
            AGcnVR5li_2 rootModifier = scrimModifier.A6PeYX2wozEm(dismissModifier);
            AUAzzGH_2 boxPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA, false);
            int boxKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 boxLocals = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 boxMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, rootModifier);
            AD6GnFV49O3i_2 nodeFactory = ADB__2.A3BVP3ueHlRw;
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setMeasurePolicy = ADB__2.A5xzq9;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, boxPolicy);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setLocalMap = ADB__2.A5ZsP1af2Xmdx;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, boxLocals);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setCompoundHash = ADB__2.A6PeYX2wozEm;
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), boxKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(boxKey, composer, boxKey, setCompoundHash);
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setModifier = ADB__2.A4HFKgPnk9deO;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, boxMaterialized);
            // Alignment AHGG_JOp and the factor 1.0 are applied first, then the caller's
            // sheetModifier is appended. The sheet's own size limits, such as 0.8 or 0.85, come
            // after the alignment.
            AGcnVR5li_2 alignedModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3.A2A3(baseModifier,
                    AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AHGG_JOp), 1.0F).A6PeYX2wozEm(sheetModifier);
            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(alignedModifier, "$this$junSheetSlideIn");
            composer.AedL5(1203358311);
            float slideOffset = 160;
            composer.AedL5(-215225631);
            Object cachedAnimatable = composer.AZxo_7M93jz5();
            AcQMMCXYbcDG9_2 empty = AF1nC6RU8_2.A2A3;
            if (cachedAnimatable == empty) {
                // Starts at 1.0 with 0.01, created once. The effect below and the layer block both
                // read this same animatable.
                cachedAnimatable = AGcnVR5li.A5ZsP1af2Xmdx_2.A2A3(1.0F, 0.01F);
                composer.Am8T3mNhu_5cA(cachedAnimatable);
            }
            AGcnVR5li.A4HFKgPnk9deO_2 slideAnimatable = (AGcnVR5li.A4HFKgPnk9deO_2) cachedAnimatable;
            composer.AID509KSyv6(false);
            CyAjc61OwLmM.AFcGYzjgBf_9_2 unit = CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            composer.AedL5(-215223790);
            // The slide effect is keyed on the unit value and rebuilt only if the animatable
            // itself differs. It therefore starts once per composition of this container, not on
            // every pass.
            boolean animatableChanged = composer.AAG2noqd(slideAnimatable);
            Object cachedEffect = composer.AZxo_7M93jz5();
            if (animatableChanged || cachedEffect == empty) {
                cachedEffect = new BTnYM3_2(slideAnimatable, null);
                composer.Am8T3mNhu_5cA(cachedEffect);
            }
            D5g1KqZeU.A5ZsP1af2Xmdx_2 slideEffect = (D5g1KqZeU.A5ZsP1af2Xmdx_2) cachedEffect;
            composer.AID509KSyv6(false);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A5ZsP1af2Xmdx(composer, slideEffect, unit);
            composer.AedL5(-215217418);
            // The layer block uses the animatable and the 160 offset, so both are change keys.
            // Changing slideOffset rebuilds the block.
            boolean layerChanged = composer.AAG2noqd(slideAnimatable) | composer.A3XLSYs(slideOffset);
            Object cachedLayer = composer.AZxo_7M93jz5();
            if (layerChanged || cachedLayer == empty) {
                cachedLayer = new AGcnVR5li.Ap2uA_2(slideAnimatable, slideOffset, 2);
                composer.Am8T3mNhu_5cA(cachedLayer);
            }
            D5g1KqZeU.A3XLSYs_2 layerBlock = (D5g1KqZeU.A3XLSYs_2) cachedLayer;
            composer.AID509KSyv6(false);
            AGcnVR5li_2 slidingModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(alignedModifier, layerBlock);
            composer.AID509KSyv6(false);
            composer.AedL5(-1955355888);
            AGcnVR5li_2 anchorModifier = baseModifier;
            // With a null anchorState, anchorModifier stays the bare modifier and no positioned or
            // layer callbacks are added. Both callbacks share BUFIZi_2 with 2 and 3.
            if (anchorState != null) {
                composer.AedL5(-1166487960);
                composer.AedL5(-356491989);
                boolean positionChanged = composer.AAG2noqd(anchorState);
                Object cachedPosition = composer.AZxo_7M93jz5();
                if (positionChanged || cachedPosition == empty) {
                    cachedPosition = new BUFIZi_2(anchorState, 2);
                    composer.Am8T3mNhu_5cA(cachedPosition);
                }
                D5g1KqZeU.A3XLSYs_2 onPositioned = (D5g1KqZeU.A3XLSYs_2) cachedPosition;
                composer.AID509KSyv6(false);
                AGcnVR5li_2 positionedModifier = androidx.compose.ui.layout.A2A3_2.A3XLSYs(baseModifier, onPositioned);
                composer.AedL5(-356489458);
                boolean anchorLayerChanged = composer.AAG2noqd(anchorState);
                Object cachedAnchorLayer = composer.AZxo_7M93jz5();
                if (anchorLayerChanged || cachedAnchorLayer == empty) {
                    cachedAnchorLayer = new BUFIZi_2(anchorState, 3);
                    composer.Am8T3mNhu_5cA(cachedAnchorLayer);
                }
                D5g1KqZeU.A3XLSYs_2 anchorLayerBlock = (D5g1KqZeU.A3XLSYs_2) cachedAnchorLayer;
                composer.AID509KSyv6(false);
                anchorModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(positionedModifier, anchorLayerBlock);
                composer.AID509KSyv6(false);
            }
            composer.AID509KSyv6(false);
            AGcnVR5li_2 anchoredModifier = slidingModifier.A6PeYX2wozEm(anchorModifier);
            GlassLevel level = GlassLevel.SHEET;
            composer.AedL5(-400233676);
            // The theme corner radius from LocalCorners scaled by 0.74. Example: radius 20 gives
            // 14.8. It is passed as the first two shape values with 0 as the third.
            float cornerRadius = ((JunCorners) composer.ADB_(ThemeUtils.LocalCorners)).radius * 0.74F;
            ARJ.A4HFKgPnk9deO_2 sheetShape = ARJ.A5ZsP1af2Xmdx_2.A3BVP3ueHlRw(cornerRadius, cornerRadius, 0.0F, 12);
            composer.AID509KSyv6(false);
            // Shifting left by 6 moves colors from bits 1–3 to bits 7–9, the slot of the third
            // argument of glassSurface. 0x30 fills the second slot, the GlassLevel.
            AGcnVR5li_2 glassModifier = Glass.glassSurface(anchoredModifier, level, colors, sheetShape, 0L, null,
                    composer, fullDirty << 6 & 0x380 | 0x30, 56);
            BQjz2E_2 noOpClick = BQjz2E_2.AF1nC6RU8;
            composer.AedL5(1635615265);
            composer.AedL5(1297441982);
            Object cachedSource = composer.AZxo_7M93jz5();
            AMm.AF1nC6RU8_2 interactionSource = (AMm.AF1nC6RU8_2) (cachedSource == AF1nC6RU8_2.A2A3
                    ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer) : cachedSource);
            composer.AID509KSyv6(false);
            // Swallows clicks so that they don't reach the dismissing scrim
            AGcnVR5li_2 clickModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(glassModifier,
                    interactionSource, false, noOpClick, 28);
            composer.AID509KSyv6(false);
            // contentModifier is appended after the glass and click handling, so its padding sits
            // inside the glass surface and inside the area that swallows taps.
            AGcnVR5li_2 columnModifier = clickModifier.A6PeYX2wozEm(contentModifier);
            AOkvtYOYbgxHX6J_2 columnPolicy = AN4Bm.AMm_2.A2A3(AN4Bm.ABUB2K8mHEys1GoA_2.A3XLSYs,
                    AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AN4Bm, composer, 0);
            int columnKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 columnLocals = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 columnMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, columnModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, columnPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, columnLocals);
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), columnKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(columnKey, composer, columnKey, setCompoundHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, columnMaterialized);
            // Shifting right by 18 and masking with 0x70 moves content's slot from bits 22–24 to
            // bits 4–6. The 6 fills the first slot.
            Glass.invokeContent(content, composer, fullDirty >> 18 & 0x70 | 6);
            // The two true closes end the column and the scrim box, in reverse order of opening.
            composer.AID509KSyv6(true);
            composer.AID509KSyv6(true);
            // After a full pass settled is true, and the scope object gets this value instead of
            // the argument.
            settled = true;
        }
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            scope.A4HFKgPnk9deO = new BWwe_2(colors, onDismiss, anchorState, useBlur, settled, sheetModifier,
                    contentModifier, content, changed, defaults);
        }
    }

    /**
     * Builds the playlist manager. It remembers the new name, the creating flag, the delete and
     * rename targets and the rename text, then draws a container sheet with a content lambda fed
     * by those holders. Over the sheet it draws a delete-confirmation dialog while the delete
     * target is non-null, and a rename dialog while the rename target is non-null.
     */
    public static final void showPlaylistManager(PlayerUiState state, JunColors colors, D5g1KqZeU.A2A3_2 onDismiss,
            D5g1KqZeU.A3XLSYs_2 onSelect, D5g1KqZeU.A3XLSYs_2 onCreate, D5g1KqZeU.A5ZsP1af2Xmdx_2 onRename,
            D5g1KqZeU.A3XLSYs_2 onDelete, D5g1KqZeU.A2A3_2 onPrimaryAction, D5g1KqZeU.A2A3_2 onSecondaryAction,
            D5g1KqZeU.A2A3_2 onTertiaryAction, AHGG_JOp_2 composer, int changed) {
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(state, "state");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(colors, "colors");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onDismiss, "onDismiss");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onSelect, "onSelect");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onCreate, "onCreate");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onRename, "onRename");
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(onDelete, "onDelete");
        composer.AfIBngXeLzb(-1252407049);
        int dirtyStart;
        if ((changed & 6) == 0) {
            // As in the add sheet, bit 8 of changed switches which composer method compares state.
            dirtyStart = (((changed & 8) == 0 ? composer.A5xzq9(state) : composer.AAG2noqd(state)) ? 4 : 2) | changed;
        } else {
            dirtyStart = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyStart |= composer.A5xzq9(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyStart |= composer.AAG2noqd(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyStart |= composer.AAG2noqd(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyStart |= composer.AAG2noqd(onCreate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyStart |= composer.AAG2noqd(onRename) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyStart |= composer.AAG2noqd(onDelete) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyStart |= composer.AAG2noqd(onPrimaryAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyStart |= composer.AAG2noqd(onSecondaryAction) ? 67108864 : 33554432;
        }
        // The tenth slot, onTertiaryAction, sits at bits 28–30. With ten three-bit groups plus bit
        // 0 the mask reaches 31 bits.
        int dirty = (changed & 0x30000000) == 0
                ? dirtyStart | (composer.AAG2noqd(onTertiaryAction) ? 536870912 : 268435456) : dirtyStart;
        // 0x12492493 keeps bit 0 and the lower bit of all ten slots. 306783378 is 0x12492492.
        if ((dirty & 0x12492493) == 306783378 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            long accentColor = ThemeUtils.ensureContrast(3.2F, colors.getAccent(), colors.getBackground());
            long contentColor;
            if (colors.isDark()) {
                int colorIndex = AQ8m7XNEl9_Q8_2.AAG2noqd;
                contentColor = AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.A_wQ();
            } else {
                int colorIndex = AQ8m7XNEl9_Q8_2.AAG2noqd;
                contentColor = AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.AZxo_7M93jz5();
            }
            composer.AedL5(743591576);
            // Five holders are created once each in a fixed order: name "", creating FALSE, delete
            // target null, rename target null and rename text "". Changing that order moves state
            // between slots.
            Object cachedNewName = composer.AZxo_7M93jz5();
            AcQMMCXYbcDG9_2 empty = AF1nC6RU8_2.A2A3;
            if (cachedNewName == empty) {
                cachedNewName = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_xYUUnTW1n("");
                composer.Am8T3mNhu_5cA(cachedNewName);
            }
            AfIBngXeLzb_2 newNameState = (AfIBngXeLzb_2) cachedNewName;
            Object cachedCreating = AIdY2vfEuPg_2.AFK6G99Kuy9e8cSa(743593307, composer);
            if (cachedCreating == empty) {
                cachedCreating = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_xYUUnTW1n(Boolean.FALSE);
                composer.Am8T3mNhu_5cA(cachedCreating);
            }
            AfIBngXeLzb_2 creatingState = (AfIBngXeLzb_2) cachedCreating;
            Object cachedDeleteTarget = AIdY2vfEuPg_2.AFK6G99Kuy9e8cSa(743595941, composer);
            if (cachedDeleteTarget == empty) {
                cachedDeleteTarget = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_xYUUnTW1n(null);
                composer.Am8T3mNhu_5cA(cachedDeleteTarget);
            }
            AfIBngXeLzb_2 deleteTargetState = (AfIBngXeLzb_2) cachedDeleteTarget;
            Object cachedRenameTarget = AIdY2vfEuPg_2.AFK6G99Kuy9e8cSa(743598917, composer);
            if (cachedRenameTarget == empty) {
                cachedRenameTarget = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_xYUUnTW1n(null);
                composer.Am8T3mNhu_5cA(cachedRenameTarget);
            }
            AfIBngXeLzb_2 renameTargetState = (AfIBngXeLzb_2) cachedRenameTarget;
            Object cachedRenameText = AIdY2vfEuPg_2.AFK6G99Kuy9e8cSa(743601048, composer);
            if (cachedRenameText == empty) {
                cachedRenameText = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_xYUUnTW1n("");
                composer.Am8T3mNhu_5cA(cachedRenameText);
            }
            AfIBngXeLzb_2 renameTextState = (AfIBngXeLzb_2) cachedRenameText;
            composer.AMm();
            // The anchor state goes both to the content lambda and to showSheetContainer.
            SheetAnchorState anchorState = BQLN7WiD.AF1nC6RU8_2.B4xQZr_(composer);
            AcQMMCXYbcDG9.AF1nC6RU8_2 baseModifier = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
            // A root box holds the sheet and then either dialog. Children placed later are drawn
            // over earlier ones.
            AGcnVR5li_2 rootModifier = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs(baseModifier);
            AcQMMCXYbcDG9.A6PeYX2wozEm_2 topStartAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA;
            AUAzzGH_2 rootPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(topStartAlignment, false);
            int rootKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
            Anbtn5bb9tHKHFC_2 rootLocals = composer.ARJ();
            AGcnVR5li_2 rootMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, rootModifier);
            AD6GnFV49O3i_2 rootFactory = AIdY2vfEuPg_2.AF1nC6RU8(AqM11VNv4lE2ePVw.AF1nC6RU8_2.A3BVP3ueHlRw, composer);
            if (composer.ATPKj1hSOFTWM3f()) {
                composer.AF1nC6RU8(rootFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 rootHashSetter = AIdY2vfEuPg_2.ADB_(composer, rootPolicy, composer,
                    rootLocals);
            if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), rootKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(rootKey, composer, rootKey, rootHashSetter);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), rootMaterialized);
            // 0.85 here, against 0.8 in showAddToPlaylistSheet. It becomes the container's
            // sheetModifier.
            AGcnVR5li_2 heightModifier = androidx.compose.foundation.layout.A3XLSYs_2.A2A3(baseModifier, 0.85F);
            AGcnVR5li_2 insetsModifier = AN4Bm.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(AnhE7M.A3XLSYs_2.AaA0kA4B_bYqmW8T(baseModifier,
                    AnhE7M.A3XLSYs_2.AWlqa8MaT7Vh4LB(composer)));
            float horizontalPadding = 24;
            AGcnVR5li_2 paddedModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(insetsModifier,
                    horizontalPadding, 0.0F, 2);
            float smallGap = 10;
            AGcnVR5li_2 contentModifier = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(paddedModifier,
                    0.0F, smallGap, 0.0F, horizontalPadding, 5);
            A_xYUUnTW1n.A2A3_2 sheetContent = A_xYUUnTW1n.A5xzq9_2.A3BVP3ueHlRw(2042642173,
                    new EcOyaq(anchorState, onDismiss, colors, state, onSelect, onPrimaryAction, onTertiaryAction,
                            onSecondaryAction, contentColor, renameTextState, renameTargetState, deleteTargetState,
                            creatingState, accentColor, onCreate, newNameState), composer);
            // Shifting right by 3 moves colors from bits 4–6 and onDismiss from bits 7–9 to the
            // container's first two slots. defaults 24 again forces useBlur to true.
            int shifted = dirty >> 3;
            showSheetContainer(colors, onDismiss, anchorState, false, false, heightModifier, contentModifier,
                    sheetContent, composer, shifted & 0x70 | (shifted & 0xe | 0xc30000) | 0x200, 24);
            composer.AedL5(-116342250);
            // While the content lambda leaves a Playlist in the delete holder, a dim layer and
            // dialog are drawn. When the holder is null, the group opened with -116342250 is
            // closed empty.
            Playlist deleteTarget = (Playlist) deleteTargetState.getValue();
            AcQMMCXYbcDG9.A5xzq9_2 rowAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AIdY2vfEuPg;
            AcQMMCXYbcDG9.A5ZsP1af2Xmdx_2 columnAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AOkvtYOYbgxHX6J;
            AcQMMCXYbcDG9.A6PeYX2wozEm_2 centerAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AFK6G99Kuy9e8cSa;
            if (deleteTarget != null) {
                AGcnVR5li_2 fullModifier = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs(baseModifier);
                int colorIndex = AQ8m7XNEl9_Q8_2.AAG2noqd;
                // Dims with an AFK6G99Kuy9e8cSa color at 0.5 over the full size. The clickable on
                // it runs D2r_2 with 22 and the delete holder.
                AGcnVR5li_2 dimModifier = androidx.compose.foundation.A2A3_2.A3XLSYs(AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.AZxo_7M93jz5(),
                        0.5F), fullModifier);
                composer.AedL5(-116337857);
                Object cachedDimSource = composer.AZxo_7M93jz5();
                if (cachedDimSource == empty) {
                    cachedDimSource = AnhE7M.A3XLSYs_2.A5xzq9();
                    composer.Am8T3mNhu_5cA(cachedDimSource);
                }
                AMm.AF1nC6RU8_2 dimSource = (AMm.AF1nC6RU8_2) cachedDimSource;
                Object cachedDimClick = AIdY2vfEuPg_2.AFK6G99Kuy9e8cSa(-116334096, composer);
                if (cachedDimClick == empty) {
                    cachedDimClick = new D2r_2(22, deleteTargetState);
                    composer.Am8T3mNhu_5cA(cachedDimClick);
                }
                D5g1KqZeU.A2A3_2 onDimClick = (D5g1KqZeU.A2A3_2) cachedDimClick;
                composer.AMm();
                AGcnVR5li_2 dimClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(dimModifier, dimSource, false,
                        onDimClick, 28);
                AUAzzGH_2 dimPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
                int dimKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 dimLocals = composer.ARJ();
                AGcnVR5li_2 dimMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, dimClickable);
                AD6GnFV49O3i_2 dimFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(dimFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 dimHashSetter = AIdY2vfEuPg_2.ADB_(composer, dimPolicy, composer,
                        dimLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), dimKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(dimKey, composer, dimKey, dimHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), dimMaterialized);
                // Shifting left by 3 moves colors from bits 4–6 to bits 7–9, the third argument of
                // glassSurface. The 40 is the ADB_ value on a full-width modifier.
                AGcnVR5li_2 dialogGlass = Glass.glassSurface(androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(baseModifier),
                        40, 0.0F, 2), GlassLevel.SHEET, colors, rememberMutedText(composer), 0L, null, composer,
                        dirty << 3 & 0x380 | 0x36, 56);
                composer.AedL5(2098541694);
                Object cachedDialogSource = composer.AZxo_7M93jz5();
                if (cachedDialogSource == empty) {
                    cachedDialogSource = AnhE7M.A3XLSYs_2.A5xzq9();
                    composer.Am8T3mNhu_5cA(cachedDialogSource);
                }
                AMm.AF1nC6RU8_2 dialogSource = (AMm.AF1nC6RU8_2) cachedDialogSource;
                composer.AMm();
                // The dialog surface gets its own click handler, BQjz2E_2.AIdY2vfEuPg, so a tap on
                // the dialog is not handled by the dim layer underneath. Padding is 20.
                AGcnVR5li_2 dialogModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(dialogGlass,
                        dialogSource, false, BQjz2E_2.AIdY2vfEuPg, 28), 20);
                AUAzzGH_2 dialogPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(topStartAlignment, false);
                int dialogKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 dialogLocals = composer.ARJ();
                AGcnVR5li_2 dialogMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, dialogModifier);
                AD6GnFV49O3i_2 dialogFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(dialogFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 dialogHashSetter = AIdY2vfEuPg_2.ADB_(composer, dialogPolicy,
                        composer, dialogLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), dialogKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(dialogKey, composer, dialogKey, dialogHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), dialogMaterialized);
                AOkvtYOYbgxHX6J_2 columnPolicy = AN4Bm.AMm_2.A2A3(AN4Bm.ABUB2K8mHEys1GoA_2.A3XLSYs, columnAlignment,
                        composer, 48);
                int columnKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 columnLocals = composer.ARJ();
                AGcnVR5li_2 columnMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, baseModifier);
                AD6GnFV49O3i_2 columnFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(columnFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A3XLSYs(), columnPolicy);
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A5ZsP1af2Xmdx(), columnLocals);
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 columnHashSetter = ADB__2.A3BVP3ueHlRw();
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), columnKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(columnKey, composer, columnKey, columnHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), columnMaterialized);
                // The holder is read again for the title. A null at this point gives null in place
                // of the name instead of throwing.
                Playlist titleTarget = (Playlist) deleteTargetState.getValue();
                String title = A4HFKgPnk9deO.A3BVP3ueHlRw_2.ADB_("删除歌单「",
                        titleTarget != null ? titleTarget.name : null, "」？");
                long titleColor = colors.isDark() ? AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.A_wQ()
                        : AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.AZxo_7M93jz5();
                long titleSize = D73kwDeJ.A2A3_2.AUXiom(15);
                ARJ_2 titleWeight = ARJ_2.AD6GnFV49O3i;
                AWv4OELmfFJ_2.A3BVP3ueHlRw(title, null, titleColor, titleSize, null, D73kwDeJ.A2A3_2.ARJ(), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 6));
                // Song count of the target, or 0 if the holder is null. It fills the text between
                // "歌单内的 " and " 首歌不会被删除".
                Playlist countTarget = (Playlist) deleteTargetState.getValue();
                AWv4OELmfFJ_2.A3BVP3ueHlRw(A4HFKgPnk9deO.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(countTarget != null
                        ? countTarget.songCount : 0, "歌单内的 ", " 首歌不会被删除"), null,
                        colors.getTextSecondary(), D73kwDeJ.A2A3_2.AUXiom(12), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058);
                AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 16));
                AGcnVR5li_2 rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(baseModifier);
                Ak_RbY4aeW_2 rowPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.AAG2noqd(smallGap),
                        rowAlignment, composer, 6);
                int rowKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 rowLocals = composer.ARJ();
                AGcnVR5li_2 rowMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, rowModifier);
                AD6GnFV49O3i_2 rowFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(rowFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A3XLSYs(), rowPolicy);
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A5ZsP1af2Xmdx(), rowLocals);
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 rowHashSetter = ADB__2.A3BVP3ueHlRw();
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), rowKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(rowKey, composer, rowKey, rowHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), rowMaterialized);
                // Cancel and confirm each get weight 1.0 and height 42, so they split the row
                // evenly with the smallGap of 10 between them.
                AGcnVR5li_2 cancelWeight = Am8T3mNhu_5cA_2.A3XLSYs(1.0F);
                float buttonHeight = 42;
                AGcnVR5li_2 cancelClip = D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(cancelWeight,
                        buttonHeight), rememberMutedText(composer));
                AGcnVR5li_2 cancelBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(colors.getButtonBackground(),
                        cancelClip);
                composer.AedL5(-849796293);
                Object cachedCancel = composer.AZxo_7M93jz5();
                if (cachedCancel == empty) {
                    cachedCancel = new D2r_2(23, deleteTargetState);
                    composer.Am8T3mNhu_5cA(cachedCancel);
                }
                D5g1KqZeU.A2A3_2 onCancel = (D5g1KqZeU.A2A3_2) cachedCancel;
                composer.AMm();
                AGcnVR5li_2 cancelModifier = androidx.compose.foundation.A2A3_2.A5xzq9(cancelBackground, false, null,
                        onCancel, 7);
                AUAzzGH_2 cancelPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
                int cancelKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 cancelLocals = composer.ARJ();
                AGcnVR5li_2 cancelMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, cancelModifier);
                AD6GnFV49O3i_2 cancelFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(cancelFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 cancelHashSetter = AIdY2vfEuPg_2.ADB_(composer, cancelPolicy,
                        composer, cancelLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), cancelKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(cancelKey, composer, cancelKey, cancelHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), cancelMaterialized);
                AWv4OELmfFJ_2.A3BVP3ueHlRw("取消", null, colors.getTextPrimary(), D73kwDeJ.A2A3_2.AUXiom(14), null,
                        D73kwDeJ.A2A3_2.ARJ(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                        131026);
                composer.AIt();
                AGcnVR5li_2 confirmBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(accentColor,
                        D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Am8T3mNhu_5cA_2.A3XLSYs(1.0F),
                                buttonHeight), rememberMutedText(composer)));
                composer.AedL5(-849775233);
                // True when the onDelete slot (bits 19–21) equals 1048576. The confirm lambda
                // captures onDelete with the delete holder, so a new onDelete must rebuild it.
                boolean deleteChanged = (dirty & 0x380000) == 1048576;
                Object cachedConfirm = composer.AZxo_7M93jz5();
                if (deleteChanged || cachedConfirm == empty) {
                    cachedConfirm = new AqM11VNv4lE2ePVw_2(deleteTargetState, onDelete);
                    composer.Am8T3mNhu_5cA(cachedConfirm);
                }
                D5g1KqZeU.A2A3_2 onConfirmDelete = (D5g1KqZeU.A2A3_2) cachedConfirm;
                composer.AMm();
                AGcnVR5li_2 confirmModifier = androidx.compose.foundation.A2A3_2.A5xzq9(confirmBackground, false, null,
                        onConfirmDelete, 7);
                AUAzzGH_2 confirmPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
                int confirmKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 confirmLocals = composer.ARJ();
                AGcnVR5li_2 confirmMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, confirmModifier);
                AD6GnFV49O3i_2 confirmFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(confirmFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 confirmHashSetter = AIdY2vfEuPg_2.ADB_(composer, confirmPolicy,
                        composer, confirmLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), confirmKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(confirmKey, composer, confirmKey, confirmHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), confirmMaterialized);
                AWv4OELmfFJ_2.A3BVP3ueHlRw("删除", null, ThemeUtils.contentColorFor(accentColor),
                        D73kwDeJ.A2A3_2.AUXiom(14), null, D73kwDeJ.A2A3_2.ARJ(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199686, 0, 131026);
                // These five closes end the confirm box, the row, the column, the dialog box and
                // the dim box, one for each node opened since the dim layer.
                composer.AIt();
                composer.AIt();
                composer.AIt();
                composer.AIt();
                composer.AIt();
            }
            composer.AMm();
            composer.AedL5(-116227114);
            // The rename dialog has the same layout as the delete dialog. Its dim click and cancel
            // use D2r_2 with 24 and 25 on the rename holder, and a text field sits between the
            // title and the buttons.
            if ((Playlist) renameTargetState.getValue() != null) {
                AGcnVR5li_2 fullModifier = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs(baseModifier);
                int colorIndex = AQ8m7XNEl9_Q8_2.AAG2noqd;
                AGcnVR5li_2 dimModifier = androidx.compose.foundation.A2A3_2.A3XLSYs(AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.AZxo_7M93jz5(),
                        0.5F), fullModifier);
                composer.AedL5(-116224033);
                Object cachedDimSource = composer.AZxo_7M93jz5();
                if (cachedDimSource == empty) {
                    cachedDimSource = AnhE7M.A3XLSYs_2.A5xzq9();
                    composer.Am8T3mNhu_5cA(cachedDimSource);
                }
                AMm.AF1nC6RU8_2 dimSource = (AMm.AF1nC6RU8_2) cachedDimSource;
                Object cachedDimClick = AIdY2vfEuPg_2.AFK6G99Kuy9e8cSa(-116220272, composer);
                if (cachedDimClick == empty) {
                    cachedDimClick = new D2r_2(24, renameTargetState);
                    composer.Am8T3mNhu_5cA(cachedDimClick);
                }
                D5g1KqZeU.A2A3_2 onDimClick = (D5g1KqZeU.A2A3_2) cachedDimClick;
                composer.AMm();
                AGcnVR5li_2 dimClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(dimModifier, dimSource, false,
                        onDimClick, 28);
                AUAzzGH_2 dimPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
                int dimKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 dimLocals = composer.ARJ();
                AGcnVR5li_2 dimMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, dimClickable);
                AD6GnFV49O3i_2 dimFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(dimFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 dimHashSetter = AIdY2vfEuPg_2.ADB_(composer, dimPolicy, composer,
                        dimLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), dimKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(dimKey, composer, dimKey, dimHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), dimMaterialized);
                AGcnVR5li_2 dialogGlass = Glass.glassSurface(androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(baseModifier),
                        40, 0.0F, 2), GlassLevel.SHEET, colors, rememberMutedText(composer), 0L, null, composer,
                        dirty << 3 & 0x380 | 0x36, 56);
                composer.AedL5(2098655518);
                Object cachedDialogSource = composer.AZxo_7M93jz5();
                if (cachedDialogSource == empty) {
                    cachedDialogSource = AnhE7M.A3XLSYs_2.A5xzq9();
                    composer.Am8T3mNhu_5cA(cachedDialogSource);
                }
                AMm.AF1nC6RU8_2 dialogSource = (AMm.AF1nC6RU8_2) cachedDialogSource;
                composer.AMm();
                // BQjz2E_2.AIt here, where the delete dialog uses AIdY2vfEuPg.
                AGcnVR5li_2 dialogModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(dialogGlass,
                        dialogSource, false, BQjz2E_2.AIt, 28), 20);
                AUAzzGH_2 dialogPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(topStartAlignment, false);
                int dialogKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 dialogLocals = composer.ARJ();
                AGcnVR5li_2 dialogMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, dialogModifier);
                AD6GnFV49O3i_2 dialogFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(dialogFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 dialogHashSetter = AIdY2vfEuPg_2.ADB_(composer, dialogPolicy,
                        composer, dialogLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), dialogKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(dialogKey, composer, dialogKey, dialogHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), dialogMaterialized);
                AOkvtYOYbgxHX6J_2 columnPolicy = AN4Bm.AMm_2.A2A3(AN4Bm.ABUB2K8mHEys1GoA_2.A3XLSYs, columnAlignment,
                        composer, 48);
                int columnKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 columnLocals = composer.ARJ();
                AGcnVR5li_2 columnMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, baseModifier);
                AD6GnFV49O3i_2 columnFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(columnFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A3XLSYs(), columnPolicy);
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A5ZsP1af2Xmdx(), columnLocals);
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 columnHashSetter = ADB__2.A3BVP3ueHlRw();
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), columnKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(columnKey, composer, columnKey, columnHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), columnMaterialized);
                long titleColor = colors.isDark() ? AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.A_wQ()
                        : AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.AZxo_7M93jz5();
                long titleSize = D73kwDeJ.A2A3_2.AUXiom(15);
                ARJ_2 titleWeight = ARJ_2.AD6GnFV49O3i;
                AWv4OELmfFJ_2.A3BVP3ueHlRw("重命名歌单", null, titleColor, titleSize, null, D73kwDeJ.A2A3_2.ARJ(),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 12));
                AGcnVR5li_2 fieldClip = D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(baseModifier),
                        46), rememberMutedText(composer));
                // The field background is one of two fixed literals picked by isDark, then padding
                // 14 is applied.
                AGcnVR5li_2 fieldModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A3XLSYs(A_xYUUnTW1n_2.A4HFKgPnk9deO(colors.isDark()
                        ? 4280953394L : 4293454060L), fieldClip), 14, 0.0F, 2);
                AUAzzGH_2 fieldPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AF1nC6RU8, false);
                int fieldKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 fieldLocals = composer.ARJ();
                AGcnVR5li_2 fieldMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, fieldModifier);
                AD6GnFV49O3i_2 fieldFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(fieldFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 fieldHashSetter = AIdY2vfEuPg_2.ADB_(composer, fieldPolicy, composer,
                        fieldLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), fieldKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(fieldKey, composer, fieldKey, fieldHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), fieldMaterialized);
                // The field shows the rename text holder. The content lambda is expected to fill
                // this holder when it sets the rename target, because nothing here reads the
                // target's name.
                String renameText = (String) renameTextState.getValue();
                AUXiom_2 textStyle = new AUXiom_2(colors.getTextPrimary(), D73kwDeJ.A2A3_2.AUXiom(14), null, null, 0L,
                        null, 0, 0L, 16777212);
                Aef_2 cursorBrush = new Aef_2(colors.getAccent());
                AGcnVR5li_2 textFieldModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(baseModifier);
                composer.AedL5(-849690425);
                Object cachedTextChange = composer.AZxo_7M93jz5();
                if (cachedTextChange == empty) {
                    // Built once, with no change key, and holding only the rename text holder with
                    // 25. Edits therefore always go to that one holder.
                    cachedTextChange = new AIdY2vfEuPg.Aef_2(25, renameTextState);
                    composer.Am8T3mNhu_5cA(cachedTextChange);
                }
                D5g1KqZeU.A3XLSYs_2 onTextChange = (D5g1KqZeU.A3XLSYs_2) cachedTextChange;
                composer.AMm();
                // The cursor brush uses the raw accent, not the contrast-adjusted one. The
                // decoration lambda gets colors and the text holder with 3.
                ARu2UHJS.AD6GnFV49O3i_2.A2A3(renameText, onTextChange, textFieldModifier, false, false, textStyle, null,
                        null, true, 0, 0, null, null, null, cursorBrush,
                        A_xYUUnTW1n.A5xzq9_2.A3BVP3ueHlRw(-95016735, new Dyx2q2DWh(colors, renameTextState, 3), composer),
                        composer, 100663728, 196608, 16088);
                composer.AIt();
                AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(baseModifier, 16));
                AGcnVR5li_2 rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(baseModifier);
                Ak_RbY4aeW_2 rowPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.AAG2noqd(smallGap),
                        rowAlignment, composer, 6);
                int rowKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 rowLocals = composer.ARJ();
                AGcnVR5li_2 rowMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, rowModifier);
                AD6GnFV49O3i_2 rowFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(rowFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A3XLSYs(), rowPolicy);
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A5ZsP1af2Xmdx(), rowLocals);
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 rowHashSetter = ADB__2.A3BVP3ueHlRw();
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), rowKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(rowKey, composer, rowKey, rowHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), rowMaterialized);
                AGcnVR5li_2 cancelWeight = Am8T3mNhu_5cA_2.A3XLSYs(1.0F);
                float buttonHeight = 42;
                AGcnVR5li_2 cancelClip = D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(cancelWeight,
                        buttonHeight), rememberMutedText(composer));
                AGcnVR5li_2 cancelBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(colors.getButtonBackground(),
                        cancelClip);
                composer.AedL5(-849644997);
                Object cachedCancel = composer.AZxo_7M93jz5();
                if (cachedCancel == empty) {
                    cachedCancel = new D2r_2(25, renameTargetState);
                    composer.Am8T3mNhu_5cA(cachedCancel);
                }
                D5g1KqZeU.A2A3_2 onCancel = (D5g1KqZeU.A2A3_2) cachedCancel;
                composer.AMm();
                AGcnVR5li_2 cancelModifier = androidx.compose.foundation.A2A3_2.A5xzq9(cancelBackground, false, null,
                        onCancel, 7);
                AUAzzGH_2 cancelPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
                int cancelKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 cancelLocals = composer.ARJ();
                AGcnVR5li_2 cancelMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, cancelModifier);
                AD6GnFV49O3i_2 cancelFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(cancelFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 cancelHashSetter = AIdY2vfEuPg_2.ADB_(composer, cancelPolicy,
                        composer, cancelLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), cancelKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(cancelKey, composer, cancelKey, cancelHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), cancelMaterialized);
                AWv4OELmfFJ_2.A3BVP3ueHlRw("取消", null, colors.getTextPrimary(), D73kwDeJ.A2A3_2.AUXiom(14), null,
                        D73kwDeJ.A2A3_2.ARJ(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                        131026);
                composer.AIt();
                AGcnVR5li_2 confirmBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(accentColor,
                        D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Am8T3mNhu_5cA_2.A3XLSYs(1.0F),
                                buttonHeight), rememberMutedText(composer)));
                composer.AedL5(-849624912);
                // True when the onRename slot (bits 16–18) equals 131072.
                boolean renameChanged = (dirty & 0x70000) == 131072;
                Object cachedConfirm = composer.AZxo_7M93jz5();
                if (renameChanged || cachedConfirm == empty) {
                    // Captures the text holder, the target holder and onRename with 21, so the
                    // confirm button acts on the text as it is at tap time.
                    cachedConfirm = new AHGG_JOp.AHGG_JOp_2(renameTextState, renameTargetState, onRename, 21);
                    composer.Am8T3mNhu_5cA(cachedConfirm);
                }
                D5g1KqZeU.A2A3_2 onConfirmRename = (D5g1KqZeU.A2A3_2) cachedConfirm;
                composer.AMm();
                AGcnVR5li_2 confirmModifier = androidx.compose.foundation.A2A3_2.A5xzq9(confirmBackground, false, null,
                        onConfirmRename, 7);
                AUAzzGH_2 confirmPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
                int confirmKey = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AUXiom(composer);
                Anbtn5bb9tHKHFC_2 confirmLocals = composer.ARJ();
                AGcnVR5li_2 confirmMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, confirmModifier);
                AD6GnFV49O3i_2 confirmFactory = ADB__2.A2A3();
                composer.Ag26t();
                if (composer.ATPKj1hSOFTWM3f()) {
                    composer.AF1nC6RU8(confirmFactory);
                } else {
                    composer.Anbtn5bb9tHKHFC();
                }
                AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 confirmHashSetter = AIdY2vfEuPg_2.ADB_(composer, confirmPolicy,
                        composer, confirmLocals);
                if (composer.ATPKj1hSOFTWM3f() || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), confirmKey)) {
                    A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(confirmKey, composer, confirmKey, confirmHashSetter);
                }
                AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, ADB__2.A4HFKgPnk9deO(), confirmMaterialized);
                AWv4OELmfFJ_2.A3BVP3ueHlRw("确定", null, ThemeUtils.contentColorFor(accentColor),
                        D73kwDeJ.A2A3_2.AUXiom(14), null, D73kwDeJ.A2A3_2.ARJ(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199686, 0, 131026);
                // Closes the confirm box, the row, the column, the dialog box and the dim box.
                composer.AIt();
                composer.AIt();
                composer.AIt();
                composer.AIt();
                composer.AIt();
            }
            composer.AMm();
            // Closes the root box, after both dialog groups are closed.
            composer.AIt();
        }
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            // This method hands its object to the scope through A5xzq9, while the others assign
            // the A4HFKgPnk9deO field.
            scope.A5xzq9(new E6Chd(state, colors, onDismiss, onSelect, onCreate, onRename, onDelete, onPrimaryAction,
                    onSecondaryAction, onTertiaryAction, changed));
        }
    }

    /**
     * Draws a spectrum meter of 36 bars. Three float arrays (levels, smoothed levels, peaks), a
     * frame counter and two one-element holders are remembered. One effect keyed on playing feeds
     * the volume holder, and a second effect keyed on the unit value advances the arrays. A canvas
     * draw block reads the arrays, the frame counter, barColor and an alpha animated by active.
     */
    public static final void drawSpectrum(long barColor, boolean active, boolean playing, AGcnVR5li_2 modifier,
            float height, AHGG_JOp_2 composer, int changed) {
        composer.AfIBngXeLzb(-2140159372);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.A5ZsP1af2Xmdx(barColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.A6PeYX2wozEm(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.A6PeYX2wozEm(playing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.A5xzq9(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.A3XLSYs(height) ? 16384 : 8192;
        }
        // Five slots, so 0x2493 keeps bit 0 and five lower bits. 9362 is 0x2492.
        if ((dirty & 0x2493) == 9362 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            composer.AedL5(1776688771);
            Object cachedLevels = composer.AZxo_7M93jz5();
            AcQMMCXYbcDG9_2 empty = AF1nC6RU8_2.A2A3;
            if (cachedLevels == empty) {
                // Each array is made once with 36 entries, all 0, and the same array object is
                // handed to both lambdas. They share state by writing into these arrays, not by
                // replacing them.
                cachedLevels = new float[36];
                composer.Am8T3mNhu_5cA(cachedLevels);
            }
            float[] levels = (float[]) cachedLevels;
            Object cachedSmoothed = AIdY2vfEuPg_2.AFcGYzjgBf_9(1776690243, composer, false);
            if (cachedSmoothed == empty) {
                cachedSmoothed = new float[36];
                composer.Am8T3mNhu_5cA(cachedSmoothed);
            }
            float[] smoothedLevels = (float[]) cachedSmoothed;
            Object cachedPeaks = AIdY2vfEuPg_2.AFcGYzjgBf_9(1776691811, composer, false);
            if (cachedPeaks == empty) {
                cachedPeaks = new float[36];
                composer.Am8T3mNhu_5cA(cachedPeaks);
            }
            float[] peaks = (float[]) cachedPeaks;
            Object cachedFrame = AIdY2vfEuPg_2.AFcGYzjgBf_9(1776695203, composer, false);
            if (cachedFrame == empty) {
                // A frame counter starting at 0. The animation lambda and the draw block both
                // receive it.
                cachedFrame = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A_wQ(0, AcQMMCXYbcDG9_2.AFcGYzjgBf_9);
                composer.Am8T3mNhu_5cA(cachedFrame);
            }
            AfIBngXeLzb_2 frameState = (AfIBngXeLzb_2) cachedFrame;
            composer.AID509KSyv6(false);
            Context context = (Context) composer.ADB_(AndroidCompositionLocals_androidKt.A3BVP3ueHlRw);
            composer.AedL5(1776700383);
            Object cachedVolume = composer.AZxo_7M93jz5();
            if (cachedVolume == empty) {
                // One-element arrays act as mutable boxes that the effects and draw block share
                // without a state object.
                cachedVolume = new float[1];
                composer.Am8T3mNhu_5cA(cachedVolume);
            }
            float[] volumeHolder = (float[]) cachedVolume;
            Object cachedPhase = AIdY2vfEuPg_2.AFcGYzjgBf_9(1776702559, composer, false);
            if (cachedPhase == empty) {
                cachedPhase = new float[1];
                composer.Am8T3mNhu_5cA(cachedPhase);
            }
            float[] phaseHolder = (float[]) cachedPhase;
            composer.AID509KSyv6(false);
            Boolean playingKey = playing;
            composer.AedL5(1776706181);
            // Rebuilt when the playing slot (bits 7–9) equals 256, the context differs or the
            // volume box differs. The new lambda captures the current playing value.
            boolean volumeChanged = (dirty & 0x380) == 256 | composer.AAG2noqd(context) | composer.AAG2noqd(volumeHolder);
            Object cachedVolumeEffect = composer.AZxo_7M93jz5();
            if (volumeChanged || cachedVolumeEffect == empty) {
                cachedVolumeEffect = new AN4Bm_2(context, playing, volumeHolder);
                composer.Am8T3mNhu_5cA(cachedVolumeEffect);
            }
            D5g1KqZeU.A3XLSYs_2 volumeEffect = (D5g1KqZeU.A3XLSYs_2) cachedVolumeEffect;
            composer.AID509KSyv6(false);
            // Keyed on the boxed playing flag, so the volume effect restarts each time playback
            // starts or stops.
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A3XLSYs(playingKey, volumeEffect, composer);
            // Targets 1.0 when active and 0.35 otherwise, with a 400 spec and the label
            // "spectrumAlpha".
            B870UeZyBImZ_2 animatedAlpha = AGcnVR5li.ABUB2K8mHEys1GoA_2.A3BVP3ueHlRw(active ? 1.0F : 0.35F,
                    AGcnVR5li.A5ZsP1af2Xmdx_2.AIdY2vfEuPg(400, 0, null, 6), "spectrumAlpha", composer, 3120);
            // Wraps active in a holder from AcQMMCXYbcDG9. The long-running animation lambda gets
            // this holder instead of the raw boolean.
            AfIBngXeLzb_2 activeState = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AcQMMCXYbcDG9(active, composer);
            CyAjc61OwLmM.AFcGYzjgBf_9_2 unit = CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            composer.AedL5(1776750526);
            boolean animationChanged = composer.AAG2noqd(phaseHolder) | composer.AAG2noqd(volumeHolder)
                    | composer.A5xzq9(activeState) | composer.AAG2noqd(levels) | composer.AAG2noqd(smoothedLevels)
                    | composer.AAG2noqd(peaks);
            Object cachedAnimation = composer.AZxo_7M93jz5();
            if (animationChanged || cachedAnimation == empty) {
                // Gets all six boxes and the frame counter. Because the effect is keyed on the
                // unit value, this lambda is launched once and then relies on the shared arrays
                // and holders to see changes.
                cachedAnimation = new GG5Wa75H(phaseHolder, volumeHolder, activeState, levels, smoothedLevels, peaks,
                        frameState, null);
                composer.Am8T3mNhu_5cA(cachedAnimation);
            }
            D5g1KqZeU.A5ZsP1af2Xmdx_2 animationEffect = (D5g1KqZeU.A5ZsP1af2Xmdx_2) cachedAnimation;
            composer.AID509KSyv6(false);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A5ZsP1af2Xmdx(composer, animationEffect, unit);
            // Full width with factor 1.0 on the caller's modifier, then the given height.
            AGcnVR5li_2 canvasModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier,
                    1.0F), height);
            composer.AedL5(1776797155);
            // The barColor slot counts as changed when it equals 4, so a new color rebuilds the
            // draw block. The peaks array and frame counter are captured but are not change keys
            // here.
            boolean drawChanged = composer.AAG2noqd(phaseHolder) | (dirty & 0xe) == 4 | composer.A5xzq9(animatedAlpha)
                    | composer.AAG2noqd(levels) | composer.AAG2noqd(smoothedLevels);
            Object cachedDraw = composer.AZxo_7M93jz5();
            if (drawChanged || cachedDraw == empty) {
                FWy9uj4ZQ drawBlock = new FWy9uj4ZQ(phaseHolder, levels, smoothedLevels, frameState, barColor,
                        animatedAlpha);
                composer.Am8T3mNhu_5cA(drawBlock);
                cachedDraw = drawBlock;
            }
            D5g1KqZeU.A3XLSYs_2 onDraw = (D5g1KqZeU.A3XLSYs_2) cachedDraw;
            composer.AID509KSyv6(false);
            D73kwDeJ.A2A3_2.A2A3(canvasModifier, onDraw, composer, 0);
        }
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            scope.A4HFKgPnk9deO = new GGICV(barColor, active, playing, modifier, height, changed);
        }
    }

    /**
     * Reads an int flag first. Any non-zero value makes creator read the object from the same
     * parcel, and 0 gives null. The parcel must have been written by writeNullableParcelable at
     * the same position.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Writes 1 and then the object's own data with flags 0, or writes only 0 for null. This is the
     * exact layout readNullableParcelable expects.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Draws a full-size gradient whose top and bottom colors depend on cardMode. Two alphas
     * animate toward values set by dark over a 700 spec. The draw lambda is rebuilt only when a
     * color or an animated alpha holder changes.
     */
    public static final void showBlurredBackgroundAndMeter(boolean dark, boolean cardMode, AHGG_JOp_2 composer,
            int changed) {
        composer.AfIBngXeLzb(-1545023918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.A6PeYX2wozEm(dark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The cardMode slot is folded into the test itself. 0x13 keeps bit 0 and the two lower
        // bits, and 18 (0x12) needs both parameters to show their lower bit.
        if ((((changed & 0x30) == 0 ? dirty | (composer.A6PeYX2wozEm(cardMode) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            // Top goes to 0.4 when dark and 0.22 otherwise. Bottom goes to 0.34 when dark and 0.18
            // otherwise.
            float bottomAlpha = dark ? 0.34F : 0.18F;
            B870UeZyBImZ_2 topAlphaAnim = AGcnVR5li.ABUB2K8mHEys1GoA_2.A3BVP3ueHlRw(dark ? 0.4F : 0.22F,
                    AGcnVR5li.A5ZsP1af2Xmdx_2.AIdY2vfEuPg(700, 0, null, 6), "a", composer, 3120);
            B870UeZyBImZ_2 bottomAlphaAnim = AGcnVR5li.ABUB2K8mHEys1GoA_2.A3BVP3ueHlRw(bottomAlpha,
                    AGcnVR5li.A5ZsP1af2Xmdx_2.AIdY2vfEuPg(700, 0, null, 6), "b", composer, 3120);
            long topColor = cardMode ? JunPalette.cardModeGradientTop : JunPalette.gradientTop;
            long bottomColor;
            if (cardMode) {
                bottomColor = JunPalette.cardModeGradientBottom;
            } else {
                bottomColor = JunPalette.gradientBottom;
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            composer.AedL5(280733545);
            boolean drawChanged = composer.A5ZsP1af2Xmdx(topColor) | composer.A5xzq9(topAlphaAnim)
                    | composer.A5ZsP1af2Xmdx(bottomColor) | composer.A5xzq9(bottomAlphaAnim);
            Object cachedDraw = composer.AZxo_7M93jz5();
            if (drawChanged || cachedDraw == AF1nC6RU8_2.A2A3) {
                cachedDraw = new AFcGYzjgBf_9.AbOjmjJJS_2(topColor, bottomColor, topAlphaAnim, bottomAlphaAnim);
                composer.Am8T3mNhu_5cA(cachedDraw);
            }
            D5g1KqZeU.A3XLSYs_2 onDraw = (D5g1KqZeU.A3XLSYs_2) cachedDraw;
            composer.AID509KSyv6(false);
            D73kwDeJ.A2A3_2.A2A3(fillMaxSize, onDraw, composer, 6);
        }
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            // Acg_2 receives changed first and then the two flags, unlike the other scope objects,
            // which put changed near the end.
            scope.A4HFKgPnk9deO = new Acg_2(changed, dark, cardMode);
        }
    }

    /**
     * Draws one playlist card. The glass surface blends toward a tinted accent as selected
     * animates, and the square cover shows the image, or a gradient with an icon when coverUrl is
     * missing. The cover carries a song-count badge and an optional highlight ring. The footer row
     * has the name and two small round buttons. Each of onClick and the two actions is wrapped in
     * its own remembered lambda.
     */
    public static final void showPlaylistCard(Playlist playlist, boolean selected, JunColors colors, String coverUrl,
            boolean highlighted, D5g1KqZeU.A2A3_2 onClick, D5g1KqZeU.A2A3_2 onPrimaryAction,
            D5g1KqZeU.A2A3_2 onSecondaryAction, AGcnVR5li_2 modifier, AHGG_JOp_2 composer, int changed) {
        composer.AfIBngXeLzb(-1829050395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.A5xzq9(playlist) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.A6PeYX2wozEm(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.A5xzq9(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.A5xzq9(coverUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.A6PeYX2wozEm(highlighted) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.AAG2noqd(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.AAG2noqd(onPrimaryAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.AAG2noqd(onSecondaryAction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.A5xzq9(modifier) ? 67108864 : 33554432;
        }
        // Nine slots. 0x2492493 keeps bit 0 and their lower bits, and 38347922 is 0x2492492.
        if ((dirty & 0x2492493) == 38347922 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            // Animates from 0 to 1 when selected, over a 240 spec. The surface blend and the
            // outline both read its current value.
            B870UeZyBImZ_2 activeAnim = AGcnVR5li.ABUB2K8mHEys1GoA_2.A3BVP3ueHlRw(selected ? 1.0F : 0.0F,
                    AGcnVR5li.A5ZsP1af2Xmdx_2.AIdY2vfEuPg(240, 0, null, 6), "playlistGridActive", composer, 3120);
            GlassLevel level = GlassLevel.CARD;
            ARJ.A4HFKgPnk9deO_2 cardShape = rememberMutedText(composer);
            long surfaceColor = colors.surface;
            long accent = colors.accent;
            long activeSurface = AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(accent, 0.12F);
            // The surface color is blended between colors.surface and the accent at 0.12 by the
            // animated value. The accent outline appears only above 0.5, so at 0.3 there is no
            // outline yet. The modifier slot moves from bits 25–27 to bits 1–3, while colors keeps
            // bits 7–9.
            AGcnVR5li_2 cardModifier = Glass.glassSurface(modifier, level, colors, cardShape,
                    A_xYUUnTW1n_2.AOkvtYOYbgxHX6J(((Number) activeAnim.getValue()).floatValue(), surfaceColor,
                            activeSurface),
                    ((Number) activeAnim.getValue()).floatValue() > 0.5F ? new AQ8m7XNEl9_Q8_2(accent) : null, composer,
                    dirty >> 24 & 0xe | 0x30 | dirty & 0x380, 32);
            composer.AedL5(35412632);
            // True when the onClick slot (bits 16–18) equals 131072. onPrimaryAction and
            // onSecondaryAction use bits 19–21 and 22–24 below.
            boolean clickChanged = (dirty & 0x70000) == 131072;
            Object cachedClick = composer.AZxo_7M93jz5();
            AcQMMCXYbcDG9_2 empty = AF1nC6RU8_2.A2A3;
            if (clickChanged || cachedClick == empty) {
                cachedClick = new DYjUMnKY5OuwgO(onClick, 27);
                composer.Am8T3mNhu_5cA(cachedClick);
            }
            D5g1KqZeU.A2A3_2 onCardClick = (D5g1KqZeU.A2A3_2) cachedClick;
            composer.AID509KSyv6(false);
            AGcnVR5li_2 clickableCard = androidx.compose.foundation.A2A3_2.A5xzq9(cardModifier, false, null,
                    onCardClick, 7);
            AOkvtYOYbgxHX6J_2 columnPolicy = AN4Bm.AMm_2.A2A3(AN4Bm.ABUB2K8mHEys1GoA_2.A3XLSYs,
                    AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AN4Bm, composer, 0);
            int columnKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 columnLocals = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 columnMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, clickableCard);
            AD6GnFV49O3i_2 nodeFactory = ADB__2.A3BVP3ueHlRw;
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setMeasurePolicy = ADB__2.A5xzq9;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, columnPolicy);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setLocalMap = ADB__2.A5ZsP1af2Xmdx;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, columnLocals);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setCompoundHash = ADB__2.A6PeYX2wozEm;
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), columnKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(columnKey, composer, columnKey, setCompoundHash);
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setModifier = ADB__2.A4HFKgPnk9deO;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, columnMaterialized);
            AcQMMCXYbcDG9.AF1nC6RU8_2 baseModifier = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
            AGcnVR5li_2 coverClip = D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A2A3_2.A4HFKgPnk9deO(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier,
                    1.0F), 1.0F), rememberMutedText(composer));
            long coverBackground = colors.coverBackground;
            Ag26t.AIt_2 coverBrush;
            // With a non-empty coverUrl, the box is filled with coverBackground and the image
            // covers it. Otherwise a two-stop gradient of the accent at 0.5 and secondaryAccent at
            // 0.3 is used. A null coverUrl never reaches length(), because the null test runs
            // first.
            if (coverUrl != null && coverUrl.length() != 0) {
                coverBrush = new Aef_2(coverBackground);
            } else {
                AQ8m7XNEl9_Q8_2[] gradientColors = new AQ8m7XNEl9_Q8_2[2];
                long startColor = AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(accent, 0.5F);
                gradientColors[0] = new AQ8m7XNEl9_Q8_2(startColor);
                long endColor = AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(colors.secondaryAccent, 0.3F);
                gradientColors[1] = new AQ8m7XNEl9_Q8_2(endColor);
                List gradientList = AFK6G99Kuy9e8cSa_2.AXGlh7U(gradientColors);
                coverBrush = new AVDGxpt_2(gradientList, null, 0L, 9187343241974906880L, 0);
            }
            AGcnVR5li_2 coverModifier = androidx.compose.foundation.A2A3_2.A2A3(coverClip, coverBrush);
            AcQMMCXYbcDG9.A6PeYX2wozEm_2 centerAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AFK6G99Kuy9e8cSa;
            AUAzzGH_2 coverPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
            int coverKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 coverLocals = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 coverMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, coverModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, coverPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, coverLocals);
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), coverKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(coverKey, composer, coverKey, setCompoundHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, coverMaterialized);
            androidx.compose.foundation.layout.A3BVP3ueHlRw_2 boxScope = androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3;
            // Repeats the coverUrl test. The image call gets coverUrl and playlist.id, and
            // shifting right by 9 moves the coverUrl slot from bits 10–12 to bits 1–3.
            if (coverUrl != null && coverUrl.length() != 0) {
                composer.AedL5(-543152396);
                FillElement imageSize = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
                BKT2wNUtmXE5.AIt_2.AFK6G99Kuy9e8cSa(coverUrl, playlist.id, imageSize, null, colors.dark, false,
                        composer, dirty >> 9 & 0xe | 0x180, 40);
                composer.AID509KSyv6(false);
            } else {
                composer.AedL5(-542908333);
                CyAjc61OwLmM.ADB__2 iconsHolder = JunIcons.baseIcon;
                AUXiom.AIdY2vfEuPg_2.A2A3((Am8T3mNhu_5cA.A5xzq9_2) JunIcons.coverPlaceholderIcon.getValue(), null,
                        androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(baseModifier, 36),
                        AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(AQ8m7XNEl9_Q8_2.A3XLSYs, 0.8F), composer, 3504);
                composer.AID509KSyv6(false);
            }
            // An overlay from the transparent color to coverBackground at 0.4 is drawn over the
            // image or icon and under the badge.
            FillElement overlaySize = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            AQ8m7XNEl9_Q8_2[] overlayColors = new AQ8m7XNEl9_Q8_2[2];
            long transparent = AQ8m7XNEl9_Q8_2.A5xzq9;
            overlayColors[0] = new AQ8m7XNEl9_Q8_2(transparent);
            long overlayEnd = AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(coverBackground, 0.4F);
            overlayColors[1] = new AQ8m7XNEl9_Q8_2(overlayEnd);
            AN4Bm.AFcGYzjgBf_9_2.A2A3(androidx.compose.foundation.A2A3_2.A2A3(overlaySize,
                    AFK6G99Kuy9e8cSa.A3BVP3ueHlRw_2.AedL5(AFK6G99Kuy9e8cSa_2.AXGlh7U(overlayColors), 0.0F, 0.0F, 14)),
                    composer, 0);
            // The badge is aligned with AID509KSyv6 inside the cover box, padded 8 and clipped
            // with the shape from rememberMutedOutline.
            AGcnVR5li_2 badgeAligned = boxScope.A2A3(baseModifier, AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AID509KSyv6);
            float badgePadding = 8;
            AGcnVR5li_2 badgeClip = D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(badgeAligned,
                    badgePadding), rememberMutedOutline(composer));
            long badgeColor = AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw, 0.45F);
            A_wQ_2 rectangleShape = A_xYUUnTW1n_2.A2A3;
            AGcnVR5li_2 badgeModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(badgeClip,
                    badgeColor, rectangleShape), 7, 3);
            AUAzzGH_2 badgePolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA, false);
            int badgeKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 badgeLocals = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 badgeMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, badgeModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, badgePolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, badgeLocals);
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), badgeKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(badgeKey, composer, badgeKey, setCompoundHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, badgeMaterialized);
            // Uses playlist.songCount directly. A Playlist is required here, with no null guard.
            String countText = String.valueOf(playlist.songCount);
            long white = AQ8m7XNEl9_Q8_2.A3XLSYs;
            long countSize = D73kwDeJ.A2A3_2.AUXiom(10);
            ARJ_2 boldWeight = ARJ_2.AGcnVR5li;
            AWv4OELmfFJ_2.A3BVP3ueHlRw(countText, null, white, countSize, null, boldWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.AID509KSyv6(true);
            composer.AedL5(-987312937);
            // The ring is drawn only when highlighted. It is an 8-size accent circle with a 1.5
            // border at 0.6 of the white color.
            if (highlighted) {
                AGcnVR5li_2 ringModifier = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(boxScope.A2A3(baseModifier,
                        AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AGcnVR5li), badgePadding), badgePadding);
                ARJ.A4HFKgPnk9deO_2 circleShape = ARJ.A5ZsP1af2Xmdx_2.A2A3;
                AN4Bm.AFcGYzjgBf_9_2.A2A3(CPvj3dL2jG.A2A3_2.AMm(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(D73kwDeJ.A2A3_2.AID509KSyv6(ringModifier,
                        circleShape), accent, rectangleShape), (float) 1.5, AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(white, 0.6F),
                        circleShape), composer, 0);
            }
            composer.AID509KSyv6(false);
            composer.AID509KSyv6(true);
            // Full width with 10 and 8 passed to AD6GnFV49O3i. The row then places the name, which
            // takes weight 1.0, and the two 26-size buttons.
            AGcnVR5li_2 footerModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier,
                    1.0F), 10, badgePadding);
            AcQMMCXYbcDG9.A5xzq9_2 rowAlignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AIt;
            Ak_RbY4aeW_2 rowPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.A2A3, rowAlignment, composer,
                    48);
            int rowKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 rowLocals = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 rowMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, footerModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, rowPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, rowLocals);
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), rowKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(rowKey, composer, rowKey, setCompoundHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, rowMaterialized);
            long nameSize = D73kwDeJ.A2A3_2.AUXiom(12);
            AGcnVR5li_2 nameWeight = Am8T3mNhu_5cA_2.A3XLSYs(1.0F);
            AWv4OELmfFJ_2.A3BVP3ueHlRw(playlist.name, nameWeight, colors.textPrimary, nameSize, null, boldWeight, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            float buttonSize = 26;
            // Background is coverBackground at 0.7, clipped with the outline shape. The icon
            // inside it is 13 in size, tinted with colors.iconTint.
            AGcnVR5li_2 primaryButton = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(baseModifier,
                    buttonSize), rememberMutedOutline(composer)), AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(coverBackground, 0.7F),
                    rectangleShape);
            composer.AedL5(-987276585);
            boolean primaryChanged = (dirty & 0x380000) == 1048576;
            Object cachedPrimary = composer.AZxo_7M93jz5();
            if (primaryChanged || cachedPrimary == empty) {
                cachedPrimary = new DYjUMnKY5OuwgO(onPrimaryAction, 28);
                composer.Am8T3mNhu_5cA(cachedPrimary);
            }
            D5g1KqZeU.A2A3_2 onPrimaryClick = (D5g1KqZeU.A2A3_2) cachedPrimary;
            composer.AID509KSyv6(false);
            AGcnVR5li_2 primaryClickable = androidx.compose.foundation.A2A3_2.A5xzq9(primaryButton, false, null,
                    onPrimaryClick, 7);
            AUAzzGH_2 primaryPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
            int primaryKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 primaryLocals = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 primaryMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, primaryClickable);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, primaryPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, primaryLocals);
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), primaryKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(primaryKey, composer, primaryKey, setCompoundHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, primaryMaterialized);
            CyAjc61OwLmM.ADB__2 iconsHolder = JunIcons.baseIcon;
            AUXiom.AIdY2vfEuPg_2.A2A3((Am8T3mNhu_5cA.A5xzq9_2) JunIcons.cardActionIcon.getValue(), null,
                    androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(baseModifier, 13), colors.iconTint,
                    composer, 432);
            composer.AID509KSyv6(true);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(baseModifier, 4));
            // A fixed literal color instead of a theme color. It is spaced 4 from the primary
            // button.
            AGcnVR5li_2 secondaryButton = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(D73kwDeJ.A2A3_2.AID509KSyv6(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(baseModifier,
                    buttonSize), rememberMutedOutline(composer)), A_xYUUnTW1n_2.A4HFKgPnk9deO(4294962158L),
                    rectangleShape);
            composer.AedL5(-987262183);
            boolean secondaryChanged = (dirty & 0x1c00000) == 8388608;
            Object cachedSecondary = composer.AZxo_7M93jz5();
            if (secondaryChanged || cachedSecondary == empty) {
                cachedSecondary = new DYjUMnKY5OuwgO(onSecondaryAction, 29);
                composer.Am8T3mNhu_5cA(cachedSecondary);
            }
            D5g1KqZeU.A2A3_2 onSecondaryClick = (D5g1KqZeU.A2A3_2) cachedSecondary;
            composer.AID509KSyv6(false);
            AGcnVR5li_2 secondaryClickable = androidx.compose.foundation.A2A3_2.A5xzq9(secondaryButton, false, null,
                    onSecondaryClick, 7);
            AUAzzGH_2 secondaryPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(centerAlignment, false);
            int secondaryKey = composer.A_VW;
            Anbtn5bb9tHKHFC_2 secondaryLocals = composer.AFK6G99Kuy9e8cSa();
            AGcnVR5li_2 secondaryMaterialized = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, secondaryClickable);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nodeFactory);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, secondaryPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocalMap, secondaryLocals);
            if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), secondaryKey)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(secondaryKey, composer, secondaryKey, setCompoundHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, secondaryMaterialized);
            D73kwDeJ.A2A3_2.A2A3(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(baseModifier, 11),
                    AV4aN_2.AXEoF6PLWZoSgd, composer, 54);
            // Closes the secondary button, the footer row and the card column with true.
            AIdY2vfEuPg_2.AIt(composer, true, true, true);
        }
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            scope.A4HFKgPnk9deO = new EXCW6y1ls7(playlist, selected, colors, coverUrl, highlighted, onClick,
                    onPrimaryAction, onSecondaryAction, modifier, changed);
        }
    }

    /**
     * changed comes first in the parameter list, yet slot 1–3 belongs to title and slot 4–6 to
     * colors. The text color is one of two fixed colors picked by colors.dark. Example: changed 0
     * with both unchanged gives dirty 18 and can skip.
     */
    public static final void showSheetTitle(int changed, AHGG_JOp_2 composer, JunColors colors, String title) {
        composer.AfIBngXeLzb(902816152);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.A5xzq9(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.A5xzq9(colors) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.ATceRbzO()) {
            composer.AaA0kA4B_bYqmW8T();
        } else {
            // Only the title slot is passed on. 0x30c00 fills the slots of the constant arguments.
            AWv4OELmfFJ_2.A3BVP3ueHlRw(title, null,
                    colors.dark ? AQ8m7XNEl9_Q8_2.A3XLSYs : AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw,
                    D73kwDeJ.A2A3_2.AUXiom(13), null, ARJ_2.AID509KSyv6, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x30c00, 0, 131026);
        }
        Ap2uA_2 scope = composer.AN4Bm();
        if (scope != null) {
            scope.A4HFKgPnk9deO = new ui.AIdY2vfEuPg_2(title, colors, changed, 5);
        }
    }

    /**
     * Before adding span with flags 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) over start..end, it
     * removes every span of the same class that covers exactly that range with those flags.
     * Repeated calls therefore never stack identical spans. A span with the same range but other
     * flags is kept.
     */
    public static void setSpanReplacing(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end
                    && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Throws IllegalStateException when AFK6G99Kuy9e8cSa is already non-null. Otherwise it calls
     * AGcnVR5li and sets AF1nC6RU8 to true. When ADB_ is 0 or less, the shared
     * D1V6tIvLT.A2A3_2.AGcnVR5li instance is returned in place of builder.
     */
    public static D1V6tIvLT.A2A3_2 buildList(D1V6tIvLT.A2A3_2 builder) {
        if (builder.AFK6G99Kuy9e8cSa != null) {
            throw new IllegalStateException();
        }
        builder.AGcnVR5li();
        builder.AF1nC6RU8 = true;
        return builder.ADB_ <= 0 ? D1V6tIvLT.A2A3_2.AGcnVR5li : builder;
    }

    /**
     * Two separate range objects are built from 2, 36 and 1, one for the test and one appended to
     * the exception text after the radix. Nothing is returned on success.
     */
    public static void checkRadix(int radix) {
        if (!new D9GCh8t.A6PeYX2wozEm_2(2, 36, 1).A3XLSYs(radix)) {
            throw new IllegalArgumentException(A4HFKgPnk9deO.A3BVP3ueHlRw_2.AHGG_JOp(radix, "radix ",
                    " was not in valid range ").append(new D9GCh8t.A6PeYX2wozEm_2(2, 36, 1)).toString());
        }
    }

    /**
     * If block is a D3ouguzOmMcUq.A2A3_2, its own A5ZsP1af2Xmdx builds the result from completion
     * and receiver. Otherwise one of two D3LAK9eSD4bG wrappers is picked by whether completion's
     * context is the ABUB2K8mHEys1GoA constant. Only the second wrapper keeps the context.
     */
    public static D2r.A4HFKgPnk9deO_2 createCoroutineUnintercepted(D2r.A4HFKgPnk9deO_2 receiver,
            D2r.A4HFKgPnk9deO_2 completion, D5g1KqZeU.A5ZsP1af2Xmdx_2 block) {
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(block, "<this>");
        D2r.A4HFKgPnk9deO_2 coroutine;
        if (block instanceof D3ouguzOmMcUq.A2A3_2) {
            coroutine = ((D3ouguzOmMcUq.A2A3_2) block).A5ZsP1af2Xmdx(completion, receiver);
        } else {
            D2r.ABUB2K8mHEys1GoA_2 context = completion.AFK6G99Kuy9e8cSa();
            coroutine = context == D2r.AD6GnFV49O3i_2.ABUB2K8mHEys1GoA
                    ? new D3LAK9eSD4bG.A3BVP3ueHlRw_2(completion, receiver, block)
                    : new D3LAK9eSD4bG.A3XLSYs_2(completion, context, block, receiver);
        }
        return coroutine;
    }

    /**
     * Equal chars return true at once. Without ignoreCase the answer is then false. Otherwise both
     * are uppercased, and if those differ, their lowercase forms are compared. Example: 'a' and
     * 'A' both uppercase to 'A', giving true. 'a' and 'b' give false both times.
     */
    public static final boolean charsEqualIgnoreCase(char first, char second, boolean ignoreCase) {
        boolean result = true;
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)
                ? false : result;
    }

    /**
     * first must be non-null, since its length is read before the same-reference test. A length
     * mismatch fails at once. Only differing chars are tested, and only ASCII letter pairs can
     * match. Non-letters must be identical.
     */
    public static boolean equalsIgnoreCaseAscii(String first, String second) {
        int length = first.length();
        if (first == second) {
            return true;
        }
        if (length != second.length()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            char firstChar = first.charAt(index);
            char secondChar = second.charAt(index);
            if (firstChar != secondChar) {
                // Offset into 'a'..'z'; anything outside is not an ASCII letter
                char letterIndex = (char) ((firstChar | 0x20) - 97);
                // Example: 'Q' gives 'q' minus 97 = 16, and so does 'q', so they match. '[' gives
                // 26, which fails the < 26 test. '@' gives 0x60 minus 97, which wraps to 0xFFFF
                // and also fails.
                if (letterIndex >= '\u001a' || letterIndex != (char) ((secondChar | 0x20) - 97)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void loadSuspendMarker() {
        D3LAK9eSD4bG.A2A3_2 marker = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
    }

    /**
     * Builds a shape from the theme's LocalCorners radius and closes the group it opened before
     * returning.
     */
    public static ARJ.A4HFKgPnk9deO_2 rememberCornerShape(AHGG_JOp_2 composer) {
        composer.AedL5(411901696);
        ARJ.A4HFKgPnk9deO_2 shape = ARJ.A5ZsP1af2Xmdx_2.A2A3(((JunCorners) composer.ADB_(ThemeUtils.LocalCorners)).radius);
        composer.AID509KSyv6(false);
        return shape;
    }

    /**
     * Opens a group, then passes the LocalCorners radius, 0.26, the composer and false to
     * AIdY2vfEuPg_2.AAG2noqd. It returns the same shape type as rememberCornerShape, and callers
     * clip the badge and footer buttons with it.
     */
    public static ARJ.A4HFKgPnk9deO_2 rememberMutedOutline(AHGG_JOp_2 composer) {
        composer.AedL5(990211720);
        return AIdY2vfEuPg_2.AAG2noqd(((JunCorners) composer.ADB_(ThemeUtils.LocalCorners)).radius, 0.26F, composer,
                false);
    }

    /**
     * The same as rememberMutedOutline but with 0.42. Cards, dialogs and dialog buttons use it as
     * their clip or glass shape.
     */
    public static ARJ.A4HFKgPnk9deO_2 rememberMutedText(AHGG_JOp_2 composer) {
        composer.AedL5(491242874);
        return AIdY2vfEuPg_2.AAG2noqd(((JunCorners) composer.ADB_(ThemeUtils.LocalCorners)).radius, 0.42F, composer,
                false);
    }

    /**
     * Returns the 52 fraction bits of d, plus the implicit 2^52 bit for normal values. Subnormals
     * and zero have exponent -1023 and get their fraction shifted left by 1 instead. The check is
     * called with the result of isFiniteDouble, so infinity and NaN give false there.
     */
    public static long doubleMantissaBits(double d) {
        BKT2wNUtmXE5.AIt_2.AUQYZ6xxcTWtrBf("not a normal value", isFiniteDouble(d));
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        // Example: 1.0 has exponent 0 and fraction 0, giving 0x10000000000000 (2^52).
        // Double.MIN_VALUE has fraction 1 and exponent -1023, giving 2.
        return exponent == -1023 ? bits << 1 : bits | 0x10000000000000L;
    }

    /**
     * XORs the high 32 bits into the low 32 and keeps the low half, the same value as
     * Long.hashCode. Example: 0x100000001L gives 1 ^ 1 = 0, and -1L also gives 0.
     */
    public static int longHash(long value) {
        return (int) (value ^ value >>> 32);
    }

    /**
     * A continuation of type D3ouguzOmMcUq.A3XLSYs_2 gets its ADB_ field filled once and returned
     * from then on. Any other continuation is returned unchanged.
     */
    public static D2r.A4HFKgPnk9deO_2 intercepted(D2r.A4HFKgPnk9deO_2 continuation) {
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(continuation, "<this>");
        D3ouguzOmMcUq.A3XLSYs_2 impl;
        if (continuation instanceof D3ouguzOmMcUq.A3XLSYs_2) {
            impl = (D3ouguzOmMcUq.A3XLSYs_2) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            // A non-null cached value returns at once. The lookup and wrapping below run only on
            // the first call for this continuation.
            continuation = impl.ADB_;
            if (continuation == null) {
                // Looks up the element under D2r.A5ZsP1af2Xmdx_2.ABUB2K8mHEys1GoA in the
                // continuation's context. Any element found is cast to APTXQYt7LJZGkZp_2, so an
                // element of another type makes the cast throw.
                D2r.A5xzq9_2 interceptor = (D2r.A5xzq9_2) impl.AFK6G99Kuy9e8cSa()
                        .AQ8m7XNEl9_Q8(D2r.A5ZsP1af2Xmdx_2.ABUB2K8mHEys1GoA);
                D2r.A4HFKgPnk9deO_2 result;
                if (interceptor != null) {
                    APTXQYt7LJZGkZp_2 dispatcher = (APTXQYt7LJZGkZp_2) interceptor;
                    result = new DI6RJpQ9.A6PeYX2wozEm_2(dispatcher, impl);
                } else {
                    result = impl;
                }
                // The result is stored even when it is impl itself, so a context without that
                // element is not looked up again.
                impl.ADB_ = result;
                continuation = result;
            }
        }
        return continuation;
    }

    /**
     * Math.getExponent gives 1024 for NaN and infinities and at most 1023 for every finite value.
     * Example: 1.0 gives 0, so true. Infinity gives 1024, so false.
     */
    public static boolean isFiniteDouble(double d) {
        return Math.getExponent(d) <= 1023;
    }

    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Returns the scrim color for showSheetContainer. Blur counts only when Glass.isBlurSupported
     * is true and blur is requested, and bit 2 of defaults forces the request on. The black color
     * is then paired with 0.34 for blurred dark, 0.18 for blurred light, 0.6 for unblurred dark or
     * 0.35 for unblurred light.
     */
    public static final long containerColor(JunColors colors, boolean useBlur, AHGG_JOp_2 composer, int defaults) {
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(colors, "colors");
        composer.AedL5(-73100014);
        int blurred = 1;
        // Example: defaults 2 with useBlur false still requests blur. showSheetContainer passes 0,
        // so there its useBlur decides.
        boolean blurRequested = (defaults & 2) != 0 ? true : useBlur;
        if (!Glass.isBlurSupported(composer) || !blurRequested) {
            blurred = 0;
        }
        long black = AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw;
        boolean dark = colors.dark;
        long color = AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(black,
                blurred != 0 && dark ? 0.34F : blurred != 0 ? 0.18F : dark ? 0.6F : 0.35F);
        composer.AID509KSyv6(false);
        return color;
    }

    /**
     * Returns a new CyAjc61OwLmM.AGcnVR5li_2 whose initializer field holds the given lambda and
     * whose value field holds the uninitialized marker. The initializer is not run here.
     */
    public static CyAjc61OwLmM.A4HFKgPnk9deO_2 createUnsafeLazy(D5g1KqZeU.A2A3_2 initializer) {
        CyAjc61OwLmM.A5ZsP1af2Xmdx_2[] modes = CyAjc61OwLmM.A5ZsP1af2Xmdx_2.$VALUES;
        CyAjc61OwLmM.AFK6G99Kuy9e8cSa_2 uninitialized = CyAjc61OwLmM.AFK6G99Kuy9e8cSa_2.A2A3;
        CyAjc61OwLmM.AGcnVR5li_2 lazy = new CyAjc61OwLmM.AGcnVR5li_2();
        lazy.ABUB2K8mHEys1GoA = (D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2) initializer;
        lazy.AD6GnFV49O3i = uninitialized;
        return lazy;
    }

    /**
     * Rejects a null initializer by name before wrapping it in CyAjc61OwLmM.ADB__2.
     */
    public static CyAjc61OwLmM.ADB__2 createLazy(D5g1KqZeU.A2A3_2 initializer) {
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(initializer, "initializer");
        return new CyAjc61OwLmM.ADB__2(initializer);
    }

    /**
     * Collections.singletonList gives an immutable one-element list. The element may be null. The
     * returned list is then checked for null under the label "singletonList(...)".
     */
    public static List singletonList(Object element) {
        List list = Collections.singletonList(element);
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(list, "singletonList(...)");
        return list;
    }

    /**
     * Reads a count with up to three widths, each at most 31 bits. An all-ones first field adds a
     * second field, and an all-ones second field adds a third. Example with 5, 8 and 16: 31 then
     * 10 gives 41, and the largest result is 31 + 255 + 65535 = 65821.
     */
    public static int readExtendedInt(AID509KSyv6_2 bits, int firstBits, int secondBits, int thirdBits) {
        BSSjA_COX2.A3BVP3ueHlRw_2.A3XLSYs(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
        int firstMax = (1 << firstBits) - 1;
        int secondMax = (1 << secondBits) - 1;
        BTnYM3.A4HFKgPnk9deO_2.AFcGYzjgBf_9(BTnYM3.A4HFKgPnk9deO_2.AFcGYzjgBf_9(firstMax, secondMax), 1 << thirdBits);
        // The count from A3BVP3ueHlRw is compared with each width before that field is read. Too
        // few bits at any stage gives -1, and that stage's bits are not consumed.
        if (bits.A3BVP3ueHlRw() < firstBits) {
            return -1;
        }
        int value = bits.ABUB2K8mHEys1GoA(firstBits);
        // Only the all-ones value, 31 for 5 bits, leads to the second field. Any smaller value is
        // returned as it stands.
        if (value == firstMax) {
            if (bits.A3BVP3ueHlRw() < secondBits) {
                return -1;
            }
            int secondValue = bits.ABUB2K8mHEys1GoA(secondBits);
            value += secondValue;
            if (secondValue == secondMax) {
                if (bits.A3BVP3ueHlRw() < thirdBits) {
                    return -1;
                }
                value += bits.ABUB2K8mHEys1GoA(thirdBits);
            }
        }
        return value;
    }

    /**
     * Skips 3 and then 8 bits, reads two flag bits in order, then skips 5 bits for the first flag
     * and 6 for the second. Between 13 and 24 bits are passed in total.
     */
    public static void skipOptionalFields(AID509KSyv6_2 bits) {
        bits.AN4Bm(3);
        bits.AN4Bm(8);
        boolean hasFirst = bits.AAG2noqd();
        boolean hasSecond = bits.AAG2noqd();
        if (hasFirst) {
            bits.AN4Bm(5);
        }
        if (hasSecond) {
            bits.AN4Bm(6);
        }
    }

    /**
     * Mode 0 skips 6 bits and returns. Modes 1 and 2 read an entry count first. Mode 3 reads
     * nothing more after the count.
     */
    public static void skipStreamInfo(AID509KSyv6_2 bits) {
        int mode = bits.ABUB2K8mHEys1GoA(2);
        int valueBits = 6;
        if (mode == 0) {
            bits.AN4Bm(6);
            return;
        }
        int flagBits = 5;
        // One more than the extended value. If readExtendedInt returns -1, the count becomes 0 and
        // no entries are handled.
        int entryCount = readExtendedInt(bits, 5, 8, 16) + 1;
        if (mode == 1) {
            // Mode 1 entries are a fixed 7 bits each. Example: 4 entries skip 28 bits.
            bits.AN4Bm(entryCount * 7);
        } else if (mode == 2) {
            // One flag chooses between scale 1 with widths 7 and 8, and scale 5 with widths 5 and
            // 6.
            boolean extended = bits.AAG2noqd();
            int scale;
            if (extended) {
                scale = 1;
            } else {
                scale = 5;
            }
            if (extended) {
                flagBits = 7;
            }
            if (extended) {
                valueBits = 8;
            }
            for (int index = 0; index < entryCount; index++) {
                int value;
                // A set bit skips 7 bits and fixes the value at 0, so the trailing flag read in
                // the last if is skipped for that entry.
                if (bits.AAG2noqd()) {
                    bits.AN4Bm(7);
                    value = 0;
                } else {
                    // The flagBits field is read only when the 2-bit field is 3, because && stops
                    // on any other value.
                    if (bits.ABUB2K8mHEys1GoA(2) == 3 && bits.ABUB2K8mHEys1GoA(flagBits) * scale != 0) {
                        bits.AMm();
                    }
                    value = bits.ABUB2K8mHEys1GoA(valueBits) * scale;
                    // The value is scaled. Example: 36 in 6 bits × 5 is 180, and 180 in 8 bits × 1
                    // is also 180. Both 0 and 180 skip the extra AMm call.
                    if (value != 0 && value != 180) {
                        bits.AMm();
                    }
                    bits.AMm();
                }
                // For other values one more bit is read, and when it is set the loop index moves
                // past the next entry.
                if (value != 0 && value != 180 && bits.AAG2noqd()) {
                    index++;
                }
            }
        }
    }

    /**
     * Returns s itself when it has no 'A'–'Z'. Otherwise it copies the chars once, from the first
     * uppercase letter onward, and flips bit 0x20 on ASCII capitals only. Example: "abC1" becomes
     * "abc1", while 'É' is left as it is.
     */
    public static String toLowerCaseAscii(String s) {
        int length = s.length();
        for (int index = 0; index < length; index++) {
            char charAt = s.charAt(index);
            if (charAt >= 'A' && charAt <= 'Z') {
                // The earlier chars are known to have no capitals, so the inner loop continues
                // from the current index without rescanning them.
                char[] chars = s.toCharArray();
                for (; index < length; index++) {
                    char c = chars[index];
                    if (c >= 'A' && c <= 'Z') {
                        chars[index] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    /**
     * The mirror of toLowerCaseAscii for 'a'–'z'. Example: "x9y" becomes "X9Y", and a string with
     * no lowercase ASCII letter is returned as the same instance.
     */
    public static String toUpperCaseAscii(String s) {
        int length = s.length();
        for (int index = 0; index < length; index++) {
            char charAt = s.charAt(index);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = s.toCharArray();
                for (; index < length; index++) {
                    char c = chars[index];
                    if (c >= 'a' && c <= 'z') {
                        chars[index] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }
}
