/*
 * Content body of an AnimatedVisibility block: each call emits one layout node that holds a
 * fixed-width label showing the current percentage and a stepped percentage slider that takes the
 * rest of the row. The Composer comes as the second argument and the visibility scope as the
 * receiver. The node must be opened with startNode and closed with end(true), and the remembered
 * slider callback sits in its own replaceable group between the two.
 */
package app.playlist;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.animation.ForwardingLambda;
import app.animation.VisibilityScope;
import app.font.ui.ThemeColors;
import app.graphics.ColorUtils;
import app.hash.HashHelper;
import app.ranges.ClosedFloatRange;
import app.runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.runtime.EmptyMarkerFactory;
import app.runtime.LocalsMap;
import app.session.ComposeKeys;
import app.session.NodeConstructor;
import app.session.UiNode;
import app.session.UpdateBlock;
import app.ui.layout.FillModifier;
import app.ui.layout.LayoutKt;
import app.ui.layout.MeasurePolicy;
import app.ui.layout.VerticalArrangement;
import app.ui.modifier.Alignments;
import app.ui.modifier.ComposeModifierFactory;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;
import app.ui.privacy.PrivacyScreens;
import app.ui.text.ComposeTextField;
import app.unit.UnitConversions;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Linha animada com rótulo e slider de percentual, montada em Compose. */
public final class AnimatedStatusCard extends Lambda implements Function3 {
    // Rótulo mostrado antes do valor.
    public final String label;
    // Valor atual do slider, de 0 a 100.
    public final int percent;
    /**
     * Base color for the label text, which is drawn at 60% alpha.
     */
    public final long tint;
    public final ThemeColors scope;
    // Recebe as mudanças do slider (embrulhado num ForwardingLambda lembrado).
    public final Function1 content;

    public AnimatedStatusCard(String label, int percent, long tint, ThemeColors scope, Function1 content) {
        super(3);
        this.label = label;
        this.percent = percent;
        this.tint = tint;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        VisibilityScope visibilityScope = (VisibilityScope) object;
        Composer composer = (Composer) object2;
        ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The row takes the full width and gets 14 of padding through PaddingKt.padding.
        Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 14, 0.0f, 2);
        VerticalAlignment alignment = Alignments.Center;
        MeasurePolicy measurePolicy = LayoutKt.measurePolicy(VerticalArrangement.Top, alignment, composer, 48);
        int compoundKeyHash = composer.compoundKeyHash;
        LocalsMap currentLocals = composer.getCurrentLocals();
        Modifier materialized = ComposeModifierFactory.materialize(composer, rowModifier);
        UiNode.Companion.getClass();
        NodeConstructor constructor = ComposeKeys.Constructor;
        // A new node is created on first composition (inserting) and the existing one is reused on
        // recomposition; the measure policy, locals and modifier slots below have to be written
        // after this and before the content.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeSlotWriter.set(composer, ComposeKeys.Measure, measurePolicy);
        ComposeSlotWriter.set(composer, ComposeKeys.Locals, currentLocals);
        UpdateBlock keyHashUpdate = ComposeKeys.Update;
        // The compound key hash is written only when inserting or when the stored slot differs, so
        // an unchanged hash costs no update.
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
            HashHelper.updateHash(compoundKeyHash, composer, compoundKeyHash, keyHashUpdate);
        }
        ComposeSlotWriter.set(composer, ComposeKeys.Modifier, materialized);
        // Example: label "Bass" with percent 40 gives the text "Bass · 40".
        String text = this.label + " · " + this.percent;
        long color = ColorUtils.withAlpha(this.tint, 0.6f);
        long fontSize = UnitConversions.toSp(10);
        ComposeTextField.text(text, PaddingKt.margin(SizeKt.width(modifierCompanion, 84), 0.0f, 0.0f, 8, 0.0f, 11), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3456, 118768);
        float value = this.percent;
        ClosedFloatRange closedFloatRange = new ClosedFloatRange(0.0f, 100.0f);
        // The slider range is 0 to 100 with steps at 25, 50 and 75; the current percent is passed
        // as a float, so 40 becomes 40.0.
        List steps = CollectionsKt.listOf(new Float[]{25.0f, 50.0f, 75.0f});
        ThemeColors colors = this.scope;
        long activeColor = colors.primary;
        Modifier sliderModifier = FillModifier.weight(1.0f);
        composer.startReplaceableGroup(-1812582497);
        Function1 onChange = this.content;
        // The ForwardingLambda that wraps content is rebuilt only when content changed or the slot
        // is still empty; otherwise the remembered instance is reused, which keeps the slider
        // callback stable between recompositions.
        boolean invalid = composer.changed(onChange);
        Object remembered = composer.nextSlot();
        if (invalid || remembered == EmptyMarkerFactory.Empty) {
            remembered = new ForwardingLambda(5, onChange);
            composer.updateValue(remembered);
        }
        Function1 onValueChange = (Function1) remembered;
        // Closes the replaceable group opened above; without it the groups would be left
        // unbalanced.
        composer.end(false);
        PrivacyScreens.PercentageSlider(value, onValueChange, closedFloatRange, sliderModifier, 0, null, steps, 0.0f, activeColor, colors.surface, composer, 0x180000, 176);
        // Closes the layout node started with startNode.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
