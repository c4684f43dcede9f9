/*
 * Draws a step-by-step spotlight tutorial over the screen with Compose: a full-screen drawn layer
 * with an animated cutout around the current step's target, a bubble placed above or below that
 * cutout, and a bottom row with a skip action, progress dots and a next button. Target positions
 * reach TutorialContent through the shared LocalTutorialState holder: tutorialTarget attaches a
 * callback under a string key, and TutorialContent looks up targetBounds by the current step's
 * anchorKey. The current step index is remembered state starting at 0, and overlay taps and the
 * next button both run one next action built from steps, finish and that index. One remembered
 * fade animatable is shared by a keyed effect, the root graphics layer and the finish action.
 */
package app.playlist;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members: the shared tutorial-state local, the rect converter and the two
 * composable entry points.
 */
public abstract class SpotlightTutorialKt {
    /**
     * Composition local through which TutorialContent and tutorialTarget reach the same
     * SpotlightStateHolder; targets only show up in the tutorial when both sit under the same
     * provided holder.
     */
    public static final AWlqa8MaT7Vh4LB.B8ZmV4YjUdD_2 LocalTutorialState;
    public static final AGcnVR5li.Aw72uDhtMP_2 SpotlightTransitionSpec;

    static {
        // Factory for the local's default value, used when no holder has been provided higher in
        // the tree.
        BQjz2E_2 defaultFactory = BQjz2E_2.APTXQYt7LJZGkZp;
        LocalTutorialState = new AWlqa8MaT7Vh4LB.B8ZmV4YjUdD_2(defaultFactory);
        F97 toVector = F97.AOkvtYOYbgxHX6J;
        F97 fromVector = F97.APTXQYt7LJZGkZp;
        AGcnVR5li.Aw72uDhtMP_2 defaultConverter = AGcnVR5li.Awmarju3Aeb_35G_2.A2A3;
        // Built from the two F97 functions; defaultConverter above does not feed into it.
        SpotlightTransitionSpec = new AGcnVR5li.Aw72uDhtMP_2(toVector, fromVector);
    }

