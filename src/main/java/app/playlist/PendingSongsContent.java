/*
 * Draws a to-do list of ListenTodo items inside a Box scope: a column holding a header row and a
 * list area, with overlays pinned to the box edges. The invoke method receives the BoxScope, the
 * Composer and change flags. It either skips, or emits its nodes in a fixed order and keeps
 * callbacks in composer slots so they are rebuilt only when what they capture changes. The fields
 * are set once and shared. items and isEmpty drive the header counts and choose between an
 * empty-state section and a lazy list, while the MutableState fields are read here or handed to
 * child lambdas. Reading isVisible, pendingCount, progress and errorMessage during composition
 * decides which overlays appear and where.
 */
package app.playlist;

import androidx.compose.foundation.layout.FillElement;

import app.animation.EnterTransition;
import app.animation.ExitTransition;
import app.animation.MotionPresets;
import app.animation.SectionContentLambda;
import app.compose.internal.ClickAction;
import app.font.ui.ComposeLocals;
import app.music.ImageItem;
import app.session.PointerHolder;
import app.ui.layout.LayoutKt;

import java.util.Iterator;
import java.util.List;

/**
 * Three-argument lambda whose own fields never change after construction; everything that varies
 * lives in the MutableState holders, so the same instance can be invoked again on each
 * recomposition.
 */
public final class PendingSongsContent extends ChangeCheck.LambdaBase implements ComposeFunctions.BoolCallback {
    /**
     * Chooses between the empty-state section and the lazy list, replaces the count subtitle with
     * a fixed string, and decides the corner button's flag; it is taken as given and not derived
     * from items here.
     */
    public final boolean isEmpty;
    /**
     * Provides the primary, subText and secondary colors read in invoke, is handed to the child
     * sections, and is a rebuild key for the icon drawing lambda and the list-row lambda.
     */
    public final ComposeLocals.ThemeColors colors;
    public final ComposeFunctions.Action onPrimaryClick;
    /**
     * Raw List whose elements are cast to ImageItem.ListenTodo when counted and scanned, so any
     * other element type fails with ClassCastException during composition.
     */
    public final List items;
    public final ComposeFunctions.Action onClearCompleted;
    /**
     * onSongClick, onSongDelete and onSongPlay are only forwarded to the list-row lambda and are
     * never called directly here.
     */
    public final ComposeFunctions.Function1 onSongClick;
    public final ComposeFunctions.Function1 onSongDelete;
    public final ComposeFunctions.Function1 onSongPlay;
    /**
     * Given to the empty-state section and the bottom panel, and captured by the StateSetter that
     * is attached to the corner button's layout modifier.
     */
    public final ComposerHolder.MutableState isPlaying;
    public final ComposerHolder.MutableState currentSong;
    /**
     * Read directly in invoke to show or hide the bottom panel, and also captured by the
     * remembered ToggleActionHandler used as the corner button's click action.
     */
    public final ComposerHolder.MutableState isVisible;
    /**
     * Captured together with songCount by the remembered ListBoundsCallback on the lazy list, and
     * passed to the bottom panel lambda.
     */
    public final ComposerHolder.MutableState selectedIndex;
    public final ComposerHolder.MutableState songCount;
    /**
     * Its value is read as a FlightState: null means no floating chip, while a value supplies the
     * chip's start offset, end offset and text.
     */
    public final ComposerHolder.MutableState pendingCount;
    /**
     * Its value is read as a Number and used as the fraction between the flight's start and end,
     * and is also the input of the chip's graphics-layer block.
     */
    public final ClickAction.AnimatedView progress;
    /**
     * Only tested for null, so any non-null String shows the banner; the message text itself is
     * not read in this method.
     */
    public final ComposerHolder.MutableState errorMessage;

