/*
 * Draws a player panel as one vertical column: a header box holding a label/subtitle column and a
 * spectrum, then a progress slider, a row of two formatted times, an info row with an optional
 * chip, a mini button and an optional count badge, a centred row of three control buttons, and a
 * box of bottom controls. Every parameter has a change-state slot packed into the five change
 * words, and the whole body is skipped when every slot reads unchanged and the composer allows
 * skipping. Sizes switch between two sets of values on allowWord. Each parameter's change state is
 * forwarded to the child calls that receive it, and a restart scope replays the call with the same
 * arguments.
 */
package playlist;

import android.os.Build;
import checks.Checks;
import effects.BlurEffects;
import format.TimeFormat;
import functions.Action;
import kotlin.jvm.functions.Function1;
import keyhash.KeyHashes;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.LayoutElements;
import layout.RowLayout;
import layout.RowPolicy;
import layout.VerticalArrangement;
import material.TextElements;
import measure.BoxPolicy;
import music.ItemShape;
import nodesupport.NodeCalls;
import androidx.compose.runtime.Composer;
import runtime.EmptySlot;
import runtime.LocalValueMap;
import runtime.NodeUpdates;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.SlotValues;
import text.FontWeights;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;
import uinode.NodeFactory;
import uinode.NodeKinds;
import uinode.NodeSetter;
import uinode.UiNodes;
import units.TextDefaults;
import visualizer.Spectrum;

/**
 * Abstract holder whose shown members are all static: two float fields and the panel-drawing
 * method.
 */
public abstract class ItemRenderer {

    public static final float PanelHeight;
    public static final float ArtworkWidth;