    /**
     * Composable entry point; composer and changed are the runtime-supplied composer and
     * per-parameter change bits, three bits per parameter in argument order. The body either emits
     * the whole overlay or skips, and in both cases registers a restart lambda at the end.
     */
    public static final void TutorialContent(List steps, CuaGNH.AFcGYzjgBf_9_2 colors, Function0 onSkip, Function0 onFinish,
            Function1 onSelectionChange, AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(onSkip, "onSkip");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        // Opens this function's group with a fixed key; every AedL5 below is closed by a matching
        // AID509KSyv6 before the function returns.
        composer.AfIBngXeLzb(1371741586);
        int dirty;
        // When the caller gave no change information for steps, the composer compares it with its
        // stored value: 4 means changed, 2 means the same. The next four blocks do the same for
        // colors, onSkip, onFinish and onSelectionChange in their own bit slots.
        if ((changed & 6) == 0) {
            dirty = (composer.AAG2noqd(steps) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.A5xzq9(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.AAG2noqd(onSkip) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.AAG2noqd(onFinish) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.AAG2noqd(onSelectionChange) ? 16384 : 8192) : dirty;
        // Skipping needs every parameter slot to read "same": 2 + 16 + 128 + 1024 + 8192 = 9362,
        // with bit 0 clear. If any slot reads 4 (changed), or the composer refuses to skip, the
        // full body runs.
        if ((dirtyAll & 0x2493) != 9362 || !composer.ATceRbzO()) {
            SpotlightStateHolder tutorialState = (SpotlightStateHolder) composer.ADB_(LocalTutorialState);
            B6AjoS.A3BVP3ueHlRw_2 density = (B6AjoS.A3BVP3ueHlRw_2) composer.ADB_(Aq_fxNtImRVz.Anbtn5bb9tHKHFC_2.A5xzq9);
            composer.AedL5(1653709216);
            AWlqa8MaT7Vh4LB.ARu2UHJS_2 localConfiguration = AndroidCompositionLocals_androidKt.A2A3;
            // Screen width and height come from the configuration in dp and are converted with the
            // density, so all layout maths below is in pixels.
            float screenWidth = density.AaA0kA4B_bYqmW8T(((Configuration) composer.ADB_(localConfiguration)).screenWidthDp);
            composer.AID509KSyv6(false);
            composer.AedL5(1653712001);
            float screenHeight = density.AaA0kA4B_bYqmW8T(((Configuration) composer.ADB_(localConfiguration)).screenHeightDp);
            composer.AID509KSyv6(false);
            Object scopeHolder = composer.AZxo_7M93jz5();
            AWlqa8MaT7Vh4LB.AcQMMCXYbcDG9_2 empty = AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3;
            // The coroutine scope is created once and then served from the slot; the finish action
            // launches on it.
            DI6RJpQ9.A4HFKgPnk9deO_2 coroutineScope = ((AWlqa8MaT7Vh4LB.ARJ_2) (scopeHolder == empty
                    ? AGcnVR5li.ADB__2.A3BVP3ueHlRw(AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.ARJ(composer), composer) : scopeHolder)).ABUB2K8mHEys1GoA;
            composer.AedL5(1653716093);
            Object currentIndexState = composer.AZxo_7M93jz5();
            if (currentIndexState == empty) {
                // Index state is created once at 0 and kept across recompositions; only next and
                // its callers move it.
                currentIndexState = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AXGlh7U(0);
                composer.Am8T3mNhu_5cA(currentIndexState);
            }
            AWlqa8MaT7Vh4LB.AgOclPtt_2 currentIndex = (AWlqa8MaT7Vh4LB.AgOclPtt_2) currentIndexState;
            composer.AID509KSyv6(false);
            // Precondition: steps must hold at least one element and the index must stay within
            // the list, since get is called with no check.
            SpotlightStep step = (SpotlightStep) steps.get(currentIndex.ADB_());
            Integer stepKey = currentIndex.ADB_();
            composer.AedL5(1653720403);
            // True only when the onSelectionChange slot reads 4, so the effect block is rebuilt
            // for a new callback but not on every recomposition.
            int selectionChanged = (0xe000 & dirtyAll) == 16384 ? 1 : 0;
            Object selectionEffect = composer.AZxo_7M93jz5();
            if (selectionChanged != 0 || selectionEffect == empty) {
                selectionEffect = new GGyYSFKl9wE1yD(onSelectionChange, currentIndex, null);
                composer.Am8T3mNhu_5cA(selectionEffect);
            }
            Function2 selectionBlock = (Function2) selectionEffect;
            composer.AID509KSyv6(false);
            // The selection block is passed with stepKey, the current index, so a change of step
            // gives a new key to this call.
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A5ZsP1af2Xmdx(composer, selectionBlock, stepKey);
            composer.AedL5(1653722871);
            Object fadeState = composer.AZxo_7M93jz5();
            if (fadeState == empty) {
                // Created once with initial value 0.0 and second argument 0.01; the same instance
                // is then shared with the finish action and the overlay layer.
                fadeState = AGcnVR5li.A5ZsP1af2Xmdx_2.A2A3(0.0F, 0.01F);
                composer.Am8T3mNhu_5cA(fadeState);
            }
            AGcnVR5li.A4HFKgPnk9deO_2 fade = (AGcnVR5li.A4HFKgPnk9deO_2) fadeState;
            composer.AID509KSyv6(false);
            CyAjc61OwLmM.AFcGYzjgBf_9_2 unitKey = CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            composer.AedL5(1653725566);
            boolean fadeChanged = composer.AAG2noqd(fade);
            Object fadeEffect = composer.AZxo_7M93jz5();
            if (fadeChanged || fadeEffect == empty) {
                fadeEffect = new GH33K(fade, null);
                composer.Am8T3mNhu_5cA(fadeEffect);
            }
            Function2 fadeBlock = (Function2) fadeEffect;
            composer.AID509KSyv6(false);
            // Keyed on a constant unit value, so the key never changes between recompositions.
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.A5ZsP1af2Xmdx(composer, fadeBlock, unitKey);
            // Padding of 9 goes through the same density call as the screen size, so the hole
            // grows by this many pixels on every side.
            float holePadding = density.AaA0kA4B_bYqmW8T(9);
            String anchorKey = step.anchorKey;
            AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2 bounds = (AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) tutorialState.targetBounds.get(anchorKey);
            // Padded target bounds, or a 1x1 rect at the screen centre while the target is not measured yet
            AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2 hole;
            if (bounds != null && !bounds.equals(AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2.A5ZsP1af2Xmdx)) {
                // For target bounds 100, 200, 300, 260 and a padding of 18 px, the hole becomes
                // 82, 182, 318, 278.
                hole = new AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2(bounds.A2A3_3 - holePadding, bounds.A3BVP3ueHlRw - holePadding,
                        bounds.A3XLSYs + holePadding, bounds.A4HFKgPnk9deO_3 + holePadding);
            } else {
                hole = D73kwDeJ.A2A3_2.A6PeYX2wozEm(CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(screenWidth / 2.0F, screenHeight / 2.0F),
                        A2A3.A2A3_2.AD6GnFV49O3i(1.0F, 1.0F));
            }
            // Spec for moving the hole between targets, first argument 420.
            AGcnVR5li.AvUfQXlrnPJLSOuG_2 holeSpec = AGcnVR5li.A5ZsP1af2Xmdx_2.AIdY2vfEuPg(420, 0,
                    AGcnVR5li.ATceRbzO_2.A4HFKgPnk9deO, 2);
            // The drawn hole follows this animated value, so switching steps or remeasuring a
            // target moves the cutout smoothly instead of jumping; labelled spotlightHole.
            AWlqa8MaT7Vh4LB.B870UeZyBImZ_2 animatedHole = AGcnVR5li.ABUB2K8mHEys1GoA_2.A3XLSYs(hole, SpotlightTransitionSpec, holeSpec,
                    null, "spotlightHole", null, composer, 24576, 40);
            // Repeating value between 0.0 and 1.0 on a 1700 spec, labelled breath; it feeds only
            // the scrim draw block.
            AGcnVR5li.AWv4OELmfFJ_2 breath = AGcnVR5li.A5ZsP1af2Xmdx_2.A6PeYX2wozEm(AGcnVR5li.A5ZsP1af2Xmdx_2.AHGG_JOp("spotlightBreath",
                    composer, 0), 0.0F, 1.0F,
                    AGcnVR5li.A5ZsP1af2Xmdx_2.AGcnVR5li(AGcnVR5li.A5ZsP1af2Xmdx_2.AIdY2vfEuPg(1700, 0,
                    AGcnVR5li.AUAzzGH_2.A3XLSYs, 2), 0, 6), "breath", composer, 29112, 0);
            composer.AedL5(1653759520);
            Object bubbleHeightState = composer.AZxo_7M93jz5();
            if (bubbleHeightState == empty) {
                bubbleHeightState = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AXEoF6PLWZoSgd(0.0F);
                composer.Am8T3mNhu_5cA(bubbleHeightState);
            }
            AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2 bubbleHeight = (AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2) bubbleHeightState;
            Object bubbleWidthState = B1LvYF.AIdY2vfEuPg_2.AFcGYzjgBf_9(1653761312, composer, false);
            if (bubbleWidthState == empty) {
                bubbleWidthState = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AXEoF6PLWZoSgd(0.0F);
                composer.Am8T3mNhu_5cA(bubbleWidthState);
            }
            AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2 bubbleWidth = (AWlqa8MaT7Vh4LB.AgN2xTUcYKxJiqXh_2) bubbleWidthState;
            composer.AID509KSyv6(false);
            composer.AedL5(1653763526);
            // The finish action is rebuilt when the scope or fade instance changes or when the
            // onFinish slot reads 2048 (changed).
            boolean finishChanged = composer.AAG2noqd(coroutineScope) | composer.AAG2noqd(fade) | (dirtyAll & 0x1c00) == 2048;
            Object finishAction = composer.AZxo_7M93jz5();
            if (finishChanged || finishAction == empty) {
                finishAction = new AHGG_JOp.AHGG_JOp_2(coroutineScope, fade, onFinish, 25);
                composer.Am8T3mNhu_5cA(finishAction);
            }
            Function0 finish = (Function0) finishAction;
            composer.AID509KSyv6(false);
            composer.AedL5(1653767796);
            boolean nextChanged = composer.AAG2noqd(steps) | composer.A5xzq9(finish);
            Object nextAction = composer.AZxo_7M93jz5();
            if (nextChanged || nextAction == empty) {
                // Next gets steps, finish and the index state; it is rebuilt when steps or finish
                // changes, and both the overlay tap handler and the next button call it.
                nextAction = new AHGG_JOp.AHGG_JOp_2(steps, finish, currentIndex, 26);
                composer.Am8T3mNhu_5cA(nextAction);
            }
            Function0 next = (Function0) nextAction;
            composer.AID509KSyv6(false);
            int defaultFlag = Ag26t.AQ8m7XNEl9_Q8_2.AAG2noqd;
            long baseColor = Ag26t.AQ8m7XNEl9_Q8_2.A3XLSYs;
            AcQMMCXYbcDG9.AF1nC6RU8_2 modifier = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
            FillElement fillMaxSize = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            composer.AedL5(1653775954);
            boolean overlayChanged = composer.AAG2noqd(fade);
            Object overlayLayer = composer.AZxo_7M93jz5();
            if (overlayChanged || overlayLayer == empty) {
                // The root layer's block is built from fade, so the whole overlay, scrim, bubble
                // and controls alike, is driven by the fade value.
                overlayLayer = new AvUfQXlrnPJLSOuG_2(fade, 7);
                composer.Am8T3mNhu_5cA(overlayLayer);
            }
            Function1 overlayLayerBlock = (Function1) overlayLayer;
            composer.AID509KSyv6(false);
            AcQMMCXYbcDG9.AGcnVR5li_2 overlayModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(fillMaxSize, overlayLayerBlock);
            AcQMMCXYbcDG9.A6PeYX2wozEm_2 alignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA;
            // Root box node: the same sequence of policy, locals, key hash and modifier repeats
            // below for the bubble, the controls row, the dots row and the next button.
            Aq1RCWpUsY6k.AUAzzGH_2 rootPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(alignment, false);
            int rootHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 rootLocals = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 rootModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, overlayModifier);
            AqM11VNv4lE2ePVw.AF1nC6RU8_2.A3BVP3ueHlRw.getClass();
            AqM11VNv4lE2ePVw.AD6GnFV49O3i_2 constructor = AqM11VNv4lE2ePVw.ADB__2.A3BVP3ueHlRw;
            composer.Ag26t();
            // A fresh node is created only while inserting; on later passes the existing node is
            // reused.
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(constructor);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setMeasurePolicy = AqM11VNv4lE2ePVw.ADB__2.A5xzq9;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, rootPolicy);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setLocals = AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocals, rootLocals);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setCompositeKeyHash = AqM11VNv4lE2ePVw.ADB__2.A6PeYX2wozEm;
            // The composite key hash is written only on insert or when the stored hash differs,
            // avoiding a write on every pass.
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), rootHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(rootHash, composer, rootHash, setCompositeKeyHash);
            }
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setModifier = AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO;
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, rootModifier);
            androidx.compose.foundation.layout.A3BVP3ueHlRw_2 boxScope = androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3;
            AcQMMCXYbcDG9.AGcnVR5li_2 scrimModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(fillMaxSize, F97.AQ8m7XNEl9_Q8);
            composer.AedL5(-852583392);
            // The draw block is rebuilt when the animated hole, the step, the breath value or the
            // accent colour changes.
            boolean drawChanged = composer.A5xzq9(animatedHole) | composer.A5xzq9(step) | composer.A5xzq9(breath);
            long accent = colors.A2A3;
            boolean scrimChanged = drawChanged | composer.A5ZsP1af2Xmdx(accent);
            Object drawScrim = composer.AZxo_7M93jz5();
            if (scrimChanged || drawScrim == empty) {
                drawScrim = new AHGG_JOp.AMm_2(step, accent, animatedHole, breath);
                composer.Am8T3mNhu_5cA(drawScrim);
            }
            Function1 drawBlock = (Function1) drawScrim;
            composer.AID509KSyv6(false);
            // Draws the scrim layer with the cutout; it has to come before the tap layer and the
            // bubble so those are stacked above it.
            D73kwDeJ.A2A3_2.A2A3(scrimModifier, drawBlock, composer, 6);
            Integer pointerKey = currentIndex.ADB_();
            composer.AedL5(-852509605);
            boolean tapChanged = composer.A5xzq9(next);
            Object tapHandler = composer.AZxo_7M93jz5();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new GH91Mq(next, null);
                composer.Am8T3mNhu_5cA(tapHandler);
            }
            Function2 tapBlock = (Function2) tapHandler;
            composer.AID509KSyv6(false);
            // Full-size tap layer keyed on the index, so its handler is set up again after each
            // step change; its handler is built from next.
            AN4Bm.AFcGYzjgBf_9_2.A2A3(AntiFRpGw.AMm_2.A2A3(fillMaxSize, pointerKey, tapBlock), composer, 0);
            // The bubble goes below the target only when the step allows it and the target sits in the upper part of the screen
            int placeBelow = step.showBelow && ((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) animatedHole.getValue()).A4HFKgPnk9deO_3 < screenHeight * 0.58F
                    ? 1 : 0;
            // With a screen height of 2000 px the limit is 1160, so a target whose hole bottom is
            // at 1000 gets the bubble below it.
            float gap = 18;
            float gapPx = density.AaA0kA4B_bYqmW8T(gap);
            float edge = 16;
            float edgePx = density.AaA0kA4B_bYqmW8T(edge);
            float minTopPx = density.AaA0kA4B_bYqmW8T(76);
            // The bubble's start x is the hole centre minus half the measured bubble width: for a
            // 200 px bubble and a hole centred at 540 that is 440. A_xYUUnTW1n also receives
            // edgePx and AXGlh7U(screenWidth - bubbleWidth - edgePx, edgePx).
            float bubbleX = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(AfRzyTzz7nPH5dk.A3XLSYs_2.A5ZsP1af2Xmdx(((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) animatedHole.getValue())
                    .A3BVP3ueHlRw()) - bubbleWidth.ADB_() / 2.0F, edgePx,
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(screenWidth - bubbleWidth.ADB_() - edgePx, edgePx));
            float bubbleY;
            if (placeBelow != 0) {
                // Below the target the bubble starts one gap under the hole's bottom edge.
                bubbleY = ((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) animatedHole.getValue()).A4HFKgPnk9deO_3 + gapPx;
            } else {
                // Above the target: hole top 900, bubble height 200 and gap 36 give 664, which
                // AXGlh7U then combines with minTopPx.
                bubbleY = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) animatedHole.getValue()).A3BVP3ueHlRw
                        - bubbleHeight.ADB_() - gapPx, minTopPx);
            }
            composer.AedL5(-852488460);
            boolean offsetChanged = composer.A3XLSYs(bubbleX) | composer.A3XLSYs(bubbleY);
            Object offsetAction = composer.AZxo_7M93jz5();
            if (offsetChanged || offsetAction == empty) {
                // Rebuilt only when the computed x or y changes.
                offsetAction = new EMx8(bubbleX, bubbleY, 1);
                composer.Am8T3mNhu_5cA(offsetAction);
            }
            Function1 offsetBlock = (Function1) offsetAction;
            composer.AID509KSyv6(false);
            AcQMMCXYbcDG9.AGcnVR5li_2 offsetModifier = androidx.compose.foundation.layout.A2A3_2.A5ZsP1af2Xmdx(modifier, offsetBlock);
            composer.AedL5(-852485606);
            Object sizeAction = composer.AZxo_7M93jz5();
            if (sizeAction == empty) {
                // Built from the two size states and remembered once, since those state objects
                // never change for this call site.
                sizeAction = new AgOclPtt.A4HFKgPnk9deO_2(bubbleWidth, 22, bubbleHeight);
                composer.Am8T3mNhu_5cA(sizeAction);
            }
            Function1 sizeBlock = (Function1) sizeAction;
            composer.AID509KSyv6(false);
            // The size callback sits inside the offset so it reports the bubble's own size; 320
            // and 74 are passed to two further size modifiers.
            AcQMMCXYbcDG9.AGcnVR5li_2 bubbleModifier = androidx.compose.foundation.layout.A3XLSYs_2.AAG2noqd(androidx.compose.foundation.layout.A3XLSYs_2.AFcGYzjgBf_9(androidx.compose.ui.layout.A2A3_2.A3XLSYs(offsetModifier,
                    sizeBlock), 320), 74, 0.0F, 2);
            CuaGNH.AAG2noqd_2 sheetStyle = CuaGNH.AAG2noqd_2.SHEET;
            composer.AedL5(411901696);
            AWlqa8MaT7Vh4LB.B8ZmV4YjUdD_2 localTheme = CuaGNH.A3BVP3ueHlRw_2.A3XLSYs;
            ARJ.A4HFKgPnk9deO_2 bubbleShape = ARJ.A5ZsP1af2Xmdx_2.A2A3(((CuaGNH.AGcnVR5li_2) composer.ADB_(localTheme)).A2A3);
            composer.AID509KSyv6(false);
            // Shifting dirtyAll left by three moves the colors slot into the next slot, so the
            // callee learns whether colors changed; for example 0x20 becomes 0x100.
            AcQMMCXYbcDG9.AGcnVR5li_2 sheetModifier = CuaGNH.AQsqutV8_2.ABUB2K8mHEys1GoA(bubbleModifier, sheetStyle, colors, bubbleShape, 0L,
                    null, composer, dirtyAll << 3 & 0x380 | 0x30, 56);
            composer.AedL5(-852472894);
            Object bubbleSource = composer.AZxo_7M93jz5();
            AMm.AF1nC6RU8_2 bubbleInteraction = (AMm.AF1nC6RU8_2) (bubbleSource == empty ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer)
                    : bubbleSource);
            composer.AID509KSyv6(false);
            // The bubble gets its own remembered interaction source and the constant handler
            // BQjz2E_2.AQ8m7XNEl9_Q8, not next.
            AcQMMCXYbcDG9.AGcnVR5li_2 clickableBubble = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(sheetModifier, bubbleInteraction, false,
                    BQjz2E_2.AQ8m7XNEl9_Q8, 28);
            float spacing12 = 12;
            AcQMMCXYbcDG9.AGcnVR5li_2 paddedBubble = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(clickableBubble, edge, spacing12);
            Aq1RCWpUsY6k.AUAzzGH_2 bubblePolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(alignment, false);
            int bubbleHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 bubbleLocals = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 bubbleNodeModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, paddedBubble);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(constructor);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, bubblePolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocals, bubbleLocals);
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), bubbleHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(bubbleHash, composer, bubbleHash, setCompositeKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, bubbleNodeModifier);
            // Bubble content is keyed on the current index and labelled spotlightBubble; the inner
            // lambda is built from steps and colors.
            A2A3.A2A3_2.A3BVP3ueHlRw(currentIndex.ADB_(), null, F97.ARu2UHJS, null, "spotlightBubble", null,
                    A_xYUUnTW1n.A5xzq9_2.A3BVP3ueHlRw(1205147615, new GHVmY0YHKsiLPuJ(steps, colors), composer), composer, 1597824);
            composer.AID509KSyv6(true);
            // Controls row aligned inside the root box with full width, horizontal padding of gap
            // and vertical padding 14.
            AcQMMCXYbcDG9.AGcnVR5li_2 controlsModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(AN4Bm.A3BVP3ueHlRw_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(boxScope.A2A3(modifier,
                    AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AHGG_JOp), 1.0F)), gap, 14);
            AcQMMCXYbcDG9.A5xzq9_2 centerVertically = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AIt;
            AN4Bm.Ak_RbY4aeW_2 controlsPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.A2A3, centerVertically, composer, 48);
            int controlsHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 controlsLocals = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 controlsNodeModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, controlsModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(constructor);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, controlsPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocals, controlsLocals);
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), controlsHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(controlsHash, composer, controlsHash, setCompositeKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, controlsNodeModifier);
            // Skip text colour is baseColor with factor 0.72; unselected dots below use the same
            // call with 0.32.
            long skipColor = Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(baseColor, 0.72F);
            long fontSize = D73kwDeJ.A2A3_2.AUXiom(13);
            B0nTB4xN096W.ARJ_2 skipWeight = B0nTB4xN096W.ARJ_2.AFcGYzjgBf_9;
            composer.AedL5(491242874);
            AcQMMCXYbcDG9.AGcnVR5li_2 skipShapeModifier = B1LvYF.AIdY2vfEuPg_2.ABUB2K8mHEys1GoA(((CuaGNH.AGcnVR5li_2) composer.ADB_(localTheme)).A2A3,
                    0.42F, composer, false, modifier);
            composer.AedL5(-968489887);
            Object skipSource = composer.AZxo_7M93jz5();
            AMm.AF1nC6RU8_2 skipInteraction = (AMm.AF1nC6RU8_2) (skipSource == empty ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer)
                    : skipSource);
            composer.AID509KSyv6(false);
            composer.AedL5(-968486539);
            // True only when the onSkip slot reads 256 (changed), so the remembered skip action
            // keeps the latest callback.
            int skipChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object skipAction = composer.AZxo_7M93jz5();
            if (skipChanged != 0 || skipAction == empty) {
                skipAction = new Fm_BNo26S(onSkip, 11);
                composer.Am8T3mNhu_5cA(skipAction);
            }
            Function0 skip = (Function0) skipAction;
            composer.AID509KSyv6(false);
            // Skip label, size 13, with its own interaction source and the skip action as click
            // handler.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw("\u8df3\u8fc7",
                    AwxWDwYbe14gW.AD6GnFV49O3i_2.A2A3(androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(skipShapeModifier,
                    skipInteraction, false, skip, 28), spacing12, 10), F97.ASAEbueAloqxekT), skipColor, fontSize, null, skipWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024);
            float spacing8 = 8;
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, spacing8));
            AcQMMCXYbcDG9.AGcnVR5li_2 dotsModifier = AN4Bm.Am8T3mNhu_5cA_2.A3XLSYs(1.0F);
            AN4Bm.Ak_RbY4aeW_2 dotsPolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.A5ZsP1af2Xmdx, centerVertically, composer,
                    54);
            int dotsHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 dotsLocals = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 dotsNodeModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, dotsModifier);
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(constructor);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setMeasurePolicy, dotsPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setLocals, dotsLocals);
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), dotsHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(dotsHash, composer, dotsHash, setCompositeKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, setModifier, dotsNodeModifier);
            composer.AedL5(212456565);
            // Loops over the indices of steps, one dot per step.
            D9GCh8t.A5xzq9_2 indices = CyCu.AFK6G99Kuy9e8cSa_2.AWv4OELmfFJ(steps).iterator();
            Ag26t.A_wQ_2 rectangleShape;
            while (true) {
                boolean hasNext = indices.ADB_;
                // Assigned before the exit test so it holds a value once the loop ends, even with
                // no steps; the next button background reuses it.
                rectangleShape = Ag26t.A_xYUUnTW1n_2.A2A3;
                if (!hasNext) {
                    break;
                }
                int dotIndex = indices.A2A3();
                // The dot of the current step is wider and drawn in the accent colour
                AcQMMCXYbcDG9.AGcnVR5li_2 dotSize = androidx.compose.foundation.layout.A3XLSYs_2.ADB_(androidx.compose.foundation.layout.A2A3_2.ADB_(modifier,
                        3, 0.0F, 2), dotIndex == currentIndex.ADB_() ? edge : 6, 6);
                // Corners of 50 on all four sides, shared by the dot shape.
                ARJ.A3XLSYs_2 dotCorner = new ARJ.A3XLSYs_2(50);
                AN4Bm.AFcGYzjgBf_9_2.A2A3(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(D73kwDeJ.A2A3_2.AID509KSyv6(dotSize,
                        new ARJ.A4HFKgPnk9deO_2(dotCorner, dotCorner, dotCorner, dotCorner)),
                        dotIndex == currentIndex.ADB_() ? accent : Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(baseColor, 0.32F), rectangleShape), composer, 0);
            }
            composer.AID509KSyv6(false);
            // The first call closes the dots group, the second the dots row node.
            composer.AID509KSyv6(true);
            AN4Bm.A3BVP3ueHlRw_2.A3BVP3ueHlRw(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, spacing8));
            composer.AedL5(491242874);
            // Next button background: the theme shape through the same 0.42 helper as the skip
            // label, filled with the accent colour.
            AcQMMCXYbcDG9.AGcnVR5li_2 nextBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(B1LvYF.AIdY2vfEuPg_2.ABUB2K8mHEys1GoA(((CuaGNH.AGcnVR5li_2) composer.ADB_(CuaGNH.A3BVP3ueHlRw_2.A3XLSYs)).A2A3,
                    0.42F, composer, false, modifier), accent, rectangleShape);
            composer.AedL5(-968451231);
            Object nextSource = composer.AZxo_7M93jz5();
            AMm.AF1nC6RU8_2 nextInteraction = (AMm.AF1nC6RU8_2) (nextSource == empty ? A4HFKgPnk9deO.A3BVP3ueHlRw_2.A6PeYX2wozEm(composer)
                    : nextSource);
            composer.AID509KSyv6(false);
            composer.AedL5(-968447900);
            boolean nextClickChanged = composer.A5xzq9(next);
            Object nextClickAction = composer.AZxo_7M93jz5();
            if (nextClickChanged || nextClickAction == empty) {
                // Wraps next so the button and the overlay tap use the same step advance.
                nextClickAction = new Fm_BNo26S(next, 12);
                composer.Am8T3mNhu_5cA(nextClickAction);
            }
            Function0 nextClick = (Function0) nextClickAction;
            composer.AID509KSyv6(false);
            AcQMMCXYbcDG9.AGcnVR5li_2 nextButton = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(nextBackground,
                    nextInteraction, false, nextClick, 28), gap, 11);
            composer.AedL5(-968444351);
            boolean stepsChanged = composer.AAG2noqd(steps);
            Object nextSemantics = composer.AZxo_7M93jz5();
            if (stepsChanged || nextSemantics == empty) {
                // Semantics for the button are built from steps and the index, and rebuilt when
                // steps changes.
                nextSemantics = new EUoyicEumyr(steps, currentIndex, 1);
                composer.Am8T3mNhu_5cA(nextSemantics);
            }
            Function1 nextSemanticsBlock = (Function1) nextSemantics;
            composer.AID509KSyv6(false);
            AcQMMCXYbcDG9.AGcnVR5li_2 nextModifier = AwxWDwYbe14gW.AD6GnFV49O3i_2.A2A3(nextButton, nextSemanticsBlock);
            Aq1RCWpUsY6k.AUAzzGH_2 nextPolicy = AN4Bm.AFcGYzjgBf_9_2.A5ZsP1af2Xmdx(alignment, false);
            int nextHash = composer.A_VW;
            AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 nextLocals = composer.AFK6G99Kuy9e8cSa();
            AcQMMCXYbcDG9.AGcnVR5li_2 nextNodeModifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, nextModifier);
            AqM11VNv4lE2ePVw.AF1nC6RU8_2.A3BVP3ueHlRw.getClass();
            AqM11VNv4lE2ePVw.AD6GnFV49O3i_2 nextConstructor = AqM11VNv4lE2ePVw.ADB__2.A3BVP3ueHlRw;
            composer.Ag26t();
            if (composer.A_Lv_E1B) {
                composer.AF1nC6RU8(nextConstructor);
            } else {
                composer.Anbtn5bb9tHKHFC();
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, nextPolicy);
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, nextLocals);
            AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 setNextKeyHash = AqM11VNv4lE2ePVw.ADB__2.A6PeYX2wozEm;
            if (composer.A_Lv_E1B || !Intrinsics.areEqual(composer.AZxo_7M93jz5(), nextHash)) {
                A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(nextHash, composer, nextHash, setNextKeyHash);
            }
            AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, nextNodeModifier);
            // The label depends on the current index compared with AXEoF6PLWZoSgd(steps): below it
            // the first string is shown, otherwise the second.
            AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(currentIndex.ADB_() < CyCu.AFK6G99Kuy9e8cSa_2.AXEoF6PLWZoSgd(steps)
                    ? "\u4e0b\u4e00\u6b65" : "\u5f00\u59cb\u4f7f\u7528", null, CuaGNH.A3BVP3ueHlRw_2.A4HFKgPnk9deO(accent),
                    D73kwDeJ.A2A3_2.AUXiom(13), null, B0nTB4xN096W.ARJ_2.AGcnVR5li, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 131026);
            // Closes the remaining open nodes and groups of the controls row and the root box.
            B1LvYF.AIdY2vfEuPg_2.AIt(composer, true, true, true);
        } else {
            // Nothing changed and skipping is allowed, so the composer moves past the group and
            // keeps the previous output.
            composer.AaA0kA4B_bYqmW8T();
        }
        AWlqa8MaT7Vh4LB.Ap2uA_2 restartScope = composer.AN4Bm();
        if (restartScope != null) {
            // The restart lambda holds the same arguments and the original changed bits, so a
            // recomposition of this scope calls TutorialContent again with them.
            restartScope.A4HFKgPnk9deO = new AFcGYzjgBf_9.AWlqa8MaT7Vh4LB_2(steps, colors, onSkip, onFinish, onSelectionChange, changed, 4);
        }
    }

    public static final AWlqa8MaT7Vh4LB.B8ZmV4YjUdD_2 getLocalTutorialState() {
        return LocalTutorialState;
    }

    /**
     * Modifier for a UI element that should be highlighted; key must equal the anchorKey of the
     * step that points at it, since TutorialContent looks up targetBounds by that string.
     */
    public static final AcQMMCXYbcDG9.AGcnVR5li_2 tutorialTarget(AcQMMCXYbcDG9.AGcnVR5li_2 modifier, String key,
            AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        composer.AedL5(573952156);
        // Reads the same holder TutorialContent reads, so both sides share one targetBounds map.
        SpotlightStateHolder tutorialState = (SpotlightStateHolder) composer.ADB_(LocalTutorialState);
        composer.AedL5(418245993);
        boolean stateChanged = composer.A5xzq9(tutorialState);
        Object onPositioned = composer.AZxo_7M93jz5();
        // The callback is rebuilt only when the holder changes; key is captured at creation and is
        // not part of this check.
        if (stateChanged || onPositioned == AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3) {
            onPositioned = new AgOclPtt.A4HFKgPnk9deO_2(tutorialState, 23, key);
            composer.Am8T3mNhu_5cA(onPositioned);
        }
        Function1 positionedBlock = (Function1) onPositioned;
        composer.AID509KSyv6(false);
        // The callback is attached through a layout modifier so it sees this element's placement.
        AcQMMCXYbcDG9.AGcnVR5li_2 result = androidx.compose.ui.layout.A2A3_2.A3BVP3ueHlRw(modifier, positionedBlock);
        composer.AID509KSyv6(false);
        return result;
    }
}
