/*
 * Three composable functions render playlist elements: a song's album art, a tappable song row,
 * and a button with a count badge. Each one follows the same restart-group pattern. It folds the
 * caller's change flags into a dirty mask, skips its body when nothing relevant changed and the
 * composer allows skipping, and otherwise emits its content. At the end it registers a restart
 * block that re-runs the same function with the same arguments. Remembered values are read from
 * the composer's slot table and written back only when the slot is empty or a keyed input changed.
 */
package playlist;

import android.graphics.Bitmap;
import animation.AnimationCore;
import app.ui.layout.ContentAlignment;
import check.ChangeCheck;
import font.ComposeTextAlign;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.AnimationSpecs;
import graphics.ColorUtils;
import hash.KeyHashUpdater;
import image.Composables;
import measure.MeasurePolicy;
import app.session.ComposeKeys;
import node.KeyType;
import node.NodeFactory;
import runtime.CollectionDelegates;
import runtime.ComposeScopeUpdate;
import runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptySlot;
import runtime.SnapshotState;
import shapes.ComposeSpacing;
import text.ComposeTextField;
import app.font.ui.ColorSchemes;
import theme.ThemeTextures;
import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.ComposeModifierFactory;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import units.AnimationDuration;
import widgets.AlbumArtUpdate;
import app.compose.internal.Dimens;

/**
 * Holds only static members. Callers use it through its static composables and constants, and it
 * is never instantiated.
 */
public abstract class ItemRenderer {
    public static final float BadgeSize = 38.0f;
    public static final float ArtworkWidth = 680.0f;
    public static final float PanelHeight = 724.0f;

