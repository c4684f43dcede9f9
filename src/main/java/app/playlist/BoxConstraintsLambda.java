/*
 * Draws a row of compact buttons inside a box that knows its maximum width, and spaces them by a
 * gap derived from that width. The constructor stores fifteen captured values: actions, long
 * colors, flags and a shadow mode. invoke receives the box scope, the composer and a change
 * bitmask. It emits an outer box node, then a nested row node with fixed spacing, then several
 * MiniButton calls and one SleepTimerContent call. One toggle button shows a remembered
 * MutableState seeded from $shuffleState, alongside an effect object that is rebuilt when that
 * flag changes.
 */
package app.playlist;

public final class BoxConstraintsLambda extends ChangeCheck.Lambda implements ComposeFunctions.BoolCallback {
    public final ComposeFunctions.Action $borderPainter;
    public final long $borderWidth;
    public final long $color;
    public final boolean $darkState;
    public final ComposeFunctions.Action $endContent;
    public final ComposeFunctions.Action $favoriteContent;
    public final ComposeFunctions.Action $favoriteState;
    public final ComposeFunctions.Action $headerContent;
    public final long $onColor;
    public final boolean $showBorder;
    public final boolean $showHeader;
    public final long $shuffleColor;
    public final ImageItem.ShadowMode $shuffleMode;
    public final boolean $shuffleState;
    public final ComposeFunctions.Action $trackContent;

