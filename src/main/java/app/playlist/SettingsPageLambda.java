/*
 * Draws one of several settings sections, or the footer of a comment list, as a three-argument
 * composable body chosen by switchId. Each instance captures a PlayerUiState snapshot, a text
 * color, theme colors and a callbacks object. invoke reads the composer from its second argument
 * and, in the branches that can skip, the change mask from its third. Sections open column, row
 * and box layout nodes directly and close composer groups in matched pairs. Each click or change
 * callback is remembered, so a new one is built only when the view model or settings object it
 * captures changes. The settings object is only read here; changes go out through the remembered
 * callbacks.
 */
package app.playlist;

/**
 * Composable content of the settings sections; {@code switchId} selects which section is drawn.
 */
public final class SettingsPageLambda extends ChangeCheck.LambdaBase implements ComposeFunctions.BoolCallback {
    /**
     * Selects the branch of invoke. Values 0 to 4 draw a section inline and 5 delegates to
     * composeSection. Any other value, such as the 6 set by the load-more constructor, falls to
     * the default branch that draws the comment-list footer.
     */
    public final int switchId;
    /**
     * Snapshot read by every branch: its booleans set switch and chip states, its numbers choose
     * selected chips and hint texts, and its loading flags choose the footer content. It is also a
     * change key for callbacks that capture it, so a new snapshot object rebuilds those callbacks
     * on the next pass.
     */
    public final StyleHolder.PlayerUiState settings;
    /**
     * Packed color used for section titles and the font-size label, and in the footer for both the
     * progress indicator and the load-more link text.
     */
    public final long color;
    /**
     * subText colors every hint line and the end-of-list text. primary and surface are passed to
     * the sliders. The whole object goes to each switch, chip and picker.
     */
    public final ComposeLocals.ThemeColors theme;
    /**
     * Typed as Object because its real type depends on the branch: branches 0 to 5 cast it to
     * PlayerViewModel and the default branch casts it to ComposeFunctions.Action. An instance
     * whose switchId does not match the stored kind throws ClassCastException when invoked.
     */
    public final Object callbacks;

    /**
     * General constructor for the view-model sections: the caller picks switchId, so one class can
     * serve branches 0 to 5 and callbacks holds the view model.
     */
    public SettingsPageLambda(long color, StyleHolder.PlayerUiState settings, ComposeLocals.ThemeColors theme,
            StyleHolder.PlayerViewModel viewModel, int switchId) {
        // The 3 passed to the base is the same count as the parameters p1, p2 and p3 that invoke
        // receives.
        super(3);
        this.switchId = switchId;
        this.color = color;
        this.settings = settings;
        this.theme = theme;
        this.callbacks = viewModel;
    }