    /**
     * Builds the panel inside one restart group. It first fills dirtyA to dirtyE from the caller's
     * change words, asking the composer only for slots the caller left at 0. It then either skips
     * or emits the nodes in a fixed order. The order of group starts and ends must stay the same
     * on every run so the composer's slot table stays aligned.
     */
    public static final void DrawProgressRow(String label, String subtitle, long textColor, long fontSize,
            boolean isActive, ItemShape shape, float progress, boolean isFocused, Action onClick, Action onLongClick,
            Action onRewind, Function1 onSeek, Action onForward, Action onBackward, boolean showTimeline,
            long visitorCount, long totalDuration, boolean truncateLabel, Action onDelete, boolean allowLastPlays2,
            Action onPlayFromStart, Action onEditArt, Action onTimeline, boolean startRepNumOnChange, Action onPlays,
            Action onPlaysLong, int cornerPeakCount, String footerTimeSyl, boolean selectionMode,
            Action onToggleSelect, boolean drawPeaks, float cornerHeight, long duration, long overlayPosition,
            long onTapPosition, long holdToAutoplayPlays, long pressdelay, boolean drawBaseCurve,
            boolean precomputeHmstt, boolean precomputeHmsss, boolean allowWord, float amplitudeScale,
            Modifier modifier, Composer composer, int changed, int changed1, int changed12, int changed2,
            int changed23, int changed3) {
        // Sentinel that rememberedValue returns when nothing has been stored yet; the remember
        // blocks below compare against it to detect the first run.
        EmptySlot emptySlot = SlotValues.EMPTY;
        // These bitN locals hold the "same" value of the slot at that bit position and are reused
        // in the changed2 checks further down.
        int bit22 = 4194304;
        // The key identifies this group; endRestartGroup at the bottom closes it.
        composer.startRestartGroup(-2078423295);
        int changedA;
        // Each parameter owns three bits in its change word (label has mask 6, the next 0x30, then
        // 0x180, and so on). A zero slot means the caller doesn't know the state, so
        // composer.changed decides: 4 in that slot means different, 2 means same.
        if ((changed & 6) == 0) {
            changedA = changed | (composer.changed(label) ? 4 : 2);
        } else {
            changedA = changed;
        }
        if ((changed & 0x30) == 0) {
            changedA |= composer.changed(subtitle) ? 32 : 16;
        }
        int bit7 = 128;
        if ((changed & 0x180) == 0) {
            changedA |= composer.changed(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedA |= composer.changed(fontSize) ? 2048 : 1024;
        }
        int bit14 = 16384;
        if ((changed & 0x6000) == 0) {
            changedA |= composer.changed(isActive) ? 16384 : 8192;
        }
        int bit16 = 65536;
        if ((changed & 0x30000) == 0) {
            changedA |= composer.changed(shape) ? 131072 : 65536;
        }
        int bit19 = 524288;
        if ((changed & 0x180000) == 0) {
            changedA |= composer.changed(progress) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            changedA |= composer.changed(isFocused) ? 8388608 : 4194304;
        }
        int bit25 = 33554432;
        if ((changed & 0x6000000) == 0) {
            changedA |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int bit28 = 268435456;
        // The tenth slot of the first word (mask 0x30000000) belongs to onLongClick; slot ten is
        // the last one a word holds.
        int dirtyA = (changed & 0x30000000) == 0
                ? changedA | (composer.changedInstance(onLongClick) ? 536870912 : 268435456) : changedA;
        int partialB;
        if ((changed1 & 6) == 0) {
            partialB = changed1 | (composer.changedInstance(onRewind) ? 4 : 2);
        } else {
            partialB = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            partialB |= composer.changedInstance(onSeek) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            partialB |= composer.changedInstance(onForward) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            partialB |= composer.changedInstance(onBackward) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            partialB |= composer.changed(showTimeline) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            partialB |= composer.changed(visitorCount) ? 131072 : 65536;
        }
        // 0xc00000 sets both bits of truncateLabel's slot whatever the caller passed, so that
        // parameter can never block the skip test below.
        int changedB = ((changed1 & 0x180000) == 0
                ? partialB | (composer.changed(totalDuration) ? 1048576 : 524288) : partialB) | 0xc00000;
        if ((changed1 & 0x6000000) == 0) {
            changedB |= composer.changedInstance(onDelete) ? 67108864 : 33554432;
        }
        // The last slot of changed1 is allowLastPlays2, with 536870912 meaning different and
        // 268435456 meaning same.
        int dirtyB = (changed1 & 0x30000000) == 0
                ? changedB | (composer.changed(allowLastPlays2) ? 536870912 : 268435456) : changedB;
        int changedC;
        if ((changed12 & 6) == 0) {
            changedC = changed12 | (composer.changedInstance(onPlayFromStart) ? 4 : 2);
        } else {
            changedC = changed12;
        }
        if ((changed12 & 0x30) == 0) {
            changedC |= composer.changedInstance(onEditArt) ? 32 : 16;
        }
        if ((changed12 & 0x180) == 0) {
            changedC |= composer.changedInstance(onTimeline) ? 256 : 128;
        }
        if ((changed12 & 0xc00) == 0) {
            changedC |= composer.changed(startRepNumOnChange) ? 2048 : 1024;
        }
        if ((changed12 & 0x6000) == 0) {
            changedC |= composer.changedInstance(onPlays) ? 16384 : 8192;
        }
        if ((changed12 & 0x30000) == 0) {
            changedC |= composer.changedInstance(onPlaysLong) ? 131072 : 65536;
        }
        if ((changed12 & 0x180000) == 0) {
            changedC |= composer.changed(cornerPeakCount) ? 1048576 : 524288;
        }
        if ((changed12 & 0xc00000) == 0) {
            changedC |= composer.changed(footerTimeSyl) ? 8388608 : 4194304;
        }
        if ((changed12 & 0x6000000) == 0) {
            changedC |= composer.changed(selectionMode) ? 67108864 : 33554432;
        }
        int dirtyC = (changed12 & 0x30000000) == 0
                ? changedC | (composer.changedInstance(onToggleSelect) ? 536870912 : 268435456) : changedC;
        int changedD;
        if ((changed2 & 6) == 0) {
            changedD = changed2 | (composer.changed(drawPeaks) ? 4 : 2);
        } else {
            changedD = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            changedD |= composer.changed(cornerHeight) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            changedD |= composer.changed(duration) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            changedD |= composer.changed(overlayPosition) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            // Written with the condition inverted but gives the same encoding: 16384 when
            // onTapPosition changed, 8192 when it did not.
            changedD |= !composer.changed(onTapPosition) ? 8192 : bit14;
        }
        if ((changed2 & 0x30000) == 0) {
            changedD |= composer.changed(holdToAutoplayPlays) ? 131072 : bit16;
        }
        if ((changed2 & 0x180000) == 0) {
            changedD |= composer.changed(pressdelay) ? 1048576 : bit19;
        }
        if ((changed2 & 0xc00000) == 0) {
            changedD |= composer.changed(drawBaseCurve) ? 8388608 : bit22;
        }
        if ((changed2 & 0x6000000) == 0) {
            changedD |= composer.changed(precomputeHmstt) ? 67108864 : bit25;
        }
        int dirtyD = (changed2 & 0x30000000) == 0
                ? changedD | (composer.changed(precomputeHmsss) ? 536870912 : bit28) : changedD;
        int dirtyE;
        // The sixth word carries only allowWord, amplitudeScale and modifier, in the first three
        // slots.
        if ((changed23 & 6) == 0) {
            dirtyE = (composer.changed(allowWord) ? 4 : 2) | changed23;
        } else {
            dirtyE = changed23;
        }
        // Set when the caller left amplitudeScale at its default value.
        int amplitudeDefault = 0x400 & changed3;
        // A defaulted amplitudeScale gets both slot bits (0x30), so the composer is never asked
        // about it and it always counts as unchanged.
        if (amplitudeDefault != 0) {
            dirtyE |= 0x30;
        } else if ((changed23 & 0x30) == 0) {
            dirtyE |= composer.changed(amplitudeScale) ? 32 : 16;
        }
        if ((changed23 & 0x180) == 0) {
            dirtyE |= composer.changed(modifier) ? 256 : bit7;
        }
        // The mask 0x12492493 keeps bit 0 and the low bit of every slot, and 306783378 is
        // 0x12492492. The test therefore passes only when bit 0 is clear and every slot has its
        // low bit set, i.e. holds 2 (same) or 3 (both bits). A slot holding 4 (different) fails
        // it. dirtyE is checked the same way over its three slots with 0x93 and 146.
        if ((dirtyA & 0x12492493) == 306783378 && (dirtyB & 0x12492493) == 306783378
                && (dirtyC & 0x12492493) == 306783378 && (0x12492493 & dirtyD) == 306783378
                && (dirtyE & 0x93) == 146 && composer.getSkipping()) {
            // Nothing this panel reads has changed, so the previous output is kept as is.
            composer.skipToGroupEnd();
        } else {
            if (amplitudeDefault != 0) {
                // A defaulted scale of 1.0 is above the 0.999 blur threshold, so no blur is
                // applied.
                amplitudeScale = 1.0F;
            }
            // Each size takes its first value when allowWord is true and its second otherwise; for
            // example btn is 58 or 76, and timeW is 48 or 62.
            float haloSize = allowWord ? 52 : 60;
            // Despite its name, this is an sp value that is passed to the label's text call right
            // after the duration argument.
            long durMs = TextDefaults.sp(allowWord ? 17 : 22);
            float timeW = allowWord ? 48 : 62;
            float haloR = allowWord ? 26 : 34;
            float btn = allowWord ? 58 : 76;
            float badgeSize = allowWord ? 14 : 18;
            float badgeNudge = allowWord ? 2 : 6;
            float badgeGap = allowWord ? 6 : 16;
            float badgeEnd = allowWord ? 8 : 14;
            HorizontalAlignment alignment = Alignments.START;
            VerticalArrangement arrangement = Arrangements.TOP;
            // Outer column: arranged from the top, with children aligned to the start.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 48);
            int columnHash = NodeUpdates.compositeKeyHash(composer);
            LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier mod = Modifiers.materialize(composer, modifier);
            // Node emission pattern used for every layout node here: create the node on first
            // insertion, otherwise reuse the existing one, then set its measure policy and local
            // map, its key hash and finally its modifier.
            NodeFactory columnFactory = NodeCalls.factoryFor(NodeKinds.DEFAULT, composer);
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, UiNodes.setMeasurePolicy(), columnPolicy);
            NodeUpdates.set(composer, UiNodes.setLocalMap(), columnLocals);
            NodeSetter setCols = UiNodes.setCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node isn't rewritten.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
                KeyHashes.update(columnHash, composer, columnHash, setCols);
            }
            NodeUpdates.set(composer, UiNodes.setModifier(), mod);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Header box modifier: A5ZsP1af2Xmdx applied to the empty modifier, then A5xzq9 with
            // haloSize (52 or 60).
            Modifier headerModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                    androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(emptyModifier), haloSize);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxHash = NodeUpdates.compositeKeyHash(composer);
            LocalValueMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, headerModifier);
            NodeFactory boxFactory = UiNodes.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setBoxHash = NodeCalls.applyPolicyAndLocals(composer, boxPolicy, composer, boxLocals);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                KeyHashes.update(boxHash, composer, boxHash, setBoxHash);
            }
            NodeUpdates.set(composer, UiNodes.setModifier(), boxModifier);
            // A replaceable group wraps each conditional block, so the slot table stays consistent
            // whether or not the block runs.
            composer.startReplaceableGroup(261709604);
            // The text column shows while cornerHeight is below 0.995, and the spectrum shows
            // while it is above 0.005. At 0.5 both appear, at 0.0 only the text, and at 1.0 only
            // the spectrum. The blur radius is 10 × (1 − amplitudeScale); for example 0.6 gives
            // 4.0.
            if (cornerHeight < 0.995F) {
                // Blur only where the platform supports it (API 31+).
                Modifier textColumnBase = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(emptyModifier)
                        .then(amplitudeScale < 0.999F && Build.VERSION.SDK_INT >= 31
                        ? BlurEffects.blur(emptyModifier, 10 * (1.0F - amplitudeScale), null) : emptyModifier);
                // Caches the layer block so a new lambda is only built when its inputs change.
                composer.startReplaceableGroup(261737258);
                // 0x70 picks cornerHeight's slot in dirtyD and amplitudeScale's slot in dirtyE,
                // and 32 there means different; either change forces a rebuild.
                int invalid = ((dirtyD & 0x70) == 32 ? 1 : 0) | ((dirtyE & 0x70) == 32 ? 1 : 0);
                Object block = composer.rememberedValue();
                if (invalid != 0 || block == emptySlot) {
                    // The block captures the current cornerHeight and amplitudeScale and is stored
                    // for later runs.
                    block = new GraphicsOffsetLambda(cornerHeight, amplitudeScale, 0);
                    composer.updateRememberedValue(block);
                }
                Function1 layerBlock = (Function1) block;
                composer.endReplaceableGroup();
                // The text column modifier is the base (with the blur when it applies) combined
                // through A2A3 with the cached block.
                Modifier textColumnModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(textColumnBase, layerBlock);
                ColumnPolicy textPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 48);
                int textHash = NodeUpdates.compositeKeyHash(composer);
                LocalValueMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textModifier = Modifiers.materialize(composer, textColumnModifier);
                NodeFactory textFactory = UiNodes.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(textFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, UiNodes.setMeasurePolicy(), textPolicy);
                NodeUpdates.set(composer, UiNodes.setLocalMap(), textLocals);
                NodeSetter setTextHash = UiNodes.setCompositeKeyHash();
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), textHash)) {
                    KeyHashes.update(textHash, composer, textHash, setTextHash);
                }
                NodeUpdates.set(composer, UiNodes.setModifier(), textModifier);
                // Flags: dirtyA & 0xe forwards label's slot as the first argument, and dirtyD &
                // 0x380 forwards duration's slot as the third. 0x30000 fills the sixth slot, the
                // constant SEMI_BOLD weight, so it always counts as unchanged.
                TextElements.text(label, null, duration, durMs, null, FontWeights.SEMI_BOLD, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, null, composer, dirtyA & 0xe | 0x30000 | dirtyD & 0x380, 3120,
                        120786);
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(emptyModifier, 4));
                // Subtitle's slot (bits 4–6) is shifted right by 3 into slot one, and
                // onTapPosition's slot (bits 13–15) is shifted right by 6 into the third slot.
                // 0x30c00 marks the fourth slot (the fixed sp(13)) and the sixth slot as
                // unchanged.
                TextElements.text(subtitle, null, onTapPosition, TextDefaults.sp(13), null,
                        TextDefaults.defaultWeight(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        dirtyA >> 3 & 0xe | 0x30c00 | dirtyD >> 6 & 0x380, 3120, 120786);
                // Closes the text column; it is opened only inside this branch, so the close stays
                // with it.
                composer.endNode();
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(261775037);
            // The spectrum gets 52 of size in the normal layout or 40 with allowWord, and peaks
            // are only drawn when drawPeaks is set and allowWord is off.
            if (cornerHeight > 0.005F) {
                boolean showPeaks = drawPeaks && !allowWord;
                float spectrumSize = allowWord ? 40 : 52;
                Modifier spectrumBase = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(emptyModifier);
                composer.startReplaceableGroup(261789947);
                // This cache depends only on cornerHeight, so an amplitudeScale change keeps the
                // old block.
                int invalid = (dirtyD & 0x70) == 32 ? 1 : 0;
                Object block = composer.rememberedValue();
                if (invalid != 0 || block == emptySlot) {
                    block = new GraphicsLayerBlock2(cornerHeight, 1);
                    composer.updateRememberedValue(block);
                }
                Function1 layerBlock = (Function1) block;
                composer.endReplaceableGroup();
                // dirtyD >> 12 moves onTapPosition's slot to the first position, and dirtyA >> 18
                // moves isFocused's slot (bits 22–24) to the second, matching the argument order.
                Spectrum.drawSpectrum(onTapPosition, isFocused, showPeaks,
                        androidx.compose.ui.graphics.A2A3_2.A2A3(spectrumBase, layerBlock), spectrumSize, composer,
                        dirtyD >> 12 & 0xe | dirtyA >> 18 & 0x70);
            }
            composer.endReplaceableGroup();
            // Closes the header box opened above.
            composer.endNode();
            LayoutElements.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(emptyModifier, badgeSize));
            Modifier sliderBase = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(emptyModifier);
            // The value 4 is used here and again for the spacer after the info row when allowWord
            // is off.
            float horizontalPadding = 4;
            Modifier sliderModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(sliderBase, horizontalPadding,
                    0.0F, 2);
            int shiftedD6 = dirtyD >> 6;
            int colorFlags = shiftedD6 & 0x380;
            int shiftedD9 = dirtyD >> 9;
            // Each masked shift lines a caller slot up with the slider's argument order. progress
            // moves from bits 19–21 to slot one, and onSeek stays in slot two. onTapPosition,
            // pressdelay, drawBaseCurve, precomputeHmstt and precomputeHmsss move down by 6 or 9
            // bits into slots three, four, six, seven and eight. 0x6000 fills slot five, the
            // modifier.
            ProgressSlider(progress, onSeek, onTapPosition, pressdelay, sliderModifier, drawBaseCurve,
                    precomputeHmstt, precomputeHmsss, composer,
                    dirtyA >> 18 & 0xe | 0x6000 | dirtyB & 0x70 | colorFlags | shiftedD9 & 0x1c00
                    | 0x70000 & shiftedD6 | 0x380000 & shiftedD6 | shiftedD6 & 0x1c00000);
            LayoutElements.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(emptyModifier, badgeNudge));
            Modifier timeRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(emptyModifier);
            RowPolicy timeRowPolicy = RowLayout.measurePolicy(Arrangements.start(), Alignments.TOP, composer, 6);
            int timeRowHash = NodeUpdates.compositeKeyHash(composer);
            LocalValueMap timeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeRowMaterialized = Modifiers.materialize(composer, timeRowModifier);
            NodeFactory timeRowFactory = UiNodes.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(timeRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, UiNodes.setMeasurePolicy(), timeRowPolicy);
            NodeUpdates.set(composer, UiNodes.setLocalMap(), timeRowLocals);
            NodeSetter setTimeRowHash = UiNodes.setCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), timeRowHash)) {
                KeyHashes.update(timeRowHash, composer, timeRowHash, setTimeRowHash);
            }
            NodeUpdates.set(composer, UiNodes.setModifier(), timeRowMaterialized);
            // The first time label formats the long passed as textColor, and the second formats
            // the one passed as fontSize.
            String positionText = TimeFormat.formatDuration(textColor);
            long timeFontSize = TextDefaults.sp(12);
            FontWeights mediumWeight = FontWeights.MEDIUM;
            int timeFlags;
            // timeFlags moves overlayPosition's slot (bits 10–12) into the third slot and marks
            // the fourth and sixth slots as unchanged. It is stored here because the second label
            // reuses it.
            TextElements.text(positionText, null, overlayPosition, timeFontSize, null, TextDefaults.defaultWeight(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    timeFlags = dirtyD >> 3 & 0x380 | 0x30c00, 0, 131026);
            // Same flags as the first label; the formatted string's own slot stays 0, so the
            // callee compares it itself.
            TextElements.text(TimeFormat.formatDuration(fontSize), null, overlayPosition, TextDefaults.sp(12), null,
                    TextDefaults.defaultWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    timeFlags, 0, 131026);
            // Closes the time row.
            composer.endNode();
            LayoutElements.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(emptyModifier, badgeGap));
            Modifier infoRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(emptyModifier);
            HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The info row spreads its children across the width and centres them vertically.
            RowPolicy infoRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int infoRowHash = NodeUpdates.compositeKeyHash(composer);
            LocalValueMap infoRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoRowMaterialized = Modifiers.materialize(composer, infoRowModifier);
            NodeFactory infoRowFactory = UiNodes.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, UiNodes.setMeasurePolicy(), infoRowPolicy);
            NodeUpdates.set(composer, UiNodes.setLocalMap(), infoRowLocals);
            NodeSetter setInfoRowHash = UiNodes.setCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), infoRowHash)) {
                KeyHashes.update(infoRowHash, composer, infoRowHash, setInfoRowHash);
            }
            NodeUpdates.set(composer, UiNodes.setModifier(), infoRowMaterialized);
            composer.startReplaceableGroup(261845049);
            // The chip and its 10-wide spacer appear only for a non-empty footerTimeSyl; an empty
            // string skips both, and the value must not be null because length() is called on it.
            if (footerTimeSyl.length() > 0) {
                int shiftedC21 = dirtyC >> 21;
                // dirtyC >> 21 brings the slots of footerTimeSyl and selectionMode into the first
                // two positions. colorFlags and dirtyD >> 15 place the slots of onTapPosition and
                // precomputeHmstt in the third and fourth.
                LabelChip(footerTimeSyl, selectionMode, onTapPosition, precomputeHmstt, onToggleSelect, composer,
                        shiftedC21 & 0x70 | (shiftedC21 & 0xe | 0x6000) | colorFlags | dirtyD >> 15 & 0x1c00
                        | dirtyC >> 12 & 0x70000);
                LayoutElements.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(emptyModifier, 10));
            }
            composer.endReplaceableGroup();
            // The icon is a shared composable singleton, so its slot (0x6000 in the flags below)
            // is marked unchanged.
            ComposableLambda miniButtonIcon = ComposableSingletons.miniButtonIcon;
            int badgeColorFlags = shiftedD9 & 0x380;
            int badgeTextFlags = dirtyD << 3 & 0x1c00;
            // allowLastPlays2 comes down from bits 28–30, and onPlayFromStart moves up from bits
            // 1–3. holdToAutoplayPlays and duration fill slots three and four through
            // badgeColorFlags and badgeTextFlags.
            MiniButton(allowLastPlays2, onPlayFromStart, holdToAutoplayPlays, duration, miniButtonIcon, composer,
                    dirtyB >> 27 & 0xe | 0x6000 | dirtyC << 3 & 0x70 | badgeColorFlags | badgeTextFlags);
            composer.startReplaceableGroup(261865270);
            // The badge and its spacer are drawn only when onPlaysLong is non-null.
            if (onPlaysLong != null) {
                LayoutElements.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(emptyModifier, 10));
                // cornerPeakCount and onPlaysLong slots come from dirtyC, and the last two slots
                // reuse the mini button's flags because holdToAutoplayPlays and duration sit in
                // the same positions.
                CountBadge(cornerPeakCount, onPlaysLong, holdToAutoplayPlays, duration, composer,
                        dirtyC >> 18 & 0xe | dirtyC >> 12 & 0x70 | badgeColorFlags | badgeTextFlags);
            }
            composer.endReplaceableGroup();
            // Closes the info row.
            composer.endNode();
            // The gap is 2 with allowWord and 4 otherwise.
            LayoutElements.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(emptyModifier,
                    allowWord ? 2 : horizontalPadding));
            Modifier controlRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(emptyModifier);
            RowPolicy controlRowPolicy = RowLayout.measurePolicy(Arrangements.CENTER, centerVertically, composer, 54);
            int controlRowHash = NodeUpdates.compositeKeyHash(composer);
            LocalValueMap controlRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlRowMaterialized = Modifiers.materialize(composer, controlRowModifier);
            NodeFactory controlRowFactory = UiNodes.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(controlRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, UiNodes.setMeasurePolicy(), controlRowPolicy);
            NodeUpdates.set(composer, UiNodes.setLocalMap(), controlRowLocals);
            NodeSetter setControlRowHash = UiNodes.setCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), controlRowHash)) {
                KeyHashes.update(controlRowHash, composer, controlRowHash, setControlRowHash);
            }
            NodeUpdates.set(composer, UiNodes.setModifier(), controlRowMaterialized);
            // Left button: size timeW, action onLongClick. Its slot (bits 28–30) is shifted down
            // into slot two, and 0x180 marks the remembered content as unchanged.
            ControlButton(timeW, onLongClick,
                    ComposableLambdas.remember(-145903762, new ComposeBoxLambda(haloR, 0, duration), composer),
                    composer, dirtyA >> 24 & 0x70 | 0x180);
            float playButtonSize;
            // Centre button uses the larger btn size and onClick, whose slot moves from bits 25–27
            // into slot two. Its content lambda captures that size together with
            // holdToAutoplayPlays and isFocused.
            ControlButton(playButtonSize = btn, onClick, ComposableLambdas.remember(1843562405,
                    new PlayPauseIconLambda(playButtonSize, holdToAutoplayPlays, isFocused), composer), composer,
                    dirtyA >> 21 & 0x70 | 0x180);
            // Right button runs onRewind; that slot comes from bits 1–3 of dirtyB and is shifted
            // up into slot two.
            ControlButton(timeW, onRewind,
                    ComposableLambdas.remember(-1996984282, new ComposeBoxLambda(haloR, 1, duration), composer),
                    composer, dirtyB << 3 & 0x70 | 0x180);
            // Closes the control row.
            composer.endNode();
            LayoutElements.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(emptyModifier, badgeEnd));
            // The bottom box content is a remembered lambda holding the remaining callbacks and
            // values, with one argument fixed to false. 3078 sets both bits of the first and
            // fourth slots, so the modifier and content lambda count as unchanged.
            LayoutElements.box(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(emptyModifier), null, false,
                    ComposableLambdas.remember(-1175329843,
                    new BottomControlsLambda(onEditArt, holdToAutoplayPlays, duration, isActive, shape, onForward,
                    showTimeline, onBackward, visitorCount, false, totalDuration, onDelete, startRepNumOnChange,
                    onTimeline, onPlays), composer), composer,
                    3078);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
            // Only reached when the body ran, so a restart queued after a full run replays with
            // truncateLabel false; after a skip the caller's value is kept.
            truncateLabel = false;
        }
        // endRestartGroup returns a scope only when a restart can be requested; otherwise nothing
        // is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument and the original change words, so
            // recomposition calls this method again exactly as the caller did.
            scope.updateScope(new ButtonSizeAnimationLambda(label, subtitle, textColor, fontSize, isActive, shape,
                    progress, isFocused, onClick, onLongClick, onRewind, onSeek, onForward, onBackward, showTimeline,
                    visitorCount, totalDuration, truncateLabel, onDelete, allowLastPlays2, onPlayFromStart, onEditArt,
                    onTimeline, startRepNumOnChange, onPlays, onPlaysLong, cornerPeakCount, footerTimeSyl,
                    selectionMode, onToggleSelect, drawPeaks, cornerHeight, duration, overlayPosition, onTapPosition,
                    holdToAutoplayPlays, pressdelay, drawBaseCurve, precomputeHmstt, precomputeHmsss, allowWord,
                    amplitudeScale, modifier, changed, changed1, changed12, changed2, changed23, changed3));
        }
    }
}