    /**
     * Stores each reference as passed, with no checks; the state holders are shared with the
     * caller, so writes made elsewhere are seen on the next read here.
     */
    public PendingSongsContent(boolean isEmpty, ComposeLocals.ThemeColors colors, ComposeFunctions.Action onPrimaryClick, List items, ComposeFunctions.Action onClearCompleted, ComposeFunctions.Function1 onSongClick, ComposeFunctions.Function1 onSongDelete, ComposeFunctions.Function1 onSongPlay, ComposerHolder.MutableState isPlaying, ComposerHolder.MutableState currentSong, ComposerHolder.MutableState isVisible, ComposerHolder.MutableState selectedIndex, ComposerHolder.MutableState songCount, ComposerHolder.MutableState pendingCount, ClickAction.AnimatedView progress, ComposerHolder.MutableState errorMessage) {
        this.isEmpty = isEmpty;
        this.colors = colors;
        this.onPrimaryClick = onPrimaryClick;
        this.items = items;
        this.onClearCompleted = onClearCompleted;
        this.onSongClick = onSongClick;
        this.onSongDelete = onSongDelete;
        this.onSongPlay = onSongPlay;
        this.isPlaying = isPlaying;
        this.currentSong = currentSong;
        this.isVisible = isVisible;
        this.selectedIndex = selectedIndex;
        this.songCount = songCount;
        this.pendingCount = pendingCount;
        this.progress = progress;
        this.errorMessage = errorMessage;
        // Passes 3 to the base, matching the three arguments that invoke takes.
        super(3);
    }

