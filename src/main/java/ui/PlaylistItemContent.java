/*
 * Builds one of four small composable UI pieces, chosen by caseIndex each time the three-argument
 * invoke runs with a composer and a flags integer. Cases 0 and 1 remember a SequenceRunner around
 * onClick and pass it, with the labels and navigator colors, to AAG2noqd. Case 2 builds a tinted,
 * clickable box with a short label aligned TopEnd, and any other index builds a pulsing,
 * primary-colored clickable box with a centered label. Each case keeps its click wrapper in the
 * composer's remembered slots and rebuilds it only when onClick changes or the slot is still
 * empty, then returns Unit.
 */
package ui;

import animation.AnimatedFloat;
import app.compose.internal.Dimens;
import animation.Easings;
import effects.ComposeRuntime;
import font.ComposeTextAlign;
import functions.Action;
import functions.BoolCallback;
import kotlin.jvm.functions.Function1;
import gestures.Clickable;
import graphics.AnimationSpecs;
import graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.layout.ContentAlignment;
import layout.LayoutKt;
import app.ui.layout.MeasurePolicy;
import layout.Placement;
import measure.BoxMeasureScope;
import androidx.compose.ui.Alignment;
import modifier.Alignment2;
import modifier.ComposeModifierFactory;
import modifier.ComposeTextStyles;
import androidx.compose.ui.Modifier;
import app.session.ComposeKey;
import app.session.ComposeKeys;
import app.session.ComposeTypography;
import node.Setter;
import kotlin.Unit;
import runtime.ComposeCompositionLocals;
import runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import runtime.EmptyMarkerFactory;
import runtime.EmptySlot;
import androidx.compose.runtime.MutableState;
import text.ComposeTextField;
import theme.AppColors;
import theme.AppCorners;
import app.font.ui.ColorSchemes;
import units.AnimationDuration;
import updater.HashHelper;

/**
 * A three-argument lambda (super(3)) whose behaviour is fixed at construction by caseIndex, so one
 * class serves four different composable bodies.
 */
public final class PlaylistItemContent extends Lambda implements BoolCallback {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 select their own cases, and every other value,
     * negatives included, falls through to the default pulsing button.
     */
    public final int caseIndex;
    /**
     * Supplies the colors: subText and text in case 2, primary in the default case, and the whole
     * set passed on in cases 0 and 1.
     */
    public final AppColors navigator;
    /**
     * The click action that each branch wraps in a remembered object. Passing a different action
     * on a later composition makes that wrapper be rebuilt.
     */
    public final Action onClick;