    /**
     * The parameter order differs from the field order: the first argument becomes $endContent and
     * the fifth becomes $shuffleMode, so callers must follow this signature, not the field list.
     */
    public BoxConstraintsLambda(ComposeFunctions.Action action, long j, long j2, boolean z, ImageItem.ShadowMode shadowMode, ComposeFunctions.Action action2, boolean z2, ComposeFunctions.Action action3, long j3, boolean z3, long j4, ComposeFunctions.Action action4, boolean z4, ComposeFunctions.Action action5, ComposeFunctions.Action action6) {
        // Arity 3 matches invoke, which takes the box scope, the composer and the change bitmask.
        super(3);
        this.$endContent = action;
        this.$color = j;
        this.$onColor = j2;
        this.$darkState = z;
        this.$shuffleMode = shadowMode;
        this.$trackContent = action2;
        this.$shuffleState = z2;
        this.$favoriteContent = action3;
        this.$borderWidth = j3;
        this.$showBorder = z3;
        this.$shuffleColor = j4;
        this.$favoriteState = action4;
        this.$showHeader = z4;
        this.$headerContent = action5;
        this.$borderPainter = action6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutKt.BoxScope boxScope = (LayoutKt.BoxScope) obj;
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ChangeCheck.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // If bits 6 of the mask are clear, the box scope's change state is unknown, so the
        // composer is asked: 4 means changed, 2 means unchanged. For example, 16 with an unchanged
        // scope gives 18, and 18 & 19 == 18, so the whole body is skipped when the composer allows
        // it. A changed scope gives 20, and 20 & 19 == 16, so the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The gap is the width left after six badges, split six ways. A max width of 300 with
            // BadgeSize 40 gives (300 - 240) / 6 = 10.
            Units.Dp dp = new Units.Dp((boxScope.getMaxWidth() - ItemRenderer.BadgeSize * ((float) 6)) / ((float) 6));
            Units.Dp dp2 = new Units.Dp(3);
            Units.Dp dp3 = new Units.Dp(12);
            // With fixed bounds of 3 and 12 this check passes, so only the two clamping branches
            // act. A width of 200 gives about -6.7 and becomes 3; a width of 400 gives about 26.7
            // and becomes 12.
            if (dp2.compareTo(dp3) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + dp3 + " is less than minimum " + dp2 + '.');
            } else if (dp.compareTo(dp2) < 0) {
                dp = dp2;
            } else if (dp.compareTo(dp3) > 0) {
                dp = dp3;
            }
            Arrangements.Alignment2 alignment2 = Arrangements.Alignment2.INSTANCE;
            Arrangements.Modifier linearGradient = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2, 1.0f);
            LayoutKt.Horizontal horizontal = LayoutKt.Horizontals.Start;
            Arrangements.Alignment vertical = Arrangements.ComposeTextStyles.Center;
            LayoutKt.MeasurePolicy box = LayoutKt.LayoutKt.box(horizontal, vertical, composer, 54);
            // The hash, local map and materialized modifier are taken before the node is opened.
            // The setters that follow write to whichever node createNode or useNode has just made
            // current.
            int hash = composer.compoundKeyHash;
            ComposerHolder.ComposeCompositionLocals localMap = composer.getCurrentCompositionLocalMap();
            Arrangements.Modifier materialized = Arrangements.ComposeModifierFactory.materialize(composer, linearGradient);
            PointerHolder.ComposeTypography.Marker.getClass();
            PointerHolder.ComposeKey composeKey = PointerHolder.ComposeKeys.Provider;
            composer.startDefaults();
            // On first composition a new node is created. Otherwise the existing node at this
            // position is reused, so its slots must be written in the same order every time.
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            PointerHolder.ComposeKeyValue composeKeyValue = PointerHolder.ComposeKeys.MeasureKey;
            ComposerHolder.ComposeSlotWriter.set(composer, composeKeyValue, box);
            PointerHolder.ComposeKeyValue composeKeyValue2 = PointerHolder.ComposeKeys.LocalMapKey;
            ComposerHolder.ComposeSlotWriter.set(composer, composeKeyValue2, localMap);
            PointerHolder.ComposeKeyValue composeKeyValue3 = PointerHolder.ComposeKeys.CompoundKey;
            // The compound key is rewritten only when inserting or when the stored slot differs
            // from the current hash. This avoids redundant updates on unchanged recompositions.
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.nextSlot(), hash)) {
                ComposeUpdater.HashHelper.updateHash(hash, composer, hash, composeKeyValue3);
            }
            PointerHolder.ComposeKeyValue composeKeyValue4 = PointerHolder.ComposeKeys.ModifierKey;
            ComposerHolder.ComposeSlotWriter.set(composer, composeKeyValue4, materialized);
            // The inner row uses the clamped gap as fixed spacing between its children, so the
            // buttons below are spread by 3 to 12 units.
            LayoutKt.MeasurePolicy box2 = LayoutKt.LayoutKt.box(LayoutKt.Horizontals.fixedWidth(dp.value), vertical, composer, 48);
            int hash2 = composer.compoundKeyHash;
            ComposerHolder.ComposeCompositionLocals localMap2 = composer.getCurrentCompositionLocalMap();
            Arrangements.Modifier materialized2 = Arrangements.ComposeModifierFactory.materialize(composer, alignment2);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, composeKeyValue, box2);
            ComposerHolder.ComposeSlotWriter.set(composer, composeKeyValue2, localMap2);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.nextSlot(), hash2)) {
                ComposeUpdater.HashHelper.updateHash(hash2, composer, hash2, composeKeyValue3);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, composeKeyValue4, materialized2);
            boolean z = this.$darkState;
            ImageItem.ShadowMode shadowMode = this.$shuffleMode;
            ComposeFunctions.Action action = this.$trackContent;
            long j = this.$color;
            long j2 = this.$onColor;
            // The first button is active when $darkState is true or $shuffleMode is anything but
            // OFF. Its icon lambda captures the same two values, so icon and active state agree.
            ItemRenderer.MiniButton(z || shadowMode != ImageItem.ShadowMode.OFF, action, j, j2, ButtonIcons.ComposableLambdas.composableLambda(2039484267, new SelectionHandle.HandleState(z, shadowMode), composer), composer, 24576);
            composer.startReplaceGroup(1276193769);
            // The state is created only while the slot is empty, so its initial value is whatever
            // $shuffleState was on first composition. Later changes to $shuffleState do not reset
            // it here.
            Object rememberedValue = composer.nextSlot();
            ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.INSTANCE;
            if (rememberedValue == emptySlot) {
                rememberedValue = ComposerHolder.ComposeSlotWriter.createState(this.$shuffleState, ComposerHolder.EmptySlot.NullMarker);
                composer.updateValue(rememberedValue);
            }
            ComposerHolder.MutableState mutableState = (ComposerHolder.MutableState) rememberedValue;
            composer.endGroup(false);
            composer.startReplaceGroup(1276196221);
            boolean stateChanged = composer.changed(this.$shuffleState);
            Object rememberedEffect = composer.nextSlot();
            // A new StateSyncEffect, holding the current $shuffleState and the remembered state,
            // replaces the stored one whenever that flag changes. It is then passed to update
            // keyed on the same flag.
            if (stateChanged || rememberedEffect == emptySlot) {
                rememberedEffect = new StateSyncEffect(this.$shuffleState, mutableState, null);
                composer.updateValue(rememberedEffect);
            }
            ComposeFunctions.Block effect = (ComposeFunctions.Block) rememberedEffect;
            composer.endGroup(false);
            ComposerHolder.ComposeSlotWriter.update(composer, effect, this.$shuffleState);
            // The toggle button shows the remembered state's value, not $shuffleState directly.
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            ComposeFunctions.Action action2 = this.$favoriteContent;
            long j3 = this.$color;
            long j4 = this.$onColor;
            composer.startReplaceGroup(1276198579);
            // The click handler is rebuilt only when the $favoriteContent action changes. The
            // remembered state object itself stays the same across recompositions, so capturing it
            // once is enough.
            boolean changed = composer.changed(action2);
            Object rememberedValue2 = composer.nextSlot();
            if (changed || rememberedValue2 == emptySlot) {
                rememberedValue2 = new StateActionLambda(3, mutableState, action2);
                composer.updateValue(rememberedValue2);
            }
            composer.endGroup(false);
            // Variant 0 of ItemContentLambda reads the same MutableState, so the icon switches
            // together with the button's active flag.
            ItemRenderer.MiniButton(booleanValue, (ComposeFunctions.Action) rememberedValue2, j3, j4, ButtonIcons.ComposableLambdas.composableLambda(-1288487966, new ItemContentLambda(0, mutableState), composer), composer, 24576);
            // Enabled when a positive border width is set or $showBorder is true. A width of 0
            // with $showBorder false gives false.
            boolean z2 = this.$borderWidth > 0 || this.$showBorder;
            ComposeFunctions.Action action3 = this.$favoriteState;
            long j5 = this.$shuffleColor;
            long j6 = this.$color;
            long j7 = this.$onColor;
            ItemRenderer.SleepTimerContent(z2, this.$borderWidth, j5, action3, j6, j7, composer, 0);
            // The replace group wraps the conditional button, so the slots around it keep the same
            // structure whether or not it is emitted.
            composer.startReplaceGroup(1276218959);
            if (this.$showHeader) {
                ButtonIcons.ComposeContent composeContent = SpringSpecs.bouncySpring;
                ItemRenderer.MiniButton(false, this.$headerContent, j6, j7, composeContent, composer, 24582);
            }
            composer.endGroup(false);
            ButtonIcons.ComposeContent composeContent2 = SpringSpecs.stiffSpring;
            ItemRenderer.MiniButton(false, this.$borderPainter, j6, j7, composeContent2, composer, 24582);
            // This closes the inner row node, so the $endContent button after it becomes a sibling
            // of the row inside the outer box, not a spaced row child.
            composer.endGroup(true);
            ButtonIcons.ComposeContent composeContent3 = SpringSpecs.slowSpring;
            ItemRenderer.MiniButton(false, this.$endContent, j6, j7, composeContent3, composer, 24582);
            // This closes the outer box node opened at the start of the non-skipped branch.
            composer.endGroup(true);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
