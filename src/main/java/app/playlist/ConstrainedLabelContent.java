/*
 * Composable body run inside a BoxWithConstraints that places a label and a small circular dot in
 * a row. The row is shifted down by a fraction of the box's available height. The constructor
 * captures that fraction, a side flag, a state used as the row's alpha, the tint and the label
 * text. invoke reads the constraints, builds the row's modifier and emits a row node directly
 * through the composer. The row holds a dot, a 5-unit spacer and 11sp medium text, in an order
 * chosen by isVertical.
 */
package app.playlist;

public final class ConstrainedLabelContent extends internal.LambdaBase implements functions.Function3 {
    /**
     * Despite the name, this multiplies the available height, not a width, to give the row's
     * vertical offset.
     */
    public final float widthFraction;
    public final boolean isVertical;
    /**
     * Its value is read as a Number and passed to alpha on every invocation that is not skipped,
     * so it must hold a numeric value.
     */
    public final runtime.State heightState;
    public final theme.Tint content;
    public final String label;

    public ConstrainedLabelContent(float fraction, boolean vertical, runtime.State height, theme.Tint tint, String labelText) {
        super(3);
        this.widthFraction = fraction;
        this.isVertical = vertical;
        this.heightState = height;
        this.content = tint;
        this.label = labelText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        layouts.BoxWithConstraintsScope scope = (layouts.BoxWithConstraintsScope) scopeArg;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        internal.Checks.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Fills in bit 2 or 4 from composer.changed(scope) only when the caller left those bits
        // unset. The whole body is skipped, replaying the earlier output, when the flags masked by
        // 0x13 equal 18 (scope reported unchanged) and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraints = scope.constraints;
            float maxHeight;
            if (unit.Constraints.hasBoundedHeight(constraints)) {
                int px = unit.Constraints.getMaxHeight(constraints);
                maxHeight = scope.density.toDp(px);
            } else {
                // With no bounded height the offset is infinite for any positive fraction and NaN
                // for a fraction of zero, since infinity times zero is NaN in float arithmetic.
                maxHeight = Float.POSITIVE_INFINITY;
            }
            // For example, a 200 dp bound and a fraction of 0.25 give 50, and the modifier below
            // receives 43 after 7 is subtracted.
            float top = maxHeight * widthFraction;
            ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
            boolean vertical = this.isVertical;
            ui.Alignment alignment = vertical ? ui.Alignments.topEnd : ui.Alignments.topStart;
            // The chain aligns the row to the chosen corner and passes 0 or 12 and 12 or 0,
            // swapped by isVertical, together with top minus 7. alpha then applies the height
            // state's value.
            ui.Modifier rowModifier = graphics.GraphicsModifiers.alpha(androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3.A2A3(modifier, alignment), vertical ? (float) 0 : 12, top - 7, vertical ? 12 : (float) 0, 0.0F, 8), ((Number) this.heightState.getValue()).floatValue());
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            app.ui.layout.MeasurePolicy measurePolicy = layouts.RowLayout.rowMeasurePolicy(layouts.Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
            node.ComposeUiNode.Companion.getClass();
            node.NodeFactory factory = node.NodeSetters.constructor;
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused. The end(true) after both branches closes this reusable node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.NodeSetters.setMeasurePolicy, measurePolicy);
            runtime.Updater.set(composer, node.NodeSetters.setLocals, localMap);
            node.KeyHashSetter setKeyHash = node.NodeSetters.setCompositeKeyHash;
            // The key hash is applied only on first insertion or when it differs from the
            // remembered value, which avoids a redundant update on recomposition.
            if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                composehelpers.NodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Updater.set(composer, node.NodeSetters.setModifier, materialized);
            String labelText = this.label;
            shapes.Shape shape = shapes.Shapes.circle;
            theme.Tint tint = this.content;
            // The dot sits on the aligned side of the label.
            if (vertical) {
                // The two child orders use distinct replace-group keys, so when isVertical changes
                // the composer does not match the children of one order against the other.
                composer.startReplaceGroup(1112611788);
                layouts.BoxLayout.box(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 10), 2), tint.color, shape), composer, 0);
                layouts.SpacerLayout.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 5));
                long fontSize = textunit.TextUnits.sp(11);
                font.FontWeight weight = font.FontWeight.medium;
                text.TextComponent.text(labelText, null, tint.color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1112920300);
                text.TextComponent.text(labelText, null, tint.color, textunit.TextUnits.sp(11), null, font.FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                layouts.SpacerLayout.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 5));
                layouts.BoxLayout.box(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 10), 2), tint.color, shape), composer, 0);
                composer.end(false);
            }
            composer.end(true);
        }
        return lang.Unit.INSTANCE;
    }
}