    public PlaylistItemContent(int i, AppColors appColors, Action action) {
        super(3);
        this.caseIndex = i;
        this.navigator = appColors;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                // Daily recommendations entry
                Composer composer = (Composer) obj2;
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // reports skipping. For example, flags 16 with skipping true goes to
                // skipToGroupEnd, while flags 17 or 0 always run the body.
                if (((((Number) obj3).intValue() & 17) != 16) || !composer.skipping()) {
                    composer.startReplaceGroup(-1437056014);
                    boolean changed = composer.changed(this.onClick);
                    Object rememberedValue = composer.rememberedValue();
                    // The stored SequenceRunner is reused across recompositions and replaced only
                    // when onClick changed or nothing was stored yet, so the object handed on
                    // keeps its identity.
                    if (changed || rememberedValue == EmptyMarkerFactory.Empty) {
                        // The second argument, 15 here and 16 in case 1, is the only difference
                        // between the wrappers the two entries build.
                        rememberedValue = new SequenceRunner(this.onClick, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Closes the replace group opened above. Each start and end must stay paired
                    // or the composer's groups go out of step.
                    composer.endGroup(false);
                    // Passes the title and subtitle labels, the colors, the remembered action and
                    // the flags value 54 to AAG2noqd.
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd("每日推荐", "猜你喜欢 · 每日更新", this.navigator, (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Liked songs entry
                Composer composer2 = (Composer) obj2;
                if (((((Number) obj3).intValue() & 17) != 16) || !composer2.skipping()) {
                    composer2.startReplaceGroup(-1437052334);
                    boolean changed2 = composer2.changed(this.onClick);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyMarkerFactory.Empty) {
                        rememberedValue2 = new SequenceRunner(this.onClick, 16);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endGroup(false);
                    // Same shape as case 0, with different labels and a SequenceRunner built with
                    // 16.
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd("我喜欢的音乐", "账号红心", this.navigator, (Action) rememberedValue2, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Skip button
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                // Unlike cases 0 and 1, this branch has no skip check and runs its body on every
                // call.
                Alignment2 alignment2 = Alignment2.Default;
                composer3.startReplaceGroup(990211720);
                AppColors appColors = this.navigator;
                // Starts the modifier chain with a ripple built from the base value of the
                // AppCorners read from lightScheme, with 0.26f as its second argument.
                Modifier modifier = ComposeRuntime.ripple(((AppCorners) composer3.consume(ColorSchemes.lightScheme)).base, 0.26f, composer3, false, alignment2);
                // The background is subText copied with 0.14f through ColorUtils.copy and is given
                // AnimationSpecs.Default.
                Modifier background = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(modifier, ColorUtils.copy(appColors.subText, 0.14f), AnimationSpecs.Default);
                composer3.startReplaceGroup(2082272710);
                Object rememberedValue3 = composer3.rememberedValue();
                EmptySlot emptySlot = EmptyMarkerFactory.Empty;
                Object mutableState = rememberedValue3;
                // The MutableState is made only when the slot is empty. Later compositions get the
                // stored object back, and this does not depend on onClick.
                if (rememberedValue3 == emptySlot) {
                    mutableState = HashHelper.rememberMutable(composer3);
                }
                MutableState mutableState2 = (MutableState) mutableState;
                composer3.endGroup(false);
                composer3.startReplaceGroup(2082276058);
                boolean changed3 = composer3.changed(this.onClick);
                Object rememberedValue4 = composer3.rememberedValue();
                if (changed3 || rememberedValue4 == emptySlot) {
                    // TagDispatchLambda built with 14 wraps onClick for the clickable modifier and
                    // is rebuilt under the same conditions as in cases 0 and 1.
                    rememberedValue4 = new TagDispatchLambda(this.onClick, 14);
                    composer3.updateRememberedValue(rememberedValue4);
                }
                composer3.endGroup(false);
                Modifier clickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(background, mutableState2, false, (Action) rememberedValue4, 28);
                // The clickable modifier is passed with 14 and 8 through AD6GnFV49O3i and then
                // tagged with OnboardingActions.skipNewbieGuide by Clickable.clickable.
                Modifier m = Clickable.clickable(androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(clickable, 14, 8), OnboardingActions.skipNewbieGuide);
                Alignment alignment = ComposeTextStyles.TopEnd;
                // A box measure policy aligned TopEnd, built before the node so the setters below
                // can write it into the node.
                MeasurePolicy m2 = LayoutKt.rememberBoxMeasurePolicy(Placement.Default, alignment, composer3, 48);
                // The key hash and current locals are read before startReusableNode, and the
                // setters below use these values.
                int compoundKeyHash = composer3.compoundKeyHash;
                ComposeCompositionLocals currentCompositionLocalMap = composer3.currentCompositionLocalMap();
                Modifier materialize = ComposeModifierFactory.materialize(composer3, m);
                ComposeTypography.instance.getClass();
                ComposeKey composeKey = ComposeKeys.Constructor;
                composer3.startReusableNode();
                // A new node is created only while inserting. On recomposition the existing node
                // is reused with useNode.
                if (composer3.inserting) {
                    composer3.createNode(composeKey);
                } else {
                    composer3.useNode();
                }
                // Writes the measure policy, the locals, the key hash and the materialized
                // modifier into the node in that order. The policy is stored under
                // ComposeKeys.Density.
                ComposeSlotWriter.set(composer3, ComposeKeys.Density, m2);
                ComposeSlotWriter.set(composer3, ComposeKeys.CompositionLocals, currentCompositionLocalMap);
                Setter setter = ComposeKeys.Setter;
                // The key hash is written when inserting, or when the remembered value is not the
                // boxed hash.
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    HashHelper.setCompoundKeyHash(compoundKeyHash, composer3, compoundKeyHash, setter);
                }
                ComposeSlotWriter.set(composer3, ComposeKeys.Modifier, materialize);
                // The label uses appColors.text at the size from toPixels(12.5), centered, and
                // 199686 and 131026 are the flag words this call receives.
                ComposeTextField.Text("跳过", null, appColors.text, AnimationDuration.toPixels(12.5d), null, ComposeTextAlign.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131026);
                // Closes the node group begun by startReusableNode.
                composer3.endGroup(true);
                return Unit.INSTANCE;
            default:
                // Pulsing start button
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                // An infinite animation named pulse that moves between 1.0f and 1.045f. It is
                // built with 1100 and LinearEasing passed to infiniteRepeatable and then wrapped
                // by repeatSpec.
                AnimatedFloat pulseAnimation = Dimens.pulseAnimation(Dimens.rememberInfinite("startPulse", composer4, 0), 1.0f, 1.045f, Dimens.repeatSpec(Dimens.infiniteRepeatable(1100, 0, Easings.LinearEasing, 2), 2, 4), "pulse", composer4, 29112, 0);
                Modifier modifier2 = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(Alignment2.Default, 1.0f), 52);
                composer4.startReplaceGroup(-446206337);
                // PulseLambda is rebuilt whenever a different AnimatedFloat arrives, so the layer
                // block always reads the current animation.
                boolean changed4 = composer4.changed(pulseAnimation);
                Object rememberedValue5 = composer4.rememberedValue();
                EmptySlot emptySlot2 = EmptyMarkerFactory.Empty;
                if (changed4 || rememberedValue5 == emptySlot2) {
                    rememberedValue5 = new PulseLambda(pulseAnimation, 1);
                    composer4.updateRememberedValue(rememberedValue5);
                }
                composer4.endGroup(false);
                // The remembered PulseLambda becomes the graphics layer block, and the ripple,
                // background and clickable modifiers are built on top of this one.
                Modifier graphicsLayer = androidx.compose.ui.graphics.A2A3_2.A2A3(modifier2, (Function1) rememberedValue5);
                composer4.startReplaceGroup(491242874);
                // z stays false and is passed to rippleAt, to the clickable builder and to the box
                // policy.
                boolean z = false;
                // A ripple like the one in case 2, but with 0.42f as its second argument.
                Modifier modifier3 = ComposeRuntime.rippleAt(((AppCorners) composer4.consume(ColorSchemes.lightScheme)).base, 0.42f, composer4, z, graphicsLayer);
                AppColors appColors2 = this.navigator;
                long j = appColors2.primary;
                AnimationSpecs animationSpecs = AnimationSpecs.Default;
                Modifier background2 = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(modifier3, j, animationSpecs);
                composer4.startReplaceGroup(-446198908);
                Object rememberedValue6 = composer4.rememberedValue();
                Object emptySlot3 = rememberedValue6;
                if (rememberedValue6 == emptySlot2) {
                    // As in case 2, the state is created only on the first composition and is
                    // reused afterwards.
                    emptySlot3 = HashHelper.rememberMutable(composer4);
                }
                MutableState mutableState3 = (MutableState) emptySlot3;
                composer4.endGroup(false);
                composer4.startReplaceGroup(-446195044);
                boolean changed5 = composer4.changed(this.onClick);
                Object rememberedValue7 = composer4.rememberedValue();
                if (changed5 || rememberedValue7 == emptySlot2) {
                    rememberedValue7 = new TagDispatchLambda(this.onClick, 15);
                    composer4.updateRememberedValue(rememberedValue7);
                }
                composer4.endGroup(false);
                Modifier clickable2 = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(background2, mutableState3, z, (Action) rememberedValue7, 28);
                // Tagged with OnboardingActions.startUsing, which keeps this click apart from the
                // skip button's skipNewbieGuide tag.
                Modifier m3 = Clickable.clickable(clickable2, OnboardingActions.startUsing);
                // The box policy here aligns content CenterStart and, unlike case 2, is not
                // remembered through the composer.
                BoxMeasureScope boxMeasurePolicy = ContentAlignment.boxMeasurePolicy(ComposeTextStyles.CenterStart, z);
                int i = composer4.compoundKeyHash;
                ComposeCompositionLocals currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                Modifier materialize2 = ComposeModifierFactory.materialize(composer4, m3);
                ComposeTypography.instance.getClass();
                ComposeKey composeKey2 = ComposeKeys.Constructor;
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(composeKey2);
                } else {
                    composer4.useNode();
                }
                ComposeSlotWriter.set(composer4, ComposeKeys.Density, boxMeasurePolicy);
                ComposeSlotWriter.set(composer4, ComposeKeys.CompositionLocals, currentCompositionLocalMap2);
                Setter setter2 = ComposeKeys.Setter;
                // Same rule as for the skip button: the hash is rewritten only on insertion or
                // when the stored value differs.
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i))) {
                    HashHelper.setCompoundKeyHash(i, composer4, i, setter2);
                }
                ComposeSlotWriter.set(composer4, ComposeKeys.Modifier, materialize2);
                // The text color comes from pickTextColor applied to primary, so the label is
                // chosen against the button fill. The size is toPixelsInt(15).
                ComposeTextField.Text("开始探索", null, ColorSchemes.pickTextColor(appColors2.primary), AnimationDuration.toPixelsInt(15), null, ComposeTextAlign.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199686, 0, 131026);
                // Closes the reusable node group for the start button.
                composer4.endGroup(true);
                return Unit.INSTANCE;
        }
    }
}
