/*
 * Draws a text label whose vertical offset and layer settings follow an animatable value, inside a
 * restartable composition group. A mutable state and the animatable are remembered across
 * recompositions. A launched effect keyed on the label text gets both of them through a fade
 * callback. The shown text is read from that state rather than directly from the parameter, and
 * the callback registered at the end re-runs the function with the same arguments.
 */
package app.playlist;

import app.compose.internal.Animatables;
import app.compose.internal.AnimatedValue;
import app.compose.internal.ClickAction;
import functions.Callback1;
import functions.Callback2;
import geometry.Offsets;
import graphics.AnimationSpecs;
import graphics.Animations;
import graphics.ShadowSpec;
import groups.GroupHelpers;
import runtime.ComposeRuntime;
import runtime.ComposeScopeUpdate;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeToken;
import text.ComposeTextAlign;
import androidx.compose.ui.Modifier;
import units.AnimationDuration;
import util.lazy.LazyParams;
import widgets.ComposeTextField;

public abstract class ItemRenderer {

    public static final void AnimatedLabel(
            final String value,
            final Modifier modifier,
            Composer composer, int i) {
        int i2;
        // The group key must stay constant so that remembered slots line up between compositions.
        composer = composer.startRestartGroup(1780917537);
        // When the caller gave no change info for value in bits 1–2, ask the composer: 4 means
        // changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(value) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        // 19 masks the force bit and both "unchanged" bits, so 18 means neither argument changed;
        // even then the body only skips if the composer is skipping.
        if ((i2 & 19) != 18 || !composer.skipping()) {
            composer.startReplaceableGroup(2007810065);
            Object rememberedValue = composer.rememberedValue();
            RuntimeToken empty = ComposerCompanion.EMPTY;
            // Only on first composition: the state is seeded with the first value and is not reset
            // by later values.
            if (rememberedValue == empty) {
                rememberedValue = ComposeRuntime.mutableStateOf(value, RuntimeToken.STRUCTURAL);
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = GroupHelpers.nextRememberedValue(2007811819, composer, false);
            if (rememberedValue2 == empty) {
                // Starting at 1.0f makes the computed offset 0 until the animation moves it.
                rememberedValue2 = Animatables.animatable(1.0f, 0.01f);
                composer.updateRememberedValue(rememberedValue2);
            }
            final AnimatedValue animatedView = (AnimatedValue) rememberedValue2;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(2007814758);
            // The callback is rebuilt when value changed ((i2 & 14) == 4) or the animatable
            // instance differs, so it never captures a stale value.
            boolean changed = ((i2 & 14) == 4) | composer.changedInstance(animatedView);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 =
                        new TextFadeCoroutine(value, animatedView, mutableState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Callback2 function2 = (Callback2) rememberedValue3;
            composer.endReplaceableGroup(false);
            // Keyed on value, so the effect restarts each time the label text changes.
            ComposeRuntime.launchedEffect(composer, function2, value);
            // Offset grows as the animatable falls below 1: at 1.0 it is 0, at 0.5 it is 3, at 0
            // it is 6.
            float floatValue =
                    (1.0f - ((Number) animatedView.currentValue()).floatValue()) * 6.0f;
            // The drawn text comes from the remembered state, not from value.
            String str = (String) mutableState.getValue();
            long j = Animations.TEXT_COLOR;
            long j2 = AnimationDuration.of(11);
            ComposeTextAlign composeTextAlign = ComposeTextAlign.Default;

            LazyParams lazyParams = new LazyParams(
                0L,
                0L,
                null,
                null,
                0L,
                new ShadowSpec(3.0f,
                        Animations.withAlpha(Animations.SHADOW_COLOR, 0.55f),
                        Offsets.of(0.0f, 1.2f)),
                0,
                0L,
                16769023
            );

            composer.startReplaceableGroup(2007840844);
            boolean changed2 = composer.changedInstance(animatedView);
            Object rememberedValue4 = composer.rememberedValue();
            // Recreated only when the animatable instance changes, keeping the same layer block
            // across ordinary recompositions.
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new LayerBlock(animatedView, 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            Callback1 function1 = (Callback1) rememberedValue4;
            composer.endReplaceableGroup(false);
            ComposeTextField.draw(
                    str,
                    Offsets.offset(
                            androidx.compose.ui.graphics.A2A3_2.A2A3(modifier, function1),
                            floatValue, AnimationSpecs.DEFAULT),
                    j, j2,
                    null,
                    composeTextAlign,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    lazyParams,
                    composer,
                    200064,
                    1575984,
                    55248);
        } else {
            // Nothing changed, so the stored output of the previous composition is kept.
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation the runtime calls this block, which recomposes the label with the
            // same value, modifier and flags.
            endRestartGroup.block = new ClickAction(value, modifier, i, 11);
        }
    }
}
