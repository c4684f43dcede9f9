/*
 * Draws a tappable sleep-timer control that shows a progress ring with the remaining minutes in
 * its centre while active, and a single icon otherwise. A LaunchedEffect keyed on isActive,
 * totalMs and startedAtMs runs a CountdownTimer2 that is handed a remembered long state. That
 * state feeds both the animated ring fraction and the minute label. One remembered interaction
 * holder is shared by the click modifier and the scale animation, and taps reach onTap through a
 * remembered SequenceRunner. Per-argument change bits let the call be skipped when nothing
 * changed, and RangeDrawLambda is registered so the scope can rerun with the same arguments.
 */
package app.playlist;

import app.compose.internal.AnimationCore;
import app.compose.internal.Arrangements;
import app.compose.internal.ChangeCheck;
import app.compose.internal.ComposeFunctions;
import app.compose.internal.ComposeUpdater;
import app.compose.internal.ComposerHolder;
import app.compose.internal.ContentScale;
import app.compose.internal.Dp;
import app.compose.internal.Drawing;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.internal.ImageVectorHolder;
import app.compose.internal.InteractionHolder;
import app.compose.internal.OffsetHolder;
import app.compose.internal.TextFields;
import app.session.PointerHolder;
import app.ui.layout.LayoutKt;

/**
 * Holds no instance state and is used only through its static members.
 */
public abstract class ItemRenderer {

    /**
     * Passed together with the centre alignment when the outer box modifier is built, so it sets
     * the footprint of the whole control.
     */
    public static final float SPACING;

