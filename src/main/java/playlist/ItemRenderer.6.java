/*
 * Draws two small composable widgets for a playback mode control: a 20-unit box holding two
 * stacked vector icons plus an optional dot, and a text label inside a styled, bordered box that
 * takes an action. Both functions follow the same composer protocol: open a restart group, fold
 * per-argument change bits into a mask, skip the body when nothing changed and the composer allows
 * skipping, otherwise emit a Box layout node, then register a restart block that re-invokes the
 * function with the same arguments. Animated float states drive the icons' layer blocks and the
 * dot, and each block is remembered in a slot so it is rebuilt only when its state object changes.
 */
package playlist;

public abstract class ItemRenderer {

    public static final void drawPlayModeIcon(boolean showModeFlip, player.RepeatMode mode, long c,
            runtime.Composer c2, int changedFlags) {
        // Every path ends with endRestartGroup below, so this group always closes, skipped or not.
        c2.startRestartGroup(636441776);
        // Collect which arguments changed since the last composition
        int changed;
        // Each argument owns a 3-bit slot in changedFlags; when the caller left a slot's known
        // bits clear, the composer is asked and writes 4 (changed) or 2 (same), shifted into that
        // slot.
        if ((changedFlags & 6) == 0) {
            changed = (c2.changedBoolean(showModeFlip) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= c2.changed(mode) ? 32 : 16;
        }
        int changed2 = (changedFlags & 0x180) == 0 ? changed | (c2.changedLong(c) ? 256 : 128) : changed;
        // 0x93 keeps each argument's "same" bit plus bit 0; 146 is 2|16|128, so skipping needs all
        // three arguments reported unchanged and bit 0 clear, e.g. a mask of 146 with a skipping
        // composer jumps to the group end.
        if ((changed2 & 0x93) == 146 && c2.getSkipping()) {
            c2.skipToGroupEnd();
        } else {
            // Target is 1 only for RepeatMode.ONE and 0 otherwise; the flag picks 380 or 1500 as
            // the spring's second argument.
            runtime.ObservableValue oneDotAlpha = animation.AnimateAsState.animateFloat(mode
                    == player.RepeatMode.ONE ? 1.0F : 0.0F,
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3BVP3ueHlRw
                    ? animation.AnimationSpecs.spring(0.5F, 380.0F, null, 4)
                    : animation.AnimationSpecs.spring(0.5F, 1500.0F, null, 4), "playModeOneDot", c2, 3072);
            // Target is 1 when showModeFlip is false, animated over a 220 tween, so the two icon
            // layers cross between states instead of jumping.
            runtime.ObservableValue iconFlip = animation.AnimateAsState.animateFloat(!showModeFlip ? 1.0F : 0.0F,
                    animation.AnimationSpecs.tween(220, 0, animation.Easings.STANDARD, 2), "playModeIconFlip", c2,
                    3072);
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            float iconSize = 20;
            ui.Modifier boxModifier = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifierCompanion, iconSize);
            measure.MeasurePolicy measurePolicy = box.BoxMeasurePolicies.boxMeasurePolicy(ui.Alignments.TOP_START,
                    false);
            int keyHash = c2.compoundKeyHash;
            runtime.CompositionLocals locals = c2.getCurrentCompositionLocalMap();
            ui.Modifier materialized = ui.ComposedModifiers.materialize(c2, boxModifier);
            node.UiNodeCompanion.INSTANCE.getClass();
            node.NodeFactory factory = node.UiNodes.CONSTRUCTOR;
            // Box layout node holding the stacked icons
            c2.startReusableNode();
            // A fresh node is created only on first insertion; on later passes the existing node
            // is reused and just updated.
            if (c2.inserting) {
                c2.createNode(factory);
            } else {
                c2.useNode();
            }
            runtime.Updater.set(c2, node.UiNodes.SET_MEASURE_POLICY, measurePolicy);
            runtime.Updater.set(c2, node.UiNodes.SET_COMPOSITION_LOCALS, locals);
            node.KeyHashSetter keyHashSetter = node.UiNodes.SET_COMPOSITE_KEY_HASH;
            // The key hash is written when inserting or when the remembered value differs, so an
            // unchanged hash costs no update.
            if (c2.inserting || !lang.Equality.areEqual(c2.rememberedValue(), keyHash)) {
                helpers.KeyHashHelper.setCompositeKeyHash(keyHash, c2, keyHash, keyHashSetter);
            }
            runtime.Updater.set(c2, node.UiNodes.SET_MODIFIER, materialized);
            graphics.VectorIcon firstIcon = (graphics.VectorIcon) PlayModeIcons.PRIMARY_ICON.getValue();
            ui.Modifier firstSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifierCompanion, iconSize);
            c2.startReplaceGroup(-931597442);
            boolean flipChanged = c2.changed(iconFlip);
            Object firstLayer = c2.rememberedValue();
            runtime.EmptySlot emptySlot = runtime.EmptyMarkerFactory.EMPTY;
            // The layer block is rebuilt only when the iconFlip state object changes or the slot
            // is still empty, so recomposition keeps reusing one block.
            if (flipChanged || firstLayer == emptySlot) {
                firstLayer = new GraphicsLayerBlock(iconFlip, 5);
                c2.updateRememberedValue(firstLayer);
            }
            functions.Lambda1 firstLayerBlock = (functions.Lambda1) firstLayer;
            c2.end(false);
            ui.Modifier firstModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(firstSize, firstLayerBlock);
            // Moves the colour argument's slot (bits 7 to 9) up three bits into the icon call's
            // fourth slot (0x1c00) and sets 0x30 in its second slot, so the icon sees the same
            // change state for c.
            int iconFlags = changed2 << 3 & 0x1c00 | 0x30;
            material.IconComposables.icon(firstIcon, null, firstModifier, c, c2, iconFlags);
            graphics.VectorIcon secondIcon = (graphics.VectorIcon) PlayModeIcons.ALTERNATE_ICON.getValue();
            ui.Modifier secondSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifierCompanion, iconSize);
            c2.startReplaceGroup(-931584559);
            boolean flipChanged2 = c2.changed(iconFlip);
            Object secondLayer = c2.rememberedValue();
            if (flipChanged2 || secondLayer == emptySlot) {
                // Same remember pattern as the first layer, but the second argument 6 builds a
                // different block from the same iconFlip state.
                secondLayer = new GraphicsLayerBlock(iconFlip, 6);
                c2.updateRememberedValue(secondLayer);
            }
            functions.Lambda1 secondLayerBlock = (functions.Lambda1) secondLayer;
            c2.end(false);
            material.IconComposables.icon(secondIcon, null,
                    androidx.compose.ui.graphics.A2A3_2.A2A3(secondSize, secondLayerBlock), c, c2, iconFlags);
            // Wrapping the conditional in its own replace group keeps later slots aligned whether
            // or not the dot is emitted.
            c2.startReplaceGroup(-931577036);
            // The dot is only drawn while it is visible at all
            if (((Number) oneDotAlpha.getValue()).floatValue() > 0.01F) {
                ui.Modifier dotSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifierCompanion, iconSize);
                c2.startReplaceGroup(-931573196);
                boolean dotChanged = c2.changed(oneDotAlpha);
                Object dotLayer = c2.rememberedValue();
                if (dotChanged || dotLayer == emptySlot) {
                    dotLayer = new GraphicsLayerBlock(oneDotAlpha, 7);
                    c2.updateRememberedValue(dotLayer);
                }
                functions.Lambda1 dotLayerBlock = (functions.Lambda1) dotLayer;
                c2.end(false);
                ui.Modifier dotModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(dotSize, dotLayerBlock);
                c2.startReplaceGroup(-931568955);
                // 256 is the "changed" value in the colour slot, so the draw lambda is rebuilt
                // only when c was reported changed; a caller-marked static colour keeps the
                // remembered one.
                int colorChanged = (changed2 & 0x380) == 256 ? 1 : 0;
                Object drawValue = c2.rememberedValue();
                if (colorChanged != 0 || drawValue == emptySlot) {
                    drawValue = new app.audio.effects.RippleCanvasDraw(c, 5);
                    c2.updateRememberedValue(drawValue);
                }
                functions.Lambda1 onDraw = (functions.Lambda1) drawValue;
                c2.end(false);
                drawscope.DrawHelpers.canvas(dotModifier, onDraw, c2, 0);
            }
            // Closes the dot's replace group; the next end(true) closes the Box node opened by
            // startReusableNode.
            c2.end(false);
            c2.end(true);
        }
        runtime.RecomposeScope scopeUpdate = c2.endRestartGroup();
        // A null scope means no restart block is needed; otherwise the block captures the original
        // arguments and flags so a later recomposition re-runs this function alone.
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlayModeIconRestart(showModeFlip, mode, c, changedFlags);
        }
    }

    // Reads the current float of an animated state
    public static final float getAnimatedFloat(runtime.ObservableValue observableValue) {
        // The cast requires the state to hold a Number; any other value throws ClassCastException.
        return ((Number) observableValue.getValue()).floatValue();
    }

    // Reads the current float of an animated state
    public static final float getAnimatedFloat2(runtime.ObservableValue observableValue) {
        // Identical to getAnimatedFloat, with the same Number cast requirement.
        return ((Number) observableValue.getValue()).floatValue();
    }

    public static final void drawPlayModeLabel(String str, long j, long j2, theme.SurfaceStyle style,
            ui.Modifier modifier, functions.Lambda0 action, runtime.Composer composer, int changedFlags) {
        composer.startRestartGroup(2037383879);
        // Collect which arguments changed since the last composition
        int changed;
        // Same slot scheme for six arguments: str, j, j2, style, modifier and action take bits 1
        // to 2, 4 to 5, 7 to 8, 10 to 11, 13 to 14 and 16 to 17.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(str) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changedLong(j) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.changedLong(j2) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= composer.changed(style) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            changed |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            changed |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, every argument's "same" bit, so the body is skipped
        // only when all six are unchanged and the composer is skipping.
        if ((0x12493 & changed) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.Modifier sizedModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 44);
            theme.SurfaceKind kind = theme.SurfaceKind.CARD;
            composer.startReplaceGroup(491242874);
            runtime.CompositionLocal colorsLocal = theme.ThemeLocals.LOCAL_COLORS;
            // The fill colour fades the theme's base colour by 0.42; style's slot, bits 10 to 12,
            // is shifted down three into the surface call's third slot (0x380), matching its third
            // argument.
            ui.Modifier surfaceModifier = theme.SurfaceModifiers.surface(sizedModifier, kind, style,
                    colors.ColorUtils.fade(((theme.ThemeColors) composer.consume(colorsLocal)).base, 0.42F, composer, false), 0L,
                    null, composer, changed >> 3 & 0x380 | 0x30, 56);
            composer.startReplaceGroup(491242874);
            // The border uses width 1 and colour j2 around the surface, and the same faded base
            // colour is read again from the colours local; action goes into the outer wrapper.
            ui.Modifier clickableModifier = androidx.compose.foundation.A2A3_2.A5xzq9(borders.BorderModifiers.border(surfaceModifier,
                    1, j2, colors.ColorUtils.fade(((theme.ThemeColors) composer.consume(colorsLocal)).base, 0.42F, composer, false)),
                    false, null, action, 7);
            measure.MeasurePolicy measurePolicy = box.BoxMeasurePolicies.boxMeasurePolicy(ui.Alignments.TOP_START,
                    false);
            int keyHash = composer.compoundKeyHash;
            runtime.CompositionLocals locals = composer.getCurrentCompositionLocalMap();
            ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, clickableModifier);
            node.UiNodeCompanion.INSTANCE.getClass();
            node.NodeFactory factory = node.UiNodes.CONSTRUCTOR;
            // Box layout node holding the label text
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.UiNodes.SET_MEASURE_POLICY, measurePolicy);
            runtime.Updater.set(composer, node.UiNodes.SET_COMPOSITION_LOCALS, locals);
            node.KeyHashSetter keyHashSetter = node.UiNodes.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !lang.Equality.areEqual(composer.rememberedValue(), keyHash)) {
                helpers.KeyHashHelper.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            runtime.Updater.set(composer, node.UiNodes.SET_MODIFIER, materialized);
            // The label is 14 sp medium text in colour j; the flags pass str's slot as is and
            // shift j's slot up three into the text call's third slot, 0x380.
            material.TextComposables.text(str, null, j, drawscope.DrawHelpers.sp(14), null,
                    fonts.FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    changed & 0xe | 0x30c00 | changed << 3 & 0x380, 0, 131026);
            composer.end(true);
        }
        runtime.RecomposeScope scopeUpdate = composer.endRestartGroup();
        // The restart block stores all six arguments plus the original flags so recomposition can
        // call this function again unchanged.
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlayModeLabelRestart(str, j, j2, style, modifier, action, changedFlags);
        }
    }
}