    /**
     * Body of the content: the first argument is the BoxScope the overlays align against, the
     * second the Composer, the third the change flags as a Number.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        LayoutKt.BoxScope boxScope = (LayoutKt.BoxScope) obj;
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the caller left the scope's bits unset (flags and 6 give 0), the composer is asked
        // whether boxScope changed: 4 records changed and 2 records same. Bits the caller already
        // set are kept unchanged.
        if ((intValue & 6) == 0) {
            i = intValue | (composer.changed(boxScope) ? 4 : 2);
        } else {
            i = intValue;
        }
        // Masking with 19 keeps the values 1, 2 and 16; the body is skipped only when they read
        // exactly 18 and the composer allows skipping. Example: flags 16 with an unchanged scope
        // become 18, so a skipping pass goes straight to skipToGroupEnd.
        if ((i & 19) != 18 || !composer.isSkipping()) {
            Arrangements.ModifierCompanion fillDirection = Arrangements.ModifierCompanion.Default;
            FillElement fillElement = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            LayoutKt.VerticalArrangement arrangement = LayoutKt.Arrangement.Top;
            Arrangements.Horizontal alignment = Arrangements.Alignments.Start;
            // Each layout node below follows the same sequence: take its measure policy, compound
            // key hash, current locals and materialized modifier, open a reusable node, then write
            // policy, locals, hash and modifier into it.
            LayoutKt.SpacingPolicy columnPolicy = LayoutKt.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            ComposerHolder.ComposeCompositionLocals currentLocalScope = composer.currentLocalScope();
            Arrangements.Modifier materialized = Arrangements.Modifiers.materialize(composer, fillElement);
            PointerHolder.ComposeKey key = PointerHolder.ComposeKeys.Default;
            // On the first pass inserting is true and a new node is created; on later passes the
            // existing node is reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            PointerHolder.PointerKey setKey = PointerHolder.ComposeKeys.Set;
            ComposerHolder.ComposeSlotWriter.set(composer, setKey, columnPolicy);
            PointerHolder.PointerKey setLocals = PointerHolder.ComposeKeys.Locals;
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals, currentLocalScope);
            PointerHolder.PointerKey setCompoundHash = PointerHolder.ComposeKeys.CompoundHash;
            // The hash is written only when inserting or when the stored slot differs, so an
            // unchanged recomposition makes no redundant update.
            if (composer.inserting || !ChangeCheck.Checks.areEqual(composer.nextSlot(), compoundKeyHash)) {
                NodeUpdates.ComposeUpdater.updateGroupIndex(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            PointerHolder.PointerKey setModifier = PointerHolder.ComposeKeys.Modifier;
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier, materialized);
            // Column scope used later to give the list area a weighted share of the column's
            // height.
            LayoutKt.ColumnScope columnScope = LayoutKt.ColumnScope.Column;
            // Header row: icon, title and counts
            Arrangements.Modifier headerModifier = LayoutKt.SpacerKt.topInsetPadding(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(fillDirection, 1.0f));
            // f (16) is reused as the first header padding value, the drawn icon size, the list's
            // inset argument and the bottom panel's side values; f1 (10) as the second header
            // padding value, the spacer size and the clear label's first padding value.
            float f = 16;
            float f1 = 10;
            Arrangements.Modifier padding = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(headerModifier, f, f1);
            Arrangements.Vertical centerVertically = Arrangements.Alignments.CenterVertically;
            LayoutKt.MeasurePolicy rowPolicy = LayoutKt.RowKt.rowMeasurePolicy(LayoutKt.Arrangement.Start, centerVertically, composer, 48);
            int compoundKeyHash2 = composer.compoundKeyHash;
            ComposerHolder.ComposeCompositionLocals currentLocalScope2 = composer.currentLocalScope();
            Arrangements.Modifier materialized2 = Arrangements.Modifiers.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setKey, rowPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals, currentLocalScope2);
            if (composer.inserting || !ChangeCheck.Checks.areEqual(composer.nextSlot(), compoundKeyHash2)) {
                NodeUpdates.ComposeUpdater.updateGroupIndex(compoundKeyHash2, composer, compoundKeyHash2, setCompoundHash);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier, materialized2);
            // Icon box sized 36 and clipped round; it becomes clickable below and holds the drawn
            // icon.
            Arrangements.Modifier iconModifier = UiKit.ComposeSizes.clip(androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(fillDirection, 36), ClipShapes.Defaults.Round);
            composer.startGroup(-1083743120);
            // The interaction source sits in its own group and is created only when the slot is
            // empty, so later passes reuse the same instance.
            Object nextSlot = composer.nextSlot();
            ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.Empty;
            if (nextSlot == emptySlot) {
                nextSlot = NodeUpdates.ComposeUpdater.remember(composer);
            }
            Interactions.MutableInteractionSource interactionSource = (Interactions.MutableInteractionSource) nextSlot;
            composer.endToggleGroup(false);
            composer.startGroup(-1083739513);
            // The click wrapper is rebuilt only when onPrimaryClick reports a change or the slot
            // is empty; otherwise the stored wrapper is reused, so the clickable modifier gets an
            // equal action on each pass.
            ComposeFunctions.Action action = this.onPrimaryClick;
            boolean changed = composer.changed(action);
            Object nextSlot2 = composer.nextSlot();
            if (changed || nextSlot2 == emptySlot) {
                nextSlot2 = new TagDispatchLambda(action, 18);
                composer.updateValue(nextSlot2);
            }
            ComposeFunctions.Action action2 = (ComposeFunctions.Action) nextSlot2;
            composer.endToggleGroup(false);
            Arrangements.Modifier clickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(iconModifier, interactionSource, false, action2, 28);
            ContentAlignment.BoxMeasurePolicy boxMeasurePolicy = LayoutKt.BoxKt.boxMeasurePolicy(Arrangements.Alignments.Center, false);
            int compoundKeyHash3 = composer.compoundKeyHash;
            ComposerHolder.ComposeCompositionLocals currentLocalScope3 = composer.currentLocalScope();
            Arrangements.Modifier materialized3 = Arrangements.Modifiers.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setKey, boxMeasurePolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals, currentLocalScope3);
            if (composer.inserting || !ChangeCheck.Checks.areEqual(composer.nextSlot(), compoundKeyHash3)) {
                NodeUpdates.ComposeUpdater.updateGroupIndex(compoundKeyHash3, composer, compoundKeyHash3, setCompoundHash);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier, materialized3);
            Arrangements.Modifier iconSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(fillDirection, f);
            composer.startGroup(1913648353);
            // The draw lambda captures the colors, so it is rebuilt when they change and reused
            // otherwise.
            ComposeLocals.ThemeColors themeColors = this.colors;
            boolean changed2 = composer.changed(themeColors);
            Object nextSlot3 = composer.nextSlot();
            if (changed2 || nextSlot3 == emptySlot) {
                nextSlot3 = new IndexedStateLambda(themeColors, 20);
                composer.updateValue(nextSlot3);
            }
            ComposeFunctions.Function1 function1 = (ComposeFunctions.Function1) nextSlot3;
            composer.endToggleGroup(false);
            UiKit.ComposeSizes.canvas(iconSize, function1, composer, 6);
            // true closes the node opened by startReusableNode, here the icon box; false closes
            // the plain groups opened by startGroup.
            composer.endToggleGroup(true);
            LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(fillDirection, f1));
            // The text column takes weight 1 of the row, so it fills the width left over beside
            // the icon, the spacer and the optional clear label.
            Arrangements.Modifier weight = LayoutKt.Weighted.weight(1.0f);
            LayoutKt.SpacingPolicy columnPolicy2 = LayoutKt.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int compoundKeyHash4 = composer.compoundKeyHash;
            ComposerHolder.ComposeCompositionLocals currentLocalScope4 = composer.currentLocalScope();
            Arrangements.Modifier materialized4 = Arrangements.Modifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setKey, columnPolicy2);
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals, currentLocalScope4);
            if (composer.inserting || !ChangeCheck.Checks.areEqual(composer.nextSlot(), compoundKeyHash4)) {
                NodeUpdates.ComposeUpdater.updateGroupIndex(compoundKeyHash4, composer, compoundKeyHash4, setCompoundHash);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier, materialized4);
            // Title line, using the primary color at 17 sp and the heaviest weight.
            TextFields.ComposeTextField.Text("听歌待办", null, themeColors.primary, UiKit.ComposeSizes.sp(17), null, TextStyles.FontWeight.Heavy, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            List list = this.items;
            // z2 mirrors isEmpty and is reused for the subtitle choice, the empty-state section
            // and the list branch.
            boolean z2 = this.isEmpty;
            // Fixed subtitle used when isEmpty is true; the counts are computed only in the other
            // case.
            String str = "还没记下任何想听的";
            if (!z2) {
                int remaining = 0;
                // An empty list skips the loop and leaves remaining at 0, giving the subtitle "0
                // 条待听 · 共 0 条".
                if (list != null && list.isEmpty()) {
                    remaining = 0;
                } else {
                    // Each entry whose done flag is false adds one, and the sum is checked for
                    // wrapping past the int maximum, which throws instead of yielding a negative
                    // count.
                    for (Iterator it = list.iterator(); it.hasNext(); ) {
                        // Counts the entries not yet marked as done
                        if (!((ImageItem.ListenTodo) it.next()).done && (remaining = remaining + 1) < 0) {
                            ApiUtils.CollectionIndexes.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                // Example: five items of which two are done give remaining 3, and the subtitle "3
                // 条待听 · 共 5 条".
                str = remaining + " 条待听 · 共 " + list.size() + " 条";
            }
            TextFields.ComposeTextField.Text(str, null, themeColors.subText, UiKit.ComposeSizes.spFraction(11.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.endToggleGroup(true);
            composer.startGroup(-1083694955);
            // The clear label needs at least one done entry; the scan stops at the first one, and
            // a list with none emits nothing inside this group, though the group is still opened
            // and closed.
            if (list == null || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                boolean z = false;
                while (true) {
                    if (it2.hasNext()) {
                        if (((ImageItem.ListenTodo) it2.next()).done) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // z is true only if the scan above found a done entry before the iterator ran out.
                if (z) {
                    long sp = UiKit.ComposeSizes.sp(12);
                    TextStyles.FontWeight bold = TextStyles.FontWeight.Bold;
                    composer.startGroup(491242874);
                    // Ripple modifier built from the local theme value with 0.42, placed first in
                    // the label's modifier chain.
                    Arrangements.Modifier rippleOutline = PressEffects.Ripples.ripple(((ComposeLocals.ThemeCorners) composer.consume(ComposeLocals.ColorSchemes.Local)).base, 0.42f, composer, false, fillDirection);
                    composer.startGroup(-1083682256);
                    Object nextSlot4 = composer.nextSlot();
                    if (nextSlot4 == emptySlot) {
                        nextSlot4 = NodeUpdates.ComposeUpdater.remember(composer);
                    }
                    Interactions.MutableInteractionSource interactionSource2 = (Interactions.MutableInteractionSource) nextSlot4;
                    composer.endToggleGroup(false);
                    composer.startGroup(-1083678391);
                    // The onClearCompleted wrapper follows the same rule as the primary click:
                    // rebuilt only when the action reports a change or the slot is empty.
                    ComposeFunctions.Action action3 = this.onClearCompleted;
                    boolean changed3 = composer.changed(action3);
                    Object nextSlot5 = composer.nextSlot();
                    if (changed3 || nextSlot5 == emptySlot) {
                        nextSlot5 = new TagDispatchLambda(action3, 19);
                        composer.updateValue(nextSlot5);
                    }
                    ComposeFunctions.Action action4 = (ComposeFunctions.Action) nextSlot5;
                    composer.endToggleGroup(false);
                    // Clear label drawn in the secondary color, bold at 12 sp, with the ripple and
                    // click modifiers around it.
                    TextFields.ComposeTextField.Text("清除已完成", androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(rippleOutline, interactionSource2, false, action4, 28), f1, 8), themeColors.secondary, sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                }
            }
            // Closes the conditional group whether or not the label was emitted, so the slot
            // layout keeps the same shape on both paths.
            composer.endToggleGroup(false);
            // Closes the header row.
            composer.endToggleGroup(true);
            // The list area gets weight 1 with fill true in the outer column, taking the height
            // left after the header.
            Arrangements.Modifier listArea = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(columnScope.weight(fillDirection, 1.0f, true), 1.0f);
            Arrangements.Alignment topStart = Arrangements.Alignments.TopStart;
            ContentAlignment.BoxMeasurePolicy boxMeasurePolicy2 = LayoutKt.BoxKt.boxMeasurePolicy(topStart, false);
            int compoundKeyHash5 = composer.compoundKeyHash;
            ComposerHolder.ComposeCompositionLocals currentLocalScope5 = composer.currentLocalScope();
            Arrangements.Modifier materialized5 = Arrangements.Modifiers.materialize(composer, listArea);
            PointerHolder.ComposeKey key2 = PointerHolder.ComposeKeys.Default;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(key2);
            } else {
                composer.useNode();
            }
            PointerHolder.PointerKey setKey2 = PointerHolder.ComposeKeys.Set;
            ComposerHolder.ComposeSlotWriter.set(composer, setKey2, boxMeasurePolicy2);
            PointerHolder.PointerKey setLocals2 = PointerHolder.ComposeKeys.Locals;
            ComposerHolder.ComposeSlotWriter.set(composer, setLocals2, currentLocalScope5);
            PointerHolder.PointerKey setCompoundHash2 = PointerHolder.ComposeKeys.CompoundHash;
            if (composer.inserting || !ChangeCheck.Checks.areEqual(composer.nextSlot(), compoundKeyHash5)) {
                NodeUpdates.ComposeUpdater.updateGroupIndex(compoundKeyHash5, composer, compoundKeyHash5, setCompoundHash2);
            }
            PointerHolder.PointerKey setModifier2 = PointerHolder.ComposeKeys.Modifier;
            ComposerHolder.ComposeSlotWriter.set(composer, setModifier2, materialized5);
            // Empty-state transitions, with timing values 300 for entering and 340 for leaving.
            EnterTransition emptyEnter = MotionPresets.enterTransition(ClickAction.Dimens.tweenSpec(300, 0, null, 6), 2);
            ExitTransition emptyExit = MotionPresets.alphaModifierFor(ClickAction.Dimens.tweenSpec(340, 0, null, 6), 2);
            ComposerHolder.MutableState isPlayingState = this.isPlaying;
            ComposerHolder.MutableState currentSongState = this.currentSong;
            ComposerHolder.MutableState visibleState = this.isVisible;
            // Shown while z2 is true; the section lambda receives the colors, isPlaying,
            // currentSong and isVisible.
            androidx.compose.animation.A2A3_2.A4HFKgPnk9deO(z2, null, emptyEnter, emptyExit, null, ButtonIcons.ComposableLambdas.composableLambda(1536717089, new SectionContentLambda(themeColors, isPlayingState, currentSongState, visibleState, 4), composer), composer, 200064, 18);
            composer.startGroup(-1083646889);
            float f2;
            // The lazy list is composed only when isEmpty is false; the surrounding group is
            // opened on both paths so slot positions after it stay the same.
            if (!z2) {
                FillElement fillElement2 = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
                composer.startGroup(-1083643003);
                Object boundsSlot = composer.nextSlot();
                // The bounds callback is created once and never rebuilt; it holds the
                // selectedIndex and songCount holders themselves, so later value changes still
                // reach it.
                if (boundsSlot == emptySlot) {
                    ComposerHolder.MutableState indexState = this.selectedIndex;
                    ComposerHolder.MutableState countState = this.songCount;
                    boundsSlot = new ListBoundsCallback(indexState, countState, 4);
                    composer.updateValue(boundsSlot);
                }
                ComposeFunctions.Function1 boundsCallback = (ComposeFunctions.Function1) boundsSlot;
                composer.endToggleGroup(false);
                // The list fills the area, gets the bounds callback on its layout, and f as its
                // inset argument.
                Arrangements.Modifier listModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.ui.layout.A2A3_2.A3BVP3ueHlRw(fillElement2, boundsCallback), f, 0.0f, 2);
                LayoutKt.SpacedArrangement spacing = LayoutKt.Arrangement.spacedBy(8);
                composer.startGroup(-1083630911);
                // The row lambda is rebuilt when the list instance, the colors or any of the three
                // song callbacks report a change, or when the slot is empty.
                boolean changedList = composer.changedInstance(list) | composer.changed(themeColors);
                ComposeFunctions.Function1 songClick = this.onSongClick;
                boolean changedClick = changedList | composer.changed(songClick);
                ComposeFunctions.Function1 songDelete = this.onSongDelete;
                boolean changedDelete = changedClick | composer.changed(songDelete);
                ComposeFunctions.Function1 songPlay = this.onSongPlay;
                boolean changedPlay = changedDelete | composer.changed(songPlay);
                Object itemsSlot = composer.nextSlot();
                if (changedPlay || itemsSlot == emptySlot) {
                    itemsSlot = new SongRows.ItemsLambda(list, themeColors, songClick, songDelete, songPlay, 9);
                    composer.updateValue(itemsSlot);
                }
                ComposeFunctions.Function1 itemsContent = (ComposeFunctions.Function1) itemsSlot;
                composer.endToggleGroup(false);
                f2 = 1.0f;
                // Rows are spaced 8 apart.
                UiKit.ComposeSizes.lazyColumn(listModifier, null, null, false, spacing, null, null, false, itemsContent, composer, 24582, 238);
            } else {
                f2 = 1.0f;
            }
            // Closes the list group, then the list-area box, then the outer column; the overlays
            // after this are further children of the BoxScope.
            composer.endToggleGroup(false);
            composer.endToggleGroup(true);
            composer.endToggleGroup(true);
            // Reading isVisible here ties the bottom panel's visibility to that state.
            boolean booleanValue = ((Boolean) this.isVisible.getValue()).booleanValue();
            ClickAction.Easing easing = ClickAction.Easings.Standard;
            // The panel enters with a slide of 280 using the standard easing plus a 200 enter
            // transition, and leaves with a 160 alpha transition.
            EnterTransition plus = MotionPresets.slideTransition(ClickAction.Dimens.tweenSpec(280, 0, easing, 2), SlideOffsets.ListPanel).plus(MotionPresets.enterTransition(ClickAction.Dimens.tweenSpec(200, 0, null, 6), 2));
            ExitTransition exitTransition = MotionPresets.alphaModifierFor(ClickAction.Dimens.tweenSpec(160, 0, null, 6), 2);
            Arrangements.Alignment bottomCenter = Arrangements.Alignments.BottomCenter;
            Arrangements.Modifier align = boxScope.align(fillDirection, bottomCenter);
            Arrangements.Modifier align2 = LayoutKt.SpacerKt.bottomInsetPadding(align);
            // Aligned bottom-center above the bottom inset, with the values f, 0, f and 88.
            Arrangements.Modifier paddingRow = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(align2, f, 0.0f, f, 88, 2);
            ComposerHolder.MutableState mutableState = this.pendingCount;
            ComposerHolder.MutableState mutableState2 = this.songCount;
            ComposerHolder.MutableState mutableState3 = this.isVisible;
            ComposeLocals.ThemeColors themeColors2 = this.colors;
            ComposerHolder.MutableState mutableState4 = this.currentSong;
            ComposerHolder.MutableState mutableState5 = this.isPlaying;
            ComposerHolder.MutableState mutableState6 = this.selectedIndex;
            // The panel lambda receives the colors and six holders, all but the progress and
            // errorMessage fields.
            ButtonIcons.ComposableLambda composableLambda = ButtonIcons.ComposableLambdas.composableLambda(1111251365, new SongListLambda(themeColors2, mutableState4, mutableState, mutableState5, mutableState6, mutableState2, mutableState3), composer);
            // Same holder as pendingCount, kept under a wider type for the chip read further down.
            ComposerHolder.ValueHolder valueHolder = mutableState;
            androidx.compose.animation.A2A3_2.A4HFKgPnk9deO(booleanValue, paddingRow, plus, exitTransition, null, composableLambda, composer, 199680, 16);
            // Evaluates to isEmpty: 0 when not empty, 1 when empty, then compared with 0. So the
            // button's flag is true exactly when the empty-state section is shown.
            boolean z3 = (!this.isEmpty ? 0.0f : f2) > 0.0f;
            // Corner button aligned to the bottom end above the bottom inset, with 20 and 20 as
            // padding values.
            Arrangements.Modifier paddingRow2 = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(LayoutKt.SpacerKt.bottomInsetPadding(boxScope.align(fillDirection, Arrangements.Alignments.BottomEnd)), 0.0f, 0.0f, 20, 20, 3);
            composer.startGroup(-1034058070);
            Object nextSlot6 = composer.nextSlot();
            // Both corner-button callbacks are created only when their slot is empty and are never
            // rebuilt; each holds its state holder, so value changes still reach it.
            if (nextSlot6 == emptySlot) {
                nextSlot6 = new StateSetter(7, this.isPlaying);
                composer.updateValue(nextSlot6);
            }
            ComposeFunctions.Function1 function12 = (ComposeFunctions.Function1) nextSlot6;
            composer.endToggleGroup(false);
            Arrangements.Modifier layout = androidx.compose.ui.layout.A2A3_2.A3BVP3ueHlRw(paddingRow2, function12);
            composer.startGroup(-1034056255);
            Object nextSlot7 = composer.nextSlot();
            if (nextSlot7 == emptySlot) {
                nextSlot7 = new ToggleActionHandler(20, this.isVisible);
                composer.updateValue(nextSlot7);
            }
            ComposeFunctions.Action action5 = (ComposeFunctions.Action) nextSlot7;
            composer.endToggleGroup(false);
            Buttons.Closeables.IconButton(this.colors, z3, layout, action5, composer, 3072);
            // Reading the holder during composition means a change of flight state recomposes this
            // body and moves or hides the chip.
            FlightState flightState = (FlightState) valueHolder.getValue();
            composer.startGroup(-1034050469);
            if (flightState != null) {
                // Interpolates the chip position between the start and end offsets
                float floatValue = ((Number) this.progress.getValue()).floatValue();
                // Example: from (0, 400), to (200, 100) and progress 0.5 give (100, 250); progress
                // 0 leaves the chip at from, and 1 puts it at to.
                long from = flightState.from;
                float x = Offsets.OffsetValue.x(from);
                long to = flightState.to;
                float x2 = ((Offsets.OffsetValue.x(to) - Offsets.OffsetValue.x(from)) * floatValue) + x;
                float y = Offsets.OffsetValue.y(from);
                float y2 = (floatValue * (Offsets.OffsetValue.y(to) - Offsets.OffsetValue.y(from))) + y;
                composer.startGroup(-1226115266);
                // The offset lambda is rebuilt whenever either coordinate changes, which happens
                // each time progress gives a new position.
                boolean changedOffset = composer.changedFloat(x2) | composer.changedFloat(y2);
                Object nextSlot8 = composer.nextSlot();
                if (changedOffset || nextSlot8 == emptySlot) {
                    nextSlot8 = new GraphicsOffsetLambda(x2, y2, 5);
                    composer.updateValue(nextSlot8);
                }
                ComposeFunctions.Function1 function13 = (ComposeFunctions.Function1) nextSlot8;
                composer.endToggleGroup(false);
                // Chip width argument is 190.
                Arrangements.Modifier width2 = androidx.compose.foundation.layout.A3XLSYs_2.AFcGYzjgBf_9(androidx.compose.foundation.layout.A2A3_2.A5ZsP1af2Xmdx(fillDirection, function13), 190);
                composer.startGroup(-1226109968);
                // The layer block is keyed on the raw progress value rather than on the computed
                // offset.
                boolean changed4 = composer.changedFloat(floatValue);
                Object nextSlot9 = composer.nextSlot();
                if (changed4 || nextSlot9 == emptySlot) {
                    nextSlot9 = new GraphicsLayerBlock(floatValue, 4);
                    composer.updateValue(nextSlot9);
                }
                ComposeFunctions.Function1 function14 = (ComposeFunctions.Function1) nextSlot9;
                composer.endToggleGroup(false);
                Arrangements.Modifier graphicsLayer = androidx.compose.ui.graphics.A2A3_2.A2A3(width2, function14);
                composer.startGroup(491242874);
                Arrangements.Modifier rippleOutline2 = PressEffects.Ripples.rippleOutline(((ComposeLocals.ThemeCorners) composer.consume(ComposeLocals.ColorSchemes.Local)).base, 0.42f, composer, false, graphicsLayer);
                ShapeKit.Shape pill = ShapeKit.Shapes.Pill;
                long chipColor = themeColors.secondary;
                // Chip background uses the secondary color in a pill shape, with 14 and 9 as
                // padding values.
                Arrangements.Modifier padding2 = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(rippleOutline2, chipColor, pill), 14, 9);
                ContentAlignment.BoxMeasurePolicy boxMeasurePolicy3 = LayoutKt.BoxKt.boxMeasurePolicy(topStart, false);
                int compoundKeyHash6 = composer.compoundKeyHash;
                ComposerHolder.ComposeCompositionLocals currentLocalScope6 = composer.currentLocalScope();
                Arrangements.Modifier materialized6 = Arrangements.Modifiers.materialize(composer, padding2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(key2);
                } else {
                    composer.useNode();
                }
                ComposerHolder.ComposeSlotWriter.set(composer, setKey2, boxMeasurePolicy3);
                ComposerHolder.ComposeSlotWriter.set(composer, setLocals2, currentLocalScope6);
                if (composer.inserting || !ChangeCheck.Checks.areEqual(composer.nextSlot(), compoundKeyHash6)) {
                    NodeUpdates.ComposeUpdater.updateGroupIndex(compoundKeyHash6, composer, compoundKeyHash6, setCompoundHash2);
                }
                ComposerHolder.ComposeSlotWriter.set(composer, setModifier2, materialized6);
                // Chip text shows the flight's text, bold at 12.5 sp, in a color derived from the
                // chip color by contrastRatio.
                TextFields.ComposeTextField.Text(flightState.text, null, ComposeLocals.ColorSchemes.contrastRatio(chipColor), UiKit.ComposeSizes.spFraction(12.5d), null, TextStyles.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
                composer.endToggleGroup(true);
            }
            // Closes the chip group even when no flight is active, so slot positions after it stay
            // the same.
            composer.endToggleGroup(false);
            // Visibility depends only on whether the message is null.
            boolean z5 = ((String) this.errorMessage.getValue()) != null;
            // The banner enters with a 180 enter transition plus a 260 slide using the standard
            // easing, and leaves with a 220 alpha transition.
            EnterTransition plus2 = MotionPresets.enterTransition(ClickAction.Dimens.tweenSpec(180, 0, null, 6), 2).plus(MotionPresets.slideTransition(ClickAction.Dimens.tweenSpec(260, 0, easing, 2), SlideOffsets.ErrorBanner));
            ExitTransition exitTransition2 = MotionPresets.alphaModifierFor(ClickAction.Dimens.tweenSpec(220, 0, null, 6), 2);
            Arrangements.Modifier align3 = boxScope.align(fillDirection, bottomCenter);
            Arrangements.Modifier align4 = LayoutKt.SpacerKt.bottomInsetPadding(align3);
            // Bottom value 96, compared with the bottom panel's 88, and no side values.
            Arrangements.Modifier paddingRow3 = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(align4, 0.0f, 0.0f, 0.0f, 96, 7);
            // The banner lambda gets only the colors; the message text is not passed in here.
            ButtonIcons.ComposableLambda composableLambda3 = ButtonIcons.ComposableLambdas.composableLambda(-1532848164, new PlaylistSectionLambda(themeColors, 7), composer);
            androidx.compose.animation.A2A3_2.A4HFKgPnk9deO(z5, paddingRow3, plus2, exitTransition2, null, composableLambda3, composer, 199680, 16);
            return KotlinCore.Unit.INSTANCE;
        }
        // Skipped pass: the composer moves past this group's stored content and the previous
        // output stays as it was.
        composer.skipToGroupEnd();
        return KotlinCore.Unit.INSTANCE;
    }
}