    /**
     * Body of branch 5. It draws a top-bar sort switch, then a title above a lazy list whose items
     * come from Lists.SourceListContent, then trailing space. p1 is not read, p2 must be the
     * composer and p3 a Number holding the change mask. Returns Unit on both the drawn and the
     * skipped path.
     */
    private final Object composeSection(Object p1, Object p2, Object p3) {
        ComposerHolder.Composer $composer = (ComposerHolder.Composer) p2;
        int $changed = ((Number) p3).intValue();
        // The body is skipped only when the mask's 0x01 bit is clear, its 0x10 bit is set, and the
        // composer reports that it may skip. For example, a mask of 16 on a skipping pass jumps to
        // the group end and keeps the earlier output. A mask of 17 gives 17 after masking and
        // redraws, and 0 gives 0 and also redraws.
        if (($changed & 0x11) == 16 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            StyleHolder.PlayerUiState settings = this.settings;
            boolean showSort = settings.showSortInTopBar;
            // The fixed group key wraps the remember step so the remembered task keeps its own
            // slot position across passes; endGroup(false) closes it once the task is read.
            $composer.startGroup(-1893451558);
            StyleHolder.PlayerViewModel viewModel = (StyleHolder.PlayerViewModel) this.callbacks;
            // Bitwise | instead of || makes both changed() calls run every pass, so the same slots
            // are checked each time. A new view model or a new settings object, either one alone,
            // forces a new task.
            boolean changed = $composer.changed(viewModel) | $composer.changed(settings);
            Object value = $composer.rememberedValue();
            ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.EMPTY;
            // The EMPTY marker means nothing is stored yet, as on first composition, so a task is
            // created then even when neither input reports a change.
            if (changed || value == emptySlot) {
                // The task captures the view model, this settings snapshot and the number 29.
                // Because it holds the snapshot, settings must stay part of the change check
                // above, or the task would keep acting on stale values.
                value = new PlayerSettingsTask(viewModel, settings, 29);
                $composer.updateRememberedValue(value);
            }
            // The remembered value is read back as a no-argument action; the switch runs it when
            // toggled.
            ComposeFunctions.Action onToggleSort = (ComposeFunctions.Action) value;
            $composer.endGroup(false);
            // The switch shows showSortInTopBar from the captured snapshot. A toggle therefore
            // appears only when a new settings object arrives and this lambda is rebuilt or
            // recomposed with it.
            SettingsUi.Closeables.settingSwitch("\u4e0a\u680f\u663e\u793a\u6392\u5e8f", showSort, this.theme,
                    "\u5173\u95ed\u540e\u4e0a\u680f\u4e0d\u518d\u5c55\u5f00\u6392\u5e8f\u9009\u9879\uff0c\u754c\u9762\u66f4\u7b80\u6d01",
                    onToggleSort, $composer, 3078, 0);
            Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
            // Spacers here are built by A3XLSYs_2.A5xzq9 from the empty modifier companion and a
            // number: 14 before the list title, 10 after it, and 18 at the end of the section.
            Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 14));
            // Title text uses sp(13) with the EMPHASIS weight; the same pair is used for the
            // titles of the other sections.
            long titleSize = Units.UiShortcuts.sp(13);
            Font.FontWeights titleWeight = Font.FontWeights.EMPHASIS;
            Material.Textable.text("\u6b4c\u5355\u6765\u6e90", null, this.color, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
            Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 10));
            // The list's modifier is built by AAG2noqd from the companion with 0.0F, 200 and 1.
            Arrangements.Modifier listModifier = androidx.compose.foundation.layout.A3XLSYs_2.AAG2noqd(modifier, 0.0F,
                    200, 1);
            // List items are spaced by 4, a smaller gap than the 8 between chips in the other
            // sections.
            Layout.SpacedArrangement listArrangement = Layout.Spacing.spacedBy(4);
            $composer.startGroup(-1893435681);
            boolean settingsChanged = $composer.changed(settings);
            ComposeLocals.ThemeColors theme = this.theme;
            // The list content depends on settings, theme and view model, so any one changing
            // rebuilds it. theme is checked with changedInstance, which compares by identity,
            // while the others use changed.
            boolean contentChanged = settingsChanged | $composer.changedInstance(theme) | $composer.changed(viewModel);
            Object content = $composer.rememberedValue();
            if (contentChanged || content == emptySlot) {
                // The content function captures all three inputs plus 23. It is what fills the
                // lazy column's items, so a stale copy would render an old source list.
                content = new Lists.SourceListContent(settings, theme, viewModel, 23);
                $composer.updateRememberedValue(content);
            }
            // Read back as a one-argument function, the form lazyColumn takes for its item
            // content.
            ComposeFunctions.Function1 listContent = (ComposeFunctions.Function1) content;
            $composer.endGroup(false);
            Units.UiShortcuts.lazyColumn(listModifier, null, null, false, listArrangement, null, null, false,
                    listContent, $composer, 24582, 238);
            // The 18 closing gap matches the end spacing of branch 4.
            Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 18));
        }
        // Reached on both paths, after drawing or after skipToGroupEnd.
        return ApiResult.Unit.INSTANCE;
    }

    /**
     * Dispatches on switchId. p2 is cast to the composer in every branch and p3 to a Number mask
     * only where a skip check exists. p1 is never read, including in branch 5. Branches 0, 1 and 2
     * have no skip check and redraw on every call; 3, 4, 5 and the default can skip.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The switch order does not matter to the output; each case is self-contained and opens
        // and closes all of its own nodes before returning.
        switch (this.switchId) {
            // Direction section: a title, a hint that depends on wallHorizontal, and two chips in
            // a row that set the direction through the view model.
            case 0: {
                ComposerHolder.Composer $composer = (ComposerHolder.Composer) p2;
                Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
                // column node holding the whole section
                Layout.ColumnPolicy columnPolicy = Layout.ColumnLayout.columnMeasurePolicy(Layout.Spacing.TOP,
                        Arrangements.Alignments.START, $composer, 0);
                // Key hash, composition locals and the remembered modifier are taken before the
                // node starts, so the values written into the node reflect this position in the
                // composition.
                int compoundKeyHash = $composer.compoundKeyHash;
                ComposerHolder.ComposeCompositionLocals compositionLocalMap = $composer.compositionLocals();
                Arrangements.Modifier remembered = Arrangements.ComposeModifierFactory.rememberModifier($composer,
                        modifier);
                UiNode.NodeFactory nodeFactory = UiNode.NodeSetters.CONSTRUCTOR;
                // On first insertion a new node is built from CONSTRUCTOR; on later passes the
                // existing node at this slot is reused. Each reusable node started here is closed
                // by a matching endGroup(true) before the branch returns.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                // Properties of the node are written in a fixed order: measure policy, composition
                // locals, key hash when needed, then modifier. The row node below reuses the same
                // setters with its own values.
                UiNode.NodeSetter setMeasurePolicy = UiNode.NodeSetters.SET_MEASURE_POLICY;
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setMeasurePolicy, columnPolicy);
                UiNode.NodeSetter setLocals = UiNode.NodeSetters.SET_LOCALS;
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setLocals, compositionLocalMap);
                UiNode.NodeSetter setKeyHash = UiNode.NodeSetters.SET_KEY_HASH;
                // The key hash is written when the node is new or when the stored value no longer
                // equals the current hash. An unchanged hash on a reused node skips the write.
                if ($composer.inserting
                        || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash)) {
                    ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                }
                UiNode.NodeSetter setModifier = UiNode.NodeSetters.SET_MODIFIER;
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setModifier, remembered);
                // spacerThenSp gets the companion, 12 and 13, and the returned size is used for
                // the title text.
                long titleSize = Shortcuts.SectionHelpers.spacerThenSp(modifier, 12, $composer, 13);
                Font.FontWeights titleWeight = Font.FontWeights.EMPHASIS;
                Material.Textable.text("\u5531\u7247\u5899\u65b9\u5411", null, this.color, titleSize, null,
                        titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0,
                        131026);
                Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 4));
                StyleHolder.PlayerUiState settings = this.settings;
                // The hint follows the current flag: true picks the first string and false the
                // second. Both are drawn with subText at sp(11).
                String hint = settings.wallHorizontal
                        ? "\u6a2a\u5411\uff1a\u5bbd\u753b\u5e03\uff0c\u5de6\u53f3\u62d6\u52a8\u63a2\u7d22\uff0c\u957f\u6761\u5361\u4e5f\u6a2a\u8fc7\u6765"
                        : "\u7eb5\u5411\uff1a\u7ad6\u5411\u753b\u5e03\uff0c\u4e0a\u4e0b\u62d6\u52a8\u63a2\u7d22\uff08\u9ed8\u8ba4\uff09";
                ComposeLocals.ThemeColors theme = this.theme;
                // Hint lines pass no font weight, unlike titles, which pass EMPHASIS.
                Material.Textable.text(hint, null, theme.subText, Units.UiShortcuts.sp(11), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                // The same 8 sets the spacer above the row and the spacing between the chips
                // inside it.
                float gap = 8;
                Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));
                // row node with the two direction chips
                Layout.RowPolicy rowPolicy = Layout.RowLayout.rowMeasurePolicy(Layout.Spacing.spacedBy(gap),
                        Arrangements.Alignments.CENTER_VERTICALLY, $composer, 6);
                // The row node repeats the column's setup, including its own key hash check, with
                // the row measure policy in place of the column one.
                int compoundKeyHash2 = $composer.compoundKeyHash;
                ComposerHolder.ComposeCompositionLocals compositionLocalMap2 = $composer.compositionLocals();
                Arrangements.Modifier remembered2 = Arrangements.ComposeModifierFactory.rememberModifier($composer,
                        modifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setMeasurePolicy, rowPolicy);
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setLocals, compositionLocalMap2);
                if ($composer.inserting
                        || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash2)) {
                    ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash2, $composer, compoundKeyHash2, setKeyHash);
                }
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setModifier, remembered2);
                // Both chips are views of one boolean: the first is selected when wallHorizontal
                // is false and the second when it is true, so exactly one of them is highlighted.
                boolean vertical = !settings.wallHorizontal;
                Arrangements.Modifier verticalModifier = Layout.Weights.fillWeight(1.0F);
                $composer.startGroup(-1320566419);
                StyleHolder.PlayerViewModel viewModel = (StyleHolder.PlayerViewModel) this.callbacks;
                // Chip actions depend only on the view model, not on settings, so a new snapshot
                // keeps the same runnable. The numbers 13 and 14 keep the two chip actions apart.
                boolean changed = $composer.changed(viewModel);
                Object value = $composer.rememberedValue();
                ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.EMPTY;
                if (changed || value == emptySlot) {
                    // Runnable 13 is the first chip's action; the second chip uses 14 below.
                    value = new ModelActionRunnable(viewModel, 13);
                    $composer.updateRememberedValue(value);
                }
                ComposeFunctions.Action onVertical = (ComposeFunctions.Action) value;
                $composer.endGroup(false);
                // The trailing 6 is passed unchanged to every chip call in this class.
                SettingsUi.Closeables.choiceChip("\u7eb5\u5411", vertical, theme, verticalModifier, onVertical,
                        $composer, 6);
                Arrangements.Modifier horizontalModifier = Layout.Weights.fillWeight(1.0F);
                $composer.startGroup(-1320561236);
                boolean changed2 = $composer.changed(viewModel);
                Object value2 = $composer.rememberedValue();
                if (changed2 || value2 == emptySlot) {
                    // Built only on first composition or when the view model changes, like the
                    // first chip's runnable.
                    value2 = new ModelActionRunnable(viewModel, 14);
                    $composer.updateRememberedValue(value2);
                }
                ComposeFunctions.Action onHorizontal = (ComposeFunctions.Action) value2;
                $composer.endGroup(false);
                SettingsUi.Closeables.choiceChip("\u6a2a\u5411", settings.wallHorizontal, theme, horizontalModifier,
                        onHorizontal, $composer, 6);
                // Two endGroup(true) calls close the row node and then the outer column node, in
                // the reverse of the order they were opened.
                $composer.endGroup(true);
                $composer.endGroup(true);
                return ApiResult.Unit.INSTANCE;
            }
            // Row-style section: three chips for rowSize 0, 1 and 2, then six switches with gaps
            // between them. The switches cover cover images, artists, owning playlist, persistent
            // search, persistent mini player and the liked badge.
            case 1: {
                ComposerHolder.Composer $composer = (ComposerHolder.Composer) p2;
                Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
                // Same node setup as branch 0, but the title uses sp(13) directly instead of
                // spacerThenSp, so no spacer sits above it.
                Layout.ColumnPolicy columnPolicy = Layout.ColumnLayout.columnMeasurePolicy(Layout.Spacing.TOP,
                        Arrangements.Alignments.START, $composer, 0);
                int compoundKeyHash = $composer.compoundKeyHash;
                ComposerHolder.ComposeCompositionLocals compositionLocalMap = $composer.compositionLocals();
                Arrangements.Modifier remembered = Arrangements.ComposeModifierFactory.rememberModifier($composer,
                        modifier);
                UiNode.NodeFactory nodeFactory = UiNode.NodeSetters.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                UiNode.NodeSetter setMeasurePolicy = UiNode.NodeSetters.SET_MEASURE_POLICY;
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setMeasurePolicy, columnPolicy);
                UiNode.NodeSetter setLocals = UiNode.NodeSetters.SET_LOCALS;
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setLocals, compositionLocalMap);
                UiNode.NodeSetter setKeyHash = UiNode.NodeSetters.SET_KEY_HASH;
                if ($composer.inserting
                        || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash)) {
                    ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                }
                UiNode.NodeSetter setModifier = UiNode.NodeSetters.SET_MODIFIER;
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setModifier, remembered);
                // Title size and weight match the other section titles.
                long titleSize = Units.UiShortcuts.sp(13);
                Font.FontWeights titleWeight = Font.FontWeights.EMPHASIS;
                Material.Textable.text("\u5217\u8868\u884c\u6837\u5f0f", null, this.color, titleSize, null,
                        titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0,
                        131026);
                float gap = 8;
                Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));
                // row node with the three row-size chips
                Layout.RowPolicy rowPolicy = Layout.RowLayout.rowMeasurePolicy(Layout.Spacing.spacedBy(gap),
                        Arrangements.Alignments.CENTER_VERTICALLY, $composer, 6);
                int compoundKeyHash2 = $composer.compoundKeyHash;
                ComposerHolder.ComposeCompositionLocals compositionLocalMap2 = $composer.compositionLocals();
                Arrangements.Modifier remembered2 = Arrangements.ComposeModifierFactory.rememberModifier($composer,
                        modifier);
                // Second node, the chip row; it is closed alone before the switches so the
                // switches stack in the column below the row.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setMeasurePolicy, rowPolicy);
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setLocals, compositionLocalMap2);
                if ($composer.inserting
                        || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash2)) {
                    ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash2, $composer, compoundKeyHash2, setKeyHash);
                }
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, setModifier, remembered2);
                StyleHolder.PlayerUiState settings = this.settings;
                // rowSize is compared against 0, 1 and 2 for the three chips. Any other value
                // selects none; for example, 3 leaves all three unhighlighted.
                boolean compact = settings.rowSize == 0;
                Arrangements.Modifier compactModifier = Layout.Weights.fillWeight(1.0F);
                $composer.startGroup(-1320537854);
                StyleHolder.PlayerViewModel viewModel = (StyleHolder.PlayerViewModel) this.callbacks;
                boolean changed = $composer.changed(viewModel);
                Object value = $composer.rememberedValue();
                ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.EMPTY;
                if (changed || value == emptySlot) {
                    // Runnables 15, 16 and 17 serve the three chips and are keyed only on the view
                    // model.
                    value = new ModelActionRunnable(viewModel, 15);
                    $composer.updateRememberedValue(value);
                }
                ComposeFunctions.Action onCompact = (ComposeFunctions.Action) value;
                $composer.endGroup(false);
                ComposeLocals.ThemeColors theme = this.theme;
                // The theme is read from the field once and shared by every chip and switch that
                // follows.
                SettingsUi.Closeables.choiceChip("\u7d27\u51d1", compact, theme, compactModifier, onCompact,
                        $composer, 6);
                int rowSize = settings.rowSize;
                // rowSize is read once more into a local and used for the second and third
                // comparisons.
                boolean standard = rowSize == 1;
                Arrangements.Modifier standardModifier = Layout.Weights.fillWeight(1.0F);
                $composer.startGroup(-1320533086);
                boolean changed2 = $composer.changed(viewModel);
                Object value2 = $composer.rememberedValue();
                if (changed2 || value2 == emptySlot) {
                    value2 = new ModelActionRunnable(viewModel, 16);
                    $composer.updateRememberedValue(value2);
                }
                ComposeFunctions.Action onStandard = (ComposeFunctions.Action) value2;
                $composer.endGroup(false);
                SettingsUi.Closeables.choiceChip("\u6807\u51c6", standard, theme, standardModifier, onStandard,
                        $composer, 6);
                boolean loose = rowSize == 2;
                Arrangements.Modifier looseModifier = Layout.Weights.fillWeight(1.0F);
                $composer.startGroup(-1320528318);
                boolean changed3 = $composer.changed(viewModel);
                Object value3 = $composer.rememberedValue();
                if (changed3 || value3 == emptySlot) {
                    value3 = new ModelActionRunnable(viewModel, 17);
                    $composer.updateRememberedValue(value3);
                }
                ComposeFunctions.Action onLoose = (ComposeFunctions.Action) value3;
                $composer.endGroup(false);
                SettingsUi.Closeables.choiceChip("\u5bbd\u677e", loose, theme, looseModifier, onLoose, $composer, 6);
                // Closes only the row node; the column node stays open for the switches below.
                $composer.endGroup(true);
                // sectionGap receives the companion, a gap size, the composer twice and a group
                // key. The endGroup(false) after each remembered task closes the group tied to
                // that key, so each sectionGap call here is paired with one such endGroup.
                Shortcuts.SectionHelpers.sectionGap(modifier, 14, $composer, $composer, 352793914);
                // Every switch task is keyed on both the view model and settings because it
                // captures the snapshot. The numbers 8 to 13 tell the six tasks apart.
                boolean changed4 = $composer.changed(viewModel) | $composer.changed(settings);
                Object value4 = $composer.rememberedValue();
                if (changed4 || value4 == emptySlot) {
                    // Task 8 serves the cover switch; the following switches use 9, 10, 11, 12 and
                    // 13 in order.
                    value4 = new PlayerSettingsTask(viewModel, settings, 8);
                    $composer.updateRememberedValue(value4);
                }
                ComposeFunctions.Action onRowCover = (ComposeFunctions.Action) value4;
                $composer.endGroup(false);
                // The only switch in this section with no description text; it passes null and the
                // flags 6 and 8, where the others pass a description with 3078 and 0.
                SettingsUi.Closeables.settingSwitch("\u6b4c\u5355\u884c\u663e\u793a\u5c01\u9762", settings.showRowCover,
                        theme, null, onRowCover, $composer, 6, 8);
                // The first gap after the chip row is 14; each later switch is separated by this
                // 10.
                float sectionGap = 10;
                // Each gap call has its own key, so the group around each switch's task stays
                // distinct even though the steps repeat.
                Shortcuts.SectionHelpers.sectionGap(modifier, sectionGap, $composer, $composer, 352800892);
                boolean changed5 = $composer.changed(viewModel) | $composer.changed(settings);
                Object value5 = $composer.rememberedValue();
                if (changed5 || value5 == emptySlot) {
                    value5 = new PlayerSettingsTask(viewModel, settings, 9);
                    $composer.updateRememberedValue(value5);
                }
                ComposeFunctions.Action onRowArtist = (ComposeFunctions.Action) value5;
                $composer.endGroup(false);
                SettingsUi.Closeables.settingSwitch("\u6b4c\u5355\u884c\u663e\u793a\u6b4c\u624b",
                        settings.showRowArtist, theme,
                        "\u5173\u95ed\u540e\u6b4c\u5355\u884c\u53ea\u663e\u793a\u6b4c\u540d", onRowArtist, $composer,
                        3078, 0);
                Shortcuts.SectionHelpers.sectionGap(modifier, sectionGap, $composer, $composer, 352808224);
                boolean changed6 = $composer.changed(viewModel) | $composer.changed(settings);
                Object value6 = $composer.rememberedValue();
                if (changed6 || value6 == emptySlot) {
                    value6 = new PlayerSettingsTask(viewModel, settings, 10);
                    $composer.updateRememberedValue(value6);
                }
                ComposeFunctions.Action onOwnerVisible = (ComposeFunctions.Action) value6;
                $composer.endGroup(false);
                SettingsUi.Closeables.settingSwitch("\u6b4c\u5355\u884c\u663e\u793a\u6240\u5c5e\u6b4c\u5355",
                        settings.playlistOwnerVisible, theme,
                        "\u5173\u95ed\u540e\u4e0d\u518d\u663e\u793a\u6b4c\u66f2\u6240\u5728\u7684\u6536\u85cf\u6b4c\u5355",
                        onOwnerVisible, $composer, 3078, 0);
                Shortcuts.SectionHelpers.sectionGap(modifier, sectionGap, $composer, $composer, 352815874);
                boolean changed7 = $composer.changed(viewModel) | $composer.changed(settings);
                Object value7 = $composer.rememberedValue();
                if (changed7 || value7 == emptySlot) {
                    value7 = new PlayerSettingsTask(viewModel, settings, 11);
                    $composer.updateRememberedValue(value7);
                }
                ComposeFunctions.Action onSearchPersistent = (ComposeFunctions.Action) value7;
                $composer.endGroup(false);
                SettingsUi.Closeables.settingSwitch("\u641c\u7d22\u6846\u5e38\u9a7b", settings.searchPersistent, theme,
                        "\u5173\u95ed\u540e\u4e0a\u680f\u6536\u8d77\u641c\u7d22\u6846\uff0c\u70b9\u6807\u9898\u5c55\u5f00\uff0c\u95f2\u7f6e\u51e0\u79d2\u81ea\u52a8\u6536\u8d77",
                        onSearchPersistent, $composer, 3078, 0);
                Shortcuts.SectionHelpers.sectionGap(modifier, sectionGap, $composer, $composer, 352823716);
                boolean changed8 = $composer.changed(viewModel) | $composer.changed(settings);
                Object value8 = $composer.rememberedValue();
                if (changed8 || value8 == emptySlot) {
                    value8 = new PlayerSettingsTask(viewModel, settings, 12);
                    $composer.updateRememberedValue(value8);
                }
                ComposeFunctions.Action onMiniPlayerPersist = (ComposeFunctions.Action) value8;
                $composer.endGroup(false);
                SettingsUi.Closeables.settingSwitch("\u5c0f\u64ad\u653e\u5668\u5e38\u9a7b", settings.miniPlayerPersist,
                        theme,
                        "\u5f00\u542f\u540e\u5e95\u90e8\u5c0f\u64ad\u653e\u5668\u59cb\u7ec8\u663e\u793a\uff0c\u5173\u95ed\u5219\u957f\u65f6\u95f4\u4e0d\u7528\u65f6\u81ea\u52a8\u53d8\u6de1",
                        onMiniPlayerPersist, $composer, 3078, 0);
                Shortcuts.SectionHelpers.sectionGap(modifier, sectionGap, $composer, $composer, 352831198);
                boolean changed9 = $composer.changed(viewModel) | $composer.changed(settings);
                Object value9 = $composer.rememberedValue();
                if (changed9 || value9 == emptySlot) {
                    value9 = new PlayerSettingsTask(viewModel, settings, 13);
                    $composer.updateRememberedValue(value9);
                }
                ComposeFunctions.Action onLikedBadge = (ComposeFunctions.Action) value9;
                $composer.endGroup(false);
                SettingsUi.Closeables.settingSwitch("\u6b4c\u5355\u884c\u663e\u793a\u70b9\u8d5e\u89d2\u6807",
                        settings.showLikedBadge, theme,
                        "\u5df2\u70b9\u8d5e\u7684\u6b4c\u66f2\u5728\u53f3\u4e0b\u89d2\u663e\u793a\u7231\u5fc3",
                        onLikedBadge, $composer, 3078, 0);
                // Closes the column node opened at the start of the branch.
                $composer.endGroup(true);
                return ApiResult.Unit.INSTANCE;
            }
            // Color section: a title, a hint line and a color picker fed by customPrimaryArgb and
            // customSecondaryArgb. The four-argument constructor always builds this branch.
            case 2: {
                ComposerHolder.Composer $composer = (ComposerHolder.Composer) p2;
                Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
                Layout.ColumnPolicy columnPolicy = Layout.ColumnLayout.columnMeasurePolicy(Layout.Spacing.TOP,
                        Arrangements.Alignments.START, $composer, 0);
                int compoundKeyHash = $composer.compoundKeyHash;
                ComposerHolder.ComposeCompositionLocals compositionLocalMap = $composer.compositionLocals();
                Arrangements.Modifier remembered = Arrangements.ComposeModifierFactory.rememberModifier($composer,
                        modifier);
                UiNode.NodeFactory nodeFactory = UiNode.NodeSetters.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, UiNode.NodeSetters.SET_MEASURE_POLICY,
                        columnPolicy);
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, UiNode.NodeSetters.SET_LOCALS,
                        compositionLocalMap);
                UiNode.NodeSetter setKeyHash = UiNode.NodeSetters.SET_KEY_HASH;
                if ($composer.inserting
                        || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash)) {
                    ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                }
                ComposerHolder.ComposeSlotWriter.writeSlot($composer, UiNode.NodeSetters.SET_MODIFIER, remembered);
                // spacerThenSp is given 14 here rather than the 12 used in branch 0.
                long titleSize = Shortcuts.SectionHelpers.spacerThenSp(modifier, 14, $composer, 13);
                Font.FontWeights titleWeight = Font.FontWeights.EMPHASIS;
                Material.Textable.text("\u81ea\u5b9a\u4e49\u914d\u8272", null, this.color, titleSize, null,
                        titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0,
                        131026);
                Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 4));
                ComposeLocals.ThemeColors theme = this.theme;
                // The hint uses subText at sp(11) with flags 3078, unlike the 3072 passed for the
                // direction hint.
                Material.Textable.text(
                        "\u62d6\u52a8\u6ed1\u5757\u8c03\u914d\u4e3b\u8272\u4e0e\u6b21\u8272\uff0c\u7acb\u5373\u751f\u6548",
                        null, theme.subText, Units.UiShortcuts.sp(11), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, $composer, 3078, 0, 131058);
                Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 10));
                StyleHolder.PlayerUiState settings = this.settings;
                // Both colors are read from the same snapshot, so the picker starts from one
                // consistent pair.
                long primaryArgb = settings.customPrimaryArgb;
                $composer.startGroup(352437314);
                StyleHolder.PlayerViewModel viewModel = (StyleHolder.PlayerViewModel) this.callbacks;
                boolean changed = $composer.changed(viewModel);
                Object value = $composer.rememberedValue();
                if (changed || value == ComposerHolder.EmptyMarkerFactory.EMPTY) {
                    // A bound method reference to PlayerViewModel.setCustomColors. Its JVM
                    // descriptor (JJ)V means two long arguments and no result. It is rebuilt only
                    // when the view model changes, because it captures no settings.
                    value = new Reflect.MethodReferenceLambda(2, viewModel, StyleHolder.PlayerViewModel.class,
                            "setCustomColors", "setCustomColors(JJ)V", 0, 1);
                    $composer.updateRememberedValue(value);
                }
                ChangeCheck.ReferenceFunction setCustomColors = (ChangeCheck.ReferenceFunction) value;
                $composer.endGroup(false);
                // Cast to a two-argument function so the picker can report both colors in one
                // call.
                ComposeFunctions.Function2 onColors = (ComposeFunctions.Function2) setCustomColors;
                // The picker receives the current colors and the function; the new colors reach
                // this lambda only through a later settings snapshot.
                SettingsUi.Closeables.colorPicker(primaryArgb, settings.customSecondaryArgb, theme, onColors,
                        $composer, 0);
                // This branch opens a single node, so one endGroup(true) closes it.
                $composer.endGroup(true);
                return ApiResult.Unit.INSTANCE;
            }
            // Lyrics section: two switches, an alignment block with three chips, a font block with
            // a picker, then a size label and a slider. Unlike branches 0 to 2 it checks the mask
            // and may skip.
            case 3: {
                ComposerHolder.Composer $composer = (ComposerHolder.Composer) p2;
                int $changed = ((Number) p3).intValue();
                // Same skip test as composeSection: the masked bits must equal 16 and the composer
                // must allow skipping.
                if (($changed & 0x11) == 16 && $composer.skipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    StyleHolder.PlayerUiState settings = this.settings;
                    // Read before the group so the switch shows the snapshot's value while the
                    // task below is rebuilt or reused.
                    boolean coverLyric = settings.coverLyric;
                    $composer.startGroup(-1893773096);
                    StyleHolder.PlayerViewModel viewModel = (StyleHolder.PlayerViewModel) this.callbacks;
                    boolean changed = $composer.changed(viewModel) | $composer.changed(settings);
                    Object value = $composer.rememberedValue();
                    ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.EMPTY;
                    // Tasks 17 and 18 capture the snapshot, so they are keyed on both the view
                    // model and settings.
                    if (changed || value == emptySlot) {
                        value = new PlayerSettingsTask(viewModel, settings, 17);
                        $composer.updateRememberedValue(value);
                    }
                    ComposeFunctions.Action onCoverLyric = (ComposeFunctions.Action) value;
                    $composer.endGroup(false);
                    SettingsUi.Closeables.settingSwitch("\u5c01\u9762\u6b4c\u8bcd", coverLyric, this.theme,
                            "\u5c01\u9762\u5de6\u4e0b\u89d2\u5355\u884c\u6b4c\u8bcd\uff0c\u6362\u53e5\u65f6\u6a21\u7cca\u6e10\u9690\u6e10\u51fa",
                            onCoverLyric, $composer, 3078, 0);
                    Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
                    // The 14 gap separates the switches, the two blocks and the size controls.
                    float sectionGap = 14;
                    Layout.Spacers.spacer($composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
                    $composer.startGroup(-1893765156);
                    boolean changed2 = $composer.changed(viewModel) | $composer.changed(settings);
                    Object value2 = $composer.rememberedValue();
                    if (changed2 || value2 == emptySlot) {
                        value2 = new PlayerSettingsTask(viewModel, settings, 18);
                        $composer.updateRememberedValue(value2);
                    }
                    ComposeFunctions.Action onKaraoke = (ComposeFunctions.Action) value2;
                    $composer.endGroup(false);
                    SettingsUi.Closeables.settingSwitch("\u9010\u5b57\u6d41\u5149", settings.karaokeLyric, this.theme,
                            "\u5168\u5c4f\u6b4c\u8bcd\u5f53\u524d\u884c\u6309\u8fdb\u5ea6\u626b\u5149\u70b9\u4eae\uff08\u65e0\u8bcd\u7ea7\u65f6\u95f4\u65f6\u6309\u53e5\u957f\u4f30\u7b97\uff09",
                            onKaraoke, $composer, 3078, 0);
                    Layout.Spacers.spacer($composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
                    // Top arrangement and start alignment are kept in locals and reused by both
                    // column blocks below.
                    Layout.VerticalArrangement top = Layout.Spacing.TOP;
                    Arrangements.HorizontalAlignment start = Arrangements.Alignments.START;
                    // column for the lyric alignment block
                    Layout.ColumnPolicy columnPolicy = Layout.ColumnLayout.columnMeasurePolicy(top, start, $composer,
                            0);
                    int compoundKeyHash = $composer.compoundKeyHash;
                    ComposerHolder.ComposeCompositionLocals compositionLocalMap = $composer.compositionLocals();
                    Arrangements.Modifier remembered = Arrangements.ComposeModifierFactory.rememberModifier(
                            $composer, modifier);
                    // Node factory and setters fetched for the alignment column are reused for its
                    // row and for the font column.
                    UiNode.NodeFactory nodeFactory = UiNode.NodeSetters.CONSTRUCTOR;
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    UiNode.NodeSetter setMeasurePolicy = UiNode.NodeSetters.SET_MEASURE_POLICY;
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setMeasurePolicy, columnPolicy);
                    UiNode.NodeSetter setLocals = UiNode.NodeSetters.SET_LOCALS;
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setLocals, compositionLocalMap);
                    UiNode.NodeSetter setKeyHash = UiNode.NodeSetters.SET_KEY_HASH;
                    if ($composer.inserting
                            || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash)) {
                        ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                    }
                    UiNode.NodeSetter setModifier = UiNode.NodeSetters.SET_MODIFIER;
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setModifier, remembered);
                    long titleSize = Units.UiShortcuts.sp(13);
                    Font.FontWeights titleWeight = Font.FontWeights.EMPHASIS;
                    // titleWeight set here is reused by the font title and the size label.
                    Material.Textable.text("\u6b4c\u8bcd\u5bf9\u9f50", null, this.color, titleSize, null, titleWeight,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
                    float gap = 8;
                    Layout.Spacers.spacer($composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));
                    Layout.RowPolicy rowPolicy = Layout.RowLayout.rowMeasurePolicy(Layout.Spacing.spacedBy(gap),
                            Arrangements.Alignments.CENTER_VERTICALLY, $composer, 6);
                    int compoundKeyHash2 = $composer.compoundKeyHash;
                    ComposerHolder.ComposeCompositionLocals compositionLocalMap2 = $composer.compositionLocals();
                    Arrangements.Modifier remembered2 = Arrangements.ComposeModifierFactory.rememberModifier(
                            $composer, modifier);
                    // Row node inside the alignment column; its spacing is the same 8 used for the
                    // gap above it.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setMeasurePolicy, rowPolicy);
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setLocals, compositionLocalMap2);
                    if ($composer.inserting
                            || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash2)) {
                        ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash2, $composer, compoundKeyHash2, setKeyHash);
                    }
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setModifier, remembered2);
                    // lyricAlign 0, 1 and 2 map to the three chips; any other value selects none.
                    int lyricAlign = settings.lyricAlign;
                    boolean alignLeft = lyricAlign == 0;
                    Arrangements.Modifier leftModifier = Layout.Weights.fillWeight(1.0F);
                    $composer.startGroup(352920806);
                    boolean changed3 = $composer.changed(viewModel);
                    Object value3 = $composer.rememberedValue();
                    if (changed3 || value3 == emptySlot) {
                        // Chip runnables 19, 20 and 21 depend only on the view model.
                        value3 = new ModelActionRunnable(viewModel, 19);
                        $composer.updateRememberedValue(value3);
                    }
                    ComposeFunctions.Action onLeft = (ComposeFunctions.Action) value3;
                    $composer.endGroup(false);
                    ComposeLocals.ThemeColors theme = this.theme;
                    SettingsUi.Closeables.choiceChip("\u9760\u5de6", alignLeft, theme, leftModifier, onLeft,
                            $composer, 6);
                    boolean alignCenter = lyricAlign == 1;
                    Arrangements.Modifier centerModifier = Layout.Weights.fillWeight(1.0F);
                    $composer.startGroup(352925510);
                    boolean changed4 = $composer.changed(viewModel);
                    Object value4 = $composer.rememberedValue();
                    if (changed4 || value4 == emptySlot) {
                        value4 = new ModelActionRunnable(viewModel, 20);
                        $composer.updateRememberedValue(value4);
                    }
                    ComposeFunctions.Action onCenter = (ComposeFunctions.Action) value4;
                    $composer.endGroup(false);
                    SettingsUi.Closeables.choiceChip("\u5c45\u4e2d", alignCenter, theme, centerModifier, onCenter,
                            $composer, 6);
                    boolean alignRight = lyricAlign == 2;
                    Arrangements.Modifier rightModifier = Layout.Weights.fillWeight(1.0F);
                    $composer.startGroup(352930214);
                    boolean changed5 = $composer.changed(viewModel);
                    Object value5 = $composer.rememberedValue();
                    if (changed5 || value5 == emptySlot) {
                        value5 = new ModelActionRunnable(viewModel, 21);
                        $composer.updateRememberedValue(value5);
                    }
                    ComposeFunctions.Action onRight = (ComposeFunctions.Action) value5;
                    $composer.endGroup(false);
                    SettingsUi.Closeables.choiceChip("\u9760\u53f3", alignRight, theme, rightModifier, onRight,
                            $composer, 6);
                    // Closes the row, then the alignment column, before the spacer and the font
                    // column.
                    $composer.endGroup(true);
                    $composer.endGroup(true);
                    Layout.Spacers.spacer($composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
                    // column for the lyric font block
                    Layout.ColumnPolicy columnPolicy2 = Layout.ColumnLayout.columnMeasurePolicy(top, start,
                            $composer, 0);
                    // The font column gets its own key hash and locals even though it uses the
                    // same policy inputs as the alignment column.
                    int compoundKeyHash3 = $composer.compoundKeyHash;
                    ComposerHolder.ComposeCompositionLocals compositionLocalMap3 = $composer.compositionLocals();
                    Arrangements.Modifier remembered3 = Arrangements.ComposeModifierFactory.rememberModifier(
                            $composer, modifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setMeasurePolicy, columnPolicy2);
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setLocals, compositionLocalMap3);
                    if ($composer.inserting
                            || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash3)) {
                        ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash3, $composer, compoundKeyHash3, setKeyHash);
                    }
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, setModifier, remembered3);
                    long fontTitleSize = Units.UiShortcuts.sp(13);
                    // Uses the shared titleWeight so both block titles look the same.
                    Material.Textable.text("\u6b4c\u8bcd\u5b57\u4f53", null, this.color, fontTitleSize, null,
                            titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0,
                            131026);
                    Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 4));
                    ComposeLocals.ThemeColors fontTheme = this.theme;
                    Material.Textable.text(
                            "\u5168\u5c4f\u6b4c\u8bcd\u4e0e\u5c01\u9762\u6b4c\u8bcd\u4f7f\u7528\u7684\u5b57\u4f53\uff0c\u5de6\u53f3\u6ed1\u52a8\u67e5\u770b\u66f4\u591a\uff0c\u70b9\u51fb\u7acb\u5373\u751f\u6548",
                            null, fontTheme.subText, Units.UiShortcuts.sp(11), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
                    Layout.Spacers.spacer($composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));
                    $composer.startGroup(1546423367);
                    boolean changed6 = $composer.changed(viewModel);
                    Object value6 = $composer.rememberedValue();
                    if (changed6 || value6 == emptySlot) {
                        // SettingsUpdater is a one-argument function, unlike the no-argument chip
                        // actions, so the picker can hand back the chosen value. 8 and 9 keep the
                        // font and size updaters apart; both are keyed only on the view model.
                        value6 = new SettingsUpdater(viewModel, 8);
                        $composer.updateRememberedValue(value6);
                    }
                    ComposeFunctions.Function1 onPick = (ComposeFunctions.Function1) value6;
                    $composer.endGroup(false);
                    // The picker shows lyricFont from the snapshot and reports a choice through
                    // onPick.
                    SettingsUi.Closeables.fontPicker(settings.lyricFont, fontTheme, onPick, $composer, 0);
                    // Closes the font column; the size label and slider after it sit directly in
                    // the caller's layout, not in a node of their own.
                    $composer.endGroup(true);
                    Layout.Spacers.spacer($composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
                    // The int cast truncates the float toward zero, so a size of 18.9 is labelled
                    // 18 while the slider still holds 18.9.
                    String sizeLabel = ComposeRuntime.Helpers.labelWithSuffix((int) settings.lyricFontSize,
                            "\u6b4c\u8bcd\u5b57\u53f7 \u00b7 ", "sp");
                    long sizeLabelSize = Units.UiShortcuts.sp(13);
                    Material.Textable.text(sizeLabel, null, this.color, sizeLabelSize, null, titleWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                    $composer.startGroup(-1893715508);
                    boolean changed7 = $composer.changed(viewModel);
                    Object value7 = $composer.rememberedValue();
                    if (changed7 || value7 == emptySlot) {
                        value7 = new SettingsUpdater(viewModel, 9);
                        $composer.updateRememberedValue(value7);
                    }
                    ComposeFunctions.Function1 onChange = (ComposeFunctions.Function1) value7;
                    $composer.endGroup(false);
                    // The slider range is 14 to 32.
                    Ranges.ValueRange fontSizeRange = new Ranges.ValueRange(14.0F, 32.0F);
                    // The slider is drawn with the theme's primary and surface colors; moved
                    // values go to updater 9.
                    ResultHandler.PrivacyScreens.percentageSlider(settings.lyricFontSize, onChange, fontSizeRange,
                            null, 0, null, null, 0.0F, fontTheme.primary, fontTheme.surface, $composer, 0, 248);
                    // Trailing gap after the slider, drawn only on the non-skipped path.
                    Layout.Spacers.spacer($composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));
                }
                return ApiResult.Unit.INSTANCE;
            }
            // Recommendation section: a title, a hint chosen from exploration, a slider from 0 to
            // 1, and a switch for the recommendation area.
            case 4: {
                ComposerHolder.Composer $composer = (ComposerHolder.Composer) p2;
                int $changed = ((Number) p3).intValue();
                // Same skip test as the other skipping branches.
                if (($changed & 0x11) == 16 && $composer.skipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    long titleSize = Units.UiShortcuts.sp(13);
                    Font.FontWeights titleWeight = Font.FontWeights.EMPHASIS;
                    Material.Textable.text("\u63a8\u8350\u63a2\u7d22\u5ea6", null, this.color, titleSize, null,
                            titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0,
                            131026);
                    Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
                    Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 4));
                    StyleHolder.PlayerUiState settings = this.settings;
                    float exploration = settings.exploration;
                    // Thresholds are checked in order, each bound exclusive. For example, 0.1
                    // gives the first hint, 0.2 or 0.35 the second, 0.5 or 0.79 the third, and 0.8
                    // to 1.0 the fourth. A value below 0 also takes the first hint.
                    String hint = exploration < 0.2F
                            ? "\u8d34\u5408\u53e3\u5473\uff1a\u6309\u76f8\u4f3c\u5ea6\u548c\u5386\u53f2\u559c\u597d\u63a8\u8350"
                            : exploration < 0.5F ? "\u5747\u8861\uff1a\u504f\u597d\u4e3a\u4e3b\uff0c\u5076\u5c14\u65b0\u9c9c"
                            : exploration < 0.8F
                            ? "\u63a2\u7d22\u4e3a\u4e3b\uff1a\u591a\u63a8\u6ca1\u542c\u8fc7\u7684\u98ce\u683c"
                            : "\u5168\u968f\u673a\uff1a\u5b8c\u5168\u63a2\u7d22\u672a\u77e5";
                    ComposeLocals.ThemeColors theme = this.theme;
                    Material.Textable.text(hint, null, theme.subText, Units.UiShortcuts.sp(11), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                    Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 8));
                    $composer.startGroup(-1893476086);
                    StyleHolder.PlayerViewModel viewModel = (StyleHolder.PlayerViewModel) this.callbacks;
                    boolean changed = $composer.changed(viewModel);
                    Object value = $composer.rememberedValue();
                    ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.EMPTY;
                    if (changed || value == emptySlot) {
                        // Updater 11 receives slider values and is keyed only on the view model.
                        value = new SettingsUpdater(viewModel, 11);
                        $composer.updateRememberedValue(value);
                    }
                    ComposeFunctions.Function1 onChange = (ComposeFunctions.Function1) value;
                    $composer.endGroup(false);
                    Ranges.ValueRange explorationRange = new Ranges.ValueRange(0.0F, 1.0F);
                    // The slider is given exploration from the same snapshot that chose the hint,
                    // so the label and the thumb agree.
                    ResultHandler.PrivacyScreens.percentageSlider(settings.exploration, onChange, explorationRange,
                            null, 0, null, null, 0.0F, theme.primary, theme.surface, $composer, 0, 248);
                    // The group opened with this key is closed after task 28 is remembered.
                    Shortcuts.SectionHelpers.sectionGap(modifier, 10, $composer, $composer, -1893464534);
                    boolean changed2 = $composer.changed(viewModel) | $composer.changed(settings);
                    Object value2 = $composer.rememberedValue();
                    if (changed2 || value2 == emptySlot) {
                        // Task 28 captures the snapshot, so settings is part of its change check.
                        value2 = new PlayerSettingsTask(viewModel, settings, 28);
                        $composer.updateRememberedValue(value2);
                    }
                    ComposeFunctions.Action onRecommendations = (ComposeFunctions.Action) value2;
                    $composer.endGroup(false);
                    // Shows showRecommendations from the snapshot and runs task 28 when toggled.
                    SettingsUi.Closeables.settingSwitch("\u6b4c\u5355\u9875\u663e\u793a\u63a8\u8350\u533a",
                            settings.showRecommendations, this.theme,
                            "\u5173\u95ed\u540e\u6b4c\u5355\u9875\u53ea\u663e\u793a\u6b4c\u66f2\u5217\u8868",
                            onRecommendations, $composer, 3078, 0);
                    // Same closing gap of 18 as branch 5.
                    Layout.Spacers.spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 18));
                }
                return ApiResult.Unit.INSTANCE;
            }
            // Branch 5 is kept in its own method; it receives the same three arguments.
            case 5:
                return composeSection(p1, p2, p3);
            // Taken for every switchId outside 0 to 5; the load-more constructor sets 6. callbacks
            // must hold an Action here.
            default: {
                // footer of the comment list: spinner, "load more" link or end marker
                ComposerHolder.Composer $composer = (ComposerHolder.Composer) p2;
                // Same skip test as the other skipping branches.
                int $changed = ((Number) p3).intValue();
                if (($changed & 0x11) == 16 && $composer.skipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Arrangements.ModifierCompanion modifier = Arrangements.ModifierCompanion.INSTANCE;
                    // The box modifier chains A4HFKgPnk9deO with 1.0F and then A5xzq9 with 48 on
                    // the companion.
                    Arrangements.Modifier footerModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                            androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F), 48);
                    // The box centers its single child, which is either the spinner, the link or
                    // the end text.
                    Measure.BoxPolicy boxPolicy = Layout.BoxLayout.boxMeasurePolicy(Arrangements.Alignments.CENTER,
                            false);
                    int compoundKeyHash = $composer.compoundKeyHash;
                    ComposerHolder.ComposeCompositionLocals compositionLocalMap = $composer.compositionLocals();
                    Arrangements.Modifier remembered = Arrangements.ComposeModifierFactory.rememberModifier(
                            $composer, footerModifier);
                    UiNode.NodeFactory nodeFactory = UiNode.NodeSetters.CONSTRUCTOR;
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, UiNode.NodeSetters.SET_MEASURE_POLICY,
                            boxPolicy);
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, UiNode.NodeSetters.SET_LOCALS,
                            compositionLocalMap);
                    UiNode.NodeSetter setKeyHash = UiNode.NodeSetters.SET_KEY_HASH;
                    if ($composer.inserting
                            || !ChangeCheck.Intrinsics.isSameKey($composer.rememberedValue(), compoundKeyHash)) {
                        ComposeRuntime.Helpers.setIfNeeded(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                    }
                    ComposerHolder.ComposeSlotWriter.writeSlot($composer, UiNode.NodeSetters.SET_MODIFIER,
                            remembered);
                    StyleHolder.PlayerUiState settings = this.settings;
                    // commentsLoading is checked first, so the spinner shows even when
                    // hasMoreComments is also true. The end text shows only when neither flag is
                    // set.
                    boolean loading = settings.commentsLoading;
                    long color = this.color;
                    if (loading) {
                        // Each of the three outcomes has its own group key, so moving between
                        // spinner, link and end text replaces the child instead of reusing the
                        // previous one.
                        $composer.startGroup(776713876);
                        Material.ComposeProgress.indicator(
                                androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 20), color, 2, 0L,
                                0, $composer, 390);
                        $composer.endGroup(false);
                    } else if (settings.hasMoreComments) {
                        $composer.startGroup(776937169);
                        // The link uses sp(12) with EMPHASIS, one step above the hint size.
                        long linkSize = Units.UiShortcuts.sp(12);
                        Font.FontWeights linkWeight = Font.FontWeights.EMPHASIS;
                        $composer.startGroup(491242874);
                        // The link background is tinted from the palette's primary color, read
                        // from LOCAL_PALETTE, with 0.42F.
                        Arrangements.Modifier background = Shortcuts.SectionHelpers.tintedBackground(
                                ((ComposeLocals.Palette) $composer.consume(ComposeLocals.ThemeLocals.LOCAL_PALETTE)).primary,
                                0.42F, $composer, false, modifier);
                        $composer.startGroup(-252021287);
                        Object value = $composer.rememberedValue();
                        ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.EMPTY;
                        // The interaction source helper is called only while the slot is empty;
                        // later passes reuse the stored value.
                        Interaction.InteractionSource interactionSource = (Interaction.InteractionSource) (value == emptySlot
                                ? ComposeRuntime.Helpers.rememberInteractionSource($composer) : value);
                        $composer.endGroup(false);
                        $composer.startGroup(-252016911);
                        ComposeFunctions.Action onLoadMore = (ComposeFunctions.Action) this.callbacks;
                        // changedInstance compares the Action by identity, so passing a new Action
                        // object rebuilds the click wrapper.
                        boolean changed = $composer.changedInstance(onLoadMore);
                        Object value2 = $composer.rememberedValue();
                        if (changed || value2 == emptySlot) {
                            // The wrapper captures onLoadMore with 18; clicking the link runs it.
                            value2 = new ClickActionLambda(onLoadMore, 18);
                            $composer.updateRememberedValue(value2);
                        }
                        ComposeFunctions.Action onClick = (ComposeFunctions.Action) value2;
                        $composer.endGroup(false);
                        // The clickable modifier is built on the tinted background and then given
                        // 16 and 6 by AD6GnFV49O3i, so the click area includes that added space.
                        Material.Textable.text("\u52a0\u8f7d\u66f4\u591a",
                                androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(
                                        androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(background, interactionSource,
                                                false, onClick, 28),
                                        16, 6),
                                color, linkSize, null, linkWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 199686, 0, 131024);
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(-252011121);
                        // End-of-list text in subText at sp(11), drawn only when nothing is
                        // loading and hasMoreComments is false.
                        Material.Textable.text("\u2014 \u6ca1\u6709\u66f4\u591a\u8bc4\u8bba\u4e86 \u2014", null,
                                this.theme.subText, Units.UiShortcuts.sp(11), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, $composer, 3078, 0, 131058);
                        $composer.endGroup(false);
                    }
                    // Closes the box node on every path that was not skipped.
                    $composer.endGroup(true);
                }
                return ApiResult.Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds branch 2, the color section, whatever the caller intends. The parameter order
     * (color, theme, settings, view model) differs from the other constructors.
     */
    public SettingsPageLambda(long color, ComposeLocals.ThemeColors theme, StyleHolder.PlayerUiState settings,
            StyleHolder.PlayerViewModel viewModel) {
        super(3);
        this.switchId = 2;
        this.color = color;
        this.theme = theme;
        this.settings = settings;
        this.callbacks = viewModel;
    }

    /**
     * Builds the comment-list footer: switchId is 6 and the load-more Action is stored in
     * callbacks, where the default branch casts it back.
     */
    public SettingsPageLambda(StyleHolder.PlayerUiState settings, long color, ComposeFunctions.Action onLoadMore,
            ComposeLocals.ThemeColors theme) {
        super(3);
        this.switchId = 6;
        this.settings = settings;
        this.color = color;
        this.callbacks = onLoadMore;
        this.theme = theme;
    }

    /**
     * Same fields as the first constructor in a different parameter order; the caller supplies
     * switchId and callbacks holds the view model.
     */
    public SettingsPageLambda(StyleHolder.PlayerUiState settings, ComposeLocals.ThemeColors theme,
            StyleHolder.PlayerViewModel viewModel, long color, int switchId) {
        super(3);
        this.switchId = switchId;
        this.settings = settings;
        this.theme = theme;
        this.callbacks = viewModel;
        this.color = color;
    }
}
