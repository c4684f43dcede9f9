/*
 * Draws three player controls as Compose-style composable functions: a small toggle button whose
 * tint fades with its active state, a seek bar painted on a canvas that can take tap and drag
 * input, and a play/pause button that stacks both icons under animated layers. Each method first
 * folds the caller's $changed bits into $dirty by asking the composer which arguments changed. It
 * skips the body when nothing changed and the composer allows skipping; otherwise it emits one box
 * node whose children come from a content slot, a canvas or two icons. Gesture handlers, the draw
 * block and the layer blocks are cached in remembered slots and rebuilt only when their inputs
 * change. On exit each method registers a block that calls it again with the same arguments, so
 * the composer can restart it alone.
 */
package playlist;

import androidx.compose.foundation.layout.FillElement;

public abstract class ItemRenderer {
    /**
     * Side length passed with the empty modifier to A3XLSYs_2.AD6GnFV49O3i to size every
     * MiniButton box.
     */
    public static final float BadgeSize;

    /**
     * Renders a box sized by BadgeSize that runs onClick on tap and passes content an animated
     * tint, blending from a dimmed baseColor toward activeColor as active turns true.
     */
    public static final void MiniButton(final boolean active, final ComposeFunctions.Action onClick, final long activeColor, final long baseColor, final ButtonIcons.ContentSlot content, ComposerHolder.GroupComposer $composer, final int $changed) {
        $composer.startRestartGroup(978594846);
        int $dirty;
        // Each argument owns a bit group in $changed: argument i uses mask 6 shifted by 3*i, where
        // 4 means changed and 2 means same. A caller that leaves the group at 0 makes the composer
        // decide; for example, a changed onClick sets 32 and an unchanged one sets 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(active) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(activeColor) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(baseColor) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the "same" bit of each of the five groups, so it equals 9362 only
        // when every argument reported same and bit 0 is clear; even then, the body runs unless
        // the composer is skipping.
        if ((9363 & $dirty) != 9362 || !$composer.getSkipping()) {
            // The target is 1 when active and 0 otherwise, so toggling active animates the
            // fraction instead of jumping, and reading it here ties this scope to the animation's
            // state.
            ComposerHolder.AnimatedState activeFraction = animation.ComposewindowinsetsKt.ComposeUtils(active ? 1.0f : 0.0f, animation.FiledeletecallbackKt.TweenSpec$default(180, 0, null, 6), "miniBtnActive", $composer, 3120);
            long tint = colors.ColorUtils.AnimationSpecs(baseColor, 0.32f);
            // Fades between the dimmed base colour and the active colour
            long blendedTint = colors.ColorBlend.lerp(((Number) activeFraction.getValue()).floatValue(), tint, activeColor);
            // Shifting $dirty left by 9 and masking with 57344 moves onClick's group (bits 4 to 6)
            // into bits 13 to 15 of the flags for this call.
            modifiers.ModifierChain openOverlay = gestures.Loggers.show(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifiers.EmptyModifier.INSTANCE, BadgeSize), 0.82f, HapticKind.TAP, onClick, $composer, $dirty << 9 & 57344 | 438, 4);
            measure.BoxMeasureRule boxMeasure = app.ui.layout.ContentAlignment.boxMeasure(modifiers.ComposeTextStyles.CENTER_START, false);
            int hash = $composer.currentHash;
            ComposerHolder.LocalNetworkDescriptor current = $composer.getCompositionLocalMap();
            modifiers.ModifierChain materialized = modifiers.ComposeModifierFactory.materialize($composer, openOverlay);
            app.session.ComposeKey key = app.session.ComposeKeys.root;
            // On first composition a new node is created; later compositions reuse the existing
            // node, and the setters below update its measure policy, locals and modifier.
            $composer.startNodeGroup();
            if ($composer.inserting) {
                $composer.createNode(key);
            } else {
                $composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.measurePolicy, boxMeasure);
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.localMap, current);
            nodes.HashApplier applier = app.session.ComposeKeys.applier;
            // The composite hash is written only when the node is new or the remembered hash
            // differs, avoiding a redundant update on each recomposition.
            if ($composer.inserting || !ChangeCheck.Equality.areEqual($composer.rememberedValue(), hash)) {
                hashing.HashHelper.updateHash(hash, $composer, hash, applier);
            }
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.modifier, materialized);
            // Shifting right by 9 and masking with 112 moves content's group (bits 13 to 15) into
            // bits 4 to 6 of the flags for the slot call.
            content.invoke(new colors.ColorUtils(blendedTint), $composer, ($dirty >> 9) & 112);
            // Closes the node group opened by startNodeGroup, so the content's emissions land
            // inside this box.
            $composer.endSection(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means recomposition may restart this function; the block stores the
        // original $changed, not $dirty, so a restart re-derives change bits.
        ComposerHolder.ComposeScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FadeColorAction(active, onClick, activeColor, baseColor, content, $changed);
        }
    }

    /**
     * Draws a seek bar in a box aligned TOP_CENTER; when showMeta is true, taps and drags on it
     * report positions through onDragSeek.
     */
    public static final void ControlBar(final float progress, final ComposeFunctions.UnaryAction onDragSeek, final long accent, final long ink, modifiers.ModifierChain modifier, boolean showAdBadge, boolean showWaiting, boolean showMeta, ComposerHolder.GroupComposer $composer, final int $changed) {
        $composer.startRestartGroup(2043245907);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(progress) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(onDragSeek) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(accent) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(ink) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(modifier) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(showAdBadge) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(showWaiting) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(showMeta) ? 8388608 : 4194304;
        }
        // Same skip rule as MiniButton, extended to eight groups: 4793491 checks bit 0 and the
        // "same" bit of every argument up to showMeta.
        if (($dirty & 4793491) != 4793490 || !$composer.getSkipping()) {
            modifiers.ModifierChain baseModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 14);
            // Wraps the showMeta branch so that the slots it remembers are grouped apart and do
            // not shift the canvas block's slot when showMeta flips.
            $composer.startReplaceableGroup(-359257948);
            ComposerHolder.EmptySlot empty = ComposerHolder.SlotDefaults.EMPTY;
            // Stays empty when showMeta is false, so the bar then has no pointer input.
            modifiers.ModifierChain gestureModifier = modifiers.EmptyModifier.INSTANCE;
            if (showMeta) {
                core.UnitValue gestureKey = core.UnitValue.INSTANCE;
                $composer.startReplaceableGroup(-359256176);
                // Keeps only onDragSeek's group; a value of 32 means the composer saw a new
                // callback, which forces both handlers to be rebuilt around it.
                int seekChanged = $dirty & 112;
                int tapInvalid = seekChanged == 32 ? 1 : 0;
                Object tapValue = $composer.rememberedValue();
                if (tapInvalid != 0 || tapValue == empty) {
                    tapValue = new SeekTapGesture(onDragSeek, null);
                    $composer.updateRememberedValue(tapValue);
                }
                ComposeFunctions.BinaryAction tapHandler = (ComposeFunctions.BinaryAction) tapValue;
                $composer.endSection(false);
                // Tap and drag detection are chained as two separate pointerInput modifiers, both
                // keyed by the same constant unit value.
                modifiers.ModifierChain tapModifier = pointer.PointerInputs.pointerInput(gestureModifier, gestureKey, tapHandler);
                $composer.startReplaceableGroup(-359249081);
                int dragInvalid = seekChanged == 32 ? 1 : 0;
                Object dragValue = $composer.rememberedValue();
                if (dragInvalid != 0 || dragValue == empty) {
                    dragValue = new SeekDragGesture(onDragSeek, null);
                    $composer.updateRememberedValue(dragValue);
                }
                ComposeFunctions.BinaryAction dragHandler = (ComposeFunctions.BinaryAction) dragValue;
                $composer.endSection(false);
                gestureModifier = pointer.PointerInputs.pointerInput(tapModifier, gestureKey, dragHandler);
            }
            $composer.endSection(false);
            // Gestures are appended after the caller-adjusted modifier, so they cover the area
            // that modifier gives the bar.
            modifiers.ModifierChain barModifier = baseModifier.then(gestureModifier);
            measure.BoxMeasureRule boxMeasure = app.ui.layout.ContentAlignment.boxMeasure(modifiers.ComposeTextStyles.TOP_CENTER, false);
            int hash = $composer.currentHash;
            ComposerHolder.LocalNetworkDescriptor current = $composer.getCompositionLocalMap();
            modifiers.ModifierChain materialized = modifiers.ComposeModifierFactory.materialize($composer, barModifier);
            app.session.ComposeKey key = app.session.ComposeKeys.root;
            $composer.startNodeGroup();
            if ($composer.inserting) {
                $composer.createNode(key);
            } else {
                $composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.measurePolicy, boxMeasure);
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.localMap, current);
            nodes.HashApplier applier = app.session.ComposeKeys.applier;
            if ($composer.inserting || !ChangeCheck.Equality.areEqual($composer.rememberedValue(), hash)) {
                hashing.HashHelper.updateHash(hash, $composer, hash, applier);
            }
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.modifier, materialized);
            FillElement element = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            // For example, if only progress changed, ($dirty & 14) equals 4 and a new painter is
            // built; showMeta, onDragSeek and modifier are not tested because the painter does not
            // capture them.
            $composer.startReplaceableGroup(-888230145);
            // The draw block is rebuilt when any of the values it captures changes
            int drawInvalid = (($dirty & 3670016) == 1048576 ? 1 : 0) | (($dirty & 458752) == 131072 ? 1 : 0)
                    | (($dirty & 7168) == 2048 ? 1 : 0) | (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 896) == 256 ? 1 : 0);
            Object drawValue = $composer.rememberedValue();
            if (drawInvalid != 0 || drawValue == empty) {
                drawValue = new ControlBarPainter(showAdBadge, showWaiting, ink, progress, accent);
                $composer.updateRememberedValue(drawValue);
            }
            ComposeFunctions.UnaryAction drawBlock = (ComposeFunctions.UnaryAction) drawValue;
            $composer.endSection(false);
            // Draws through the cached block inside the box emitted above, with the fill element
            // as its modifier.
            canvas.CanvasDrawing.drawCanvas(element, drawBlock, $composer, 6);
            $composer.endSection(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposerHolder.ComposeScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block carrying all eight original arguments and the caller's $changed.
            endRestartGroup.block = new ScaleOverlayAction(progress, onDragSeek, accent, ink, modifier, showAdBadge, showWaiting, showMeta, $changed);
        }
    }

    /**
     * Stacks a play icon and a pause icon in one box of sizeDp, each under a graphics layer driven
     * by one shared flip animation that moves toward 1 while playing and toward 0 otherwise.
     */
    public static final void PlayPauseButton(final boolean isPlaying, final long ink, final float sizeDp, ComposerHolder.GroupComposer $composer, final int $changed) {
        $composer.startRestartGroup(-599260959);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(isPlaying) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(ink) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(sizeDp) ? 256 : 128;
        }
        // 147 covers bit 0 and the "same" bits of the three groups; 146 means all three reported
        // same.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            // A linear tween on the flip value, labelled playPauseFlip, so both layers move at a
            // constant rate between the two icons.
            ComposerHolder.AnimatedState flip = animation.ComposewindowinsetsKt.ComposeUtils(isPlaying ? 1.0f : 0.0f, animation.FiledeletecallbackKt.TweenSpec$default(260, 0, animation.Easings.LINEAR, 2), "playPauseFlip", $composer, 3072);
            modifiers.EmptyModifier root = modifiers.EmptyModifier.INSTANCE;
            modifiers.ModifierChain size = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(root, sizeDp);
            measure.BoxMeasureRule boxMeasure = app.ui.layout.ContentAlignment.boxMeasure(modifiers.ComposeTextStyles.CENTER_START, false);
            int hash = $composer.currentHash;
            ComposerHolder.LocalNetworkDescriptor current = $composer.getCompositionLocalMap();
            modifiers.ModifierChain materialized = modifiers.ComposeModifierFactory.materialize($composer, size);
            app.session.ComposeKey key = app.session.ComposeKeys.root;
            $composer.startNodeGroup();
            if ($composer.inserting) {
                $composer.createNode(key);
            } else {
                $composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.measurePolicy, boxMeasure);
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.localMap, current);
            nodes.HashApplier applier = app.session.ComposeKeys.applier;
            if ($composer.inserting || !ChangeCheck.Equality.areEqual($composer.rememberedValue(), hash)) {
                hashing.HashHelper.updateHash(hash, $composer, hash, applier);
            }
            ComposerHolder.ComposeSlotWriter.set($composer, app.session.ComposeKeys.modifier, materialized);
            core.LazyValue playIconHolder = PlayerIcons.playIconHolder;
            vectors.VectorIcon playIcon = PlayerIcons.playIcon();
            modifiers.ModifierChain frontSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(root, sizeDp);
            $composer.startReplaceableGroup(-1801885123);
            // The layer block captures the flip state object, so it is rebuilt only when a
            // different state instance arrives, not on each frame of the animation.
            boolean frontInvalid = $composer.changedInstance(flip);
            Object frontValue = $composer.rememberedValue();
            ComposerHolder.EmptySlot empty = ComposerHolder.SlotDefaults.EMPTY;
            if (frontInvalid || frontValue == empty) {
                frontValue = new PushFgCoroutine(flip, 8);
                $composer.updateRememberedValue(frontValue);
            }
            ComposeFunctions.UnaryAction frontLayer = (ComposeFunctions.UnaryAction) frontValue;
            $composer.endSection(false);
            modifiers.ModifierChain frontModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(frontSize, frontLayer);
            // Moves ink's group (bits 4 to 6) into bits 10 to 12, matching ink's position as the
            // fourth argument to Painter.
            int iconFlags = $dirty << 6 & 7168 | 48;
            icons.IconPainter.Painter(playIcon, null, frontModifier, ink, $composer, iconFlags);
            // The pause icon is read through its holder, while the play icon comes from
            // PlayerIcons.playIcon().
            vectors.VectorIcon pauseIcon = (vectors.VectorIcon) PlayerIcons.pauseIconHolder.getValue();
            modifiers.ModifierChain backSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(root, sizeDp);
            $composer.startReplaceableGroup(-1801873454);
            boolean backInvalid = $composer.changedInstance(flip);
            Object backValue = $composer.rememberedValue();
            if (backInvalid || backValue == empty) {
                // Same flip state as the front layer but built with 9 instead of 8, so the two
                // layers get different blocks.
                backValue = new PushFgCoroutine(flip, 9);
                $composer.updateRememberedValue(backValue);
            }
            ComposeFunctions.UnaryAction backLayer = (ComposeFunctions.UnaryAction) backValue;
            $composer.endSection(false);
            icons.IconPainter.Painter(pauseIcon, null, androidx.compose.ui.graphics.A2A3_2.A2A3(backSize, backLayer), ink, $composer, iconFlags);
            $composer.endSection(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposerHolder.ComposeScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Arguments go to AlphaStepAction in the order sizeDp, $changed, ink, isPlaying, which
            // differs from this method's parameter order.
            endRestartGroup.block = new AlphaStepAction(sizeDp, $changed, ink, isPlaying);
        }
    }
}
