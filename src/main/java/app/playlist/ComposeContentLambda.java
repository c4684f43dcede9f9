/*
 * Composes a box node whose content is centered, shows the subtitle text in it when the title is
 * empty, and then composes the caller's inner content inside the same node. The three arguments
 * are the inner composable, the Composer and the caller's changed bits. The changed bits decide
 * whether the whole call can be skipped. The box node is opened, filled with measure policy,
 * locals, key hash and modifier, and closed only after the inner content has been composed.
 */
package app.playlist;

import ComposeBox.BoxConstraintsControl;
import ComposeHelpers.CompositeKeyHelper;
import androidx.compose.ui.layout.MeasurePolicy;
import ComposerHolder.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import ComposeText.TextFieldsKt;
import androidx.compose.ui.Alignment;
import ComposeUi.ComposeTextStyles;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import ComposeUi.ModifierMaterializer;
import UiUnits.Dimensions;
import app.font.ui.JunColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and any other value takes the default
     * case.
     */
    public final int classId;
    public final String $subtitle;
    public final String $title;
    /**
     * Only its subText color is used, as the color of the subtitle text.
     */
    public final JunColors options;

    // Both branches emit the same layout; they differ only in the replace-group key.
    @Override // ComposeFunctions.BoolCallback
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                {
                    Function2 inner = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    // If bits 1–2 (mask 6) are clear, the caller did not say whether inner
                    // changed, so the Composer is asked: 4 means changed and 2 means unchanged.
                    // For example, changed 0 with an unchanged inner gives i = 2.
                    int i = (changed & 6) == 0 ? changed | (composer.changed(inner) ? 4 : 2) : changed;
                    // Skipping needs value 2 set, bits 1 and 4 clear, and 16 set. For example, i =
                    // 18 gives 18 & 19 = 18, so the call skips if the Composer allows it, while i
                    // = 2 gives 2 and composes.
                    if ((i & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return ApiResult.Unit.INSTANCE;
                    }
                    Alignment alignment = ComposeTextStyles.centerAlignment;
                    Modifier emptyModifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxConstraintsControl.measureContent(alignment, false);
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode, so they come from the enclosing position.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier buildMenu = ModifierMaterializer.materialize(composer, emptyModifier);
                    PanelSlot.ComposeTypography.INSTANCE.getClass();
                    Function0 composeKey = PanelSlot.ComposeKeys.defaultKey;
                    composer.startReusableNode();
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.measurePolicy, measurePolicy);
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.locals, locals);
                    Function2 hashUpdater = PanelSlot.ComposeKeys.keyHash;
                    // The key hash is written only on insert or when the remembered value differs
                    // from it, which avoids a write on each recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, hashUpdater);
                    }
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.modifier, buildMenu);
                    composer.startReplaceGroup(1612992197);
                    // The subtitle is shown only when the title is exactly empty; a null title
                    // would throw here.
                    if (this.$title.length() == 0) {
                        JunColors colors = this.options;
                        TextFieldsKt.show(this.$subtitle, null, colors.subText, Dimensions.toPixels(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    // The if group ends before inner, which composes inside the box; the box's
                    // node ends after it.
                    composer.endReplaceGroup();
                    // Only bits 1–3 (mask 14) are passed on, the part that describes inner. For
                    // example, i = 20 passes 4.
                    inner.invoke(composer, Integer.valueOf(i & 14));
                    // Closes the node opened by startReusableNode, after the inner content has
                    // been added to it.
                    composer.endNode();
                    return ApiResult.Unit.INSTANCE;
                }
            default:
                {
                    Function2 inner = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    int i = (changed & 6) == 0 ? changed | (composer.changed(inner) ? 4 : 2) : changed;
                    if ((i & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return ApiResult.Unit.INSTANCE;
                    }
                    Alignment alignment = ComposeTextStyles.centerAlignment;
                    Modifier emptyModifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxConstraintsControl.measureContent(alignment, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier buildMenu = ModifierMaterializer.materialize(composer, emptyModifier);
                    PanelSlot.ComposeTypography.INSTANCE.getClass();
                    Function0 composeKey = PanelSlot.ComposeKeys.defaultKey;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.measurePolicy, measurePolicy);
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.locals, locals);
                    Function2 hashUpdater = PanelSlot.ComposeKeys.keyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, hashUpdater);
                    }
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.modifier, buildMenu);
                    // Same sequence as case 0, under a separate group key.
                    composer.startReplaceGroup(-1154691646);
                    if (this.$title.length() == 0) {
                        JunColors colors = this.options;
                        TextFieldsKt.show(this.$subtitle, null, colors.subText, Dimensions.toPixels(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    inner.invoke(composer, Integer.valueOf(i & 14));
                    composer.endNode();
                    return ApiResult.Unit.INSTANCE;
                }
        }
    }

    public ComposeContentLambda(String $title, String $subtitle, JunColors options, int classId) {
        // Arity 3 matches the three invoke arguments.
        super(3);
        this.classId = classId;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.options = options;
    }
}