    /** Shows the album art of a song, loading it in the background when it is not cached yet. */
    public static final void AlbumArtImage(String songId, Composer composer, int $changed) {
        composer.startRestartGroup(-1194663356);
        int $dirty;
        // When the caller has not already settled the song id's change state, the composer is
        // asked. The answer is recorded as 4 for changed or 2 for unchanged in the parameter's
        // bits.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(songId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the song id is marked unchanged and the composer is
        // currently able to skip. Otherwise the whole group is recomposed.
        if (($dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1395339130);
            Object rememberedValue = composer.rememberedValue();
            CollectionDelegates empty = EmptySlot.Companion;
            CollectionDelegates policy = CollectionDelegates.structuralPolicy;
            // The first composition seeds the bitmap state from the cache and falls back to
            // fetching the artwork when nothing is cached. Later recompositions reuse the stored
            // state without consulting the loader again.
            if (rememberedValue == empty) {
                ArtworkLoader loader = ArtworkLoader.INSTANCE;
                Bitmap cached = ArtworkLoader.getCached(songId);
                rememberedValue = ComposeSlotWriter.mutableStateOf(cached == null ? ArtworkLoader.getArtwork(songId) : cached, policy);
                composer.updateRememberedValue(rememberedValue);
            }
            SnapshotState artBitmap = (SnapshotState) rememberedValue;
            Object rememberedValue2 = AnimationCore.nextRememberedValue(-1395335404, composer, false);
            if (rememberedValue2 == empty) {
                // This holds the song id when the initial bitmap was non-null, and null otherwise.
                // It is seeded once from the bitmap state created just above, so the two slots
                // must stay in this order.
                rememberedValue2 = ComposeSlotWriter.mutableStateOf((Bitmap) artBitmap.getValue() != null ? songId : null, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            SnapshotState hasArtForScale = (SnapshotState) rememberedValue2;
            Object rememberedValue3 = AnimationCore.nextRememberedValue(-1395330961, composer, false);
            if (rememberedValue3 == empty) {
                ArtworkLoader loader = ArtworkLoader.INSTANCE;
                // This records the song id only if the cache already held the art at first
                // composition. A fetched-but-uncached bitmap leaves it null even when the state
                // above holds the song id.
                rememberedValue3 = ComposeSlotWriter.mutableStateOf(ArtworkLoader.getCached(songId) != null ? songId : null, policy);
                composer.updateRememberedValue(rememberedValue3);
            }
            SnapshotState hasArtFull = (SnapshotState) rememberedValue3;
            composer.end(false);
            composer.startReplaceableGroup(-1395326037);
            // The loading effect is recreated whenever the song id changes
            boolean songChanged = ($dirty & 14) == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (songChanged || rememberedValue4 == empty) {
                // The loader receives all three state holders, so it can update the shown bitmap
                // and both flags from inside the effect.
                BitmapLoadCoroutine2 bitmapLoadCoroutine = new BitmapLoadCoroutine2(songId, hasArtForScale, hasArtFull, artBitmap, null);
                composer.updateRememberedValue(bitmapLoadCoroutine);
                rememberedValue4 = bitmapLoadCoroutine;
            }
            Function2 loadEffect = (Function2) rememberedValue4;
            composer.end(false);
            // Keying the effect on the song id cancels a running load and starts the new loader
            // whenever the id changes.
            ComposeSlotWriter.LaunchedEffect(composer, loadEffect, songId);
            Bitmap bmp = (Bitmap) artBitmap.getValue();
            // Nothing is drawn while the bitmap is null, so the slot stays empty until a bitmap is
            // available.
            if (bmp != null) {
                Composables.drawImage(bmp, null, Dimens.size(280, 0, null, 6), "albumArt", SpringSpecs.snappySpring, composer, 28032);
            }
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block lets the runtime re-invoke this function for this scope alone with
            // the same song id and flags.
            endRestartGroup.block = new AlbumArtUpdate($changed, 8, songId);
        }
    }

    /** A clickable, full-width row with a single centered label. */
    public static final void SongRow(String text, boolean isActive, long tint, boolean isSelected, Function0 onTap, Composer composer, int $changed) {
        composer.startRestartGroup(807419001);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each further parameter owns its own bit pair, shifted by three bits per position. The
        // same changed-or-unchanged encoding is used as for the first one.
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(isActive) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(tint) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(isSelected) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changed(true) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.changedInstance(onTap) ? 131072 : 65536;
        }
        // The skip test compares the gathered change bits against a fixed mask. Any parameter
        // reported as changed forces the row to recompose.
        if (($dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An active row is filled with the full tint. Otherwise the tint is faded, for example
            // to alpha 0.18 when selected and 0.12 when not.
            long background = isActive ? tint : ColorUtils.withAlpha(tint, isSelected ? 0.18f : 0.12f);
            // Text on an active row takes a color picked against the solid tint for contrast. On
            // an inactive row the plain tint color is readable against the faded background.
            long textColor = isActive ? ColorSchemes.pickTextColor(tint) : tint;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            composer.startReplaceableGroup(990211720);
            float cardAlpha = 0.26f;
            // The surface texture comes from the current theme through a composition local, so a
            // theme change recomposes the row.
            Modifier surface = AnimationCore.rememberSurface(((ThemeTextures) composer.consume(ColorSchemes.lightScheme)).warmTexture, cardAlpha, composer, false, modifier);
            Modifier background2 = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(surface, background, AnimationSpecs.DEFAULT);
            composer.startReplaceableGroup(695308198);
            boolean tapChanged = ($dirty & 458752) == 131072;
            Object rememberedValue = composer.rememberedValue();
            // The click wrapper is rebuilt only when the tap callback instance changed or the slot
            // is empty. This keeps the clickable modifier stable across ordinary recompositions.
            if (tapChanged || rememberedValue == EmptySlot.Companion) {
                rememberedValue = new SequenceRunner(onTap, 23);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.A2A3_2.A5xzq9(background2, false, null, onClick, 7);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(clickable, 7, 2);
            MeasurePolicy measurePolicy = ContentAlignment.measurePolicy(Alignments.Center, false);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposeModifierFactory.materialize(composer, fillMaxWidth);
            NodeFactory rootKey = ComposeKeys.rootKey;
            composer.startDefaults();
            // During insertion a new layout node is created. On recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(rootKey);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, ComposeKeys.alignmentKey, measurePolicy);
            ComposeSlotWriter.set(composer, ComposeKeys.localsKey, currentCompositionLocalMap);
            KeyType setCompositeKeyHash = ComposeKeys.sizeKey;
            // The composite key hash is written only on insertion or when it differs from the
            // stored value, which avoids redundant node updates.
            if (composer.inserting || !ChangeCheck.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSlotWriter.set(composer, ComposeKeys.colorKey, materialize);
            // Only the label's own change bits are forwarded, combined with fixed flags for the
            // arguments passed as constants.
            int textChanged = ($dirty & 14) | 0xc30000;
            ComposeTextField.Text(text, null, textColor, AnimationDuration.sp(10), null, ComposeTextAlign.Center, null, AnimationDuration.em(0.6d), null, null, 0L, 0, false, 1, 0, null, null, composer, textChanged, 3456, 118610);
            // This closes the node opened by the start of this layout block. The replaceable
            // groups opened earlier are not closed before it.
            composer.end(true);
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SongRowRestart(text, isActive, tint, isSelected, onTap, $changed);
        }
    }

    /** A small button with a count badge in its top corner while the count is positive. */
    public static final void CountBadge(int count, Function0 onEdit, long tint, long neutral, Composer composer, int $changed) {
        composer.startRestartGroup(-1914694223);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(count) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(onEdit) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(tint) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(neutral) ? 2048 : 1024;
        }
        // The badge's children are skipped only when count, callback, tint and neutral color are
        // all unchanged and skipping is allowed.
        if (($dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment topStart = Alignments.TopStart;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer box aligns its children to the top start. The button therefore sets the
            // box's size, and the badge is positioned against it.
            MeasurePolicy measurePolicy = ContentAlignment.measurePolicy(topStart, false);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposeModifierFactory.materialize(composer, modifier);
            NodeFactory rootKey = ComposeKeys.rootKey;
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(rootKey);
            } else {
                composer.useNode();
            }
            KeyType alignmentKey = ComposeKeys.alignmentKey;
            ComposeSlotWriter.set(composer, alignmentKey, measurePolicy);
            KeyType localsKey = ComposeKeys.localsKey;
            ComposeSlotWriter.set(composer, localsKey, currentCompositionLocalMap);
            KeyType sizeKey = ComposeKeys.sizeKey;
            if (composer.inserting || !ChangeCheck.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, sizeKey);
            }
            KeyType colorKey = ComposeKeys.colorKey;
            ComposeSlotWriter.set(composer, colorKey, materialize);
            androidx.compose.foundation.layout.A3BVP3ueHlRw_2 boxScope = androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3;
            // The callback, tint and neutral color change bits are forwarded unchanged, so the
            // button can skip on its own when they are stable.
            MiniButton(false, onEdit, tint, neutral, SpringSpecs.gentleSpring, composer, ($dirty & 112) | 0x6006 | ($dirty & 896) | ($dirty & 7168));
            composer.startReplaceableGroup(-705706027);
            // A count of zero or below shows no badge. Only the button is emitted then, and the
            // surrounding group stays balanced because it is opened before this test.
            if (count > 0) {
                // Badge pinned to the corner, slightly shifted outwards
                Modifier clipped = AnimationDuration.clip(androidx.compose.foundation.layout.A2A3_2.A5xzq9(boxScope.A2A3(modifier, Alignments.TopEnd), 6, -4), ComposeSpacing.small);
                Modifier badgeModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(clipped,
                        AnimationSpecs.withColor(4293212469L), AnimationSpecs.DEFAULT), 4, 1);
                MeasurePolicy measurePolicy2 = ContentAlignment.measurePolicy(Alignments.Center, false);
                int compositeKeyHash2 = composer.compositeKeyHash;
                CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier materialize2 = ComposeModifierFactory.materialize(composer, badgeModifier);
                composer.startDefaults();
                if (composer.inserting) {
                    composer.createNode(rootKey);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(composer, alignmentKey, measurePolicy2);
                ComposeSlotWriter.set(composer, localsKey, currentCompositionLocalMap2);
                // The nested box repeats the same node setup as the outer one, using its own key
                // hash and the badge modifier.
                if (composer.inserting || !ChangeCheck.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                    KeyHashUpdater.update(compositeKeyHash2, composer, compositeKeyHash2, sizeKey);
                }
                ComposeSlotWriter.set(composer, colorKey, materialize2);
                // Large counts are capped for display. For example, 12000 shows as "9999+", while
                // 42 shows as "42".
                String valueOf = count > 9999 ? "9999+" : String.valueOf(count);
                ComposeTextField.Text(valueOf, null, ColorUtils.secondary, AnimationDuration.sp(8), null, ComposeTextAlign.Emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.end(true);
            }
            // The first end call closes the replaceable group around the badge. The second closes
            // the outer box node, so their order must match the opening order.
            composer.end(false);
            composer.end(true);
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all four arguments and the original flags, which lets
            // this badge recompose independently.
            endRestartGroup.block = new CountBadgeRestart(count, onEdit, tint, neutral, $changed);
        }
    }
}
