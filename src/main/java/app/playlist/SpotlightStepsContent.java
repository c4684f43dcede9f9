/*
 * Content lambda for an AnimatedContent that shows one tutorial step. The target value it receives
 * is an index into steps, and it emits a column, stacked from the top and centered horizontally,
 * that holds the step's title, a spacer and its body. The node is emitted by hand through the
 * composer, so the startReusableNode call must be matched by endNode before returning.
 */
package app.playlist;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import app.font.ui.JunColors;
import app.layout.Spacers;
import app.ui.core.Alignments;
import app.ui.font.FontWeights;
import app.ui.layout.Arrangements;
import app.ui.runtime.ComposeHelpers;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import text.Texts;

public final class SpotlightStepsContent extends Lambda implements Function4 {

    public final List steps;
    public final JunColors style;

    public SpotlightStepsContent(List list, JunColors themeColors) {
        super(4);
        this.steps = list;
        this.style = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope noOpMeasurePolicy = (AnimatedContentScope) obj;
        // This index picks the step; any value outside 0 to steps.size() - 1 makes List.get throw.
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        ChangeCheck.Intrinsics.checkNotNullParameter(noOpMeasurePolicy, "$this$AnimatedContent");
        Modifier.Companion alignment2 = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48);
        int hashCode = composer.getCompoundKeyHash();
        CompositionLocalMap composeCompositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier modifierOf = ComposedModifierKt.materializeModifier(composer, alignment2);
        Function2 keyType = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // On first composition a new UI node is created; on later passes the existing node is
        // reused, which keeps its slot position stable.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerHolder.ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        ComposerHolder.ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeCompositionLocals);
        boolean z = composer.getInserting();
        // The composite key hash is written only when inserting or when the remembered value
        // differs, so an unchanged key is not rewritten on recomposition.
        if (z || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
            ComposeHelpers.applyKeyHash(hashCode, composer, hashCode, keyType);
        }
        ComposerHolder.ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierOf);
        // Title text at 16 sp and semi-bold, white on a dark theme and black otherwise.
        Texts.text(((SpotlightStep) this.steps.get(iIntValue)).title, null, this.style.isDark ? AnimationCore.ColorUtils.WHITE : AnimationCore.ColorUtils.BLACK, TextUnitKt.getSp(16), null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        // Spacer separating the title from the body.
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, 6));
        // Body text at 12.5 sp in the theme's secondary text color, looked up again at the same
        // index.
        Texts.text(((SpotlightStep) this.steps.get(iIntValue)).body, null, this.style.subText, TextUnitKt.getSp(12.5d), null, null, null, 0L, null, Texts.align(5), TextUnitKt.getSp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
        composer.endNode();
        return ApiResult.Unit.INSTANCE;
    }
}
