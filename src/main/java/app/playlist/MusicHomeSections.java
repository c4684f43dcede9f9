/*
 * Builds four pieces of the music home screen as composable bodies, and the int lambdaId picked at
 * construction decides which one invoke draws. Id 0 draws a row of range tabs, 1 draws a
 * song-count summary with a play-all chip, 2 draws an about section with logo, texts and action
 * rows, and any other id draws a pager bar with back and continue buttons. All bodies share the
 * colors, state and callback fields, but each casts state and callback to its own type. Each body
 * drives the composer the same way: open a layout node, set its measure policy, locals, key hash
 * and modifier, emit the children, then close it.
 */
package app.playlist;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.bellazo.musiccloud.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable content lambdas for the music home screen, merged into one class.
 * {@link #lambdaId} selects which body {@link #invoke} runs.
 */
public final class MusicHomeSections extends jvm.Lambda implements functions.Function3 {
    /**
     * Chosen once in a constructor and never reassigned; 0, 1 and 2 select their own bodies and
     * every other value falls to the pager bar.
     */
    public final int lambdaId;
    /**
     * Palette read by every body for text, card, accent and sub-text colors, and passed on to
     * child composables.
     */
    public final theme.AppColors colors;
    /**
     * Holds a different type per id: the listen report for 0, the player UI state for 1, the
     * logout action for 2 and the pager state for the default; a mismatched type fails with
     * ClassCastException in invoke.
     */
    public final Object state;
    /**
     * Also typed per id: a one-argument selector for 0, the play-all action for 1, the crash-log
     * action for 2 and a coroutine task scope for the default.
     */
    public final Object callback;

    /**
     * Takes colors first and a typed callback; it stores the same four fields as the other
     * constructor, which only orders its parameters differently.
     */
    public MusicHomeSections(theme.AppColors colors, Object state, base.Function callback, int lambdaId) {
        // Arity 3 matches the three arguments invoke receives: the receiver scope, the composer
        // and the changed flags.
        super(3);
        this.lambdaId = lambdaId;
        this.colors = colors;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Casts obj to the receiver scope, obj2 to the composer and obj3 to the int flags, draws the
     * body for lambdaId and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The id is fixed per instance, so one object always draws the same body on every
        // recomposition.
        switch (this.lambdaId) {
            case 0:
                {
                    // Row of range tabs inside a lazy list item
                    app.ui.text.ItemScope itemScope = (app.ui.text.ItemScope) obj;
                    runtime.UiComposer composer = (runtime.UiComposer) obj2;
                    // Bit flags from the caller that say which inputs may have changed; they are
                    // tested only to decide whether the row can be skipped.
                    int changedFlags = ((Number) obj3).intValue();
                    jvm.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body is skipped only when (flags & 0x11) equals 16 and the composer
                    // reports skipping; e.g. flags 0x10 give 16 and may skip, while 0x11 give 17
                    // and always redraw.
                    if ((changedFlags & 0x11) != 16 || !composer.isSkipping()) {
                        ui.EmptyModifier modifierCompanion = ui.EmptyModifier.INSTANCE;
                        ui.UiModifier fillWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifierCompanion,
                                1.0F);
                        composer.startGroup(491242874);
                        // The full-width modifier is wrapped in the theme's glass background at
                        // 0.42, then filled with the card color in a rectangle; the effects local
                        // is read from the composer at this point.
                        ui.UiModifier rowModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(effects.GlassModifiers.glassBackground(((theme.ThemeEffects) composer.consume(theme.Themes.LocalEffects)).glass,
                                0.42F, composer, false, fillWidth), this.colors.card, graphics.Shapes.RECTANGLE), 3);
                        layout.RowPolicy rowPolicy = layout.RowPolicies.rowPolicy(layout.Arrangements.START,
                                ui.Alignments.TOP, composer, 0);
                        // The hash and locals are captured before the node opens so they can be
                        // written into the node below.
                        int keyHash = composer.compoundKeyHash;
                        runtime.LocalMap locals = composer.getCompositionLocalMap();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
                        node.NodeDefaults.INSTANCE.getClass();
                        node.NodeFactory nodeFactory = node.NodeOps.CONSTRUCTOR;
                        // While inserting, a fresh node is created from the factory; otherwise the
                        // node already in the slot table is reused, and the setters that follow
                        // update it in place.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.NodeUpdater.set(composer, node.NodeOps.SET_MEASURE_POLICY, rowPolicy);
                        runtime.NodeUpdater.set(composer, node.NodeOps.SET_LOCALS, locals);
                        node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
                        // The key hash is written only on insert or when the stored value differs,
                        // e.g. a reused node whose stored hash already equals keyHash skips this
                        // write.
                        if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            helpers.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        runtime.NodeUpdater.set(composer, node.NodeOps.SET_MODIFIER, materialized);
                        composer.startGroup(-1632260701);
                        // One tab is drawn per entry of RangeEntry.ALL, in its iteration order, so
                        // adding an entry adds a tab with no change here.
                        Iterator iterator = ranking.RangeEntry.ALL.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            boolean selected = true;
                            if (!hasNext) {
                                break;
                            }
                            ranking.RangeEntry rangeEntry = (ranking.RangeEntry) iterator.next();
                            String label = rangeEntry.label;
                            // Compared by reference; exactly one tab is selected when the report's
                            // range is one of the listed entries, and none when it is not.
                            if (((app.music.ListenReport) this.state).range != rangeEntry) {
                                selected = false;
                            }
                            // Every tab receives the same weight of 1.0, so no tab is given more
                            // space than another.
                            ui.UiModifier weight = layout.WeightModifiers.weight(1.0F);
                            composer.startGroup(1578635742);
                            functions.Function1 onSelect = (functions.Function1) this.callback;
                            // Uses | rather than || so that both changed calls run on every pass
                            // and neither is cut short by the other.
                            boolean changed = composer.changed(onSelect) | composer.changed(rangeEntry);
                            Object rememberedValue = composer.rememberedValue();
                            // The click dispatcher is rebuilt on first composition, when the
                            // remembered slot is EMPTY, or when the selector or entry changes;
                            // otherwise the stored one is reused, so each tab keeps a stable click
                            // object.
                            if (changed || rememberedValue == runtime.EmptyHolder.EMPTY) {
                                rememberedValue = new app.compose.internal.ActionDispatcher(onSelect, 20, rangeEntry);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            functions.Function0 onClick = (functions.Function0) rememberedValue;
                            composer.endBlock(false);
                            // Label, selection flag and shared colors go to the tab, which invokes
                            // the remembered dispatcher on click.
                            RangeTabs.RangeTab(label, selected, this.colors, weight, onClick, composer, 0);
                        }
                        // Closes the loop group; the following endBlock(true) closes the row node
                        // opened above.
                        composer.endBlock(false);
                        composer.endBlock(true);
                        // Emitted after the row closes, so the 14-unit spacer sits below the tabs
                        // rather than inside the row.
                        layout.Spacers.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion, 14));
                    } else {
                        // Reached only under the skip condition above; the previous output of this
                        // group is kept as is.
                        composer.skipToGroupEnd();
                    }
                    return base.Unit.INSTANCE;
                }
            case 1:
                {
                    // Song count or search result summary with a "play all" chip
                    app.animation.VisibilityScope visibilityScope = (app.animation.VisibilityScope) obj;
                    runtime.UiComposer composer = (runtime.UiComposer) obj2;
                    ((Number) obj3).intValue();
                    // Throws if the animated-visibility receiver is null, before any node is
                    // emitted.
                    jvm.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    ui.EmptyModifier modifierCompanion = ui.EmptyModifier.INSTANCE;
                    // A top-aligned, start-aligned column holds the summary text and, when there
                    // are songs, the chip below it.
                    layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnPolicy(layout.Arrangements.TOP,
                            ui.Alignments.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    runtime.LocalMap locals = composer.getCompositionLocalMap();
                    ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, modifierCompanion);
                    node.NodeDefaults.INSTANCE.getClass();
                    node.NodeFactory nodeFactory = node.NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
                    runtime.NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    node.NodeSetter setLocals = node.NodeOps.SET_LOCALS;
                    runtime.NodeUpdater.set(composer, setLocals, locals);
                    node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        helpers.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
                    runtime.NodeUpdater.set(composer, setModifier, materialized);
                    layout.Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion, 6));
                    // The search query, home song list and selected folders are all read from this
                    // one state snapshot, so the text and the chip agree on the song count.
                    app.player.PlayerUiState uiState = (app.player.PlayerUiState) this.state;
                    // A non-blank query switches the summary to search-result wording; a blank or
                    // whitespace-only query falls to the folder-based wording.
                    boolean queryBlank = strings.Strings.isBlank(uiState.searchQuery);
                    List songs = uiState.homeSongs;
                    String summary;
                    if (!queryBlank) {
                        summary = helpers.ComposeHelpers.joinCount(songs.size(), "搜索结果 · ", " 首");
                    } else {
                        Set folders = uiState.selectedFolders;
                        // With 12 songs and 3 selected folders the text is "12 首 · 已选 3 个文件夹";
                        // with no folders selected it is just "12 首".
                        summary = !folders.isEmpty()
                                ? songs.size() + " 首 · 已选 " + folders.size() + " 个文件夹"
                                : songs.size() + " 首";
                    }
                    theme.AppColors appColors = this.colors;
                    long summaryColor = appColors.subText;
                    long summarySize = drawing.DrawSupport.sp(11);
                    fonts.TextWeight summaryWeight = fonts.TextWeight.MEDIUM;
                    ui.UiModifier fillWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifierCompanion,
                            1.0F);
                    ui.HorizontalAlignment horizontalAlignment = ui.Alignments.CENTER_HORIZONTALLY;
                    // The summary fills the width and is centered horizontally, in the sub-text
                    // color at 11 sp, medium weight.
                    material.Texts.Text(summary,
                            androidx.compose.foundation.layout.A3XLSYs_2.AHGG_JOp(fillWidth, horizontalAlignment, 2),
                            summaryColor, summarySize, null, summaryWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199728, 0, 131024);
                    composer.startGroup(-75036836);
                    // The chip appears only when the song list is non-empty; an empty search still
                    // shows its count text but offers no play-all chip.
                    if (!songs.isEmpty()) {
                        layout.Spacers.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion, 8));
                        // The chip wraps its content and is centered by adding a horizontal
                        // alignment element on top of the wrap modifier.
                        ui.UiModifier chipModifier = androidx.compose.foundation.layout.A3XLSYs_2.AHGG_JOp(modifierCompanion,
                                null, 3).then(new HorizontalAlignElement(horizontalAlignment));
                        composer.startGroup(491242874);
                        // Glass background at 0.42, tinted with the accent color at 15% alpha in a
                        // rectangle.
                        ui.UiModifier chipBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(effects.GlassModifiers.glassBackground(((theme.ThemeEffects) composer.consume(theme.Themes.LocalEffects)).glass,
                                0.42F, composer, false, chipModifier), graphics.ColorAlpha.withAlpha(appColors.accent, 0.15F),
                                graphics.Shapes.RECTANGLE);
                        composer.startGroup(-75020618);
                        Object rememberedSource = composer.rememberedValue();
                        runtime.EmptyMarker empty = runtime.EmptyHolder.EMPTY;
                        // The interaction source is taken from the remembered slot, and a new one
                        // is made only when that slot is EMPTY on first composition.
                        interaction.InteractionSource interactionSource = (interaction.InteractionSource) (rememberedSource == empty
                                ? helpers.ComposeHelpers.newInteractionSource(composer) : rememberedSource);
                        composer.endBlock(false);
                        composer.startGroup(-75016128);
                        functions.Function0 onPlayAll = (functions.Function0) this.callback;
                        // The play-all wrapper is rebuilt only when the callback instance changes
                        // or on first composition, so the click object stays stable across
                        // recompositions.
                        boolean changed = composer.changed(onPlayAll);
                        Object rememberedClick = composer.rememberedValue();
                        if (changed || rememberedClick == empty) {
                            rememberedClick = new WrappedAction(onPlayAll, 16);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        functions.Function0 onClick = (functions.Function0) rememberedClick;
                        composer.endBlock(false);
                        // Order matters: the clickable is applied over the tinted background, and
                        // padding of 18 by 7 goes inside it, so the whole padded area reacts to
                        // taps.
                        ui.UiModifier chipContent = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(chipBackground,
                                interactionSource, false, onClick, 28), 18, 7);
                        measure.LayoutPolicy boxPolicy = layout.BoxPolicies.boxPolicy(ui.Alignments.CENTER, false);
                        int chipKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap chipLocals = composer.getCompositionLocalMap();
                        ui.UiModifier chipMaterialized = ui.ModifierMaterializer.materialize(composer, chipContent);
                        // The chip's box node reuses the factory and setters captured for the
                        // column, because both are plain layout nodes.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        runtime.NodeUpdater.set(composer, setLocals, chipLocals);
                        if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(chipKeyHash))) {
                            helpers.ComposeHelpers.applyKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
                        }
                        runtime.NodeUpdater.set(composer, setModifier, chipMaterialized);
                        long playAllSize = drawing.DrawSupport.sp(12);
                        fonts.TextWeight playAllWeight = fonts.TextWeight.SEMI_BOLD;
                        material.Texts.Text("播放全部", null, appColors.accent, playAllSize, null, playAllWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        // Closes the chip's box node; the calls after it close the conditional
                        // group and then the outer column.
                        composer.endBlock(true);
                    }
                    composer.endBlock(false);
                    composer.endBlock(true);
                    return base.Unit.INSTANCE;
                }
            case 2:
                {
                    // About section: logo, title, description and item rows
                    layout.ColumnReceiver sectionScope = (layout.ColumnReceiver) obj;
                    runtime.UiComposer composer = (runtime.UiComposer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    jvm.Intrinsics.checkNotNullParameter(sectionScope, "$this$CollapsibleSection");
                    // Same skip rule as the tab row: skip only when (flags & 0x11) equals 16 and
                    // the composer is skipping.
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
                        ui.EmptyModifier modifierCompanion = ui.EmptyModifier.INSTANCE;
                        // A start-aligned, vertically centered row places the 52-unit logo beside
                        // the column of title texts.
                        layout.RowPolicy rowPolicy = layout.RowPolicies.rowPolicy(layout.Arrangements.START, centerVertically,
                                composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        runtime.LocalMap locals = composer.getCompositionLocalMap();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, modifierCompanion);
                        node.NodeDefaults.INSTANCE.getClass();
                        node.NodeFactory nodeFactory = node.NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
                        runtime.NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        node.NodeSetter setLocals = node.NodeOps.SET_LOCALS;
                        runtime.NodeUpdater.set(composer, setLocals, locals);
                        node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            helpers.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
                        runtime.NodeUpdater.set(composer, setModifier, materialized);
                        image.Images.Image(image.Images.painterResource(R.drawable.app_logo, composer), "Tunebox",
                                androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifierCompanion, 52), null, null,
                                0.0F, null, composer, 432, 120);
                        // The same 14-unit gap sets the space beside the logo and between every
                        // action row below.
                        float gap = 14;
                        layout.Spacers.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifierCompanion, gap));
                        layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnPolicy(layout.Arrangements.TOP,
                                ui.Alignments.START, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap columnLocals = composer.getCompositionLocalMap();
                        ui.UiModifier columnMaterialized = ui.ModifierMaterializer.materialize(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        runtime.NodeUpdater.set(composer, setLocals, columnLocals);
                        if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            helpers.ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        runtime.NodeUpdater.set(composer, setModifier, columnMaterialized);
                        theme.AppColors appColors = this.colors;
                        material.Texts.Text("Tunebox", null, appColors.text, drawing.DrawSupport.sp(17), null,
                                fonts.TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199686, 0, 131026);
                        float smallGap = 2;
                        // The returned long is used as the version text size; the small gap and
                        // the size 12 are both passed in together.
                        long versionSize = effects.GlassModifiers.spacedSp(modifierCompanion, smallGap, composer, 12);
                        material.Texts.Text("v1.0", null, appColors.subText, versionSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        long copyrightSize = effects.GlassModifiers.spacedSp(modifierCompanion, smallGap, composer, 11);
                        material.Texts.Text("© 2026 Tunebox 版权所有", null, appColors.subText, copyrightSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // The first endBlock closes the title column and the second closes the
                        // logo row.
                        composer.endBlock(true);
                        composer.endBlock(true);
                        // Emitted after the row closes, so the description and the action rows
                        // stack in the section's own column scope, not beside the logo.
                        long descriptionSize = effects.GlassModifiers.spacedSp(modifierCompanion, 12, composer, 12);
                        long lineHeight = drawing.DrawSupport.sp(18);
                        long descriptionColor = appColors.subText;
                        // The explicit 18 sp line height keeps the two lines of the description
                        // evenly spaced.
                        material.Texts.Text("在线音乐库 · 榜单 / 搜索 / 播放\nKotlin + Jetpack Compose 构建", null,
                                descriptionColor, descriptionSize, null, null, null, 0L, null, null, lineHeight, 0, false,
                                0, 0, null, null, composer, 3078, 6, 130034);
                        layout.Spacers.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion, gap));
                        // Here state is the logout action; the cast fails if this instance was
                        // built with any other kind of state.
                        about.IconButtons.logoutButton(0, composer, appColors, (functions.Function0) this.state);
                        layout.Spacers.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion, gap));
                        about.IconButtons.privacyButton(appColors, composer, 0);
                        layout.Spacers.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion, gap));
                        // Here callback is the crash-log action; privacy and export rows take only
                        // colors and composer.
                        about.IconButtons.crashLogButton(0, composer, appColors, (functions.Function0) this.callback);
                        layout.Spacers.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion, gap));
                        about.IconButtons.exportButton(appColors, composer, 0);
                        // The trailing 18-unit spacer gives the section extra space at its end
                        // beyond the 14-unit gaps between rows.
                        layout.Spacers.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion, 18));
                    }
                    return base.Unit.INSTANCE;
                }
            default:
                {
                    // Pager navigation bar with "back" and "continue" buttons
                    app.animation.VisibilityScope visibilityScope = (app.animation.VisibilityScope) obj;
                    runtime.UiComposer composer = (runtime.UiComposer) obj2;
                    ((Number) obj3).intValue();
                    // Throws if the animated-visibility receiver is null; the changed flags are
                    // read but not used for skipping here.
                    jvm.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    ui.EmptyModifier modifierCompanion = ui.EmptyModifier.INSTANCE;
                    ui.UiModifier fillWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifierCompanion,
                            1.0F);
                    layout.FlexArrangement spaceBetween = layout.Arrangements.SPACE_BETWEEN;
                    ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
                    // Space-between arrangement pushes the back label to the start and the
                    // continue button to the end of the full-width row.
                    layout.RowPolicy rowPolicy = layout.RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    runtime.LocalMap locals = composer.getCompositionLocalMap();
                    ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, fillWidth);
                    node.NodeDefaults.INSTANCE.getClass();
                    node.NodeFactory nodeFactory = node.NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
                    runtime.NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    node.NodeSetter setLocals = node.NodeOps.SET_LOCALS;
                    runtime.NodeUpdater.set(composer, setLocals, locals);
                    node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        helpers.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
                    runtime.NodeUpdater.set(composer, setModifier, materialized);
                    // The page is read once per composition; changing page recomposes this bar,
                    // which recolors the back label.
                    app.sensor.ScrollProvider pagerState = (app.sensor.ScrollProvider) this.state;
                    int currentPage = pagerState.currentPage();
                    theme.AppColors appColors = this.colors;
                    // The back label is dimmed on the first page
                    long backColor = currentPage == 0 ? graphics.ColorAlpha.withAlpha(appColors.subText, 0.35F)
                            : appColors.text;
                    // Both button labels share this 13 sp size and semi-bold weight; the continue
                    // label later uses 15 sp with the same weight.
                    long buttonTextSize = drawing.DrawSupport.sp(13);
                    fonts.TextWeight buttonWeight = fonts.TextWeight.SEMI_BOLD;
                    composer.startGroup(491242874);
                    runtime.LocalKey effectsLocal = theme.Themes.LocalEffects;
                    ui.UiModifier backModifier = effects.GlassModifiers.glassEffect(((theme.ThemeEffects) composer.consume(effectsLocal)).glass,
                            0.42F, composer, false, modifierCompanion);
                    composer.startGroup(-441834205);
                    // Each button keeps its own remembered interaction source, made only when its
                    // slot is EMPTY, so their press states stay separate.
                    Object rememberedBackSource = composer.rememberedValue();
                    runtime.EmptyMarker empty = runtime.EmptyHolder.EMPTY;
                    interaction.InteractionSource backSource = (interaction.InteractionSource) (rememberedBackSource == empty
                            ? helpers.ComposeHelpers.newInteractionSource(composer) : rememberedBackSource);
                    composer.endBlock(false);
                    composer.startGroup(-441829803);
                    // The back action is rebuilt when the pager or the scope instance changes;
                    // both checks run because of the non-short-circuit |.
                    boolean pagerChanged = composer.changed(pagerState);
                    coroutines.TaskScope scope = (coroutines.TaskScope) this.callback;
                    boolean backChanged = pagerChanged | composer.changedInstance(scope);
                    Object rememberedBack = composer.rememberedValue();
                    if (backChanged || rememberedBack == empty) {
                        // This constructor form with the leading 4 builds the back action from the
                        // pager and scope; the continue action below uses a different constructor.
                        rememberedBack = new app.sensor.SnapEffectLambda(4, pagerState, scope);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    functions.Function0 onBack = (functions.Function0) rememberedBack;
                    composer.endBlock(false);
                    // The clickable sits on the glass-effect modifier and then padding of 14 by 10
                    // is added, so the padded label is the tap target.
                    ui.UiModifier backClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(backModifier, backSource,
                            false, onBack, 28);
                    float horizontalPadding = 14;
                    material.Texts.Text("上一步",
                            androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(backClickable, horizontalPadding, 10),
                            backColor, buttonTextSize, null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199686, 0, 131024);
                    // Fixed 52 by 150 size for the continue button, before its accent-filled glass
                    // background is applied.
                    ui.UiModifier nextSize = androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifierCompanion,
                            52), 150);
                    composer.startGroup(491242874);
                    ui.UiModifier nextBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(effects.GlassModifiers.glassBackground(((theme.ThemeEffects) composer.consume(effectsLocal)).glass,
                            0.42F, composer, false, nextSize), appColors.accent, graphics.Shapes.RECTANGLE);
                    composer.startGroup(-441804733);
                    Object rememberedNextSource = composer.rememberedValue();
                    interaction.InteractionSource nextSource = (interaction.InteractionSource) (rememberedNextSource == empty
                            ? helpers.ComposeHelpers.newInteractionSource(composer) : rememberedNextSource);
                    composer.endBlock(false);
                    composer.startGroup(-441800447);
                    // Same keys as the back action in the reverse order, each checked with the
                    // non-short-circuit | so both are recorded.
                    boolean nextChanged = composer.changedInstance(scope) | composer.changed(pagerState);
                    Object rememberedNext = composer.rememberedValue();
                    if (nextChanged || rememberedNext == empty) {
                        rememberedNext = new app.sensor.SnapEffectLambda(scope, pagerState);
                        composer.updateRememberedValue(rememberedNext);
                    }
                    functions.Function0 onNext = (functions.Function0) rememberedNext;
                    composer.endBlock(false);
                    // The rounded shape is applied over the clickable background, so the shape is
                    // added after the tap handling.
                    ui.UiModifier nextButton = shapes.ShapeModifiers.withShape(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(nextBackground,
                            nextSource, false, onNext, 28), ButtonShapes.ROUNDED);
                    // A centered row inside the button lays out the label, a 6-unit spacer and the
                    // drawn icon side by side.
                    layout.RowPolicy nextRowPolicy = layout.RowPolicies.rowPolicy(layout.Arrangements.CENTER,
                            centerVertically, composer, 54);
                    int nextKeyHash = composer.compoundKeyHash;
                    runtime.LocalMap nextLocals = composer.getCompositionLocalMap();
                    ui.UiModifier nextMaterialized = ui.ModifierMaterializer.materialize(composer, nextButton);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.NodeUpdater.set(composer, setMeasurePolicy, nextRowPolicy);
                    runtime.NodeUpdater.set(composer, setLocals, nextLocals);
                    if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(nextKeyHash))) {
                        helpers.ComposeHelpers.applyKeyHash(nextKeyHash, composer, nextKeyHash, setKeyHash);
                    }
                    runtime.NodeUpdater.set(composer, setModifier, nextMaterialized);
                    // The label color comes from the accent via onColor, so it stays set against
                    // the button's own fill.
                    material.Texts.Text("继续", null, theme.Themes.onColor(appColors.accent),
                            drawing.DrawSupport.sp(15), null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199686, 0, 131026);
                    layout.Spacers.spacer(composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifierCompanion, 6));
                    ui.UiModifier iconSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifierCompanion,
                            horizontalPadding);
                    // The draw lambda is rebuilt only when the colors object changes, so the
                    // 14-unit canvas keeps one stable draw function.
                    composer.startGroup(1319640224);
                    boolean colorsChanged = composer.changed(appColors);
                    Object rememberedDraw = composer.rememberedValue();
                    if (colorsChanged || rememberedDraw == empty) {
                        rememberedDraw = new DrawLambda(appColors, 17);
                        composer.updateRememberedValue(rememberedDraw);
                    }
                    functions.Function1 onDraw = (functions.Function1) rememberedDraw;
                    composer.endBlock(false);
                    drawing.DrawSupport.canvas(iconSize, onDraw, composer, 6);
                    // The first endBlock closes the inner button row and the second closes the
                    // full-width bar row.
                    composer.endBlock(true);
                    composer.endBlock(true);
                    return base.Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the first constructor, with state first and an untyped callback; lambdaId
     * again fixes which body invoke draws.
     */
    public MusicHomeSections(Object state, theme.AppColors colors, Object callback, int lambdaId) {
        super(3);
        this.lambdaId = lambdaId;
        this.state = state;
        this.colors = colors;
        this.callback = callback;
    }
}
