package app.playlist;

import java.util.List;

/**
 * AnimatedContent body that shows the title and body text of the step at the animated index,
 * centred.
 */
public final class SpotlightStepsContent extends ChangeCheck.Lambda implements ComposeFunctions.Function4 {

    public final List steps;
    public final Theme.ThemeColors style;

    public SpotlightStepsContent(List list, Theme.ThemeColors themeColors) {
        super(4);
        this.steps = list;
        this.style = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Animation.NoOpMeasurePolicy noOpMeasurePolicy = (Animation.NoOpMeasurePolicy) obj;
        // This index selects from steps; a value outside the list's range makes get throw.
        int iIntValue = ((Number) obj2).intValue();
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj3;
        ((Number) obj4).intValue();
        // The receiver is the animated content scope and must not be null.
        ChangeCheck.Intrinsics.checkNotNullParameter(noOpMeasurePolicy, "$this$AnimatedContent");
        Arrangements.Alignment2 alignment2 = Arrangements.Alignment2.Center;
        LayoutKt.ColumnPolicy columnPolicy = LayoutKt.ScopedLayout.of(LayoutKt.Direction.Horizontal, Arrangements.Default.Body, composer, 0);
        int hashCode = composer.compoundKeyHash;
        ComposerHolder.ComposeCompositionLocals composeCompositionLocals = composer.getCompositionLocals();
        Arrangements.Modifier modifierOf = Arrangements.ComposeModifierFactory.of(composer, alignment2);
        UiNode.KeyType keyType = UiNode.ComposeKeys.Type;
        // Begins the layout node group; it must be closed by endGroup after both texts are
        // emitted.
        composer.beginGroup();
        // A new node is keyed while inserting; otherwise the existing node is reused.
        if (composer.inserting) {
            composer.updateKey(UiNode.ComposeKeys.Primary);
        } else {
            composer.useNode();
        }
        ComposerHolder.ComposeSlotWriter.writeSlot(composer, UiNode.ComposeKeys.Layout, columnPolicy);
        ComposerHolder.ComposeSlotWriter.writeSlot(composer, UiNode.ComposeKeys.Actions, composeCompositionLocals);
        boolean z = composer.inserting;
        // The compound key hash is rewritten only when inserting or when the stored slot differs,
        // which avoids redundant slot writes.
        if (z || !ChangeCheck.Intrinsics.areEqual(composer.nextSlot(), hashCode)) {
            ComposeUpdater.HashHelper.updateHash(hashCode, composer, hashCode, keyType);
        }
        ComposerHolder.ComposeSlotWriter.writeSlot(composer, UiNode.ComposeKeys.Style, modifierOf);
        // Title colour follows the theme's isDark flag; size is 16 sp.
        TextKt.ComposeTextField.Text(((SpotlightStep) this.steps.get(iIntValue)).title, null, this.style.isDark ? AnimationCore.ColorUtils.Dark : AnimationCore.ColorUtils.Light, Dp.AnimationDuration.sp(16), null, Typography.ComposeTextAlign.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        LayoutKt.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, 6));
        // Body uses subText colour with a 19 sp line height.
        TextKt.ComposeTextField.Text(((SpotlightStep) this.steps.get(iIntValue)).body, null, this.style.subText, Dp.AnimationDuration.dp(12.5d), null, null, null, 0L, null, new Report.DefaultLambda(5), Dp.AnimationDuration.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
        composer.endGroup(true);
        return ApiResult.Unit.INSTANCE;
    }
}