    /**
     * The param argument carries the caller's change bits: three bits per argument, starting at
     * bit 1 for isActive, then shifting by three for totalMs, startedAtMs, onTap, accent and
     * textMuted in that order.
     */
    public static final void SleepTimerContent(final boolean isActive, final long totalMs, final long startedAtMs, final ComposeFunctions.Action onTap, final long accent, final long textMuted, ComposerHolder.Composer composer, final int param) {
        composer.startRestartGroup(-399994731);
        // For each argument whose bits are still zero, the composer is asked directly: the higher
        // bit (4, 32, 256, and so on) marks changed and the lower bit (2, 16, 128, and so on)
        // marks unchanged.
        int dirty = param;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(isActive) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(totalMs) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changed(startedAtMs) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composer.changedInstance(onTap) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty |= composer.changed(accent) ? 16384 : 8192;
        }
        if ((dirty & 196608) == 0) {
            dirty |= composer.changed(textMuted) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and each argument's unchanged bit, and 74898 is the sum of the six
        // unchanged bits, so skipping happens only when all six are unchanged, bit 0 is clear and
        // the composer allows skipping.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(230483163);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerHolder.EmptyMarkerFactory.Empty) {
                rememberedValue = ComposeUpdater.HashHelper.createOffsetEnabledHolder(composer);
            }
            final OffsetHolder.OffsetReusable valueEnabledHolder = (OffsetHolder.OffsetReusable) rememberedValue;
            composer.endGroup(false);
            // The button shrinks while it is pressed
            final ComposerHolder.State scale = Dp.AnimationDuration.animateFloat(((Boolean) InteractionHolder.OffsetFactory.isEnabled(valueEnabledHolder, composer).getValue()).booleanValue() ? 0.82f : 1.0f, com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3BVP3ueHlRw ? Dp.Intrinsics.spring$default(0.5f, 380.0f, null, 4) : Dp.Intrinsics.spring$default(0.5f, 1500.0f, null, 4), "sleepBtnScale", composer, 3072);
            // The long state starts at 0 and keeps its value across recompositions, so until the
            // effect writes to it the label shows 0 and the ring target is 0.
            composer.startReplaceableGroup(230493303);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == ComposerHolder.EmptyMarkerFactory.Empty) {
                rememberedValue2 = ComposerHolder.ComposeSlotWriter.createMutableLongState(0L);
                composer.updateRememberedValue(rememberedValue2);
            }
            final ComposerHolder.MutableLongState mutableLongState = (ComposerHolder.MutableLongState) rememberedValue2;
            composer.endGroup(false);
            composer.startReplaceableGroup(230496063);
            // Each test picks one argument's three-bit field and is true only when the changed bit
            // is set.
            boolean totalChanged = (dirty & 112) == 32;
            boolean activeChanged = (dirty & 14) == 4;
            boolean startedChanged = (dirty & 896) == 256;
            Object rememberedValue3 = composer.rememberedValue();
            // A new effect block is built only when isActive, totalMs or startedAtMs changed,
            // matching the three LaunchedEffect keys below, so the running countdown is not
            // restarted by colour or callback changes.
            if ((activeChanged | totalChanged | startedChanged) || rememberedValue3 == ComposerHolder.EmptyMarkerFactory.Empty) {
                rememberedValue3 = new CountdownTimer2(isActive, totalMs, startedAtMs, mutableLongState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeFunctions.Function2 function2 = (ComposeFunctions.Function2) rememberedValue3;
            composer.endGroup(false);
            Boolean activeKey = Boolean.valueOf(isActive);
            Long totalKey = Long.valueOf(totalMs);
            Long startedKey = Long.valueOf(startedAtMs);
            ComposerHolder.ComposeSlotWriter.LaunchedEffect(activeKey, totalKey, startedKey, function2, composer);
            // When totalMs is 0 or negative the ring target is fixed at 0, which also avoids
            // dividing by zero.
            final ComposerHolder.State progress = Dp.AnimationDuration.animateFloat(totalMs > 0 ? com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(((float) mutableLongState.getValue()) / ((float) totalMs), 0.0f, 1.0f) : 0.0f, Dp.Intrinsics.keyframes$default(900, 0, Dp.Easings.Linear, 2), "sleepRing", composer, 3072);
            // Remaining whole minutes, rounded up
            int minutes = (int) ((mutableLongState.getValue() + 59999) / 60000);
            // Adding 59999 before dividing rounds up, so 61000 ms gives 2 and 60000 ms gives 1.
            // Java division truncates toward zero, so any value from -60000 to 0 already gives 0,
            // and -120000 gives -1, which is raised to 0 here.
            if (minutes < 0) {
                minutes = 0;
            }
            // The faded colour is used only by the inactive icon, and the active branch draws with
            // accent and textMuted directly.
            final long accentOrMuted = isActive ? accent : AnimationCore.ColorUtils.withAlpha(textMuted, 0.32f);
            Arrangements.Alignment2 center = Arrangements.Alignment2.Center;
            Arrangements.Modifier fillMaxSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(center, SPACING);
            composer.startReplaceableGroup(230522966);
            // The layer block is rebuilt only when the scale state object itself changes, and it
            // holds the state rather than a value so that scale changes are read at draw time.
            boolean changed = composer.changed(scale);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == ComposerHolder.EmptyMarkerFactory.Empty) {
                rememberedValue4 = new GraphicsLayerBlock(scale, 10);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeFunctions.Function1 layerBlock = (ComposeFunctions.Function1) rememberedValue4;
            composer.endGroup(false);
            Arrangements.Modifier scaledModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(fillMaxSize, layerBlock);
            composer.startReplaceableGroup(230528560);
            // The click wrapper is rebuilt only when onTap's changed bit is set, so an unchanged
            // callback keeps the same wrapper instance.
            boolean tapChanged = (dirty & 7168) == 2048;
            Object rememberedClick = composer.rememberedValue();
            if (tapChanged || rememberedClick == ComposerHolder.EmptyMarkerFactory.Empty) {
                rememberedClick = new SequenceRunner(onTap, 25);
                composer.updateRememberedValue(rememberedClick);
            }
            ComposeFunctions.Action onClick = (ComposeFunctions.Action) rememberedClick;
            composer.endGroup(false);
            // The same interaction holder that drives the scale animation is passed here, which is
            // how taps on this modifier affect the button's size.
            final Arrangements.Modifier modifierClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(scaledModifier, valueEnabledHolder, false, onClick, 28);
            final ContentScale.BoxMeasurePolicy boxMeasurePolicy = LayoutKt.ContentAlignment.boxMeasurePolicy(Arrangements.ComposeTextStyles.Start, false);
            final int hashCode = composer.compositeKeyHash;
            final ComposerHolder.ComposeCompositionLocals compositionLocalMap = composer.currentCompositionLocals();
            final Arrangements.Modifier modifierComposed = Arrangements.ComposeModifierFactory.composed(composer, modifierClickable);
            // When inserting, a new layout node is created; otherwise the existing node at this
            // position is reused, and the updates below are applied to either.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(PointerHolder.ComposeKeys.Instance);
            } else {
                composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.update(composer, PointerHolder.ComposeKeys.BoxPolicy, boxMeasurePolicy);
            ComposerHolder.ComposeSlotWriter.update(composer, PointerHolder.ComposeKeys.Locals, compositionLocalMap);
            PointerHolder.ComposeKeyRef setExpression = PointerHolder.ComposeKeys.Ref;
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current hash.
            if (composer.inserting || !ChangeCheck.Intrinsics.sameValue(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposeUpdater.HashHelper.updateCompositionKey(hashCode, composer, hashCode, setExpression);
            }
            ComposerHolder.ComposeSlotWriter.update(composer, PointerHolder.ComposeKeys.Modifier, modifierComposed);
            if (isActive) {
                composer.startReplaceableGroup(-83616652);
                final Arrangements.Modifier ringModifier = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(center, 38);
                composer.startReplaceableGroup(1521325228);
                // The ring drawer is rebuilt when the accent or textMuted changed bits are set, or
                // when the progress state object changes.
                boolean changedInstance = ((57344 & dirty) == 16384) | ((458752 & dirty) == 131072) | composer.changed(progress);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedInstance || rememberedValue5 == ComposerHolder.EmptyMarkerFactory.Empty) {
                    rememberedValue5 = new LoaderCanvasDrawer(textMuted, accent, progress);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ComposeFunctions.Function1 ringDrawer = (ComposeFunctions.Function1) rememberedValue5;
                composer.endGroup(false);
                Drawing.Canvases.Box(ringModifier, ringDrawer, composer, 6);
                final String strValueOf = String.valueOf(minutes);
                // Shifting dirty right by 6 moves accent's change bits from 13–15 down to 7–9, and
                // masking with 896 passes them on as the colour argument's bits for Text.
                TextFields.ComposeTextField.Text(strValueOf, null, accent, Drawing.Canvases.textSize(10), null, FontWeight.ComposeTextAlign.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 6) & 896) | 199680, 0, 131026);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-82443178);
                // The inactive control shows only this icon, tinted with the faded colour, and no
                // minute text.
                TextFields.IconSlot.Icon((ImageVectorHolder.ImageVector) VectorIconsKt.ICON_EDIT.getValue(), null, androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(center, 20), accentOrMuted, composer, 432);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        // A null scope means there is nothing to restart, so no restart block is registered.
        ComposerHolder.ComposeScopeUpdate scopeUpdate = composer.getUpdateScope();
        if (scopeUpdate == null) {
            return;
        }
        // The restart block captures the same arguments and the original param bits, so a later
        // recomposition of this scope repeats this call unchanged.
        scopeUpdate.block = new RangeDrawLambda(isActive, totalMs, startedAtMs, onTap, accent, textMuted, param);
    }

}
